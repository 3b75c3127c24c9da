/*
 * Builds the request objects and JSON payloads for the defect (malfunction) server calls of the
 * follow-up list, covering the owner side and the staff side. Each request class is paired with an
 * argument holder: its getHttpRequestArgs registers a one-off Gson serializer for that argument
 * type, writes Version, then the shared fields from setBaseArguments, then the call-specific
 * fields, and returns the JSON as one argument named JsonData. The only exception is
 * GetRepairList, which sends a single plain argument. Secret, estate, device info and language are
 * read from the FulModule singleton each time a payload is built, so the module must be fully set
 * up first. The list and detail requests also read the module's owner-side flag to choose the
 * remote method name.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatterRemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Every static helper below reads the FulModule singleton when it is called. Payload values
 * therefore follow whatever estate, language and server options the module holds when
 * getHttpRequestArgs runs, not what it held when the request object was constructed.
 */
public class DefectServerInterface {

    /**
     * Language id taken from the module's current language mode. setBaseArguments calls this
     * no-argument form, so the Language field of every JsonData payload comes from the module and
     * not from any locale passed to a newInstance factory.
     */
    private static Integer getLanguageId() {
        return getLanguageId(FulModule.getInstance().getLanguageMode());
    }

    /**
     * Delegates to SysRes, which picks one of the three candidate ids 3, 2 or 1 according to the
     * locale. Which locale yields which id is decided inside SysRes, not here.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
    }

    /**
     * Marked NonNull, but the value is read straight from the module's estate object. The module
     * must therefore hold an estate before any payload is built, or this call throws.
     */
    @NonNull
    private static String getAppEstateId() {
        return FulModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * Device description that SysRes builds from the module's Android context. A module without a
     * context cannot produce payloads.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(FulModule.getInstance().getContext());
    }

    /**
     * Master secret from the module's server options. It is written into every JsonData payload
     * through setBaseArguments.
     */
    @NonNull
    private static String getMasterSecret() {
        return FulModule.getInstance().getServerOption().getMasterSecret();
    }

    /**
     * Owner-side flag from the module. GetMultiRepairList and GetRepairDetail read it on each
     * call, both for the method name and, in the list request, for the payload shape. The flag
     * must not change between getMethodName and getHttpRequestArgs, or the method and payload
     * would come from different sides.
     */
    private static boolean isOwnerSide() {
        return FulModule.getInstance().isOwnerSide();
    }

    /**
     * Adds the five common fields that start every JsonData payload. Callers add Version before
     * calling this and the user fields after it. Gson's JsonObject keeps insertion order, so the
     * JSON key order follows that sequence. ClientType is the fixed number 2, and Language is the
     * module-derived id from getLanguageId().
     */
    private static void setBaseArguments(JsonObject paraJsonObject) {
        paraJsonObject.addProperty("MasterSecret", getMasterSecret());
        paraJsonObject.addProperty("AppEstateId", getAppEstateId());
        paraJsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        paraJsonObject.addProperty("ClientType", 2);
        paraJsonObject.addProperty("Language", getLanguageId());
    }

    /**
     * Asks the server, through CheckSubmitMalfunction, whether a malfunction can be submitted. It
     * reuses UploadRepairArg but sends only the base fields, the user fields and MalfunctionId;
     * unlike UploadRepair, it does not send SubmitKey.
     */
    public static class CheckSubmitMalfunction implements HttpRequestable {
        private UploadRepairArg mArg;

        public CheckSubmitMalfunction(UploadRepairArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "CheckSubmitMalfunction";
        }

        @Override
        public String getTypeTag() {
            return "";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // This custom serializer replaces Gson's reflection, so only the properties added
            // below reach the output. Fields such as SubmitKey and mCheckResult on the same arg
            // are therefore never sent by this request.
            JsonSerializer<UploadRepairArg> gsonSerilizer = new JsonSerializer<UploadRepairArg>() {
                @Override
                public JsonElement serialize(UploadRepairArg user,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject userJson = new JsonObject();
                    userJson.addProperty("Version", "1.0.0");
                    setBaseArguments(userJson);

                    // The user parameter is the same object as mArg, because toJson(mArg) is what
                    // invokes this serializer. If the arg holds a null user, this line throws
                    // before any JSON is produced.
                    userJson.addProperty("UserToken", user.getUser().getUserToken());
                    userJson.addProperty("UserId", user.getUser().getUserId());
                    userJson.addProperty("MalfunctionId", mArg.MalfunctionId);
                    return userJson;
                }

            };
            // serializeNulls keeps keys whose value is JSON null. disableHtmlEscaping writes
            // characters such as <, >, & and = literally instead of as unicode escapes, so ids and
            // text reach the server exactly as given.
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(UploadRepairArg.class, gsonSerilizer)
                    .serializeNulls().disableHtmlEscaping().create()
                    .toJson(mArg);

            // The whole payload travels as one string argument named JsonData, which is the same
            // shape every JsonData request here returns.
            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }
    }

    /**
     * Holds the values for one UpdateMatter call. Most field names match the JSON keys, but
     * MatterId is sent under MalfunctionImageId. There are no setters, so every value is fixed
     * once the constructor runs.
     */
    public static class UpdateMatterArg {
        private FulUserInterface mUser;
        /**
         * Operation selector, sent as a number exactly as given; this class does not check it
         * against any set of allowed values.
         */
        private int DoType;
        private String MatterId;
        private String ContentStr;
        private String MalfunctionClassId;
        private final String WorkTrayMalfunctionClassId;
        /**
         * Comma-separated id list kept as one string and passed through unchanged; nothing here
         * splits or validates it.
         */
        private final String IssueMalfunctionClassIdList;
        private String TypeMalfunctionClassId;

        public UpdateMatterArg(FulUserInterface user,
                               int doType,
                               String matterId,
                               String contentStr,
                               String malfunctionClassId,
                               String workTrayMalfunctionClassId,
                               String issueMalfunctionClassIdList,
                               String typeMalfunctionClassId) {
            mUser = user;
            DoType = doType;
            MatterId = matterId;
            ContentStr = contentStr;
            MalfunctionClassId = malfunctionClassId;
            WorkTrayMalfunctionClassId = workTrayMalfunctionClassId;
            IssueMalfunctionClassIdList = issueMalfunctionClassIdList;
            TypeMalfunctionClassId = typeMalfunctionClassId;
        }

        /**
         * Returns the stored FulUserInterface through the UserInterface type. The serializer reads
         * the token and user id through this getter, so a null user fails at serialization time.
         */
        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Request for the UpdateMatter method with a Version of 1.0.1. Every UpdateMatterArg field is
     * written whatever the DoType, so fields a given DoType does not need still appear, as null or
     * as their set value.
     */
    public static class UpdateMatter implements HttpRequestableV2 {
        private UpdateMatterArg mArg;

        public UpdateMatter(UpdateMatterArg p_Arg) {
            mArg = p_Arg;
        }

        /**
         * Factory that takes a locale, but the request it returns depends only on arg. The
         * payload's Language is filled by setBaseArguments from the module.
         */
        public static HttpRequestable newInstance(Locale pLocale, UpdateMatterArg arg) {
            int lLanguageId = getLanguageId(pLocale);
            return new UpdateMatter(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<UpdateMatterArg> gsonSerilizer =
                    new JsonSerializer<UpdateMatterArg>() {
                        @Override
                        public JsonElement serialize(UpdateMatterArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject userJson = new JsonObject();
                            userJson.addProperty("Version", "1.0.1");
                            setBaseArguments(userJson);
                            userJson.addProperty("UserToken", arg.getUser().getUserToken());
                            userJson.addProperty("UserId", arg.getUser().getUserId());
                            // mArg and arg refer to the same object here. The fields are read
                            // through mArg because this anonymous serializer sits inside
                            // UpdateMatter and can reach its private fields directly.
                            userJson.addProperty("DoType", mArg.DoType);
                            // The matter id goes out under the key MalfunctionImageId, not
                            // MatterId.
                            userJson.addProperty("MalfunctionImageId", mArg.MatterId);
                            userJson.addProperty("MalfunctionClassId", mArg.MalfunctionClassId);
                            userJson.addProperty("ContentStr", mArg.ContentStr);
                            userJson.addProperty("WorkTrayMalfunctionClassId", mArg.WorkTrayMalfunctionClassId);
                            userJson.addProperty("TypeMalfunctionClassId", mArg.TypeMalfunctionClassId);
                            // A null string here becomes an explicit JSON null: addProperty stores
                            // JsonNull for a null value, and serializeNulls keeps that key in the
                            // output.
                            userJson.addProperty("IssueMalfunctionClassIdList", mArg.IssueMalfunctionClassIdList);
                            return userJson;
                        }
                    };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(UpdateMatterArg.class,
                            gsonSerilizer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        @Override
        public String getMethodName() {
            return "UpdateMatter";
        }

        /**
         * Returns human-readable text about the remote method's parameters. Nothing in the
         * payload-building code reads it, so editing it does not change what is sent.
         */
        @Override
        public String getMethodDescription() {
            return "十六、string UpdateMatter(string JsonData)\n" +
                    "\n" +
                    "     1、作用： 更新事項\n" +
                    "\n" +
                    "     2、参数：\n" +
                    "     JsonData{\n" +
                    "     MasterSecret：\n" +
                    "     AppEstateId：\n" +
                    "     Version：1.0.1\n" +
                    "     DeviceInfo：\n" +
                    "     ClientType：\n" +
                    "     Language：\n" +
                    "     UserToken：\n" +
                    "     UserId：\n" +
                    "     DoType：long 1.更新事项 2.查看事项New\n" +
                    "     MatterId：long 事项ID\n" +
                    "     MalfunctionClassId：long 位置ID，当DoType=1必须\n" +
                    "     ContentStr：string 事项描述，当DoType=1必须\n" +
                    "     WorkTrayMalfunctionClassId：long 事项类别ID，当DoType=1必须\n" +
                    "     IssueMalfunctionClassIdList：string 每一个以英文逗号隔开，当DoType=1必须";
        }

        /**
         * Returns descriptive text about the server's result fields instead of a short tag.
         */
        @Override
        public String getTypeTag() {
            return "\n" +
                    "     3、返回值：\n" +
                    "     StateCode：int, 状态码\n" +
                    "     StateMsg：string 状态信息\n" +
                    "     -------------------------------------------------------------------------------------\n" +
                    "     ResultType：long  0.失敗 1.成功  2.当前状态不允许更改";
        }
    }

    /**
     * One picture attached to a staff report, identified by MalfunctionImageRemarkImageId. It can
     * carry a local file path for a newly taken picture, the server URL it was first loaded from,
     * and ImageUrl, which is the value actually sent. StaffUpdateMalfunctionMatter serializes only
     * the id and ImageUrl, and it skips any image whose ImageUrl is empty.
     */
    public static class ReportOwnerImage {
        private String ImageUrl;
        private long MalfunctionImageRemarkImageId;
        private String LocalImageUrl;
        private String OriginalServiceImageUrl;

        /**
         * Used for a picture picked on the device. ImageUrl and OriginalServiceImageUrl stay null
         * until set, so the image is left out of the payload until setImageUrl supplies a
         * non-empty URL.
         */
        public ReportOwnerImage(long pMalfunctionImageRemarkImageId, String pLocalImageUrl) {
            MalfunctionImageRemarkImageId = pMalfunctionImageRemarkImageId;
            LocalImageUrl = pLocalImageUrl;
        }

        /**
         * Used for a picture that already exists on the server. It copies the id and the server
         * URL and leaves LocalImageUrl null, so getImageUrl2SHow4Edit returns the server URL.
         * ImageUrl still starts null, so this image is not sent unless setImageUrl is called.
         */
        public ReportOwnerImage(FulMatterRemarkBean.MalfunctionImageRemarkImage pImage) {
            MalfunctionImageRemarkImageId = pImage.getMalfunctionImageRemarkImageId();
            OriginalServiceImageUrl = pImage.getImageUrl();
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        // Prefers the local image while editing, falling back to the server one
        public String getImageUrl2SHow4Edit() {
            // TextUtils.isEmpty treats null and an empty string the same way, so a blank local
            // path also falls back to the server URL.
            if (TextUtils.isEmpty(LocalImageUrl)) {
                return OriginalServiceImageUrl;
            }
            return LocalImageUrl;
        }

        public String getLocalImageUrl() {
            return LocalImageUrl;
        }

        public long getMalfunctionImageRemarkImageId() {
            return MalfunctionImageRemarkImageId;
        }

        public String getOriginalServiceImageUrl() {
            return OriginalServiceImageUrl;
        }

        /**
         * The value given here is the one serialized. A null or empty value keeps this image out
         * of the StaffUpdateMalfunctionMatter payload.
         */
        public void setImageUrl(String pImageUrl) {
            ImageUrl = pImageUrl;
        }

        public void setLocalImageUrl(String pLocalImageUrl) {
            LocalImageUrl = pLocalImageUrl;
        }

        /**
         * Changes the id that is sent with this image; nothing links it back to the map held by
         * StaffUpdateMalfunctionMatterArg.
         */
        public void setMalfunctionImageRemarkImageId(long pMalfunctionImageRemarkImageId) {
            MalfunctionImageRemarkImageId = pMalfunctionImageRemarkImageId;
        }
    }

    /**
     * Holds the values for StaffUpdateMalfunctionMatter. The two constructors fill different
     * subsets. The first sets the user and LLTArrivalTime but leaves AppStaffRole, Remark and the
     * image list null. The second sets the role, remark and images, sets LLTArrivalTime to an
     * empty string and leaves the user null, so setUser must be called before the payload is
     * built.
     */
    public static class StaffUpdateMalfunctionMatterArg {
        private UserInterface mUser;
        private String MatterId;
        private int DoType;
        private String MalfunctionClassId;
        private String WorkTrayMalfunctionClassId;
        private String IssueMalfunctionClassIdList;
        private String LongLeadItemStatus;
        private String LongLeadItemMalfunctionClassId;
        private String LLTArrivalTime;
        private String AppStaffRole;
        private String Remark;
        /**
         * Images to report. This stays null when the arg is built with the first constructor,
         * until setReportOwnerImage is called.
         */
        private ArrayList<ReportOwnerImage> ReportOwnerImageList;
        /**
         * Map keyed by image id. It is created empty, is exposed only through its getter, and is
         * never written into the payload.
         */
        private HashMap<Long, FulMatterRemarkBean.MalfunctionImageRemarkImage> mRemarkImageHashMap = new HashMap<>();

        public StaffUpdateMalfunctionMatterArg(UserInterface user,
                                               String matterId,
                                               int doType,
                                               String malfunctionClassId,
                                               String workTrayMalfunctionClassId,
                                               String issueMalfunctionClassIdList,
                                               String longLeadItemStatus,
                                               String longLeadItemMalfunctionClassId,
                                               String LLTArrivalTime) {
            mUser = user;
            MatterId = matterId;
            DoType = doType;
            MalfunctionClassId = malfunctionClassId;
            WorkTrayMalfunctionClassId = workTrayMalfunctionClassId;
            IssueMalfunctionClassIdList = issueMalfunctionClassIdList;
            this.LongLeadItemStatus = longLeadItemStatus;
            LongLeadItemMalfunctionClassId = longLeadItemMalfunctionClassId;
            this.LLTArrivalTime = LLTArrivalTime;
        }

        public StaffUpdateMalfunctionMatterArg(
                String pMatterId,
                int pDoType,
                String pMalfunctionClassId,
                String pWorkTrayMalfunctionClassId,
                String pIssueMalfunctionClassIdList,
                String pLongLeadItemStatus,
                String pLongLeadItemMalfunctionClassId,
                String pAppStaffRole,
                String pRemark,
                ArrayList<ReportOwnerImage> pBitmapList) {
            MatterId = pMatterId;
            DoType = pDoType;
            MalfunctionClassId = pMalfunctionClassId;
            WorkTrayMalfunctionClassId = pWorkTrayMalfunctionClassId;
            IssueMalfunctionClassIdList = pIssueMalfunctionClassIdList;
            LongLeadItemStatus = pLongLeadItemStatus;
            LongLeadItemMalfunctionClassId = pLongLeadItemMalfunctionClassId;
            // Set to an empty string rather than left null, so the key is sent as an empty string
            // and not as JSON null.
            LLTArrivalTime = "";
            AppStaffRole = pAppStaffRole;
            Remark = pRemark;
            ReportOwnerImageList = pBitmapList;
        }

        /**
         * Collects each image's LocalImageUrl in list order, including null entries for images
         * built from server data. Example: one new local picture followed by one server picture
         * gives a two-element list whose second element is null. ReportOwnerImageList must be
         * non-null, or the loop throws.
         */
        public ArrayList<String> getLocalBitmapPathList() {
            ArrayList<String> lRet = new ArrayList<>();
            for (ReportOwnerImage image : ReportOwnerImageList) {
                lRet.add(image.LocalImageUrl);
            }
            return lRet;
        }

        public String getRemark() {
            return Remark;
        }

        /**
         * Returns the live map, not a copy, so changes made through the returned reference are
         * seen by every later reader of this arg.
         */
        public HashMap<Long, FulMatterRemarkBean.MalfunctionImageRemarkImage> getRemarkImageHashMap() {
            return mRemarkImageHashMap;
        }

        public ArrayList<ReportOwnerImage> getReportOwnerImage() {
            return ReportOwnerImageList;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setRemark(String pRemark) {
            Remark = pRemark;
        }

        /**
         * Stores the given list reference without copying it. Later changes to that list therefore
         * appear in the next payload built from this arg.
         */
        public void setReportOwnerImage(ArrayList<ReportOwnerImage> pReportOwnerImage) {
            this.ReportOwnerImageList = pReportOwnerImage;
        }

        /**
         * Required after the second constructor, which leaves the user null; the serializer calls
         * getUserToken and getUserId on it.
         */
        public void setUser(FulUserInterface user) {
            mUser = user;
        }
    }

    /**
     * Staff-side update of a single matter. The payload holds every scalar field of the arg plus a
     * ReportOwnerImage array built from the image list. Like the other requests, it sends all
     * fields whatever the DoType.
     */
    public static class StaffUpdateMalfunctionMatter implements HttpRequestableV2 {
        private StaffUpdateMalfunctionMatterArg mArg;


        public StaffUpdateMalfunctionMatter(StaffUpdateMalfunctionMatterArg p_Arg) {
            mArg = p_Arg;
        }

        /**
         * The locale is not read. The payload's language comes from the module through
         * setBaseArguments.
         */
        public static HttpRequestable newInstance(Locale pLocale, StaffUpdateMalfunctionMatterArg arg) {
            return new StaffUpdateMalfunctionMatter(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<StaffUpdateMalfunctionMatterArg> gsonSerilizer =
                    new JsonSerializer<StaffUpdateMalfunctionMatterArg>() {
                        @Override
                        public JsonElement serialize(StaffUpdateMalfunctionMatterArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject userJson = new JsonObject();
                            userJson.addProperty("Version", "1.0.1");
                            setBaseArguments(userJson);
                            userJson.addProperty("UserToken", arg.getUser().getUserToken());
                            userJson.addProperty("UserId", arg.getUser().getUserId());
                            // The matter id goes out under MalfunctionImageId.
                            userJson.addProperty("MalfunctionImageId", mArg.MatterId);
                            userJson.addProperty("DoType", mArg.DoType);
                            userJson.addProperty("MalfunctionClassId", mArg.MalfunctionClassId);
                            userJson.addProperty("WorkTrayMalfunctionClassId", mArg.WorkTrayMalfunctionClassId);
                            userJson.addProperty("IssueMalfunctionClassIdList", mArg.IssueMalfunctionClassIdList);
                            userJson.addProperty("LongLeadItemStatus", mArg.LongLeadItemStatus);
                            userJson.addProperty("LongLeadItemMalfunctionClassId", mArg.LongLeadItemMalfunctionClassId);
                            // An empty string when the second constructor was used, or the
                            // caller's value from the first constructor.
                            userJson.addProperty("LLTArrivalTime", mArg.LLTArrivalTime);
                            userJson.addProperty("AppStaffRole", mArg.AppStaffRole);
                            userJson.addProperty("Remark", mArg.Remark);

                            // The array is always added to the payload, so an empty image list, or
                            // a null one whose loop fails, produces an empty ReportOwnerImage
                            // array rather than a missing key.
                            JsonArray contentBeans = new JsonArray();
                            // Any exception thrown while walking the list, such as the one a null
                            // list causes, is swallowed. Images already added stay in the array,
                            // and the request is still built and returned.
                            try {
                                for (ReportOwnerImage bean : mArg.getReportOwnerImage()) {
                                    // Images that have no ImageUrl yet are skipped. Example: three
                                    // images where only the first and third have an ImageUrl give
                                    // a two-element array, in list order.
                                    if (TextUtils.isEmpty(bean.getImageUrl())) {
                                        continue;
                                    }
                                    JsonObject contentBean = new JsonObject();
                                    // Each entry carries only the id and ImageUrl. The local path
                                    // and the original server URL are never sent.
                                    contentBean.addProperty("MalfunctionImageRemarkImageId", bean.getMalfunctionImageRemarkImageId());
                                    contentBean.addProperty("ImageUrl", bean.getImageUrl());
                                    contentBeans.add(contentBean);
                                }
                            } catch (Exception ex) {

                            }
                            userJson.add("ReportOwnerImage", contentBeans);
                            return userJson;
                        }
                    };
            // The same Gson setup as the other requests: nulls are kept and HTML characters are
            // not escaped, so remark text with < or & is sent literally.
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(StaffUpdateMalfunctionMatterArg.class,
                            gsonSerilizer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };

        }

        @Override
        public String getMethodName() {
            return "StaffUpdateMalfunctionMatter";
        }


        @Override
        public String getMethodDescription() {
            // Descriptive text about the remote method's parameters. It is not used when the
            // payload is assembled.
            return "1、作用： 更新事项\n" +
                    "\n" +
                    "     2、参数：\n" +
                    "     JsonData{\n" +
                    "     MasterSecret：\n" +
                    "     AppEstateId：\n" +
                    "     Version：\n" +
                    "     DeviceInfo：\n" +
                    "     ClientType：\n" +
                    "     Language：\n" +
                    "     UserId：\n" +
                    "     UserToken：\n" +
                    "     MatterId：long 事项ID\n" +
                    "     DoType：long 1.更改事项2.更改Long Lead Item 3.报告业主\n" +
                    "     MalfunctionClassId：long 位置ID 当DoType=1必须\n" +
                    "     WorkTrayMalfunctionClassId：long 事项类别ID当DoType=1必须\n" +
                    "     IssueMalfunctionClassIdList：string 每一个以英文逗号隔开当DoType=1必须\n" +
                    "     LongLeadItemStatus：long 0.非修繕事項  1.無標記 2.查核/覆檢不通過 3. Long Lead Item 4.曾经是紅色被取消5.L被取消 当DoType=2必须\n" +
                    "     LongLeadItemMalfunctionClassId：long  类型 当DoType=2必须\n" +
                    "     LLTArrivalTime：long 3.審閱組 4.事項跟進組5.查核組 6.覆檢組\n" +
                    "     AppStaffRole：datetime LLT預計到貨時間\n" +
                    "     Remark：string 说明，当DoType=3必须\n" +
                    "     ReportOwnerImage 当DoType=3必须\n" +
                    "     {\n" +
                    "     MalfunctionImageRemarkImageId：long 图片来源\n" +
                    "     ImageUrl：string 图片\n" +
                    "     }\n" +
                    "     }";
        }


        /**
         * Descriptive text about the result codes, returned in place of a short tag.
         */
        @Override
        public String getTypeTag() {
            return "\n     * ResultType：long 0.失敗 1.成功 2.位置不存在 3.事项不不存在";
        }

    }

    /**
     * Holds the values for a staff status change on a whole malfunction, which is sent as
     * StaffUpdateMalfunction. The signature exists in two forms. mSignature is a local path
     * exposed through getLocalBitmapPathList, while mServerImagePathStr, set separately, is what
     * the payload sends under Signature.
     */
    public static class UpdateDefectArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        private String DefectId;
        private UserInterface mUser;
        private int DoType;
        /**
         * Joda-Time value. It is turned into a string only when the payload is built, through
         * getEstimatedDoneTimeStr.
         */
        private DateTime EstimatedDoneTime;
        private String MatterIdList;
        private String Type;
        private String mMalfunctionClassIdList;
        private boolean LongItem;
        private String LongItemIdList;
        private String LongItemRemark;
        private String mServerImagePathStr;
        /**
         * Reused buffer: getLocalBitmapPathList clears and refills this same list on every call.
         */
        private ArrayList<String> mLocalBitmapPathList = new ArrayList<>();
        private String mSignature;
        /**
         * Sent as ToSubmitKey. It is 0 when the arg comes from newUpdateStatusInstance.
         */
        private int mToSubmitKey;

        public UpdateDefectArg(UserInterface pUser, String pDefectId, int pDoType, DateTime pEstimatedDoneTime,
                               String pType, String pMalfunctionClassIdList, boolean pLongItem, String pLongItemRemark,
                               String pLongItemIdList, String pMatterIdList, String pSignature, int pToSubmitKey) {
            this.mUser = pUser;
            this.DefectId = pDefectId;
            this.DoType = pDoType;
            this.EstimatedDoneTime = pEstimatedDoneTime;
            this.mMalfunctionClassIdList = pMalfunctionClassIdList;
            this.Type = pType;
            this.LongItem = pLongItem;
            this.LongItemRemark = pLongItemRemark;
            this.LongItemIdList = pLongItemIdList;
            this.MatterIdList = pMatterIdList;
            this.mSignature = pSignature;
            this.mToSubmitKey = pToSubmitKey;
        }


        @NonNull
        public static UpdateDefectArg newUpdateStatusInstance(int pDoType, String pDefectId, String pMatterIdList) {
            // Builds a status-only instance with a null user, no estimated time, empty strings for
            // type, class list, remark, long-item ids and signature, LongItem set to true and
            // ToSubmitKey set to 0. The serializer calls getUser().getUserToken(), so setUser must
            // be called before the request is serialized.
            return new UpdateDefectArg(null, pDefectId, pDoType, null, "", "", true, "", "", pMatterIdList, "", 0);
        }

        public String getEstimatedDoneTimeStr() {
            // A null time is sent as an empty string, not as JSON null. Otherwise Joda-Time's
            // toString gives ISO 8601 text with milliseconds and the zone offset.
            return EstimatedDoneTime == null ? "" : EstimatedDoneTime.toString();
        }

        public DateTime getEstimatedDoneTime() {
            return EstimatedDoneTime;
        }


        /**
         * Returns a one-element list holding mSignature, even when that is null or empty. Each
         * call clears the shared list first, so any list returned by an earlier call changes as
         * well.
         */
        public ArrayList<String> getLocalBitmapPathList() {
            mLocalBitmapPathList.clear();
            mLocalBitmapPathList.add(mSignature);
            return mLocalBitmapPathList;
        }


        public String getLongItemIdList() {
            return LongItemIdList;
        }


        public String getMalfunctionClassIdList() {
            return mMalfunctionClassIdList;
        }


        public String getSignature() {
            return mSignature;
        }

        /**
         * The same value the serializer reads directly as mToSubmitKey.
         */
        public int getToSubmitKey() {
            return mToSubmitKey;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public boolean isLongItem() {
            return LongItem;
        }


        public void setEstimatedDoneTime(DateTime pEstimatedDoneTime) {
            this.EstimatedDoneTime = pEstimatedDoneTime;
        }


        public void setLongItem(boolean pLongItem) {
            this.LongItem = pLongItem;
        }


        public void setLongItemIdList(String pLongItemIdList) {
            this.LongItemIdList = pLongItemIdList;
        }


        public void setLongItemRemark(String pLongItemRemark) {
            this.LongItemRemark = pLongItemRemark;
        }


        public void setMalfunctionClassIdList(String pMalfunctionClassIdList) {
            this.mMalfunctionClassIdList = pMalfunctionClassIdList;
        }


        /**
         * The value sent as Signature. Until this is called, the key is written as JSON null.
         */
        public void setServerImagePathStr(String pServerImagePathStr) {
            this.mServerImagePathStr = pServerImagePathStr;
        }


        public void setSignature(String pSignature) {
            this.mSignature = pSignature;
        }


        public void setToSubmitKey(int pToSubmitKey) {
            this.mToSubmitKey = pToSubmitKey;
        }


        public void setType(String pType) {
            this.Type = pType;
        }


        public void setUser(UserInterface pUser) {
            this.mUser = pUser;
        }
    }

    /**
     * Sends the whole-malfunction status change to the StaffUpdateMalfunction method with a
     * Version of 1.0.1. Every field of the arg is written whatever the DoType.
     */
    public static class UpdateDefect implements HttpRequestableV2 {
        private UpdateDefectArg mArg;

        public UpdateDefect(UpdateDefectArg arg) {
            mArg = arg;
        }

        /**
         * The language id computed here is not passed on. The payload takes its language from the
         * module.
         */
        public static HttpRequestable newInstance(Locale pLocale, UpdateDefectArg arg) {
            int lLanguageId = getLanguageId(pLocale);
            return new UpdateDefect(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<UpdateDefectArg> gsonSerilizer = new JsonSerializer<UpdateDefectArg>() {
                @Override
                public JsonElement serialize(UpdateDefectArg pArg,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject userJson = new JsonObject();
                    userJson.addProperty("Version", "1.0.1");
                    setBaseArguments(userJson);
                    // pArg is the same object as mArg. A null user, as left by
                    // newUpdateStatusInstance, throws here.
                    userJson.addProperty("UserToken", pArg.getUser().getUserToken());
                    userJson.addProperty("UserId", pArg.getUser().getUserId());
                    // The defect id goes out under the key MalfunctionId.
                    userJson.addProperty("MalfunctionId", mArg.DefectId);
                    userJson.addProperty("DoType", mArg.DoType);
                    // Goes through the string getter, so a missing time is sent as an empty
                    // string, while the other null fields are sent as JSON null.
                    userJson.addProperty("EstimatedDoneTime", mArg.getEstimatedDoneTimeStr());
                    userJson.addProperty("Type", mArg.Type);
                    userJson.addProperty("MalfunctionClassIdList", mArg.getMalfunctionClassIdList());
                    // LongItem is written as a JSON boolean, not as a number or a string.
                    userJson.addProperty("LongItem", mArg.LongItem);
                    userJson.addProperty("LongItemIdList", mArg.LongItemIdList);
                    userJson.addProperty("LongItemRemark", mArg.LongItemRemark);
                    userJson.addProperty("MatterIdList", mArg.MatterIdList);
                    userJson.addProperty("ToSubmitKey", mArg.mToSubmitKey);
                    // Signature carries mServerImagePathStr, not the local mSignature, and it is
                    // JSON null until setServerImagePathStr has been called.
                    userJson.addProperty("Signature", mArg.mServerImagePathStr);
                    return userJson;
                }
            };

            // serializeNulls keeps keys such as Type or LongItemRemark in the output even when
            // they hold null.
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(UpdateDefectArg.class, gsonSerilizer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);

            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };

        }

        @Override
        public String getMethodName() {
            return "StaffUpdateMalfunction";
        }


        @Override
        public String getMethodDescription() {
            // Descriptive text about the parameters. The payload code above decides what is
            // actually sent.
            return "十七、string StaffUpdateMalfunction(string JsonData)\n" +
                    "\n" +
                    "1、作用： 更改修繕狀態\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MalfunctionId：long 修繕单ID\n" +
                    "DoType：long 1.審閱 2.處理完成 3.查核通過 4.查核不通過 5.覆檢通過 6.覆檢不通過 7.覆檢組更新LongItem 8.已交匙 9.职员回访业主签名10.提交跟進方式11.業主覆檢通過 12.業主覆檢不通過\n" +
                    "EstimatedDoneTime：datetime 預計完成時間 當DoType=1必傳\n" +
                    "Type：long當DoType=1必傳\n" +
                    "MalfunctionClassIdList：string 事項類別 每一個以英文逗號隔開當DoType=1必傳\n" +
                    "LongItem：bool  當DoType=1/7必傳\n" +
                    "LongItemIdList：string 每一個以英文逗號隔開當DoType=1/7必傳\n" +
                    "LongItemRemark：string 當DoType=1/7必傳\n" +
                    "MalfunctionImageIdList：string 每一个MalfunctionImageId以英文逗号隔开,默认 N/A 當DoType=3/4/5/6必傳\n" +
                    "Signature：string 業主簽名，當DoType=9必傳\n" +
                    "ToSubmitKey：long 1.預約跟進 2.放進匙箱，當DoType=10必傳\n" +
                    "}\n" +
                    "";
        }


        @Override
        public String getTypeTag() {
            // Descriptive text about the result codes, returned in place of a short tag.
            return "3、返回值：\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "ResultType：long 0.失敗 1.成功 2.當前狀態不滿足更改 3.沒有操作當前狀態的權限" +
                    "4.还未到可提交钥匙期" +
                    "5. 有未通過的item，請先處理\n";
        }

    }

    /**
     * Holds a remark on one matter together with its pictures. The caller supplies local picture
     * paths; the string sent as ImageUrlList is set separately through setServerImagePathStr.
     */
    public static class SubmitMatterRemarkArg {

        private FulUserInterface mUser;
        private String MatterId;
        private String Remark;
        private ArrayList<String> mLocalBitmapPathList;
        private String mServerImagePathStr;

        public SubmitMatterRemarkArg(FulUserInterface user, String matterId,
                                     String remark,
                                     ArrayList<String> pBitmapList) {
            mUser = user;
            MatterId = matterId;
            Remark = remark;
            mLocalBitmapPathList = pBitmapList;
        }

        /**
         * Returns the list the caller passed in, not a copy.
         */
        public ArrayList<String> getLocalBitmapPathList() {
            return mLocalBitmapPathList;
        }

        public UserInterface getUser() {
            return mUser;
        }


        public void setServerImagePathStr(String pServerImagePathStr) {
            this.mServerImagePathStr = pServerImagePathStr;
        }
    }

    /**
     * Sends a matter remark with a Version of 1.0.1. The matter id goes out under
     * MalfunctionImageId, and the pictures go out as a single ImageUrlList string.
     */
    public static class SubmitMalfunctionMatterRemark implements HttpRequestableV2 {
        private SubmitMatterRemarkArg mArg;


        public SubmitMalfunctionMatterRemark(SubmitMatterRemarkArg p_Arg) {
            mArg = p_Arg;
        }

        /**
         * The locale is converted to an id, but the request depends only on arg; the payload's
         * language comes from the module.
         */
        public static HttpRequestable newInstance(Locale pLocale, SubmitMatterRemarkArg arg) {
            int lLanguageId = getLanguageId(pLocale);
            return new SubmitMalfunctionMatterRemark(arg);
        }

        @Override
        public String getMethodName() {
            return "SubmitMalfunctionMatterRemark";
        }


        @Override
        public String getMethodDescription() {
            return "1、作用： 提交事项备注\n" +
                    "\n" +
                    "     2、参数：\n" +
                    "     UserId：\n" +
                    "     UserToken：\n" +
                    "     MatterId：long 事项ID\n" +
                    "     Remark：string 备注內容\n" +
                    "     ImageUrlList：string 每一个以图片 | 隔开";
        }


        @Override
        public String getTypeTag() {
            return "\n     ResultType：long 0.失敗 1.成功 \n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<SubmitMatterRemarkArg> gsonSerilizer =
                    new JsonSerializer<SubmitMatterRemarkArg>() {
                        @Override
                        public JsonElement serialize(SubmitMatterRemarkArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject userJson = new JsonObject();
                            userJson.addProperty("Version", "1.0.1");
                            setBaseArguments(userJson);
                            userJson.addProperty("UserToken", arg.getUser().getUserToken());
                            userJson.addProperty("UserId", arg.getUser().getUserId());
                            userJson.addProperty("MalfunctionImageId", mArg.MatterId);
                            userJson.addProperty("Remark", mArg.Remark);
                            // The string is passed on exactly as it was set, without joining or
                            // splitting here. It is JSON null if setServerImagePathStr was never
                            // called.
                            userJson.addProperty("ImageUrlList", mArg.mServerImagePathStr);
                            return userJson;
                        }

                    };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(SubmitMatterRemarkArg.class,
                            gsonSerilizer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }
    }

    /**
     * Shared by CheckSubmitMalfunction and UploadRepair. It also lets a caller keep a ResultBean
     * through setCheckResult, which neither payload serializes.
     */
    public static class UploadRepairArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        /**
         * Public and read directly by both serializers.
         */
        public String MalfunctionId;
        private int SubmitKey;
        private UserInterface mUser;
        private ResultBean mCheckResult;

        /**
         * Leaves SubmitKey at its default of 0, which UploadRepair would send as 0.
         */
        public UploadRepairArg(String MalfunctionId, UserInterface user) {
            this.MalfunctionId = MalfunctionId;
            this.mUser = user;
        }

        public UploadRepairArg(UserInterface pUser, int pSubmitKey, String pMalfunctionId) {
            this.mUser = pUser;
            this.MalfunctionId = pMalfunctionId;
            this.SubmitKey = pSubmitKey;
        }

        public ResultBean getCheckResult() {
            return mCheckResult;
        }

        public int getSubmitKey() {
            return SubmitKey;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setCheckResult(ResultBean pCheckResult) {
            mCheckResult = pCheckResult;
        }

        /**
         * Returns this arg, so the call can be chained while an arg is being built.
         */
        public UploadRepairArg setSubmitKey(int pSubmitKey) {
            SubmitKey = pSubmitKey;
            return this;
        }
    }

    /**
     * Submits a malfunction through SubmitMalfunction with a Version of 1.0.0. It sends SubmitKey
     * next to MalfunctionId; a SubmitKey that was never set goes out as 0.
     */
    public static class UploadRepair implements HttpRequestable {
        private UploadRepairArg mArg;

        public UploadRepair(UploadRepairArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "SubmitMalfunction";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<UploadRepairArg> gsonSerilizer = new JsonSerializer<UploadRepairArg>() {
                @Override
                public JsonElement serialize(UploadRepairArg user,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject userJson = new JsonObject();
                    userJson.addProperty("Version", "1.0.0");
                    setBaseArguments(userJson);

                    userJson.addProperty("UserToken", user.getUser().getUserToken());
                    userJson.addProperty("UserId", user.getUser().getUserId());
                    userJson.addProperty("MalfunctionId", mArg.MalfunctionId);
                    // Written as a JSON number taken from the private int field.
                    userJson.addProperty("SubmitKey", mArg.SubmitKey);
                    return userJson;
                }

            };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(UploadRepairArg.class, gsonSerilizer)
                    .serializeNulls().disableHtmlEscaping().create()
                    .toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }
    }

    /**
     * Holds a remark on a whole malfunction. It has no setters, so every value is fixed once the
     * constructor runs.
     */
    public static class SubmitMalfunctionRemarkArg {

        private String DefectId;
        private String Remark;
        private boolean ToAll;
        private FulUserInterface mUser;

        private String AppStaffRole;

        public UserInterface getUser() {
            return mUser;
        }

        public SubmitMalfunctionRemarkArg(FulUserInterface user,
                                          String defectId,
                                          String remark, boolean toAll, String appStaffRole) {
            mUser = user;
            DefectId = defectId;
            AppStaffRole = appStaffRole;
            Remark = remark;
            ToAll = toAll;
        }
    }

    /**
     * Sends a whole-malfunction remark to SubmitMalfunctionRemark with a Version of 1.0.0.
     */
    public static class SubmitMalfunctionRemark implements HttpRequestable {
        private SubmitMalfunctionRemarkArg mArg;

        public SubmitMalfunctionRemark(SubmitMalfunctionRemarkArg p_Arg) {
            mArg = p_Arg;
        }

        public static HttpRequestable newInstance(Locale pLocale, SubmitMalfunctionRemarkArg arg) {
            int lLanguageId = getLanguageId(pLocale);
            return new SubmitMalfunctionRemark(arg);
        }

        @Override
        public String getMethodName() {
            return "SubmitMalfunctionRemark";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<SubmitMalfunctionRemarkArg> gsonSerilizer =
                    new JsonSerializer<SubmitMalfunctionRemarkArg>() {
                        @Override
                        public JsonElement serialize(SubmitMalfunctionRemarkArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject userJson = new JsonObject();
                            userJson.addProperty("Version", "1.0.0");
                            setBaseArguments(userJson);
                            userJson.addProperty("UserToken", arg.getUser().getUserToken());
                            userJson.addProperty("UserId", arg.getUser().getUserId());
                            // The defect id goes out under the key MalfunctionId.
                            userJson.addProperty("MalfunctionId", mArg.DefectId);
                            userJson.addProperty("AppStaffRole", mArg.AppStaffRole);
                            userJson.addProperty("Remark", mArg.Remark);
                            // ToAll is written as a JSON boolean.
                            userJson.addProperty("ToAll", mArg.ToAll);
                            return userJson;
                        }

                    };
            String jsonStr =
                    new GsonBuilder()
                            .registerTypeAdapter(SubmitMalfunctionRemarkArg.class, gsonSerilizer)
                            .serializeNulls()
                            .disableHtmlEscaping()
                            .create()
                            .toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

    }

    /**
     * Holds a MatterIdList kept as one comma-separated string, which is sent unchanged.
     */
    public static class DeleteRepairArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public String MatterIdList;
        private UserInterface mUser;

        public DeleteRepairArg(UserInterface user, String matterIdList) {
            this.mUser = user;
            this.MatterIdList = matterIdList;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Sends DeleteMatter with a Version of 1.0.0. The payload holds only the base fields, the user
     * fields and the matter id list.
     */
    public static class DeleteRepair implements HttpRequestableV2 {
        private String UserToken;
        private String userId;
        private DeleteRepairArg mArg;
        private int Language;

        public DeleteRepair(int language, DeleteRepairArg pArg) {
            mArg = pArg;
            Language = language;
        }

        /**
         * Converts the locale to a language id and passes it to the constructor, which stores it
         * in the Language field.
         */
        public static HttpRequestable newInstance(Locale pLocale, DeleteRepairArg arg) {
            int lLanguageId = getLanguageId(pLocale);
            return new DeleteRepair(lLanguageId, arg);
        }

        @Override
        public String getMethodName() {
            return "DeleteMatter";
        }


        @Override
        public String getMethodDescription() {
            return "九、string DeleteMatter(string JsonData)\n" +
                    "\n" +
                    "     1、作用： 刪除事項\n" +
                    "\n" +
                    "     2、参数：\n" +
                    "     JsonData{\n" +
                    "     MasterSecret：\n" +
                    "     AppEstateId：\n" +
                    "     Version：\n" +
                    "     DeviceInfo：\n" +
                    "     ClientType：\n" +
                    "     Language：\n" +
                    "     UserToken：\n" +
                    "     UserId：\n" +
                    "     MatterIdList：string 每一個 MatterId以英文逗號隔開\n" +
                    "\n" +
                    "     }";
        }


        @Override
        public String getTypeTag() {
            return "3、返回值：\n" +
                    "     StateCode：int, 状态码\n" +
                    "     StateMsg：string 状态信息\n" +
                    "     -------------------------------------------------------------------------------------\n" +
                    "     ResultType：long  0.失敗 1.成功  \n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<DeleteRepairArg> gsonSerilizer = new JsonSerializer<DeleteRepairArg>() {
                @Override
                public JsonElement serialize(DeleteRepairArg user,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject userJson = new JsonObject();
                    userJson.addProperty("Version", "1.0.0");
                    setBaseArguments(userJson);
                    // The user parameter is the same object as mArg; a null user throws here.
                    userJson.addProperty("UserToken", user.getUser().getUserToken());
                    userJson.addProperty("UserId", user.getUser().getUserId());
                    userJson.addProperty("MatterIdList", mArg.MatterIdList);
                    return userJson;
                }

            };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(DeleteRepairArg.class, gsonSerilizer)
                    .serializeNulls().disableHtmlEscaping().create()
                    .toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }
    }

    /**
     * Wraps a DefectBean for BaseBuzObjDataManager modify calls. No request class in this file
     * serializes it.
     */
    public static class ModifyRepairArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private DefectBean mDefectBean;

        public ModifyRepairArg(UserInterface user, DefectBean defectBean) {
            mDefectBean = defectBean;
        }

        public DefectBean getDefectBean() {
            return mDefectBean;
        }
    }

    /**
     * Paged malfunction list. The page number and start tag live in MutiPageRequester, and the
     * serializer reads them back when getHttpRequestArgs runs, so the request always sends the
     * base class's current paging state.
     */
    public static class GetMultiRepairList extends MutiPageRequester {
        private GetRepairMultiListArg mArg;

        public GetMultiRepairList(String pStartTag,
                                  int pPageNo,
                                  GetRepairMultiListArg arg) {
            // Hands the page number and start tag to the base class; this class keeps only the
            // filter argument.
            super(pPageNo, pStartTag);
            mArg = arg;
        }

        /**
         * Every new requester starts at page 1 with a fixed start tag. The locale is not read.
         */
        public static MutiPageRequester getInstance(GetRepairMultiListArg pArg,
                                                    Locale pLocale) {
            return new GetMultiRepairList("2015-08-01T00:00:00", 1, pArg);
        }


        @Override
        public String getMethodName() {
            // Owner side calls GetMalfunctionList and staff side calls StaffGetMalfunctionList.
            // The flag is read on every call.
            return DefectServerInterface.isOwnerSide() ? "GetMalfunctionList" : "StaffGetMalfunctionList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetRepairMultiListArg> gsonSerilizer;
            // The branch is chosen on every call, so the payload shape follows the current
            // owner-side flag. The owner payload carries no filters at all.
            if (isOwnerSide()) {
                gsonSerilizer = new JsonSerializer<GetRepairMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetRepairMultiListArg user,
                                                 Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject userJson = new JsonObject();
                        userJson.addProperty("Version", "1.0.0");
                        setBaseArguments(userJson);
                        userJson.addProperty("UserToken", user.getUser().getUserToken());
                        userJson.addProperty("UserId", user.getUser().getUserId());
                        // The paging start tag is sent under the key CurrentServerTime.
                        userJson.addProperty("CurrentServerTime", getStartTag());
                        userJson.addProperty("page", getPage());
                        return userJson;
                    }
                };
            } else {
                gsonSerilizer = new JsonSerializer<GetRepairMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetRepairMultiListArg user,
                                                 Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject userJson = new JsonObject();
                        userJson.addProperty("Version", "1.0.0");
                        setBaseArguments(userJson);
                        userJson.addProperty("UserToken", user.getUser().getUserToken());
                        userJson.addProperty("UserId", user.getUser().getUserId());
                        userJson.addProperty("CurrentServerTime", getStartTag());
                        userJson.addProperty("page", getPage());
                        userJson.addProperty("AppStaffRole", mArg.AppStaffRole);
                        // Needs a non-null RepairStateBean: its repair state id becomes
                        // SearchStatus, and a null bean throws here.
                        userJson.addProperty("SearchStatus", mArg.mStateBean.getRepairStateId());
                        userJson.addProperty("SearchType", mArg.SearchType);
                        userJson.addProperty("Building", mArg.Building);
                        userJson.addProperty("Floor", mArg.Floor);
                        userJson.addProperty("Unit", mArg.Unit);
                        // The three class-id filters are set only through setters. Any that was
                        // never set is sent as JSON null.
                        userJson.addProperty("WorkTradeMalfunctionClassId", mArg.getWorkTradeMalfunctionClassId());
                        userJson.addProperty("SubjectMalfunctionClassId", mArg.getSubjectMalfunctionClassId());
                        userJson.addProperty("IssueMalfunctionClassId", mArg.getIssueMalfunctionClassId());
                        return userJson;
                    }

                };
            }


            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetRepairMultiListArg.class,
                            gsonSerilizer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }
    }

    /**
     * Filter values for the paged list. The owner payload uses only the user, while the staff
     * payload sends every field here.
     */
    public static class GetRepairMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private FulUserInterface mUser;
        /**
         * Final and required by the staff serializer, so it must be non-null whenever the staff
         * side builds a list request.
         */
        private final RepairStateBean mStateBean;
        private int SearchType;
        private String Building;
        private String Floor;
        private String Unit;
        private String WorkTradeMalfunctionClassId;
        private String SubjectMalfunctionClassId;
        private String IssueMalfunctionClassId;
        private String AppStaffRole;

        /**
         * Convenience constructor that leaves the user null and moves AppStaffRole to the last
         * position of the full constructor. setUser must be called before serialization, because
         * both serializers call getUser().
         */
        public GetRepairMultiListArg(RepairStateBean pStateBean, String pAppStaffRole, int pSearchType, String pBuilding, String pFloor, String pUnit) {
            this(null, pStateBean, pSearchType, pBuilding, pFloor, pUnit, pAppStaffRole);
        }


        public GetRepairMultiListArg(FulUserInterface user,
                                     RepairStateBean pStateBean, int pSearchType, String pBuilding,
                                     String pFloor, String pUnit, String pAppStaffRole) {
            this.AppStaffRole = pAppStaffRole;
            mUser = user;
            mStateBean = pStateBean;
            SearchType = pSearchType;
            Building = pBuilding;
            Floor = pFloor;
            Unit = pUnit;
        }

        public String getIssueMalfunctionClassId() {
            return IssueMalfunctionClassId;
        }


        public String getSubjectMalfunctionClassId() {
            return SubjectMalfunctionClassId;
        }

        public FulUserInterface getUser() {
            return mUser;
        }


        public String getWorkTradeMalfunctionClassId() {
            return WorkTradeMalfunctionClassId;
        }


        public void setBuilding(String pBuilding) {
            this.Building = pBuilding;
        }


        public void setFloor(String pFloor) {
            this.Floor = pFloor;
        }


        public void setIssueMalfunctionClassId(String pIssueMalfunctionClassId) {
            this.IssueMalfunctionClassId = pIssueMalfunctionClassId;
        }


        public void setSearchType(int pSearchType) {
            this.SearchType = pSearchType;
        }


        public void setSubjectMalfunctionClassId(String pSubjectMalfunctionClassId) {
            this.SubjectMalfunctionClassId = pSubjectMalfunctionClassId;
        }


        public void setUnit(String pUnit) {
            this.Unit = pUnit;
        }


        public void setUser(FulUserInterface pUser) {
            this.mUser = pUser;
        }


        public void setWorkTradeMalfunctionClassId(String pWorkTradeMalfunctionClassId) {
            this.WorkTradeMalfunctionClassId = pWorkTradeMalfunctionClassId;
        }
    }

    /**
     * Identifies a single malfunction for the detail request. The id is final, and there are no
     * setters.
     */
    public static class GetRepairDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private UserInterface mUser;
        private final String MalfunctionId;
        private String AppStaffRole;

        public GetRepairDetailArg(UserInterface user, String repairId, String appStaffRole) {
            this.mUser = user;
            this.MalfunctionId = repairId;
            AppStaffRole = appStaffRole;
        }

        /**
         * Exposes the malfunction id to BaseBuzObjDataManager through the interface method.
         */
        @Override
        public String getIdStr() {
            return MalfunctionId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Detail request. The payload is the same for owner and staff, and only the method name
     * changes with the owner-side flag.
     */
    public static class GetRepairDetail implements HttpRequestableV2 {

        private GetRepairDetailArg mArg;

        public GetRepairDetail(GetRepairDetailArg arg) {
            mArg = arg;
        }

        /**
         * The locale is not read.
         */
        public static HttpRequestable newInstance(Locale pLocale, GetRepairDetailArg arg) {
            return new GetRepairDetail(arg);
        }

        @Override
        public String getMethodName() {
            return isOwnerSide() ? "GetMalfunctionDetails" : "StaffGetMalfunctionDetails";
        }


        @Override
        public String getMethodDescription() {
            // The descriptive text follows the same owner-side flag as getMethodName.
            if (isOwnerSide()) {
                return "1、作用：獲取跟進清單詳細\n" +
                        "\n" +
                        "2、参数：\n" +
                        "JsonData{\n" +
                        "UserToken：\n" +
                        "UserId：\n" +
                        "MalfunctionId：long 跟進清單ID\n" +
                        "}\n";
            }
            return "十五、string StaffGetMalfunctionDetails(string JsonData)\n" +
                    "\n" +
                    "1、作用： 修繕詳情\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserId：\n" +
                    "UserToken：\n" +
                    "MalfunctionId：long 修繕ID\n" +
                    "AppStaffRole：long 2. 交樓組 3.審閱組 4.事項跟進組5.查核組 6.覆檢組13.新增事項組 14.業主覆檢組\n" +
                    "}\n" +
                    "";
        }


        @Override
        public String getTypeTag() {
            // Descriptive text about the response fields, returned in place of a short tag.
            return "MalfunctionId：long 跟進清單ID\n" +
                    "     FromType：long 类型 1.普通（有事项） 2.PDF\n" +
                    "     MalfunctionNo：long 跟進清單號\n" +
                    "     Status：long  0.待提交 1.已提交 2.待交鑰匙 3.待評估 4.處理中 5.待查核 6.待覆檢 7.已完成\n" +
                    "     MalfunctionPhase：long 第幾期\n" +
                    "     DaysRemaining：long 提交剩餘天數\n" +
                    "     SubmitKey：long 0.未選擇1.預約交鑰匙2.放進鑰匙箱\n" +
                    "     EstimatedDoneTime：datetime 預計完成時間\n" +
                    "     EstimatedDoneDays：long 預計完成天數 當SubmitKey=1存在\n" +
                    "     Remark：string 覆檢備註\n" +
                    "     AddTime：datetime 提交時間/最後保存時間\n" +
                    "     CurrentServerTime：datetime 當前服務器時間\n" +
                    "     PDFUrl：string 文件地址 当FromType=2存在\n" +
                    "     MalfunctionClass\n" +
                    "     {\n" +
                    "     MalfunctionClassId：long 位置ID\n" +
                    "     Name：string 位置\n" +
                    "     MatterList\n" +
                    "     {\n" +
                    "     MatterId：long 對應ID\n" +
                    "     WorkTrayMalfunctionClassId：long 事项类别ID\n" +
                    "     WorkTrayMalfunctionClassName：string 事项类别\n" +
                    "     IssueMalfunctionClassIdList：string 每一个以英文逗号隔开\n" +
                    "     IssueMalfunctionClassNameList：string 每一个以英文逗号隔开\n" +
                    "     Type：long 1.圖文 2.文字\n" +
                    "     ImageUrl：string 圖片路徑\n" +
                    "     ContentStr：string 文字\n" +
                    "     AddTime：datetime 添加時間\n" +
                    "     }\n" +
                    "     }\n" +
                    "\n" +
                    "     IsAgain：bool 是否再次處理\n" +
                    "     FromStatus：long 從哪一個狀態打回 與Status定義一致\n" +
                    "     當Status>3\n" +
                    "     Type：long 對應type\n" +
                    "     LongItem：bool 對應longitem\n" +
                    "     LongItemRemark：string 備註\n" +
                    "     MalfunctionClassIdList：string 事項類別，每一個MalfunctionClassId逗號隔開\n" +
                    "     AssessmentTime：datetime 評估時間\n" +
                    "     AssessmentStaff：string 評估職員\n" +
                    "     當Status>4\n" +
                    "     ActualCompletionTime：datetime 實際完成時間\n" +
                    "     CompletionStaff：string 處理職員\n" +
                    "     當Status>5\n" +
                    "     AcceptanceTime：datetime 查核時間\n" +
                    "     AcceptanceStaff：string 查核職員\n" +
                    "     當Status>6\n" +
                    "     AuditTime：datetime 覆檢時間\n" +
                    "     AuditStaff：string 覆檢職員";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<GetRepairDetailArg> gsonSerilizer = new JsonSerializer<GetRepairDetailArg>() {
                @Override
                public JsonElement serialize(GetRepairDetailArg user,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject userJson = new JsonObject();
                    // The only payload in this file with a Version of 2.0.0.
                    userJson.addProperty("Version", "2.0.0");
                    setBaseArguments(userJson);
                    userJson.addProperty("UserToken", user.getUser().getUserToken());
                    userJson.addProperty("UserId", user.getUser().getUserId());
                    userJson.addProperty("MalfunctionId", mArg.MalfunctionId);
                    // Sent on both sides, including to the owner method; it is JSON null when no
                    // role was given.
                    userJson.addProperty("AppStaffRole", mArg.AppStaffRole);
                    return userJson;
                }

            };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetRepairDetailArg.class, gsonSerilizer)
                    .serializeNulls().disableHtmlEscaping().create()
                    .toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

    }

    /**
     * Editing options for BaseBuzObjDataManager. Only the local-addition flag comes from the
     * caller.
     */
    public static class GetRepairDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        private boolean mIsLocalAdditionBuzObj;
        private boolean mIsSaveLocalInDisk;

        public GetRepairDetail4EditingArg(boolean pIsLocalAdditionBuzObj) {
            this.mIsLocalAdditionBuzObj = pIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }


        @Override
        public boolean isSaveLocalInDisk() {
            // Resets the field and returns false on every call, so nothing can make this arg
            // request saving to disk.
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }

    }

    /**
     * Unlike the other requests, this sends no JsonData and no base fields. It sends one plain
     * argument named userId whose value is the arg's RepairId.
     */
    public static class GetRepairList implements HttpRequestable {
        private GetRepairListArg mArg;

        public GetRepairList(GetRepairListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale pLocale, GetRepairListArg arg) {
            return new GetRepairList(arg);
        }

        @Override
        public String getMethodName() {
            return "GetRepairList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // A null RepairId is passed into RequestArg unchanged; nothing here checks it.
            return new RequestArg[]{new RequestArg("userId", mArg.RepairId)};
        }
    }

    /**
     * Holds only a public RepairId string, which GetRepairList reads directly.
     */
    public static class GetRepairListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        public String RepairId;

        public GetRepairListArg(String repairId) {
            this.RepairId = repairId;
        }
    }
}

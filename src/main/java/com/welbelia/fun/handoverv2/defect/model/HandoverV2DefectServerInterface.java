/*
 * Builds the request payloads and server method names for the handover defect follow-up calls.
 * Most classes come in pairs: a mutable argument holder, and a request that turns it into a
 * RequestArg array. Most requests create a Gson instance in getHttpRequestArgs with a one-off
 * serializer for their argument type. That serializer writes a Version string, then the shared
 * credential and device fields from setBaseArguments, then the call-specific keys, and the result
 * is sent as a single JsonData argument. Several requests read the owner-side flag and their
 * argument's state each time a payload or method name is built, and the chosen server method and
 * fields follow from those reads. Argument holders whose constructors leave the user null need
 * setUser before serialization, because the serializers dereference the user directly.
 */
package com.welbelia.fun.handoverv2.defect.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defectState.model.bean.PreDefectStateBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.welbelia.utils.widget.multiImageView.model.MultiImageInterfaces;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;

public class HandoverV2DefectServerInterface {

    private static Integer getLanguageId(Locale language) {
        // Passes the three candidate ids 3, 2 and 1 to
        // SysRes.chooseContentAccordingToLanguageMode, which picks one according to the locale.
        // Which locale gets which id is decided entirely inside that helper, so the numbers here
        // only list the possible outcomes.
        return SysRes.chooseContentAccordingToLanguageMode(language, 3, 2, 1);
    }

    private static Integer getLanguageId() {
        // Reads the app-wide language mode from BaseAppConfiguration on every call. The Language
        // value in a payload therefore reflects the app setting at the moment the JSON is
        // serialized, not when the request object was created.
        return getLanguageId(BaseAppConfiguration.getInstance().getLanguageMode());
    }

    @NonNull
    private static String getAppEstateId() {
        // Dereferences the module's current estate directly, so HandoverV2Module must already hold
        // an estate before any payload is built; otherwise this throws before a single field is
        // written.
        return HandoverV2Module.getInstance().getEstate().getAppEstateId();
    }

    private static String getDeviceInfoStr() {
        // Device information is derived from the module's Android context through SysRes and is
        // recomputed for each payload rather than cached here.
        return SysRes.getDeviceInfo(HandoverV2Module.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        return HandoverV2Module.getInstance().getServerOption().getMasterSecret();
    }

    private static boolean isOwnerSide() {
        // Every request below that branches on the owner side calls this each time
        // getHttpRequestArgs, getMethodName or getMethodDescription runs. A flag change in the
        // module therefore alters the next serialization of an already-built request object.
        return HandoverV2Module.getInstance().isOwnerSide();
    }

    // Common fields sent with every request
    private static void setBaseArguments(JsonObject jsonObject) {
        // Each caller adds Version first and then calls this, so in the emitted JSON Version leads
        // and these five keys follow it. Gson's JsonObject keeps insertion order. ClientType is
        // the constant 2 in every payload built through this helper, and Language is looked up
        // from the app configuration at call time.
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
    }

    /**
     * Holds the identity and booking record id for the booked-details lookup. All three values are
     * fixed at construction, and GetHandoverHouseBookedDetails reads them straight from the fields
     * when serializing.
     */
    public static class GetHandoverHouseBookedDetailsArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        String UserId;
        String UserToken;
        String HandoverHouseRecordId;

        public GetHandoverHouseBookedDetailsArg(String userId, String userToken, String handoverHouseRecordId) {
            UserId = userId;
            UserToken = userToken;
            HandoverHouseRecordId = handoverHouseRecordId;
        }

        @Override
        public String getIdStr() {
            return UserId;
        }
    }

    /**
     * Request for the handover booking details: one JsonData argument with Version 1.0.0, the base
     * fields, and the user id, token and record id from the argument. The constructor and
     * getInstance are equivalent ways to build it.
     */
    public static class GetHandoverHouseBookedDetails implements HttpRequestable {
        private GetHandoverHouseBookedDetailsArg mArg;

        public GetHandoverHouseBookedDetails(GetHandoverHouseBookedDetailsArg arg) {
            mArg = arg;
        }

        public static GetHandoverHouseBookedDetails getInstance(GetHandoverHouseBookedDetailsArg arg) {
            return new GetHandoverHouseBookedDetails(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // A new GsonBuilder is set up on each call, with a serializer registered for the
            // argument's class. toJson(mArg) therefore emits only the keys that serialize()
            // writes, not the argument's own field layout. serializeNulls keeps a null value as an
            // explicit JSON null, so a null UserToken still appears as a key. disableHtmlEscaping
            // leaves characters such as <, >, & and = literal instead of turning them into unicode
            // escapes.
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(GetHandoverHouseBookedDetailsArg.class, new JsonSerializer<GetHandoverHouseBookedDetailsArg>() {
                        @Override
                        public JsonElement serialize(GetHandoverHouseBookedDetailsArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserId", src.UserId);
                            jsonObject.addProperty("UserToken", src.UserToken);
                            jsonObject.addProperty("HandoverHouseRecordId", src.HandoverHouseRecordId);
                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            // The server method name and the type tag are the same text here, because getTypeTag
            // returns this class's simple name.
            return "GetHandoverHouseBookedDetails";
        }

        @Override
        public String getTypeTag() {
            return GetHandoverHouseBookedDetails.class.getSimpleName();
        }
    }

    /**
     * Booking details for a handover appointment. MalfunctionId can only be set through the
     * constructor, while every contact and booking field also has a setter. All nine values are
     * sent as they stand, and any that are null go out as JSON null.
     */
    public static class BookHandoverHouseArg {
        String UserToken;
        String UserId;
        private String MalfunctionId;
        String MalfunctionBookDateId;
        String NameOfOwner;
        String ContactTel1;
        String ContactTel2;
        String ContactEmail1;
        String ContactEmail2;

        public BookHandoverHouseArg(String userToken, String userId, String malfunctionId, String malfunctionBookDateId, String nameOfOwner, String contactTel1, String contactTel2, String contactEmail1, String contactEmail2) {
            UserToken = userToken;
            UserId = userId;
            MalfunctionId = malfunctionId;
            MalfunctionBookDateId = malfunctionBookDateId;
            NameOfOwner = nameOfOwner;
            ContactTel1 = contactTel1;
            ContactTel2 = contactTel2;
            ContactEmail1 = contactEmail1;
            ContactEmail2 = contactEmail2;
        }

        public void setContactEmail1(String contactEmail1) {
            ContactEmail1 = contactEmail1;
        }

        public void setContactEmail2(String contactEmail2) {
            ContactEmail2 = contactEmail2;
        }

        public void setContactTel1(String contactTel1) {
            ContactTel1 = contactTel1;
        }

        public void setContactTel2(String contactTel2) {
            ContactTel2 = contactTel2;
        }

        public void setMalfunctionBookDateId(String malfunctionBookDateId) {
            MalfunctionBookDateId = malfunctionBookDateId;
        }

        public void setNameOfOwner(String nameOfOwner) {
            NameOfOwner = nameOfOwner;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public void setUserToken(String userToken) {
            UserToken = userToken;
        }
    }

    public static class SubmitMalfunctionBook implements HttpRequestable {
        private BookHandoverHouseArg mArg;

        /**
         * Private constructor, so instances can only come from getInstance.
         */
        private SubmitMalfunctionBook(BookHandoverHouseArg arg) {
            mArg = arg;
        }

        public static SubmitMalfunctionBook getInstance(BookHandoverHouseArg arg) {
            return new SubmitMalfunctionBook(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(BookHandoverHouseArg.class, new JsonSerializer<BookHandoverHouseArg>() {
                        @Override
                        public JsonElement serialize(BookHandoverHouseArg src, Type typeOfSrc, JsonSerializationContext context) {
                            // Nested classes of the same outer class can read each other's private
                            // fields. That lets this serializer reach the private MalfunctionId
                            // directly. The keys follow the argument's declaration order after the
                            // Version and base fields.
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.UserToken);
                            jsonObject.addProperty("UserId", src.UserId);
                            jsonObject.addProperty("MalfunctionId", src.MalfunctionId);
                            jsonObject.addProperty("MalfunctionBookDateId", src.MalfunctionBookDateId);
                            jsonObject.addProperty("NameOfOwner", src.NameOfOwner);
                            jsonObject.addProperty("ContactTel1", src.ContactTel1);
                            jsonObject.addProperty("ContactTel2", src.ContactTel2);
                            jsonObject.addProperty("ContactEmail1", src.ContactEmail1);
                            jsonObject.addProperty("ContactEmail2", src.ContactEmail2);
                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            return "SubmitMalfunctionBook";
        }

        @Override
        public String getTypeTag() {
            return SubmitMalfunctionBook.class.getSimpleName();
        }
    }

    public static class GetPreDefectDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        private boolean mIsSaveLocalInDisk;
        /**
         * The local-addition flag supplied to the constructor is the only state this argument
         * carries, and isLocalAdditionBuzObj reports it back unchanged.
         */
        private boolean mIsLocalAdditionBuzObj;

        public GetPreDefectDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }
    }

    /**
     * Uploads one image as two arguments: JsonData describing the file, and currentFileBytes
     * carrying the bytes handed to the superclass. Owner and staff sides use different server
     * methods and JSON fields. Each method reads isOwnerSide independently when it runs.
     */
    public static class UploadMatterImage extends MultiImageInterfaces.UploadImageRequestable implements HttpRequestableV2 {

        UserInterface mUser;
        long ClientType;

        public UploadMatterImage(UserInterface user, String currentFileName, byte[] currentFileBytes) {
            super(currentFileName, currentFileBytes);
            mUser = user;
            ClientType = 2;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // This request has no argument object. A serializer is registered for String, and
            // toJson("") serves only to invoke it; the string passed in is never read. The fields
            // come from mUser and the superclass's getImageFileName. In both branches JsonData is
            // the first argument and the raw bytes the second.
            return HandoverV2DefectServerInterface.isOwnerSide() ? new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(String.class, new JsonSerializer<String>() {
                        @Override
                        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", mUser.getUserToken());
                            jsonObject.addProperty("UserId", mUser.getUserId());
                            jsonObject.addProperty("Type", 2);// 1.其他文件上傳 2.修繕文件上傳
                            jsonObject.addProperty("CurrentFileName", getImageFileName());
                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson("")),
                    new RequestArg("currentFileBytes", getImageFileBytes()),
            } : new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(String.class, new JsonSerializer<String>() {
                        @Override
                        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", mUser.getUserToken());
                            jsonObject.addProperty("UserId", mUser.getUserId());
                            jsonObject.addProperty("CurrentFileName", getImageFileName());
                            jsonObject.addProperty("Building", "N/A");
                            jsonObject.addProperty("Floor", "N/A");
                            jsonObject.addProperty("Unit", "N/A");
                            jsonObject.addProperty("FormType", "7");
                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson("")),
                    new RequestArg("currentFileBytes", getImageFileBytes()),
            };
        }

        @Override
        public String getMethodName() {
            // The method name is picked with the same owner-side test as the payload branch in
            // getHttpRequestArgs. Owner uploads go to UserUploadFile with the Type key, and staff
            // uploads go to StaffUploadFile with the location placeholders.
            return HandoverV2DefectServerInterface.isOwnerSide() ? "UserUploadFile" : "StaffUploadFile";
        }

        @Override
        public String getMethodDescription() {
            // Returns human-readable parameter notes for the side in use; the owner text covers
            // Type, and the staff text covers the location and FormType fields. Nothing in this
            // file sends this text to the server.
            if (isOwnerSide()){
                return "\n" +
                        "     UserToken：\n" +
                        "     UserId：\n" +
                        "     Type：long 1.其他文件上傳 2.修繕文件上傳\n" +
                        "     CurrentFileName：string文件名带后缀名，如1.jpg\n" +
                        "     }\n" +
                        "     currentFileBytes：文件流";
            }else {
                return "\n     " +
                        "\nUserToken：" +
                        "\nUserId：" +
                        "\nCurrentFileName：string文件名带后缀名" +
                        "\nBuilding：string 座，默認N/A" +
                        "\nFloor：string 樓層，默認N/A" +
                        "\nUnit：string 單位，默認N/A" +
                        "\nFormType：long 1.移交表格-住宅單位 2.移交項目核對表 3.單位裝置及設備核對表 4.交樓及物業管理服務問卷調查 5.移交表格-車位 6.住戶證登記表 7.上傳圖片" +
                        "\n }" +
                        "\ncurrentFileBytes：文件流" +
                        "\n";
            }
        }

        @Override
        public String getTypeTag() {
            isOwnerSide();
            return "\n" +
                    "     FileUrl：string 文件路徑";
        }
    }

    public static class GetPreDefectDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        /**
         * The constructor leaves mUser null. setUser must be called before GetPreDefectDetail
         * serializes this argument, because its serializer calls getUser().getUserToken() without
         * a null check. AppStaffRole has no setter, so the role is fixed when the argument is
         * created.
         */
        private UserInterface mUser;
        private String MalfunctionId;
        private String AppStaffRole;

        public GetPreDefectDetailArg(String malfunctionId, String appStaffRole) {
            MalfunctionId = malfunctionId;
            AppStaffRole = appStaffRole;
        }

        public String getAppStaffRole() {
            return AppStaffRole;
        }

        public String getMalfunctionId() {
            return MalfunctionId;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setMalfunctionId(String malfunctionId) {
            MalfunctionId = malfunctionId;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

        @Override
        public String getIdStr() {
            return MalfunctionId;
        }
    }

    public static class GetPreDefectDetail implements HttpRequestableV2 {
        private GetPreDefectDetailArg mArg;


        public GetPreDefectDetail(GetPreDefectDetailArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetPreDefectDetailArg arg) {
            return new GetPreDefectDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(GetPreDefectDetailArg.class, new JsonSerializer<GetPreDefectDetailArg>() {
                        @Override
                        public JsonElement serialize(GetPreDefectDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "2.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                            jsonObject.addProperty("MalfunctionId", mArg.MalfunctionId);
                            jsonObject.addProperty("AppStaffRole", mArg.AppStaffRole);

                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodDescription() {
            // Owner side gets a short parameter note and staff side gets the full list including
            // AppStaffRole, matching the two method names chosen in getMethodName.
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
                    "}\n";
        }

        @Override
        public String getMethodName() {
            // Owners call GetMalfunctionDetails and staff call StaffGetMalfunctionDetails with the
            // same payload shape. The server ignores or uses AppStaffRole depending on the method.
            return isOwnerSide() ? "GetMalfunctionDetails" : "StaffGetMalfunctionDetails";
        }

        @Override
        public String getTypeTag() {
            // Returns a text listing of the response fields rather than a class name, so whatever
            // reads the type tag of this request receives that documentation string.
            return " 3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "MalfunctionId：long 跟進清單ID\n" +
                    "FromType：long 类型 1.普通（有事项） 2.PDF（有PDF）\n" +
                    "MalfunctionNo：string 跟進清單號（對內）\n" +
                    "UnitMalfunctionNo：string 跟進清單號（對外）\n" +
                    "Status：long  0.待提交 1. 待確認交匙方式 2.待交鑰匙 3.待審閱 4.處理中 5.待查核 6.待覆檢 7.已完成8.業主已覆檢\n" +
                    "MalfunctionPhase：long 第幾期\n" +
                    "DaysRemaining：long 提交剩餘天數\n" +
                    "SubmitKey：long 0.未選擇1.預約交鑰匙2.放進鑰匙箱\n" +
                    "IsFromStaff：bool 是否來自職員提交\n" +
                    "IsSignature：bool 是否已簽署\n" +
                    "Signature：string 簽署圖片，當IsSignature=true存在\n" +
                    "SignatureTime：datetime 簽署時間，當IsSignature=true存在\n" +
                    "EstimatedDoneTime：datetime 預計完成時間\n" +
                    "EstimatedDoneDays：long 預計完成天數 當SubmitKey=1存在\n" +
                    "Remark：string 覆檢組備註\n" +
                    "NameOfOwner：string 业主姓名\n" +
                    "Email：string 电邮\n" +
                    "MobilePhone：string 电话\n" +
                    "AddTime：datetime 提交時間/最後保存時間\n" +
                    "CurrentServerTime：datetime 當前服務器時間\n" +
                    "PDFUrl：string 文件地址 当FromType=2存在\n" +
                    "HandoverFloorPlan：string 標點后結構圖\n" +
                    "\n" +
                    "MalfunctionPDF\n" +
                    "{\n" +
                    "PDFUrl：string 文件地址\n" +
                    "Remark：string 备注\n" +
                    "AddTime：datetime 添加时间\n" +
                    "}\n" +
                    "MalfunctionClass\n" +
                    "{\n" +
                    "MalfunctionClassId：long 位置ID\n" +
                    "Name：string 位置\n" +
                    "TempMalfunctionPoint\n" +
                    "{\n" +
                    "PointName：string 點名稱\n" +
                    "MatterList\n" +
                    "{\n" +
                    "MalfunctionImageId：long 對應ID\n" +
                    "WorkTrayMalfunctionClassId：long 事项类别ID\n" +
                    "WorkTrayMalfunctionClassName：string 事项类别\n" +
                    "TypeMalfunctionClassId：long 事項類型ID\n" +
                    "TypeMalfunctionClassName：string 事項類型\n" +
                    "IssueMalfunctionClassIdList：string 每一个以英文逗号隔开\n" +
                    "IssueMalfunctionClassNameList：string 每一个以英文逗号隔开\n" +
                    "PointLocation：string 點坐標\n" +
                    "PointName：string 點名稱\n" +
                    "PointImage：string 標點后結構圖\n" +
                    "MalfunctionImageNo：string 編號\n" +
                    "\n" +
                    "LongLeadItemStatus：long 1.無標記 2.查核/覆檢不通過 3. Long Lead Item 4.增加是紅色被取消5.L被取消\n" +
                    "LongLeadItemMalfunctionClassId：long Long Lead Item類型 默认为0代表没有选择\n" +
                    "LongLeadItemMalfunctionClassName：string 名称\n" +
                    "Type：long 1.圖文 2.文字\n" +
                    "ContentStr：string 文字\n" +
                    "Status：long 状态：1.正常2.覆檢不通过3.覆检不通过 4.Long Lead Item 5.曾是2/3/4\n" +
                    "AddTime：datetime 添加時間\n" +
                    "HasRemark：bool 是否有备注\n" +
                    "NoOfDefects： int 缺陷数量\n" +
                    "SubContractor：string  SubContractor 信息\n" +
                    "ImageList\n" +
                    "{\n" +
                    "ImageUrl：string 圖片路徑\n" +
                    "}\n" +
                    "\n" +
                    "}\n" +
                    "}\n" +
                    "}\n" +
                    "\n" +
                    "Building：string 座\n" +
                    "Floor：string 樓層\n" +
                    "Unit：string 單位\n" +
                    "IsAgain：bool 是否再次處理\n" +
                    "FromStatus：long 從哪一個狀態打回 與Status定義一致\n" +
                    "當Status>3\n" +
                    "Type：long 對應type\n" +
                    "TypeName：string 對應type\n" +
                    "LongItem：bool 對應longitem\n" +
                    "LongItemIdList：string  每一個MalfunctionClassId逗號隔開\n" +
                    "LongItemNameList：string  每一個名稱逗號隔開\n" +
                    "LongItemRemark：string 備註\n" +
                    "MalfunctionClassIdList：string 事項類別，每一個MalfunctionClassId逗號隔開\n" +
                    "MalfunctionClassNameList：string事項類別，每一個名稱逗號隔開\n" +
                    "AssessmentTime：datetime 審閱時間\n" +
                    "AssessmentStaff：string 審閱職員\n" +
                    "當Status>4\n" +
                    "ActualCompletionTime：datetime 實際完成時間\n" +
                    "CompletionStaff：string 處理職員\n" +
                    "當Status>5\n" +
                    "AcceptanceTime：datetime 查核時間\n" +
                    "AcceptanceStaff：string 查核職員\n" +
                    "當Status>6\n" +
                    "AuditTime：datetime 覆檢時間\n" +
                    "AuditStaff：string 覆檢職員\n" +
                    "當Status>7\n" +
                    "OwnerAuditTime：datetime 業主覆檢時間\n" +
                    "MalfunctionBook：{\n" +
                    "MalfunctionBookId：bigint 唯一ID\n" +
                    "MalfunctionId：long 所属修繕单\n" +
                    "MalfunctionBookDateId：bigint 对应交楼日期ID\n" +
                    "BookDate：datetime 预约日期\n" +
                    "StartTime：datetime 开始时间\n" +
                    "EndTime：datetime 结束时间\n" +
                    "BookTime：datetime 預約時間\n" +
                    "BookType：long 預約方式：1.App預約 2.後台預約 3.電話預約\n" +
                    "NameOfOwner：string 業主姓名\n" +
                    "ContactTel1：string 聯絡電話1\n" +
                    "ContactTel2：string 聯絡電話2\n" +
                    "ContactEmail1：string 電郵地址1\n" +
                    "ContactEmail2：string 電郵地址2\n" +
                    "Status：long 預約狀態：1.取消預約 2.預約成功 \n" +
                    "Building：string 座\n" +
                    "Floor：string 楼层\n" +
                    "Unit：string 单位\n" +
                    "}\n" +
                    "MalfunctionHSRecord：{\n" +
                    "MalfunctionHSRecordId：bigint 唯一ID\n" +
                    "MalfunctionId：long 所属修繕单\n" +
                    "MalfunctionHSDateId：bigint 对应交楼日期ID\n" +
                    "BookDate：datetime 预约日期\n" +
                    "StartTime：datetime 开始时间\n" +
                    "EndTime：datetime 结束时间\n" +
                    "BookTime：datetime 預約時間\n" +
                    "BookType：long 預約方式：1.App預約 2.後台預約 3.電話預約\n" +
                    "NameOfOwner：string 業主姓名\n" +
                    "ContactTel1：string 聯絡電話1\n" +
                    "ContactTel2：string 聯絡電話2\n" +
                    "ContactEmail1：string 電郵地址1\n" +
                    "ContactEmail2：string 電郵地址2\n" +
                    "Status：long 預約狀態：1.取消預約 2.預約成功 \n" +
                    "Building：string 座\n" +
                    "Floor：string 楼层\n" +
                    "Unit：string 单位\n" +
                    "}\n";
        }
    }

    public static class GetPreDefectListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        /**
         * Public and only set by the constructor; GetPreDefectList reads it directly.
         */
        public String PreDefectId;

        public GetPreDefectListArg(String preDefectId) {
            PreDefectId = preDefectId;
        }
    }

    public static class GetPreDefectList implements HttpRequestable {
        private GetPreDefectListArg mArg;

        public GetPreDefectList(GetPreDefectListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetPreDefectListArg arg) {
            return new GetPreDefectList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Unlike the other requests here, this sends a single plain argument keyed userId that
            // holds the PreDefectId value. It has no JsonData wrapper, no Version and none of the
            // base fields.
            return new RequestArg[]{
                    new RequestArg("userId", mArg.PreDefectId),
            };
        }

        @Override
        public String getMethodName() {
            return "GetPreDefectList";
        }

        @Override
        public String getTypeTag() {
            // No type tag is supplied for this request; callers receive null.
            return null;
        }
    }

    public static class GetPreDefectMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        /**
         * Filter set for the paged defect list. The three class-id filters are stored as strings
         * and become ints only when serialized. Building, Floor and Unit fall back to N/A when
         * empty. The state bean and the role group id cannot be changed after construction.
         */
        private final PreDefectStateBean mStateBean;
        private String AppStaffMalfunctionClassId;
        private HandoverV2UserInterface mUser;
        private int SearchType;
        private String Building;
        private String Floor;
        private String Unit;
        private String WorkTradeMalfunctionClassId;
        private String SubjectMalfunctionClassId;
        private String IssueMalfunctionClassId;

        public GetPreDefectMultiListArg(PreDefectStateBean stateBean, String appStaffMalfunctionClassId) {
            // Short form for an unfiltered list. It sets user to null, SearchType to 0, Building,
            // Floor and Unit to empty strings that the getters turn into N/A, the work-trade
            // filter to "-1", and the subject and issue filters to "0". setUser must still be
            // called before serialization, because both serializers dereference the user.
            this(null, stateBean, 0, "", "", "", "-1", appStaffMalfunctionClassId, "0", "0");
        }

        public GetPreDefectMultiListArg(HandoverV2UserInterface user, PreDefectStateBean stateBean, int searchType, String building, String floor, String unit, String workTradeMalfunctionClassId, String appStaffMalfunctionClassId, String subjectMalfunctionClassId, String issueMalfunctionClassId) {
            SubjectMalfunctionClassId = subjectMalfunctionClassId;
            IssueMalfunctionClassId = issueMalfunctionClassId;
            WorkTradeMalfunctionClassId = workTradeMalfunctionClassId;
            AppStaffMalfunctionClassId = appStaffMalfunctionClassId;
            mUser = user;

            mStateBean = stateBean;
            SearchType = searchType;
            Building = building;
            Floor = floor;
            Unit = unit;
        }

        public String getBuilding() {
            // TextUtils.isEmpty treats both null and "" as empty. The short constructor's "" is
            // therefore sent as N/A, while a value such as "A" is sent unchanged.
            return !TextUtils.isEmpty(Building) ? Building : "N/A";
        }

        public String getFloor() {
            return !TextUtils.isEmpty(Floor) ? Floor : "N/A";
        }

        public int getIssueMalfunctionClassId() {
            // Parses the stored string and falls back to -1 when parsing fails, including for
            // null, since Integer.parseInt(null) throws NumberFormatException. For example "0"
            // gives 0, "12" gives 12, and "" or "x" gives -1.
            int issueMalfunctionClassId = -1;
            try{issueMalfunctionClassId = Integer.parseInt(IssueMalfunctionClassId);}catch (NumberFormatException e){}
            return issueMalfunctionClassId;
        }

        public int getSubjectMalfunctionClassId() {
            int subjectMalfunctionClassId = -1;
            // Same parsing rule as the issue filter: the short constructor's "0" is sent as 0, and
            // unparsable text is sent as -1.
            try{subjectMalfunctionClassId = Integer.parseInt(SubjectMalfunctionClassId);}catch (NumberFormatException e){}
            return subjectMalfunctionClassId;
        }

        public String getUnit() {
            return !TextUtils.isEmpty(Unit) ? Unit : "N/A";
        }

        public HandoverV2UserInterface getUser() {
            return mUser;
        }

        public int getWorkTradeMalfunctionClassId() {
            int workTradeMalfunctionClassId = -1;
            // The default "-1" and any unparsable text both come out as -1, so the server receives
            // the same value whether the filter was left unset or held bad input.
            try{workTradeMalfunctionClassId = Integer.parseInt(WorkTradeMalfunctionClassId);}catch (NumberFormatException e){}
            return workTradeMalfunctionClassId;
        }

        public void setBuilding(String building) {
            Building = building;
        }

        public void setFloor(String floor) {
            Floor = floor;
        }

        public void setIssueMalfunctionClassId(String issueMalfunctionClassId) {
            IssueMalfunctionClassId = issueMalfunctionClassId;
        }

        public void setSearchType(int searchType) {
            SearchType = searchType;
        }

        public void setSubjectMalfunctionClassId(String subjectMalfunctionClassId) {
            SubjectMalfunctionClassId = subjectMalfunctionClassId;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public void setUser(HandoverV2UserInterface user) {
            mUser = user;
        }

        public void setWorkTradeMalfunctionClassId(String workTradeMalfunctionClassId) {
            WorkTradeMalfunctionClassId = workTradeMalfunctionClassId;
        }
    }

    public static class GetMultiPreDefectList extends MutiPageRequester implements HttpRequestableV2 {
        private GetPreDefectMultiListArg mArg;

        /**
         * @param startTag
         * @param pageNum  网页开始的页数
         * @param arg
         */
        public GetMultiPreDefectList(String startTag, int pageNum, GetPreDefectMultiListArg arg) {
            // The page number and start tag are kept by MutiPageRequester. The serializers below
            // read them back through getPage and getStartTag each time a payload is built.
            super(pageNum, startTag);
            mArg = arg;

        }

        public static MutiPageRequester getInstance(GetPreDefectMultiListArg arg, Locale locale) {
            // Always starts at page 1 with a fixed start tag, so every list fetched through this
            // factory begins from the same starting point.
            return new HandoverV2DefectServerInterface.GetMultiPreDefectList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetPreDefectMultiListArg.class, isOwnerSide() ?
                                    new JsonSerializer<GetPreDefectMultiListArg>() {
                                        @Override
                                        public JsonElement serialize(GetPreDefectMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                                            JsonObject jsonObject = new JsonObject();
                                            jsonObject.addProperty("Version", "2.0.0");
                                            setBaseArguments(jsonObject);
                                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                                            // The paging start tag is sent under the key
                                            // CurrentServerTime, and page carries
                                            // MutiPageRequester's current page number.
                                            jsonObject.addProperty("CurrentServerTime", getStartTag());
                                            jsonObject.addProperty("page", getPage());
                                            return jsonObject;
                                        }
                                    } : new JsonSerializer<GetPreDefectMultiListArg>() {
                                        @Override
                                        public JsonElement serialize(GetPreDefectMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                                            JsonObject jsonObject = new JsonObject();
                                            jsonObject.addProperty("Version", "2.0.0");
                                            setBaseArguments(jsonObject);
                                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                                            jsonObject.addProperty("CurrentServerTime", getStartTag());
                                            jsonObject.addProperty("page", getPage());
                                            jsonObject.addProperty("AppStaffMalfunctionClassId", src.AppStaffMalfunctionClassId);// long
                                            // The status filter comes from the state bean supplied
                                            // at construction. That bean must be non-null, or
                                            // serialization fails on the staff side.
                                            jsonObject.addProperty("SearchStatus", src.mStateBean.getPreDefectStateId());
                                            jsonObject.addProperty("SearchType", src.SearchType);// long 0.全部 1.按照單位
                                            jsonObject.addProperty("Building", src.getBuilding());// string 座 當SearchType=1必傳 默認N/A
                                            jsonObject.addProperty("Floor", src.getFloor());// string 樓層 當SearchType=1必傳 默認N/A
                                            jsonObject.addProperty("Unit", src.getUnit());// string 單位 當SearchType=1必傳 默認N/A

                                            // These three go out as JSON numbers after parsing,
                                            // with -1 for anything unparsable. For example, the
                                            // short constructor's "-1", "0" and "0" become -1, 0
                                            // and 0.
                                            jsonObject.addProperty("WorkTradeMalfunctionClassId", src.getWorkTradeMalfunctionClassId());
                                            jsonObject.addProperty("SubjectMalfunctionClassId", src.getSubjectMalfunctionClassId());
                                            jsonObject.addProperty("IssueMalfunctionClassId", src.getIssueMalfunctionClassId());


                                            return jsonObject;
                                        }
                                    })
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            // The owner and staff list methods are chosen with the same flag as the serializer in
            // getHttpRequestArgs.
            return isOwnerSide() ? "GetMalfunctionList" : "StaffGetMalfunctionListV2";
        }

        @Override
        public String getMethodDescription() {
            // Parameter notes for the staff list call: they describe the role group, status,
            // search type, location and category filters that the staff serializer writes.
            return "     1、作用： 獲取修繕列表\n" +
                    "\n" +
                    "     2、参数：\n" +
                    "     AppStaffMalfunctionClassId:long 角色权限组 来源于登录获取的 AppStaffMalfunctionClassEntity (-101.督察组，-100.查核组，>0 事项跟进组)\n" +
                    "     SearchStatus：long \n" +
                    "     1.未提交（-101督察组） 、已提交（-100.查核组） 、待处理（事项跟进组）\n" +
                    "     2.已提交（-101督察组）、待查核（-100.查核组）、已处理（事项跟进组）\n" +
                    "     3.已分配（-101督察组）、已查核（-100.查核组）\n" +
                    "\n" +
                    "     SearchType：long 0.全部 1.按照單位\n" +
                    "     Building：string 座 當SearchType=1必傳 默認N/A\n" +
                    "     Floor：string 樓層 當SearchType=1必傳 默認N/A\n" +
                    "     Unit：string 單位 當SearchType=1必傳 默認N/A\n" +
                    "\n" +
                    "     WorkTradeMalfunctionClassId: long  WorkTradeId，当传递-1时表示全部\n" +
                    "SubjectMalfunctionClassId:long  SubjectId 默认传递0\n" +
                    "IssueMalfunctionClassId：long IssueId 默认传递0\n" +
                    "\n" +
                    "     }";
        }

        @Override
        public String getTypeTag() {
            // Response field listing returned as text for this request's type tag, covering the
            // list item fields and the extra fields that appear at higher Status values.
            return "MalfunctionId：long 跟進清單ID\n" +
                    "FromType：long 类型 1.普通（有事项） 2.PDF\n" +
                    "MalfunctionNo：long 跟進清單號\n" +
                    "Status：long  0.待提交 1.已提交 2.待交鑰匙 3.待審閱 4.處理中 5.待查核 6.待覆檢 7.已完成\n" +
                    "MalfunctionPhase：long 第幾期\n" +
                    "DaysRemaining：long 提交剩餘天數\n" +
                    "SubmitKey：long 0.未選擇1.預約交鑰匙2.放進鑰匙箱\n" +
                    "EstimatedDoneTime：datetime 預計完成時間\n" +
                    "EstimatedDoneDays：long 預計完成天數 當SubmitKey=1存在\n" +
                    "Remark：string 覆檢組備註\n" +
                    "AddTime：datetime 提交時間/最後保存時間\n" +
                    "CurrentServerTime：datetime 當前服務器時間\n" +
                    "PDFUrl：string 文件地址 当FromType=2存在\n" +
                    "MalfunctionPDF\n" +
                    "{\n" +
                    "PDFUrl：string 文件地址\n" +
                    "Remark：string 备注\n" +
                    "AddTime：datetime 添加时间\n" +
                    "}\n" +
                    "MalfunctionClass\n" +
                    "{\n" +
                    "MalfunctionClassId：long 位置ID\n" +
                    "Name：string 位置\n" +
                    "MatterList\n" +
                    "{\n" +
                    "MatterId：long 對應ID\n" +
                    "WorkTrayMalfunctionClassId：long 事项类别ID\n" +
                    "WorkTrayMalfunctionClassName：string 事项类别\n" +
                    "IssueMalfunctionClassIdList：string 每一个以英文逗号隔开\n" +
                    "IssueMalfunctionClassNameList：string 每一个以英文逗号隔开\n" +
                    "LongLeadItemStatus：long 1.無標記 2.查核/覆檢不通過 3. Long Lead Item 4.增加是紅色被取消5.L被取消\n" +
                    "LongLeadItemMalfunctionClassId：long Long Lead Item類型 默认为0代表没有选择\n" +
                    "LongLeadItemMalfunctionClassName：string 名称\n" +
                    "Type：long 1.圖文 2.文字\n" +
                    "ImageUrl：string 圖片路徑\n" +
                    "ContentStr：string 文字\n" +
                    "Status：long 状态：1.正常2.覆檢不通过3.覆检不通过 4.Long Lead Item 5.曾是2/3/4\n" +
                    "AddTime：datetime 添加時間\n" +
                    "HasRemark：bool 是否有备注\n" +
                    "NoOfDefects： int 缺陷数量（当<0时表示该字段不存在）\n" +
                    "SubContractor：string  SubContractor 信息\n" +
                    "}\n" +
                    "}\n" +
                    "\n" +
                    "Building：string 座\n" +
                    "Floor：string 樓層\n" +
                    "Unit：string 單位\n" +
                    "IsAgain：bool 是否再次處理\n" +
                    "FromStatus：long 從哪一個狀態打回 與Status定義一致\n" +
                    "當Status>3\n" +
                    "Type：long 對應type\n" +
                    "TypeName：string 對應type\n" +
                    "LongItem：bool 對應longitem\n" +
                    "LongItemIdList：string  每一個MalfunctionClassId逗號隔開\n" +
                    "LongItemNameList：string  每一個名稱逗號隔開\n" +
                    "LongItemRemark：string 備註\n" +
                    "MalfunctionClassIdList：string 事項類別，每一個MalfunctionClassId逗號隔開\n" +
                    "MalfunctionClassNameList：string事項類別，每一個名稱逗號隔開\n" +
                    "AssessmentTime：datetime 審閱時間\n" +
                    "AssessmentStaff：string 審閱職員\n" +
                    "當Status>4\n" +
                    "ActualCompletionTime：datetime 實際完成時間\n" +
                    "CompletionStaff：string 處理職員\n" +
                    "當Status>5\n" +
                    "AcceptanceTime：datetime 查核時間\n" +
                    "AcceptanceStaff：string 查核職員\n" +
                    "當Status>6\n" +
                    "AuditTime：datetime 覆檢時間\n" +
                    "AuditStaff：string 覆檢職員\n";
        }
    }

    public static class UpdatePreDefectArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        /**
         * State for the staff status-change call. LongLeadItemStatus, MalfunctionPointId and
         * UserIdList are not set by the constructor and stay null until their setters run. With
         * serializeNulls they are then sent as JSON null rather than omitted.
         */
        private UserInterface mUser;
        private String PreDefectId;
        private int DoType;
        private DateTime EstimatedDoneTime;
        private String AppStaffMalfunctionClassId;
        private String mMalfunctionClassIdList;
        private boolean LongItem;
        private String LongItemRemark;
        private String Remark;
        private String Type;

        private String LongItemIdList;

        private String MatterIdList;
        private String LongLeadItemStatus;
        private String MalfunctionPointId;

        private String UserIdList;

        // LongItemRemark is also used as the initial Remark
        public UpdatePreDefectArg(UserInterface user, String PreDefectId, int DoType, DateTime EstimatedDoneTime, String type, String mMalfunctionClassIdList, boolean LongItem, String LongItemRemark, String LongItemIdList, String MatterIdList, String AppStaffMalfunctionClassId) {
            mUser = user;
            this.PreDefectId = PreDefectId;
            this.DoType = DoType;
            this.EstimatedDoneTime = EstimatedDoneTime;
            this.mMalfunctionClassIdList = mMalfunctionClassIdList;
            Type = type;
            this.AppStaffMalfunctionClassId = AppStaffMalfunctionClassId;
            this.LongItem = LongItem;
            this.LongItemIdList = LongItemIdList;
            this.LongItemRemark = LongItemRemark;
            this.Remark = LongItemRemark;
            this.MatterIdList = MatterIdList;
        }

        @NonNull
        public static UpdatePreDefectArg newUpdateStatusInstance(int DoType, String preDefectId, String matterIdList, String appStaffMalfunctionClassId) {
            // Shortcut for a plain status change. It sets no user, so setUser must follow before
            // serializing. It sets no estimated time, so the payload carries an empty
            // EstimatedDoneTime. LongItem is true, both remarks are empty, and type is "0". For
            // example, newUpdateStatusInstance(3, id, list, role) produces DoType 3, LongItem true
            // and empty LongItemRemark and Remark.
            return new UpdatePreDefectArg(null,preDefectId,DoType,null,"0","",true,"","",matterIdList,appStaffMalfunctionClassId);
        }


        public DateTime getEstimatedDoneTime() {
            return EstimatedDoneTime;
        }

        public String getEstimatedDoneTimeStr() {
            // Joda's DateTime.toString yields ISO 8601 text with milliseconds and zone offset. A
            // null time becomes the empty string, so the key is always present with text rather
            // than null.
            if (this.EstimatedDoneTime == null)
                return "";
            else
                return EstimatedDoneTime.toString();
        }

        public String getLongItemIdList() {
            return LongItemIdList;
        }

        public String getMalfunctionClassIdList() {
            return mMalfunctionClassIdList;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public boolean isLongItem() {
            return LongItem;
        }

        public void setDoType(int DoType) {
            this.DoType = DoType;
        }

        public void setEstimatedDoneTime(DateTime EstimatedDoneTime) {
            this.EstimatedDoneTime = EstimatedDoneTime;
        }

        public void setLongItem(boolean LongItem) {
            this.LongItem = LongItem;
        }

        public void setLongItemIdList(String LongItemIdList) {
            this.LongItemIdList = LongItemIdList;
        }

        public void setLongItemRemark(String LongItemRemark) {
            // Changes only LongItemRemark. Remark keeps the value seeded by the constructor unless
            // setRemark is also called, so after this setter the two keys can differ in the
            // payload.
            this.LongItemRemark = LongItemRemark;
        }

        public void setLongLeadItemStatus(String longLeadItemStatus) {
            LongLeadItemStatus = longLeadItemStatus;
        }

        public void setMalfunctionClassIdList(String mMalfunctionClassIdList) {
            this.mMalfunctionClassIdList = mMalfunctionClassIdList;
        }

        public void setMalfunctionPointId(String malfunctionPointId) {
            MalfunctionPointId = malfunctionPointId;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

        public void setUserIdList(String userIdList) {
            UserIdList = userIdList;
        }
    }

    public static class UpdatePreDefect implements HttpRequestableV2 {

        private UpdatePreDefectArg mArg;

        public UpdatePreDefect(UpdatePreDefectArg arg) {
            // Holds the argument whose serialized form is built on each getHttpRequestArgs call,
            // so setters applied to the argument before sending take effect.
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, HandoverV2DefectServerInterface.UpdatePreDefectArg arg) {
            HandoverV2DefectServerInterface.getLanguageId(locale).intValue();
            return new HandoverV2DefectServerInterface.UpdatePreDefect(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(UpdatePreDefectArg.class, new JsonSerializer<UpdatePreDefectArg>() {
                        @Override
                        public JsonElement serialize(UpdatePreDefectArg src, Type typeOfSrc, JsonSerializationContext context) {
                            // Version 2.0.0 payload for the staff status change. The argument's
                            // user must be non-null here. The malfunction id is taken from
                            // PreDefectId and sent as MalfunctionId.
                            JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("Version", "2.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                            jsonObject.addProperty("MalfunctionId", mArg.PreDefectId);
                            jsonObject.addProperty("DoType", mArg.DoType);//long 1.分配（监督组分配后状态Status变更为4） 2.处理（事项跟进组，处理完成后状态Status变更为5） 3.查核通过（查核组，查核通过后状态Status变更为7） 4.查核不通過(查核组，查核不通过状态Status变更为4)
                            // Goes through getEstimatedDoneTimeStr, so a null time becomes ""
                            // instead of JSON null.
                            jsonObject.addProperty("EstimatedDoneTime", mArg.getEstimatedDoneTimeStr());//datetime 預計完成時間 當DoType=1必傳

                            jsonObject.addProperty("AppStaffMalfunctionClassId", mArg.AppStaffMalfunctionClassId);// long 角色权限组 来源于登录获取的 AppStaffMalfunctionClassEntity (-101.督察组，-100.查核组，>0 事项跟进组)

                            jsonObject.addProperty("LongItem", mArg.LongItem);//bool
                            jsonObject.addProperty("LongItemRemark", mArg.LongItemRemark);//string
                            // Unless setRemark was called afterwards, this carries the same text
                            // that was passed in as the long-item remark.
                            jsonObject.addProperty("Remark", mArg.Remark);//string

                            jsonObject.addProperty("LongLeadItemStatus", mArg.LongLeadItemStatus);
                            jsonObject.addProperty("MalfunctionPointId", mArg.MalfunctionPointId);
                            jsonObject.addProperty("UserIdList", mArg.UserIdList);//string
                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            // The same method name is used whatever the owner-side flag, unlike the detail and
            // list requests.
            return "StaffUpdateMalfunctionV2";
        }

        @Override
        public String getMethodDescription() {
            return "     1、作用： 更改修繕狀態\n" +
                    "\n" +
                    "     2、参数：\n" +
                    "     JsonData{\n" +
                    "     MalfunctionId：long 修繕单ID\n" +
                    "     DoType：long   \n" +
                    "     1.分配（监督组分配后状态Status变更为4）\n" +
                    "     2.處理（事项跟进组，处理完成后状态Status变更为5） \n" +
                    "     3.查核通过（查核组，查核通过后状态Status变更为7） \n" +
                    "     4.查核不通過(查核组，查核不通過状态Status变更为4)\n" +
                    "\n" +

                    "     EstimatedDoneTime：datetime 預計完成時間 當DoType=1必傳\n" +

                    "     AppStaffMalfunctionClassId:long 角色权限组 来源于登录获取的 AppStaffMalfunctionClassEntity (-101.督察组，-100.查核组，>0 事项跟进组)";
        }

        @Override
        public String getTypeTag() {
            // Result-code notes for this call, returned as the type tag text.
            return "\n     * ResultType：long 0.失敗 1.成功 2.當前狀態不滿足更改 3.沒有操作當前狀態的權限4.还未到可提交钥匙期" +
                    "5. 有未通過的item，請先處理";
        }
    }

    public static class DeletePreDefect implements HttpRequestableV2 {
        private String UserToken;
        private String userId;
        private DeletePreDefectArg mArg;
        private int Language;

        public DeletePreDefect(int Language, DeletePreDefectArg arg) {
            mArg = arg;
            this.Language = Language;
        }

        public static HttpRequestable newInstance(Locale locale, DeletePreDefectArg arg) {
            // Resolves the locale to a language id through the same helper as the base fields
            // before building the request.
            int language = getLanguageId(locale);
            return new DeletePreDefect(language, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(DeletePreDefectArg.class, new JsonSerializer<DeletePreDefectArg>() {
                        @Override
                        public JsonElement serialize(DeletePreDefectArg src, Type typeOfSrc, JsonSerializationContext context) {
                            // Version 2.0.0 payload. The user handed to DeletePreDefectArg's
                            // constructor must be non-null, because it is dereferenced without a
                            // check. Only the image-id list is sent besides the credentials.
                            JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("Version", "2.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                            jsonObject.addProperty("MalfunctionImageIdList", mArg.MalfunctionImageIdList);//string 每一個 MalfunctionImageId以英文逗號隔開
                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            return "DeleteMatter";
        }

        @Override
        public String getMethodDescription() {
            // Parameter notes for the delete call, listing the base fields and the comma-separated
            // image-id list.
            return "九、string DeleteMatter(string JsonData)\n" +
                    "\n" +
                    "1、作用： 刪除事項\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n" +
                    "UserId：\n" +
                    "MalfunctionImageIdList：string 每一個 MalfunctionImageId以英文逗號隔開\n" +
                    "\n" +
                    "}\n";
        }

        @Override
        public String getTypeTag() {
            // Result notes for the delete call, returned as the type tag text.
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "ResultType：long  0.失敗 1.成功  \n" ;
        }
    }

    public static class DeletePreDefectArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public String MatterIdList;
        public String mMalfunctionId;
        public String MalfunctionImageIdList;
        public long mDoType;
        public String mMalfunctionPointId;
        private UserInterface mUser;


        /**
         * Copies the same id list into both mMalfunctionPointId and MalfunctionImageIdList.
         * DeletePreDefect sends only MalfunctionImageIdList, and setMalfunctionImageIdList
         * replaces that value without touching mMalfunctionPointId.
         */
        public DeletePreDefectArg(UserInterface user, String MatterIdList) {
            mUser = user;
            mMalfunctionPointId = MatterIdList;
            this.MalfunctionImageIdList = MatterIdList;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setMalfunctionImageIdList(String malfunctionImageIdList) {
            MalfunctionImageIdList = malfunctionImageIdList;
        }

        public void setmMalfunctionId(String mMalfunctionId) {
            this.mMalfunctionId = mMalfunctionId;
        }
    }

    public static class ModifyPreDefectArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        /**
         * Carries the edited PreDefectBean through BaseBuzObjDataManager's modify path; only the
         * bean is stored.
         */
        private PreDefectBean mPreDefectBean;

        public ModifyPreDefectArg(UserInterface user, PreDefectBean bean){
            mPreDefectBean = bean;
        }

        public PreDefectBean getPreDefectBean() {
            return mPreDefectBean;
        }
    }

    public static class UploadPreDefectArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private UserInterface mUser;
        /**
         * Shared by UploadPreDefect and CheckSubmitMalfunction. DoType starts at 2 and is sent by
         * UploadPreDefect unless setDoType changes it. The local floor-plan path and the check
         * result are not written into any payload in this file.
         */
        private long DoType = 2;
        private int SubmitKey;
        private String PreHandoverFloorPlan;
        private String mPreHandoverFloorPlanLocalPath;
        private PreDefectBean mPreDefectBean;
        private ResultTypeBean mCheckResult;

        public UploadPreDefectArg(UserInterface user, PreDefectBean bean, int SubmitKey){
            mUser = user;
            this.mPreDefectBean = bean;
            this.SubmitKey = SubmitKey;
        }

        public ResultTypeBean getCheckResult() {
            return mCheckResult;
        }

        public long getDoType() {
            return DoType;
        }

        public String getPreHandoverFloorPlan() {
            return PreHandoverFloorPlan;
        }

        public ArrayList<String> getPreHandoverFloorPlanLocalPath() {
            // Wraps the optional local path in a list. The list is empty when the path is null or
            // empty and has exactly one element otherwise, so callers can iterate it without a
            // null check.
            ArrayList<String> res = new ArrayList<>();
            if (!TextUtils.isEmpty(mPreHandoverFloorPlanLocalPath))
                res.add(mPreHandoverFloorPlanLocalPath);
            return res;
        }


        public int getSubmitKey() {
            return SubmitKey;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setCheckResult(ResultTypeBean checkResult) {
            mCheckResult = checkResult;
        }

        public void setDoType(long doType) {
            DoType = doType;
        }

        public void setPreDefectBean(PreDefectBean preDefectBean) {
            mPreDefectBean = preDefectBean;
        }

        public void setPreHandoverFloorPlan(String preHandoverFloorPlan) {
            PreHandoverFloorPlan = preHandoverFloorPlan;
        }

        public void setPreHandoverFloorPlanLocalPath(String preHandoverFloorPlanLocalPath) {
            mPreHandoverFloorPlanLocalPath = preHandoverFloorPlanLocalPath;
        }

        public UploadPreDefectArg setSubmitKey(int submitKey) {
            // Returns this so the submit key can be set inline, for example new
            // UploadPreDefectArg(user, bean, 0).setSubmitKey(1).
            SubmitKey = submitKey;
            return this;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    public static class UploadPreDefect implements HttpRequestableV2 {
        private UploadPreDefectArg mArg;
        public UploadPreDefect(UploadPreDefectArg arg) {
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(UploadPreDefectArg.class, new JsonSerializer<UploadPreDefectArg>() {
                        @Override
                        public JsonElement serialize(UploadPreDefectArg src, Type typeOfSrc, JsonSerializationContext context) {
                            // The argument's PreDefectBean and user must both be non-null, because
                            // the malfunction id and credentials are read from them without
                            // checks.
                            JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("Version", "2.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                            jsonObject.addProperty("MalfunctionId", mArg.mPreDefectBean.getMalfunctionId());//long 跟進清單ID
                            jsonObject.addProperty("SubmitKey", mArg.SubmitKey);//long 1.預約交鑰匙2.放進鑰匙箱
                            jsonObject.addProperty("DoType", mArg.getDoType());
                            jsonObject.addProperty("PreHandoverFloorPlan", mArg.getPreHandoverFloorPlan());//string 標點后結構圖
                            // The same floor-plan value is written under both PreHandoverFloorPlan
                            // and HandoverFloorPlan. If it was never set, both keys go out as JSON
                            // null.
                            jsonObject.addProperty("HandoverFloorPlan", mArg.getPreHandoverFloorPlan());//string 標點后結構圖
                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            return "SubmitMalfunction";
        }

        @Override
        public String getMethodDescription() {
            // Parameter notes for the submit call; they document SubmitKey and HandoverFloorPlan
            // alongside the base fields.
            return " 十一、string SubmitMalfunction(string JsonData)\n" +
                    "\n" +
                    "1、作用：完成修繕\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n" +
                    "UserId：\n" +
                    "MalfunctionId：long 跟進清單ID\n" +
                    "SubmitKey：long 1.預約交鑰匙2.放進鑰匙箱\n" +
                    "HandoverFloorPlan：string 標點后結構圖\n" +
                    "\n" +
                    "}\n";
        }

        @Override
        public String getTypeTag() {
            // Result notes for the submit call, including the code for an expired save, returned
            // as the type tag text.
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "ResultType：long  0.失敗 1.成功  2.保存失敗，已超過限期\n" +
                    "";
        }
    }

    public static class UpdateMatterArg {
        /**
         * The work-tray and issue ids are final and set once. The remaining fields have no setters
         * either, so the whole argument is fixed at construction.
         */
        private final String WorkTrayMalfunctionClassId;
        private final String IssueMalfunctionClassIdList;
        private HandoverV2UserInterface mUser;
        private String MatterId;
        private String ContentStr;
        private String MalfunctionClassId;

        public UpdateMatterArg(HandoverV2UserInterface user, String MatterId, String ContentStr, String MalfunctionClassId, String workTrayMalfunctionClassId, String issueMalfunctionClassIdList) {
            mUser = user;
            this.MatterId = MatterId;
            this.ContentStr = ContentStr;
            //位置
            this.MalfunctionClassId = MalfunctionClassId;
            WorkTrayMalfunctionClassId = workTrayMalfunctionClassId;
            IssueMalfunctionClassIdList = issueMalfunctionClassIdList;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    public static class UpdateMatter implements HttpRequestable {
        private UpdateMatterArg mArg;

        public UpdateMatter(UpdateMatterArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, UpdateMatterArg arg) {
            int language = getLanguageId(locale);
            // The language id is computed but the payload's Language still comes from
            // setBaseArguments at serialization time.
            return new UpdateMatter(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(UpdateMatterArg.class, new JsonSerializer<UpdateMatterArg>() {
                        @Override
                        public JsonElement serialize(UpdateMatterArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            // Version 1.0.0 payload. The HandoverV2UserInterface passed in must be
                            // non-null, since it is read through getUser without a check.
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                            // The argument's MatterId is sent under the key MalfunctionImageId.
                            jsonObject.addProperty("MalfunctionImageId", mArg.MatterId);//long 事項ID
                            jsonObject.addProperty("ContentStr", mArg.ContentStr);
                            jsonObject.addProperty("MalfunctionClassId", mArg.MalfunctionClassId);
                            jsonObject.addProperty("WorkTrayMalfunctionClassId", mArg.WorkTrayMalfunctionClassId);
                            jsonObject.addProperty("IssueMalfunctionClassIdList", mArg.IssueMalfunctionClassIdList);

                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            return "UpdateMatter";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    // ============================== ↓↓↓-----StaffUpdateMalfunctionMatter-----↓↓↓ ==============================//
    public static class StaffUpdateMalfunctionMatterArg {

        /**
         * Every field is fixed at construction. DoType alone decides which server method and
         * payload shape StaffUpdateMalfunctionMatter produces, and each shape reads a different
         * subset of the other fields.
         */
        private int DoType;
        private String MalfunctionClassId;
        private String WorkTrayMalfunctionClassId;
        private String IssueMalfunctionClassIdList;
        private String LongLeadItemStatus;
        private String LongLeadItemMalfunctionClassId;
        private String MalfunctionPointId;
        private String AppStaffMalfunctionClassId;
        private HandoverV2UserInterface mUser;
        private String MatterId;

        public StaffUpdateMalfunctionMatterArg(HandoverV2UserInterface user, String MatterId, int DoType, String MalfunctionClassId, String WorkTrayMalfunctionClassId, String IssueMalfunctionClassIdList, String longLeadItemStatus, String longLeadItemMalfunctionClassId, String malfunctionPointId, String appStaffMalfunctionClassId) {
            mUser = user;
            this.MatterId = MatterId;
            this.DoType = DoType;
            this.MalfunctionClassId = MalfunctionClassId;
            this.WorkTrayMalfunctionClassId = WorkTrayMalfunctionClassId;
            this.IssueMalfunctionClassIdList = IssueMalfunctionClassIdList;
            this.LongLeadItemStatus = longLeadItemStatus;
            this.LongLeadItemMalfunctionClassId = longLeadItemMalfunctionClassId;
            this.MalfunctionPointId = malfunctionPointId;
            this.AppStaffMalfunctionClassId = appStaffMalfunctionClassId;
        }

        public UserInterface getUser() {
            return mUser;
        }


    }

    public static class StaffUpdateMalfunctionMatter implements HttpRequestableV2 {
        private StaffUpdateMalfunctionMatterArg mArg;

        public StaffUpdateMalfunctionMatter(StaffUpdateMalfunctionMatterArg arg) {
            // Request for changing a single matter. Both getMethodName and getHttpRequestArgs
            // branch on the same DoType test, so the method name and payload always agree.
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, StaffUpdateMalfunctionMatterArg arg) {
            return new StaffUpdateMalfunctionMatter(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(StaffUpdateMalfunctionMatterArg.class, isV2() ? new JsonSerializer<StaffUpdateMalfunctionMatterArg>() {
                        @Override
                        public JsonElement serialize(StaffUpdateMalfunctionMatterArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "2.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());

                            jsonObject.addProperty("MalfunctionId", mArg.MatterId);
                            // On the wire DoType is the constant 9 on this path; the 2 held in the
                            // argument only selects it.
                            jsonObject.addProperty("DoType", 9);
                            jsonObject.addProperty("EstimatedDoneTime", "");
                            jsonObject.addProperty("LongItemRemark", "");
                            jsonObject.addProperty("Remark", "");

                            //long 點事項ID，當DoType=9必須
                            jsonObject.addProperty("MalfunctionPointId", mArg.MalfunctionPointId);
                            jsonObject.addProperty("LongLeadItemStatus", mArg.LongLeadItemStatus);
                            jsonObject.addProperty("LongLeadItemMalfunctionClassId", mArg.LongLeadItemMalfunctionClassId);
                            jsonObject.addProperty("AppStaffMalfunctionClassId", mArg.AppStaffMalfunctionClassId);
                            return jsonObject;
                        }
                    } : new JsonSerializer<StaffUpdateMalfunctionMatterArg>() {
                        @Override
                        public JsonElement serialize(StaffUpdateMalfunctionMatterArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            // The older shape sends the argument's own DoType and the location,
                            // work-tray and issue ids, but no MalfunctionPointId or role group.
                            jsonObject.addProperty("Version", "1.0.1");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());

                            jsonObject.addProperty("MalfunctionImageId", mArg.MatterId);//long 事項ID

                            jsonObject.addProperty("DoType", mArg.DoType);


                            jsonObject.addProperty("MalfunctionClassId", mArg.MalfunctionClassId);
                            jsonObject.addProperty("WorkTrayMalfunctionClassId", mArg.WorkTrayMalfunctionClassId);
                            jsonObject.addProperty("IssueMalfunctionClassIdList", mArg.IssueMalfunctionClassIdList);

                            jsonObject.addProperty("LongLeadItemStatus", mArg.LongLeadItemStatus);
                            jsonObject.addProperty("LongLeadItemMalfunctionClassId", mArg.LongLeadItemMalfunctionClassId);

                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            // StaffUpdateMalfunctionV2 is the same server method name that UpdatePreDefect uses
            // for whole-defect status changes.
            return isV2() ? "StaffUpdateMalfunctionV2" : "StaffUpdateMalfunctionMatter";
        }

        @Override
        public String getMethodDescription() {
            // Returns the notes for whichever method isV2 selects: the V2 notes list DoType codes
            // 1 to 9, and the older notes list the per-matter fields and result codes.
            return isV2() ?
                    "三十九、string StaffUpdateMalfunctionV2(string JsonData)\n" +
                            "\n" +
                            "1、作用： 更改修繕狀態（第一、二期）\n" +
                            "\n" +
                            "2、参数：\n" +
                            "JsonData{\n" +
                            "MasterSecret：\n" +
                            "AppEstateId：\n" +
                            "Version：2.0.0\n" +
                            "DeviceInfo：\n" +
                            "ClientType：\n" +
                            "Language：\n" +
                            "UserId：\n" +
                            "UserToken：\n" +
                            "MalfunctionId：long 修繕单ID\n" +
                            "DoType：long   \n" +
                            "1.分配（监督组分配后状态Status变更为4）\n" +
                            "2.處理（事项跟进组，处理完成后状态Status变更为5） \n" +
                            "3.查核通过（查核组，查核通过后状态Status变更为7） \n" +
                            "4.查核不通過(查核组，查核不通過状态Status变更为4)\n" +
                            "5.第二期審閱（監督組審閱后状态Status变更为4）\n" +
                            "6.第二期處理（事项跟进组，处理完成后状态Status变更为5）\n" +
                            "7.第二期查核通过（查核组，查核通过后状态Status变更为7） \n" +
                            "8.第二期查核不通過(查核组，查核不通過状态Status变更为4)\n" +
                            "9.第二期點事項標記\n" +
                            "EstimatedDoneTime：datetime 預計完成時間 當DoType=1/5必傳\n" +
                            "LongItemRemark:string  备注  當DoType=1必傳\n" +
                            "Remark:string  备注  當DoType=5必傳\n" +
                            "MalfunctionPointId：long 點事項ID，當DoType=9必須\n" +
                            "LongLeadItemStatus：long  1.無標記 2.查核/覆檢不通過 3. Long Lead Item 4.曾经是紅色被取消5.L被取消 当DoType=9必须\n" +
                            "LongLeadItemMalfunctionClassId：long  类型 当DoType=9必须\n" +
                            "\n" +
                            "AppStaffMalfunctionClassId:long 角色权限组 来源于登录获取的 AppStaffMalfunctionClassEntity (-101.督察组，-100.查核组，>0 事项跟进组，-200監督組（第二期），-201事項跟進組（第二期），-202查核組（第二期）)\n" +
                            "\n" +
                            "}\n" :

                    "1、作用： 更改事项\n" +
                            "     * 2、参数：\n" +
                            "     * MatterId：long 事项ID\n" +
                            "     * DoType：long 1.更改事项2.更改Long Lead Item\n" +
                            "     * MalfunctionClassId：long 位置ID 当DoType=1必须\n" +
                            "     * WorkTrayMalfunctionClassId：long 事项类别ID当DoType=1必须\n" +
                            "     * IssueMalfunctionClassIdList：string 每一个以英文逗号隔开当DoType=1必须\n" +
                            "     * LongLeadItemStatus：long  1.無標記 2.查核/覆檢不通過 3. Long Lead Item 4.增加是紅色被取消5.L被取消 当DoType=2必须\n" +
                            "     * LongLeadItemMalfunctionClassId：long  类型 当DoType=2必须\n" +
                            "     * 3、返回值：\n" +
                            "     * ResultType：long 0.失敗 1.成功 2.位置不存在 3.事项不不存在";
        }

        /**
         * DoType 2 is sent through StaffUpdateMalfunctionV2
         */
        private boolean isV2() {
            return mArg.DoType == 2;
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }
    // ============================== ↑↑↑-----StaffUpdateMalfunctionMatter-----↑↑↑ ==============================//


    public static class SubmitMatterRemarkArg {
        private HandoverV2UserInterface mUser;
        /**
         * The constructor's matterId parameter is stored here and sent as MalfunctionPointId.
         * AppStaffRole and ImageUrlList stay null until their setters run. LocalImageUrlList is
         * held for callers and is not written into the JSON. The report flag defaults to false.
         */
        private String mMalfunctionPointId;
        private String Remark;
        private String ImageUrlList;
        private String AppStaffRole;
        private ArrayList<String> LocalImageUrlList;
        private boolean isReportQAChb;

        public SubmitMatterRemarkArg(HandoverV2UserInterface user, String matterId, String Remark){
            mUser = user;
            this.mMalfunctionPointId = matterId;
            this.Remark = Remark;
        }

        public String getAppStaffRole() {
            return AppStaffRole;
        }

        public String getImageUrlList() {
            return ImageUrlList;
        }

        public ArrayList<String> getLocalImageUrlList() {
            return LocalImageUrlList;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setAppStaffRole(String AppStaffRole) {
            this.AppStaffRole = AppStaffRole;
        }

        public void setImageUrlList(String ImageUrlList) {
            this.ImageUrlList = ImageUrlList;
        }

        public void setLocalImageUrlList(ArrayList<String> localImageUrlList) {
            LocalImageUrlList = localImageUrlList;
        }

        public void setReportQAChb(boolean reportQAChb) {
            isReportQAChb = reportQAChb;
        }
    }

    public static class SubmitMalfunctionMatterRemark implements HttpRequestable {
        private SubmitMatterRemarkArg mArg;

        public SubmitMalfunctionMatterRemark(SubmitMatterRemarkArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, SubmitMatterRemarkArg arg) {
            // The language id is computed here, while the payload's Language still comes from
            // setBaseArguments.
            int language = getLanguageId(locale);
            return new SubmitMalfunctionMatterRemark(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(SubmitMatterRemarkArg.class, new JsonSerializer<SubmitMatterRemarkArg>() {
                        @Override
                        public JsonElement serialize(SubmitMatterRemarkArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                                // Version 1.0.1 payload. ImageUrlList is passed through as a
                                // single string, exactly as set on the argument.
                                jsonObject.addProperty("Version", "1.0.1");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                            jsonObject.addProperty("MalfunctionPointId", mArg.mMalfunctionPointId);
                            jsonObject.addProperty("Remark", mArg.Remark);
                            jsonObject.addProperty("ImageUrlList", mArg.ImageUrlList);
                            jsonObject.addProperty("AppStaffRole", mArg.AppStaffRole);
                            // The report checkbox state is sent as the boolean IsReport, which is
                            // false when setReportQAChb was never called.
                            jsonObject.addProperty("IsReport", mArg.isReportQAChb);


                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }



        @Override
        public String getMethodName() {
            return "SubmitMalfunctionPointRemark";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }


    public static class SubmitMalfunctionRemarkArg {
        /**
         * All values come from the constructor and have no setters. ToAll is a boolean and
         * serializes as JSON true or false.
         */
        private HandoverV2UserInterface mUser;
        private String PreDefectId;
        private String Remark;
        private boolean ToAll;
        private String AppStaffRole;

        public SubmitMalfunctionRemarkArg(HandoverV2UserInterface user, String PreDefectId, String Remark, boolean ToAll, String AppStaffRole){
            mUser = user;
            this.PreDefectId = PreDefectId;
            this.AppStaffRole = AppStaffRole;
            this.Remark = Remark;
            this.ToAll = ToAll;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    public static class SubmitMalfunctionRemark implements HttpRequestable {
        private SubmitMalfunctionRemarkArg mArg;

        public SubmitMalfunctionRemark(SubmitMalfunctionRemarkArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, SubmitMalfunctionRemarkArg arg) {
            int language = getLanguageId(locale);
            return new SubmitMalfunctionRemark(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(SubmitMalfunctionRemarkArg.class, new JsonSerializer<SubmitMalfunctionRemarkArg>() {
                        @Override
                        public JsonElement serialize(SubmitMalfunctionRemarkArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                            // PreDefectId is sent under the key MalfunctionId. The user passed to
                            // the constructor must be non-null.
                            jsonObject.addProperty("MalfunctionId", mArg.PreDefectId);
                            jsonObject.addProperty("AppStaffRole", mArg.AppStaffRole);
                            jsonObject.addProperty("Remark", mArg.Remark);
                            jsonObject.addProperty("ToAll", mArg.ToAll);
                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            return "SubmitMalfunctionRemark";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    public static class CheckSubmitMalfunction implements HttpRequestable {
        /**
         * Reuses UploadPreDefectArg but sends only the credentials and the malfunction id, at
         * Version 1.0.0. Submit key, DoType and floor plan are ignored by this call.
         */
        private UploadPreDefectArg mArg;

        public CheckSubmitMalfunction(UploadPreDefectArg arg) {
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(UploadPreDefectArg.class, new JsonSerializer<UploadPreDefectArg>() {
                        @Override
                        public JsonElement serialize(UploadPreDefectArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                            jsonObject.addProperty("UserId", src.getUser().getUserId());
                            // Reads the bean straight from the shared argument, so the
                            // PreDefectBean must already be set, just as for UploadPreDefect.
                            jsonObject.addProperty("MalfunctionId", mArg.mPreDefectBean.getMalfunctionId());
                            return jsonObject;
                        }
                    }).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            return "CheckSubmitMalfunction";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }


    public static class GetStaffInfoList implements HttpRequestableV2 {
        private GetStaffInfoListArg mArg;

        public GetStaffInfoList(GetStaffInfoListArg model) {

            // GetStaffInfoListArg has no constructor parameters, so the user on the passed
            // argument must be set through setUser before this request is serialized.
            mArg = model;

        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(GetStaffInfoListArg.class,
                            isOwnerSide() ? new JsonSerializer<GetStaffInfoListArg>() {
                                        @Override
                                        public JsonElement serialize(GetStaffInfoListArg src, Type typeOfSrc, JsonSerializationContext context) {
                                            JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("Version", "1.0.0");
                                            setBaseArguments(jsonObject);

                                            jsonObject.addProperty("UserToken", src.mUser.getUserToken());
                                            jsonObject.addProperty("SearchType", 1);

                                            return jsonObject;
                                        }
                                    }
                                    :
                                    new JsonSerializer<GetStaffInfoListArg>() {
                                        @Override
                                        public JsonElement serialize(GetStaffInfoListArg src, Type typeOfSrc, JsonSerializationContext context) {
                                            JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("Version", "1.0.0");
                                            setBaseArguments(jsonObject);

                                            jsonObject.addProperty("UserToken", src.mUser.getUserToken());
                                            jsonObject.addProperty("UserId", src.mUser.getUserId());
                                            jsonObject.addProperty("SearchType", 1);

                                            return jsonObject;
                                        }
                                    }
                    ).serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
            };
        }

        @Override
        public String getMethodName() {
            return "GetStaffInfoList";
        }

        @Override
        public String getMethodDescription() {
            // Parameter and response notes for the staff list call. SearchType 1 here matches the
            // constant both serializers send.
            return "四十三、string GetStaffInfoList(string JsonData)\n" +
                    "\n" +
                    "1、作用： 獲取職員列表\n" +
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
                    "SearchType：long 1. Sub-Contractor\n" +
                    "\n" +
                    "}\n" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "Item\n" +
                    "UserId：long 用户ID\n" +
                    "UserDisplayName：string 姓名\n" +
                    "AppStaffMalfunctionClassEntity\n" +
                    "{\n" +
                    "Name：string Subject名稱\n" +
                    "}\n";
        }

        @Override
        public String getTypeTag() {
            // The type tag repeats the response section of getMethodDescription as text.
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "Item\n" +
                    "UserId：long 用户ID\n" +
                    "UserDisplayName：string 姓名\n" +
                    "AppStaffMalfunctionClassEntity\n" +
                    "{\n" +
                    "Name：string Subject名稱\n" +
                    "}\n";
        }

    }

    public static class GetStaffInfoListArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        /**
         * The implicit default constructor leaves mUser null until setUser is called, and
         * GetStaffInfoList reads the field directly.
         */
        private UserInterface mUser;

        public void setUser(UserInterface user) {
            mUser = user;
        }
    }
}

/*
 * Defines the requests that the remark data model sends to the server. Each HttpRequestable
 * supplies a method name and an array of RequestArg name/value pairs, and the Arg classes carry
 * the inputs from the data manager. Shared static helpers read the estate id, device info and
 * master secret from HandoverV2Module and derive a language id from a locale. setBaseArguments
 * writes these into a JsonObject. Requests with a JSON body build it through a custom Gson
 * JsonSerializer registered for the argument type, so the body's shape comes from that serializer
 * and not from the object's fields.
 */
package com.welbelia.fun.handoverv2.defect.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.defect.model.bean.RemarkBean;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 *
 * 故障建立页中定义的服务器访问接口
 */
public class RemarkServerInterface {
    /**
     * Delegates to SysRes, offering the candidates 3, 2 and 1; the one chosen for the locale
     * becomes the Language id sent to the server.
     */
    private static Integer getLanguageId(Locale languageMode) {
        return SysRes.chooseContentAccordingToLanguageMode(languageMode, 3, 2, 1);
    }

    /**
     * Uses the app-wide locale from BaseAppConfiguration, not a locale passed to a factory.
     * setBaseArguments calls this variant, so the Language inside JSON bodies follows the app
     * configuration.
     */
    private static Integer getLanguageId() {
        Locale languageMode = BaseAppConfiguration.getInstance().getLanguageMode();
        return getLanguageId(languageMode);
    }

    @NonNull
    private static String getAppEstateId() {
        // Dereferences the module's estate directly, so an estate must be set before any JSON body
        // is built.
        return HandoverV2Module.getInstance().getEstate().getAppEstateId();
    }

    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(HandoverV2Module.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        return HandoverV2Module.getInstance().getServerOption().getMasterSecret();
    }

    /**
     * Adds five base properties to the given object in place, with ClientType fixed at 2. Callers
     * add Version before this and user-specific fields after it; the names don't overlap, so
     * nothing is overwritten.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        //基础参数
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
    }

    /**
     * 　“GetMalfunctionMatterRemarkList”——通过故障图Id获取该故障图记录的故障保留记录集合。<br/>
     */
    public static class GetMalfunctionMatterRemarkList implements HttpRequestable {
        long ClientType;
        String UserToken;
        String userId;
        private String mMatterId;

        public GetMalfunctionMatterRemarkList(String userId,
                                              String UserToken, String matterId) {
            this.userId = userId;
            this.UserToken = UserToken;
            this.ClientType = 2;
            this.mMatterId = matterId;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The serializer is registered for String and the request serializes UserToken, so src
            // is the token. The whole body is built here, with userId and mMatterId read from the
            // enclosing request. The result looks like {Version, MasterSecret, AppEstateId,
            // DeviceInfo, ClientType, Language, UserToken, UserId, MalfunctionImageId}.
            JsonSerializer<String> stringJsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");

                    setBaseArguments(jsonObject);

                    jsonObject.addProperty("UserToken", src);
                    jsonObject.addProperty("UserId", userId);
                    jsonObject.addProperty("MalfunctionImageId", mMatterId);

                    return jsonObject;
                }
            };
            // serializeNulls makes null properties appear as null instead of being dropped, and
            // disableHtmlEscaping keeps characters such as < and & unescaped. A null UserToken
            // skips the serializer, because Gson's toJson(null) yields the text null.
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(String.class, stringJsonSerializer)
                    .serializeNulls().disableHtmlEscaping().create().toJson(UserToken);

            // The whole body is sent as the single argument JsonData.
            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionMatterRemarkList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }


    public static class DeleteRemarkArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeleteRemarkArg(String NaHistoryId) {
        }
    }

    public static class DeleteRemark implements HttpRequestable {
        private int Language;
        private DeleteRemarkArg mArg;
        private String UserToken;
        private String userId;

        public DeleteRemark(int Language, DeleteRemarkArg mArg) {
            this.mArg = mArg;
            this.Language = Language;
        }

        /**
         * The locale is turned into a language id once, when the request is constructed.
         */
        public static HttpRequestable newInstance(Locale mode,
                                                  DeleteRemarkArg arg) {
            int Language = getLanguageId(mode);
            return new DeleteRemark(Language, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            String jsonData = new GsonBuilder()
                    .serializeNulls().create().toJson(mArg);

            // Unlike the JsonData requests, this one sends each value as a separate argument;
            // Language is the id taken from the factory's locale, and ClientType is fixed at 2.
            return new RequestArg[]{
                    new RequestArg("jsonData", jsonData),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language),
            };
        }

        @Override
        public String getMethodName() {
            return "DeleteNaHistory";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * 编辑故障参数
     */
    public static class ModifyRemarkArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private RemarkBean mRemarkBean;

        public ModifyRemarkArg(UserInterface user, RemarkBean naHistoryBean) {
        }

        public RemarkBean getRemarkBean() {
            return mRemarkBean;
        }
    }

    public static class UploadRemarkArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private RemarkBean mRemarkBean;
        private UserInterface mUser;

        /**
         * 新增故障参数
         */
        public UploadRemarkArg(String hello) {
        }

        public UploadRemarkArg(RemarkBean arg) {
        }

        public RemarkBean getRemarkBean() {
            return mRemarkBean;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    public static class UploadRemark implements HttpRequestable {
        private int Language;
        private String UserToken;
        private String userId;
        private String JsonData;

        public UploadRemark(String userId, String userToken,
                            int language, String jsonData) {
            this.JsonData = jsonData;
            this.userId = userId;
            this.UserToken = userToken;
            this.Language = language;
        }

        public static HttpRequestable newAdditionInstance(Locale language,
                                                          UploadRemarkArg arg) {
            int languageId = getLanguageId(language);

            JsonSerializer<UploadRemarkArg> uploadNaHistoryArgJsonSerializer = new JsonSerializer<UploadRemarkArg>() {
                @Override
                public JsonElement serialize(UploadRemarkArg src, Type type, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();


                    return jsonObject;
                }
            };

            // The JSON string is whatever the registered serializer returns for arg, not Gson's
            // field reflection of UploadRemarkArg.
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(UploadRemarkArg.class, uploadNaHistoryArgJsonSerializer)
                    .serializeNulls().create().toJson(arg);
            return new UploadRemark(arg.getUser().getUserId(), arg.getUser().getUserToken(), languageId, jsonStr);
        }

        public static HttpRequestable newModificationInstance(UserInterface user,
                                                              Locale language,
                                                              ModifyRemarkArg arg) {
            int languageId = getLanguageId(language);

            JsonSerializer<ModifyRemarkArg> uploadNaHistoryArgJsonSerializer = new JsonSerializer<ModifyRemarkArg>() {
                @Override
                public JsonElement serialize(ModifyRemarkArg src, Type type, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    return jsonObject;
                }
            };

            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(ModifyRemarkArg.class, uploadNaHistoryArgJsonSerializer)
                    .serializeNulls().create().toJson(arg);
            return new UploadRemark(user.getUserId(), user.getUserToken(), languageId, jsonStr);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The serialized body travels under the name mArg, alongside the ids, the fixed
            // ClientType 2 and the language id.
            return new RequestArg[]{
                    new RequestArg("mArg", JsonData),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language),
            };
        }

        @Override
        public String getMethodName() {
            // Addition and modification share this method name and this argument layout; they
            // differ only in how the body is produced.
            return "UploadNaHistory";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    public static class GetRemarkDetail implements HttpRequestable {
        private GetRemarkDetailArg mArg;

        public GetRemarkDetail(GetRemarkDetailArg arg) {
            mArg = arg;
        }

        /**
         * The language argument is not used; the request carries only the remark id.
         */
        public static HttpRequestable newInstance(Locale language, GetRemarkDetailArg arg) {
            return new GetRemarkDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The remark id is sent under the name AppMerchantId and is the only argument.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", mArg.getRemarkId()),
            };
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }


    public static class GetRemarkDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mRemarkId;

        public GetRemarkDetailArg(String herlloworld) {
            mRemarkId = herlloworld;
        }

        /**
         * getIdStr and getRemarkId return the same stored value.
         */
        @Override
        public String getIdStr() {
            return mRemarkId;
        }

        public String getRemarkId() {
            return mRemarkId;
        }
    }

    /**
     * 备注获取编辑页面详情接口
     */
    public static class GetRemarkDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private boolean mIsLocalAdditionBuzObj;
        private boolean mIsSaveLocalInDisk;

        /**
         * 最外面的Model起码知道有没有本地信息
         *
         * @param isLocalAdditionBuzObj
         */
        public GetRemarkDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;

        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            // Always returns false: the assignment stores false in mIsSaveLocalInDisk, and the
            // expression yields that value.
            return mIsSaveLocalInDisk = false;
        }
    }

    public static class GetRemarkListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private String AppStaffRole;
        private String mPreDefectId;
        private UserInterface mUser;

        /**
         * PrehandoverMatterId is kept as mPreDefectId and later sent as MalfunctionId.
         */
        public GetRemarkListArg(UserInterface user, String AppStaffRole, String PrehandoverMatterId) {
            mUser = user;
            this.AppStaffRole = AppStaffRole;
            mPreDefectId = PrehandoverMatterId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    public static class GetRemarkList implements HttpRequestable {
        private GetRemarkListArg mArg;


        public GetRemarkList(GetRemarkListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale language, GetRemarkListArg arg) {

            return new GetRemarkList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // The serializer reads the user from src but the ids from mArg. They are the same
            // object, because toJson(mArg) passes mArg as src. The body is Version, the base
            // arguments, then UserToken, UserId, MalfunctionId and AppStaffRole.
            JsonSerializer<GetRemarkListArg> GetRemarkListJsonSerializer = new JsonSerializer<GetRemarkListArg>() {
                @Override
                public JsonElement serialize(GetRemarkListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");

                    setBaseArguments(jsonObject);

                    jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                    jsonObject.addProperty("UserId", src.getUser().getUserId());
                    jsonObject.addProperty("MalfunctionId", mArg.mPreDefectId);
                    jsonObject.addProperty("AppStaffRole", mArg.AppStaffRole);
                    return jsonObject;
                }
            };

            // The builder options match GetMalfunctionMatterRemarkList: nulls are written out and
            // HTML characters are left unescaped. getUser() must be non-null for the serializer to
            // run.
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetRemarkListArg.class, GetRemarkListJsonSerializer)
                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionRemarkList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    public static class GetMultiRemarkList extends MutiPageRequester {
        private GetRemarkMultiListArg mArg;

        public GetMultiRemarkList(String requestDate, int requestPage, GetRemarkMultiListArg arg) {
            // The superclass takes the page first and the time second, the reverse of this
            // constructor's parameter order.
            super(requestPage, requestDate);
            mArg = arg;
        }

        /**
         * The locale is not used: every requester starts at page 1 with the same fixed creation
         * time.
         */
        public static MutiPageRequester getInstance(GetRemarkMultiListArg arg,
                                                    Locale mode) {
            String creationServerTime = "2015-08-01T00:00:00";
            int requestPage = 1;

            return new GetMultiRemarkList(creationServerTime, requestPage, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // Only the id is sent, under AppMerchantId; the page and time passed to the superclass
            // are not added to these arguments.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", mArg.getRemarkId())
            };
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    public static class GetRemarkMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mRemarkId;

        public GetRemarkMultiListArg(String EstateName) {
            // Stores the constructor value as the remark id returned by getRemarkId.
            mRemarkId = EstateName;
        }

        public String getRemarkId() {
            return mRemarkId;
        }
    }
}

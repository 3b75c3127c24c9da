/*
 * Builds the HTTP requests for remarks. Nested argument classes carry caller input into matching
 * HttpRequestable classes. In each of these, getMethodName names the server method and
 * getHttpRequestArgs turns the stored data into RequestArg pairs when asked. The static
 * newInstance and getInstance factories are the entry points RemarkDataModel calls. Shared helpers
 * read the master secret, estate id, device info and a numeric language code from the FulModule
 * singleton, so that module must be set up before a list request's arguments are built. Only the
 * list request wraps these base fields into one JSON body; upload and delete send the user id,
 * token, client type and language as separate arguments beside their JSON.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Server arguments of "Remark".
 *
 */
@SuppressWarnings("UnusedDeclaration")
public class RemarkServerInterface {

    /**
     * Picks one of the codes 3, 2 or 1 through SysRes.chooseContentAccordingToLanguageMode. Which
     * locale maps to which code is decided inside SysRes.
     */
    private static Integer getLanguageId(Locale languageMode) {
        return SysRes.chooseContentAccordingToLanguageMode(languageMode,
                Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1));
    }

    /**
     * Uses the module's current language instead of a passed locale. Because the base arguments
     * use this overload, a list request's Language follows FulModule even when the caller supplied
     * another locale.
     */
    private static Integer getLanguageId() {
        return getLanguageId(FulModule.getInstance().getLanguageMode());
    }

    @NonNull
    private static String getMasterSecret() {
        return FulModule.getInstance().getServerOption().getMasterSecret();
    }

    @NonNull
    private static String getAppEstateId() {
        return FulModule.getInstance().getEstate().getAppEstateId();
    }


    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(FulModule.getInstance().getContext());
    }

    //构建服务器请求的基本参数
    private static void setBaseArguments(JsonObject jsonObject) {
        // Each helper reads FulModule when this runs, so the values reflect module state at send
        // time, not when the argument object was created.
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is the fixed value 2, the same value the upload and delete argument arrays
        // send.
        jsonObject.addProperty("ClientType", Integer.valueOf(2));
        jsonObject.addProperty("Language", getLanguageId());
    }


    public static class UploadRemarkArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        private UserInterface mUser;
        private RemarkBean mRemarkBean;


        public UploadRemarkArg(UserInterface user, String nOclaim) {
            mUser = user;
        }
        public UploadRemarkArg(UserInterface user, RemarkBean remarkBean) {
            mUser = user;
        }
        public RemarkBean getRemarkBean() {
            return mRemarkBean;
        }

        /**
         * newAdditionInstance reads the user id and token through this getter, so the user passed
         * to the constructor must be non-null.
         */
        public UserInterface getUser() {
            return mUser;
        }
    }

    public static class UploadRemark implements HttpRequestable {

        private String userId;
        private String UserToken;
        private int Language;
        private String JsonData;



        /**
         * Holds an already-serialized payload. The same arguments are returned each time
         * getHttpRequestArgs is called.
         */
        public UploadRemark(String userId, String userToken, int language, String jsonData) {
            JsonData = jsonData;
            this.userId = userId;
            UserToken = userToken;
            Language = language;
        }


        @Override
        public String getMethodName() {
            return "UploadNaHistory";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The payload goes under the key mArg, with the user fields as separate arguments. The
            // list request instead nests the user fields inside JsonData.
            return new RequestArg[]{
                    new RequestArg("mArg", JsonData),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language),
            };
        }

        public static HttpRequestable newAdditionInstance(Locale languageMode, UploadRemarkArg uploadBusStopArg) {
            // The language code comes from the passed locale, not from FulModule.
            int languageId = getLanguageId(languageMode);
            JsonSerializer<UploadRemarkArg> busStopArgJsonSerializer = new JsonSerializer<UploadRemarkArg>() {
                @Override
                public JsonElement serialize(UploadRemarkArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    return jsonObject;
                }
            };
            // A type adapter registered for this exact class replaces Gson's reflective field
            // output. The JSON therefore holds only what the anonymous serializer adds, and
            // serializeNulls decides whether null members in that object are written.
            Gson gson = new GsonBuilder().registerTypeAdapter(UploadRemarkArg.class, busStopArgJsonSerializer).
                    serializeNulls().create();
            String json = gson.toJson(uploadBusStopArg);
            return new UploadRemark(uploadBusStopArg.getUser().getUserId(), uploadBusStopArg.getUser().getUserToken(), languageId,json);
        }

        /**
         * The user id and token are taken from the userInterface parameter, not from the
         * ModifyRemarkArg.
         */
        public static HttpRequestable newModificationInstance(UserInterface userInterface, Locale languageMode, ModifyRemarkArg modifyBusStopArg) {
            int languageId = getLanguageId(languageMode);
            JsonSerializer<ModifyRemarkArg> busStopArgJsonSerializer = new JsonSerializer<ModifyRemarkArg>() {
                @Override
                public JsonElement serialize(ModifyRemarkArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    return jsonObject;
                }
            };


            Gson gson = new GsonBuilder().registerTypeAdapter(ModifyRemarkArg.class, busStopArgJsonSerializer).
                    serializeNulls().create();
            String json = gson.toJson(modifyBusStopArg);
            return new UploadRemark(userInterface.getUserId(),userInterface.getUserToken() ,languageId,json);

        }
    }

    public static class ModifyRemarkArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private RemarkBean mRemarkBean;
        public ModifyRemarkArg(UserInterface userInterface, RemarkBean remarkBean) {
        }

        public RemarkBean getRemarkBean() {
            return mRemarkBean;
        }
    }

    public static class DeleteRemarkArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeleteRemarkArg(String remarkId) {

        }
    }

    public static class DeleteRemark implements HttpRequestable {
        private String userId;
        private String UserToken;
        private int Language;
        private DeleteRemarkArg mArg;

        public DeleteRemark(int languageId, DeleteRemarkArg mArg) {
            this.mArg = mArg;
            Language = languageId;
        }

        @Override
        public String getMethodName() {
            return "DeleteNaHistory";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The argument is serialized by reflection each time this is called. serializeNulls
            // writes null fields as explicit JSON nulls under jsonData instead of dropping them.
            Gson gson =  new GsonBuilder().serializeNulls().create();
            String json = gson.toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("jsonData",json),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language),
            };
        }

        public static HttpRequestable newInstance(Locale languageMode, DeleteRemarkArg deleteRemarkArg) {
            // Only the language code is computed here; it is the only value the constructor stores
            // besides the argument.
            int languageId = getLanguageId(languageMode);


            return new DeleteRemark(languageId, deleteRemarkArg);
        }
    }




    public static class GetRemarkDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {


        /**
         * Returns the same id as getRemarkId. This accessor is the one the base manager sees
         * through its interface.
         */
        @Override
        public String getIdStr() {
            return mRemarkId;
        }

        private final String mRemarkId;
        public GetRemarkDetailArg(String remarkId) {
            mRemarkId = remarkId;
        }

        public String getRemarkId() {
            return mRemarkId;
        }
    }

    public static class GetRemarkDetail implements HttpRequestable {

        private GetRemarkDetailArg mArg;

        public GetRemarkDetail(GetRemarkDetailArg getNaHistoryDetailArg) {
            mArg = getNaHistoryDetailArg;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The remark id is the only argument and goes under the key AppMerchantId; no user,
            // token or language arguments are added.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", mArg.getRemarkId()),
            };
        }

        public static HttpRequestable newInstance(Locale languageMode, GetRemarkDetailArg getRemarkDetailArg) {
            // The locale is not used.
            return new GetRemarkDetail(getRemarkDetailArg);
        }
    }

    public static class GetRemarkDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        public GetRemarkDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        // Remarks are never kept on the local disk.
        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return false;
        }
    }

    public static class GetRemarkList implements HttpRequestable {

        private GetRemarkListArg mArg;

        public GetRemarkList(GetRemarkListArg getRemarkListArg) {
            mArg = getRemarkListArg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The serializer and Gson are rebuilt on every call, so the base fields and user token
            // are read at send time. With a user token T and defect id D, the body becomes
            // {"Version":"1.0.0", the five base fields, "UserToken":T, "UserId":…,
            // "MalfunctionId":D, "AppStaffRole":…}, in insertion order.
            JsonSerializer<GetRemarkListArg> getRemarkListArgJsonSerializer = new JsonSerializer<GetRemarkListArg>() {
                @Override
                public JsonElement serialize(GetRemarkListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken", src.getUser().getUserToken());
                    jsonObject.addProperty("UserId", src.getUser().getUserId());
                    // Reads the outer field mArg rather than src. Because gson.toJson(mArg) is
                    // what invokes this serializer, both refer to the same object.
                    jsonObject.addProperty("MalfunctionId", mArg.mDefectId);
                    jsonObject.addProperty("AppStaffRole", mArg.AppStaffRole);
                    return jsonObject;
                }
            };
            Gson gson = new GsonBuilder().registerTypeAdapter(GetRemarkListArg.class, getRemarkListArgJsonSerializer).
                    serializeNulls().disableHtmlEscaping().create();
            String jsonData = gson.toJson(mArg);
            // The whole request body travels as one string under the key JsonData.
            return new RequestArg[]{new RequestArg("JsonData", jsonData)};
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionRemarkList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * 获取实例
         */
        public static HttpRequestable newInstance(Locale languageMode, GetRemarkListArg getRemarkListArg) {
            // The locale is ignored. The language in the body comes from FulModule when the
            // arguments are built.
            return new GetRemarkList(getRemarkListArg);
        }
    }


    /**
     * 获取列表的参数类
     */
    public static class GetRemarkListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        /**
         * These private fields are read directly by GetRemarkList's serializer, which Java allows
         * because both classes are nested in the same outer class.
         */
        private UserInterface mUser;
        private String AppStaffRole;
        private String mDefectId;


        /**
         * defectId is sent as MalfunctionId, and AppStaffRole is sent under its own name.
         */
        public GetRemarkListArg(UserInterface user, String AppStaffRole, String defectId) {
            mUser = user;
            this.AppStaffRole = AppStaffRole;
            mDefectId = defectId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    public static class GetRemarkMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mRemarkId;

        /**
         * The id stored here is what GetMultiRemarkList sends as AppMerchantId.
         */
        public GetRemarkMultiListArg(String remarkId) {
            mRemarkId = remarkId;
        }

        public String getRemarkId() {
            return mRemarkId;
        }
    }

    public static class GetMultiRemarkList extends MutiPageRequester {
        private GetRemarkMultiListArg mArg;

        public GetMultiRemarkList(String lastUpdateTime, int pageIndex, GetRemarkMultiListArg arg) {
            // The page index and last-update time are handed to MutiPageRequester, which keeps
            // them for paging.
            super(pageIndex, lastUpdateTime);
            mArg = arg;

        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // As in GetRemarkDetail, the stored id is the only argument, under AppMerchantId. A
            // null argument object fails here when the request is built.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", mArg.getRemarkId()),
            };
        }

        public static MutiPageRequester getInstance(GetRemarkMultiListArg getRemarkMultiListArg, Locale languageMode) {
            // The page index is always 1 and the timestamp is the fixed string set here. The
            // locale parameter is not used.
            String lastTime = "2015-08-01T00:00:00";
            int pageIndex = 1 ;
            return new GetMultiRemarkList(lastTime, pageIndex,getRemarkMultiListArg);
        }
    }
}

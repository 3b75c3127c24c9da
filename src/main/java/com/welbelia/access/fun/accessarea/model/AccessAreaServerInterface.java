/*
 * Builds the request objects for the server's access-area calls: a paged list, a plain list, a
 * detail lookup, an upload, an edit and a delete. Each ...Arg class carries the caller's inputs,
 * and its matching requester turns that arg into a single RequestArg named "JsonData" by
 * registering a custom Gson serializer for the arg type and serializing its stored arg. Every
 * serializer writes Version and then the shared base fields from addBaseArguments. Those fields
 * come from the AccessAreaModule singleton: secret, estate, merchant, device and language data.
 * That module must therefore be ready before any request is built. The list and edit serializers
 * also read the user's token and id, so setUser must run on those args first.
 */
package com.welbelia.access.fun.accessarea.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.access.fun.accessarea.AccessAreaModule;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MultiPageRequesterV2;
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
 * Works only as a namespace: every member is static, and the nested requesters reach the private
 * static helpers below through addBaseArguments and checkOwnerSide.
 */
public class AccessAreaServerInterface {

    /**
     * Input for the paged access-area list. The id is fixed at construction, while the user is set
     * afterwards through setUser and read by the serializer in GetMultiAccessAreaList.
     */
    public static class GetAccessAreaMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg{
        /**
         * Stays null until setUser is called; the list serializer calls getUserToken() on it, so
         * building the request before that fails with a NullPointerException thrown out of
         * gson.toJson.
         */
        private UserInterface mUser;
        private final String mAccessAreaId;

        public GetAccessAreaMultiListArg(String accessAreaId) {
            mAccessAreaId = accessAreaId;
        }

        /**
         * Static accessor used by the anonymous serializers, which receive the arg as src and read
         * its user through this method.
         */
        public static UserInterface userOf(GetAccessAreaMultiListArg arg) {
            return arg.mUser;
        }

        public String getAccessAreaId() {
            return mAccessAreaId;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

        /**
         * Gives the server method name, the same text for every instance whatever its id or user.
         */
        @Override
        public String toString() {
            return "AccessGetAccessAreaList";
        }
    }

    /**
     * Paged requester for the access-area list: the base class is handed the page and start tag,
     * and this class adds the arg whose user fields go into the body.
     */
    public static class GetMultiAccessAreaList extends MultiPageRequesterV2 {
        private GetAccessAreaMultiListArg mArg;

        /**
         * Note the argument order: this constructor takes (startTag, page) but calls the base
         * constructor as (page, startTag).
         */
        public GetMultiAccessAreaList(String startTag, int page, GetAccessAreaMultiListArg arg){
            super(page, startTag);
            mArg = arg;
        }

        /**
         * Starts a listing at page 1 with a fixed start timestamp as the start tag, returned as
         * the MutiPageRequester type.
         */
        public static MutiPageRequester getInstance(GetAccessAreaMultiListArg arg, Locale locale) {
            return new GetMultiAccessAreaList("2015-08-01T00:00:00", 1, arg);
        }


        /**
         * Builds the single "JsonData" argument in three steps: pick a serializer, register it for
         * the arg class on a fresh Gson instance, then serialize mArg. Gson then routes the arg
         * through that serializer instead of reflecting over the arg's own fields.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {

            // checkOwnerSide() is asked on every call, so the choice follows the module's current
            // side. Each branch writes Version, the base fields, CurrentServerTime, page,
            // UserToken and UserId, in that order.
            JsonSerializer<GetAccessAreaMultiListArg> serializer = checkOwnerSide() ?
                    new JsonSerializer<GetAccessAreaMultiListArg>() {
                        @Override
                        public JsonElement serialize(final GetAccessAreaMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            // CurrentServerTime and page come from the base class's getStartTag()
                            // and getPage(), so the paging position travels in the body next to
                            // the credentials.
                            json.addProperty("CurrentServerTime",getStartTag());
                            json.addProperty("page",getPage());

                            // UserToken and UserId are read from the user set on the arg; a null
                            // token is still written, as JSON null, because of serializeNulls
                            // below.
                            json.addProperty("UserToken", GetAccessAreaMultiListArg.userOf(src).getUserToken());
                            json.addProperty("UserId", GetAccessAreaMultiListArg.userOf(src).getUserId());
                            return json;
                        }
                    } :
                    new JsonSerializer<GetAccessAreaMultiListArg>() {
                        @Override
                        public JsonElement serialize(final GetAccessAreaMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            json.addProperty("CurrentServerTime", getStartTag());
                            json.addProperty("page",getPage());
                            json.addProperty("UserToken", GetAccessAreaMultiListArg.userOf(src).getUserToken());
                            json.addProperty("UserId", GetAccessAreaMultiListArg.userOf(src).getUserId());
                            return json;
                        }
                    };

            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(GetAccessAreaMultiListArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping();
            Gson gson = builder.create();

            // The whole body is passed as one argument named JsonData whose value is the JSON
            // text, e.g. {"Version":"1.0.0","MasterSecret":...}.
            RequestArg requestArg = new RequestArg("JsonData", gson.toJson(mArg));

            return new RequestArg[]{requestArg};
        }

        /**
         * Returns fixed human-readable text, in Chinese, describing the server method, the fields
         * expected inside JsonData and the fields of each returned access area.
         */
        @Override
        public String getMethodDescription() {
            return "string AccessGetAccessAreaList(string JsonData)\n" +
                    "1、作用：獲取通行區域\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "AppMerchantId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n" +
                    "\n" +
                    "\n" +
                    "}\n" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "AccessAreaId：long 唯一ID\n" +
                    "Name：string 通行區域名稱\n" +
                    "Desc：string 描述\n" +
                    "AccessAreaNo：string 第三方唯一編號，用於第三方系統識別。如無，默認N/A\n" +
                    "IsAntiPassback：long 是否”Anti Passback“：必须一入一出两个通行記錄（1，單向入；2，單向出）依次輪流出現\n" +
                    "\n";
        }

        /**
         * Same server method name as GetAccessAreaList; the two bodies differ only by the
         * CurrentServerTime and page fields this class adds.
         */
        @Override
        public String getMethodName() {
            return "AccessGetAccessAreaList";
        }

        @Nullable
        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Input for the non-paged list. It carries only the user, which must be set before the request
     * is built, for the same reason as in the paged arg.
     */
    public static class GetAccessAreaListArg implements BaseBuzObjDataManager.GetBuzObjListArg{
        private UserInterface mUser;

        public UserInterface getUser() {
            return mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

        public static UserInterface userOf(GetAccessAreaListArg arg) {
            return arg.mUser;
        }
        @Override
        public String toString() {
            return "AccessGetAccessAreaList";
        }
    }

    /**
     * Single-shot list request: the body carries Version, the base fields, UserToken and UserId,
     * but no page or start time.
     */
    public static class GetAccessAreaList implements HttpRequestableV2{
        private GetAccessAreaListArg mArg;
        public GetAccessAreaList(GetAccessAreaListArg arg){
            mArg = arg;
        }


        public static HttpRequestable newInstance(Locale locale, GetAccessAreaListArg arg) {
            return new GetAccessAreaList(arg);
        }


        /**
         * Same build steps as the paged list: a serializer chosen by checkOwnerSide(), a fresh
         * Gson with null serialization and no HTML escaping, and one JsonData argument.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<GetAccessAreaListArg> serializer = checkOwnerSide() ?
                    new JsonSerializer<GetAccessAreaListArg>() {
                        @Override
                        public JsonElement serialize(final GetAccessAreaListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);

                            json.addProperty("UserToken", GetAccessAreaListArg.userOf(src).getUserToken());
                            json.addProperty("UserId", GetAccessAreaListArg.userOf(src).getUserId());
                            return json;
                        }
                    } :
                    new JsonSerializer<GetAccessAreaListArg>() {
                        @Override
                        public JsonElement serialize(final GetAccessAreaListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);

                            json.addProperty("UserToken", GetAccessAreaListArg.userOf(src).getUserToken());
                            json.addProperty("UserId", GetAccessAreaListArg.userOf(src).getUserId());
                            return json;
                        }
                    };

            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(GetAccessAreaListArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping();
            Gson gson = builder.create();

            RequestArg requestArg = new RequestArg("JsonData", gson.toJson(mArg));

            return new RequestArg[]{requestArg};
        }

        @Override
        public String getMethodDescription() {
            return  "string AccessGetAccessAreaList(string JsonData)\n" +
                    "1、作用：獲取通行區域\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "AppMerchantId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n" +
                    "\n" +
                    "\n" +
                    "}\n" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "AccessAreaId：long 唯一ID\n" +
                    "Name：string 通行區域名稱\n" +
                    "Desc：string 描述\n" +
                    "AccessAreaNo：string 第三方唯一編號，用於第三方系統識別。如無，默認N/A\n" +
                    "IsAntiPassback：long 是否”Anti Passback“：必须一入一出两个通行記錄（1，單向入；2，單向出）依次輪流出現\n" +
                    "\n";
        }

        @Override
        public String getMethodName() {
            return "AccessGetAccessAreaList";
        }

        @Nullable
        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Detail input keyed by access-area id; getIdStr returns that id exactly as passed to the
     * constructor, null included.
     */
    public static class GetAccessAreaDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg{
        private final String mAccessAreaId;

        public GetAccessAreaDetailArg(String accessAreaId) {
            mAccessAreaId = accessAreaId;
        }

        public String getAccessAreaId() {
            return mAccessAreaId;
        }

        @Override
        public String getIdStr() {
            return mAccessAreaId;
        }
    }

    /**
     * Detail requester. Its serializer writes only Version and the base fields and reads nothing
     * from the arg.
     */
    public static class GetAccessAreaDetail implements HttpRequestableV2{
        private GetAccessAreaDetailArg mArg;
        public GetAccessAreaDetail(GetAccessAreaDetailArg arg){
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetAccessAreaDetailArg arg) {
            return new GetAccessAreaDetail(arg);
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<GetAccessAreaDetailArg> serializer = checkOwnerSide() ?
                    new JsonSerializer<GetAccessAreaDetailArg>() {
                        @Override
                        public JsonElement serialize(final GetAccessAreaDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            return json;
                        }
                    } :
                    new JsonSerializer<GetAccessAreaDetailArg>() {
                        @Override
                        public JsonElement serialize(final GetAccessAreaDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            return json;
                        }
                    };

            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(GetAccessAreaDetailArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping();
            Gson gson = builder.create();

            RequestArg requestArg = new RequestArg("JsonData", gson.toJson(mArg));

            return new RequestArg[]{requestArg};
        }

        @Override
        public String getMethodDescription() {
            return "AccessArea单个详情";
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Nullable
        @Override
        public String getTypeTag() {
            return null;
        }
    }

    //傳入參數
    public static class UploadAccessAreaArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private UserInterface mUser;
        private final String mAccessAreaId;

        public UploadAccessAreaArg(String accessAreaId) {
            mAccessAreaId = accessAreaId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Upload requester built through newAdditionInstance and sent as the UploadAccessArea server
     * method. Its body, like the detail one, holds only Version and the base fields.
     */
    public static class UploadAccessArea implements HttpRequestableV2{
        private final UploadAccessAreaArg mArg;
        public UploadAccessArea(UploadAccessAreaArg uploadAccessAreaArg){
            mArg = uploadAccessAreaArg;
        }


        public static HttpRequestable newAdditionInstance(Locale locale, UploadAccessAreaArg uploadAccessAreaArg) {
            return new UploadAccessArea(uploadAccessAreaArg);
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {

            // No user fields are written here, so unlike the list and edit requests this one does
            // not need a user on the arg.
            JsonSerializer<UploadAccessAreaArg> serializer = checkOwnerSide() ?
                    new JsonSerializer<UploadAccessAreaArg>() {
                        @Override
                        public JsonElement serialize(final UploadAccessAreaArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            return json;
                        }
                    } :
                    new JsonSerializer<UploadAccessAreaArg>() {
                        @Override
                        public JsonElement serialize(final UploadAccessAreaArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            return json;
                        }
                    };

            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(UploadAccessAreaArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping();
            Gson gson = builder.create();

            RequestArg requestArg = new RequestArg("JsonData", gson.toJson(mArg));

            return new RequestArg[]{requestArg};
        }

        @Override
        public String getMethodDescription() {
            return "AccessArea新增或编辑";
        }

        @Override
        public String getMethodName() {
            return "UploadAccessArea";
        }

        @Nullable
        @Override
        public String getTypeTag() {
            return null;
        }
    }


    /**
     * Edit input; it keeps only the user, set through setUser, which the serializer in
     * EditAccessArea needs.
     */
    public static class EditAccessAreaArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private UserInterface mUser;

        public EditAccessAreaArg(String accessAreaId) {
        }

        public static UserInterface userOf(EditAccessAreaArg arg) {
            return arg.mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    /**
     * Edit requester; it has no static factory, so callers construct it directly with the arg.
     */
    public static class EditAccessArea implements HttpRequestableV2{
        private EditAccessAreaArg mArg;
        public EditAccessArea(EditAccessAreaArg arg){
            mArg = arg;
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches write Version, the base fields, then UserToken and UserId from the
            // arg's user.
            JsonSerializer<EditAccessAreaArg> serializer = checkOwnerSide() ?
                    new JsonSerializer<EditAccessAreaArg>() {
                        @Override
                        public JsonElement serialize(final EditAccessAreaArg dest, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();

                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            // setUser must have been called on the arg, or reading the token fails
                            // with a NullPointerException while Gson serializes.
                            json.addProperty("UserToken", EditAccessAreaArg.userOf(dest).getUserToken());
                            json.addProperty("UserId", EditAccessAreaArg.userOf(dest).getUserId());
                            return json;
                        }
                    } :
                    new JsonSerializer<EditAccessAreaArg>() {
                        @Override
                        public JsonElement serialize(final EditAccessAreaArg dest, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();

                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            json.addProperty("UserToken", EditAccessAreaArg.userOf(dest).getUserToken());
                            json.addProperty("UserId", EditAccessAreaArg.userOf(dest).getUserId());
                            return json;
                        }
                    };

            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(EditAccessAreaArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping();
            Gson gson = builder.create();

            RequestArg requestArg = new RequestArg("JsonData", gson.toJson(mArg));

            return new RequestArg[]{requestArg};
        }

        @Override
        public String getMethodDescription() {
            return "AccessArea編輯或更改";
        }

        @Override
        public String getMethodName() {
            return "EditAccessArea";
        }

        @Nullable
        @Override
        public String getTypeTag() {
            return null;
        }
    }

    public static class DeleteAccessAreaArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeleteAccessAreaArg(String accessAreaId){
        }
    }

    /**
     * Delete requester sent as the DeleteAccessArea server method; its body holds only Version and
     * the base fields.
     */
    public static class DeleteAccessArea implements HttpRequestableV2{
        private int Language;
        private String UserToken;
        private String userId;
        private DeleteAccessAreaArg mArg;
        public DeleteAccessArea(int language,DeleteAccessAreaArg arg){
            mArg = arg;
            Language = language;
        }


        /**
         * Turns the locale into a language id before constructing. The id is unboxed from Integer
         * to int here, so a null from SysRes throws a NullPointerException.
         */
        public static HttpRequestable newInstance(Locale locale, DeleteAccessAreaArg arg) {
            int languageId = getLocaleLanguageId(locale);
            return new DeleteAccessArea(languageId, arg);
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<DeleteAccessAreaArg> serializer = checkOwnerSide() ?
                    new JsonSerializer<DeleteAccessAreaArg>() {
                        @Override
                        public JsonElement serialize(final DeleteAccessAreaArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            return json;
                        }
                    } :
                    new JsonSerializer<DeleteAccessAreaArg>() {
                        @Override
                        public JsonElement serialize(final DeleteAccessAreaArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject json = new JsonObject();
                            json.addProperty("Version","1.0.0");
                            addBaseArguments(json);
                            return json;
                        }
                    };

            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(DeleteAccessAreaArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping();
            Gson gson = builder.create();

            RequestArg requestArg = new RequestArg("JsonData", gson.toJson(mArg));

            return new RequestArg[]{requestArg};
        }

        @Override
        public String getMethodDescription() {
            return "AccessArea删除";
        }

        @Override
        public String getMethodName() {
            return "DeleteAccessArea";
        }

        @Nullable
        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Public wrapper over the private locale-based getLanguageId, so code outside this class maps
     * a locale to an id the same way the request bodies do.
     */
    public static Integer getLocaleLanguageId(Locale locale) {
        return getLanguageId(locale);
    }
    private static Integer getLanguageId(Locale locale){
        // Hands the locale and the three candidate ids 3, 2 and 1 to SysRes, which returns the
        // chosen one; this method adds no mapping of its own.
        Integer language = SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
        return language;
    }


    /**
     * Reads the application context from the module singleton and asks SysRes for the device
     * description that is sent as DeviceInfo.
     */
    private static String getDeviceInfoStr(){
        Context context = AccessAreaModule.getInstance().getContext();
        String deviceInfo = SysRes.getDeviceInfo(context);

        return deviceInfo;
    }
    @NonNull
    private static String getMasterSecret(){
        String masterSecret = AccessAreaModule.getInstance().getGoShopBgServerOption().getMasterSecret();
        return masterSecret;
    }

    /**
     * Chains through the module's current estate; a null estate throws a NullPointerException here
     * instead of sending a null AppEstateId.
     */
    @NonNull
    private static String getAppEstateId(){
        String appEstateId = AccessAreaModule.getInstance().getEstate().getAppEstateId();
        return appEstateId;
    }
    private static String getAppMerchantId(){
        String appMerchantId = AccessAreaModule.getInstance().getAppMerchantId();
        return appMerchantId;
    }
    /**
     * Appends the six shared fields after whatever the caller has already added. JsonObject keeps
     * insertion order, so a body reads Version, MasterSecret, AppEstateId, DeviceInfo, ClientType,
     * Language, AppMerchantId, then any request-specific fields. A second call on the same object
     * replaces the values instead of duplicating keys.
     */
    private static void setBaseArguments(JsonObject json){
        json.addProperty("MasterSecret", getMasterSecret());
        json.addProperty("AppEstateId",getAppEstateId());
        json.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is the constant 2 for every request built here.
        json.addProperty("ClientType", 2);
        // Language comes from the module's current language mode through the no-argument
        // getLanguageId, so it reflects that mode at the moment the body is built.
        json.addProperty("Language", getLanguageId());
        json.addProperty("AppMerchantId", getAppMerchantId());
    }

    /**
     * Reads the module's owner-side flag fresh on each call; nothing is cached.
     */
    private static boolean isOwnerSide(){
        return AccessAreaModule.getInstance().isOwnerSide();
    }

    //向JSON中加入基础参数
    public static void addBaseArguments(JsonObject json){
        // Public entry point the anonymous serializers call. It delegates to the private
        // setBaseArguments, so the order and contents of the base fields are kept in one place.
        setBaseArguments(json);
    }

    /**
     * Overload without arguments: it feeds the module's language mode into the locale-based
     * version, so both paths share one mapping.
     */
    private static Integer getLanguageId(){
        return getLanguageId(AccessAreaModule.getInstance().getLanguageMode());
    }

    /**
     * Public face of isOwnerSide, called by each requester's getHttpRequestArgs to pick its
     * serializer.
     */
    public static boolean checkOwnerSide(){
        return isOwnerSide();
    }

    /**
     * Flags for opening an access area for editing; whether the object was added locally is set
     * once at construction.
     */
    public static class GetAccessAreaDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        public GetAccessAreaDetail4EditingArg(boolean isLocalAdditionBuzObj){
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * Always returns false, writing false into the field on each call before returning it.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }
    }
}

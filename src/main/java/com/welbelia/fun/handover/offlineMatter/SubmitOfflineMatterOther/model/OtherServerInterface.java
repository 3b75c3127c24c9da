/*
 * Defines the offline-matter server requests and the base fields they share. Each request class
 * returns one RequestArg named JsonData. Its value is a JSON string holding a Version of 1.0.0,
 * the six base fields and the request's own fields; the base fields are added by setBaseArguments
 * or copied through the public Param getters. The Arg classes carry the caller's input until that
 * JSON is built. The stored user and the base fields are read from MMKV and the module singleton
 * only when getHttpRequestArgs runs, so they reflect the state at that moment.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.SubmitOfflineMatterOtherModule;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OfflineMatterUserBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class OtherServerInterface {
    public static class GetOtherInfoArg{
        int type = 0;

        public GetOtherInfoArg(int type) {
            this.type = type;
        }
    }

    public static class GetOtherInfo implements HttpRequestable{
        private  GetOtherInfoArg mArg ;

        private GetOtherInfo(GetOtherInfoArg arg){
            mArg = arg ;
        }

        public static GetOtherInfo getInstance(GetOtherInfoArg arg){
            return new GetOtherInfo(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
           // Writes Version first, then the base fields, then Type, so the JSON keys come out in
           // that order.
           JsonSerializer<GetOtherInfoArg> getOtherInfoJsonSerializer = new JsonSerializer<GetOtherInfoArg>() {
                @Override
                public JsonElement serialize(GetOtherInfoArg src, Type typeOFGetOtherInfoArg, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("Type", src.type);
                    return jsonObject;
                }
            };
            // serializeNulls keeps a base field whose value is null as an explicit JSON null
            // instead of dropping it. disableHtmlEscaping leaves characters such as < > & =
            // unescaped in the strings.
            Gson gson = new GsonBuilder().registerTypeAdapter(GetOtherInfoArg.class , getOtherInfoJsonSerializer).serializeNulls().disableHtmlEscaping().create();
            String json = gson.toJson(mArg) ;
            return new RequestArg[]{new RequestArg("JsonData" , json)} ;
        }

        @Override
        public String getMethodName() {
            return "GetOtherInfo";
        }

        @Override
        public String getTypeTag() {
            return GetOtherInfo.class.getSimpleName();
        }
    }

    public static class GetUserDetail implements HttpRequestableV2{
        public GetUserDetail(){

        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonObject jsonObject = new JsonObject() ;
            // The stored user is dereferenced without a null check, so a user must already be
            // saved to MMKV when this request is built.
            UserBean userBean = MMKVHelper.getUserBean(UserBean.class) ;
            jsonObject.addProperty("Version", "1.0.0");
            addBaseArguments(jsonObject);
            jsonObject.addProperty("UserId", userBean.getUserId());
            jsonObject.addProperty("UserToken", userBean.getUserToken());
            // Built directly as a JsonObject, so no custom serializer is needed. The keys come out
            // in the order Version, base fields, UserId, UserToken.
            return new RequestArg[]{new RequestArg("JsonData" , jsonObject.toString())} ;
        }

        @Override
        public String getMethodName() {
            return "GetCurrentUserInfo";
        }

        @Override
        public String getMethodDescription() {
            return "";
        }

        @Override
        public String getTypeTag() {
            return "";
        }
    }

    public static class SubmitOfflineMatter implements HttpRequestableV2{
        private SubmitOfflineMatterArg mArg ;
        public SubmitOfflineMatter(SubmitOfflineMatterArg arg) {
            mArg = arg ;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            //設置參數
            OfflineMatterUserBean userBean = MMKVHelper.getUserBean(OfflineMatterUserBean.class) ;
            // Overwrites the credential and base fields on the caller's bean in place each time
            // this runs, using the same values addBaseArguments would add. An arg made with the
            // no-arg constructor holds no bean, so the first setter fails.
            SubmitOfflineMatterArg.getBean(mArg).setUserId(userBean.getUserId());
            SubmitOfflineMatterArg.getBean(mArg).setUserToken(userBean.getUserToken());
            SubmitOfflineMatterArg.getBean(mArg).setVersion("1.0.0");
            SubmitOfflineMatterArg.getBean(mArg).setMasterSecret(getMasterSecretParam());
            SubmitOfflineMatterArg.getBean(mArg).setAppMerchantId(getAppMerchantIdParam());
            SubmitOfflineMatterArg.getBean(mArg).setAppEstateId(getAppEstateIdParam());
            SubmitOfflineMatterArg.getBean(mArg).setDeviceInfo(getDeviceInfoParam());
            // ClientType is set as a long here but carries the same value 2 as APP_CLIENT_TYPE.
            // The Integer language id is unboxed for the bean's setter.
            SubmitOfflineMatterArg.getBean(mArg).setClientType(2L);
            SubmitOfflineMatterArg.getBean(mArg).setLanguage(getLanguageIdParam().intValue());
            //產生Json
            String json = new Gson().toJson(SubmitOfflineMatterArg.getBean(mArg)) ;
            return new RequestArg[]{new RequestArg("JsonData" , json)} ;
        }

        @Override
        public String getMethodName() {
            return "SubmitOfflineMatter";
        }

        @Override
        public String getMethodDescription() {
            // Logs where this request is defined, through SysRes, each time the description is
            // asked for.
            SysRes.showMethodPathInLogCat("req接口定義代碼位置" , false) ;
            return "\u4e00\u6b21\u6027\u63d0\u4ea4\u6240\u6709\u57f7\u6f0f\u4e8b\u9805";
        }

        @Override
        public String getTypeTag() {
            return "SubmitOfflineMatter";
        }
    }

    /**
     * Wraps a SubmitOfflineMatterBean so it can be passed where a ModifyBuzObjArg is expected.
     * getBean hands back that same bean rather than a copy, which is why the request's setters
     * change it.
     */
    public static class SubmitOfflineMatterArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private SubmitOfflineMatterBean bean ;
        public SubmitOfflineMatterArg(SubmitOfflineMatterBean bean){
            this.bean = bean ;
        }
        public SubmitOfflineMatterArg(){

        }

        public static SubmitOfflineMatterBean getBean(SubmitOfflineMatterArg arg){
            return arg.bean;
        }
    }

    public static class DeleteMalfunction implements HttpRequestable{
        private DeleteMalfunctionArg mArg ;
        public DeleteMalfunction(DeleteMalfunctionArg arg) {
            mArg = arg ;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<DeleteMalfunctionArg> deleteMalfunction = new JsonSerializer<DeleteMalfunctionArg>() {
                @Override
                public JsonElement serialize(DeleteMalfunctionArg src, Type typeOFDeleteMalfunctionArg, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    UserBean userBean = MMKVHelper.getUserBean(UserBean.class) ;
                    jsonObject.addProperty("Version", "1.0.0");
                    jsonObject.addProperty("UserId", userBean.getUserId());
                    jsonObject.addProperty("UserToken", userBean.getUserToken());
                    addBaseArguments(jsonObject);
                    // The id is parsed to a long so it is sent as a JSON number; for example,
                    // "1024" becomes 1024. A null or non-numeric id throws NumberFormatException
                    // here, while the request args are being built.
                    jsonObject.addProperty("MalfunctionId", Long.parseLong(src.malfunctionId));
                    return jsonObject;
                }
            };
            // Uses the same Gson setup as GetOtherInfo. The keys come out as Version, UserId,
            // UserToken, the base fields, then MalfunctionId.
            Gson gson = new GsonBuilder().registerTypeAdapter(DeleteMalfunctionArg.class , deleteMalfunction).serializeNulls().disableHtmlEscaping().create();
            String json = gson.toJson(mArg) ;
            return new RequestArg[]{new RequestArg("JsonData" , json)} ;
        }

        @Override
        public String getMethodName() {
            return "DeleteMalfunction";
        }

        @Override
        public String getTypeTag() {
            return DeleteMalfunction.class.getSimpleName();
        }
    }

    public static class DeleteMalfunctionArg{
        String malfunctionId;
        public DeleteMalfunctionArg(String malfunctionId){
            this.malfunctionId = malfunctionId ;
        }
    }

    //增加必要參數.
    public static void addBaseArguments(@NonNull JsonObject jo) {
        // Lets each request class add the same six base fields: MasterSecret, AppMerchantId,
        // AppEstateId, DeviceInfo, ClientType and Language.
        setBaseArguments(jo);
    }
    //設置參數
    private static void setBaseArguments(@NonNull JsonObject jo) {
        // Each value is looked up afresh through the module singleton. Its init must therefore
        // have run, and an estate must be stored in MMKV.
        jo.addProperty("MasterSecret", getMasterSecret());
        jo.addProperty("AppMerchantId", getAppMerchantId());
        jo.addProperty("AppEstateId", getAppEstateId());
        jo.addProperty("DeviceInfo", getDeviceInfoStr());
        jo.addProperty("ClientType", APP_CLIENT_TYPE);
        jo.addProperty("Language", getLanguageId());
    }
    /* 對外定義 Server request 必要參數*/
    private static final int APP_CLIENT_TYPE = 2 ;

    /**
     * These public getters expose the same values as setBaseArguments for callers such as
     * SubmitOfflineMatter, which fill a bean instead of a JsonObject.
     */
    public static String getMasterSecretParam(){
        return getMasterSecret() ;
    }
    public static String getAppMerchantIdParam(){
        return getAppMerchantId() ;
    }
    public static String getAppEstateIdParam(){
        return getAppEstateId() ;
    }
    public static String getDeviceInfoParam(){
        return getDeviceInfoStr() ;
    }
    public static Integer getLanguageIdParam(){
        return getLanguageId() ;
    }
    /* 對內 */
    @NonNull
    private static String getMasterSecret() {
        return SubmitOfflineMatterOtherModule.getInstance().getBgServerOption().getMasterSecret();
    }
    @NonNull
    private static String getAppMerchantId() {
        return SubmitOfflineMatterOtherModule.getInstance().getEstate().getAppMerchantId() ;
    }
    @NonNull
    private static String getAppEstateId() {
        return SubmitOfflineMatterOtherModule.getInstance().getEstate().getAppEstateId() ;
    }
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(SubmitOfflineMatterOtherModule.getInstance().getContext());
    }
    private static Integer getLanguageId() {
        return getLanguageId(SubmitOfflineMatterOtherModule.getInstance().getLanguageMode()) ;
    }
    private static Integer getLanguageId(Locale locale) {
        // Picks 3, 2 or 1 for the language id according to the locale; which locale maps to which
        // value is decided in SysRes.
        return SysRes.chooseContentAccordingToLanguageMode(locale , 3 , 2 , 1) ;
    }
}

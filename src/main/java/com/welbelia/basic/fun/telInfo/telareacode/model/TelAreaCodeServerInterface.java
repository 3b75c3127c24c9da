/*
 * Builds the single JsonData request argument for a set of area-code server calls, each request
 * class paired with a small argument class that the data manager passes in. Each
 * getHttpRequestArgs checks owner-side mode and picks an anonymous Gson serializer. The serializer
 * writes Version and then the shared base arguments, which come from setBaseArguments. Some
 * requests add paging or user fields after that. The base fields are read from the
 * TelAreaCodeModule singleton every time a body is built, so the module's estate, server option,
 * context and language mode must be ready before any request runs.
 */
package com.welbelia.basic.fun.telInfo.telareacode.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.fun.telInfo.telareacode.TelAreaCodeModule;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MultiPageRequesterV2;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class TelAreaCodeServerInterface {

    /**
     * Public route into the locale-to-id mapping. DeleteTelAreaCode.newInstance uses it to turn a
     * Locale into the int its constructor takes.
     */
    public static Integer resolveLanguageId(Locale locale) {
        return getLanguageId(locale);
    }

    /**
     * SysRes.chooseContentAccordingToLanguageMode picks one of the three boxed ids 3, 2 or 1 from
     * the language mode of the given locale. The id it picks is what requests send as Language.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(locale,
                Integer.valueOf(3),
                Integer.valueOf(2),
                Integer.valueOf(1));
    }

    /**
     * Public wrapper that the anonymous serializers in the nested classes call. It adds the shared
     * fields to the object they are building, in place, and returns nothing.
     */
    public static void applyBaseArguments(JsonObject jo){
        setBaseArguments(jo);
    }

    /**
     * Uses the module's current language mode, not a caller's locale. This is the value
     * setBaseArguments sends, so the Locale taken by the factory methods below does not reach the
     * JSON body.
     */
    private static Integer getLanguageId() {
        return getLanguageId(TelAreaCodeModule.getInstance().getLanguageMode());
    }

    /**
     * Each getHttpRequestArgs reads this when it builds its arguments, not when the request object
     * is created, so a change of side in the module affects the next body built.
     */
    public static boolean isOwnerSideMode() {
        return isOwnerSide();
    }

    /**
     * Read from the module's estate on every call. If getEstate() returns null, this throws
     * instead of returning an id.
     */
    @NonNull
    private static String getAppEstateId() {
        return TelAreaCodeModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * Same source as the estate id; it is sent as AppMerchantId in every request body.
     */
    @NonNull
    private static String getAppMerchantId() {
        return TelAreaCodeModule.getInstance().getEstate().getAppMerchantId();
    }

    /**
     * Device description that SysRes derives from the module's context. It is sent as DeviceInfo.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(TelAreaCodeModule.getInstance().getContext());
    }

    /**
     * Taken from the module's background server option on every call and written into each body as
     * MasterSecret.
     */
    @NonNull
    private static String getMasterSecret() {
        return TelAreaCodeModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * Delegates to the module, so owner-side mode is whatever the singleton reports at call time.
     */
    private static boolean isOwnerSide() {
        return TelAreaCodeModule.getInstance().isOwnerSide();
    }

    /**
     * JsonObject keeps insertion order, so these keys follow whatever the caller added first;
     * every serializer adds Version before calling this. Adding a key that is already present
     * replaces it. A null from any getter becomes a JSON null member, and because the Gson below
     * uses serializeNulls it is still written out, e.g. "DeviceInfo":null.
     */
    private static void setBaseArguments(JsonObject jo) {
        jo.addProperty("AppMerchantId", getAppMerchantId());
        jo.addProperty("MasterSecret", getMasterSecret());
        jo.addProperty("AppEstateId", getAppEstateId());
        jo.addProperty("DeviceInfo", getDeviceInfoStr());
        jo.addProperty("ClientType", Integer.valueOf(2));
        jo.addProperty("Language", getLanguageId());
    }

    /*云端资料获取*/
    /*获取单个对象*/
    public static class GetTelAreaCodeDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        /**
         * Id this argument names. It is final and is returned both by getIdStr, for the data
         * manager, and by getTelAreaCodeId. The detail serializer does not write it into the
         * request body.
         */
        private final String mTelAreaCodeId;

        public GetTelAreaCodeDetailArg(String mTelAreaCodeId) {
            this.mTelAreaCodeId = mTelAreaCodeId;
        }

        @Override
        public String getIdStr() {
            return mTelAreaCodeId;
        }

        public String getTelAreaCodeId() {
            return mTelAreaCodeId;
        }
    }

    /*用于编辑模式*/
    public static class GetTelAreaCodeDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        /**
         * Whether the object being edited was added locally; only the constructor sets it.
         */
        private boolean mIsLocalAdditionBuzObj;
        /**
         * Only assigned inside isSaveLocalInDisk, so its value before the first call never
         * matters.
         */
        private boolean mIsSaveLocalInDisk;
        public GetTelAreaCodeDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            this.mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * Every call sets the field to false and then returns it, so this always answers false and
         * editing data is kept off disk.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            //不保存到磁盘中
            mIsSaveLocalInDisk= false;
            return mIsSaveLocalInDisk;
        }
    }

    /*独占式的*/
    public static class GetTelAreaCodeDetail implements HttpRequestableV2 {
        /**
         * Argument handed to Gson in getHttpRequestArgs; its own fields are not read by either
         * serializer.
         */
        private GetTelAreaCodeDetailArg mArg;

        public GetTelAreaCodeDetail(GetTelAreaCodeDetailArg arg) {
            this.mArg = arg;
        }
        /**
         * The locale is accepted for the factory signature but not used; the language sent is
         * taken from the module when the body is serialized.
         */
        public static HttpRequestable newInstance(Locale locale, GetTelAreaCodeDetailArg arg) {
            return new GetTelAreaCodeDetail(arg);
        }
        /**
         * Builds a new Gson on each call, with the serializer registered for the exact argument
         * class. toJson looks up mArg's runtime class, so the serializer runs for a
         * GetTelAreaCodeDetailArg. A null mArg makes toJson return the string null without calling
         * the serializer.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetTelAreaCodeDetailArg> serializer;
            // Both branches write Version 1.0.0 followed by the base arguments, so in either mode
            // the body holds the same keys.
            if( isOwnerSideMode()){
                serializer = new JsonSerializer<GetTelAreaCodeDetailArg>() {
                    @Override
                    public JsonElement serialize(GetTelAreaCodeDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            }else{
                serializer = new JsonSerializer<GetTelAreaCodeDetailArg>() {
                    @Override
                    public JsonElement serialize(GetTelAreaCodeDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            }


            return
                new RequestArg[]{
                    new RequestArg("JsonData",
                            new GsonBuilder()
                                    .registerTypeAdapter(GetTelAreaCodeDetailArg.class
                                            , serializer)
                                    .serializeNulls().disableHtmlEscaping()
                                    .create().toJson(mArg))};
        }


        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "TelAreaCode单个详情";
        }

        @Override
        public String getTypeTag() {
            // Null here; among these classes only GetTelAreaCodeList returns text from getTypeTag.
            return null;
        }
    }

    /**
     * Carries no data, so the list request body is built only from module state.
     */
    public static class GetTelAreaCodeListArg implements BaseBuzObjDataManager.GetBuzObjListArg {}

    /*自动加载式的 */
    public static class GetTelAreaCodeMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {

        /**
         * Final id kept for callers through getTelAreaCodeId; the multi-page serializer does not
         * send it.
         */
        private final String mTelAreaCodeId;

        public GetTelAreaCodeMultiListArg(String telAreaCodeId) {
            this.mTelAreaCodeId = telAreaCodeId;
        }

        public String getTelAreaCodeId() {
            return mTelAreaCodeId;
        }
    }

    /*独占式的*/
    public static class GetTelAreaCodeList implements HttpRequestableV2 {
        /**
         * Argument passed to toJson; since GetTelAreaCodeListArg has no fields, only the
         * serializer's output matters.
         */
        private GetTelAreaCodeListArg mArg;

        public GetTelAreaCodeList(GetTelAreaCodeListArg arg) {
            this.mArg = arg;
        }

        /**
         * The locale is not used; this returns the same object the constructor would.
         */
        public static HttpRequestable newInstance(Locale locale, GetTelAreaCodeListArg arg) {
            return new GetTelAreaCodeList(arg);
        }

        /**
         * Same construction as the detail request: a fresh Gson, a serializer for
         * GetTelAreaCodeListArg, and a body of Version plus the base arguments in either mode.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetTelAreaCodeListArg> serializer;
            if(isOwnerSideMode()){
                serializer = new JsonSerializer<GetTelAreaCodeListArg>() {
                    @Override
                    public JsonElement serialize(GetTelAreaCodeListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            }else{
                serializer = new JsonSerializer<GetTelAreaCodeListArg>() {
                    @Override
                    public JsonElement serialize(GetTelAreaCodeListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            }

            return
                    new RequestArg[]{
                            new RequestArg("JsonData",
                                    new GsonBuilder()
                                            .registerTypeAdapter(GetTelAreaCodeListArg.class
                                                    , serializer)
                                            .serializeNulls().disableHtmlEscaping()
                                            .create().toJson(mArg))};
        }


        @Override
        public String getMethodName() {
            // Service method name for the list call. The description and type tag below give its
            // parameter and response layout as text.
            return "GetTelAreaCode";
        }

        @Override
        public String getMethodDescription() {
            // Text listing the JsonData parameters of the call: MasterSecret, Version, DeviceInfo,
            // ClientType and Language.
            return "二十三、string  GetTelAreaCode(string JsonData)\n"+
            "\n"+
            "1、作用：獲取電話號碼區號信息\n"+
            "\n"+
            "2、参数：\n"+
            "JsonData{\n"+
            "MasterSecret：\n"+
            "Version：\n"+
            "DeviceInfo：\n"+
            "ClientType：\n"+
            "Language：\n"+
            "}\n";
        }

        @Override
        public String getTypeTag() {
            // Text describing the response: an int StateCode, a string StateMsg and a ResultData
            // list whose entries hold AreaCode and AreaCodeName strings.
            return
                    "3、返回值：\n"+
                            "StateCode：int, 状态码\n"+
                            "StateMsg：string 状态信息\n"+
                            "-------------------------------------------------------------------------------------\n"+
                            "ResultData 【列表】\n"+
                            "-----------\n"+
                            "AreaCode：string 區號\n"+
                            "AreaCodeName ：string    名稱";
        }
    }

    /*auto-loading multi-page */
    public static class GetMultiTelAreaCodeList extends MultiPageRequesterV2 {
        /**
         * Argument handed to toJson; the serializer reads paging values from the superclass, not
         * from this object.
         */
        private GetTelAreaCodeMultiListArg mArg;

        /**
         * The order of the two values is swapped here: this constructor takes the start tag and
         * then the page size, while the superclass takes the page size first.
         */
        public GetMultiTelAreaCodeList(String startTag, int pageSize, GetTelAreaCodeMultiListArg arg) {
            super(pageSize, startTag);
            this.mArg = arg;
        }

        /**
         * Starts from a fixed start tag with a page size of 1; the locale is not used.
         */
        public static MutiPageRequester getInstance(GetTelAreaCodeMultiListArg arg, Locale locale) {
            return new GetMultiTelAreaCodeList("2015-08-01T00:00:00", 1, arg);
        }

        /**
         * Besides Version and the base arguments, this body carries CurrentServerTime and page.
         * Both are read from the superclass inside serialize, so each call sends whatever tag and
         * page the superclass holds at that moment.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetTelAreaCodeMultiListArg> serializer;
            if(isOwnerSideMode()){
                serializer = new JsonSerializer<GetTelAreaCodeMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetTelAreaCodeMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        // Added after the base arguments, so in the JSON it follows Language.
                        jo.addProperty("CurrentServerTime", getStartTag());
                        jo.addProperty("page", getPage());
                        return jo;
                    }
                };
            }else{
                serializer = new JsonSerializer<GetTelAreaCodeMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetTelAreaCodeMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        jo.addProperty("CurrentServerTime", getStartTag());
                        jo.addProperty("page", getPage());
                        return jo;
                    }
                };
            }

            return
                    new RequestArg[]{
                            new RequestArg("JsonData",
                                    new GsonBuilder()
                                            .registerTypeAdapter(GetTelAreaCodeMultiListArg.class
                                                    , serializer)
                                            .serializeNulls().disableHtmlEscaping()
                                            .create().toJson(mArg))};
        }


        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "TelAreaCode多页加载";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /*上传阶段 */
    public static class UploadTelAreaCodeArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        /**
         * Returned by getUser; the upload serializer does not read it.
         */
        private UserInterface mUser;
        /**
         * Final id set once by the constructor; it is not part of the upload body.
         */
        private final String mTelAreaCodeId;

        public UploadTelAreaCodeArg(String telAreaCodeId) {
            this.mTelAreaCodeId = telAreaCodeId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }
    /*独占式的*/
    public static class UploadTelAreaCode implements HttpRequestableV2 {
        private final UploadTelAreaCodeArg mArg;

        public UploadTelAreaCode(UploadTelAreaCodeArg mArg) {
            this.mArg = mArg;
        }

        /*新增*/
        public static HttpRequestable newAdditionInstance(Locale lcl,UploadTelAreaCodeArg mArg){

            // The locale is ignored; the result is the same as calling the constructor with mArg.
            return new UploadTelAreaCode(mArg);
        }

        /**
         * In both modes the upload body is Version plus the base arguments. Neither the arg's id
         * nor its user is read, and a null mArg makes toJson return the string null.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<UploadTelAreaCodeArg> serializer;
            if(isOwnerSideMode()){
                serializer = new JsonSerializer<UploadTelAreaCodeArg>() {
                    @Override
                    public JsonElement serialize(UploadTelAreaCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };

            }else{
                serializer = new JsonSerializer<UploadTelAreaCodeArg>() {
                    @Override
                    public JsonElement serialize(UploadTelAreaCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };

            }
            return new RequestArg[]{
                    new RequestArg("JsonData",
                            new GsonBuilder()
                                    .registerTypeAdapter(UploadTelAreaCodeArg.class
                                            , serializer)
                                    .serializeNulls().disableHtmlEscaping()
                                    .create().toJson(mArg))};
        }

        @Override
        public String getMethodName() {
            return "UploadTelAreaCode";
        }

        @Override
        public String getMethodDescription() {
            return "TelAreaCode新增或编辑";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /*编辑阶段 */
    public static class EditTelAreaCodeArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        /**
         * User whose token and id the edit request sends; it stays null until setUser is called.
         */
        private UserInterface mUser;

        public EditTelAreaCodeArg(String telAreaCodeId) {

        }

        /**
         * Static accessor used by the edit serializers; it returns null if setUser was never
         * called.
         */
        public static UserInterface getUserOf(EditTelAreaCodeArg arg) {
            return arg.mUser;
        }

        /**
         * Must be called before EditTelAreaCode builds its arguments. Both serializers call
         * getUserToken and getUserId on this user, so a null user throws NullPointerException
         * inside toJson.
         */
        public void setUser(UserInterface user) {
            this.mUser = user;
        }
    }
    /*独占式的*/
    public static class EditTelAreaCode implements HttpRequestableV2 {
        private EditTelAreaCodeArg mArg;

        public EditTelAreaCode(EditTelAreaCodeArg mArg) {
            this.mArg = mArg;
        }

        /**
         * The only body that reads data from its argument: Version, then the base arguments, then
         * UserToken and UserId from the arg's user, in that key order.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<EditTelAreaCodeArg> serializer;
            if(isOwnerSideMode()){
                serializer = new JsonSerializer<EditTelAreaCodeArg>() {
                    @Override
                    public JsonElement serialize(EditTelAreaCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        // getUserOf is called once per field, so the user is looked up twice while
                        // the body is built.
                        jo.addProperty("UserToken", EditTelAreaCodeArg.getUserOf(src).getUserToken());
                        jo.addProperty("UserId", EditTelAreaCodeArg.getUserOf(src).getUserId());
                        return jo;
                    }
                };
            }else{
                serializer = new JsonSerializer<EditTelAreaCodeArg>() {
                    @Override
                    public JsonElement serialize(EditTelAreaCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        jo.addProperty("UserToken", EditTelAreaCodeArg.getUserOf(src).getUserToken());
                        jo.addProperty("UserId", EditTelAreaCodeArg.getUserOf(src).getUserId());
                        return jo;
                    }
                };
            }

            return new RequestArg[]{
                    new RequestArg("JsonData",
                            new GsonBuilder()
                                    .registerTypeAdapter(EditTelAreaCodeArg.class
                                            , serializer)
                                    .serializeNulls().disableHtmlEscaping()
                                    .create().toJson(mArg))};
        }

        @Override
        public String getMethodName() {
            return "EditTelAreaCode";
        }

        @Override
        public String getMethodDescription() {
            return "TelAreaCode編輯或更改";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /*删除阶段 */
    public static class DeleteTelAreaCodeArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeleteTelAreaCodeArg(String telAreaCodeId) {

        }
    }
    /*独占式的*/
    public static class DeleteTelAreaCode implements HttpRequestableV2 {
        private DeleteTelAreaCodeArg mArg;
        private int Language;
        private String UserToken;
        private String userId;

        public DeleteTelAreaCode(int lcl, DeleteTelAreaCodeArg mArg) {
            this.mArg = mArg;
            Language = lcl;
        }

        /**
         * Turns the locale into a language id with resolveLanguageId before constructing the
         * request.
         */
        public static HttpRequestable newInstance(Locale lcl, DeleteTelAreaCodeArg mArg){

            return new DeleteTelAreaCode(resolveLanguageId(lcl),  mArg);
        }

        /**
         * The body is Version plus the base arguments in either mode. The Language key comes from
         * the module's language mode via applyBaseArguments.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<DeleteTelAreaCodeArg> serializer;
            if(isOwnerSideMode()){
                serializer = new JsonSerializer<DeleteTelAreaCodeArg>() {
                    @Override
                    public JsonElement serialize(DeleteTelAreaCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            }else{
                serializer = new JsonSerializer<DeleteTelAreaCodeArg>() {
                    @Override
                    public JsonElement serialize(DeleteTelAreaCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            }

            // As in the other requests, a fresh Gson with the exact-class serializer produces the
            // single JsonData string.
            return new RequestArg[]{
                    new RequestArg("JsonData",
                            new GsonBuilder()
                                    .registerTypeAdapter(DeleteTelAreaCodeArg.class
                                            , serializer)
                                    .serializeNulls().disableHtmlEscaping()
                                    .create().toJson(mArg))};
        }

        @Override
        public String getMethodName() {
            return "DeleteTelAreaCode";
        }

        @Override
        public String getMethodDescription() {
            return "TelAreaCode删除";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

}

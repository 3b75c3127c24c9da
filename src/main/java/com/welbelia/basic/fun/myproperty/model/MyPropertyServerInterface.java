/*
 * Builds the JSON bodies for the property server calls: fetching detail, single-page and
 * multi-page lists, submitting or editing a default unit, uploading, and deleting. Each request
 * class names a server method and builds its body in getHttpRequestArgs. It registers an anonymous
 * Gson serializer for its argument type and returns a single "JsonData" argument. Every serializer
 * writes Version "1.0.0" and then calls setBaseArguments, which reads secret, estate, device and
 * language from the MyPropertyModule singleton; some serializers then add user and unit fields.
 * The serializer branch is chosen by checkOwnerSide at call time, so the module must be set up
 * before any request is built.
 */
package com.welbelia.basic.fun.myproperty.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.fun.model.bean.BasicFunUserInterface;
import com.welbelia.basic.fun.myproperty.MyPropertyModule;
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
 * Every static helper reads the MyPropertyModule singleton afresh on each call and caches nothing,
 * so a body reflects the module state at the moment it is serialized.
 */
public class MyPropertyServerInterface {

    /**
     * Public entry to setBaseArguments; it adds the shared keys to the caller's object in place
     * and returns nothing.
     */
    public static void applyBaseArguments(JsonObject propertiesJsonObj){
        setBaseArguments(propertiesJsonObj);
    }

    /**
     * Public entry to the locale-to-id mapping; DeleteMyProperty.newInstance uses it.
     */
    public static Integer resolveLanguageId(Locale locale) {
        return getLanguageId(locale);
    }

    /**
     * SysRes picks one of the three boxed integers according to the language mode of the given
     * locale; which value maps to which language is decided inside SysRes.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(
                locale,
                Integer.valueOf(3),
                Integer.valueOf(2),
                Integer.valueOf(1));
    }

    /**
     * Uses the module's current language mode rather than a caller's locale; this is the variant
     * that setBaseArguments writes into every body.
     */
    private static Integer getLanguageId() {
        return getLanguageId(MyPropertyModule.getInstance().getLanguageMode());
    }

    /**
     * Public wrapper over the module's owner-side flag; each getHttpRequestArgs calls it to choose
     * between its two serializers.
     */
    public static boolean checkOwnerSide() {
        return isOwnerSide();
    }

    @NonNull
    private static String getAppEstateId() {
        return MyPropertyModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * Device text comes from SysRes using the module's context, so the module must already hold a
     * context.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(MyPropertyModule.getInstance().getContext());
    }

    @NonNull
     private static String getMasterSecret() {
         return MyPropertyModule.getInstance().getBgServerOption().getMasterSecret();
    }

	/**
	 * Read on every call, so a change in the module's flag affects the next body built.
	 */
	private static boolean isOwnerSide() {
        return MyPropertyModule.getInstance().isOwnerSide();
    }

    /**
     * 设置基础请求参数到JSON数据之中
     *
     * @param propertiesJsonObj - 等待被添加的json对象
     */
    private static void setBaseArguments(JsonObject propertiesJsonObj) {
        // The keys are added after whatever the caller wrote. JsonObject keeps insertion order, so
        // after Version the body reads
        // {"Version":"1.0.0","MasterSecret":…,"AppEstateId":…,"DeviceInfo":…,"ClientType":2,"Language":…}.
        // Adding a key that already exists replaces its value.
        propertiesJsonObj.addProperty("MasterSecret", getMasterSecret());
        propertiesJsonObj.addProperty("AppEstateId", getAppEstateId());
        propertiesJsonObj.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is the fixed integer 2 in every request built here.
        propertiesJsonObj.addProperty("ClientType", Integer.valueOf(2));
        // Language comes from the module's language mode, never from a locale passed to a
        // newInstance factory.
        propertiesJsonObj.addProperty("Language", getLanguageId());
    }

    /**
     * 获取 MyProperty详情
     */
    public static class GetMyPropertyDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        /**
         * The same id is returned by getIdStr, for the data-manager interface, and by
         * getMyPropertyId.
         */
        private final String mMyPropertyId;

        public GetMyPropertyDetailArg(String myPropertyId) {

            mMyPropertyId = myPropertyId;
        }

        @Override
        public String getIdStr() {
            return mMyPropertyId;
        }

        public String getMyPropertyId() {
            return mMyPropertyId;
        }
    }

    /**
     * 【获取MyProperty详情】
     */
    public static class GetMyPropertyDetail implements HttpRequestableV2 {

        /**
         * Holds the argument until getHttpRequestArgs serializes it.
         */
        private GetMyPropertyDetailArg mArg;

        public GetMyPropertyDetail(GetMyPropertyDetailArg arg) {
            mArg = arg;
        }

        /**
         * The locale parameter is not used; the language in the body comes from the module.
         */
        public static HttpRequestable newInstance(Locale locale, GetMyPropertyDetailArg arg) {
            return new GetMyPropertyDetail(arg);
        }

        @Override
        public String getTypeTag() {
            // Null type tag, as in most request classes here; only GetMultiMyPropertyList returns
            // text.
            return null;
        }

        @Override
        public String getMethodName() {
            // This literal is the server method invoked for the detail request.
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "MyProperty单个详情";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetMyPropertyDetailArg> jsonSerializer;

            // The branch is decided each time the arguments are built; in this class both branches
            // write the same fields.
            if (checkOwnerSide()) {
                jsonSerializer = new JsonSerializer<GetMyPropertyDetailArg>() {
                    @Override
                    public JsonElement serialize(GetMyPropertyDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                        // The argument's id is not written; the body holds only Version and the
                        // base arguments.
                        JsonObject propertiesJsonObj = new JsonObject();
                        propertiesJsonObj.addProperty("Version", "1.0.0");

                        setBaseArguments(propertiesJsonObj);

                        return propertiesJsonObj;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<GetMyPropertyDetailArg>() {
                    @Override
                    public JsonElement serialize(GetMyPropertyDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();      //创建json对象
                        propertiesJsonObj.addProperty("Version", "1.0.0");

                        setBaseArguments(propertiesJsonObj);

                        return propertiesJsonObj;
                    }
                };
            }

            Gson gson = new GsonBuilder().registerTypeAdapter(GetMyPropertyDetailArg.class, jsonSerializer).serializeNulls()
                    .disableHtmlEscaping().create();
            // The whole JSON string travels as one request argument named "JsonData"; a null mArg
            // would make Gson produce the text "null".
            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }
    }

    /**
     * 这个是表示获取MyProperty单页列表的请求参数！
     */
    public static class GetMyPropertyListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private  UserInterface mUser;
        public void setUser(UserInterface user) {
            this.mUser = user;
        }
    }

    /**
     * 【获取MyProperty单页列表】
     */
    public static class GetMyPropertyList implements HttpRequestableV2 {

        /**
         * Holds the argument for getHttpRequestArgs.
         */
        private GetMyPropertyListArg mArg;

        public GetMyPropertyList(GetMyPropertyListArg arg) {
            mArg = arg;
        }

        /**
         * The locale is ignored, as in the other factories that return new instances directly.
         */
        public static HttpRequestable newInstance(Locale locale, GetMyPropertyListArg arg) {
            return new GetMyPropertyList(arg);
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            // Same server method as GetMultiMyPropertyList, but this body carries no page, start
            // tag or user fields.
            return "GetDefaultUnit";
        }

        @Override
        public String getMethodDescription() {
            return "MyProperty单页加载";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetMyPropertyListArg> jsonSerializer;

            // Both branches build an identical object of Version plus base arguments.
            if (checkOwnerSide()) {
                jsonSerializer = new JsonSerializer<GetMyPropertyListArg>() {
                    @Override
                    public JsonElement serialize(GetMyPropertyListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();
                        propertiesJsonObj.addProperty("Version", "1.0.0");

                        setBaseArguments(propertiesJsonObj);
                        return propertiesJsonObj;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<GetMyPropertyListArg>() {
                    @Override
                    public JsonElement serialize(GetMyPropertyListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();
                        propertiesJsonObj.addProperty("Version", "1.0.0");

                        setBaseArguments(propertiesJsonObj);
                        return propertiesJsonObj;
                    }
                };
            }

            // Same Gson setup as the other requests: nulls kept and HTML characters written
            // literally.
            Gson gson = new GsonBuilder().registerTypeAdapter(GetMyPropertyListArg.class, jsonSerializer).serializeNulls().disableHtmlEscaping().create();
            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }
    }


    /**
     * 【上传确认MyProperty详情】
     */
    public static class SubmitDefaultUnit implements HttpRequestableV2 {

        /**
         * Uses the same argument type as EditMyProperty.
         */
        private EditMyPropertyArg mArg;

        public SubmitDefaultUnit(EditMyPropertyArg arg) {
            mArg = arg;
        }

        /**
         * Locale unused; the argument is wrapped as is.
         */
        public static HttpRequestable newInstance(Locale locale, EditMyPropertyArg arg) {
            return new SubmitDefaultUnit(arg);
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            // Same server method name as EditMyProperty, which serializes the unit fields on both
            // sides.
            return "SubmitDefaultUnit";
        }

        @Override
        public String getMethodDescription() {
            return "SubmitDefaultUnit";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<EditMyPropertyArg> jsonSerializer;
            // Only the owner-side branch adds user and unit fields; the other side sends base
            // arguments alone.
            if (checkOwnerSide()) {
                jsonSerializer = new JsonSerializer<EditMyPropertyArg>() {
                    @Override
                    public JsonElement serialize(EditMyPropertyArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();
                        propertiesJsonObj.addProperty("Version", "1.0.0");

                        setBaseArguments(propertiesJsonObj);

                        // setUser must have been called on the argument first; a null user throws
                        // NullPointerException here and no request body is produced.
                        propertiesJsonObj.addProperty("UserToken", src.getUser().getUserToken());
                        propertiesJsonObj.addProperty("UserId", src.getUser().getUserId());
                        // The key is written "keyId" here, whereas EditMyProperty writes "KeyId",
                        // so the server receives different key names from the two classes.
                        propertiesJsonObj.addProperty("keyId", src.getKeyId());
                        propertiesJsonObj.addProperty("Building", src.getBuilding());
                        propertiesJsonObj.addProperty("Unit", src.getUnit());
                        // Null Building, Unit or Floor values are written as JSON null because of
                        // serializeNulls.
                        propertiesJsonObj.addProperty("Floor",src.getFloor());
                        return propertiesJsonObj;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<EditMyPropertyArg>() {
                    @Override
                    public JsonElement serialize(EditMyPropertyArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();
                        propertiesJsonObj.addProperty("Version", "1.0.0");

                        // Non-owner body omits user, key and unit values entirely.
                        setBaseArguments(propertiesJsonObj);
                        return propertiesJsonObj;
                    }
                };
            }

            // Adapter registered for EditMyPropertyArg exactly; nulls kept, HTML escaping off.
            Gson gson = new GsonBuilder().registerTypeAdapter(EditMyPropertyArg.class,
                    jsonSerializer).serializeNulls().disableHtmlEscaping().create();

            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }
    }



    /**
     * 这个是表示获取MyProperty多页列表的请求参数！
     */
    public static class GetMyPropertyMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {

        /**
         * Public field, and the serializers read it directly rather than through getUser.
         */
        public UserInterface mUser;

        public UserInterface getUser(){
            return mUser;
        }
        public void setUser(UserInterface user) {
            this.mUser = user;
        }

    }

    /**
     * 【请求MyProperty多页列表】
     */
    public static class GetMultiMyPropertyList extends MultiPageRequesterV2 {

        private GetMyPropertyMultiListArg mArg;

        /**
         * The constructor takes startTag before page, but the base constructor receives them in
         * the opposite order.
         */
        public GetMultiMyPropertyList(String startTag, int page, GetMyPropertyMultiListArg arg) {
            super(page, startTag);
            mArg = arg;
        }

        /**
         * Always starts from page 1 with the fixed start tag string; the locale is not used.
         */
        public static MutiPageRequester getInstance(GetMyPropertyMultiListArg arg, Locale locale) {
            return new GetMultiMyPropertyList("2015-08-01T00:00:00", 1, arg);
        }


        @Override
        public String getMethodName() {
            return "GetDefaultUnit";
        }

        @Override
        public String getMethodDescription() {
            // The description holds the server's parameter list as text; it mirrors the keys the
            // serializers below write.
            return "十一、string GetDefaultUnit(string JsonData)\n" +
                    "1、作用：獲取當前登錄賬戶單位信息，登錄後選擇\n" +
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
                    "}\n";
        }

        @Override
        public String getTypeTag() {
            // Unlike the other requests, the type tag here returns a text listing the response
            // fields rather than null.
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "ResultData：【列表】 \n" +
                    "KeyId :GUID  唯一標識\n" +
                    "Building：string座\n" +
                    "Unit：string 樓\n" +
                    "Floor：室\n" +
                    "FloorPlan：string\n" +
                    "PropertyType ：long  1. 物業類型：1.單位 2.車位\n" +
                    "IsDefaultUnit:bool 是否為當前默認單位，true 表示是\n\n\n" +
                    "TagsList：string 標籤 【去除】\n" +
                    "Alias：string 別名【去除】";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetMyPropertyMultiListArg> jsonSerializer;

            // Both branches write the same fields; the choice still depends on the module's
            // owner-side flag.
            if (checkOwnerSide()) {
                jsonSerializer = new JsonSerializer<GetMyPropertyMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetMyPropertyMultiListArg src,
                                                 Type typeOfSrc,
                                                 JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();
                        propertiesJsonObj.addProperty("Version", "1.0.0");

                        setBaseArguments(propertiesJsonObj);
                        // The start tag and page are read from the base class while serializing,
                        // so the body carries whatever values it holds at that moment.
                        propertiesJsonObj.addProperty("CurrentServerTime", getStartTag());
                        propertiesJsonObj.addProperty("page", getPage());

                        // src.mUser must be set through setUser beforehand, or this line throws
                        // NullPointerException.
                        propertiesJsonObj.addProperty("UserToken", src.mUser.getUserToken());
                        propertiesJsonObj.addProperty("UserId", src.mUser.getUserId());
                        return propertiesJsonObj;
                    }

                };

            } else {
                jsonSerializer = new JsonSerializer<GetMyPropertyMultiListArg>() {
                    public JsonElement serialize(GetMyPropertyMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();      //创建json对象
                        propertiesJsonObj.addProperty("Version", "1.0.0");

                        setBaseArguments(propertiesJsonObj);
                        propertiesJsonObj.addProperty("CurrentServerTime", getStartTag());
                        propertiesJsonObj.addProperty("page", getPage());
                        propertiesJsonObj.addProperty("UserToken", src.mUser.getUserToken());
                        propertiesJsonObj.addProperty("UserId", src.mUser.getUserId());
                        return propertiesJsonObj;
                    }
                };
            }
            // Same Gson configuration as the other requests.
            Gson gson = new GsonBuilder().registerTypeAdapter(GetMyPropertyMultiListArg.class, jsonSerializer).serializeNulls()
                    .disableHtmlEscaping().create();//处理转义字符
            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }
    }


    /**
     * 【上传编辑MyProperty详情】
     */
    public static class UploadMyProperty implements HttpRequestableV2 {

        /**
         * Final, so each request object is tied to one argument for its lifetime.
         */
        private final UploadMyPropertyArg mArg;

        public UploadMyProperty(UploadMyPropertyArg arg) {
            mArg = arg;
        }

        /**
         * Factory named for additions; the locale is ignored.
         */
        public static HttpRequestable newAdditionInstance(Locale locale, UploadMyPropertyArg arg) {
            return new UploadMyProperty(arg);
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {

            return "UploadMyProperty";
        }

        @Override
        public String getMethodDescription() {
            return "MyProperty新增或编辑";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<UploadMyPropertyArg> jsonSerializer;

            // Neither branch reads the argument's unit fields or user; the body is Version plus
            // base arguments.
            if (checkOwnerSide()) {
                jsonSerializer = new JsonSerializer<UploadMyPropertyArg>() {
                    @Override
                    public JsonElement serialize(UploadMyPropertyArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();      //创建json对象
                        propertiesJsonObj.addProperty("Version", "1.0.0");      //java.lang.String, 接口版本号，默认为1.0.0

                        setBaseArguments(propertiesJsonObj);

                        return propertiesJsonObj;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<UploadMyPropertyArg>() {
                    public JsonElement serialize(UploadMyPropertyArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();      //创建json对象
                        propertiesJsonObj.addProperty("Version", "1.0.0");      //java.lang.String, 接口版本号，默认为1.0.0

                        setBaseArguments(propertiesJsonObj);

                        return propertiesJsonObj;
                    }
                };
            }

            Gson gson = new GsonBuilder().registerTypeAdapter(UploadMyPropertyArg.class, jsonSerializer).serializeNulls()
                    .disableHtmlEscaping().create();

            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }
    }



    /**
     * 【删除MyProperty】
     */
    public static class DeleteMyProperty implements HttpRequestableV2 {

        private String UserToken;
        private String userId;
        private DeleteMyPropertyArg mArg;

        /**
         * Holds the id resolved in newInstance; the body's Language key is filled separately by
         * setBaseArguments from the module.
         */
        private int Language;

        public DeleteMyProperty( int languageId, DeleteMyPropertyArg arg) {

            mArg = arg;
            Language = languageId;
        }


        /**
         * This is the only factory here that maps its locale, through resolveLanguageId.
         */
        public static HttpRequestable newInstance(Locale locale, DeleteMyPropertyArg arg) {
            int languageId = resolveLanguageId(locale);
            return new DeleteMyProperty( languageId, arg);
        }






        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "DeleteMyProperty";
        }

        @Override
        public String getMethodDescription() {
            return "MyProperty删除";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<DeleteMyPropertyArg> jsonSerializer;

            // Both branches send only Version and the base arguments; the argument carries no
            // fields to add.
            if (checkOwnerSide()) {
                jsonSerializer = new JsonSerializer<DeleteMyPropertyArg>() {
                    @Override
                    public JsonElement serialize(DeleteMyPropertyArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();      //创建json对象
                        propertiesJsonObj.addProperty("Version", "1.0.0");      //java.lang.String, 接口版本号，默认为1.0.0

                        setBaseArguments(propertiesJsonObj);

                        return propertiesJsonObj;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<DeleteMyPropertyArg>() {
                    @Override
                    public JsonElement serialize(DeleteMyPropertyArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();      //创建json对象
                        propertiesJsonObj.addProperty("Version", "1.0.0");      //java.lang.String, 接口版本号，默认为1.0.0

                        setBaseArguments(propertiesJsonObj);

                        return propertiesJsonObj;
                    }
                };
            }

            Gson gson = new GsonBuilder().registerTypeAdapter(DeleteMyPropertyArg.class, jsonSerializer).serializeNulls()
                    .disableHtmlEscaping().create();

            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }
    }

    /**
     * Built directly through its constructor, with no factory; shares the "SubmitDefaultUnit"
     * method name with SubmitDefaultUnit.
     */
    public static class EditMyProperty implements HttpRequestableV2 {

        private EditMyPropertyArg mArg;

        public EditMyProperty( EditMyPropertyArg arg) {

            mArg = arg;
        }



        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "SubmitDefaultUnit";
        }

        @Override
        public String getMethodDescription() {
            return "MyProperty編輯或更改";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<EditMyPropertyArg> jsonSerializer;

            // Both branches require a user on the argument, since each calls
            // getUser().getUserToken().
            if (checkOwnerSide()) {
                jsonSerializer = new JsonSerializer<EditMyPropertyArg>() {
                    @Override
                    public JsonElement serialize(EditMyPropertyArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();      //创建json对象
                        propertiesJsonObj.addProperty("Version", "1.0.0");      //java.lang.String, 接口版本号，默认为1.0.0

                        setBaseArguments(propertiesJsonObj);

                        propertiesJsonObj.addProperty("UserToken", src.getUser().getUserToken());
                        propertiesJsonObj.addProperty("UserId", src.getUser().getUserId());
                        // Written as "KeyId" here.
                        propertiesJsonObj.addProperty("KeyId", src.getKeyId());
                        propertiesJsonObj.addProperty("Building", src.getBuilding());
                        propertiesJsonObj.addProperty("Unit", src.getUnit());
                        propertiesJsonObj.addProperty("Floor",src.getFloor());

                        return propertiesJsonObj;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<EditMyPropertyArg>() {

                    @Override
                    public JsonElement serialize(EditMyPropertyArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject propertiesJsonObj = new JsonObject();      //创建json对象
                        propertiesJsonObj.addProperty("Version", "1.0.0");      //java.lang.String, 接口版本号，默认为1.0.0

                        setBaseArguments(propertiesJsonObj);

                        // The non-owner branch sends the same user and unit data as the owner
                        // branch.
                        propertiesJsonObj.addProperty("UserToken", src.getUser().getUserToken());
                        propertiesJsonObj.addProperty("UserId", src.getUser().getUserId());


                        // Adding "UserId" again replaces the earlier value with the same one, so
                        // the key appears once in the output.
                        propertiesJsonObj.addProperty("UserId", src.getUser().getUserId());
                        propertiesJsonObj.addProperty("KeyId", src.getKeyId());
                        propertiesJsonObj.addProperty("Building", src.getBuilding());
                        propertiesJsonObj.addProperty("Unit", src.getUnit());
                        propertiesJsonObj.addProperty("Floor",src.getFloor());

                        return propertiesJsonObj;
                    }
                };
            }

            // Nulls kept and HTML escaping off, as elsewhere.
            Gson gson = new GsonBuilder().registerTypeAdapter(EditMyPropertyArg.class, jsonSerializer).serializeNulls()
                    .disableHtmlEscaping().create();//消除转义字符

            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }
    }

    /**
     * Carries the unit identity (key, building, unit, floor) plus a user that is set separately;
     * SubmitDefaultUnit and EditMyProperty both serialize it.
     */
    public static class EditMyPropertyArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private String Building;
        private String Unit;
        private String Floor;
        private String keyId;

        /**
         * Parameter order is keyId, Building, Unit, Floor; swapping two strings here would send
         * them under the wrong keys.
         */
        public EditMyPropertyArg(String keyId ,String Building, String Unit, String Floor ) {
            this.keyId = keyId;
            this.Building = Building;
            this.Unit = Unit;
            this.Floor = Floor;

        }

        /**
         * Leaves every field null, so the edit bodies would carry null key and unit values, and
         * setUser is still needed before serializing.
         */
        public EditMyPropertyArg(String myPropertyId) {
        }

        /**
         * Not set by either constructor; callers must call setUser before a request serializes
         * this argument.
         */
        private BasicFunUserInterface mUser;

        /**
         * Static accessors return the same fields as the instance getters, taking the argument as
         * a parameter.
         */
        public static BasicFunUserInterface getUserFrom(EditMyPropertyArg arg){
            return arg.mUser;
        }
        public static String getKeyIdFrom(EditMyPropertyArg arg){
            return arg.keyId;
        }
        public static String getBuildingFrom(EditMyPropertyArg arg){
            return arg.Building;
        }

        public static String getUnitFrom(EditMyPropertyArg arg){
            return arg.Unit;
        }

        public static String getFloorFrom(EditMyPropertyArg arg){
            return arg.Floor;
        }
        public String getBuilding() {
            return Building;
        }

        public String getFloor() {
            return Floor;
        }

        public String getKeyId() {
            return keyId;
        }

        public String getUnit() {
            return Unit;
        }
        public BasicFunUserInterface getUser(){
            return mUser;
        }

        public void setUser(BasicFunUserInterface user) {
            this.mUser = user;
        }

    }

    /**
     * Holds no state; the constructor's id is not kept, and the delete body has only Version and
     * base arguments.
     */
    public static class DeleteMyPropertyArg   implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteMyPropertyArg(String myPropertyId) {
        }

    }

    /**
     * The two constructors fill separate fields: one sets key and unit values, the other only the
     * id. The upload serializers read none of them.
     */
    public static class UploadMyPropertyArg   implements BaseBuzObjDataManager.UploadBuzObjArg {

        private  UserInterface mUser;
        private String mMyPropertyId;
        private String Building;
        private String Unit;
        private String Floor;
        private String keyId;

        public UploadMyPropertyArg(String keyId ,String Building, String Unit, String Floor ) {
            this.keyId = keyId;
            this.Building = Building;
            this.Unit = Unit;
            this.Floor = Floor;

        }
        public UploadMyPropertyArg( String myPropertyId) {
            mMyPropertyId = myPropertyId;

        }
        public UserInterface getUser(){
            return mUser;
        }

        public void setUser(UserInterface user) {
            this.mUser = user;
        }

    }

    /**
     * Flags for loading a detail for editing; only the local-addition flag comes from the caller.
     */
    public static class GetMyPropertyDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        /**
         * Written by isSaveLocalInDisk but never read in this class.
         */
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        public GetMyPropertyDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            // Always reports false and resets the field, whatever the constructor received.
            mIsSaveLocalInDisk = false;
            return false;
        }
    }

}

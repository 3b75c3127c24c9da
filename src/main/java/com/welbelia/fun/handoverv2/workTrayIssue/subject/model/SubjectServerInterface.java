/*
 * Builds the payloads for the Subject server calls. Each request class holds an argument object.
 * Its getHttpRequestArgs picks a Gson serializer by checkOwnerSide(), turns the argument into a
 * JSON string and returns it as RequestArg values. Every serializer writes Version 1.0.0 and then
 * the shared fields from setBaseArguments. Those fields are read from SubjectModule and
 * BaseAppConfiguration at that moment, so both singletons must be ready before any request builds
 * its arguments. Edit and list calls also need a user set on their argument, because the user's
 * token and id go into the JSON.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.SubjectModule;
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

/**
 * Holds only static helpers and static nested argument and request classes; the outer class keeps
 * no fields of its own.
 */
public class SubjectServerInterface {
    /**
     * 根据所传入的语言模式进行 语言参数 转移
     * @param languageMode  语言模式
     * @return  语言参数
     */
    public static Integer resolveLanguageId(Locale languageMode){
        // Forwards to the private lookup, so a caller's locale is mapped the same way as the
        // app-wide mode in getCurrentLanguageId. The lookup passes three candidate values to
        // SysRes.chooseContentAccordingToLanguageMode, which picks one by the locale; which value
        // fits which locale is decided inside SysRes.
        return getLanguageId(languageMode);
    }

    /**
     * 根据语言模式获取语言参数
     */
    private static Integer getLanguageId(Locale languageMode) {
        // 语言参数
        return SysRes.chooseContentAccordingToLanguageMode(languageMode, 3, 2, 1);
    }

    /**
     * Lets other classes stamp the same five base fields that every serializer here writes; see
     * setBaseArguments for the values and their order.
     */
    public static void applyBaseArguments(JsonObject aJsonObj) {
        setBaseArguments(aJsonObj);
    }

    /**
     * 获取语言ID
     */
    private static Integer getLanguageId() {
        // Reads the language mode from the BaseAppConfiguration singleton on every call. A
        // language change therefore affects the next request that builds its arguments, not JSON
        // already produced.
        return getLanguageId(BaseAppConfiguration.getInstance().getLanguageMode());
    }
    /**
     *
     * @return true:User Side false:行政端下面
     */
    public static boolean checkOwnerSide(){
        // The side is read from SubjectModule each time it is asked. Every getHttpRequestArgs
        // below calls this when it runs, so the serializer chosen follows the module's state at
        // build time, not at construction of the request.
        return isOwnerSide();
    }

    /**
     * 真を返す例：业主端，客户端
     */
    private static boolean isOwnerSide() {
        return SubjectModule.getInstance().isOwnerSide();
    }



    /**
     * Used by GetMultiSubjectList for its Language argument; it yields the same value
     * setBaseArguments writes into the JSON.
     */
    public static Integer getCurrentLanguageId() {
        return getLanguageId();
    }

    /**
     * 获取MasterSecret
     * @return  MasterSecret
     */
    @NonNull
    private static String getMasterSecret() {
        // @NonNull is only an annotation and does not check the value. The chain dereferences the
        // server option returned by SubjectModule, so that option has to exist whenever a request
        // here is serialized.
        return SubjectModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * 获取AppEstateId
     * @return  AppEstateId
     */
    @NonNull
    private static String getAppEstateId() {
        // Dereferences the estate returned by SubjectModule, so an estate must be present in the
        // module before any request in this class builds its arguments.
        return SubjectModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * 获取设备Info字符串
     * @return  设备Info字符串
     */
    private static String getDeviceInfoStr() {
        // Uses the module's context; the content and format of the string are whatever
        // SysRes.getDeviceInfo produces.
        return SysRes.getDeviceInfo(SubjectModule.getInstance().getContext());

    }

    /**
     * Adds five properties after the caller's Version. JsonObject keeps insertion order, so the
     * JSON reads Version, MasterSecret, AppEstateId, DeviceInfo, ClientType, Language. addProperty
     * replaces an existing key, so a later property with the same name would override the value
     * set here. The Language written is always the app-wide one, not a locale given to any factory
     * method.
     */
    private static void setBaseArguments(JsonObject aJsonObj) {
        aJsonObj.addProperty("MasterSecret", getMasterSecret());
        aJsonObj.addProperty("AppEstateId", getAppEstateId());
        aJsonObj.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is a fixed 2 for both sides; GetMultiSubjectList sends the same constant as a
        // separate argument.
        aJsonObj.addProperty("ClientType", 2);
        // Because every Gson built below uses serializeNulls, a null from the language lookup
        // would be written as "Language":null instead of being dropped.
        aJsonObj.addProperty("Language", getLanguageId());
    }



    /**
     * Subject upload 内容
     */
    public static class UploadSubjectArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private final String mSubjectId;
        private UserInterface mUser;


        /**
         * Stores the id by reference. The JSON itself contains only what the UploadSubject
         * serializer adds explicitly.
         */
        public UploadSubjectArg(String issueId) {
            mSubjectId = issueId;
        }


        /**
         * Plain accessor for the user held by this argument.
         */
        public UserInterface getUser() {
            return mUser;
        }
    }
    /**
     * 上传 Subject内容
     */
    public static class UploadSubject implements HttpRequestableV2 {
        private final UploadSubjectArg mArg;

        /**
         * The holder is kept by reference and serialized only when getHttpRequestArgs runs, so
         * changes made to it before that call still reach the request.
         */
        public UploadSubject(UploadSubjectArg uploadMaintenanceArg) {
            mArg = uploadMaintenanceArg;
        }

        /**
         * The locale parameter is not used; the language sent comes from the app configuration via
         * setBaseArguments.
         */
        public static HttpRequestable newAdditionInstance(Locale languageMode, UploadSubjectArg arg) {
            return new UploadSubject(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer serializer;
            // Both branches produce the same JSON, Version followed by the five base fields. Of
            // the requests here, only GetSubjectList sends different content per side.
            if (checkOwnerSide()) {
                serializer = new JsonSerializer<UploadSubjectArg>() {
                    @Override
                    public JsonElement serialize(UploadSubjectArg aArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //构建 JSON串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);

                        return json;
                    }
                };
            } else {
                serializer = new JsonSerializer<UploadSubjectArg>() {
                    @Override
                    public JsonElement serialize(UploadSubjectArg uploadInspectionItemArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //構造 JSON字串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);

                        return json;
                    }
                };
            }
            // registerTypeAdapter binds the serializer to exactly UploadSubjectArg. toJson looks
            // up mArg's runtime class, so a subclass instance would fall back to Gson's field
            // reflection. serializeNulls keeps keys whose value is null. disableHtmlEscaping
            // writes characters such as <, >, & and = literally instead of as unicode escapes. If
            // mArg is null, Gson writes the text null.
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(UploadSubjectArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            // The whole payload travels as a single argument named JsonData.
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        @Override
        public String getMethodName() {
            return "UploadSubject";
        }

        @Override
        public String getMethodDescription() {
            return "Subject新增或编辑";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    // -------- Subject刪除 --------
    public static class DeleteSubjectArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteSubjectArg(String subjectId) {

        }
    }
    public static class DeleteSubject implements HttpRequestableV2{
        private DeleteSubjectArg mArg;
        private int Language;
        private String UserToken;
        private String userId;

        /**
         * Stores the numeric language id from the factory; the JSON's Language property still
         * comes from setBaseArguments.
         */
        public DeleteSubject(int Language, DeleteSubjectArg arg) {
            mArg = arg;
            this.Language = Language;
        }
        /**
         * Unlike the other factories here, this one uses its locale, turning it into an id through
         * resolveLanguageId before constructing the request.
         */
        public static HttpRequestable newInstance(Locale languageMode, DeleteSubjectArg arg) {
            int languageId = SubjectServerInterface.resolveLanguageId(languageMode);
            return new DeleteSubject(languageId, arg);
        }

        @Override
        public String getMethodName() {
            return "DeleteSubject";
        }

        @Override
        public String getMethodDescription() {
            return "Subject删除";
        }

        @Override
        public String getTypeTag() {
            // 記錄訪問包（request）的類型是什麼
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer serializer;
            // Same JSON on both sides: Version plus the five base fields.
            if (checkOwnerSide()) {
                serializer = new JsonSerializer<DeleteSubjectArg>() {
                    @Override
                    public JsonElement serialize(DeleteSubjectArg aArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //构建 JSON串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);

                        return json;
                    }
                };
            } else {
                serializer = new JsonSerializer<DeleteSubjectArg>() {
                    @Override
                    public JsonElement serialize(DeleteSubjectArg deleteSubjectArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //構造 JSON字串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);

                        return json;
                    }
                };
            }
            // Same Gson setup as UploadSubject, with the adapter bound to exactly
            // DeleteSubjectArg.
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(DeleteSubjectArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }
    }
    /**
     * EditSubject 的参数
     */
    public static class EditSubjectArg implements BaseBuzObjDataManager.ModifyBuzObjArg{

        /**
         * Must be set through setUser before EditSubject builds its arguments. Both serializers
         * read the token and id from it without a null check, so a missing user throws a
         * NullPointerException during serialization.
         */
        private UserInterface mUser;

        public EditSubjectArg(String subjectId) {
    }

        public void setUser(UserInterface mUser) {
        this.mUser = mUser;
    }

        /**
         * Static accessor the serializers use to reach the private user; it returns null if
         * setUser was never called.
         */
        public static UserInterface getArgUser(EditSubjectArg aArg) {
            return aArg.mUser;
        }
    }
    /**
     * 上传 EditSubjectArg 内容
     */
    public static class EditSubject implements HttpRequestableV2{
        private EditSubjectArg mArg;

        /**
         * Keeps the holder by reference; the user is read from it only when getHttpRequestArgs
         * runs.
         */
        public EditSubject( EditSubjectArg argEditSubject) {
            mArg = argEditSubject;
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer serializer;
            // Both sides write the same fields: Version, the base fields, then UserToken and
            // UserId. getArgUser is called once for each of the two fields.
            if (checkOwnerSide()) {
                serializer = new JsonSerializer<EditSubjectArg>() {
                    @Override
                    public JsonElement serialize(EditSubjectArg aArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //构建 JSON串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);
                        // The token is added before the id. With serializeNulls, a null token or
                        // id from the user object is sent as null.
                        json.addProperty("UserToken",EditSubjectArg.getArgUser(aArg).getUserToken());  //用户Token
                        json.addProperty("UserId", EditSubjectArg.getArgUser(aArg).getUserId());  //用户ID
                        return json;
                    }
                };
            } else {
                serializer = new JsonSerializer<EditSubjectArg>() {
                    @Override
                    public JsonElement serialize(EditSubjectArg aArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //构建 JSON串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);
                        json.addProperty("UserToken",EditSubjectArg.getArgUser(aArg).getUserToken());  //用户Token
                        json.addProperty("UserId", EditSubjectArg.getArgUser(aArg).getUserId());  //用户ID
                        return json;
                    }
                };
            }
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(EditSubjectArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        @Override
        public String getMethodName() {
            return "EditSubject";
        }

        @Override
        public String getMethodDescription() {
            return "Subject編輯或更改";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }


    /**
     * http上传GetSubjectDetail的内容
     */
    public static class GetSubjectDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {


        /**
         * Not set by the constructor; isSaveLocalInDisk overwrites it with false on each call.
         */
        private boolean mIsSaveLocalInDisk;
        /**
         * 是否為本地新增的BuzObj
         */
        private boolean mIsLocalAdditionBuzObj;

        /**
         * Only the local-addition flag can be chosen through the constructor.
         */
        public GetSubjectDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            // Reports false on every call, however the holder was built.
            mIsSaveLocalInDisk = false;
            return false;
        }
    }
    /**
     * http上传GetSubjectList的内容
     */
    public static class GetSubjectListArg implements BaseBuzObjDataManager.GetBuzObjListArg{
        /**
         * Required before GetSubjectList serializes. Both branches there read its token and id
         * without a null check.
         */
        private UserInterface mUser;

        /**
         * Exposed through getWorkTrayId; neither GetSubjectList serializer writes it into the
         * JSON.
         */
        private String mWorkTrayId;

        /**
         * Only the non-owner serializer sends this. It stays null until
         * setLocationMalfunctionClassId is called, and serializeNulls then writes it as null.
         */
        private String LocationMalfunctionClassId; //工单事项解决方案分类ID


    public static UserInterface getArgUser(GetSubjectListArg aArg) {
        return aArg.mUser;
    }
    public static String getArgLocationMalfunctionClassId(GetSubjectListArg aArg) {
        return aArg.LocationMalfunctionClassId;
    }

        /**
         * The setters return nothing and can be called in any order, as long as they run before
         * GetSubjectList serializes the holder.
         */
        public void setLocationMalfunctionClassId(String locationMalfunctionClassId) {
            LocationMalfunctionClassId = locationMalfunctionClassId;
        }

        public String getWorkTrayId() {
        return mWorkTrayId;
    }

        public void setUser(UserInterface user) {
            mUser = user;
        }

        public void setWorkTrayId(String workTrayId) {
        mWorkTrayId = workTrayId;
    }
}

    /**
     * Subject详情
     */
    public static class GetSubjectDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg{
        /**
         * One id backs both getIdStr, reached through the GetBuzObjDetailArg interface, and
         * getSubjectId.
         */
        private final String mSubjectId;

        public GetSubjectDetailArg(String subjectId) {
            mSubjectId = subjectId;
        }

        @Override
        public String getIdStr() {
            return mSubjectId;
        }

        public String getSubjectId() {
            return mSubjectId;
        }
    }

    /**
     * Subject单个详情
     */
    public static class GetSubjectDetail implements HttpRequestableV2 {
        private GetSubjectDetailArg mArg;

        /**
         * Keeps the holder by reference until getHttpRequestArgs runs.
         */
        public GetSubjectDetail(GetSubjectDetailArg arg) {
            mArg = arg;
        }

        /**
         * The locale parameter is not used; the language comes from setBaseArguments.
         */
        public static HttpRequestable newInstance(Locale languageMode, GetSubjectDetailArg arg) {
            return new GetSubjectDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer serializer;
            // Both branches write only Version and the five base fields.
            if (checkOwnerSide()) {
                serializer = new JsonSerializer<GetSubjectDetailArg>() {
                    @Override
                    public JsonElement serialize(GetSubjectDetailArg aArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //构建 JSON串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);
                        return json;
                    }
                };
            } else {
                serializer = new JsonSerializer<GetSubjectDetailArg>() {
                    @Override
                    public JsonElement serialize(GetSubjectDetailArg aArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //構造 JSON字串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);
                        return json;
                    }
                };
            }
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetSubjectDetailArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "Subject单个详情";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }



    /**
     * Subject-多页加载
     */
    public static class GetSubjectMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        /**
         * Exposed to callers through getSubjectId.
         */
        private final String mSubjectId;

        public GetSubjectMultiListArg(String subjectId) {
            mSubjectId = subjectId;
        }

        public String getSubjectId() {
            return mSubjectId;
        }
    }


    /**
     * Subject-多页加载
     */
    public static class GetMultiSubjectList extends MultiPageRequesterV2 {

        private GetSubjectMultiListArg mArg;

        public GetMultiSubjectList(String startTag, int page, GetSubjectMultiListArg arg) {
            // The superclass receives page first and start tag second, the reverse of this
            // constructor's parameter order.
            super(page, startTag);
            mArg = arg;
        }

        public static MutiPageRequester getInstance(GetSubjectMultiListArg aArg, Locale languageMode) {
            // Every requester from this factory starts at page 1 with a fixed start timestamp; the
            // locale parameter is not used.
            return new GetMultiSubjectList("2015-08-01T00:00:00", 1, aArg);
        }



        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "Subject多页加载";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer serializer;
            // Both sides write Version, the base fields, then CurrentServerTime from getStartTag()
            // and page from getPage(). Both values are read from the superclass when
            // getHttpRequestArgs runs, not when the requester was built.
            if (checkOwnerSide()) {
                serializer = new JsonSerializer<GetSubjectMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetSubjectMultiListArg aArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //构建 JSON串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);
                        json.addProperty("CurrentServerTime", getStartTag()); //起始时间
                        json.addProperty("page", getPage());  //当前页
                        return json;
                    }
                };
            } else {
                serializer = new JsonSerializer<GetSubjectMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetSubjectMultiListArg issueDetailArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //構造 JSON字串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);
                        json.addProperty("CurrentServerTime", getStartTag()); //起始时间


                        json.addProperty("page", getPage());  //当前页

                        return json;
                    }
                };
            }
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetSubjectMultiListArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            // Returns three plain arguments: a merchant id constant, ClientType 2 as in
            // setBaseArguments, and the language id of the current app configuration.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", "YOUR_APP_MERCHANT_ID"),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", getCurrentLanguageId())
            };
        }
    }
    /**
     * 取得物件清單
     */
    public static class GetSubjectList implements HttpRequestableV2{
        private GetSubjectListArg mArg;

        public GetSubjectList(GetSubjectListArg arg) {
            mArg = arg;
        }
        public static HttpRequestable newInstance(Locale languageMode, GetSubjectListArg arg) {
            // The locale parameter is not used; the holder passes through unchanged.
            return new GetSubjectList(arg);
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer serializer;
            // This is the one request whose payload differs by side, so the value of
            // checkOwnerSide at build time decides which fields the server receives.
            if (checkOwnerSide()) {
                // Owner side: Version, the base fields, UserToken, UserId and a fixed Type of 1.
                serializer = new JsonSerializer<GetSubjectListArg>() {
                    @Override
                    public JsonElement serialize(GetSubjectListArg aArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //构建 JSON串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);

                        // getArgUser is evaluated once per field; a holder without a user throws a
                        // NullPointerException here.
                        json.addProperty("UserToken", GetSubjectListArg.getArgUser(aArg).getUserToken());  //用户Token
                        json.addProperty("UserId", GetSubjectListArg.getArgUser(aArg).getUserId());  //用户ID
                        json.addProperty("Type", 1);
                        return json;
                    }
                };
            } else {
                // Other side: the same leading fields, then Type 7, a fixed HouseFloorInfoId of 1
                // and the class id. For example, with no class id set the JSON ends with
                // "Type":7,"HouseFloorInfoId":1,"LocationMalfunctionClassId":null.
                serializer = new JsonSerializer<GetSubjectListArg>() {
                    @Override
                    public JsonElement serialize(GetSubjectListArg aArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        //構造 JSON字串
                        json.addProperty("Version", "1.0.0"); //版本号
                        setBaseArguments(json);
                        json.addProperty("UserToken", GetSubjectListArg.getArgUser(aArg).getUserToken());  //用户Token
                        json.addProperty("UserId", GetSubjectListArg.getArgUser(aArg).getUserId());  //用户ID

                        json.addProperty("Type", 7);
                        json.addProperty("HouseFloorInfoId",1);
                        json.addProperty("LocationMalfunctionClassId", GetSubjectListArg.getArgLocationMalfunctionClassId(aArg));  //工单事项解决方案分类ID
                        return json;
                    }
                };
            }
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetSubjectListArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        @Override
        public String getMethodName() {
            // Both sides return the same server method name; only the description below and the
            // JSON payload differ.
            if (checkOwnerSide()) {
                return "GetMalfunctionClass"; //双方使用相同方法
            } else {
                return "GetMalfunctionClass";
            }
        }

        @Override
        public String getMethodDescription() {
            // The description differs by side. Line breaks and asterisks written inside the
            // literals become part of the returned string.
            if (checkOwnerSide()) {
                return "1、作用：獲取事項分類與位置\n" +
                        "     * 2、参数：\n" +
                        "     * Type：along 1.事项類別 2.事項位置";
            } else {
                return " 1、作用：獲取事項分類、位置、Type\n" +
                        "     * 2、参数：\n" +
                        "     * Type：along  1.事项類別(与Issue关联),2.位置,3.Type,4.LongItem,5.Issue, 6.Work Trade（与subject关联）";

            }
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        }
}

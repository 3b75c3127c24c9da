/*
 * Builds the JSON request payloads for a group of door-access info server calls: a single-page
 * list, a paged list, a detail, an edit, a delete and an upload. It also defines the argument
 * objects those calls carry. Each request class picks a Gson serializer by isOwnerSideMode(). That
 * serializer writes Version "1.0.0", then the shared fields from addBaseArguments, then any
 * call-specific fields, and the result is returned as one "JsonData" request argument. The shared
 * fields are read from the OpenDoorInfoModule singleton during serialization, so that module must
 * be set up before any getHttpRequestArgs call. The list and edit arguments also need setUser
 * called first.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.access.fun.accessControl.opendoorinfo.OpenDoorInfoModule;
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
 * Holds the request and argument classes as static nested types. The shared helpers at the bottom
 * are static too, so no instance of this outer class is ever needed to build a payload.
 */
public class OpenDoorInfoServerInterface {

    /**
     * Single-page list request. Its serializer reads the user token and id from the argument, so
     * the argument's user must be set before getHttpRequestArgs runs.
     */
    public static class GetOpenDoorInfoList implements HttpRequestableV2 {
        /**
         * The argument handed to Gson. If it is null, Gson writes the literal null and never runs
         * the registered serializer, so no base fields are sent.
         */
        private GetOpenDoorInfoListArg mArg;

        public GetOpenDoorInfoList(GetOpenDoorInfoListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetOpenDoorInfoListArg arg) {
            return new GetOpenDoorInfoList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The serializer is chosen again on every call. Whichever branch is chosen, the object
            // gets Version, the base fields, EstateId, UserToken and UserId in that order, and
            // JsonObject keeps that insertion order in the output.
            JsonSerializer<GetOpenDoorInfoListArg> uploadSerializer = isOwnerSideMode() ?
                    new JsonSerializer<GetOpenDoorInfoListArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorInfoListArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            // The request description states that interface versions follow a rule
                            // starting at 1.0.0.
                            object.addProperty("Version", "1.0.0");
                            // Placed right after Version so the shared fields come before the
                            // call-specific ones. This reaches into the module singleton, so it
                            // throws if the module has no estate, server option or context.
                            addBaseArguments(object);
                            object.addProperty("EstateId", "");
                            // Throws a NullPointerException when setUser was never called on the
                            // argument, because mUser starts as null.
                            object.addProperty("UserToken", arg.mUser.getUserToken());
                            object.addProperty("UserId", arg.mUser.getUserId());
                            return object;
                        }
                    } :
                    new JsonSerializer<GetOpenDoorInfoListArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorInfoListArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            object.addProperty("EstateId", "");
                            object.addProperty("UserToken", arg.mUser.getUserToken());
                            object.addProperty("UserId", arg.mUser.getUserId());
                            return object;
                        }
                    };
            // Wraps the payload as the single "JsonData" argument. serializeNulls keeps keys whose
            // value is null, such as a null token, as JSON null instead of dropping them.
            // disableHtmlEscaping leaves characters like <, > and = unescaped. A fresh Gson is
            // built on each call, so the output reflects module state at that moment.
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetOpenDoorInfoListArg.class, uploadSerializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "GetOpenDoorInfoList";
        }

        @Override
        public String getTypeTag() {
            // Returns a text sample of the expected ResultData array and its fields:
            // OpenDoorInfoId, AccessName, GateName, EstateName, ChiName, LocationAddr and Remark.
            // Each field is followed by its type and a note.
            return "ResultData\": [\n" +
                    "     {\n" +
                    "     \"OpenDoorInfoId\": 0, long 门禁信息ID\n" +
                    "     \"AccessName\": \"HR1_B35\",string 开门数据 \n" +
                    "     \"GateName\": \"HR1_B35\", string 闸门名称\n" +
                    "     \"EstateName\": \"深圳幸福里\", 屋苑名称\n" +
                    "     \"ChiName\": \"1栋B3层地下车库门禁\", 门禁名称\n" +
                    "     \"LocationAddr\": \"1栋B3层\", string 门禁位置\n" +
                    "     \"Remark\": \"地下车库门禁\" string 门禁备注\n" +
                    "     }\n" +
                    "     ]\n" +
                    "     }";
        }

        @Override
        public String getMethodDescription() {
            // Human-readable description of the call and its JSON fields. It includes the
            // ClientType and Language codes that setBaseArguments fills in.
            return "OpenDoorInfo单页加载\n" +
                    "二.获取门禁信息列表\n" +
                    "     string GetOpenDoorInfoList(string UserToken, int ClientType, string EstateId, int LanguageId)\n" +
                    "     1、作用：\n" +
                    "     获取门禁信息列表【返回当前用户当前及之后时段里拥有的门禁信息】\n" +
                    "     2、参数：\n" +
                    "     JSON:\n" +
                    "     字段名称\t数据类型\t说明\n" +
                    "     MasterSecret\tString\t验证密匙（验证失败错误代码：20009）\n" +
                    "     Version\tString\t接口版本规则从1.0.0开始\n" +
                    "     ClientType\tBigint\t调用端0.调试1.iOS 2.Android 3.web调用\n" +
                    "     Language\tBigint\t请求语言1.英文2.繁体中文3.简体中文\n" +
                    "     DeviceInfo\tString\t设备机型|系统版本|应用版本|CPU架构(安卓专用)\n" +
                    "     AppEstateId：\n" +
                    "     EstateId：\n" +
                    "     UserToken:\n" +
                    "     UserId:";
        }
    }

    /**
     * Paged request. The start tag and page number live in MultiPageRequesterV2 and are read
     * inside the serializer, so each call sends whatever page is current at that moment.
     */
    public static class GetMultiOpenDoorInfoList extends MultiPageRequesterV2 {

        private GetOpenDoorInfoMultiListArg mArg;

        /**
         * The superclass constructor takes pageSize first and startTag second, the reverse of this
         * constructor's parameter order.
         */
        public GetMultiOpenDoorInfoList(String startTag, int pageSize, GetOpenDoorInfoMultiListArg arg) {
            super(pageSize, startTag);
            mArg = arg;
        }

        public static MutiPageRequester getInstance(GetOpenDoorInfoMultiListArg arg, Locale locale) {
            // Begins paging from a fixed start tag with a page size of 1.
            return new GetMultiOpenDoorInfoList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Whichever branch is chosen, the payload holds Version, the base fields,
            // CurrentServerTime taken from getStartTag and page taken from getPage.
            JsonSerializer<GetOpenDoorInfoMultiListArg> uploadSerializer = isOwnerSideMode() ? new JsonSerializer<GetOpenDoorInfoMultiListArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorInfoMultiListArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            // Both values are read at serialize time, not at construction.
                            // Advancing the requester's page before calling getHttpRequestArgs
                            // therefore changes what is sent.
                            object.addProperty("CurrentServerTime", getStartTag());
                            object.addProperty("page", getPage());
                            return object;
                        }
                    } :
                    new JsonSerializer<GetOpenDoorInfoMultiListArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorInfoMultiListArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            object.addProperty("CurrentServerTime", getStartTag());
                            object.addProperty("page", getPage());
                            return object;
                        }
                    };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetOpenDoorInfoMultiListArg.class, uploadSerializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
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

        @Override
        public String getMethodDescription() {
            return "OpenDoorInfo多页加载";
        }
    }

    /**
     * Argument for the paged request. It holds an id string fixed at construction and exposed
     * through getOpenDoorInfoId.
     */
    public static class GetOpenDoorInfoMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {

        private final String mOpenDoorInfoId;

        public GetOpenDoorInfoMultiListArg(String openDoorInfoId) {
            mOpenDoorInfoId = openDoorInfoId;
        }

        public String getOpenDoorInfoId() {
            return mOpenDoorInfoId;
        }
    }

    /**
     * Argument for the single-page list. mUser is public and also set through setUser, and
     * GetOpenDoorInfoList reads its token and id during serialization.
     */
    public static class GetOpenDoorInfoListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        public UserInterface mUser;
        public void setUser(UserInterface user){
            mUser = user;
        }
    }

    /**
     * Detail request. Whichever serializer is chosen, the payload holds only Version and the base
     * fields.
     */
    public static class GetOpenDoorInfoDetail implements HttpRequestableV2 {
        private GetOpenDoorInfoDetailArg mArg;

        public GetOpenDoorInfoDetail(GetOpenDoorInfoDetailArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetOpenDoorInfoDetailArg arg) {
            return new GetOpenDoorInfoDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches produce Version followed by the five shared fields from
            // addBaseArguments.
            JsonSerializer<GetOpenDoorInfoDetailArg> uploadSerializer = isOwnerSideMode() ? new JsonSerializer<GetOpenDoorInfoDetailArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorInfoDetailArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            return object;
                        }
                    } :
                    new JsonSerializer<GetOpenDoorInfoDetailArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorInfoDetailArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            return object;
                        }
                    };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetOpenDoorInfoDetailArg.class, uploadSerializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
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

        @Override
        public String getMethodDescription() {
            return "OpenDoorInfo单个详情";
        }
    }

    /**
     * Detail argument. getIdStr, which serves the data manager interface, and getOpenDoorInfoId
     * both return the same id passed to the constructor.
     */
    public static class GetOpenDoorInfoDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        private final String mOpenDoorInfoId;

        public GetOpenDoorInfoDetailArg(String openDoorInfoId) {
            mOpenDoorInfoId = openDoorInfoId;
        }

        @Override
        public String getIdStr() {
            return mOpenDoorInfoId;
        }

        public String getOpenDoorInfoId() {
            return mOpenDoorInfoId;
        }
    }

    /**
     * Argument for loading a detail for editing. Only the local-addition flag is set by the
     * caller.
     */
    public static class GetOpenDoorInfoDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        public GetOpenDoorInfoDetail4EditingArg(boolean isLocalBuzObj) {
            mIsLocalAdditionBuzObj = isLocalBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {

            // Returns false on every call, whatever was stored before.
            return mIsSaveLocalInDisk = false;
        }
    }

    /**
     * Edit request. There is no locale factory, so callers use the constructor directly. Its
     * serializer reads the argument's user, so setUser must be called first.
     */
    public static class EditOpenDoorInfo implements HttpRequestableV2 {
        private EditOpenDoorInfoArg mArg;
        public EditOpenDoorInfo(EditOpenDoorInfoArg arg) {
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Payload: Version, the base fields, then the user's token and id.
            JsonSerializer<EditOpenDoorInfoArg> uploadSerializer = isOwnerSideMode() ? new JsonSerializer<EditOpenDoorInfoArg>() {
                        @Override
                        public JsonElement serialize(EditOpenDoorInfoArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            // Throws a NullPointerException if the argument's setUser was never
                            // called. The private mUser is readable here because both classes are
                            // nested in the same outer class.
                            object.addProperty("UserToken", arg.mUser.getUserToken());
                            object.addProperty("UserId", arg.mUser.getUserId());
                            return object;
                        }
                    } :
                    new JsonSerializer<EditOpenDoorInfoArg>() {
                        @Override
                        public JsonElement serialize(EditOpenDoorInfoArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            object.addProperty("UserToken", arg.mUser.getUserToken());
                            object.addProperty("UserId", arg.mUser.getUserId());
                            return object;
                        }
                    };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(EditOpenDoorInfoArg.class, uploadSerializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "EditOpenDoorInfo";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodDescription() {
            return "OpenDoorInfo編輯或更改";
        }
    }

    /**
     * Edit argument. The user is supplied after construction through setUser, and
     * EditOpenDoorInfo's serializer reads that user.
     */
    public static class EditOpenDoorInfoArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        private UserInterface mUser;

        public EditOpenDoorInfoArg(String openDoorInfoId) {
        }

       public void setUser(UserInterface user){
            mUser = user;
        }
    }

    /**
     * Delete request. newInstance converts the caller's locale into a numeric language id when the
     * request is built.
     */
    public static class DeleteOpenDoorInfo implements HttpRequestableV2 {
        private String UserToken;
        private String userId;
        private DeleteOpenDoorInfoArg mArg;
        private int Language;

        public DeleteOpenDoorInfo(int languageId, DeleteOpenDoorInfoArg arg) {
            mArg = arg;
            Language = languageId;
        }

        public static HttpRequestable newInstance(Locale locale, DeleteOpenDoorInfoArg arg) {
            // toLanguageId maps the locale through SysRes.chooseContentAccordingToLanguageMode,
            // choosing among the values 3, 2 and 1.
            int languageId = toLanguageId(locale);
            return new DeleteOpenDoorInfo(languageId, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Whichever branch is chosen, the payload holds only Version and the base fields. The
            // Language among them comes from the module's language mode.
            JsonSerializer<DeleteOpenDoorInfoArg> ds = isOwnerSideMode() ? new JsonSerializer<DeleteOpenDoorInfoArg>() {
                        @Override
                        public JsonElement serialize(DeleteOpenDoorInfoArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            return object;
                        }
                    } :
                    new JsonSerializer<DeleteOpenDoorInfoArg>() {
                        @Override
                        public JsonElement serialize(DeleteOpenDoorInfoArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            return object;
                        }
                    };
            // Same wrapping as the other requests: one "JsonData" argument, with nulls kept and
            // HTML escaping off.
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(DeleteOpenDoorInfoArg.class, ds)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "DeleteOpenDoorInfo";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodDescription() {
            return "OpenDoorInfo删除";
        }
    }

    /**
     * Delete argument. It holds no fields, so serialization depends only on module state.
     */
    public static class DeleteOpenDoorInfoArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteOpenDoorInfoArg(String openDoorInfoId) {
        }
    }

    /**
     * Upload request for the addition case. Its payload is Version plus the shared base fields.
     */
    public static class UploadOpenDoorInfo implements HttpRequestableV2 {
        private final UploadOpenDoorInfoArg mArg;

        public UploadOpenDoorInfo(UploadOpenDoorInfoArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newAdditionInstance(Locale locale, UploadOpenDoorInfoArg arg) {
            return new UploadOpenDoorInfo(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Reaches isOwnerSideMode through the outer class name. This is the same static method
            // the other requests call unqualified.
            JsonSerializer<UploadOpenDoorInfoArg> uploadSerializer = OpenDoorInfoServerInterface.isOwnerSideMode() ? new JsonSerializer<UploadOpenDoorInfoArg>() {
                        @Override
                        public JsonElement serialize(UploadOpenDoorInfoArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            return object;
                        }
                    } :
                    new JsonSerializer<UploadOpenDoorInfoArg>() {
                        @Override
                        public JsonElement serialize(UploadOpenDoorInfoArg arg,
                                                     Type typeOfSrc,
                                                     JsonSerializationContext context) {
                            JsonObject object = new JsonObject();
                            object.addProperty("Version", "1.0.0");
                            addBaseArguments(object);
                            return object;
                        }
                    };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(UploadOpenDoorInfoArg.class, uploadSerializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "UploadOpenDoorInfo";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodDescription() {
            return "OpenDoorInfo新增或编辑";
        }
    }

    /**
     * Upload argument holding an id fixed at construction and a user reference exposed through
     * getUser.
     */
    public static class UploadOpenDoorInfoArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        private UserInterface mUser;
        private final String mOpenDoorInfoId;

        public UploadOpenDoorInfoArg(String openDoorInfoId) {
            mOpenDoorInfoId = openDoorInfoId;
        }

        public UserInterface getUser(){
            return mUser;
        }
    }

    /**
     * Language id taken from the module's current language mode. It is evaluated on each
     * serialization, so a language change affects the next request.
     */
    private static Integer getLanguageId() {
        return getLanguageId(OpenDoorInfoModule.getInstance().getLanguageMode());
    }

    private static Integer getLanguageId(Locale languageMode) {
        // Passes 3, 2 and 1 as candidate results, and SysRes picks one according to the locale.
        // The request description defines Language 1 as English, 2 as traditional Chinese and 3 as
        // simplified Chinese.
        return SysRes.chooseContentAccordingToLanguageMode(languageMode, 3, 2, 1);
    }

    /**
     * Chained singleton lookup. The module must already hold an estate, or this throws a
     * NullPointerException. The NonNull annotation declares intent but adds no runtime check.
     */
    @NonNull
    private static String getAppEstateId() {
        return OpenDoorInfoModule.getInstance().getEstate().getAppEstateId();
    }

    @NonNull
    private static String getMasterSecret() {
        // Same chained lookup for the background server option. It throws a NullPointerException
        // if the module has no server option set.
        return OpenDoorInfoModule.getInstance().getBgServerOption().getMasterSecret();
    }

    private static boolean isOwnerSide() {
        return OpenDoorInfoModule.getInstance().isOwnerSide();
    }

    /**
     * Builds the device string from the module's context. The request description gives its format
     * as device model, system version, app version and CPU architecture, joined by vertical bars.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(OpenDoorInfoModule.getInstance().getContext());
    }

    /**
     * Adds the five shared fields in a fixed order. The description text defines ClientType 2 as
     * Android. Each of the four getters reads the module singleton, so every field reflects module
     * state at the time of the call.
     */
    private static void setBaseArguments(JsonObject object) {
        object.addProperty("MasterSecret", getMasterSecret());
        object.addProperty("AppEstateId", getAppEstateId());
        object.addProperty("DeviceInfo", getDeviceInfoStr());
        object.addProperty("ClientType", 2);
        object.addProperty("Language", getLanguageId());
    }

    /**
     * Read afresh in every getHttpRequestArgs call, so a change in the module's side setting
     * affects the next payload built.
     */
    public static boolean isOwnerSideMode() {
        return isOwnerSide();
    }

    /**
     * Public entry point to the shared fields. Every serializer calls this right after writing
     * Version.
     */
    public static void addBaseArguments(JsonObject object) {
        setBaseArguments(object);
    }

    /**
     * Public form of the locale-to-language mapping, used by DeleteOpenDoorInfo.newInstance.
     */
    public static Integer toLanguageId(Locale languageMode) {
        return getLanguageId(languageMode);
    }
}

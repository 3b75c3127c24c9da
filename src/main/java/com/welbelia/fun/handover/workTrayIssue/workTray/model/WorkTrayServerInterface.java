/*
 * Builds the request objects for the work tray server calls, each naming a server method and the
 * arguments sent with it. Most request classes turn their argument object into one JSON string,
 * sent as the JsonData argument. A new Gson is made for each call, with a JsonSerializer that
 * writes Version, the shared fields from setBaseArguments and any fields specific to that call.
 * Shared values and the owner-side flag are read from the WorkTrayIssueModule singleton and
 * BaseAppConfiguration when serialization runs, so that state must be ready first. The multi-page
 * loader instead returns separate named arguments, and the Arg classes carry inputs for
 * BaseBuzObjDataManager.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handover.workTrayIssue.WorkTrayIssueModule;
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

public class WorkTrayServerInterface {
    /**
     * 獲取請求伺服器時的語言標誌
     */
    public static Integer resolveLanguageId(Locale currentLocale) {
        // Public entry point for turning a caller's locale into a language id. Of the factories
        // here, only DeleteWorkTray.newInstance uses it.
        return getLanguageId(currentLocale);
    }

    private static Integer getLanguageId(Locale currentLocale) {
        // Passes the locale and the candidate ids 3, 2 and 1 to SysRes. The Integer it returns is
        // used as the language id without change.
        return SysRes.chooseContentAccordingToLanguageMode(currentLocale, 3, 2, 1);
    }

    /**
     * Read again from the module singleton on every call, so a change of mode affects any request
     * arguments built after it, even on request objects made earlier.
     */
    public static boolean isOwnerSideMode() {
        return isOwnerSide();
    }

    /***
     * 獲取當前語言標誌
     */
    public static Integer getCurrentLanguageId() {
        return getLanguageId();
    }

    private static Integer getLanguageId() {
        // Uses the app-wide language mode from BaseAppConfiguration rather than a locale passed to
        // a factory. This is the value behind the Language field of every JSON payload built in
        // this class.
        return getLanguageId(BaseAppConfiguration.getInstance().getLanguageMode());
    }

    /**
     * Writes the five fields that every serializer here shares, after Version. Each value is
     * fetched when Gson serializes, not when the request object is made. A later addProperty with
     * the same key would overwrite the value, since JsonObject keeps one value per key.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is the constant 2 here. The multi-page loader sends the same constant as a
        // separate named argument.
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
    }

    @NonNull
    private static String getMasterSecret() {
        // Reached through the module's background server option, so that option must be set on the
        // module before any payload is serialized.
        return WorkTrayIssueModule.getInstance().getBgServerOption().getMasterSecret();
    }

    @NonNull
    private static String getAppEstateId() {
        return WorkTrayIssueModule.getInstance().getEstate().getAppEstateId();
    }

    private static String getDeviceInfoStr() {
        WorkTrayIssueModule workTrayIssueModule = WorkTrayIssueModule.getInstance();
        // Device info is built from the module's Context, so the module must hold a context before
        // this runs.
        return SysRes.getDeviceInfo(workTrayIssueModule.getContext());
    }

    private static boolean isOwnerSide() {
        return WorkTrayIssueModule.getInstance().isOwnerSide();
    }

    /**
     * 工作托盤列表
     */
    public static class GetWorkTrayList implements HttpRequestableV2 {
        private GetWorkTrayListArg mArg;

        public GetWorkTrayList(GetWorkTrayListArg arg) {
            mArg = arg;
        }

        /**
         * The locale argument is not read. The payload's Language field comes from the app
         * configuration through setBaseArguments.
         */
        public static HttpRequestable newInstance(Locale currentLocale, GetWorkTrayListArg arg) {
            return new GetWorkTrayList(arg);
        }

        @Override
        public String getMethodName() {
            // Both modes call the same server method; only the Type field in the payload differs
            // between them.
            return isOwnerSideMode() ? "GetMalfunctionClass" : "GetMalfunctionClass";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The serializer is picked on each call from the current mode. It is typed as Object
            // because GsonBuilder.registerTypeAdapter accepts any serializer or adapter object.
            Object EstateListArg;
            if (isOwnerSideMode()) {
                EstateListArg = new JsonSerializer<GetWorkTrayListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayListArg worksListArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        // getUser() must not be null, or serialization throws a
                        // NullPointerException. Because of serializeNulls, a null token or id is
                        // sent as JSON null rather than left out.
                        jsonObject.addProperty("UserToken", worksListArg.getUser().getUserToken());
                        jsonObject.addProperty("UserId", worksListArg.getUser().getUserId());
                        // The owner side asks for Type 1. The other branch, with the same fields
                        // otherwise, asks for Type 7.
                        jsonObject.addProperty("Type", 1);
                        return jsonObject;
                    }
                };
            } else {
                EstateListArg = new JsonSerializer<GetWorkTrayListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayListArg worksListArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        jsonObject.addProperty("UserToken", worksListArg.getUser().getUserToken());
                        jsonObject.addProperty("UserId", worksListArg.getUser().getUserId());
                        jsonObject.addProperty("Type", 7);
                        return jsonObject;
                    }
                };
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(GetWorkTrayListArg.class, EstateListArg)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            // JsonObject keeps insertion order, so the owner-side text reads
            // {"Version":"1.0.0","MasterSecret":...,"ClientType":2,"Language":...,"UserToken":...,"UserId":...,"Type":1}.
            String jsonData = gson.toJson(mArg);
            RequestArg[] requestArgs = {
                    new RequestArg("JsonData", jsonData),
            };
            // The whole payload is sent as the one JsonData argument.
            return requestArgs;
        }

        @Override
        public String getMethodDescription() {
            // The text differs by mode and lists the Type values each side documents for this
            // call.
            return isOwnerSideMode() ? "1、作用：獲取事項分類與位置\n" +
                    "     * 2、参数：\n" +
                    "     * Type：long 1.事项類別 2.事項位置" :
                    " 1、作用：獲取事項分類、位置、Type\n" +
                    "     * 2、参数：\n" +
                    "     * Type：long 1.事项類別 2.事項位置 3.Type 4.Long Lead Item";
        }
    }

    /**
     * 工作內容詳情
     */
    public static class GetWorkTrayDetail implements HttpRequestableV2 {
        private GetWorkTrayDetailArg mArg;

        public GetWorkTrayDetail(GetWorkTrayDetailArg arg) {
            this.mArg = arg;
        }

        public static HttpRequestable newInstance(Locale currentLocale, GetWorkTrayDetailArg arg) {
            return new GetWorkTrayDetail(arg);
        }

        @Override
        public String getMethodName() {
            // Same server method name in both modes.
            return isOwnerSideMode() ? "GetEstateList" : "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            Object EstateListArg;
            // Both branches write the same fields: Version followed by the shared base fields.
            if (isOwnerSideMode()) {
                EstateListArg = new JsonSerializer<GetWorkTrayDetailArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayDetailArg worksDetailArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            } else {
                EstateListArg = new JsonSerializer<GetWorkTrayDetailArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayDetailArg worksDetailArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            }
            // Same Gson setup as the list request: the serializer for this argument type,
            // serializeNulls and no HTML escaping.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(GetWorkTrayDetailArg.class, EstateListArg)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            String jsonData = gson.toJson(mArg);
            RequestArg[] requestArgs = {
                    new RequestArg("JsonData", jsonData),
            };
            // Sent as the single JsonData argument, like the other single-shot requests.
            return requestArgs;
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray单个详情";
        }
    }

    /**
     * 工作託盤多頁加載
     */
    public static class GetMultiWorkTrayList extends MultiPageRequesterV2 {
        private GetWorkTrayMultiListArg mArg;

        /**
         * Page and start tag go to MultiPageRequesterV2, which returns them through getPage() and
         * getStartTag().
         */
        public GetMultiWorkTrayList(String startTag, int page, GetWorkTrayMultiListArg arg) {
            super(page, startTag);
            mArg = arg;
        }

        public static MutiPageRequester getInstance(GetWorkTrayMultiListArg arg, Locale currentLocale) {
            // Every loader made here starts at page 1 from the fixed start timestamp. The locale
            // argument is not read.
            return new GetMultiWorkTrayList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public String getMethodName() {
            // Same server method name in both modes.
            return isOwnerSideMode() ? "GetEstateList" : "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            Object EstateListArg;
            if (isOwnerSideMode()) {
                EstateListArg = new JsonSerializer<GetWorkTrayMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayMultiListArg worksMultiListArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        jsonObject.addProperty("CurrentServerTime", getStartTag());
                        jsonObject.addProperty("page", getPage());
                        return jsonObject;
                    }
                };
            } else {
                EstateListArg = new JsonSerializer<GetWorkTrayMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayMultiListArg worksMultiListArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        jsonObject.addProperty("CurrentServerTime", getStartTag());
                        jsonObject.addProperty("page", getPage());
                        return jsonObject;
                    }
                };
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(GetWorkTrayMultiListArg.class, EstateListArg)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            String jsonData = gson.toJson(mArg);
            // These arguments are sent as separate named values rather than as a JsonData string.
            // Language is the app-wide id from getCurrentLanguageId, and ClientType matches the 2
            // written by setBaseArguments.
            RequestArg[] requestArgs = {
                    new RequestArg("AppMerchantId", "YOUR_APP_MERCHANT_ID"),//AppMerchantId(ToString)
                    new RequestArg("ClientType", 2),//ClientType(int)
                    new RequestArg("Language", getCurrentLanguageId()),//Language(int)
            };
            return requestArgs;
        }

        @Override
        public String getMethodDescription() {
            // Description string for this paged request; the other requests each have their own.
            return "WorkTray多页加载";
        }
    }

    /**
     * 上傳(新增/編輯)工作內容
     */
    public static class UploadWorkTray implements HttpRequestableV2 {
        /**
         * Final, so each request object stays tied to the argument it was built with.
         */
        private final UploadWorkTrayArg mArg;

        public UploadWorkTray(UploadWorkTrayArg arg) {
            mArg = arg;
        }

        /**
         * Only wraps the given argument in a new request. The locale is not read, and the language
         * comes from the app configuration.
         */
        public static HttpRequestable newAdditionInstance(Locale currentLocale, UploadWorkTrayArg additionArg) {
            return new UploadWorkTray(additionArg);
        }

        @Override
        public String getMethodName() {
            // The method name is fixed and does not depend on the owner-side mode.
            return "UploadWorkTray";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            Object uploadArg;
            // Both branches write the same fields, Version and the shared base fields, so the mode
            // does not change this payload.
            if (isOwnerSideMode()) {
                uploadArg = new JsonSerializer<UploadWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(UploadWorkTrayArg uploadWorksArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            } else {
                uploadArg = new JsonSerializer<UploadWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(UploadWorkTrayArg uploadWorksArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            }
            // A Gson built for this call, so the serializer chosen from the current mode applies
            // only to this request.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(UploadWorkTrayArg.class, uploadArg)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            String jsonData = gson.toJson(mArg);
            RequestArg[] requestArgs = {
                    new RequestArg("JsonData", jsonData),
            };
            return requestArgs;
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray新增或编辑";
        }
    }

    /**
     * 刪除工作託盤內容
     */
    public static class DeleteWorkTray implements HttpRequestableV2 {
        private DeleteWorkTrayArg mArg;
        private int Language;// 語言
        private String UserToken;// '用户Token',
        private String userId;

        public DeleteWorkTray(int language, DeleteWorkTrayArg arg) {
            this.mArg = arg;
            this.Language = language;
        }

        public static HttpRequestable newInstance(Locale currentLocale, DeleteWorkTrayArg arg) {
            // Unlike the other factories, this one converts the given locale into a language id
            // through resolveLanguageId before constructing the request.
            int language = resolveLanguageId(currentLocale);
            return new DeleteWorkTray(language, arg);
        }

        @Override
        public String getMethodName() {
            // Same server method name in both modes.
            return isOwnerSideMode() ? "DeleteWorkTray" : "DeleteWorkTray";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            Object deleteArg;
            // Both branches write Version followed by the shared base fields.
            if (isOwnerSideMode()) {
                deleteArg = new JsonSerializer<DeleteWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(DeleteWorkTrayArg DeleteWorkTrayArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            } else {
                deleteArg = new JsonSerializer<DeleteWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(DeleteWorkTrayArg DeleteWorkTrayArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            }
            // Same Gson setup as the other single-shot requests; the JSON text is sent as
            // JsonData.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(DeleteWorkTrayArg.class, deleteArg)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            String jsonData = gson.toJson(mArg);
            RequestArg[] requestArgs = {
                    new RequestArg("JsonData", jsonData),
            };
            return requestArgs;
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray删除";
        }
    }

    /**
     * 編輯/更改工作託盤內容
     */
    public static class EditWorkTray implements HttpRequestableV2 {
        private EditWorkTrayArg mArg;

        /**
         * No static factory is defined, so callers build this request directly.
         */
        public EditWorkTray(EditWorkTrayArg arg) {
            this.mArg = arg;
        }

        @Override
        public String getMethodName() {
            // The method name is fixed and does not depend on the owner-side mode.
            return "EditWorkTray";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            Object editArg;
            if (isOwnerSideMode()) {
                editArg = new JsonSerializer<EditWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(EditWorkTrayArg editWorkTrayArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        // Needs setUser to have been called on the argument before the request
                        // builds its arguments. Otherwise getUser() is null and serialization
                        // throws here.
                        jsonObject.addProperty("UserToken", editWorkTrayArg.getUser().getUserToken());
                        jsonObject.addProperty("UserId", editWorkTrayArg.getUser().getUserId());
                        return jsonObject;
                    }
                };
            } else {
                editArg = new JsonSerializer<EditWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(EditWorkTrayArg editWorkTrayArg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        setBaseArguments(jsonObject);
                        jsonObject.addProperty("UserToken", editWorkTrayArg.getUser().getUserToken());
                        // This branch writes the same fields as the owner-side branch: base
                        // fields, token and user id.
                        jsonObject.addProperty("UserId", editWorkTrayArg.getUser().getUserId());
                        return jsonObject;
                    }
                };
            }
            // As elsewhere, serializeNulls keeps a null token or id in the payload as JSON null.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(EditWorkTrayArg.class, editArg)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            String jsonData = gson.toJson(mArg);
            RequestArg[] requestArgs = {
                    new RequestArg("JsonData", jsonData),
            };
            return requestArgs;
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray編輯或更改";
        }
    }

    /**
     * 获取单个工作内容所有相关信息
     */
    public static class GetWorkTrayDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        /**
         * Set once in the constructor and returned unchanged by isLocalAdditionBuzObj.
         */
        private boolean mIsLocalAdditionBuzObj;
        private boolean mIsSaveLocalInDisk;

        public GetWorkTrayDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            // Always returns false, because the field is reset just before it is read.
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }
    }

    public static class GetWorkTrayMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        /**
         * Final and set only by the constructor, so the id cannot change after creation.
         */
        private final String mWorkTrayId;

        public GetWorkTrayMultiListArg(String workTrayId) {
            mWorkTrayId = workTrayId;
        }

        /**
         * Returns the id given at construction, possibly null if the caller passed null.
         */
        public String getWorkTrayId() {
            return mWorkTrayId;
        }
    }

    public static class UploadWorkTrayArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private final String mWorkTrayId;
        private UserInterface mUser;

        public UploadWorkTrayArg(String workTrayId) {
            // The id is stored as given, with no check for null or empty input.
            mWorkTrayId = workTrayId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    public static class DeleteWorkTrayArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeleteWorkTrayArg(String idStr) {
        }
    }

    public static class EditWorkTrayArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        private UserInterface mUser;

        public EditWorkTrayArg(String idStr) {
        }

        /**
         * Returns whatever setUser last stored, or null if setUser was never called.
         */
        public UserInterface getUser() {
            return mUser;
        }

        /**
         * Must run before an EditWorkTray built on this argument serializes, because its
         * serializer reads the user's token and id.
         */
        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    public static class GetWorkTrayListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private UserInterface mUser;

        /**
         * The list serializers dereference this value, so the user passed to the constructor must
         * not be null.
         */
        public UserInterface getUser() {
            return mUser;
        }

        public String getMalfunctionClassId() {
            return mMalfunctionClassId;
        }

        private String mMalfunctionClassId;

        /**
         * Both values are stored as given, without checks.
         */
        public GetWorkTrayListArg(UserInterface userInterface, String malfunctionClassId) {
            mUser = userInterface;
            mMalfunctionClassId = malfunctionClassId;
        }

    }

    public static class GetWorkTrayDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mWorkTrayId;

        public GetWorkTrayDetailArg(String workTrayId) {
            mWorkTrayId = workTrayId;
        }

        /**
         * Satisfies the data manager interface and returns the same id as getWorkTrayId.
         */
        @Override
        public String getIdStr() {
            return mWorkTrayId;
        }

        public String getWorkTrayId() {
            return mWorkTrayId;
        }
    }
}

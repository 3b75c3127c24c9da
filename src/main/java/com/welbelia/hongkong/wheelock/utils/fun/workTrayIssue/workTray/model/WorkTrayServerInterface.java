/*
 * Builds the HTTP requests for the work tray feature: a list, a multi-page list, a single detail,
 * an upload, an edit and a delete. Each request class holds an argument object. Each of its
 * getHttpRequestArgs methods registers an anonymous Gson serializer for that argument's type. The
 * serializer writes a version string, the shared fields from setBaseArguments and, for some
 * requests, the user's token and id. Most requests send that JSON as a single JsonData argument,
 * while the multi-page request sends plain named values. The shared fields and the owner-side
 * check read the WorkTrayIssueModule singleton each time a request is serialized, so the module
 * must already hold its estate, server option, context and language mode.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.WorkTrayIssueModule;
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
 * Holds no state of its own. Every base value is read fresh from the module singleton on each
 * call, so two requests built at different times can carry different languages or estates.
 */
public class WorkTrayServerInterface {
    /**
     * Public entry to the locale mapping. DeleteWorkTray.newInstance unboxes the Integer it
     * returns into an int, so there it must not be null.
     */
    public static Integer resolveLanguageId(Locale locale) {
        return getLanguageId(locale);
    }

    // Maps the language mode of the locale to the server's language id
    private static Integer getLanguageId(Locale l) {
        // Offers three candidate ids and lets the library choose one by the language mode, so
        // changing these values changes what the server receives as Language.
        return SysRes.chooseContentAccordingToLanguageMode(l, 3, 2, 1);
    }

    /**
     * Public wrapper that lets the anonymous serializers in the nested classes add the shared
     * fields. It changes the given object in place and returns nothing.
     */
    public static void applyBaseArguments(JsonObject jo) {
        setBaseArguments(jo);
    }

    /**
     * Uses the module's current language mode, not any caller locale, so the Language field
     * follows the app-wide setting at the moment of serialization.
     */
    private static Integer getLanguageId() {
        return getLanguageId(WorkTrayIssueModule.getInstance().getLanguageMode());
    }

    /**
     * Called when a request is serialized to pick the serializer branch. The answer is read fresh
     * from the module each time and is never cached.
     */
    public static boolean checkOwnerSide() {
        return isOwnerSide();
    }

    /**
     * Exposes the module-driven language id, which the multi-page request sends as a separate
     * argument.
     */
    public static Integer currentLanguageId() {
        return getLanguageId();
    }

    @NonNull
    private static String getAppEstateId() {
        // The @NonNull annotation is not checked here. If the module has no estate, the chained
        // call throws before any property is added.
        return WorkTrayIssueModule.getInstance().getEstate().getAppEstateId();
    }

    private static String getDeviceInfoStr() {
        // Device info is built from the module's context, so that context must be set before any
        // request body is built.
        return SysRes.getDeviceInfo(WorkTrayIssueModule.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        // The master secret comes from the module's background server option and goes into every
        // JSON body built through setBaseArguments.
        return WorkTrayIssueModule.getInstance().getBgServerOption().getMasterSecret();
    }

    private static boolean isOwnerSide() {
        return WorkTrayIssueModule.getInstance().isOwnerSide();
    }

    // Adds the fields shared by every request
    private static void setBaseArguments(JsonObject jo) {
        // Gson keeps JsonObject insertion order, so in each body these fields follow Version and
        // come before any user fields.
        jo.addProperty("MasterSecret", getMasterSecret());
        jo.addProperty("AppEstateId", getAppEstateId());
        jo.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is the same constant for every request. The multi-page request passes the
        // same value as its own argument.
        jo.addProperty("ClientType", 2);
        // Language comes from the module's language mode, never from the locale passed to a
        // factory method.
        jo.addProperty("Language", getLanguageId());
    }

    /**
     * Requests the list for one user. The body carries the base fields, the user's token and id,
     * and Type 1, and it is sent as JsonData.
     */
    public static class GetWorkTrayList implements HttpRequestableV2 {
        /**
         * Serialized only when getHttpRequestArgs runs, so changes made to the argument's user
         * before that call end up in the body.
         */
        private GetWorkTrayListArg mArg;

        public GetWorkTrayList(GetWorkTrayListArg arg) {
            this.mArg = arg;
        }

        /**
         * The locale is not passed on. The language is resolved from the module when the body is
         * built.
         */
        public static HttpRequestable newInstance(Locale locale, GetWorkTrayListArg arg) {
            return new GetWorkTrayList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetWorkTrayListArg> jsonSerializer = null;
            // A new serializer and Gson instance are built on every call. The branch is chosen by
            // the owner-side check at that moment.
            if (checkOwnerSide()) {
                jsonSerializer = new JsonSerializer<GetWorkTrayListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayListArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        // mUser must be set. If it is null, this line throws a
                        // NullPointerException during toJson, before any request is sent.
                        jo.addProperty("UserToken", project.mUser.getUserToken());
                        jo.addProperty("UserId", project.mUser.getUserId());
                        // Type 1 matches the first option listed in getMethodDescription for both
                        // sides.
                        jo.addProperty("Type", 1);
                        return jo;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<GetWorkTrayListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayListArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        jo.addProperty("UserToken", project.mUser.getUserToken());
                        jo.addProperty("UserId", project.mUser.getUserId());
                        jo.addProperty("Type", 1);
                        return jo;
                    }
                };
            }
            // serializeNulls keeps members whose value is null: a user with a null token gives
            // "UserToken":null rather than losing the key. disableHtmlEscaping leaves characters
            // such as < and & unescaped.
            Gson g = new GsonBuilder().registerTypeAdapter(GetWorkTrayListArg.class, jsonSerializer).serializeNulls()
                    .disableHtmlEscaping().create();
            // The whole body goes out as one named argument, JsonData, built from mArg through the
            // serializer registered above.
            return new RequestArg[]{new RequestArg("JsonData", g.toJson(mArg))};
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            // Both the owner side and the other side call the same server method.
            boolean isOwnerSide = checkOwnerSide();
            if (isOwnerSide) {
                return "GetMalfunctionClass";
            }
            return "GetMalfunctionClass";
        }

        @Override
        public String getMethodDescription() {
            // The description text differs by side. The owner side lists Type values 1 and 2, and
            // the other side lists 1 to 4.
            boolean isOwnerSide = checkOwnerSide();
            if (isOwnerSide) {
                return "1、作用：獲取事項分類與位置\n" +
                        "     * 2、参数：\n" +
                        "     * Type：long 1.事项類別 2.事項位置" ;
            }
            return " 1、作用：獲取事項分類、位置、Type\n" +
                    "     * 2、参数：\n" +
                    "     * Type：long 1.事项類別 2.事項位置 3.Type 4.Long Lead Item";
        }
    }

    /**
     * Carries only the user. The serializers read mUser directly, so it must be non-null by the
     * time the request is built.
     */
    public static class GetWorkTrayListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        public UserInterface mUser;
        public GetWorkTrayListArg(UserInterface u) {
            mUser = u;
        }

    }

    /**
     * Multi-page loading; the request carries the start tag and the page number.
     */
    public static class GetMultiWorkTrayList extends MultiPageRequesterV2 {
        private GetWorkTrayMultiListArg mArg;

        /**
         * Page and start tag go to the superclass. The serializer below reads them back through
         * getPage and getStartTag.
         */
        public GetMultiWorkTrayList(String startTag, int page, GetWorkTrayMultiListArg arg) {
            super(page, startTag);
            mArg = arg;
        }

        public static MutiPageRequester getInstance(GetWorkTrayMultiListArg arg, Locale locale) {
            // Every multi-page load made through this factory starts at page 1 with the same fixed
            // start tag. The locale argument is not read.
            return new GetMultiWorkTrayList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            // This request shares its server method name with GetWorkTrayDetail.
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray多页加载";
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetWorkTrayMultiListArg> js = null;
            if (checkOwnerSide()) {
                js = new JsonSerializer<GetWorkTrayMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayMultiListArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        // The start tag held by the superclass is written as CurrentServerTime,
                        // next to the page number.
                        jo.addProperty("CurrentServerTime", getStartTag());
                        jo.addProperty("page", getPage());
                        return jo;
                    }
                };
            } else {
                js = new JsonSerializer<GetWorkTrayMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayMultiListArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        jo.addProperty("CurrentServerTime", getStartTag());
                        jo.addProperty("page", getPage());
                        return jo;
                    }
                };
            }

            Gson g = new GsonBuilder().registerTypeAdapter(GetWorkTrayMultiListArg.class, js).serializeNulls()
                    .disableHtmlEscaping().create();
            // The serialized result is not sent
            g.toJson(mArg);
            // These are three separate named values, not a JsonData body. Language is taken from
            // the module's current language mode at this call.
            return new RequestArg[]{new RequestArg("AppMerchantId", "YOUR_APP_MERCHANT_ID"),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", currentLanguageId())
            };
        }
    }

    /**
     * Holds only an id. The field is final, so it is fixed at construction and may be null if null
     * was passed.
     */
    public static class GetWorkTrayMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mWorkTrayId;

        public GetWorkTrayMultiListArg(String workTrayId) {
            mWorkTrayId = workTrayId;
        }

        public String getWorkTrayId() {
            return mWorkTrayId;
        }
    }

    /**
     * Requests a single item. The body holds Version and the base fields and is sent as JsonData.
     */
    public static class GetWorkTrayDetail implements HttpRequestableV2 {
        private GetWorkTrayDetailArg mArg;

        public GetWorkTrayDetail(GetWorkTrayDetailArg arg) {
            mArg = arg;
        }

        /**
         * The locale is not passed on, as in the list request. Language comes from the module when
         * the body is built.
         */
        public static HttpRequestable newInstance(Locale locale, GetWorkTrayDetailArg arg) {
            return new GetWorkTrayDetail(arg);
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray单个详情";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetWorkTrayDetailArg> js = null;
            // The serializer is rebuilt on every call. The branch depends on the owner-side check
            // at that moment.
            if (checkOwnerSide()) {
                js = new JsonSerializer<GetWorkTrayDetailArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayDetailArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            } else {
                js = new JsonSerializer<GetWorkTrayDetailArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayDetailArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            }
            Gson g = new GsonBuilder().registerTypeAdapter(GetWorkTrayDetailArg.class, js).serializeNulls()
                    .disableHtmlEscaping().create();
            // The body travels as one argument named JsonData, the same shape used by the list,
            // upload, edit and delete requests.
            return new RequestArg[]{new RequestArg("JsonData", g.toJson(mArg))};
        }
    }

    /**
     * getIdStr and getWorkTrayId return the same field, the id given at construction, so callers
     * of either interface see one value.
     */
    public static class GetWorkTrayDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mWorkTrayId;

        public GetWorkTrayDetailArg(String workTrayId) {
            mWorkTrayId = workTrayId;
        }

        public String getWorkTrayId() {
            return mWorkTrayId;
        }

        @Override
        public String getIdStr() {
            return mWorkTrayId;
        }
    }

    // ================================= 新增编辑 ================================= Start
    public static class UploadWorkTray implements HttpRequestableV2 {
        /**
         * Final, so one request instance is bound to one argument for its whole life.
         */
        private final UploadWorkTrayArg mArg;

        public UploadWorkTray(UploadWorkTrayArg arg) {
            mArg = arg;
        }

        /**
         * Additions go through this factory under the UploadWorkTray method name. The locale is
         * not read.
         */
        public static HttpRequestable newAdditionInstance(Locale locale, UploadWorkTrayArg arg) {
            return new UploadWorkTray(arg);
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "UploadWorkTray";
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray新增或编辑";
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<UploadWorkTrayArg> js = null;
            // Whichever side is active, the body holds Version and the base fields only.
            if (checkOwnerSide()) {
                js = new JsonSerializer<UploadWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(UploadWorkTrayArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);

                        return jo;
                    }
                };
            } else {
                js = new JsonSerializer<UploadWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(UploadWorkTrayArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            }
            Gson g = new GsonBuilder().registerTypeAdapter(UploadWorkTrayArg.class, js).serializeNulls()
                    .disableHtmlEscaping().create();
            // Sent as the single JsonData argument, with null members kept through serializeNulls.
            return new RequestArg[]{new RequestArg("JsonData", g.toJson(mArg))};
        }
    }

    public static class UploadWorkTrayArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        /**
         * The id is final and set once by the constructor.
         */
        private final String mWorkTrayId;
        private UserInterface mUser;

        public UploadWorkTrayArg(String id) {
            mWorkTrayId = id;
        }

        /**
         * Returns the field as it stands, without copying it, and it may be null.
         */
        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Edits a single work tray item; the request carries the user's token and id.
     */
    public static class EditWorkTray implements HttpRequestableV2 {
        /**
         * The argument is read only when the body is serialized, so the user must be set on it
         * first.
         */
        private EditWorkTrayArg mArg;

        public EditWorkTray(EditWorkTrayArg arg) {
            mArg = arg;
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "EditWorkTray";
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray編輯或更改";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Unlike the detail and upload requests, this body also carries the user's token and
            // id, read through the static getUser accessor.
            JsonSerializer<EditWorkTrayArg> js = null;
            if (checkOwnerSide()) {
                js = new JsonSerializer<EditWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(EditWorkTrayArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        // getUser returns the field unchecked, so setUser must be called before
                        // serialization, or this line throws a NullPointerException.
                        jo.addProperty("UserToken", EditWorkTrayArg.getUser(project).getUserToken());
                        jo.addProperty("UserId", EditWorkTrayArg.getUser(project).getUserId());

                        return jo;
                    }
                };
            } else {
                js = new JsonSerializer<EditWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(EditWorkTrayArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        jo.addProperty("UserToken", EditWorkTrayArg.getUser(project).getUserToken());
                        jo.addProperty("UserId", EditWorkTrayArg.getUser(project).getUserId());
                        return jo;
                    }
                };
            }
            Gson g = new GsonBuilder().registerTypeAdapter(EditWorkTrayArg.class, js).serializeNulls()
                    .disableHtmlEscaping().create();
            // The token and id follow the base fields in the JsonData text because of insertion
            // order.
            return new RequestArg[]{new RequestArg("JsonData", g.toJson(mArg))};
        }
    }

    /**
     * Holds only the user, which is supplied through setUser after construction.
     */
    public static class EditWorkTrayArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private UserInterface mUser;

        public EditWorkTrayArg(String id) {
        }

        /**
         * Static accessor that takes the argument. The serializers in EditWorkTray call it on the
         * object being serialized.
         */
        public static UserInterface getUser(EditWorkTrayArg mArg) {
            return mArg.mUser;
        }

        /**
         * Must run before EditWorkTray.getHttpRequestArgs, because the serializer dereferences
         * this value.
         */
        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    // =================================================================================== End

    // ================================= 删除  ====================================== Start
    public static class DeleteWorkTray implements HttpRequestableV2 {
        private DeleteWorkTrayArg mArg;
        private String UserToken;
        private String userId;
        private int Language;
        public DeleteWorkTray(int language, DeleteWorkTrayArg arg) {
            mArg = arg;
            // Stores the language id resolved from the factory's locale.
            Language = language;
        }

        public static HttpRequestable newInstance(Locale locale, DeleteWorkTrayArg arg) {
            // Resolves the locale before the request exists and unboxes the Integer into an int,
            // so a null result would throw here.
            int language = resolveLanguageId(locale);
            return new DeleteWorkTray(language, arg);
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            // The server method name is fixed for both sides.
            return "DeleteWorkTray";
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray删除";
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<DeleteWorkTrayArg> js = null;
            // Whichever side is active, the body holds Version and the base fields only and is
            // sent as JsonData.
            if (checkOwnerSide()) {
                js = new JsonSerializer<DeleteWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(DeleteWorkTrayArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);

                        return jo;
                    }
                };
            } else {
                js = new JsonSerializer<DeleteWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(DeleteWorkTrayArg project, Type type, JsonSerializationContext jsc) {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("Version", "1.0.0");
                        applyBaseArguments(jo);
                        return jo;
                    }
                };
            }
            Gson g = new GsonBuilder().registerTypeAdapter(DeleteWorkTrayArg.class, js).serializeNulls()
                    .disableHtmlEscaping().create();
            return new RequestArg[]{new RequestArg("JsonData", g.toJson(mArg))};
        }
    }

    /**
     * Has no fields. The serializer uses it only to find its registered type adapter.
     */
    public static class DeleteWorkTrayArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeleteWorkTrayArg(String id) {

        }

    }

    // =================================================================================== End

    public static class GetWorkTrayDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        /**
         * Set only inside isSaveLocalInDisk, which always sets it to false.
         */
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        /**
         * Only the local-addition flag can be set, through this constructor.
         */
        public GetWorkTrayDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        /**
         * Returns the flag given at construction, which tells whether the object being edited was
         * added locally.
         */
        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            // Always reports false and resets the field to match, so disk saving is off for every
            // edit detail loaded through this argument.
            mIsSaveLocalInDisk = false;
            return false;
        }
    }


}

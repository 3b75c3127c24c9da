/*
 * Builds the JSON request bodies for the open-door-user server calls, using one nested request
 * class per call, each paired with an argument class it wraps. Each request's getHttpRequestArgs
 * registers a Gson serializer for its argument type and returns a single RequestArg named JsonData
 * that holds the serialized argument. Every serializer first writes Version and then the shared
 * base arguments, which addBaseArguments reads from the OpenDoorUserModule singleton at
 * serialization time, so that module must be set up before any body is built. The module's
 * owner-side flag chooses the serializer, and for the detail call it also chooses the server
 * method name.
 */
package com.welbelia.access.fun.accessControl.opendooruser.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.access.fun.accessControl.opendooruser.OpenDoorUserModule;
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

public class OpenDoorUserServerInterface {

    /**
     * Request for editing one user. setUser must be called on its argument before
     * getHttpRequestArgs runs, because the serializer reads the token and id from that user and a
     * null user throws NullPointerException.
     */
    public static class EditOpenDoorUser implements HttpRequestableV2 {

        private EditOpenDoorUserArg mArg;

        public EditOpenDoorUser(EditOpenDoorUserArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "EditOpenDoorUser";
        }

        @Override
        public String getMethodDescription() {
            return "OpenDoorUser編輯或更改";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * The owner-side flag is read on every call, so a mode change in the module between calls
         * takes effect. Both branches write {"Version":"1.0.0", base arguments, "UserToken":...,
         * "UserId":...} in that key order.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            boolean isOwnerSide = isOwnerSideMode();
            JsonSerializer<EditOpenDoorUserArg> editJSON = isOwnerSide ?
                    new JsonSerializer<EditOpenDoorUserArg>() {
                        @Override
                        public JsonElement serialize(EditOpenDoorUserArg arg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);

                            jsonObj.addProperty("UserToken", EditOpenDoorUserArg.getUser3(arg).getUserToken());
                            jsonObj.addProperty("UserId", EditOpenDoorUserArg.getUser3(arg).getUserId());

                            return jsonObj;
                        }
                    } :
                    new JsonSerializer<EditOpenDoorUserArg>() {
                        @Override
                        public JsonElement serialize(EditOpenDoorUserArg arg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);

                            jsonObj.addProperty("UserToken", EditOpenDoorUserArg.getUser3(arg).getUserToken());
                            jsonObj.addProperty("UserId", EditOpenDoorUserArg.getUser3(arg).getUserId());

                            return jsonObj;
                        }
                    };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(EditOpenDoorUserArg.class, editJSON)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            // If mArg is null, Gson never calls the serializer and the JsonData value is the
            // literal text null.
            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }

    }

    /**
     * Argument for the edit request. It holds the user whose token and id go into the body, and
     * that user stays null until setUser is called.
     */
    public static class EditOpenDoorUserArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        private UserInterface mUser;

        public EditOpenDoorUserArg(String buzObjId) {

        }

        /**
         * Returns the stored user without checking it, so a null value reaches the serializer as
         * it is.
         */
        public static UserInterface getUser3(EditOpenDoorUserArg arg) {
            return arg.mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

    }

    public static class DeleteOpenDoorUser implements HttpRequestableV2 {

        private DeleteOpenDoorUserArg mArg;

        private int Language;
        private String UserToken;
        private String userId;

        public DeleteOpenDoorUser(int LanguageId, DeleteOpenDoorUserArg arg) {

            mArg = arg;
            Language = LanguageId;
        }

        @Override
        public String getMethodName() {
            return "DeleteOpenDoorUser";
        }

        @Override
        public String getMethodDescription() {
            return "OpenDoorUser删除";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * The delete body is only Version plus the base arguments, and nothing is read from the
         * argument object. Owner side and staff side produce the same keys.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            boolean isOwnerSide = isOwnerSideMode();
            JsonSerializer<DeleteOpenDoorUserArg> deleteJSON = isOwnerSide ?
                    new JsonSerializer<DeleteOpenDoorUserArg>() {
                        @Override
                        public JsonElement serialize(DeleteOpenDoorUserArg arg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);
                            return jsonObj;
                        }
                    } :
                    new JsonSerializer<DeleteOpenDoorUserArg>() {
                        @Override
                        public JsonElement serialize(DeleteOpenDoorUserArg arg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);

                            return jsonObj;
                        }
                    };

            // Configured like the edit request: null values are kept as JSON null, and characters
            // such as < > & are not HTML-escaped.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(DeleteOpenDoorUserArg.class, deleteJSON)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }

        /**
         * Converts the locale into a numeric language id through getLanguageIdForLocale. The
         * Integer result is unboxed into the int parameter, so a null id would throw
         * NullPointerException here.
         */
        public static HttpRequestable newInstance(Locale locale, DeleteOpenDoorUserArg deleteOpenDoorUserArg) {
            int Language = getLanguageIdForLocale(locale);
            return new DeleteOpenDoorUser(Language, deleteOpenDoorUserArg);
        }
    }

    public static class DeleteOpenDoorUserArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteOpenDoorUserArg(String buzObjId) {

        }
    }

    /**
     * Request for adding or editing a user. Its body carries only Version and the base arguments.
     */
    public static class UploadOpenDoorUser implements HttpRequestableV2 {

        private final UploadOpenDoorUserArg mArg;

        public UploadOpenDoorUser(UploadOpenDoorUserArg openDoorUserArg) {
            this.mArg = openDoorUserArg;
        }

        @Override
        public String getMethodName() {
            return "UploadOpenDoorUser";
        }

        @Override
        public String getMethodDescription() {
            return "OpenDoorUser新增或编辑";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * Both serializer branches write Version followed by the five base keys, whichever side
         * the module reports.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            boolean isOwnerSide = isOwnerSideMode();
            JsonSerializer<UploadOpenDoorUserArg> callEditJSON = isOwnerSide ?
                    new JsonSerializer<UploadOpenDoorUserArg>() {
                        @Override
                        public JsonElement serialize(UploadOpenDoorUserArg openDoorUserArg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);
                              return jsonObj;
                        }
                    } :
                    new JsonSerializer<UploadOpenDoorUserArg>() {
                        @Override
                        public JsonElement serialize(UploadOpenDoorUserArg openDoorUserArg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);
                             return jsonObj;
                        }
                    };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(UploadOpenDoorUserArg.class, callEditJSON)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }

        /**
         * Wraps the argument directly. The locale does not affect the request built here.
         */
        public static HttpRequestable newAdditionInstance(Locale locale, UploadOpenDoorUserArg arg) {
            return new UploadOpenDoorUser(arg);
        }
    }

    /**
     * Argument for the upload request, holding a fixed user id set at construction and a user
     * exposed through getUser.
     */
    public static class UploadOpenDoorUserArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        private UserInterface mUser;

        private final String mOpenDoorUserId;

        public UploadOpenDoorUserArg(String openDoorUserId) {
            mOpenDoorUserId = openDoorUserId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Tells the shared data manager how the detail shown for editing should be treated.
     */
    public static class GetOpenDoorUserDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        private boolean mIsLocalAdditionBuzObj;

        private boolean mIsSaveLocalInDisk;


        /**
         * The local-addition flag is fixed at construction and reported as it was given.
         */
        public GetOpenDoorUserDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * Assigns false to the field and returns it, so this always reports false, whatever the
         * field held before.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            return mIsSaveLocalInDisk = false;
        }
    }

    /**
     * Fetches the current user's information. Unlike the other requests here, the body depends on
     * the user set in the argument rather than on the owner-side flag.
     */
    public static class GetOpenDoorUserDetail implements HttpRequestableV2 {

        private GetOpenDoorUserDetailArg mArg;

        public GetOpenDoorUserDetail(GetOpenDoorUserDetailArg arg) {
            mArg = arg;
        }

        /**
         * Owner side calls GetCurrentUserInfo and staff side calls StaffGetCurrentUserInfo. The
         * flag is evaluated on each call.
         */
        @Override
        public String getMethodName() {
            boolean isOwnerSide = isOwnerSideMode();
            return isOwnerSide ? "GetCurrentUserInfo" : "StaffGetCurrentUserInfo";
        }

        /**
         * Descriptive text only. The fields actually sent are the ones written in
         * getHttpRequestArgs.
         */
        @Override
        public String getMethodDescription() {
            return "1、作用：获取用户基本信息\n" +
                    "2、参数：\n" +
                    "JsonData： \n" +
                    "{\n" +
                    "MasterSecret：\n" +
                    "Version：\n" +
                    "ClientType：\n" +
                    "Language： \n" +
                    "DeviceInfo：\n" +
                    "\n" +
                    "UserToken: \n" +
                    "RegisterType  string \"1\" string注册类型：1帐号、手机，2微信，3QQ登录【用于区分是否为第三方登录，头像是否需要添加前缀路径】\n" +
                    "UserType: int 用户类型:2.职员 3. 会员\n" +
                    "RegistrationId: string 别名ID\n";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * One serializer serves both sides. It writes Version, the base arguments, then UserId and
         * UserToken, in that order, from the user given to setUser.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetOpenDoorUserDetailArg> newJS = new JsonSerializer<GetOpenDoorUserDetailArg>() {
                @Override
                public JsonElement serialize(GetOpenDoorUserDetailArg arg, Type typeOfT,
                                             JsonSerializationContext context) {
                        JsonObject jsonObj = new JsonObject();
                        jsonObj.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObj);

                        jsonObj.addProperty("UserId", GetOpenDoorUserDetailArg.getUser4(arg).getUserId());
                        jsonObj.addProperty("UserToken", GetOpenDoorUserDetailArg.getUser4(arg).getUserToken());

                    return jsonObj;
                }
            };
            Gson gson = new GsonBuilder().registerTypeAdapter(GetOpenDoorUserDetailArg.class,
                    newJS)
                    .serializeNulls()
                    .create();
            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }

        public static HttpRequestable newInstance(Locale locale, GetOpenDoorUserDetailArg arg) {
            return new GetOpenDoorUserDetail(arg);
        }
    }

    /**
     * Argument for the detail request. It carries the user whose id and token identify the account
     * to the server.
     */
    public static class GetOpenDoorUserDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        private UserInterface mUser;

        /**
         * Returns the stored user, which is null until setUser has been called. The serializer
         * dereferences it directly.
         */
        public static UserInterface getUser4(GetOpenDoorUserDetailArg arg) {
            return arg.mUser;
        }

        /**
         * The detail call identifies the user through the values taken from setUser rather than
         * through this id string.
         */
        @Override
        public String getIdStr() {
            return "";
        }

        /**
         * Must be called before the request's getHttpRequestArgs, or serialization throws
         * NullPointerException.
         */
        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    public static class GetOpenDoorUserList implements HttpRequestableV2 {

        private GetOpenDoorUserListArg mArg;

        public GetOpenDoorUserList(GetOpenDoorUserListArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetOpenDoorUserList";
        }

        @Override
        public String getMethodDescription() {
            return "OpenDoorUser单页加载";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * The single-page list body holds only Version and the base arguments, on either side.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            boolean isOwnerSide = isOwnerSideMode();
            JsonSerializer<GetOpenDoorUserListArg> callJSON = isOwnerSide ?
                    new JsonSerializer<GetOpenDoorUserListArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorUserListArg arg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);
                             return jsonObj;
                        }
                    } :
                    new JsonSerializer<GetOpenDoorUserListArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorUserListArg arg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);
                             return jsonObj;
                        }
                    };
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(GetOpenDoorUserListArg.class, callJSON)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }

        public static HttpRequestable newInstance(Locale locale, GetOpenDoorUserListArg arg) {
            return new GetOpenDoorUserList(arg);
        }
    }

    /**
     * Carries no data. It exists so the list request fits the GetBuzObjListArg contract of the
     * shared data manager.
     */
    public static class GetOpenDoorUserListArg implements BaseBuzObjDataManager.GetBuzObjListArg {

    }

    /**
     * Paged variant of the list request. Paging state (the start tag and the page number) lives in
     * MultiPageRequesterV2 and is read back while the body is built.
     */
    public static class GetMultiOpenDoorUserList extends MultiPageRequesterV2 {

        private GetOpenDoorUserMultiListArg mArg;

        public GetMultiOpenDoorUserList(String mStartTag, int startPage, GetOpenDoorUserMultiListArg arg) {
            // The superclass takes the page first and the start tag second, the reverse of this
            // constructor's parameter order.
            super(startPage, mStartTag);
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "OpenDoorUser多页加载";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * The anonymous serializers call getStartTag and getPage on this requester when toJson
         * runs, so each body reflects the paging state held at that moment. From getInstance, the
         * first body carries "page":1 and the fixed start tag as CurrentServerTime.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            boolean isOwnerSide = isOwnerSideMode();
            JsonSerializer<GetOpenDoorUserMultiListArg> callEditJSON = isOwnerSide ?
                    new JsonSerializer<GetOpenDoorUserMultiListArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorUserMultiListArg arg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);
                            jsonObj.addProperty("CurrentServerTime", getStartTag());
                            jsonObj.addProperty("page", getPage());

                              return jsonObj;
                        }
                    } :
                    new JsonSerializer<GetOpenDoorUserMultiListArg>() {
                        @Override
                        public JsonElement serialize(GetOpenDoorUserMultiListArg arg, Type type, JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jsonObj);
                            jsonObj.addProperty("CurrentServerTime", getStartTag());
                            jsonObj.addProperty("page", getPage());
                             return jsonObj;
                        }
                    };

            // Configured like the other requests: nulls are kept and HTML escaping is off.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(GetOpenDoorUserMultiListArg.class, callEditJSON)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return new RequestArg[]{new RequestArg("JsonData", gson.toJson(mArg))};
        }

        /**
         * Starts at page 1 with a fixed timestamp start tag. The locale does not influence the
         * requester built here.
         */
        public static MutiPageRequester getInstance(GetOpenDoorUserMultiListArg callListArg, Locale locale) {
            return new GetMultiOpenDoorUserList("2015-08-01T00:00:00", 1, callListArg);
        }
    }

    /**
     * Argument for the paged list, holding an id that is fixed at construction and returned by
     * getOpenDoorUserId.
     */
    public static class GetOpenDoorUserMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {

        private final String mOpenDoorUserId;

        public GetOpenDoorUserMultiListArg(String openDoorUserId) {
            mOpenDoorUserId = openDoorUserId;
        }

        public String getOpenDoorUserId() {
            return this.mOpenDoorUserId;
        }
    }

    /**
     * Passes the locale and the candidate ids 3, 2 and 1 to SysRes, which decides which candidate
     * is returned.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
    }

    /**
     * Uses the module's current language mode, so the Language key in every body follows that mode
     * rather than any locale given to a factory method.
     */
    private static Integer getLanguageId() {
        return getLanguageId(OpenDoorUserModule.getInstance().getLanguageMode());
    }

    /**
     * Writes the five common keys in a fixed order, with ClientType always 2. Each value is read
     * fresh from the OpenDoorUserModule singleton, so a missing estate, server option or context
     * there makes this throw.
     */
    private static void setBaseArguments(JsonObject jsonObj) {
        jsonObj.addProperty("MasterSecret", getMasterSecret());
        jsonObj.addProperty("AppEstateId", getAppEstateId());
        jsonObj.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObj.addProperty("ClientType", 2);
        jsonObj.addProperty("Language", getLanguageId());
    }

    /**
     * Public access to the module's owner-side flag. Every request uses it to pick a serializer,
     * and the detail request also uses it to pick a method name.
     */
    public static boolean isOwnerSideMode() {
        return isOwnerSide();
    }

    /**
     * The NonNull annotation only documents intent, and nothing in this method checks the value.
     */
    @NonNull
    private static String getAppEstateId() {
        return OpenDoorUserModule.getInstance().getEstate().getAppEstateId();
    }

    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(OpenDoorUserModule.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        return OpenDoorUserModule.getInstance().getBgServerOption().getMasterSecret();
    }

    private static boolean isOwnerSide() {
        return OpenDoorUserModule.getInstance().isOwnerSide();
    }


    /**
     * Public entry to the locale-to-language mapping, used by DeleteOpenDoorUser.newInstance.
     */
    public static Integer getLanguageIdForLocale(Locale locale) {
        return getLanguageId(locale);
    }

    /**
     * Shared by every serializer here. Callers must have written Version first to keep the key
     * order the bodies use.
     */
    public static void addBaseArguments(JsonObject jsonObj) {
        setBaseArguments(jsonObj);
    }
}

/*
 * Builds the request arguments for work-issue server calls: edit, upload, single detail,
 * single-page list, multi-page list and delete. Each request class takes one nested Arg object in
 * its constructor. Its getHttpRequestArgs first picks a Gson serializer by owner mode. It then
 * writes "Version" plus the shared base fields from addBaseArguments and returns the JSON as a
 * single "JsonData" RequestArg. The base fields are read from the WorkTrayIssueModule singleton
 * and BaseAppConfiguration each time a payload is built, so both must be ready before any request
 * arguments are requested. The multi-page request returns three plain form arguments instead of
 * the JSON.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.model;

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
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class WorkIssueServerInterface {
    /**
     * Public entry for turning an explicit locale into the numeric language id.
     * DeleteWorkIssue.newInstance uses it.
     */
    public static Integer languageIdFor(Locale locale){
        return getLanguageId(locale);
    }
    /**
     * Passes the candidate ids 3, 2 and 1 to SysRes, which returns the one matching the given
     * locale's language mode.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
    }
    /**
     * Lets the nested request classes and their anonymous serializers append the shared fields to
     * a payload they have already started.
     */
    public static void addBaseArguments(JsonObject jsonObject) {
        setBaseArguments(jsonObject);
    }

    /**
     * Read at the start of every getHttpRequestArgs call to choose between the two serializers, so
     * a change in the module's side takes effect on the next request built.
     */
    public static boolean isOwnerMode() {
        return isOwnerSide();
    }

    /**
     * Language id for the app's current language mode, as opposed to an explicitly given locale.
     */
    public static Integer currentLanguageId() {
        return getLanguageId();
    }


    /**
     * Reads the language mode from BaseAppConfiguration on every call, so each payload uses the
     * setting in force when it is serialized.
     */
    private static Integer getLanguageId() {
        return getLanguageId(BaseAppConfiguration.getInstance().getLanguageMode());
    }

    @NonNull
    private static String getAppEstateId() {
        return WorkTrayIssueModule.getInstance().getEstate().getAppEstateId();
    }
    /**
     * Device description that SysRes builds from the module's Context.
     */
    private static String getDeviceInfoStr(){
        return SysRes.getDeviceInfo(WorkTrayIssueModule.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        return WorkTrayIssueModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * Reads the flag from the module singleton each time rather than caching it.
     */
    private static boolean isOwnerSide() {
        return WorkTrayIssueModule.getInstance().isOwnerSide();
    }

    /**
     * Fields are added in a fixed order, and JsonObject keeps insertion order. Every serializer
     * writes "Version" first, so a payload begins Version, MasterSecret, AppEstateId, DeviceInfo,
     * ClientType, Language. With serializeNulls on, a null DeviceInfo is written as
     * "DeviceInfo":null rather than dropped.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is the constant 2 in both the JSON payloads and the multi-page form
        // arguments.
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
    }

    /**
     * Request for the "EditWorkIssue" method. Its payload is the base fields followed by the token
     * and id of the user held in the EditWorkIssueArg.
     */
    public static class EditWorkIssue implements HttpRequestableV2 {

        private EditWorkIssueArg mArg;
        public EditWorkIssue(EditWorkIssueArg editWorkIssueArg){
            mArg = editWorkIssueArg;
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both serializers add Version, the base fields, UserToken and UserId. The src user
            // must have been set through setUser, or getUser returns null and serialization throws
            // a NullPointerException.
            JsonSerializer<EditWorkIssueArg> paramSerailizer = isOwnerMode() ? new JsonSerializer<EditWorkIssueArg>() {
                @Override
                public JsonElement serialize(EditWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // getUser is called once per field. A user whose getUserToken returns null
                    // yields "UserToken":null because nulls are serialized.
                    jsonObject.addProperty("UserToken",EditWorkIssueArg.getUser(src).getUserToken());
                    jsonObject.addProperty("UserId",EditWorkIssueArg.getUser(src).getUserId());

                    return jsonObject;
                }
            } : new JsonSerializer<EditWorkIssueArg>() {
                @Override
                public JsonElement serialize(EditWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken",EditWorkIssueArg.getUser(src).getUserToken());
                    jsonObject.addProperty("UserId",EditWorkIssueArg.getUser(src).getUserId());
                    return jsonObject;

                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(EditWorkIssueArg.class, paramSerailizer)
                            .serializeNulls().disableHtmlEscaping()
                            .create().toJson(mArg))
            };
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue編輯或更改";
        }

        @Override
        public String getMethodName() {
            return "EditWorkIssue";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Request for the "UploadWorkIssue" method. Its payload holds only Version and the base
     * fields.
     */
    public static class UploadWorkIssue implements HttpRequestableV2 {
        private final UploadWorkIssueArg mArg;

        public UploadWorkIssue(UploadWorkIssueArg uploadWorkIssueArg) {
            mArg = uploadWorkIssueArg;
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The UploadWorkIssueArg's own fields, including its id and user, are not read by
            // either serializer.
            JsonSerializer<UploadWorkIssueArg> paramSerializer = isOwnerMode() ? new JsonSerializer<UploadWorkIssueArg>() {
                @Override
                public JsonElement serialize(UploadWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);

                    return jsonObject;
                }
            } : new JsonSerializer<UploadWorkIssueArg>() {
                @Override
                public JsonElement serialize(UploadWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);

                    return jsonObject;
                }
            };
            // Same Gson setup as the other requests. If mArg were null, toJson would produce the
            // text "null" without calling the serializer.
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(UploadWorkIssueArg.class, paramSerializer)
                            .serializeNulls().disableHtmlEscaping()
                            .create().toJson(mArg))
            };
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue新增或编辑";
        }

        @Override
        public String getMethodName() {
            return "UploadWorkIssue";
        }

        @Override
        public String getTypeTag() {
            return null;
        }


        /**
         * Factory kept for callers that go through HttpRequestable. The request is built from the
         * arg alone.
         */
        public static HttpRequestable newAdditionInstance(Locale locale, UploadWorkIssueArg uploadWorkIssueArg) {
            return new UploadWorkIssue(uploadWorkIssueArg);
        }
    }

    /**
     * Argument for UploadWorkIssue. The id is fixed at construction, and the user can only be
     * read, through getUser.
     */
    public static class UploadWorkIssueArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        private final String mWorkIssueId;
        private UserInterface mUser;
        public UserInterface getUser(){
            return mUser;
        }
        public UploadWorkIssueArg(String workIssueId) {
            mWorkIssueId = workIssueId;
        }
    }

    /**
     * Argument for EditWorkIssue. It holds the user whose token and id go into the edit payload.
     */
    public static class EditWorkIssueArg implements BaseBuzObjDataManager.ModifyBuzObjArg {


        private UserInterface mUser;

        public EditWorkIssueArg(String workIssueId) {
        }
        /**
         * Static accessor that the anonymous serializers use to reach the private user field of
         * their src object. It returns null until setUser has been called.
         */
        public static UserInterface getUser(EditWorkIssueArg object) {
            return object.mUser;
        }



        /**
         * Must be called before the owning EditWorkIssue builds its arguments.
         */
        public void setUser(UserInterface user){
            mUser = user;

        }

    }


    /**
     * Single-item detail request whose payload holds Version and the base fields.
     */
    public static class GetWorkIssueDetail implements HttpRequestableV2{
        private GetWorkIssueDetailArg mArg;
        public GetWorkIssueDetail(GetWorkIssueDetailArg getWorkIssueDetailArg){
            mArg = getWorkIssueDetailArg;
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Neither serializer reads the work-issue id stored in the GetWorkIssueDetailArg.
            JsonSerializer<GetWorkIssueDetailArg> paramSerializer = isOwnerMode() ? new JsonSerializer<GetWorkIssueDetailArg>() {
                @Override
                public JsonElement serialize(GetWorkIssueDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    return jsonObject;
                }
            } : new JsonSerializer<GetWorkIssueDetailArg>() {
                @Override
                public JsonElement serialize(GetWorkIssueDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetWorkIssueDetailArg.class, paramSerializer)
                            .serializeNulls().disableHtmlEscaping()
                            .create().toJson(mArg))
            };
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue单个详情";
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
        /**
         * Factory returning the detail request behind the HttpRequestable type. The given locale
         * is not used when building it.
         */
        public static HttpRequestable newInstance(Locale locale, GetWorkIssueDetailArg getWorkIssueDetailArg) {
            return new GetWorkIssueDetail(getWorkIssueDetailArg);
        }
    }

    /**
     * Argument for the detail request. It exposes the same id through getIdStr for
     * BaseBuzObjDataManager and through getWorkIssueId.
     */
    public static class GetWorkIssueDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        private final String mWorkIssueId;

        public GetWorkIssueDetailArg(String workIssueId) {
            mWorkIssueId = workIssueId;
        }


        @Override
        public String getIdStr() {
            return mWorkIssueId;
        }

        public String getWorkIssueId(){
            return mWorkIssueId;
        }
    }

    /**
     * Editing-detail argument. It records whether the object was added locally and reports that it
     * is not kept on disk.
     */
    public static class GetWorkIssueDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {


        /**
         * Set only inside isSaveLocalInDisk, and then always to false.
         */
        private boolean mIsSaveLocalInDisk;

        private boolean mIsLocalAdditionBuzObj;

        public GetWorkIssueDetail4EditingArg(
                boolean isLocalAdditionBuzObj
        ){

            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }
        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * Always answers false, whatever the constructor received.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return false;
        }

    }

    /**
     * Single-page list request whose payload holds Version and the base fields.
     */
    public static class GetWorkIssueList implements HttpRequestableV2{

        private GetWorkIssueListArg mArg;
        public GetWorkIssueList(GetWorkIssueListArg getWorkIssueListArg){
            mArg = getWorkIssueListArg;

        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // GetWorkIssueListArg has no fields, so the serializers have nothing of the src to
            // add.
            JsonSerializer<GetWorkIssueListArg> paramSerailizer = isOwnerMode() ? new JsonSerializer<GetWorkIssueListArg>() {
                @Override
                public JsonElement serialize(GetWorkIssueListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);

                    return jsonObject;
                }
            } : new JsonSerializer<GetWorkIssueListArg>() {
                @Override
                public JsonElement serialize(GetWorkIssueListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetWorkIssueListArg.class, paramSerailizer)
                            .serializeNulls().disableHtmlEscaping()
                            .create().toJson(mArg))
            };

        }
        /**
         * Factory returning the list request behind the HttpRequestable type.
         */
        public static HttpRequestable newInstance(Locale locale, GetWorkIssueListArg getWorkIssueListArg) {
            return new GetWorkIssueList(getWorkIssueListArg);
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue单页加载";
        }

        @Override
        public String getMethodName() {
            return "GetWorkIssueList";
        }

        @Override
        public String getTypeTag() {

            return null;
        }
    }

    /**
     * Marker argument with no state, used only to satisfy GetBuzObjListArg.
     */
    public static class GetWorkIssueListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
    }

    /**
     * Multi-page list request. The paging state lives in MultiPageRequesterV2, and the superclass
     * takes page before start tag, the reverse of this constructor's order.
     */
    public static class GetMultiWorkIssueList extends MultiPageRequesterV2{
        private GetWorkIssueMultiListArg mArg;
        public GetMultiWorkIssueList(String startTag, int page,GetWorkIssueMultiListArg getWorkIssueMultiListArg) {
            super(page, startTag);
            mArg = getWorkIssueMultiListArg;
        }

        /**
         * The serializers below add the start tag and page after the base fields. The returned
         * arguments carry a merchant id, ClientType 2 and the current language id.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetWorkIssueMultiListArg> paramSerializer = isOwnerMode() ? new JsonSerializer<GetWorkIssueMultiListArg>() {
                @Override
                public JsonElement serialize(GetWorkIssueMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // CurrentServerTime and page come from the superclass getters, read when
                    // serialization runs.
                    jsonObject.addProperty("CurrentServerTime", getStartTag());
                    jsonObject.addProperty("page", getPage());
                    return jsonObject;
                }
            } : new JsonSerializer<GetWorkIssueMultiListArg>() {
                @Override
                public JsonElement serialize(GetWorkIssueMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("CurrentServerTime", getStartTag());
                    jsonObject.addProperty("page", getPage());
                    return jsonObject;
                }
            };

            // The serialized JSON is not sent; only the fixed arguments below are.
            new GsonBuilder()
                    .registerTypeAdapter(GetWorkIssueMultiListArg.class, paramSerializer)
                    .serializeNulls().disableHtmlEscaping()
                    .create().toJson(mArg);
            // Form arguments are sent directly rather than wrapped in "JsonData". Language is
            // resolved from the app configuration when this method runs.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId","YOUR_APP_MERCHANT_ID"),
                    new RequestArg("ClientType",2),
                    new RequestArg("Language",currentLanguageId())

            };
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue多页加载";
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * Creates the first request of a multi-page load, page 1 from a fixed start tag. The
         * locale is not read.
         */
        public static MutiPageRequester getInstance(GetWorkIssueMultiListArg arg, Locale locale) {
            // Timestamp without a zone, in the yyyy-MM-ddTHH:mm:ss form.
            final String startTag = "2015-08-01T00:00:00";
            return new GetMultiWorkIssueList(startTag, 1, arg);
        }
    }

    /**
     * Argument for the multi-page load. It holds the work-issue id, readable through
     * getWorkIssueId.
     */
    public static class GetWorkIssueMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {


        private final String mWorkIssueId;

        public GetWorkIssueMultiListArg(String workIssueId) {
            mWorkIssueId = workIssueId;
        }

        public String getWorkIssueId() {
            return mWorkIssueId;
        }
    }

    /**
     * Request for the "DeleteWorkIssue" method. Its payload holds Version and the base fields.
     */
    public static class DeleteWorkIssue implements HttpRequestableV2 {

        private String UserToken;
        private DeleteWorkIssueArg mArg;
        private String userId;
        private int Language;
        /**
         * Stores the numeric language id worked out by newInstance together with the argument.
         */
        public DeleteWorkIssue(int language,DeleteWorkIssueArg deleteWorkIssueArg){
            mArg = deleteWorkIssueArg;
            Language = language;
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The Language written into the body comes from addBaseArguments, which reads the app
            // configuration rather than the stored field.
            JsonSerializer<DeleteWorkIssueArg> paramSerializer = isOwnerMode() ? new JsonSerializer<DeleteWorkIssueArg>() {
                @Override
                public JsonElement serialize(DeleteWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);

                    return jsonObject;
                }
            } : new JsonSerializer<DeleteWorkIssueArg>() {
                @Override
                public JsonElement serialize(DeleteWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);

                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(DeleteWorkIssueArg.class, paramSerializer)
                            .serializeNulls().disableHtmlEscaping()
                            .create().toJson(mArg))
            };
        }

        /**
         * Converts the locale through languageIdFor before construction. The result is an Integer
         * unboxed into the int parameter.
         */
        public static  HttpRequestable newInstance(Locale locale, DeleteWorkIssueArg deleteWorkIssueArg) {
            int languageId = languageIdFor(locale);
            return new DeleteWorkIssue(languageId,deleteWorkIssueArg);
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue删除";
        }

        @Override
        public String getMethodName() {
            return "DeleteWorkIssue";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Argument for the delete request. The constructor receives a work-issue id but keeps no
     * state.
     */
    public static class DeleteWorkIssueArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteWorkIssueArg(String workIssueId) {
        }
    }


}

/*
 * Builds the request objects for the work-issue server calls: single-page list, detail, multi-page
 * list, upload, edit and delete. Each request class holds an argument object. When asked for its
 * HTTP arguments, it serializes that object with Gson through an anonymous serializer, which
 * writes a "Version" field plus the shared base fields read from the WorkTrayIssueModule
 * singleton. Most requests send the resulting text as one "JsonData" argument; the multi-page list
 * instead sends three plain arguments. Because the base fields are read at serialization time, the
 * module must already hold its context, server option, estate and language mode when
 * getHttpRequestArgs runs.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model;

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
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class WorkIssueServerInterface {
    /**
     * Passes the locale and three candidate ids to SysRes.chooseContentAccordingToLanguageMode,
     * which returns one of them. Which candidate belongs to which language mode is settled inside
     * that method, so the order of the three arguments here matters.
     */
    private static Integer getLanguageId(Locale locale){
        return  SysRes.chooseContentAccordingToLanguageMode(locale,
                3, 2,
                1);
    }

    /**
     * Public entry so callers can turn an explicit locale into a language id.
     * DeleteWorkIssue.newInstance uses it to resolve its id at construction time.
     */
    public static Integer resolveLanguageId(Locale locale){
        return getLanguageId(locale);
    }

    /**
     * Uses the module's current language mode rather than any caller locale. The "Language" base
     * field therefore follows whatever mode the module holds when a payload is serialized.
     */
    private static Integer getLanguageId(){
        return getLanguageId(WorkTrayIssueModule.getInstance().getLanguageMode());
    }

    /**
     * Public wrapper around the module-driven language id. GetMultiWorkIssueList uses it for its
     * plain "Language" argument.
     */
    public static Integer currentLanguageId(){
        return getLanguageId();
    }

    /**
     * Reads the device description through the module's context, so a module without a context
     * cannot produce the "DeviceInfo" field.
     */
    private static String getDeviceInfoStr(){
        return SysRes.getDeviceInfo(WorkTrayIssueModule.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret(){
        // Read fresh on every call from the module's background server option, so a change to that
        // option appears in the next request serialized.
        return WorkTrayIssueModule.getInstance().getBgServerOption().getMasterSecret();
    }

    @NonNull
    private static String getAppEstateId(){
        // Read from the module's current estate on each call, so switching estates changes the
        // "AppEstateId" of later requests.
        return WorkTrayIssueModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * This flag decides which of the two serializers each request class picks in
     * getHttpRequestArgs.
     */
    private static boolean isOwnerSide(){
        return WorkTrayIssueModule.getInstance().isOwnerSide();
    }

    public static boolean isOwnerSideRequest(){
        return isOwnerSide();
    }

    /**
     * Adds five fields in a fixed order after whatever the caller already put in. Gson's
     * addProperty replaces a member of the same name, so keys the caller adds later with these
     * names overwrite them. A null String or Integer becomes JsonNull, and serializeNulls keeps it
     * in the output as null. For example, {"Version":"1.0.0"} becomes
     * {"Version":"1.0.0","MasterSecret":…,"AppEstateId":…,"DeviceInfo":…,"ClientType":2,"Language":<id>}.
     */
    private static void setBaseArguments( JsonObject jsonObject){
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
    }

    /**
     * Public so code outside the nested request classes can stamp the same base fields onto its
     * own payload.
     */
    public static void applyBaseArguments(JsonObject jsonObject){
        setBaseArguments(jsonObject);
    }
    //region GetWorkIssueList
    public static class GetWorkIssueListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
    }

    /**
     * Single-page list request. Its argument type declares no fields, so the payload consists only
     * of the version and base fields.
     */
    public static class GetWorkIssueList implements HttpRequestableV2 {
        /**
         * Serialized on each getHttpRequestArgs call. If it is null, Gson's toJson skips the
         * registered serializer and JsonData becomes the text null.
         */
        private GetWorkIssueListArg mArg;

        public GetWorkIssueList(GetWorkIssueListArg arg){
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetWorkIssueListArg arg){
            return new GetWorkIssueList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The owner-side flag is checked once per call. Both branches write "Version" first
            // and then the base fields, and neither reads src.
            JsonSerializer<GetWorkIssueListArg> serializer = isOwnerSideRequest() ?
                    new JsonSerializer<GetWorkIssueListArg>() {
                        @Override
                        public JsonElement serialize(GetWorkIssueListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    } :
                    new JsonSerializer<GetWorkIssueListArg>() {
                        @Override
                        public JsonElement serialize(GetWorkIssueListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    };
            String JsonData = new GsonBuilder()
                    .registerTypeAdapter(GetWorkIssueListArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            // The server receives the whole payload as a single argument named "JsonData".
            return new RequestArg[] {
                    new RequestArg("JsonData", JsonData)
            };
        }

        @Override
        public String getMethodName() {
            // Server method name this request is dispatched to; it is paired with the "JsonData"
            // argument built above.
            return "GetWorkIssueList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue单页加载";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    //endregion GetWorkIssueList

    //region GetWorkIssueDetail
    public static class GetWorkIssueDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg{
        /**
         * Id supplied by the caller; getIdStr exposes it to the base data manager as this object's
         * identity.
         */
        private final String mWorkIssueId;

        public GetWorkIssueDetailArg(String workIssueId){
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
     * Detail request. It is built like the list request, with the same version-plus-base payload.
     */
    public static class GetWorkIssueDetail implements HttpRequestableV2 {
        private GetWorkIssueDetailArg mArg;

        public GetWorkIssueDetail(GetWorkIssueDetailArg arg){
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetWorkIssueDetailArg arg){
            return new GetWorkIssueDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Neither branch reads src, so the serialized payload holds only the version and base
            // fields.
            JsonSerializer<GetWorkIssueDetailArg> serializer = isOwnerSideRequest() ?
                    new JsonSerializer<GetWorkIssueDetailArg>() {
                        @Override
                        public JsonElement serialize(GetWorkIssueDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    } :
                    new JsonSerializer<GetWorkIssueDetailArg>() {
                        @Override
                        public JsonElement serialize(GetWorkIssueDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    };
            // Same Gson setup as the list request: one serializer bound to GetWorkIssueDetailArg,
            // nulls kept and no HTML escaping.
            String JsonData = new GsonBuilder()
                    .registerTypeAdapter(GetWorkIssueDetailArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            return new RequestArg[] {
                    new RequestArg("JsonData", JsonData)
            };
        }

        @Override
        public String getMethodName() {
            // Server method name sent with this request; GetMultiWorkIssueList returns the same
            // name.
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue单个详情";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Flags consulted by the base data manager when a detail is loaded for editing.
     */
    public static class GetWorkIssueDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg{
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;
        /**
         * Only the local-addition flag comes from the caller; the disk flag is fixed by its
         * getter.
         */
        public GetWorkIssueDetail4EditingArg(boolean isLocalAdditionBuzObj){
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            // The field is reset to false before it is returned, so this method returns false
            // whatever the field held.
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }

    }

    //endregion GetWorkIssueDetail

    //region GetMultiWorkIssueList
    public static class GetMultiWorkIssueList extends MultiPageRequesterV2 {
        private GetWorkIssueMultiListArg mArg;

        /**
         * Starts paging at page 1 with a fixed start tag, passing the tag first and the page
         * second to match the constructor.
         */
        public static MutiPageRequester getInstance(GetWorkIssueMultiListArg arg,Locale locale){
            return new GetMultiWorkIssueList("2015-08-01T00:00:00", 1, arg);
        }

        /**
         * The superclass takes the page first and the tag second, the reverse of this
         * constructor's parameter order.
         */
        public GetMultiWorkIssueList(String startTag, int page, GetWorkIssueMultiListArg params) {
            // The page and start tag stored here are read back through getPage and getStartTag
            // when the payload is serialized.
            super(page, startTag);
            mArg = params;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetWorkIssueMultiListArg> serializer = isOwnerSideRequest() ?
                    new JsonSerializer<GetWorkIssueMultiListArg>() {
                        @Override
                        public JsonElement serialize(GetWorkIssueMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            // The start tag and page are read at serialization time, so they
                            // reflect the requester's paging state when getHttpRequestArgs is
                            // called, not when the object was built.
                            jsonObject.addProperty("CurrentServerTime", getStartTag());
                            jsonObject.addProperty("page", getPage());

                            return jsonObject;
                        }
                    } :
                    new JsonSerializer<GetWorkIssueMultiListArg>() {
                        @Override
                        public JsonElement serialize(GetWorkIssueMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("CurrentServerTime", getStartTag());
                            jsonObject.addProperty("page", getPage());

                            return jsonObject;
                        }
                    };

            // The serialized JSON is built but not sent; only the plain arguments below are used.
            String JsonData = new GsonBuilder()
                    .registerTypeAdapter(GetWorkIssueMultiListArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            // Three plain arguments are sent here instead of JsonData. "Language" comes from the
            // module's current mode through currentLanguageId, not from the locale given to
            // getInstance.
            return new RequestArg[] {
                    new RequestArg("AppMerchantId", "YOUR_APP_MERCHANT_ID"),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", currentLanguageId())
            };
        }

        @Override
        public String getMethodName() {
            // Server method name for the paged request; the detail request returns the same value.
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue多页加载";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Holds an id supplied by the caller; the serializers in GetMultiWorkIssueList do not read it.
     */
    public static class GetWorkIssueMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg{
        private final String mWorkIssueId;

        public GetWorkIssueMultiListArg(String workIssueId){
            mWorkIssueId = workIssueId;

        }

        public String getWorkIssueId(){
            return mWorkIssueId;
        }

    }
    //endregion GetMultiWorkIssueList

    //region UploadWorkIssue
    public static class UploadWorkIssueArg implements BaseBuzObjDataManager.UploadBuzObjArg{
        /**
         * Id supplied at construction; the upload serializers do not read it.
         */
        private final String mWorkIssueId;

        public UploadWorkIssueArg( String workIssueId){
            mWorkIssueId = workIssueId;

        }
        private UserInterface mUser;
        public UserInterface getUser(){
            return mUser;
        }

    }

    /**
     * Upload request for adding or editing. Its payload is the version plus the base fields.
     */
    public static class UploadWorkIssue implements HttpRequestableV2 {
        private final UploadWorkIssueArg mArg;

        public UploadWorkIssue(UploadWorkIssueArg arg){
            mArg = arg;
        }

        /**
         * Wraps the argument in a new request and returns it typed as HttpRequestable.
         */
        public static HttpRequestable newAdditionInstance(Locale locale, UploadWorkIssueArg arg){
            return new UploadWorkIssue(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches write the same fields and ignore src, so the argument's id and user
            // are not part of the payload.
            JsonSerializer<UploadWorkIssueArg> serializer = isOwnerSideRequest() ?
                    new JsonSerializer<UploadWorkIssueArg>() {
                        @Override
                        public JsonElement serialize(UploadWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    } :
                    new JsonSerializer<UploadWorkIssueArg>() {
                        @Override
                        public JsonElement serialize(UploadWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    };
            String JsonData = new GsonBuilder()
                    .registerTypeAdapter(UploadWorkIssueArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            // Sent as the single "JsonData" argument, like the list and detail requests.
            return new RequestArg[] {
                    new RequestArg("JsonData", JsonData)
            };
        }

        @Override
        public String getMethodName() {
            return "UploadWorkIssue";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue新增或编辑";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }
    //endregion UploadWorkIssue

    //region EditWorkIssue
    public static class EditWorkIssueArg implements BaseBuzObjDataManager.ModifyBuzObjArg{
        /**
         * Must be set through setUser before getHttpRequestArgs runs, because both serializers
         * dereference it.
         */
        private UserInterface mUser;

        public EditWorkIssueArg( String workIssueId){
        }

        /**
         * Static accessor so the anonymous serializers in EditWorkIssue can read the private field
         * from the src they receive.
         */
        public static UserInterface getUser(EditWorkIssueArg arg){
            return arg.mUser;
        }

        /**
         * Required before serialization: with no user set, getUser returns null and the
         * getUserToken call in the serializer throws NullPointerException.
         */
        public void setUser(UserInterface user){
            mUser = user;
        }

    }

    public static class EditWorkIssue implements HttpRequestableV2 {
        private EditWorkIssueArg mArg;

        public EditWorkIssue(EditWorkIssueArg arg){
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<EditWorkIssueArg> serializer = isOwnerSideRequest() ?
                    new JsonSerializer<EditWorkIssueArg>() {
                @Override
                public JsonElement serialize(EditWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    // User fields are added after the base fields, giving the order Version, the
                    // five base fields, UserToken, UserId.
                    jsonObject.addProperty("UserToken", EditWorkIssueArg.getUser(src).getUserToken());
                    jsonObject.addProperty("UserId", EditWorkIssueArg.getUser(src).getUserId());

                    return jsonObject;
                }
            } :
                    new JsonSerializer<EditWorkIssueArg>() {
                        @Override
                        public JsonElement serialize(EditWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken", EditWorkIssueArg.getUser(src).getUserToken());
                            jsonObject.addProperty("UserId", EditWorkIssueArg.getUser(src).getUserId());

                            return jsonObject;
                        }
                    };
            // Serializes mArg with the edit serializer. A null mArg bypasses the serializer, so
            // the user is only required when mArg is non-null.
            String JsonData = new GsonBuilder()
                    .registerTypeAdapter(EditWorkIssueArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            return new RequestArg[] {
                    new RequestArg("JsonData", JsonData)
            };
        }

        @Override
        public String getMethodName() {
            return "EditWorkIssue";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue編輯或更改";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }
    //endregion EditWorkIssue

    //region DeleteWorkIssue
    public static class DeleteWorkIssueArg implements BaseBuzObjDataManager.DeleteBuzObjArg{

        public DeleteWorkIssueArg( String workIssueId){
        }

    }

    public static class DeleteWorkIssue implements HttpRequestableV2 {
        /**
         * Language id resolved from a caller locale by newInstance and stored here. The payload's
         * "Language" still comes from the module through setBaseArguments.
         */
        private int Language;
        private DeleteWorkIssueArg mArg;
        private String UserToken;
        private String userId;

        /**
         * Stores the already resolved language id and the argument. Neither is validated, and a
         * null argument makes JsonData the text null.
         */
        public DeleteWorkIssue(int language,DeleteWorkIssueArg deleteWorkIssueArg) {
            mArg = deleteWorkIssueArg;
            Language = language;
        }



        public static HttpRequestable newInstance(Locale locale,DeleteWorkIssueArg arg){
            // The id is resolved once, at construction, from the given locale. A later change of
            // the module's language mode does not alter this stored value.
            int the_language = resolveLanguageId(locale);
            return new DeleteWorkIssue(the_language,arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // As in the other requests, both branches write only the version and base fields.
            JsonSerializer<DeleteWorkIssueArg> serializer = isOwnerSideRequest() ?
                    new JsonSerializer<DeleteWorkIssueArg>() {
                        @Override
                        public JsonElement serialize(DeleteWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    } :
                    new JsonSerializer<DeleteWorkIssueArg>() {
                        @Override
                        public JsonElement serialize(DeleteWorkIssueArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    };
            String JsonData = new GsonBuilder()
                    .registerTypeAdapter(DeleteWorkIssueArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);
            // The trailing comma is legal in a Java array initializer, so this array still holds
            // exactly one argument.
            return new RequestArg[]{
                    new RequestArg("JsonData", JsonData),
            };
        }

        @Override
        public String getMethodName() {
            // Server method name for deletion, sent alongside the single "JsonData" argument.
            return "DeleteWorkIssue";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue删除";
        }

        @Override
        public String getTypeTag() {
            return null;
        }


    }
    //endregion DeleteWorkIssue

}

/*
 * Builds the server requests for prehandover items: one item, one list, a paged list, upload, edit
 * and delete. Each request class keeps an argument object. In getHttpRequestArgs it registers a
 * Gson serializer for that argument type, and the serializer writes a Version property plus the
 * shared base arguments. It returns the JSON text as one "JsonData" request argument. The
 * serializer is chosen by asking PrehandoverItemModule whether it is on the owner side, and the
 * master secret, estate id, device info and language are read from that singleton when
 * serializing. So the module must be set up before any request is built.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.PrehandoverItemModule;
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

public class PrehandoverItemServerInterface {
    /**
     * Reads the flag from the module singleton on every call, so a change of side in the module
     * affects the next request that is serialized, not requests that already returned their
     * arguments.
     */
    private static boolean isOwnerSide(){
        return PrehandoverItemModule.getInstance().isOwnerSide();
    }

    //region server interface
    public static boolean isOwnerSideServer(){
        return isOwnerSide();
    }

    public static void addBaseArguments(JsonObject jObj) {
        setBaseArguments(jObj);
    }

    /**
     * Maps any given locale. The no-argument getLanguageId always uses the module's current
     * language mode instead.
     */
    public static Integer resolveLanguageId(Locale locale) {
        return getLanguageId(locale);
    }

    /**
     * Device information comes from SysRes using the module's context, so it needs that context to
     * be available at serialization time.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(PrehandoverItemModule.getInstance().getContext());
    }

    @NonNull
    private static String getAppEstateId() {
        return PrehandoverItemModule.getInstance().getEstate().getAppEstateId();
    }

    @NonNull
    private static String getMasterSecret(){
        return PrehandoverItemModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * Used by setBaseArguments, so the Language property follows the module's language mode at the
     * moment a request is serialized.
     */
    private static Integer getLanguageId() {
        return getLanguageId(PrehandoverItemModule.getInstance().getLanguageMode());
    }

    private static Integer getLanguageId(Locale locale) {
        // SysRes picks one of the three candidates 3, 2 and 1 according to the locale. Reordering
        // these arguments changes which id each language mode sends.
        return SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
    }

    private static final int APP_CLIENT_TYPE_CODE = 2;

    /**
     * JsonObject keeps insertion order and addProperty replaces an existing key. Callers add
     * Version first, so it leads the output, and any base key set earlier by a caller would be
     * overwritten here.
     */
    private static void setBaseArguments(JsonObject jObj) {
        jObj.addProperty("MasterSecret", getMasterSecret());
        jObj.addProperty("AppEstateId", getAppEstateId());
        jObj.addProperty("DeviceInfo", getDeviceInfoStr());
        // The client type is a fixed constant, the only base value not read from the module.
        jObj.addProperty("ClientType", APP_CLIENT_TYPE_CODE);
        jObj.addProperty("Language", getLanguageId());
    }
    //endregion

    public static class GetPrehandoverItemDetail implements HttpRequestableV2 {
        private GetPrehandoverItemDetailArg mArg;

        public GetPrehandoverItemDetail(GetPrehandoverItemDetailArg arg){
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches build the same properties. A change meant for both the owner side and
            // the other side has to be made in each anonymous serializer.
            JsonSerializer<GetPrehandoverItemDetailArg> serializer = isOwnerSideServer()?
                    new JsonSerializer<GetPrehandoverItemDetailArg>() {
                        @Override
                        public JsonElement serialize(GetPrehandoverItemDetailArg src, Type jsonElement, JsonSerializationContext context) {
                            // The object is built from scratch and src is never read, so only the
                            // properties added here reach the server.
                            JsonObject jObj = new JsonObject();
                            jObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jObj);
                            return jObj;
                        }
                    }
                    : new JsonSerializer<GetPrehandoverItemDetailArg>() {
                @Override
                public JsonElement serialize(GetPrehandoverItemDetailArg src, Type jsonElement, JsonSerializationContext context) {
                    JsonObject jObj = new JsonObject();
                    jObj.addProperty("Version", "1.0.0");
                    addBaseArguments(jObj);
                    return jObj;
                }
            };

            // A new Gson is built on each call. registerTypeAdapter binds only the exact class,
            // and toJson(mArg) uses mArg's runtime class, so a subclass instance would be written
            // by reflection and skip this serializer. serializeNulls keeps a null base value, for
            // example a null device info, as "DeviceInfo":null instead of dropping the key.
            // disableHtmlEscaping leaves characters such as < > & = unescaped.
            Gson gson = new GsonBuilder().registerTypeAdapter(GetPrehandoverItemDetailArg.class, serializer)
                    .serializeNulls().disableHtmlEscaping().create();
            // The whole payload travels as a single form argument named "JsonData". If mArg were
            // null, Gson would write the text "null".
            return new RequestArg[]{
                    new RequestArg("JsonData", gson.toJson(mArg))
            };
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
            return "PrehandoverItem单个详情";
        }

        /**
         * The request wraps arg unchanged. The Language that is sent is still read from the module
         * when getHttpRequestArgs runs.
         */
        public static HttpRequestable newInstance(Locale locale, GetPrehandoverItemDetailArg arg){
            return new GetPrehandoverItemDetail(arg);
        }
    }

    /**
     * Paged request. Page and start position are managed by MultiPageRequesterV2, and each
     * serialization reads them afresh.
     */
    public static class GetMultiPrehandoverItemList extends MultiPageRequesterV2 {
        private GetPrehandoverItemMultiListArg mArg;

        /**
         * The constructor takes the server time first and the page second, but the superclass
         * takes them the other way round. Keep this swap in mind when adding callers.
         */
        public GetMultiPrehandoverItemList(String serverTime, int initPage
                , GetPrehandoverItemMultiListArg arg) {
            super(initPage, serverTime);
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // As with the other requests, both branches are identical apart from being separate
            // objects.
            JsonSerializer<GetPrehandoverItemMultiListArg> serializer = isOwnerSideServer() ?
                    new JsonSerializer<GetPrehandoverItemMultiListArg>() {
                        @Override
                        public JsonElement serialize(GetPrehandoverItemMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jObj = new JsonObject();
                            jObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jObj);
                            // getStartTag and getPage are called inside serialize, so the JSON
                            // reflects the paging state of the requester at the moment
                            // getHttpRequestArgs is called, not at construction.
                            jObj.addProperty("CurrentServerTime", getStartTag());
                            jObj.addProperty("page", getPage());
                            return jObj;
                        }
                    } : new JsonSerializer<GetPrehandoverItemMultiListArg>() {
                @Override
                public JsonElement serialize(GetPrehandoverItemMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jObj = new JsonObject();
                    jObj.addProperty("Version", "1.0.0");
                    addBaseArguments(jObj);
                    jObj.addProperty("CurrentServerTime", getStartTag());
                    jObj.addProperty("page", getPage());
                    return jObj;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetPrehandoverItemMultiListArg.class, serializer)
                    .serializeNulls().disableHtmlEscaping().create();
            return new RequestArg[]{
                    new RequestArg("JsonData", gson.toJson(mArg))
            };
        }

        public static MutiPageRequester getInstance(GetPrehandoverItemMultiListArg arg, Locale locale) {
            // Every instance from this factory starts at page 1 with the same fixed start time
            // string, so a first load always begins from that same point.
            return new GetMultiPrehandoverItemList("2015-08-01T00:00:00", 1, arg);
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
            return "PrehandoverItem多页加载";
        }
    }

    /**
     * Holds the item id for the data manager's multi-list interface. The serializer above does not
     * read it, so the id is available to local code only.
     */
    public static class GetPrehandoverItemMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mPrehandoverItemId;

        public GetPrehandoverItemMultiListArg(String prehandoverItemId){
            this.mPrehandoverItemId = prehandoverItemId;
        }

        public String getPrehandoverItemId() {
            return mPrehandoverItemId;
        }
    }

    public static class GetPrehandoverItemList implements HttpRequestableV2 {
        private GetPrehandoverItemListArg mArg;

        public GetPrehandoverItemList(GetPrehandoverItemListArg arg){
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The payload is Version plus the base arguments. None of the list argument's
            // malfunction, class or point fields are written by this serializer.
            JsonSerializer<GetPrehandoverItemListArg> serializer = isOwnerSideServer() ?
                    new JsonSerializer<GetPrehandoverItemListArg>() {
                        @Override
                        public JsonElement serialize(GetPrehandoverItemListArg src, Type jsonElement, JsonSerializationContext context) {
                            JsonObject jObj = new JsonObject();
                            jObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jObj);
                            return jObj;
                        }
                    } : new JsonSerializer<GetPrehandoverItemListArg>() {
                @Override
                public JsonElement serialize(GetPrehandoverItemListArg src, Type jsonElement, JsonSerializationContext context) {
                    JsonObject jObj = new JsonObject();
                    jObj.addProperty("Version", "1.0.0");
                    addBaseArguments(jObj);
                    return jObj;
                }
            };
            // Same Gson setup as the other requests: exact-class adapter, nulls kept and no HTML
            // escaping.
            Gson gson = new GsonBuilder().registerTypeAdapter(GetPrehandoverItemListArg.class, serializer)
                    .serializeNulls().disableHtmlEscaping().create();
            return new RequestArg[] {
                    new RequestArg("JsonData", gson.toJson(mArg))
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "GetPrehandoverItemList";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverItem单页加载";
        }

        /**
         * The parameter named appEstateId is actually the list argument object and is passed
         * straight to the constructor.
         */
        public static HttpRequestable newInstance(Locale locale
                , GetPrehandoverItemListArg appEstateId){
            return new GetPrehandoverItemList(appEstateId);
        }
    }

    /**
     * List query argument. Every field except the user is set in the constructor and can be
     * changed through its setter. The user stays null until setUser is called.
     */
    public static class GetPrehandoverItemListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private String MalfunctionId;
        private String mAppStaffMalfunctionClassId;
        private String mMalfunctionClassId;
        private String mPointName;
        private String mPointLocation;
        private UserInterface mUser;

        public GetPrehandoverItemListArg(String appStaffMalfunctionClassId
                , String malfunctionId
                , String malfunctionClassId
                , String pointName, String appAreaId, String pointLocation){
            this.MalfunctionId = malfunctionId;
            this.mAppStaffMalfunctionClassId = appStaffMalfunctionClassId;
            this.mMalfunctionClassId = malfunctionClassId;
            this.mPointName = pointName;
            this.mPointLocation = pointLocation;
        }

        public String getAppStaffMalfunctionClassId() {
            return mAppStaffMalfunctionClassId;
        }

        /**
         * The id reported to the data manager is the malfunction id, so setMalfunctionId also
         * changes the id returned here.
         */
        public String getIdStr() {
            return getMalfunctionId();
        }

        public String getMalfunctionClassId() {
            return mMalfunctionClassId;
        }

        public String getMalfunctionId() {
            return MalfunctionId;
        }

        public String getPointLocation() {
            return mPointLocation;
        }

        public String getPointName() {
            return mPointName;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setMalfunctionClassId(String malfunctionClassId) {
            this.mMalfunctionClassId = malfunctionClassId;
        }

        public void setMalfunctionId(String malfunctionId) {
            this.MalfunctionId = malfunctionId;
        }

        public void setPointLocation(String pointLocation) {
            this.mPointLocation = pointLocation;
        }

        public void setPointName(String pointName) {
            this.mPointName = pointName;
        }

        public void setUser(UserInterface user) {
            this.mUser = user;
        }
    }

    /**
     * Argument for loading an item for editing. It only carries flags about where the item lives
     * locally.
     */
    public static class GetPrehandoverItemDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg{
        //私有信息
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        /**
         * True when the item was added locally rather than loaded from the server. The data
         * manager reads it through isLocalAdditionBuzObj.
         */
        public GetPrehandoverItemDetail4EditingArg(boolean isLocalAdditionBuzObj){
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            //暂时不存储本地
            mIsSaveLocalInDisk = false;
            // The field is reset to false before it is returned, so this method returns false on
            // every call whatever the field held before.
            return mIsSaveLocalInDisk;
        }
    }

    /**
     * Detail argument whose getIdStr returns the prehandover item id. The serializer in
     * GetPrehandoverItemDetail does not include the id in the JSON.
     */
    public static class GetPrehandoverItemDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg{
        private final String mPrehandoverItemId;

        public GetPrehandoverItemDetailArg(String prehandoverItemId){
            mPrehandoverItemId = prehandoverItemId;
        }

        @Override
        public String getIdStr() {
            return getPrehandoverItemId();
        }

        public String getPrehandoverItemId() {
            return mPrehandoverItemId;
        }
    }

    public static class UploadPrehandoverItem implements HttpRequestableV2 {
        private final UploadPrehandoverItemArg mArg;

        public UploadPrehandoverItem(UploadPrehandoverItemArg arg){
            mArg = arg;
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Upload uses the same Version-plus-base-arguments payload as the other requests. The
            // item id in the argument is not added to the JSON here.
            JsonSerializer<UploadPrehandoverItemArg> serializer = isOwnerSideServer() ?
                    new JsonSerializer<UploadPrehandoverItemArg>() {
                        @Override
                        public JsonElement serialize(UploadPrehandoverItemArg src, Type jsonElement, JsonSerializationContext context) {
                            JsonObject jObj = new JsonObject();
                            jObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jObj);

                            return jObj;
                        }
                    }
                    : new JsonSerializer<UploadPrehandoverItemArg>() {
                @Override
                public JsonElement serialize(UploadPrehandoverItemArg src, Type jsonElement, JsonSerializationContext context) {
                    JsonObject jObj = new JsonObject();
                    jObj.addProperty("Version", "1.0.0");
                    addBaseArguments(jObj);
                    return jObj;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(UploadPrehandoverItemArg.class, serializer)
                    .serializeNulls().disableHtmlEscaping().create();
            return new RequestArg[]{
                    new RequestArg("JsonData", gson.toJson(mArg))
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "UploadPrehandoverItem";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverItem新增或编辑";
        }

        /**
         * Used for both additions and edits, as the method description says. The locale plays no
         * part in the request built here.
         */
        public static HttpRequestable newAdditionInstance(Locale locale
                , UploadPrehandoverItemArg arg){
            return new UploadPrehandoverItem(arg);
        }
    }

    public static class UploadPrehandoverItemArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private final String mPrehandoverItemId;
        private UserInterface mUser;

        public UploadPrehandoverItemArg(String prehandoverItemId){
            mPrehandoverItemId = prehandoverItemId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Delete request. The language id passed to the constructor is kept in a field, while the
     * Language sent in the JSON comes from addBaseArguments.
     */
    public static class DeletePrehandoverItem implements HttpRequestableV2 {
        private String UserToken;
        private String userId;
        private int Language;
        private DeletePrehandoverItemArg mArg;

        public DeletePrehandoverItem(int Language, DeletePrehandoverItemArg arg){
            mArg = arg;
            this.Language = Language;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<DeletePrehandoverItemArg> serializer = isOwnerSideServer() ?
                    new JsonSerializer<DeletePrehandoverItemArg>() {
                        @Override
                        public JsonElement serialize(DeletePrehandoverItemArg src, Type jsonElement, JsonSerializationContext context) {
                            JsonObject jObj = new JsonObject();
                            jObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jObj);
                            return jObj;
                        }
                    }
                    : new JsonSerializer<DeletePrehandoverItemArg>() {
                @Override
                public JsonElement serialize(DeletePrehandoverItemArg src, Type jsonElement, JsonSerializationContext context) {
                    JsonObject jObj = new JsonObject();
                    jObj.addProperty("Version", "1.0.0");
                    addBaseArguments(jObj);
                    return jObj;
                }
            };

            // The payload again contains only Version and the base arguments built by the
            // serializer chosen above.
            Gson gson = new GsonBuilder().registerTypeAdapter(DeletePrehandoverItemArg.class, serializer)
                    .serializeNulls().disableHtmlEscaping().create();
            return new RequestArg[]{
                    new RequestArg("JsonData", gson.toJson(mArg))
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "DeletePrehandoverItem";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverItem删除";
        }

        public static HttpRequestable newInstance(Locale locale
                , DeletePrehandoverItemArg arg){
            // resolveLanguageId returns an Integer that is unboxed into the int constructor
            // parameter, so a null result would throw NullPointerException here.
            int languageId = resolveLanguageId(locale);
            return new DeletePrehandoverItem(languageId, arg);
        }
    }

    public static class EditPrehandoverItem implements HttpRequestableV2 {
        private EditPrehandoverItemArg mArg;

        public EditPrehandoverItem(EditPrehandoverItemArg arg){
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Edit is the only request here that adds user credentials after the base arguments.
            JsonSerializer<EditPrehandoverItemArg> serializer = isOwnerSideServer() ?
                    new JsonSerializer<EditPrehandoverItemArg>() {
                        @Override
                        public JsonElement serialize(EditPrehandoverItemArg src, Type jsonElement, JsonSerializationContext context) {
                            JsonObject jObj = new JsonObject();
                            jObj.addProperty("Version", "1.0.0");
                            addBaseArguments(jObj);
                            // Precondition: setUser must be called on the argument before
                            // getHttpRequestArgs. Otherwise extractUser returns null and this line
                            // throws NullPointerException while serializing. With serializeNulls,
                            // a user whose token is null still sends "UserToken":null.
                            jObj.addProperty("UserToken", EditPrehandoverItemArg.extractUser(src).getUserToken());
                            jObj.addProperty("UserId", EditPrehandoverItemArg.extractUser(src).getUserId());

                            return jObj;
                        }
                    }
                    : new JsonSerializer<EditPrehandoverItemArg>() {
                @Override
                public JsonElement serialize(EditPrehandoverItemArg src, Type jsonElement, JsonSerializationContext context) {
                    JsonObject jObj = new JsonObject();
                    jObj.addProperty("Version", "1.0.0");
                    addBaseArguments(jObj);
                    jObj.addProperty("UserToken", EditPrehandoverItemArg.extractUser(src).getUserToken());
                    jObj.addProperty("UserId", EditPrehandoverItemArg.extractUser(src).getUserId());
                    return jObj;
                }
            };

            // The serializer is registered for the exact EditPrehandoverItemArg class, matching
            // the runtime class of mArg so the credentials are included.
            Gson gson = new GsonBuilder().registerTypeAdapter(EditPrehandoverItemArg.class, serializer)
                    .serializeNulls().disableHtmlEscaping().create();

            return new RequestArg[]{
                    new RequestArg("JsonData", gson.toJson(mArg))
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "EditPrehandoverItem";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverItem編輯或更改";
        }
    }

    /**
     * Edit argument. It carries only the user set through setUser, which the edit serializer reads
     * through extractUser.
     */
    public static class EditPrehandoverItemArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private UserInterface mUser;

        public EditPrehandoverItemArg(String appArrangementId){
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

        /**
         * Static accessor that lets the serializer read the private user field from a given
         * instance. It returns null until setUser has been called on it.
         */
        public static UserInterface extractUser(EditPrehandoverItemArg data) {
            return data.mUser;
        }
    }

    /**
     * Delete argument required by the data manager's delete interface. It stores no fields, so
     * nothing from it can appear in the delete payload.
     */
    public static class DeletePrehandoverItemArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeletePrehandoverItemArg(String prehandoverItemId){

        }
    }
}

/*
 * Builds the backend requests that the location-selection module sends for buildings: the unit and
 * floor list, estate details (single and paged), upload, modification and delete. Each nested
 * request turns an argument object into RequestArg name/value pairs plus the method name the
 * transport layer calls. The list request builds a JSON body whose shared fields come from the
 * LocationSelectionModule singleton through setBaseArguments. That module must therefore already
 * hold an estate, server options and a context before such a body is serialized. Language ids for
 * every request come from one mapping from locale to integer.
 */
package com.welbelia.basic.fun.locationSelection.building.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.fun.locationSelection.LocationSelectionModule;
import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class BuildingServerInterface {

    /**
     * Public entry point to the mapping from locale to language id; the upload and delete
     * factories call it with the caller's locale.
     */
    public static Integer getLanguageIdForLocale(Locale locale) {
        return getLanguageId(locale);
    }

    /**
     * SysRes picks one of the three integer candidates according to the language mode of the given
     * locale, and the choice becomes the Language value sent to the server.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(locale, Integer.valueOf(3), Integer.valueOf(2),
                Integer.valueOf(1));
    }

    /**
     * Request for the building, unit and floor list; the whole payload is one JSON string posted
     * under the JsonData key.
     */
    public static class GetBuildingList implements HttpRequestableV2 {

        private GetBuildingListArg mArg;

        public GetBuildingList(GetBuildingListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetBuildingListArg arg) {
            return new GetBuildingList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // A custom serializer replaces Gson's field reflection, so the body holds only the
            // properties added below, not the argument's own fields. The user is read from this
            // request's mArg through getArg.
            JsonSerializer<GetBuildingListArg> serializer = new JsonSerializer<GetBuildingListArg>() {
                @Override
                public JsonElement serialize(GetBuildingListArg arg, Type type, JsonSerializationContext jsonSerializationContext) {
                    JsonObject obj = new JsonObject();
                    /* Basic Arguments Settings*/
                    obj.addProperty("Version", "1.0.0");
                    // Adds the shared fields ahead of the user fields, which fixes their order in
                    // the output because JsonObject keeps insertion order.
                    BuildingServerInterface.applyBaseArguments(obj);
                    // getUser is dereferenced directly, so an argument built with a null user
                    // throws NullPointerException here, during serialization inside toJson.
                    obj.addProperty("UserToken", GetBuildingListArg.getUser(getArg(GetBuildingList.this)).getUserToken());
                    obj.addProperty("UserId", GetBuildingListArg.getUser(getArg(GetBuildingList.this)).getUserId());
                    /* Customized Arguments Settings*/
                    obj.addProperty("AreaType", 1);
                    return obj;
                }
            };
            // serializeNulls keeps properties whose value is null, such as an absent token, in the
            // output as explicit nulls instead of dropping them.
            GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(GetBuildingListArg.class, serializer).serializeNulls();
            // Without this, Gson escapes characters such as <, > and & in string values as unicode
            // escape sequences; here they stay literal in the body.
            gsonBuilder.disableHtmlEscaping();
            String jdata = gsonBuilder.create().toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", jdata)};
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "GetBuildingUnitFloor";
        }

        @Override
        public String getMethodDescription() {
            return " 1、作用： 獲取座、樓層、單位";
        }

        /**
         * Static accessor that lets the anonymous serializer reach the outer request's argument.
         */
        public static GetBuildingListArg getArg(GetBuildingList instance) {
            return instance.mArg;
        }
    }

    /**
     * Carries the user whose token and id go into the list request body; the user is fixed at
     * construction.
     */
    public static class GetBuildingListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private UserInterface mUser;

        public GetBuildingListArg(UserInterface user) {
            mUser = user;
        }

        public static UserInterface getUser(GetBuildingListArg instance) {
            return instance.mUser;
        }
    }

    /**
     * Detail request that sends only the building id, under the AppMerchantId key, to the
     * GetEstateList method.
     */
    public static class GetBuildingDetail implements HttpRequestable {

        private GetBuildingDetailArg mArg;


        public GetBuildingDetail(GetBuildingDetailArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetBuildingDetailArg arg) {
            return new GetBuildingDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{new RequestArg("AppMerchantId", mArg.getBuildingId())};
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }
    }


    public static class GetBuildingMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mBuildingId;

        public GetBuildingMultiListArg(String buildingId) {
            mBuildingId = buildingId;
        }

        public String getBuildingId() {
            return mBuildingId;
        }
    }

    /**
     * Public wrapper so that other request builders can add the same shared fields to their own
     * JSON bodies.
     */
    public static void applyBaseArguments(JsonObject obj) {
        setBaseArguments(obj);
    }

    /**
     * Uses the module's current language mode rather than a locale passed by the caller.
     */
    private static Integer getLanguageId() {
        return getLanguageId(LocationSelectionModule.getInstance().getLanguageMode());
    }

    @NonNull
    private static String getAppEstateId() {
        return LocationSelectionModule.getInstance().getEstate().getAppEstateId();
    }

    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(LocationSelectionModule.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        return LocationSelectionModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * Paged form of the estate-list call. The base class keeps the page size and start tag, and
     * this class supplies only the building id.
     */
    public static class GetMultiBuildingList extends MutiPageRequester {
        private GetBuildingMultiListArg mArg;

        /**
         * The base constructor takes (rowNumber, startTag), which is the reverse of this
         * constructor's parameter order.
         */
        public GetMultiBuildingList(String startTag, int rowNumber, GetBuildingMultiListArg arg) {
            super(rowNumber, startTag);
            mArg = arg;
        }

        /**
         * Each new requester starts from the same fixed start tag with a row number of 1.
         */
        public static MutiPageRequester getInstance(GetBuildingMultiListArg arg, Locale locale) {
            return new GetMultiBuildingList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            RequestArg[] arr = new RequestArg[1];
            arr[0] = new RequestArg("AppMerchantId", mArg.getBuildingId());
            return arr;
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }
    }

    /**
     * getIdStr and getBuildingId return the same id. The first serves the generic data manager
     * interface, and the second feeds the detail request's AppMerchantId argument.
     */
    public static class GetBuildingDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mBuildingId;

        public GetBuildingDetailArg(String buildingId) {
            mBuildingId = buildingId;
        }

        @Override
        public String getIdStr() {
            return mBuildingId;
        }

        public String getBuildingId() {
            return mBuildingId;
        }
    }

    /**
     * The local-addition flag is fixed at construction and has no setter.
     */
    public static class GetBuildingDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        public GetBuildingDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }
    }


    /**
     * Upload request shared by addition and modification. The factories serialize the argument to
     * JSON up front and store it with the user's id, token and language id. getHttpRequestArgs
     * then sends these as five separate parameters.
     */
    public static class UploadBuilding implements HttpRequestable {
        private String JsonData;

        private String userId;

        private String UserToken;

        private int Language;

        public UploadBuilding(String userId, String userToken, int language, String jsonData) {
            JsonData = jsonData;
            this.userId = userId;
            UserToken = userToken;
            Language = language;
        }

        /**
         * Resolves the language id from the caller's locale once, at construction, rather than
         * from the module's language mode.
         */
        public static HttpRequestable newAdditionInstance(
                Locale locale, UploadBuildingArg arg) {
            int languageId = getLanguageIdForLocale(locale);
            JsonSerializer<UploadBuildingArg> serializer = new JsonSerializer<UploadBuildingArg>() {
                @Override
                public JsonElement serialize(UploadBuildingArg arg, Type type, JsonSerializationContext jsonSerializationContext) {
                    JsonObject obj = new JsonObject();
                    return obj;
                }
            };
            String json = new GsonBuilder().registerTypeAdapter(UploadBuildingArg.class, serializer).serializeNulls().create().toJson(arg);
            return new UploadBuilding(arg.getUser().getUserId(), arg.getUser().getUserToken(), languageId, json);
        }

        /**
         * The credentials come from the separate user parameter, not from the argument object.
         */
        public static HttpRequestable newModificationInstance(
                UserInterface user, Locale locale, ModifyBuildingArg arg) {
            int languageId = getLanguageIdForLocale(locale);
            JsonSerializer<ModifyBuildingArg> serializer = new JsonSerializer<ModifyBuildingArg>() {
                @Override
                public JsonElement serialize(ModifyBuildingArg arg, Type type, JsonSerializationContext jsonSerializationContext) {
                    JsonObject obj = new JsonObject();
                    return obj;
                }
            };
            String json = new GsonBuilder().registerTypeAdapter(ModifyBuildingArg.class, serializer).serializeNulls().create().toJson(arg);
            return new UploadBuilding(user.getUserId(), user.getUserToken(), languageId, json);
        }

        /**
         * The JSON goes under the key mArg here, whereas the list request uses JsonData and the
         * delete request uses jsonData.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("mArg", JsonData),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language)};
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "UploadBuilding";
        }
    }

    public static class UploadBuildingArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private BuildingBean mBuildingBean;

        private UserInterface mUser;
        public UploadBuildingArg(String buildingId) {
        }

        public UploadBuildingArg(BuildingBean buildingBean) {
        }

        public BuildingBean getBuildingBean() {
            return mBuildingBean;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    public static class ModifyBuildingArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        private BuildingBean mBuildingBean;

        public ModifyBuildingArg(UserInterface user, BuildingBean buildingBean) {
        }

        public BuildingBean getBuildingBean() {
            return mBuildingBean;
        }
    }


    /**
     * Delete request. The language id is resolved from the caller's locale at construction, while
     * the argument is serialized only when getHttpRequestArgs runs.
     */
    public static class DeleteBuilding implements HttpRequestable {

        private String UserToken;
        private String userId;

        private DeleteBuildingArg mArg;

        private int Language;


        public DeleteBuilding(
                int language,
                DeleteBuildingArg arg) {

            mArg = arg;
            Language = language;
        }

        public static HttpRequestable newInstance(
                Locale locale, DeleteBuildingArg arg) {
            int languageId = getLanguageIdForLocale(locale);

            return new DeleteBuilding(languageId, arg);
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            // No type adapter is registered, so Gson writes the argument's declared fields by
            // reflection, and serializeNulls keeps null fields as explicit nulls.
            String jdata = new GsonBuilder().
                    serializeNulls().
                    create().
                    toJson(mArg);


            return new RequestArg[]{
                    new RequestArg("jsonData", jdata),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language)
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "DeleteBuilding";
        }
    }

    public static class DeleteBuildingArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeleteBuildingArg(String buildingId) {
        }
    }


    /**
     * Each getter reaches through LocationSelectionModule.getInstance(), so a missing estate or
     * server-options object throws NullPointerException here. The insertion order below sets the
     * field order in the JSON.
     */
    private static void setBaseArguments(JsonObject obj) {
        obj.addProperty("MasterSecret", getMasterSecret());
        obj.addProperty("AppEstateId", getAppEstateId());
        obj.addProperty("DeviceInfo", getDeviceInfoStr());
        obj.addProperty("ClientType", Integer.valueOf(2));
        obj.addProperty("Language", getLanguageId());
    }

    private static boolean isOwnerSide() {
        return LocationSelectionModule.getInstance().isOwnerSide();
    }




}

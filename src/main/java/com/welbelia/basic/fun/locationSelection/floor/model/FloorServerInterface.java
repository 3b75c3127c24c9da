/*
 * Defines the floor server calls: each HttpRequestable names a server method and builds its
 * RequestArg array from an argument object, and the argument classes carry the ids, beans and user
 * those requests read. Locales are turned into a numeric language id through SysRes. Delete and
 * upload requests put a Gson serialization of their argument, nulls included, into one parameter
 * next to user id, token, client type and language id. The paged list and the detail request both
 * call the same server method, with the id sent under AppMerchantId.
 */
package com.welbelia.basic.fun.locationSelection.floor.model;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class FloorServerInterface {

    /**
     * Public wrapper so that other classes get the same language id used by the delete and upload
     * requests.
     */
    public static Integer toLanguageId(Locale languageMode) {
        return getLanguageId(languageMode);
    }

    private static Integer getLanguageId(Locale languageMode) {
        // SysRes picks one of the three ids from the language mode; the mapping of locales to ids
        // lives there.
        return SysRes.chooseContentAccordingToLanguageMode(languageMode,
                Integer.valueOf(3),
                Integer.valueOf(2),
                Integer.valueOf(1));
    }

    /**
     * Paged requester that reaches MultiPageBuzObjDataSet through FloorDataModel; it sends only
     * the floor id.
     */
    public static class GetMultiFloorList extends MutiPageRequester {
        private GetFloorMultiListArg mArg;

        public GetMultiFloorList(String time, int pageSize, GetFloorMultiListArg arg) {
            super(pageSize, time);
            mArg = arg;
        }

        public static MutiPageRequester getInstance(GetFloorMultiListArg arg, Locale languageModel) {
            // Every instance starts from the same fixed timestamp with a page size of 1.
            return new GetMultiFloorList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId",
                            mArg.getFloorId())
            };
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }


        /**
         * Returns a null type tag, as every request class in this file does.
         */
        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Single-page floor list request built by FloorDataModel.createGetBuzObjListRequestable.
     */
    public static class GetFloorList implements HttpRequestable {
        private GetFloorListArg mArg;

        public GetFloorList(GetFloorListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale languageMode, GetFloorListArg arg) {
            return new GetFloorList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("userId",
                            mArg.FloorId),
            };
        }

        @Override
        public String getMethodName() {
            return "GetFloorList";
        }


        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Its public FloorId field is what GetFloorList sends; the constructor fills it from its
     * userId parameter.
     */
    public static class GetFloorListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        public GetFloorListArg(String userId) {
            FloorId = userId;
        }

        public String FloorId;
    }

    /**
     * Calls the same server method with the same key as GetMultiFloorList;
     * FloorDataModel.getOtherFloorObservable takes the first element of the returned array.
     */
    public static class GetFloorDetail implements HttpRequestable {
        private FloorServerInterface.GetFloorDetailArg mArg;

        public GetFloorDetail(FloorServerInterface.GetFloorDetailArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale languageMode, FloorServerInterface.GetFloorDetailArg arg) {
            return new FloorServerInterface.GetFloorDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", mArg.getFloorId())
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
    }

    /**
     * Detail argument whose id is both sent by GetFloorDetail and exposed through getIdStr.
     */
    public static class GetFloorDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mFloorId;

        public GetFloorDetailArg(String floorId) {
            mFloorId = floorId;
        }

        public String getFloorId() {
            return mFloorId;
        }

        @Override
        public String getIdStr() {
            return mFloorId;
        }
    }

    /**
     * Delete request; FloorDataModel builds it through newInstance with the model's locale.
     */
    public static class DeleteFloor implements HttpRequestable {
        private FloorServerInterface.DeleteFloorArg mArg;
        private String userId;
        private String UserToken;
        private int Language;

        /**
         * Only the language id and the argument are stored; the factory computes the id from the
         * locale.
         */
        public DeleteFloor(int languageId, FloorServerInterface.DeleteFloorArg arg) {
            mArg = arg;
            Language = languageId;
        }

        public static HttpRequestable newInstance(Locale languageMode, FloorServerInterface.DeleteFloorArg arg) {
            final int languageId = getLanguageId(languageMode);
            return new FloorServerInterface.DeleteFloor(languageId, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // serializeNulls keeps fields that are null as JSON null in the jsonData value instead
            // of dropping them.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            String serializeArg = gsonBuilder.create().toJson(mArg);
            // Sends the serialized argument as jsonData, together with user id, token, client type
            // 2 and the language id.
            return new RequestArg[]{
                    new RequestArg("jsonData",
                            serializeArg),
                    new RequestArg("userId", this.userId),
                    new RequestArg("UserToken", this.UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language),
            };
        }

        @Override
        public String getMethodName() {
            return "DeleteFloor";
        }


        @Override
        public String getTypeTag() {
            return null;
        }
    }

    public static class DeleteFloorArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteFloorArg(String seriaId) {
        }
    }

    /**
     * Shared by add and modify: both factories produce the same method name and parameter layout
     * and differ only in how the user and the JSON are obtained.
     */
    public static class UploadFloor implements HttpRequestable {
        private String userId;
        private String UserToken;
        private int Language;
        private String JsonData;

        /**
         * Stores JSON that is already serialized, so all handling of the argument happens in the
         * two factories.
         */
        public UploadFloor(String userId, String userToken, int languageId, String serializeArg) {
            JsonData = serializeArg;
            this.userId = userId;
            UserToken = userToken;
            Language = languageId;
        }

        /**
         * Reads the user id and token from arg.getUser(), so setUser must be called on the
         * argument first or a NullPointerException follows.
         */
        public static HttpRequestable newAdditionInstance(Locale languageMode, FloorServerInterface.UploadFloorArg arg) {
            final int languageId = getLanguageId(languageMode);
            JsonSerializer<FloorServerInterface.UploadFloorArg> notSerializeFloorId = new JsonSerializer<FloorServerInterface.UploadFloorArg>() {
                @Override
                public JsonElement serialize(FloorServerInterface.UploadFloorArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject mjsonObject = new JsonObject();

                    return mjsonObject;
                }
            };

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(FloorServerInterface.UploadFloorArg.class, notSerializeFloorId);
            gsonBuilder.serializeNulls();
            String serializeArg = gsonBuilder.create().toJson(arg);
            return new UploadFloor(arg.getUser().getUserId(), arg.getUser().getUserToken(), languageId, serializeArg);
        }

        /**
         * Takes the user separately because ModifyFloorArg stores none; user must be non-null,
         * since its id and token are read directly.
         */
        public static HttpRequestable newModificationInstance(UserInterface user, Locale languageMode, FloorServerInterface.ModifyFloorArg arg) {
            final int languageId = getLanguageId(languageMode);
            JsonSerializer<FloorServerInterface.ModifyFloorArg> notSerializeAddressId = new JsonSerializer<FloorServerInterface.ModifyFloorArg>() {
                @Override
                public JsonElement serialize(FloorServerInterface.ModifyFloorArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject mjsonObject = new JsonObject();

                    return mjsonObject;
                }
            };

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(FloorServerInterface.ModifyFloorArg.class, notSerializeAddressId);
            gsonBuilder.serializeNulls();
            String serializeArg = gsonBuilder.create().toJson(arg);
            return new UploadFloor(user.getUserId(), user.getUserToken(), languageId, serializeArg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The JSON text goes under the key mArg here, whereas DeleteFloor uses jsonData.
            return new RequestArg[]{
                    new RequestArg("mArg",
                            JsonData),
                    new RequestArg("userId", this.userId),
                    new RequestArg("UserToken", this.UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language),
            };
        }

        @Override
        public String getMethodName() {
            return "UploadFloor";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * getUser returns whatever setUser last stored and is null before that; newAdditionInstance
     * depends on it.
     */
    public static class UploadFloorArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private FloorBean mFloorBean;
        private UserInterface mUser;

        public UploadFloorArg(String serialId) {
        }

        public UploadFloorArg(FloorBean floorBean) {
        }

        public FloorBean getFloorBean() {
            return mFloorBean;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    /**
     * The id given here is sent as AppMerchantId by GetMultiFloorList.
     */
    public static class GetFloorMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mFloorId;

        public GetFloorMultiListArg(String FloorId) {
            mFloorId = FloorId;
        }

        public String getFloorId() {
            return mFloorId;
        }
    }

    public static class ModifyFloorArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private FloorBean mFloorBean;

        public ModifyFloorArg(UserInterface user, FloorBean floorBean) {
        }

        public FloorBean getFloorBean() {
            return mFloorBean;
        }
    }

    public static class GetFloorDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private boolean mIsLocalAdditionBuzObj;
        private boolean mIsSaveLocalInDisk;

        /**
         * Only the local-addition flag comes from the caller.
         */
        public GetFloorDetail4EditingArg(boolean isLocalAdditionBuzObj) {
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

}

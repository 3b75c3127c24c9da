/*
 * Builds the server requests for pre-defect-state records. Small argument classes carry the
 * inputs, and HttpRequestable implementations turn them into a server method name plus an array of
 * named RequestArg values. Delete and upload requests serialize their argument with Gson and send
 * it as one JSON string, together with userId, UserToken, a ClientType of 2 and a language id that
 * their factories derive from the locale through SysRes. The list, detail and multi-page requests
 * each send a single id value. Every getTypeTag here returns null.
 */
package com.welbelia.fun.handoverv2.defectState.model;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.defectState.model.bean.PreDefectStateBean;
import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2Role;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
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

public class PreDefectStateServerInterface {
    /**
     * Public entry point for the mapping below, used by each factory that sends a Language value.
     */
    public static Integer getLanguageIdForLocale(Locale languageMode) {
        return getLanguageId(languageMode);
    }

    /**
     * SysRes picks one of the ids 3, 2 or 1 according to the locale; the result becomes the
     * Language request value.
     */
    private static Integer getLanguageId(Locale languageMode) {
        return SysRes.chooseContentAccordingToLanguageMode(languageMode,
                3,
                2,
                1);
    }

    /**
     * Carries the delete argument that DeletePreDefectState serializes into its jsonData value.
     */
    public static class DeletePreDefectStateArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeletePreDefectStateArg(String naId) {
        }
    }

    public static class DeletePreDefectState implements HttpRequestable {
        private DeletePreDefectStateArg mArg;
        private String userId;
        private String UserToken;
        private int Language;

        /**
         * The language id must already be resolved; newInstance does that from a locale.
         */
        public DeletePreDefectState(int languageId, DeletePreDefectStateArg arg) {
            mArg = arg;
            Language = languageId;
        }

        /**
         * The locale is resolved to an id once, here, so the request keeps that language even if
         * the module's locale changes later.
         */
        public static HttpRequestable newInstance(Locale languageMode, DeletePreDefectStateArg arg) {
            int languageId = getLanguageIdForLocale(languageMode);
            return new DeletePreDefectState(languageId, arg);
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            // serializeNulls keeps null fields in the output as explicit nulls instead of dropping
            // them. A new Gson is built on each call.
            Gson gson = new
                    GsonBuilder().serializeNulls().
                    create();
            String jsonData = gson.toJson(mArg);
            // The JSON goes under the key jsonData, and ClientType is always 2.
            return new RequestArg[]{
                    new RequestArg("jsonData", jsonData),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language),
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "DeleteNaHistory";
        }

    }


    /**
     * Modification argument handed to UploadPreDefectState.newModificationInstance, which takes
     * the credentials from its own user parameter rather than from here.
     */
    public static class ModifyPreDefectStateArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private PreDefectStateBean mPreDefectStateBean;

        public ModifyPreDefectStateArg(UserInterface user, PreDefectStateBean naBean) {
        }

        public PreDefectStateBean getPreDefectStateBean() {
            return mPreDefectStateBean;
        }
    }


    /**
     * Both constructors keep only the user, whose id and token newAdditionInstance copies into the
     * request, so the user must not be null.
     */
    public static class UploadPreDefectStateArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private PreDefectStateBean mPreDefectStateBean;
        private UserInterface mUser;

        public UploadPreDefectStateArg(UserInterface user, String naId) {
            mUser = user;
        }

        public UploadPreDefectStateArg(UserInterface user, PreDefectStateBean buzObj) {
            mUser = user;
        }


        public PreDefectStateBean getPreDefectStateBean() {
            return mPreDefectStateBean;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Serves both additions and modifications. The two factories differ only in where they take
     * the credentials from; both call the same server method with a payload that is already
     * serialized.
     */
    public static class UploadPreDefectState implements HttpRequestable {

        private String userId;
        private String UserToken;
        private int Language;
        private String JsonData;

        public UploadPreDefectState(String userId, String userToken, int Language, String jsonData) {
            JsonData = jsonData;
            this.userId = userId;
            UserToken = userToken;
            this.Language = Language;
        }

        /**
         * Registering a serializer for UploadPreDefectStateArg makes Gson call it instead of
         * reflecting over the fields. It returns a new empty JsonObject, so JsonData is always an
         * empty JSON object and serializeNulls has nothing to add.
         */
        public static HttpRequestable newAdditionInstance(Locale languageMode, UploadPreDefectStateArg arg) {
            int languageId = getLanguageIdForLocale(languageMode);
            JsonSerializer<UploadPreDefectStateArg> serializer =
                    new JsonSerializer<UploadPreDefectStateArg>() {
                        @Override
                        public JsonElement
                        serialize(UploadPreDefectStateArg src, Type typeOfSrc, JsonSerializationContext context)
                        {
                            JsonObject jsonObject = new JsonObject();

                            return jsonObject;
                        }
                    };
            String JsonData = new
                    GsonBuilder().registerTypeAdapter(UploadPreDefectStateArg.class, serializer)
                    .serializeNulls().
                            create().toJson(arg);
            // The credentials come from the argument's user, which is read after serialization.
            return new UploadPreDefectState(arg.getUser().getUserId(),
                    arg.getUser().getUserToken(), languageId, JsonData);
        }

        /**
         * Follows the same steps as newAdditionInstance with the same empty-object serializer, but
         * the id and token come from the user parameter, which must not be null. The argument
         * supplies only the JSON.
         */
        public static HttpRequestable newModificationInstance(UserInterface user, Locale languageMode, ModifyPreDefectStateArg arg) {
            int languageId = getLanguageIdForLocale(languageMode);
            JsonSerializer<ModifyPreDefectStateArg> serializer =
                    new JsonSerializer<ModifyPreDefectStateArg>() {
                        @Override
                        public JsonElement
                        serialize(ModifyPreDefectStateArg src, Type typeOfSrc, JsonSerializationContext context)
                        {
                            JsonObject jsonObject = new JsonObject();

                            return jsonObject;
                        }
                    };
            String JsonData = new
                    GsonBuilder().registerTypeAdapter(ModifyPreDefectStateArg.class, serializer)
                    .serializeNulls().
                            create().toJson(arg);
            return new UploadPreDefectState(user.getUserId(),
                    user.getUserToken(), languageId, JsonData);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The payload goes under the key mArg here, unlike the jsonData key of the delete
            // request; ClientType is again fixed at 2.
            return new RequestArg[]{
                    new RequestArg("mArg", JsonData),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language),
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "UploadNaHistory";
        }
    }


    /**
     * Immutable query for the multi-page list; its id is sent as AppMerchantId on every page
     * request.
     */
    public static class GetPreDefectStateMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mPreDefectStateId;

        public GetPreDefectStateMultiListArg(String naId) {
            mPreDefectStateId = naId;
        }

        public String getPreDefectStateId() {
            return mPreDefectStateId;
        }

    }

    public static class GetPreDefectStateDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mPreDefectStateId;

        /**
         * getIdStr and getPreDefectStateId return the same id; getIdStr is the one the base
         * interface requires.
         */
        public GetPreDefectStateDetailArg(String preDefectStateId) {
            super();
            mPreDefectStateId = preDefectStateId;
        }

        @Override
        public String getIdStr() {
            return mPreDefectStateId;
        }

        public String getPreDefectStateId() {
            return mPreDefectStateId;
        }


    }

    public static class GetPreDefectStateDetail implements HttpRequestable {
        private GetPreDefectStateDetailArg mArg;

        public GetPreDefectStateDetail(GetPreDefectStateDetailArg arg) {
            mArg = arg;
        }

        /**
         * The locale is not used; this request carries no language, user or token values.
         */
        public static HttpRequestable newInstance(Locale languageMode, GetPreDefectStateDetailArg arg) {
            return new GetPreDefectStateDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", mArg.getPreDefectStateId()),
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

    }

    /**
     * The role is a public field that is read only when the request arguments are built, so it can
     * be swapped until then but must not be null by that time.
     */
    public static class GetPreDefectStateListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        public HandoverV2Role mHandoverV2Role;

        public GetPreDefectStateListArg(HandoverV2Role handoverV2Role) {
            mHandoverV2Role = handoverV2Role;
        }
    }

    public static class GetPreDefectStateList implements HttpRequestable {
        private GetPreDefectStateListArg mArg;

        public GetPreDefectStateList(GetPreDefectStateListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale languageMode, GetPreDefectStateListArg arg) {
            return new GetPreDefectStateList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The role's id is sent under the key userId.
            return new RequestArg[]{
                    new RequestArg("userId", mArg.mHandoverV2Role.getRoleId()),
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "GetNaHistoryList";
        }

    }


    /**
     * Only isLocalAdditionBuzObj reflects the constructor argument.
     */
    public static class GetPreDefectStateDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        public GetPreDefectStateDetail4EditingArg(boolean isLocalAddition) {
            mIsLocalAdditionBuzObj = isLocalAddition;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * Sets the flag to false before returning it, so this always reports false, whatever the
         * field held.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }
    }


    /**
     * Passes the start page and last-update string to MutiPageRequester and keeps the query
     * argument for building each request.
     */
    public static class GetMultiPreDefectStateList extends MutiPageRequester {
        private GetPreDefectStateMultiListArg mArg;

        public GetMultiPreDefectStateList(String lastUpdate, int startPageIndex, GetPreDefectStateMultiListArg arg) {
            super(startPageIndex, lastUpdate);
            mArg = arg;
        }

        /**
         * The locale is not used, and every requester starts at page 1 with the same fixed
         * last-update string, so a start page chosen by the caller does not reach it.
         */
        public static MutiPageRequester getInstance(GetPreDefectStateMultiListArg arg, Locale languageMode) {
            return new GetMultiPreDefectStateList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Each request sends only the query id under AppMerchantId; a null argument fails
            // here.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", mArg.getPreDefectStateId()),
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            // Same server method as the detail request, also keyed by AppMerchantId.
            return "GetEstateList";
        }

    }
}

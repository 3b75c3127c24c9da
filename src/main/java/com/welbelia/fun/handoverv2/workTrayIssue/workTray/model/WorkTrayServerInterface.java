/*
 * Builds the request objects for a work-tray server API. Each nested HttpRequestableV2 pairs a
 * method name and description with a getHttpRequestArgs that turns its argument object into JSON
 * through a Gson serializer registered for that argument type. Every serializer writes a version
 * string and then the shared base fields from setBaseArguments. Those fields are read from the
 * WorkTrayIssueModule singleton and the app configuration at call time, so the module must be set
 * up before any request args are built. The argument classes carry the user, floor and class ids
 * that some serializers add, and the multi-page list request extends MultiPageRequesterV2 and
 * returns fixed arguments instead of JsonData.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.WorkTrayIssueModule;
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
     * Public entry point used by the request factories to turn a caller-supplied locale into the
     * numeric language id.
     */
    public static Integer getLanguageIdForLocale(Locale locale) {
        return getLanguageId(locale);
    }

    /**
     * Delegates to SysRes, which picks one of the three candidate ids 3, 2 or 1 according to the
     * locale's language mode; the mapping itself lives in SysRes.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(locale, Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1));
    }

    /**
     * 为获取数据请求加入基本参数
     *
     * @param jsonObject 请求参数封装 json
     */
    public static void addBaseArguments(JsonObject jsonObject) {
        // Mutates the given object in place, so callers should add their own fields after this
        // call only if they must not be overwritten, since addProperty replaces an existing key.
        setBaseArguments(jsonObject);
    }

    /**
     * Uses the app-wide language mode from BaseAppConfiguration rather than any locale passed to a
     * request factory, so the Language base field always follows the current app setting.
     */
    private static Integer getLanguageId() {
        return getLanguageId(BaseAppConfiguration.getInstance().getLanguageMode());
    }

    /**
     * Every request class consults this when choosing its serializer and, for the list request,
     * its description text.
     */
    public static boolean isOwnerSideEnabled() {
        return isOwnerSide();
    }

    public static Integer getCurrentLanguageId() {
        return getLanguageId();
    }

    /**
     * Read from the module's estate on every call, so a change of estate between building and
     * sending a request is reflected only when getHttpRequestArgs runs.
     */
    @NonNull
    private static String getAppEstateId() {
        return WorkTrayIssueModule.getInstance().getEstate().getAppEstateId();
    }


    /**
     * Device details come from SysRes using the module's context, which must be available when
     * args are built.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(WorkTrayIssueModule.getInstance().getContext());
    }

    /**
     * Taken from the module's background server options; it is the first base field written into
     * each request body.
     */
    @NonNull
    private static String getMasterSecret() {
        return WorkTrayIssueModule.getInstance().getBgServerOption().getMasterSecret();
    }

    private static boolean isOwnerSide() {
        return WorkTrayIssueModule.getInstance().isOwnerSide();
    }


    /**
     * Writes five keys in a fixed order. JsonObject keeps insertion order, so after the version
     * key a body reads MasterSecret, AppEstateId, DeviceInfo, ClientType, Language.
     */
    private static void setBaseArguments(JsonObject jsonData) {
        jsonData.addProperty("MasterSecret", getMasterSecret());
        jsonData.addProperty("AppEstateId", getAppEstateId());
        jsonData.addProperty("DeviceInfo", getDeviceInfoStr());
        // The client type is the constant 2, the same value the multi-page request sends as a
        // separate argument.
        jsonData.addProperty("ClientType", Integer.valueOf(2));
        // Integer value chosen by getLanguageId() from the current app language mode.
        jsonData.addProperty("Language", getLanguageId());

    }

    /**
     * Request for the EditWorkTray server method; its body holds the version, base fields and the
     * user's token and id.
     */
    public static class EditWorkTray implements HttpRequestableV2 {
        private EditWorkTrayArg mArg;

        public EditWorkTray(EditWorkTrayArg arg) {
            this.mArg = arg;
        }

        /**
         * Both branches build the same object, so the payload is identical whichever side the
         * module reports.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<EditWorkTrayArg> jsonSerializer;
            if (isOwnerSideEnabled()) {
                jsonSerializer = new JsonSerializer<EditWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(EditWorkTrayArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        // The user is read from the argument's mUser, so setUser must have been
                        // called before args are built, or getUserToken is invoked on null.
                        jsonObject.addProperty("UserToken", EditWorkTrayArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", EditWorkTrayArg.getUser(src).getUserId());
                        return jsonObject;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<EditWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(EditWorkTrayArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        jsonObject.addProperty("UserToken", EditWorkTrayArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", EditWorkTrayArg.getUser(src).getUserId());
                        return jsonObject;
                    }
                };
            }


            // serializeNulls keeps keys whose value is null (for example a missing user id) as
            // explicit JSON nulls instead of dropping them, and disableHtmlEscaping leaves
            // characters such as < > & unescaped in strings.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(EditWorkTrayArg.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            // The whole JSON body travels as a single form argument named JsonData.
            return new RequestArg[]{
                    new RequestArg("JsonData",gson.toJson(this.mArg))
            };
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
    }

    /**
     * Argument for EditWorkTray; only the user set through setUser reaches the request body.
     */
    public static class EditWorkTrayArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        private UserInterface mUser;

        public EditWorkTrayArg(String estateFacilityId) {

        }


        /**
         * Static accessor used from the anonymous serializer to reach the private user field.
         */
        public static UserInterface getUser(EditWorkTrayArg arg) {
            return arg.mUser;
        }

        public void setUser(UserInterface mUser) {
            this.mUser = mUser;
        }


    }

    /**
     * Request for the DeleteWorkTray server method; its body contains only the version and base
     * fields.
     */
    public static class DeleteWorkTray implements HttpRequestableV2 {
        private int Language;
        private String UserToken;
        private String userId;
        private DeleteWorkTrayArg mArg;

        /**
         * Stores the argument and the numeric language id passed in.
         */
        public DeleteWorkTray(int languageId, DeleteWorkTrayArg arg) {
            this.mArg = arg;
            this.Language=languageId;
        }

        /**
         * Converts the locale to a language id through getLanguageIdForLocale before constructing
         * the request.
         */
        public static HttpRequestable newInstance(Locale languageMode, DeleteWorkTrayArg arg) {
            int languageId = getLanguageIdForLocale(languageMode);
            return new DeleteWorkTray(languageId,arg);
        }


        /**
         * As with the edit request, both serializer branches are identical and add no fields from
         * the argument.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<DeleteWorkTrayArg> jsonSerializer;
            if (isOwnerSideEnabled()) {
                jsonSerializer = new JsonSerializer<DeleteWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(DeleteWorkTrayArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<DeleteWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(DeleteWorkTrayArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            }


            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(DeleteWorkTrayArg.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            return new RequestArg[]{
                    new RequestArg("JsonData",gson.toJson(this.mArg))
            };
        }


        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "DeleteWorkTray";
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray删除";
        }
    }

    /**
     * Argument for DeleteWorkTray; the request body does not read anything from it.
     */
    public static class DeleteWorkTrayArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteWorkTrayArg(String typeId) {

        }



    }

    /**
     * Request for the UploadWorkTray server method; its body carries the version and base fields.
     */
    public static class UploadWorkTray implements HttpRequestableV2 {
        private final UploadWorkTrayArg mArg;


        public UploadWorkTray(UploadWorkTrayArg mArg) {
            this.mArg = mArg;
        }

        /**
         * Builds the request from the argument alone.
         */
        public static HttpRequestable newAdditionInstance(Locale locale, UploadWorkTrayArg localAddModifyArg) {
            return new UploadWorkTray(localAddModifyArg);
        }

        /**
         * The serializer writes only the version and base fields, so nothing from the upload
         * argument appears in the JSON.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<UploadWorkTrayArg> jsonSerializer;
            if (isOwnerSideEnabled()) {
                jsonSerializer = new JsonSerializer<UploadWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(UploadWorkTrayArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<UploadWorkTrayArg>() {
                    @Override
                    public JsonElement serialize(UploadWorkTrayArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            }


            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(UploadWorkTrayArg.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            return new RequestArg[]{
                    new RequestArg("JsonData",gson.toJson(this.mArg))
            };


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
    }

    /**
     * Argument for UploadWorkTray holding a work-tray id and a user slot.
     */
    public static class UploadWorkTrayArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        private final String mWorkTrayId;

        private UserInterface mUser;

        public UploadWorkTrayArg(String workTrayId) {
            this.mWorkTrayId=workTrayId;
        }

        public UserInterface getUser() {
            return mUser;
        }


    }

    /**
     * Request for a single work-tray detail; the body is the version plus base fields only.
     */
    public static class GetWorkTrayDetail implements HttpRequestableV2 {
        private GetWorkTrayDetailArg mArg;

        public GetWorkTrayDetail(GetWorkTrayDetailArg arg) {
            this.mArg=arg;
        }

        /**
         * Wraps the argument in a new request.
         */
        public static HttpRequestable newInstance(Locale locale, GetWorkTrayDetailArg arg) {
            return new GetWorkTrayDetail(arg);

        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetWorkTrayDetailArg> jsonSerializer;
            if (isOwnerSideEnabled()) {
                jsonSerializer = new JsonSerializer<GetWorkTrayDetailArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<GetWorkTrayDetailArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        return jsonObject;
                    }
                };
            }


            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(GetWorkTrayDetailArg.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            return new RequestArg[]{
                    new RequestArg("JsonData",gson.toJson(this.mArg))
            };

        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            // Returns the server method name that is placed on the request for this detail call.
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray单个详情";
        }
    }

    /**
     * Argument for the detail request; getIdStr exposes the same work-tray id through the
     * BaseBuzObjDataManager interface.
     */
    public static class GetWorkTrayDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mWorkTrayId;

        public GetWorkTrayDetailArg(String workTrayId) {
            this.mWorkTrayId=workTrayId;
        }


        public String getWorkTrayId() {
            return mWorkTrayId;
        }


        @Override
        public String getIdStr() {
            return mWorkTrayId;
        }
    }

    /**
     * Flags used when loading a detail for editing: whether the object was added locally and
     * whether it is saved to disk.
     */
    public static class GetWorkTrayDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        /**
         * Only the local-addition flag is taken from the caller; the disk flag has no setter.
         */
        public GetWorkTrayDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            this.mIsLocalAdditionBuzObj=isLocalAdditionBuzObj;
        }



        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * Assigns false to the field and returns it, so this always reports false.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            return mIsSaveLocalInDisk=false;
        }
    }

    /**
     * Request for the GetMalfunctionClass server method, filtered by floor and location class ids
     * from its argument.
     */
    public static class GetWorkTrayList implements HttpRequestableV2 {
        private GetWorkTrayListArg mArg;

        public GetWorkTrayList(GetWorkTrayListArg arg) {
            this.mArg=arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetWorkTrayListArg arg) {
            return new GetWorkTrayList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches write the same keys: version, base fields, user token and id, Type 9,
            // HouseFloorInfoId and LocationMalfunctionClassId.
            JsonSerializer<GetWorkTrayListArg> jsonSerializer;
            if (isOwnerSideEnabled()) {
                jsonSerializer = new JsonSerializer<GetWorkTrayListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        jsonObject.addProperty("UserToken",GetWorkTrayListArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId",GetWorkTrayListArg.getUser(src).getUserId());
                        // Type is always the number 9 here, independent of the argument.
                        jsonObject.addProperty("Type",9);
                        // A null floor or class id is written as a JSON null because the Gson
                        // instance below enables serializeNulls.
                        jsonObject.addProperty("HouseFloorInfoId",GetWorkTrayListArg.getHouseFloorInfoId(src));
                        jsonObject.addProperty("LocationMalfunctionClassId",GetWorkTrayListArg.getLocationMalfunctionClassId(src));
                        return jsonObject;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<GetWorkTrayListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        // Like the edit request, this needs a non-null user in the argument,
                        // otherwise getUserToken is called on null.
                        jsonObject.addProperty("UserToken",GetWorkTrayListArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId",GetWorkTrayListArg.getUser(src).getUserId());
                        jsonObject.addProperty("Type",9);
                        jsonObject.addProperty("HouseFloorInfoId",GetWorkTrayListArg.getHouseFloorInfoId(src));
                        jsonObject.addProperty("LocationMalfunctionClassId",GetWorkTrayListArg.getLocationMalfunctionClassId(src));
                        return jsonObject;
                    }
                };
            }

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(GetWorkTrayListArg.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            return new RequestArg[]{
                    new RequestArg("JsonData",gson.toJson(this.mArg))
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * Both outcomes of the condition are the same string, so this always returns
         * GetMalfunctionClass.
         */
        @Override
        public String getMethodName() {
            String methodName = isOwnerSideEnabled() ? "GetMalfunctionClass" : "GetMalfunctionClass";
            return methodName;
        }

        /**
         * Starts with the four-type description and replaces it with the two-type text when the
         * module reports the owner side.
         */
        @Override
        public String getMethodDescription() {
            String description=" 1、作用：獲取事項分類、位置、Type\n" +
                    "     * 2、参数：\n" +
                    "     * Type：long 1.事项類別 2.事項位置 3.Type 4.Long Lead Item";
            if (isOwnerSideEnabled()) {
                description="1、作用：獲取事項分類與位置\n" +
                        "     * 2、参数：\n" +
                        "     * Type：long 1.事项類別 2.事項位置";
            }
            return description;
        }
    }

    /**
     * Argument for the list request; the constructor sets all three fields, so unlike the edit
     * argument no setter call is needed.
     */
    public static class GetWorkTrayListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private UserInterface mUser;
        private String HouseFloorInfoId;
        private String LocationMalfunctionClassId;

        public GetWorkTrayListArg(String houseFloorInfoId, UserInterface user, String locationMalfunctionClassId) {
            this.HouseFloorInfoId=houseFloorInfoId;
            this.mUser=user;
            this.LocationMalfunctionClassId=locationMalfunctionClassId;

        }
        /**
         * Static accessors let the anonymous serializers read the private fields.
         */
        public static UserInterface getUser(GetWorkTrayListArg arg) {
            return arg.mUser;
        }
        public static String getHouseFloorInfoId(GetWorkTrayListArg arg) {
            return arg.HouseFloorInfoId;
        }
        public static String getLocationMalfunctionClassId(GetWorkTrayListArg arg) {
            return arg.LocationMalfunctionClassId;
        }
        /**
         * Returns the same value as getLocationMalfunctionClassId, through an instance method.
         */
        public String getMalfunctionClassId() {
            return this.LocationMalfunctionClassId;
        }
    }

    /**
     * Paged list request built on MultiPageRequesterV2, which keeps the start tag and page number
     * read back through getStartTag and getPage.
     */
    public static class GetMultiWorkTrayList extends MultiPageRequesterV2 {
        private GetWorkTrayMultiListArg mArg;

        /**
         * 构造函数
         *
         * @param startTag
         * @param page
         * @param getBuzMultiObjListArg
         */
        public GetMultiWorkTrayList(String startTag, int page, GetWorkTrayMultiListArg getBuzMultiObjListArg) {
            // The base constructor takes page first and start tag second, the reverse of this
            // constructor's parameter order.
            super(page, startTag);
            this.mArg=getBuzMultiObjListArg;
        }

        /**
         * Always starts from page 1 with a fixed timestamp string as the start tag.
         */
        public static MutiPageRequester getInstance(GetWorkTrayMultiListArg getBuzMultiObjListArg, Locale locale) {
            return new GetMultiWorkTrayList("2015-08-01T00:00:00", 1, getBuzMultiObjListArg);
        }

        /**
         * The serializer would write version, base fields, the start tag as CurrentServerTime and
         * the page number.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetWorkTrayMultiListArg> jsonSerializer;
            if (isOwnerSideEnabled()) {
                jsonSerializer = new JsonSerializer<GetWorkTrayMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        jsonObject.addProperty("CurrentServerTime", getStartTag());
                        jsonObject.addProperty("page", getPage());
                        return jsonObject;
                    }
                };
            } else {
                jsonSerializer = new JsonSerializer<GetWorkTrayMultiListArg>() {
                    @Override
                    public JsonElement serialize(GetWorkTrayMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        addBaseArguments(jsonObject);
                        jsonObject.addProperty("CurrentServerTime", getStartTag());
                        jsonObject.addProperty("page", getPage());
                        return jsonObject;
                    }
                };
            }


            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(GetWorkTrayMultiListArg.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            // The serialized JSON is built but not sent; only the fixed arguments below are.
            gson.toJson(this.mArg);
            // Returns three fixed arguments: a merchant id string, client type 2 and the current
            // language id from the app configuration.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId","YOUR_APP_MERCHANT_ID"),
                    new RequestArg("ClientType",2),
                    new RequestArg("Language",getCurrentLanguageId())
            };

        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            // Returns the server method name that is placed on the request for this paged call.
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkTray多页加载";
        }
    }

    /**
     * Argument for the paged list request, holding a work-tray id that the serializer does not
     * read.
     */
    public static class GetWorkTrayMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mWorkTrayId;

        public GetWorkTrayMultiListArg(String workTrayId) {
            this.mWorkTrayId=workTrayId;
        }

        public String getWorkTrayId() {
            return mWorkTrayId;
        }
    }
}

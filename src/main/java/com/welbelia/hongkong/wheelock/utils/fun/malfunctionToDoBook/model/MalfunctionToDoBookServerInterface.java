/*
 * Builds the JSON request payloads for a malfunction to-do book service. Each nested request class
 * implements an HTTP requestable interface, reports a method name and returns one "JsonData"
 * argument built from a small argument class. When getHttpRequestArgs runs, it picks one of two
 * Gson serializers by asking the module singleton whether the app is on the owner side, then
 * writes a version string, the shared base fields from setBaseArguments and, for some requests,
 * fields copied from the argument object. The shared static helpers read the secret, estate id,
 * device info and language from MalfunctionToDoBookModule on every call, so the module must be
 * initialised before any payload is built.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.MalfunctionToDoBookModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookBean;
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

/**
 * Holds only nested static types and private static helpers, so it is used as a namespace and is
 * never instantiated for state.
 */
public class MalfunctionToDoBookServerInterface {

    /**
     * Upload request whose payload carries only the version and base fields; the wrapped argument
     * is passed to Gson, but neither serializer reads from it.
     */
    public static class UploadMalfunctionToDoBook implements HttpRequestableV2 {

        /**
         * Final, so one request object always serializes the same argument instance.
         */
        private final UploadMalfunctionToDoBookArg mArg;

        public UploadMalfunctionToDoBook(UploadMalfunctionToDoBookArg arg) {
            mArg = arg;
        }

        /**
         * Factory for a new entry; the Locale is not used here, because the language sent comes
         * from the module inside setBaseArguments.
         */
        public static HttpRequestable newAdditionInstance(Locale local, UploadMalfunctionToDoBookArg arg) {
            return new UploadMalfunctionToDoBook(arg);
        }

        /**
         * Reuses the upload request for edits by taking the bean out of the modify argument and
         * wrapping it in a fresh upload argument, so edits and additions go out under the same
         * method name.
         */
        public static HttpRequestable newModificationInstance(UserInterface user, Locale local, ModifyMalfunctionToDoBookArg arg) {
            return new UploadMalfunctionToDoBook(new UploadMalfunctionToDoBookArg(arg.getMalfunctionToDoBookBean()));
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {


            // The side check runs on every call, not at construction, so a change in the module's
            // side between building the request and sending it decides which serializer is used.
            // Here both branches write the same keys.
            final JsonSerializer<UploadMalfunctionToDoBookArg> json = isOwnerSideRequest() ? new JsonSerializer<UploadMalfunctionToDoBookArg>() {
                @Override
                public JsonElement serialize(UploadMalfunctionToDoBookArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    return jsonObject;
                }
            } : new JsonSerializer<UploadMalfunctionToDoBookArg>() {
                @Override
                public JsonElement serialize(UploadMalfunctionToDoBookArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    return jsonObject;
                }
            };
            // A new Gson is built per call with this serializer bound to the exact argument class.
            // serializeNulls keeps keys whose values are null, and disableHtmlEscaping writes
            // characters such as < > & = as they are rather than as unicode escapes.
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(UploadMalfunctionToDoBookArg.class, json)
                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg))};
        }


        /**
         * The server routes the call by this name, so it has to match the remote operation
         * exactly.
         */
        @Override
        public String getMethodName() {
            return "UploadMalfunctionToDoBook";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * Returns fixed descriptive text listing the expected field names and their types; it is
         * only read as text and never used to build the payload.
         */
        @Override
        public String getMethodDescription() {
            return " 1、作用： 发送\n" +
                    "     * mArg：\n" +
                    "     * {\n" +
                    "     * \"MalfunctionToDoBookClassId1\": 0, long\n" +
                    "     * \"MalfunctionToDoBookClassId2\": 0, long\n" +
                    "     * \"MalfunctionToDoBookClassId3\": 0, long\n" +
                    "     * \"Title\": null, string 事项\n" +
                    "     * \"ContactName\": null, string联络人\n" +
                    "     * \"ContactNumber\": null, string联络电话\n" +
                    "     * \"Sex\": null, string性别（男、女）\n" +
                    "     * \"ContactEmailAddress\": null, string电邮\n" +
                    "     * \"MalfunctionToDoBookImage\": [\n" +
                    "     * {\n" +
                    "     * \"ImageUrl\": null, string图片\n" +
                    "     * \"Content\": null string描述\n" +
                    "     * }\n" +
                    "     * ]\n" +
                    "     * }";
        }
    }

    /**
     * Argument type the base data manager expects for uploads; it carries a bean and a user that
     * callers read back through the getters.
     */
    public static class UploadMalfunctionToDoBookArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        private MalfunctionToDoBookBean mMalfunctionToDoBookBean;

        private UserInterface mUser;

        public UploadMalfunctionToDoBookArg(String appEstateId) {
        }

        public MalfunctionToDoBookBean getMalfunctionToDoBookBean() {
            return mMalfunctionToDoBookBean;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public UploadMalfunctionToDoBookArg(MalfunctionToDoBookBean bean) {

        }
    }

    /**
     * Edit argument; newModificationInstance reads only its bean, through
     * getMalfunctionToDoBookBean.
     */
    public static class ModifyMalfunctionToDoBookArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        private MalfunctionToDoBookBean mMalfunctionToDoBookBean;

        public MalfunctionToDoBookBean getMalfunctionToDoBookBean() {
            return mMalfunctionToDoBookBean;
        }

        public ModifyMalfunctionToDoBookArg(UserInterface user, MalfunctionToDoBookBean bean) {

        }
    }

    /**
     * Delete request; as with the upload request, its serializers emit only the version and the
     * base fields.
     */
    public static class DeleteMalfunctionToDoBook implements HttpRequestable {

        private DeleteMalfunctionToDoBookArg mArg;
        private int Language;
        private String UserToken;
        private String userId;


        /**
         * Stores the language id resolved by the factory. The "Language" key in the JSON is still
         * filled by setBaseArguments from the module's own language mode.
         */
        public DeleteMalfunctionToDoBook(int languageId, DeleteMalfunctionToDoBookArg arg) {
            mArg = arg;
            Language = languageId;
        }

        /**
         * Maps the caller's Locale to one of three numeric ids through resolveLanguageId before
         * constructing the request.
         */
        public static HttpRequestable newInstance(Locale local, DeleteMalfunctionToDoBookArg arg) {
            int languageId = resolveLanguageId(local);
            return new DeleteMalfunctionToDoBook(languageId, arg);

        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            final JsonSerializer<DeleteMalfunctionToDoBookArg> json = isOwnerSideRequest() ? new JsonSerializer<DeleteMalfunctionToDoBookArg>() {
                @Override
                public JsonElement serialize(DeleteMalfunctionToDoBookArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    return jsonObject;
                }
            } : new JsonSerializer<DeleteMalfunctionToDoBookArg>() {
                @Override
                public JsonElement serialize(DeleteMalfunctionToDoBookArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    return jsonObject;
                }
            };
            // Same Gson setup as the other requests: a single "JsonData" argument holding the
            // serialized object.
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(DeleteMalfunctionToDoBookArg.class, json)
                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg))};

        }

        @Override
        public String getMethodName() {
            return "DeleteMalfunctionToDoBook";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Marker-style argument that satisfies the data manager's delete contract and adds no fields
     * to the payload.
     */
    public static class DeleteMalfunctionToDoBookArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteMalfunctionToDoBookArg(String lEstateId) {

        }

    }

    /**
     * Add-or-update request; unlike the simpler requests, its payload includes user credentials
     * and, on the staff side, the booking details.
     */
    public static class AddOrUpdateMalfunctionToDoBook implements HttpRequestable {

        private AddOrUpdateMalfunctionToDoBookArg mArg;


        public AddOrUpdateMalfunctionToDoBook(AddOrUpdateMalfunctionToDoBookArg arg) {
            mArg = arg;
        }

        /**
         * The resolved language id is computed but not passed on; the language sent is the one
         * setBaseArguments reads from the module.
         */
        public static HttpRequestable newInstance(Locale local, AddOrUpdateMalfunctionToDoBookArg arg) {
            int languageId = resolveLanguageId(local);
            return new AddOrUpdateMalfunctionToDoBook(arg);

        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // The owner branch sends only identity. The staff branch also sends the location, the
            // action type, the booking time and the record id.
            final JsonSerializer<AddOrUpdateMalfunctionToDoBookArg> json = isOwnerSideRequest() ? new JsonSerializer<AddOrUpdateMalfunctionToDoBookArg>() {
                @Override
                public JsonElement serialize(AddOrUpdateMalfunctionToDoBookArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    // Dereferences mUser directly, so setUser must be called with a non-null user
                    // before the request is serialized, or serialization throws a
                    // NullPointerException.
                    jsonObject.addProperty("UserToken", src.mUser.getUserToken());
                    jsonObject.addProperty("UserId", src.mUser.getUserId());
                    return jsonObject;
                }
            } : new JsonSerializer<AddOrUpdateMalfunctionToDoBookArg>() {
                @Override
                public JsonElement serialize(AddOrUpdateMalfunctionToDoBookArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken", src.mUser.getUserToken());
                    jsonObject.addProperty("UserId", src.mUser.getUserId());
                    // DoType and MalfunctionToDoBookId are ints, so when they have not been set
                    // they go out as 0, not null.
                    jsonObject.addProperty("DoType", src.DoType);
                    jsonObject.addProperty("Building", src.Building);
                    jsonObject.addProperty("Floor", src.Floor);
                    jsonObject.addProperty("Unit", src.Unit);
                    // The JSON key is "BookTimeList" even though the field holds a single string
                    // set through setBookTime. If setBookTime was never called, serializeNulls
                    // writes the key with a null value.
                    jsonObject.addProperty("BookTimeList", src.BookTime);
                    jsonObject.addProperty("MalfunctionToDoBookId", src.MalfunctionToDoBookId);
                    return jsonObject;
                }
            };
            // Null Building, Floor or Unit strings still appear as null-valued keys because of
            // serializeNulls, so the server always receives the full set of keys.
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(AddOrUpdateMalfunctionToDoBookArg.class, json)
                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg))};

        }

        @Override
        public String getMethodName() {
            return "AddOrUpdateMalfunctionToDoBook";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

    }

    /**
     * Mutable argument: the constructor sets the location and the record id, and the setters fill
     * the action type, time and user before the request is sent.
     */
    public static class AddOrUpdateMalfunctionToDoBookArg implements BaseBuzObjDataManager.DeleteBuzObjArg {


        private UserInterface mUser;
        private int DoType;
        private String Building;
        private String Floor;
        private String Unit;
        private String BookTime;
        private int MalfunctionToDoBookId;

        /**
         * Building, floor and unit can be null; they then go out as JSON nulls rather than being
         * left out.
         */
        public AddOrUpdateMalfunctionToDoBookArg(String building, String floor, String unit,int malfunctionToDoBookId) {
            MalfunctionToDoBookId=malfunctionToDoBookId;
            Building = building;
            Floor = floor;
            Unit = unit;
        }

        /**
         * Sent as "DoType" only by the staff-side serializer; the owner side ignores it.
         */
        public void setDoType(int doType) {
            DoType = doType;
        }

        /**
         * Stored as-is and sent under the "BookTimeList" key; the string is not parsed or checked
         * here.
         */
        public void setBookTime(String bookTime) {
            BookTime = bookTime;
        }

        public void setMalfunctionToDoBookId(int malfunctionToDoBookId) {
            MalfunctionToDoBookId = malfunctionToDoBookId;
        }

        /**
         * Required by both serializers, which call getUserToken and getUserId on this object.
         */
        public void setUser(UserInterface user) {
            mUser = user;
        }

    }

    /**
     * List request; its argument holds an id, but neither serializer writes it, so the payload has
     * only the version and base fields.
     */
    public static class GetMalfunctionToDoBookList implements HttpRequestable {

        private GetMalfunctionToDoBookListArg mArg;

        public GetMalfunctionToDoBookList(GetMalfunctionToDoBookListArg arg) {
            mArg = arg;
        }

        /**
         * The Locale is accepted for a uniform factory signature and is not used.
         */
        public static HttpRequestable newInstance(Locale local, GetMalfunctionToDoBookListArg arg) {
            return new GetMalfunctionToDoBookList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            final JsonSerializer<GetMalfunctionToDoBookListArg> json = isOwnerSideRequest() ? new JsonSerializer<GetMalfunctionToDoBookListArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionToDoBookListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    return jsonObject;
                }
            } : new JsonSerializer<GetMalfunctionToDoBookListArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionToDoBookListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    return jsonObject;
                }
            };
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(GetMalfunctionToDoBookListArg.class, json)
                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg))};
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionToDoBookList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * The id is kept in a public field that callers can read or overwrite directly.
     */
    public static class GetMalfunctionToDoBookListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        public String MalfunctionToDoBookId;

        public GetMalfunctionToDoBookListArg(String lEstateId) {
            MalfunctionToDoBookId = lEstateId;
        }
    }

    /**
     * Detail request; like the list request, its payload holds only the version and base fields
     * and none of the stored id.
     */
    public static class GetMalfunctionToDoBookDetail implements HttpRequestable {
        private GetMalfunctionToDoBookDetailArg mArg;

        public GetMalfunctionToDoBookDetail(GetMalfunctionToDoBookDetailArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale local, GetMalfunctionToDoBookDetailArg arg) {

            return new GetMalfunctionToDoBookDetail(arg);

        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            final JsonSerializer<GetMalfunctionToDoBookDetailArg> json = isOwnerSideRequest() ? new JsonSerializer<GetMalfunctionToDoBookDetailArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionToDoBookDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    return jsonObject;
                }
            } : new JsonSerializer<GetMalfunctionToDoBookDetailArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionToDoBookDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    return jsonObject;
                }
            };
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(GetMalfunctionToDoBookDetailArg.class, json)
                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg))};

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
     * Immutable detail argument: the id is fixed at construction, and both accessors return that
     * same string.
     */
    public static class GetMalfunctionToDoBookDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        private final String mMalfunctionToDoBookId;

        public GetMalfunctionToDoBookDetailArg(String lEstateId) {
            mMalfunctionToDoBookId = lEstateId;
        }

        /**
         * Used by the base data manager to identify the object; it returns the same value as
         * getMalfunctionToDoBookId.
         */
        @Override
        public String getIdStr() {
            return mMalfunctionToDoBookId;
        }


        public String getMalfunctionToDoBookId() {
            return mMalfunctionToDoBookId;
        }

    }

    /**
     * Editing options for fetching a detail: disk caching is always off, and whether the object is
     * a local addition comes from the constructor.
     */
    public static class GetMalfunctionToDoBookDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        private boolean mIsSaveLocalInDisk;

        private boolean mIsLocalAdditionBuzObj;

        /**
         * Always returns false and also resets the field to false, so no caller can make this
         * argument request a disk save.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return false;
        }



        /**
         * Returns the flag given at construction; nothing else in this class changes it.
         */
        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }


        public GetMalfunctionToDoBookDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }
    }

    /**
     * Read through the module's background server options on every call, so a changed secret is
     * picked up by the next payload.
     */
    @NonNull
    private static String getMasterSecret() {
        return MalfunctionToDoBookModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * Single source for the owner or staff decision, used by every serializer choice and by the
     * paging method name.
     */
    private static boolean isOwnerSide() {
        return MalfunctionToDoBookModule.getInstance().isOwnerSide();
    }

    /**
     * Builds the device info string from the module's Android context; the module must hold a
     * context by the time a payload is serialized.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(MalfunctionToDoBookModule.getInstance().getContext());
    }

    /**
     * Reads the current estate from the module each time, so the id follows whichever estate is
     * active when the request is built.
     */
    @NonNull
    private static String getAppEstateId() {
        return MalfunctionToDoBookModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * Paged list request: the page number and start tag are given to MutiPageRequester, and the
     * serializers read them back through getPage and getStartTag.
     */
    public static class GetMultiMalfunctionToDoBookList extends MutiPageRequester {

        private GetMalfunctionToDoBookMultiListArg mArg;

        public GetMultiMalfunctionToDoBookList(String startTag, int page, GetMalfunctionToDoBookMultiListArg arg) {
            super(page, startTag);

            mArg = arg;
        }

        /**
         * Always starts at page 1 with a fixed start tag; later pages depend on how
         * MutiPageRequester advances its own state.
         */
        public static MutiPageRequester getInstance(GetMalfunctionToDoBookMultiListArg arg, Locale local) {
            return new GetMultiMalfunctionToDoBookList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // Uses isOwnerSide directly; isOwnerSideRequest only delegates to it, so the choice is
            // the same as in the other requests.
            final JsonSerializer<GetMalfunctionToDoBookMultiListArg> json = isOwnerSide() ? new JsonSerializer<GetMalfunctionToDoBookMultiListArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionToDoBookMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken", src.mUser.getUserToken());
                    jsonObject.addProperty("UserId", src.mUser.getUserId());
                    // The start tag is sent as "CurrentServerTime", and page is sent in lowercase,
                    // as the server keys expect.
                    jsonObject.addProperty("CurrentServerTime", getStartTag());
                    jsonObject.addProperty("page", getPage());
                    return jsonObject;
                }
            } : new JsonSerializer<GetMalfunctionToDoBookMultiListArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionToDoBookMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);
                    jsonObject.addProperty("UserId", src.mUser.getUserId());
                    jsonObject.addProperty("UserToken", src.mUser.getUserToken());
                    jsonObject.addProperty("CurrentServerTime", getStartTag());
                    jsonObject.addProperty("page", getPage());
                    // The state id is sent under the key "Status". Because it is an int, a caller
                    // that passes 0 still sends 0.
                    jsonObject.addProperty("Status", src.lMalfunctionToDoBookStateId);
                    jsonObject.addProperty("Building", src.Building);
                    jsonObject.addProperty("Floor", src.Floor);
                    jsonObject.addProperty("Unit", src.Unit);
                    jsonObject.addProperty("SearchType", src.SearchType);
                    // StartTime and EndTime start as empty strings, so staff payloads always carry
                    // both keys, even when no range was set.
                    jsonObject.addProperty("StartTime", src.StartTime);
                    jsonObject.addProperty("EndTime", src.EndTime);
                    return jsonObject;
                }
            };
            // Every staff filter key is written even when its value is null, because of
            // serializeNulls.
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(GetMalfunctionToDoBookMultiListArg.class, json)
                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg))};
        }

        /**
         * The owner and staff sides call different server operations, chosen by the same side
         * check that picks the serializer, so the name and the payload shape always match.
         */
        @Override
        public String getMethodName() {

            return isOwnerSide() ? "GetMalfunctionToDoBookedList" : "StaffGetMalfunctionToDoBookedList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Filters for the paged list; the owner side sends only the user from here, and the staff side
     * sends every field.
     */
    public static class GetMalfunctionToDoBookMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {

        private UserInterface mUser;
        private int lMalfunctionToDoBookStateId;
        private String Building;
        private String Floor;
        private String Unit;
        private int SearchType;
        /**
         * Starting as empty strings rather than null keeps the time range keys non-null unless a
         * setter passes null.
         */
        private String StartTime = "";
        private String EndTime = "";

        /**
         * The user must be non-null, because both paging serializers call getUserId and
         * getUserToken on it.
         */
        public GetMalfunctionToDoBookMultiListArg(UserInterface mUser, int lMalfunctionToDoBookStateId, String building, String floor, String unit, int searchType) {
            Building = building;
            Floor = floor;
            Unit = unit;
            this.mUser = mUser;
            this.lMalfunctionToDoBookStateId = lMalfunctionToDoBookStateId;
            SearchType = searchType;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }
    }


    /**
     * Delegates to the Locale-based overload; it gives the factories a single entry point for
     * turning a Locale into an id.
     */
    private static Integer resolveLanguageId(Locale local) {

        return getLanguageId(local);
    }


    /**
     * Uses the module's current language mode, not any Locale passed to a factory; this is the
     * value setBaseArguments sends.
     */
    private static Integer getLanguageId() {

        return getLanguageId(MalfunctionToDoBookModule.getInstance().getLanguageMode());
    }

    /**
     * Lets SysRes pick one of the three boxed candidates according to the language mode of the
     * given Locale; which candidate goes with which language is decided inside SysRes.
     */
    private static Integer getLanguageId(Locale local) {


        return SysRes.chooseContentAccordingToLanguageMode(local, (Integer) 3, 2, 1);
    }


    /**
     * Adds the fields shared by every payload, each read fresh from the module. Every serializer
     * calls it right after writing "Version".
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        // A constant client type that is the same for every request built here.
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());


    }

    /**
     * Gives the non-paging requests a named hook for the side check; it currently returns exactly
     * what isOwnerSide returns.
     */
    private static boolean isOwnerSideRequest() {
        return isOwnerSide();
    }


}

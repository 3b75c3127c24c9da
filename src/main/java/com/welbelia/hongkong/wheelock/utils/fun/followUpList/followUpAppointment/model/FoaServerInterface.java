/*
 * Builds the request objects for a group of server calls about handover-house bookings,
 * malfunction bookings, notices and scoring. Most request classes hold an argument object. When
 * asked for their HTTP arguments, they serialize it with a Gson serializer created for that call
 * into one "JsonData" string. That string starts with a version, then the shared base fields read
 * from the FuaModule singleton, then the call's own fields. Three classes instead send loose named
 * arguments without the base fields. Each request names its server method through getMethodName;
 * ten also return their simple class name as a type tag, and those same three return null.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.FuaModule;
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

/**
 * Used only as a holder: it has no instance fields, and the shared helper and most nested classes
 * are static, so callers can use them without creating this class.
 */
public class FoaServerInterface {

    /**
     * Every JSON serializer below calls this after writing "Version", so the shared fields sit in
     * one place; it only delegates to setBaseArguments.
     */
    public static void addBaseArguments(JsonObject json) {
        setBaseArguments(json);
    }

    /**
     * Writes five fields into the given object. The FuaModule values are read on every call, so if
     * the language changes between two requests, the second request carries the new value.
     * JsonObject.add replaces a member with the same name, so any of these five keys written
     * earlier would be overwritten; the serializers add only "Version" before this call, so
     * nothing clashes.
     */
    private static void setBaseArguments(JsonObject json) {
        // Unlike the other four base fields, this one is a fixed literal and does not come from
        // the module.
        json.addProperty("MasterSecret", "MASTER_SECRET_PLACEHOLDER");
        json.addProperty("AppEstateId", FuaModule.getInstance().getAppEstateId());
        json.addProperty("DeviceInfo", FuaModule.getInstance().getDeviceInfo());
        // Long.valueOf selects the Number overload of addProperty, so the output holds the number
        // 2 rather than the string "2".
        json.addProperty("ClientType", Long.valueOf(2));
        json.addProperty("Language", FuaModule.getInstance().getLanguageId());
    }



    //GetHandoverHouseBookedReport
    public static class GetHandoverHouseBookedReportArg{
        /**
         * These fields are package-private so the serializer inside GetHandoverHouseBookedReport
         * can read them directly; the time strings pass through as given, with no format check.
         */
        String userId;
        String userToken;
        String startTime;
        String endTime;

        /**
         * No value is checked here; a null field reaches the payload as JSON null because the Gson
         * instance is built with serializeNulls.
         */
        public GetHandoverHouseBookedReportArg(String userId, String userToken, String startTime, String endTime) {
            this.userId = userId;
            this.userToken = userToken;
            this.startTime = startTime;
            this.endTime = endTime;
        }

    }
    /**
     * Request for the booked report over a time range; it sends the four fields of its argument
     * inside the JsonData payload.
     */
    public static class GetHandoverHouseBookedReport implements HttpRequestable{
        /**
         * Held by reference, so the payload reflects the argument's fields at the moment
         * getHttpRequestArgs runs, not at construction.
         */
        private GetHandoverHouseBookedReportArg mArg;

        /**
         * Private constructor, so instances come only from getInstance.
         */
        private GetHandoverHouseBookedReport(GetHandoverHouseBookedReportArg arg) {
            mArg = arg;
        }

        public static GetHandoverHouseBookedReport getInstance(GetHandoverHouseBookedReportArg arg){
            return new GetHandoverHouseBookedReport(arg);
        }

        /**
         * Returns exactly one argument named "JsonData". Its value is rebuilt on each call rather
         * than cached.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        /**
         * Creates a new serializer and a new Gson instance on every call; they are local, so
         * nothing is shared between requests or threads.
         */
        private String getSerializedData(){
            JsonSerializer<GetHandoverHouseBookedReportArg> ser = new JsonSerializer<GetHandoverHouseBookedReportArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseBookedReportArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();
                    // JsonObject keeps insertion order, so the output starts with Version, then
                    // the five base fields, then UserId, UserToken, StartTime and EndTime.
                    json.addProperty("Version", "1.0.0");
                    addBaseArguments(json);
                    json.addProperty("UserId", src.userId);
                    json.addProperty("UserToken", src.userToken);
                    json.addProperty("StartTime", src.startTime);
                    json.addProperty("EndTime", src.endTime);
                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetHandoverHouseBookedReportArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            // Gson finds the registered serializer through mArg's class. A null mArg never reaches
            // the serializer, and Gson writes the text "null" instead.
            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            // A literal string, while getTypeTag is derived from the class, so renaming the class
            // changes the tag but not this name.
            return "GetHandoverHouseBookedReport";
        }

        @Override
        public String getTypeTag() {
            // The simple class name, here "GetHandoverHouseBookedReport", so the tag follows any
            // rename of the class.
            return GetHandoverHouseBookedReport.class.getSimpleName();
        }
    }




    //HandoverHouseBookedArrived
    public static class HandoverHouseBookedArrivedArg{

        /**
         * Identifies one booking record through handoverHouseRecordId, alongside the caller's id
         * and token.
         */
        String userId;
        String userToken;
        String handoverHouseRecordId;

        public HandoverHouseBookedArrivedArg(String userId, String userToken, String handoverHouseRecordId) {
            this.userId = userId;
            this.userToken = userToken;
            this.handoverHouseRecordId = handoverHouseRecordId;
        }

    }
    /**
     * Sends UserId, UserToken and HandoverHouseRecordId after the shared fields, using the same
     * one-argument JsonData scheme as the report request.
     */
    public static class HandoverHouseBookedArrived implements HttpRequestable{
        private HandoverHouseBookedArrivedArg mArg;

        private HandoverHouseBookedArrived(HandoverHouseBookedArrivedArg arg) {
            mArg = arg;
        }

        public static HandoverHouseBookedArrived getInstance(HandoverHouseBookedArrivedArg arg){
            return new HandoverHouseBookedArrived(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        /**
         * Same builder pattern as the report request: Version, then base fields, then this call's
         * three fields, with nulls kept and HTML escaping off.
         */
        private String getSerializedData(){
            JsonSerializer<HandoverHouseBookedArrivedArg> ser = new JsonSerializer<HandoverHouseBookedArrivedArg>() {
                @Override
                public JsonElement serialize(HandoverHouseBookedArrivedArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();
                    json.addProperty("Version", "1.0.0");
                    addBaseArguments(json);
                    json.addProperty("UserId", src.userId);
                    json.addProperty("UserToken", src.userToken);
                    json.addProperty("HandoverHouseRecordId", src.handoverHouseRecordId);
                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(HandoverHouseBookedArrivedArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            return "HandoverHouseBookedArrived";
        }

        @Override
        public String getTypeTag() {
            // The tag is the simple class name, "HandoverHouseBookedArrived".
            return HandoverHouseBookedArrived.class.getSimpleName();
        }
    }




    //GetHandoverHouseBookedDetails
    public static class GetHandoverHouseBookedDetailsArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        /**
         * Carries the same three values as the arrived argument, but this class also serves as a
         * detail argument for BaseBuzObjDataManager.
         */
        String userId;
        String userToken;
        String handoverHouseRecordId;

        public GetHandoverHouseBookedDetailsArg(String userId, String userToken, String handoverHouseRecordId) {
            this.userId = userId;
            this.userToken = userToken;
            this.handoverHouseRecordId = handoverHouseRecordId;
        }

        /**
         * Returns handoverHouseRecordId unchanged, so the record id doubles as the object's id
         * string; a null id gives null.
         */
        @Override
        public String getIdStr() {
            return handoverHouseRecordId;
        }
    }
    /**
     * Fetches one booking's details; its payload has the same shape as HandoverHouseBookedArrived
     * and differs only in the method name.
     */
    public static class GetHandoverHouseBookedDetails implements HttpRequestable{
        private GetHandoverHouseBookedDetailsArg mArg;

        private GetHandoverHouseBookedDetails(GetHandoverHouseBookedDetailsArg arg) {
            mArg = arg;
        }

        public static GetHandoverHouseBookedDetails getInstance(GetHandoverHouseBookedDetailsArg arg){
            return new GetHandoverHouseBookedDetails(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        /**
         * The payload reads UserId, UserToken and HandoverHouseRecordId; getIdStr does not affect
         * what is sent.
         */
        private String getSerializedData(){
            JsonSerializer<GetHandoverHouseBookedDetailsArg> ser = new JsonSerializer<GetHandoverHouseBookedDetailsArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseBookedDetailsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();
                    json.addProperty("Version", "1.0.0");
                    addBaseArguments(json);
                    json.addProperty("UserId", src.userId);
                    json.addProperty("UserToken", src.userToken);
                    json.addProperty("HandoverHouseRecordId", src.handoverHouseRecordId);
                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetHandoverHouseBookedDetailsArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            return "GetHandoverHouseBookedDetails";
        }

        @Override
        public String getTypeTag() {
            return GetHandoverHouseBookedDetails.class.getSimpleName();
        }
    }



    //GetHandoverHouseBookedList
    public static class GetHandoverHouseBookedListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        /**
         * Values for searchType. The code never checks them, so any int is sent as it is.
         */
        public static final int SEARCH_TYPE_0_ALL = 0;
        public static final int SEARCH_TYPE_1_TIME_PERIOD = 1;

        /**
         * Values for status; as with searchType, nothing restricts status to these three numbers.
         */
        public static final int STATUS_1_CANCEL= 1;
        public static final int STATUS_2_BOOK_SUCC = 2;
        public static final int STATUS_3_HO_COMPLETE = 3;

        String userId;
        String userToken;
        int status;
        int searchType;
        /**
         * startTime and endTime are not set by the constructor and stay null until their setters
         * run. With SEARCH_TYPE_0_ALL and no setter calls, the payload holds
         * "StartTime":null,"EndTime":null.
         */
        String startTime;
        String endTime;


        /**
         * Sets only the four core fields; the two time bounds need the setters.
         */
        public GetHandoverHouseBookedListArg(String userId, String userToken, int status, int searchType) {
            this.userId = userId;
            this.userToken = userToken;
            this.status = status;
            this.searchType = searchType;
        }
        /**
         * The setters change the object in place. A list request keeps this same object, so
         * changes made before the next getHttpRequestArgs call appear in that call's payload.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
    /**
     * A paged list request. It extends MutiPageRequester, whose page and start tag values become
     * part of each payload, unlike the single-shot requests above.
     */
    public static class GetHandoverHouseBookedList extends MutiPageRequester {

        private GetHandoverHouseBookedListArg mArg;

        private GetHandoverHouseBookedList(GetHandoverHouseBookedListArg arg) {
            // Passes 1 and a fixed timestamp string to the MutiPageRequester constructor; every
            // list request starts from these same two values.
            super(1,"2000-01-01T00:00:00");
            mArg = arg;
        }

        public static GetHandoverHouseBookedList getInstance(GetHandoverHouseBookedListArg arg){
            return new GetHandoverHouseBookedList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        /**
         * Builds the payload from both the argument and the inherited paging state, so calling it
         * again after the base class's state changes yields a different payload.
         */
        private String getSerializedData(){
            JsonSerializer<GetHandoverHouseBookedListArg> ser = new JsonSerializer<GetHandoverHouseBookedListArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseBookedListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();
                    json.addProperty("Version", "1.0.0");
                    addBaseArguments(json);
                    json.addProperty("UserId", src.userId);
                    json.addProperty("UserToken", src.userToken);
                    // getStartTag() and page come from MutiPageRequester and are read while
                    // serializing, so they reflect the base class's state at that moment.
                    json.addProperty("CurrentServerTime", getStartTag());
                    json.addProperty("page", page);
                    // status and searchType are ints and go out as JSON numbers; for example,
                    // STATUS_2_BOOK_SUCC with SEARCH_TYPE_1_TIME_PERIOD gives
                    // "Status":2,"SearchType":1.
                    json.addProperty("Status", src.status);
                    json.addProperty("SearchType", src.searchType);
                    json.addProperty("StartTime", src.startTime);
                    json.addProperty("EndTime", src.endTime);
                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetHandoverHouseBookedListArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            // The method name for list pages; the paging fields above ride inside the same
            // JsonData argument.
            return "GetHandoverHouseBookedList";
        }

        @Override
        public String getTypeTag() {
            return GetHandoverHouseBookedList.class.getSimpleName();
        }

    }






    //GetFoaRecordList
    public class GetFoaRecordListArg implements BaseBuzObjDataManager.GetBuzObjListArg{


    }

    //ModifyFoaRecord
    public class ModifyFoaRecordArg implements BaseBuzObjDataManager.ModifyBuzObjArg{


    }

    //GetFoaRecord4Editing
    public class GetFoaRecord4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        /**
         * Always false: objects fetched through this argument are not treated as locally added.
         */
        @Override
        public boolean isLocalAdditionBuzObj() {
            return false;
        }
        /**
         * Always false, so no object fetched through this argument is kept on disk locally.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            return false;
        }
    }

    //DeleteFoaRecord
    public class DeleteFoaRecordArg implements BaseBuzObjDataManager.DeleteBuzObjArg{

    }

    //UploadFoaRecord
    public class UploadFoaRecordArg implements BaseBuzObjDataManager.UploadBuzObjArg{


    }



    //GetOtherInfo
    public static class GetOtherInfoArg {
        /**
         * Values for the type field, numbered 1 through 11; the constructor accepts any int
         * without checking it against them.
         */
        public static final int TYPE_1_NOTICE_ITEM = 1;
        public static final int TYPE_2_ABOUT_ESTATE = 2;
        public static final int TYPE_3_ADVICE_FEED_BACK = 3;
        public static final int TYPE_4_HOA_FILE = 4;
        public static final int TYPE_5_AUTH_OTHER_NOTICE = 5;
        public static final int TYPE_6_FREE_PARK_NTOICE = 6;
        public static final int TYPE_7_SHUTTLE_BUS_NOTICE = 7;
        public static final int TYPE_8_MAL_SUBMIT_NOTICE = 8;
        public static final int TYPE_9_HO_KEY_NOTICE = 9;
        public static final int TYPE_10_PUT_IN_KEY_BOX_NOTICE = 10;
        public static final int TYPE_11_APPOINT_HO_KEY = 11;


        /**
         * The only field this request sends beyond Version and the base fields.
         */
        int type;

        public GetOtherInfoArg(int type) {
            this.type = type;
        }
    }

    /**
     * Fetches a piece of information chosen only by type; it sends no user id or token.
     */
    public static class GetOtherInfo implements HttpRequestable {
        private GetOtherInfoArg mArg;

        private GetOtherInfo(GetOtherInfoArg arg) {
            mArg = arg;
        }

        public static GetOtherInfo getInstance(GetOtherInfoArg arg){
            return new GetOtherInfo(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        private String getSerializedData(){
            JsonSerializer<GetOtherInfoArg> ser = new JsonSerializer<GetOtherInfoArg>() {
                @Override
                public JsonElement serialize(GetOtherInfoArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();
                    json.addProperty("Version", "1.0.0");
                    addBaseArguments(json);

                    // Written as a number; for example, TYPE_4_HOA_FILE appears as "Type":4.
                    json.addProperty("Type", src.type);

                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetOtherInfoArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            return "GetOtherInfo";
        }

        @Override
        public String getTypeTag() {
            return GetOtherInfo.class.getSimpleName();
        }
    }




    //CancelBookHandoverHouse
    public static class CancelBookHandoverHouseArg {

        /**
         * Field order follows the constructor, whose parameters come token first and id second,
         * unlike most other arguments here.
         */
        String userToken;
        String userId;
        String malfunctionBookId;

        /**
         * Parameter order is userToken, userId, malfunctionBookId; swapping the first two at a
         * call site still compiles because both are Strings.
         */
        public CancelBookHandoverHouseArg(String userToken, String userId, String malfunctionBookId) {
            this.userToken = userToken;
            this.userId = userId;
            this.malfunctionBookId = malfunctionBookId;
        }

    }
    /**
     * Sends the three fields of CancelBookHandoverHouseArg under UserToken, UserId and
     * MalfunctionBookId, using the one-argument JsonData scheme.
     */
    public static class CancelMalfunctionBook implements HttpRequestable{
        private CancelBookHandoverHouseArg mArg;

        private CancelMalfunctionBook(CancelBookHandoverHouseArg arg) {
            mArg = arg;
        }

        public static CancelMalfunctionBook getInstance(CancelBookHandoverHouseArg arg){
            return new CancelMalfunctionBook(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        private String getSerializedData(){
            JsonSerializer<CancelBookHandoverHouseArg> ser = new JsonSerializer<CancelBookHandoverHouseArg>() {
                @Override
                public JsonElement serialize(CancelBookHandoverHouseArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();
                    json.addProperty("Version", "1.0.0");
                    addBaseArguments(json);
                    // Keys are written token first to match the argument's field order; JSON
                    // readers match members by key, not by position.
                    json.addProperty("UserToken", src.userToken);
                    json.addProperty("UserId", src.userId);
                    json.addProperty("MalfunctionBookId", src.malfunctionBookId);
                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(CancelBookHandoverHouseArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            return "CancelMalfunctionBook";
        }

        @Override
        public String getTypeTag() {
            return CancelMalfunctionBook.class.getSimpleName();
        }
    }




    //BookHandoverHouse
    public static class BookHandoverHouseArg {

        /**
         * All fields but MalfunctionId are package-private and have setters.
         */
        String userToken;
        String userId;
        /**
         * Private with no setter, so only the constructor sets it. The serializer can still read
         * it because both classes are nested in the same top-level class.
         */
        private String MalfunctionId;
        String malfunctionBookDateId;
        String nameOfOwner;
        String contactTel1;
        String contactTel2;
        String contactEmail1;
        String contactEmail2;

        /**
         * Nine String parameters in a row, so the compiler cannot catch swapped arguments; the
         * order is token, id, malfunction, booking date, owner, then two phones and two emails.
         */
        public BookHandoverHouseArg(String userToken, String userId, String malfunctionId, String malfunctionBookDateId, String nameOfOwner, String contactTel1, String contactTel2, String contactEmail1, String contactEmail2) {
            this.userToken = userToken;
            this.userId = userId;
            MalfunctionId = malfunctionId;
            this.malfunctionBookDateId = malfunctionBookDateId;
            this.nameOfOwner = nameOfOwner;
            this.contactTel1 = contactTel1;
            this.contactTel2 = contactTel2;
            this.contactEmail1 = contactEmail1;
            this.contactEmail2 = contactEmail2;
        }

        /**
         * These setters let a caller adjust the booking after building it. Because
         * SubmitMalfunctionBook keeps the same object, the edits are sent if they happen before
         * getHttpRequestArgs.
         */
        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setMalfunctionBookDateId(String malfunctionBookDateId) {
            this.malfunctionBookDateId = malfunctionBookDateId;
        }

        public void setNameOfOwner(String nameOfOwner) {
            this.nameOfOwner = nameOfOwner;
        }

        public void setContactTel1(String contactTel1) {
            this.contactTel1 = contactTel1;
        }

        public void setContactTel2(String contactTel2) {
            this.contactTel2 = contactTel2;
        }

        public void setContactEmail1(String contactEmail1) {
            this.contactEmail1 = contactEmail1;
        }

        public void setContactEmail2(String contactEmail2) {
            this.contactEmail2 = contactEmail2;
        }
    }
    /**
     * Submits a booking: it sends all nine fields of BookHandoverHouseArg after the shared fields.
     */
    public static class SubmitMalfunctionBook implements HttpRequestable{
        private BookHandoverHouseArg mArg;

        private SubmitMalfunctionBook(BookHandoverHouseArg arg) {
            mArg = arg;
        }

        public static SubmitMalfunctionBook getInstance(BookHandoverHouseArg arg){
            return new SubmitMalfunctionBook(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        private String getSerializedData(){
            JsonSerializer<BookHandoverHouseArg> ser = new JsonSerializer<BookHandoverHouseArg>() {
                @Override
                public JsonElement serialize(BookHandoverHouseArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();
                    json.addProperty("Version", "1.0.0");
                    addBaseArguments(json);
                    json.addProperty("UserToken", src.userToken);
                    json.addProperty("UserId", src.userId);
                    // Reads the private field directly; a null value is still sent as
                    // "MalfunctionId":null.
                    json.addProperty("MalfunctionId", src.MalfunctionId);
                    json.addProperty("MalfunctionBookDateId", src.malfunctionBookDateId);
                    json.addProperty("NameOfOwner", src.nameOfOwner);
                    // Secondary phone and email fields are sent even when unset, appearing as null
                    // rather than being left out.
                    json.addProperty("ContactTel1", src.contactTel1);
                    json.addProperty("ContactTel2", src.contactTel2);
                    json.addProperty("ContactEmail1", src.contactEmail1);
                    json.addProperty("ContactEmail2", src.contactEmail2);
                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(BookHandoverHouseArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            return "SubmitMalfunctionBook";
        }

        @Override
        public String getTypeTag() {
            return SubmitMalfunctionBook.class.getSimpleName();
        }
    }




    //GetMalfunctionBookSetting
    public static class GetMalfunctionBookSettingArg {

        /**
         * Fields are declared token first, but the constructor takes userId before userToken.
         */
        String userToken;
        String userId;
        String malfunctionId;

        /**
         * Parameter order is userId, userToken, malfunctionId, the reverse of
         * CancelBookHandoverHouseArg's first two, so call sites must follow each constructor's own
         * order.
         */
        public GetMalfunctionBookSettingArg(String userId, String userToken, String malfunctionId) {
            this.userToken = userToken;
            this.userId = userId;
            this.malfunctionId = malfunctionId;
        }
    }
    /**
     * Fetches the booking settings for one malfunction id.
     */
    public static class GetMalfunctionBookSetting implements HttpRequestable{
        private GetMalfunctionBookSettingArg mArg;

        private GetMalfunctionBookSetting(GetMalfunctionBookSettingArg arg) {
            mArg = arg;
        }

        public static GetMalfunctionBookSetting getInstance(GetMalfunctionBookSettingArg arg){
            return new GetMalfunctionBookSetting(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        private String getSerializedData(){
            JsonSerializer<GetMalfunctionBookSettingArg> ser = new JsonSerializer<GetMalfunctionBookSettingArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionBookSettingArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();

                    // Unlike every other JSON payload here, which sends "1.0.0", this one sends
                    // "1.0.1".
                    json.addProperty("Version", "1.0.1");
                    addBaseArguments(json);

                    json.addProperty("UserToken", src.userToken);
                    json.addProperty("UserId", src.userId);
                    json.addProperty("MalfunctionId", src.malfunctionId);


                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetMalfunctionBookSettingArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionBookSetting";
        }

        @Override
        public String getTypeTag() {
            return GetMalfunctionBookSetting.class.getSimpleName();
        }
    }


    //GetNaHistoryList
    public static class GetFoaStateListArg implements BaseBuzObjDataManager.GetBuzObjListArg{

        /**
         * Public and set once by the constructor; it is the only value this request sends.
         */
        public String mRepairRole;

        public GetFoaStateListArg(String repairRole){
            mRepairRole = repairRole;
        }
    }
    /**
     * Unlike the JsonData requests, it has a public constructor as well as a factory.
     */
    public static class GetFoaStateList implements HttpRequestable{

        private GetFoaStateListArg mArg;

        public GetFoaStateList(GetFoaStateListArg arg) {
            mArg = arg;
        }

        /**
         * Returns the new request typed as HttpRequestable; the result depends only on arg.
         */
        public static HttpRequestable newInstance(Locale locale, GetFoaStateListArg arg) {
            return new GetFoaStateList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Sends one plain argument rather than a JsonData payload, so Version and the base
            // fields are not part of this request.
            return new RequestArg[]{
                    new RequestArg("userId", mArg.mRepairRole)
            };
        }

        @Override
        public String getMethodName() {
            return "GetNaHistoryList";
        }

        @Override
        public String getTypeTag() {
            // Returns null instead of a class name; this is one of three requests here without a
            // tag.
            return null;
        }
    }


    //ScoreandoverHouse
    public static class ScoreandoverHouse implements HttpRequestable {

        /**
         * This class is both the argument and the request. Its fields go out as separate
         * RequestArgs, not as JSON, so the shared base fields are not added.
         */
        String userId;
        String handoverHouseRecordId;
        long score;
        String scoreDetails;
        String userToken;
        long clientType;
        long language;

        /**
         * clientType is fixed at 2 whatever the caller passes, matching the ClientType in the base
         * fields. language comes from the caller here rather than from FuaModule.
         */
        public ScoreandoverHouse(String userId, String handoverHouseRecordId, long score, String scoreDetails, String userToken,long language) {
            this.userId = userId;
            this.handoverHouseRecordId = handoverHouseRecordId;
            this.score = score;
            this.scoreDetails = scoreDetails;
            this.userToken = userToken;
            this.clientType = 2;
            this.language = language;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Seven plain arguments in this order. score, clientType and language are longs; every
            // other value is passed as its String.
            return new RequestArg[]{
                    new RequestArg("userId", userId),
                    new RequestArg("HandoverHouseRecordId", handoverHouseRecordId),
                    new RequestArg("Score", score),
                    new RequestArg("ScoreDetails", scoreDetails),
                    new RequestArg("UserToken", userToken),
                    new RequestArg("ClientType", clientType),
                    new RequestArg("Language", language)
            };
        }

        @Override
        public String getMethodName() {
            return "ScoreandoverHouse";
        }

        @Override
        public String getTypeTag() {
            // No type tag is given for this request.
            return null;
        }
    }



    //GetMalfunctionBookList
    public static class GetHandoverHouseListArg{

        /**
         * bookDate is passed as an unchecked String and is the only filter beyond the user's id
         * and token.
         */
        String userToken;
        String userId;
        String bookDate;

        public GetHandoverHouseListArg(String userToken, String userId, String bookDate) {
            this.userToken = userToken;
            this.userId = userId;
            this.bookDate = bookDate;
        }
    }
    /**
     * Lists malfunction bookings for one date, sending UserToken, UserId and BookDate after the
     * shared fields.
     */
    public static class GetMalfunctionBookList implements HttpRequestable{
        private GetHandoverHouseListArg mArg;

        private GetMalfunctionBookList(GetHandoverHouseListArg arg) {
            mArg = arg;
        }

        public static GetMalfunctionBookList getInstance(GetHandoverHouseListArg arg){
            return new GetMalfunctionBookList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        /**
         * Same builder pattern: Version "1.0.0", base fields, then the call's fields, with nulls
         * kept and HTML escaping off.
         */
        private String getSerializedData(){
            JsonSerializer<GetHandoverHouseListArg> ser = new JsonSerializer<GetHandoverHouseListArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();

                    json.addProperty("Version", "1.0.0");
                    addBaseArguments(json);

                    json.addProperty("UserToken", src.userToken);
                    json.addProperty("UserId", src.userId);
                    json.addProperty("BookDate", src.bookDate);

                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetHandoverHouseListArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionBookList";
        }

        @Override
        public String getTypeTag() {
            return GetMalfunctionBookList.class.getSimpleName();
        }
    }

    //GetMalfunctionBookDateList
    public static class GetHandoverHouseDateListArg{

        /**
         * Only the user's token and id; this request has no filter field.
         */
        String userToken;
        String userId;

        public GetHandoverHouseDateListArg(String userToken, String userId) {
            this.userToken = userToken;
            this.userId = userId;
        }
    }
    /**
     * Lists available booking dates. Its payload holds only Version, the base fields, UserToken
     * and UserId.
     */
    public static class GetMalfunctionBookDateList implements HttpRequestable{
        private GetHandoverHouseDateListArg mArg;

        private GetMalfunctionBookDateList(GetHandoverHouseDateListArg arg) {
            mArg = arg;
        }

        public static GetMalfunctionBookDateList getInstance(GetHandoverHouseDateListArg arg){
            return new GetMalfunctionBookDateList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", getSerializedData())
            };
        }

        /**
         * With both fields null, the payload still has "UserToken":null and "UserId":null because
         * of serializeNulls.
         */
        private String getSerializedData(){
            JsonSerializer<GetHandoverHouseDateListArg> ser = new JsonSerializer<GetHandoverHouseDateListArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseDateListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject json = new JsonObject();

                    json.addProperty("Version", "1.0.0");
                    addBaseArguments(json);

                    json.addProperty("UserToken", src.userToken);
                    json.addProperty("UserId", src.userId);

                    return json;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetHandoverHouseDateListArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            return gson.toJson(mArg);
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionBookDateList";
        }

        @Override
        public String getTypeTag() {
            return GetMalfunctionBookDateList.class.getSimpleName();
        }
    }



    //GetHandoverHouseTips
    public static class GetHandoverHouseTips implements HttpRequestable {

        /**
         * Like ScoreandoverHouse, this class is its own argument and sends plain RequestArgs
         * without the JSON wrapper or base fields.
         */
        String userId;
        long type;
        String userToken;
        long clientType;
        long language;

        /**
         * clientType is set to 2 here; type and language come from the caller, so their values
         * depend on the call site, not on FuaModule.
         */
        public GetHandoverHouseTips(String userId, long type, String userToken,long language) {
            this.userId = userId;
            this.type = type;
            this.userToken = userToken;
            this.clientType = 2;
            this.language = language;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Five plain arguments. type, clientType and language are longs, and no version field
            // is sent.
            return new RequestArg[]{
                    new RequestArg("userId", userId),
                    new RequestArg("Type", type),
                    new RequestArg("UserToken", userToken),
                    new RequestArg("ClientType", clientType),
                    new RequestArg("Language", language)
            };
        }

        @Override
        public String getMethodName() {
            return "GetHandoverHouseTips";
        }

        @Override
        public String getTypeTag() {
            // Returns null, so this request has no type tag, as with the other two plain-argument
            // requests.
            return null;
        }
    }

}

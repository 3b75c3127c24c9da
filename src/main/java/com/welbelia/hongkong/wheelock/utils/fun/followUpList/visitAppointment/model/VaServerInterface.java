/*
 * Builds the request descriptions for remote operations around handover-house bookings,
 * malfunction viewing slots, information texts and scoring. Most request classes wrap an argument
 * holder and turn it into one JSON string on each getHttpRequestArgs call, using a throwaway Gson
 * serializer. That string holds a Version field first, then the common fields from
 * setBaseArguments, then the operation's own fields, and is sent as a single argument named
 * JsonData. The common fields are read from the VaModule singleton when serialization runs, not
 * when the request object is built. GetVaStateList, ScoreandoverHouse and GetHandoverHouseTips
 * instead send plain named arguments with no JSON wrapper, and getMethodName names the remote
 * operation for every class.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.VaModule;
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

/**
 * Holder with no instance state of its own. Its static nested classes can be created directly,
 * while the non-static nested argument classes need an enclosing VaServerInterface instance to be
 * created.
 */
public class VaServerInterface {


    /**
     * Entry point called by every JSON serializer in this class. It only forwards to
     * setBaseArguments, so the common field set is defined in one place.
     */
    public static void applyBaseArguments(JsonObject jo) {
        setBaseArguments(jo);
    }

    // Common fields sent with every JSON request
    private static void setBaseArguments(JsonObject jo) {
        // Properties are added in this order, and JsonObject keeps insertion order. So in the
        // output string these keys come after Version and before the request-specific keys.
        jo.addProperty("MasterSecret", "YOUR_MASTER_SECRET");
        // These three values are read from the VaModule singleton at serialization time. A request
        // object created earlier therefore still picks up whatever estate, device and language
        // values the module holds when getHttpRequestArgs runs.
        jo.addProperty("AppEstateId", VaModule.getInstance().getAppEstateId());
        jo.addProperty("DeviceInfo", VaModule.getInstance().getDeviceInfo());
        // The client type is the long constant 2. The two flat-argument requests near the end put
        // the same value 2 into their own clientType fields.
        jo.addProperty("ClientType", 2L);
        jo.addProperty("Language", VaModule.getInstance().getLanguageId());
    }


    /**
     * Plain value holder for GetHandoverHouseBookedReport. Its fields are package-private so the
     * serializer can read them directly, and the constructor takes the user id before the token.
     */
    public static class GetHandoverHouseBookedReportArg {

        String userId;
        String userToken;
        String startTime;
        String endTime;

        public GetHandoverHouseBookedReportArg(String userId, String userToken, String startTime, String endTime) {
            this.userId = userId;
            this.userToken = userToken;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    /**
     * Request for the booked-handover report over a time window. StartTime and EndTime are passed
     * through exactly as the caller's strings, with no format check.
     */
    public static class GetHandoverHouseBookedReport implements HttpRequestable {


        /**
         * The argument is held by reference and serialized only when getHttpRequestArgs runs. Any
         * change made to its fields before that call changes the payload.
         */
        private GetHandoverHouseBookedReportArg mArg;

        private GetHandoverHouseBookedReport(GetHandoverHouseBookedReportArg arg) {
            this.mArg = arg;
        }

        /**
         * Factory that stands in for the private constructor, returning a new request object per
         * call. With a null arg, Gson skips the serializer and JsonData becomes the literal string
         * null.
         */
        public static GetHandoverHouseBookedReport getInstance(GetHandoverHouseBookedReportArg arg) {
            return new GetHandoverHouseBookedReport(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // The serializer is rebuilt on every call and reads only src and the module state
            // behind applyBaseArguments. The JSON therefore depends on mArg and VaModule as they
            // are at that moment.
            JsonSerializer<GetHandoverHouseBookedReportArg> ser = new JsonSerializer<GetHandoverHouseBookedReportArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseBookedReportArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    // Version is added before the base fields, so it is always the first key in
                    // the JSON string.
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserId", src.userId);
                    jo.addProperty("UserToken", src.userToken);
                    jo.addProperty("StartTime", src.startTime);
                    jo.addProperty("EndTime", src.endTime);
                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(GetHandoverHouseBookedReportArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            // The whole payload travels as one argument named JsonData; which server method
            // receives it is decided separately by getMethodName.
            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            // Remote operation name returned as a fixed string; it must stay in step with the
            // operation that expects this JSON shape.
            return "GetHandoverHouseBookedReport";
        }

        @Override
        public String getTypeTag() {
            // The tag is the simple class name, here the same text as the method name string
            // above.
            return GetHandoverHouseBookedReport.class.getSimpleName();
        }
    }

    public class ModifyVaRecordArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

    }

    public class GetVaRecordListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
    }


    /**
     * Answers false to both the local-addition and the save-to-disk questions asked by
     * GetBuzObjDetail4EditingArg. It carries no record id or user data.
     */
    public class GetVaRecord4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        @Override
        public boolean isLocalAdditionBuzObj() {
            return false;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            return false;
        }
    }

    public class DeleteVaRecordArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

    }

    public class UploadVaRecordArg implements BaseBuzObjDataManager.UploadBuzObjArg {

    }


    /**
     * Argument for marking a booked handover as arrived. The booking is identified only by
     * handoverHouseRecordId, sent along with the user's id and token.
     */
    public static class HandoverHouseBookedArrivedArg  {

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
     * Its JSON has exactly the same key set as GetHandoverHouseBookedDetails; only the server
     * method name differs.
     */
    public static class HandoverHouseBookedArrived implements HttpRequestable {


        private HandoverHouseBookedArrivedArg mArg;

        private HandoverHouseBookedArrived(HandoverHouseBookedArrivedArg arg) {
            this.mArg = arg;
        }

        public static HandoverHouseBookedArrived getInstance(HandoverHouseBookedArrivedArg arg) {
            return new HandoverHouseBookedArrived(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<HandoverHouseBookedArrivedArg> ser = new JsonSerializer<HandoverHouseBookedArrivedArg>() {
                @Override
                public JsonElement serialize(HandoverHouseBookedArrivedArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserId", src.userId);
                    jo.addProperty("UserToken", src.userToken);
                    // A null record id is still sent, as "HandoverHouseRecordId":null, because the
                    // Gson builder below serializes nulls.
                    jo.addProperty("HandoverHouseRecordId", src.handoverHouseRecordId);
                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(HandoverHouseBookedArrivedArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            return "HandoverHouseBookedArrived";
        }

        @Override
        public String getTypeTag() {
            return HandoverHouseBookedArrived.class.getSimpleName();
        }
    }

    /**
     * Also serves as the data manager's detail-lookup argument. getIdStr returns the same
     * handoverHouseRecordId that the request sends.
     */
    public static class GetHandoverHouseBookedDetailsArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        String userId;
        String userToken;
        String handoverHouseRecordId;
        public GetHandoverHouseBookedDetailsArg(String userId, String userToken, String handoverHouseRecordId) {
            this.userId = userId;
            this.userToken = userToken;
            this.handoverHouseRecordId = handoverHouseRecordId;
        }

        /**
         * The identifier is the booking record id alone. Two arguments for the same record report
         * the same id even when their user or token differ.
         */
        @Override
        public String getIdStr() {
            return handoverHouseRecordId;
        }
    }

    /**
     * Fetches one booking's details. It shares its JSON shape with HandoverHouseBookedArrived, so
     * a change to the key set there may need the same change here.
     */
    public static class GetHandoverHouseBookedDetails implements HttpRequestable {


        private GetHandoverHouseBookedDetailsArg mArg;

        private GetHandoverHouseBookedDetails(GetHandoverHouseBookedDetailsArg arg) {
            this.mArg = arg;
        }

        public static GetHandoverHouseBookedDetails getInstance(GetHandoverHouseBookedDetailsArg arg) {
            return new GetHandoverHouseBookedDetails(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<GetHandoverHouseBookedDetailsArg> ser = new JsonSerializer<GetHandoverHouseBookedDetailsArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseBookedDetailsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserId", src.userId);
                    jo.addProperty("UserToken", src.userToken);
                    jo.addProperty("HandoverHouseRecordId", src.handoverHouseRecordId);
                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(GetHandoverHouseBookedDetailsArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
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

    /**
     * Filter for the paged booking list. The time window is not part of the constructor and stays
     * null until setStartTime and setEndTime are called.
     */
    public static class GetHandoverHouseBookedListArg  implements BaseBuzObjDataManager.GetBuzObjMultiListArg  {

        /**
         * The serializer sends StartTime and EndTime whatever the search type is. With
         * SEARCH_TYPE_1_TIME_PERIOD, the setters have to run first for a non-null window to go
         * out.
         */
        public static final int SEARCH_TYPE_0_ALL = 0;
        public static final int SEARCH_TYPE_1_TIME_PERIOD = 1;
        /**
         * Status filter codes. status is a plain int and is sent unchanged, so nothing limits it
         * to the values 1 to 3.
         */
        public static final int STATUS_1_CANCEL = 1;
        public static final int STATUS_2_BOOK_SUCC = 2;
        public static final int STATUS_3_HO_COMPLETE =3;

        String userId;
        String userToken;
        int status;
        int searchType;
        String startTime;

        String endTime;
        /**
         * The parameter order is user id, token, status, search type. Both trailing parameters are
         * int, so swapping them compiles and would send the status as SearchType.
         */
        public GetHandoverHouseBookedListArg(String userId, String userToken, int status, int searchType ) {
            this.userId = userId;
            this.userToken = userToken;

            this.status = status;
            this.searchType = searchType;
        }

        /**
         * Setters change the argument in place. Because the request serializes lazily, a change
         * made after the request was created is picked up on its next getHttpRequestArgs call.
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * The only JSON request here that extends MutiPageRequester. Its payload mixes the filter from
     * mArg with paging state inherited from that base class.
     */
    public static class GetHandoverHouseBookedList extends MutiPageRequester {


        private GetHandoverHouseBookedListArg mArg;

        private GetHandoverHouseBookedList(GetHandoverHouseBookedListArg arg) {
            // The base class receives the long 1 and the string 2000-01-01T00:00:00 as starting
            // values. The payload later reads the inherited page field and getStartTag from that
            // state.
            super(1L, "2000-01-01T00:00:00");
            this.mArg = arg;
        }

        // Current page number of the given requester
        public static long pageOf(GetHandoverHouseBookedList list) {
            // Reads the inherited page field directly. The serializer calls this static helper
            // with GetHandoverHouseBookedList.this, so it gets the requester's current value.
            return list.page;
        }

        public static GetHandoverHouseBookedList getInstance(GetHandoverHouseBookedListArg arg) {
            return new GetHandoverHouseBookedList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // The serializer is an anonymous inner class, so it reaches the enclosing requester
            // and reads its paging state at the moment toJson runs.
            JsonSerializer<GetHandoverHouseBookedListArg> ser = new JsonSerializer<GetHandoverHouseBookedListArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseBookedListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserId", src.userId);
                    jo.addProperty("UserToken", src.userToken);

                    // CurrentServerTime and page come from the requester, not from mArg, so one
                    // argument object can serve successive pages. For example, if the inherited
                    // page is 2 when this runs, the JSON carries "page":2 with the same filter;
                    // the key page is spelled in lowercase, unlike its neighbours.
                    jo.addProperty("CurrentServerTime", getStartTag());
                    jo.addProperty("page", pageOf(GetHandoverHouseBookedList.this));
                    // Status and SearchType are written as JSON numbers. For example,
                    // STATUS_2_BOOK_SUCC gives "Status":2 and SEARCH_TYPE_0_ALL gives
                    // "SearchType":0.
                    jo.addProperty("Status", src.status);
                    jo.addProperty("SearchType", src.searchType);
                    jo.addProperty("StartTime", src.startTime);
                    jo.addProperty("EndTime", src.endTime);

                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(GetHandoverHouseBookedListArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            return "GetHandoverHouseBookedList";
        }

        @Override
        public String getTypeTag() {
            return GetHandoverHouseBookedList.class.getSimpleName();
        }
    }

    /**
     * Chooses which information text to fetch through a single int. The TYPE_ constants run from 1
     * to 11, and only the int value of type is sent.
     */
    public static class GetOtherInfoArg    {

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

        int type;
        public GetOtherInfoArg(int type) {
            this.type = type;
        }
    }

    /**
     * Fetches an information text and sends no user id or token, only Version, the base fields and
     * Type. For example, new GetOtherInfoArg(TYPE_9_HO_KEY_NOTICE) yields Version, then the base
     * fields, then "Type":9.
     */
    public static class GetOtherInfo implements HttpRequestable {


        private GetOtherInfoArg mArg;

        private GetOtherInfo(GetOtherInfoArg arg) {
            this.mArg = arg;
        }

        public static GetOtherInfo getInstance(GetOtherInfoArg arg) {
            return new GetOtherInfo(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<GetOtherInfoArg> ser = new JsonSerializer<GetOtherInfoArg>() {
                @Override
                public JsonElement serialize(GetOtherInfoArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("Type", src.type);
                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(GetOtherInfoArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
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

    /**
     * Argument for cancelling a booking. Its constructor takes the token before the user id, the
     * reverse of GetHandoverHouseBookedReportArg.
     */
    public static class CancelBookHandoverHouseArg {

        String userToken;
        String userId;
        String malfunctionHSRecordId;

        public CancelBookHandoverHouseArg(String userToken, String userId, String malfunctionHSRecordId) {
            this.userToken = userToken;
            this.userId = userId;
            this.malfunctionHSRecordId = malfunctionHSRecordId;
        }
    }

    /**
     * Cancel request built from CancelBookHandoverHouseArg. It sends malfunctionHSRecordId under
     * the key MalfunctionHSRecordId.
     */
    public static class CancelMalfunctionHSRecord implements HttpRequestable {


        private CancelBookHandoverHouseArg mArg;

        private CancelMalfunctionHSRecord(CancelBookHandoverHouseArg arg) {
            this.mArg = arg;
        }

        public static CancelMalfunctionHSRecord getInstance(CancelBookHandoverHouseArg arg) {
            return new CancelMalfunctionHSRecord(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<CancelBookHandoverHouseArg> ser = new JsonSerializer<CancelBookHandoverHouseArg>() {
                @Override
                public JsonElement serialize(CancelBookHandoverHouseArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src.userToken);
                    jo.addProperty("UserId", src.userId);
                    jo.addProperty("MalfunctionHSRecordId", src.malfunctionHSRecordId);
                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(CancelBookHandoverHouseArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            return "CancelMalfunctionHSRecord";
        }

        @Override
        public String getTypeTag() {
            return CancelMalfunctionHSRecord.class.getSimpleName();
        }
    }

    /**
     * Booking form for a viewing slot. It can be built in one step with the nine-argument
     * constructor, or built empty and filled with setters.
     */
    public static class BookHandoverHouseArg {

        FulUserInterface user;
        String userToken;
        String userId;
        /**
         * This field is private and has no setter, so only the nine-argument constructor assigns
         * it. An argument made with the no-argument constructor sends "MalfunctionId":null.
         */
        private String MalfunctionId;
        String malfunctionHSDateId;
        String nameOfOwner;
        String contactTel1;
        String contactTel2;
        String contactEmail1;
        String contactEmail2;

        /**
         * Leaves every field null. The setters below can then fill every field except
         * MalfunctionId.
         */
        public BookHandoverHouseArg() {
        }

        public BookHandoverHouseArg(String userToken, String userId, String MalfunctionId, String malfunctionHSDateId, String nameOfOwner,
                                    String contactTel1, String contactTel2, String contactEmail1, String contactEmail2) {
            this.userToken = userToken;
            this.userId = userId;
            this.MalfunctionId = MalfunctionId;
            this.malfunctionHSDateId = malfunctionHSDateId;
            this.nameOfOwner = nameOfOwner;

            this.contactTel1 = contactTel1;
            this.contactTel2 = contactTel2;
            this.contactEmail1 = contactEmail1;
            this.contactEmail2 = contactEmail2;
        }

        /**
         * Static accessor that SubmitMalfunctionHS's serializer uses to read the private
         * MalfunctionId.
         */
        public static String getMalfunctionId(BookHandoverHouseArg arg) {
            return arg.MalfunctionId;
        }

        public void setContactEmail1(String contactEmail1) {
            this.contactEmail1 = contactEmail1;
        }

        public void setContactEmail2(String contactEmail2) {
            this.contactEmail2 = contactEmail2;
        }

        public void setContactTel1(String contactTel1) {
            this.contactTel1 = contactTel1;
        }

        public void setContactTel2(String contactTel2) {
            this.contactTel2 = contactTel2;
        }

        public void setMalfunctionHSDateId(String malfunctionHSDateId) {
            this.malfunctionHSDateId = malfunctionHSDateId;
        }

        public void setNameOfOwner(String nameOfOwner) {
            this.nameOfOwner = nameOfOwner;
        }

        public void setUser(FulUserInterface user) {
            this.user = user;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }
    }

    /**
     * Submits a booking. The contact fields are sent exactly as given, and any left unset appears
     * in the JSON as null.
     */
    public static class SubmitMalfunctionHS implements HttpRequestable {


        private BookHandoverHouseArg mArg;

        private SubmitMalfunctionHS(BookHandoverHouseArg arg) {
            this.mArg = arg;
        }

        public static SubmitMalfunctionHS getInstance(BookHandoverHouseArg arg) {
            return new SubmitMalfunctionHS(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<BookHandoverHouseArg> ser = new JsonSerializer<BookHandoverHouseArg>() {
                @Override
                public JsonElement serialize(BookHandoverHouseArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src.userToken);
                    jo.addProperty("UserId", src.userId);
                    jo.addProperty("MalfunctionId", BookHandoverHouseArg.getMalfunctionId(src));
                    jo.addProperty("MalfunctionHSDateId", src.malfunctionHSDateId);
                    jo.addProperty("NameOfOwner", src.nameOfOwner);
                    jo.addProperty("ContactTel1", src.contactTel1);
                    jo.addProperty("ContactTel2", src.contactTel2);
                    jo.addProperty("ContactEmail1", src.contactEmail1);
                    jo.addProperty("ContactEmail2", src.contactEmail2);
                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(BookHandoverHouseArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            return "SubmitMalfunctionHS";
        }

        @Override
        public String getTypeTag() {
            return SubmitMalfunctionHS.class.getSimpleName();
        }
    }

    /**
     * The constructor takes the user id before the token, although the fields are declared token
     * first. The assignments match by name, so the order only matters to callers.
     */
    public static class GetMalfunctionHSSettingArg {

        String userToken;
        String userId;
        String malfunctionId;

        public GetMalfunctionHSSettingArg(String userId, String userToken, String malfunctionId) {
            this.userToken = userToken;
            this.userId = userId;
            this.malfunctionId = malfunctionId;
        }
    }

    /**
     * Fetches the booking settings for one malfunction id.
     */
    public static class GetMalfunctionHSSetting implements HttpRequestable {


        private GetMalfunctionHSSettingArg mArg;

        private GetMalfunctionHSSetting(GetMalfunctionHSSettingArg arg) {
            this.mArg = arg;
        }

        public static GetMalfunctionHSSetting getInstance(GetMalfunctionHSSettingArg arg) {
            return new GetMalfunctionHSSetting(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<GetMalfunctionHSSettingArg> ser = new JsonSerializer<GetMalfunctionHSSettingArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionHSSettingArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    // This is the only request in the class that sends Version 1.0.1; every other
                    // JSON payload here sends 1.0.0.
                    jo.addProperty("Version", "1.0.1");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src.userToken);
                    jo.addProperty("UserId", src.userId);
                    jo.addProperty("MalfunctionId", src.malfunctionId);
                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(GetMalfunctionHSSettingArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionHSSetting";
        }

        @Override
        public String getTypeTag() {
            return GetMalfunctionHSSetting.class.getSimpleName();
        }
    }


    /**
     * Argument for GetVaStateList. The constructor stores its userId in mRepairRole, a public
     * field that the request reads directly.
     */
    public static class GetVaStateListArg implements BaseBuzObjDataManager.GetBuzObjListArg {


        public String mRepairRole;

        public GetVaStateListArg(String userId) {
            this.mRepairRole = userId;
        }
    }

    /**
     * Unlike the JSON requests, it has a public constructor and sends a single flat argument.
     */
    public static class GetVaStateList implements HttpRequestable {

        private GetVaStateListArg mArg;

        public GetVaStateList(GetVaStateListArg arg) {
            this.mArg = arg;
        }

        /**
         * Returns a new request over the given argument, typed as the HttpRequestable interface.
         */
        public static HttpRequestable newInstance(Locale locale, GetVaStateListArg arg) {
            return new GetVaStateList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // Sends no JSON and no base fields. The only argument is userId, which carries the
            // value stored in mRepairRole.
            return new RequestArg[]{new RequestArg("userId", mArg.mRepairRole)};
        }

        @Override
        public String getMethodName() {
            // The server method name does not match the class name and is returned exactly as
            // written.
            return "GetNaHistoryList";
        }

        @Override
        public String getTypeTag() {
            // Returns null instead of a class name, as do the two flat-argument requests at the
            // end of the class.
            return null;
        }


    }


    /**
     * Lists bookable handover entries for one date. BookDate is passed through exactly as the
     * caller's string.
     */
    public static class GetMalfunctionHSList implements HttpRequestable {


        /**
         * Takes a GetHandoverHouseListArg, declared further down. Its bookDate is the only value
         * sent besides the user id and token.
         */
        private GetHandoverHouseListArg mArg;

        private GetMalfunctionHSList(GetHandoverHouseListArg arg) {
            this.mArg = arg;
        }

        public static GetMalfunctionHSList getInstance(GetHandoverHouseListArg arg) {
            return new GetMalfunctionHSList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<GetHandoverHouseListArg> ser = new JsonSerializer<GetHandoverHouseListArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src.userToken);
                    jo.addProperty("UserId", src.userId);
                    jo.addProperty("BookDate", src.bookDate);
                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(GetHandoverHouseListArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionHSList";
        }

        @Override
        public String getTypeTag() {
            return GetMalfunctionHSList.class.getSimpleName();
        }
    }

    /**
     * Holds only the token and user id, so GetMalfunctionHSDateList sends nothing else after the
     * base fields.
     */
    public static class GetHandoverHouseDateListArg {

        String userToken;
        String userId;

        public GetHandoverHouseDateListArg(String userToken, String userId) {
            this.userToken = userToken;
            this.userId = userId;
        }
    }

    /**
     * The constructor order is token, then user id, then the date string.
     */
    public static class GetHandoverHouseListArg {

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
     * Fetches available dates. After the base fields, its payload carries only UserToken and
     * UserId.
     */
    public static class GetMalfunctionHSDateList implements HttpRequestable {


        private GetHandoverHouseDateListArg mArg;

        private GetMalfunctionHSDateList(GetHandoverHouseDateListArg arg) {
            this.mArg = arg;
        }

        public static GetMalfunctionHSDateList getInstance(GetHandoverHouseDateListArg arg) {
            return new GetMalfunctionHSDateList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<GetHandoverHouseDateListArg> ser = new JsonSerializer<GetHandoverHouseDateListArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseDateListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src.userToken);
                    jo.addProperty("UserId", src.userId);
                    return jo;
                }
            };

            String jsonStr = new GsonBuilder().registerTypeAdapter(GetHandoverHouseDateListArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(mArg);

            return new RequestArg[]{new RequestArg("JsonData", jsonStr)};
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionHSDateList";
        }

        @Override
        public String getTypeTag() {
            return GetMalfunctionHSDateList.class.getSimpleName();
        }
    }

    /**
     * Sends a score for a handover record as seven separate named arguments instead of a JSON
     * string. The language is supplied by the caller rather than read from VaModule.
     */
    public static class ScoreandoverHouse implements HttpRequestable {

        String userId;
        String handoverHouseRecordId;
        long score;
        String scoreDetails;
        String userToken;
        long clientType;
        long language;

        public ScoreandoverHouse(String userId, String handoverHouseRecordId, long score, String scoreDetails, String userToken, long language) {
            this.userId = userId;
            this.handoverHouseRecordId = handoverHouseRecordId;
            this.score = score;
            this.scoreDetails = scoreDetails;
            this.userToken = userToken;
            // clientType is not a constructor parameter and is always set to 2.
            this.clientType = 2;
            this.language = language;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // Each value goes into its own RequestArg. The first key is lowercase userId while the
            // other keys are capitalized.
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
            return null;
        }
    }

    /**
     * Fetches tips of a numeric type for the user. Like ScoreandoverHouse, it sends flat arguments
     * and takes the language from the caller instead of from VaModule.
     */
    public static class GetHandoverHouseTips implements HttpRequestable {

        String userId;
        long type;
        String userToken;
        long clientType;
        long language;

        public GetHandoverHouseTips(String userId, long type, String userToken, long language) {
            this.userId = userId;
            this.type = type;
            this.userToken = userToken;
            // The same fixed client type 2 that the JSON base fields send.
            this.clientType = 2;
            this.language = language;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // Five arguments in a fixed order. For example, type 3 with language 1 gives Type=3
            // and Language=1, alongside userId, UserToken and ClientType=2.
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
            // No type tag, the same as the other flat-argument requests.
            return null;
        }
    }
}

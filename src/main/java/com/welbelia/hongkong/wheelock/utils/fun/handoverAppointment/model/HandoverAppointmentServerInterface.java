/*
 * Builds the request objects for a handover-appointment web service. Each Arg class holds the
 * caller's values, and its paired request class turns them into the arguments of one named remote
 * method. Most requests serialize their Arg with a one-off Gson serializer into a single
 * "JsonData" string. That string starts with a per-method Version and the shared base fields from
 * setBaseArguments, which reads estate, device and language from the HoaModule singleton when
 * getHttpRequestArgs runs. ScoreandoverHouse, GetHandoverHouseTips and GetHoaStateList instead
 * send flat named arguments with no base fields. Callers build an Arg, get the request from
 * getInstance or a constructor, and read its method name, type tag and arguments through the
 * HttpRequestable methods.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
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

public class HandoverAppointmentServerInterface {

    // Common fields sent with every JsonData request
    private static void setBaseArguments(JsonObject j) {
        j.addProperty("MasterSecret", "YOUR_MASTER_SECRET");
        j.addProperty("AppEstateId", HoaModule.getInstance().getAppEstateId());
        j.addProperty("DeviceInfo", HoaModule.getInstance().getDeviceInfo());
        // ClientType is a fixed long 2 here. It matches the clientType field that
        // ScoreandoverHouse and GetHandoverHouseTips set in their constructors for their flat
        // arguments.
        j.addProperty("ClientType", 2L);
        j.addProperty("Language", HoaModule.getInstance().getLanguageId());
    }

    /**
     * Public entry to setBaseArguments for code that builds its own JsonObject. It changes the
     * given object in place, and JsonObject.addProperty replaces any existing value under the same
     * key.
     */
    public static void addBaseArguments(JsonObject j){
        setBaseArguments(j);
    }

    /**
     * Note the constructor order (userId, userToken, date). GetHandoverHouseListArg takes the
     * token first, and since both are Strings, a swap compiles and sends the token as UserId.
     */
    public static class GetHandoverHouseSettingArg{
        String userToken ;
        String userId;
        String handoverHouseDate;

        public GetHandoverHouseSettingArg(String userId, String userToken, String handoverHouseDate) {
            this.userToken = userToken;
            this.userId = userId;
            this.handoverHouseDate = handoverHouseDate;
        }
    }

    /**
     * Implements plain HttpRequestable, so it supplies no getMethodDescription, unlike the
     * HttpRequestableV2 requests below. It sends Version 1.0.1 where most other JsonData requests
     * send 1.0.0.
     */
    public static class GetHandoverHouseSetting implements HttpRequestable {
        private GetHandoverHouseSettingArg mArg;

        private GetHandoverHouseSetting(GetHandoverHouseSettingArg arg) {
            mArg = arg;
        }

        /**
         * The constructor is private, so this factory is the only way in. It returns a new object
         * on every call with no caching, and each request keeps a reference to the caller's Arg
         * rather than a copy.
         */
        public static GetHandoverHouseSetting getInstance(GetHandoverHouseSettingArg arg) {
            return new GetHandoverHouseSetting(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The anonymous serializer is registered for the Arg type, so toJson(mArg) emits
            // exactly these keys instead of reflecting the Java field names. Keys appear in
            // insertion order: Version, the base fields, then the user fields.
            JsonSerializer<GetHandoverHouseSettingArg> ser = new JsonSerializer<GetHandoverHouseSettingArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseSettingArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject j = new JsonObject();
                    j.addProperty("Version", "1.0.1");
                    addBaseArguments(j);

                    j.addProperty("UserToken", src.userToken);
                    j.addProperty("UserId", src.userId);
                    j.addProperty("HandoverHouseDate", src.handoverHouseDate);
                    return j;
                }
            };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetHandoverHouseSettingArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);
            // The whole JSON document travels as one argument named JsonData, and this
            // single-element array is the entire argument list.
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        @Override
        public String getMethodName() {
            return "GetHandoverHouseSetting";
        }

        @Override
        public String getTypeTag() {
            // The type tag is the simple class name, "GetHandoverHouseSetting".
            return GetHandoverHouseSetting.class.getSimpleName();
        }
    }

    //三、string GetHandoverHouseList(string JsonData)
    public static class GetHandoverHouseListArg{
        String userToken ;
        String userId;
        String handoverHouseDate;
        String assignmentDate;

        /**
         * Parameter order here is token, then id, then the two dates. Any null date is sent as
         * JSON null because of serializeNulls below.
         */
        public GetHandoverHouseListArg(String userToken, String userId, String handoverHouseDate, String AssignmentDate) {
            this.userToken = userToken;
            this.userId = userId;
            this.handoverHouseDate = handoverHouseDate;
            this.assignmentDate = AssignmentDate;
        }
    }
    /**
     * Being an HttpRequestableV2, this request also has to provide getMethodDescription, which is
     * overridden further down.
     */
    public static class GetHandoverHouseList implements HttpRequestableV2 {
        private GetHandoverHouseListArg mArg;

        private GetHandoverHouseList(GetHandoverHouseListArg arg) {
            mArg = arg;
        }

        public static GetHandoverHouseList getInstance(GetHandoverHouseListArg arg) {
            return new GetHandoverHouseList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The JSON matches GetHandoverHouseSetting's except for Version 1.0.0 and the extra
            // AssignmentDate key. Both dates are passed through as the caller's strings, with no
            // parsing or formatting.
            JsonSerializer<GetHandoverHouseListArg> ser = new JsonSerializer<GetHandoverHouseListArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject j = new JsonObject();
                    j.addProperty("Version", "1.0.0");
                    addBaseArguments(j);

                    j.addProperty("UserToken", src.userToken);
                    j.addProperty("UserId", src.userId);
                    j.addProperty("HandoverHouseDate", src.handoverHouseDate);
                    j.addProperty("AssignmentDate", src.assignmentDate);
                    return j;
                }
            };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetHandoverHouseListArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        /**
         * Returns a fixed text specification of the remote call and its JsonData fields. Nothing
         * is computed from mArg, so it is the same for every instance.
         */
        @Override
        public String getMethodDescription() {
            return ""+
                    "三、string GetHandoverHouseList(string JsonData)\n" +
                    "\n" +
                    "1、作用：根據日期獲取可预约列表\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n" +
                    "UserId：\n" +
                    "HandoverHouseDate：datetime 交樓日期\n" +
                    "AssignmentDate：datetime 上律師樓簽樓契時間\n" +
                    "\n" +
                    "}\n" +
                    "\n";
        }

        @Override
        public String getMethodName() {
            return "GetHandoverHouseList";
        }

        /**
         * Unlike the requests that return their class name, this type tag is a fixed block of text
         * describing the response fields. Any code keyed on the type tag receives this whole text.
         */
        @Override
        public String getTypeTag() {
            return "" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "ResultType：long 1.未提交预约2.已提交预约\n" +
                    "------------------------------------------\n" +
                    "HandoverHouseDateList：当ResultType=1存在\n" +
                    "HandoverHouseId：bigint 唯一ID\n" +
                    "HandoverHouseDate：datetime 交楼日期\n" +
                    "StartTime：datetime 开始时间\n" +
                    "EndTime：datetime 结束时间\n" +
                    "LimitQuantity：long 最大可预约人数\n" +
                    "BookedQuantity：long 已预约人数\n" +
                    "CanBookQuantity：long 剩余人数\n" +
                    "HandoverFeederVehicle\n" +
                    "{\n" +
                    "HandoverFeederVehicleId：long 唯一ID\n" +
                    "Add：string 地点\n" +
                    "FeederVehicleMins：long 多少分鐘前到達乘車地點\n" +
                    "WaitingTime：long 等候時間（分鐘）\n" +
                    "LimitQuantity：long 最大接駁人數\n" +
                    "}\n" +
                    "";
        }

    }

//二、string GetHandoverHouseDateList(string JsonData)
    public static class GetHandoverHouseDateListArg{
        String userToken ;
        String userId;
        String assignmentDate;

        /**
         * Takes token, id and assignment date in that order. No HandoverHouseDate is kept, because
         * this call lists dates rather than slots for a date.
         */
        public GetHandoverHouseDateListArg(String userToken, String userId, String AssignmentDate) {
            this.userToken = userToken;
            this.userId = userId;
            this.assignmentDate = AssignmentDate;
        }
    }
    /**
     * Another HttpRequestableV2 request. Apart from the Arg it serializes and the strings it
     * returns, it is built the same way as GetHandoverHouseList.
     */
    public static class GetHandoverHouseDateList implements HttpRequestableV2 {
        private GetHandoverHouseDateListArg mArg;

        private GetHandoverHouseDateList(GetHandoverHouseDateListArg arg) {
            mArg = arg;
        }

        public static GetHandoverHouseDateList getInstance(GetHandoverHouseDateListArg arg) {
            return new GetHandoverHouseDateList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Sends only AssignmentDate alongside the identity fields. A null assignmentDate
            // appears as "AssignmentDate": null.
            JsonSerializer<GetHandoverHouseDateListArg> ser = new JsonSerializer<GetHandoverHouseDateListArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseDateListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject j = new JsonObject();
                    j.addProperty("Version", "1.0.0");
                    addBaseArguments(j);

                    j.addProperty("UserToken", src.userToken);
                    j.addProperty("UserId", src.userId);
                    j.addProperty("AssignmentDate", src.assignmentDate);
                    return j;
                }
            };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetHandoverHouseDateListArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        /**
         * Fixed description text for the date-list call. It does not depend on the Arg values.
         */
        @Override
        public String getMethodDescription() {
            return ""+
                    "二、string GetHandoverHouseDateList(string JsonData)\n" +
                    "\n" +
                    "1、作用：可預約日期列表(注意若预约成功用户则只返回预约记录信息)\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n" +
                    "UserId：\n" +
                    "AssignmentDate：datetime 上律師樓簽樓契時間\n" +
                    "\n" +
                    "}\n";
        }

        @Override
        public String getMethodName() {
            return "GetHandoverHouseDateList";
        }

        /**
         * Again the type tag is response-description text rather than a class name. It lists
         * ResultType and the date entries returned.
         */
        @Override
        public String getTypeTag() {
            return "" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "ResultType：long 1.未提交预约2.已提交预约\n" +
                    "------------------------------------------\n" +
                    "HandoverHouseDateList：当ResultType=1存在\n" +
                    "HandoverHouseDate：datetime 交楼日期\n" +
                    "CanBookQuantity：long 剩余人数\n" +
                    "";
        }

    }

//四、string BookHandoverHouse(string JsonData)

    public static class BookHandoverHouseArg{
        /**
         * These package-private fields are read directly by BookHandoverHouse's serializer, and
         * each one maps to one JsonData key. Fields not filled by the constructor stay null until
         * a setter runs.
         */
        String userToken ;
        String userId;

        String handoverHouseId;
        String nameOfOwner;
        String contactTel1;
        String contactTel2;
        String contactEmail1;
        String contactEmail2;
        String remark;

        /**
         * The int and boolean fields below are written as JSON numbers and true/false. The String
         * fields are written as JSON strings or null.
         */
        int estimatedAttendance;
        String signingDate;
        boolean hasOtherUnit;
        String otherUnitRemark;

        /**
         * None of the four empower strings is a constructor parameter. With empowerOthers true
         * they stay null until setEmpowerName, setEmpowerID, setEmpowerTel and setEmpowerEmail are
         * called.
         */
        boolean empowerOthers;
        String empowerName;
        String empowerId;
        String empowerTel;
        String empowerEmail;

        boolean freeParkingSpace;
        String licensePlate;
        /**
         * This field is a comma-joined text, not a list. The constructor replaces it with "N/A"
         * whenever freeParkingSpace is false.
         */
        String carParkingSpaceInfoIdList;

        boolean feederVehicle;
        String address;
        String arrivalTime;
        /**
         * Quantity is kept as a String, so it is sent as a JSON string, for example "0", not a
         * number.
         */
        String quantity;
        /**
         * These two values have no setters and can only be read through the static getters below.
         * They are fixed once the constructor runs.
         */
        private final int mHandoverFeederVehicleId;
        private final int mRemovalOfGlassesWay;

        /**
         * A static accessor that takes the instance as an argument; it is used by the serializer
         * in BookHandoverHouse.
         */
        public static int getHandoverFeederVehicleId(BookHandoverHouseArg c){
            return c.mHandoverFeederVehicleId;
        }
        public static int getRemovalOfGlassesWay(BookHandoverHouseArg c){
            return c.mRemovalOfGlassesWay;
        }

        /**
         * Both removalOfGlassesWay and handoverFeederVehicleId are ints and sit next to each
         * other, so swapping them compiles silently. The constructor blanks the fields that belong
         * to each disabled option, as the steps below show.
         */
        public BookHandoverHouseArg(String userToken, String userId, String handoverHouseId, String nameOfOwner, String contactTel1, String contactTel2, String contactEmail1, String contactEmail2, String remark, boolean empowerOthers, boolean freeParkingSpace, boolean feederVehicle, String carParkingSpaceInfoIdList, int removalOfGlassesWay, int handoverFeederVehicleId, boolean hasOtherUnit, String otherUnitRemark, int estimatedAttendance, String signingDate ) {
            this.userToken = userToken;
            this.userId = userId;

            this.handoverHouseId = handoverHouseId;
            this.nameOfOwner = nameOfOwner;
            this.contactTel1 = contactTel1;
            this.contactTel2 = contactTel2;
            this.contactEmail1 = contactEmail1;
            this.contactEmail2 = contactEmail2;
            this.remark = remark;

            this.empowerOthers = empowerOthers;
            // The feeder vehicle id is stored whatever the feederVehicle flag is, so a non-zero id
            // is still sent when no feeder vehicle is requested.
            this.mHandoverFeederVehicleId = handoverFeederVehicleId;
            // With empowerOthers false, the empower fields become empty strings and serialize as
            // "". With it true, they stay null and serialize as null until set.
            if(!empowerOthers) {
                this.empowerName = "";
                this.empowerId = "";
                this.empowerTel = "";
                this.empowerEmail = "";
            }
            this.freeParkingSpace = freeParkingSpace;
            this.carParkingSpaceInfoIdList = carParkingSpaceInfoIdList;
            // Example: freeParkingSpace false with "12,13" passed in still sends
            // CarParkingSpaceInfoIdList "N/A" and LicensePlate "". With true, the passed list is
            // kept and licensePlate stays null until setLicensePlate is called.
            if(!freeParkingSpace) {
                this.licensePlate = "";
                this.carParkingSpaceInfoIdList="N/A";
            }
            this.feederVehicle = feederVehicle;
            // With feederVehicle false, Address and ArrivalTime become "" and Quantity becomes
            // "0". With true, all three stay null until their setters are called.
            if(!feederVehicle) {
                this.address = "";
                this.arrivalTime = "";
                this.quantity = "0";
            }

            this.estimatedAttendance = estimatedAttendance;
            this.signingDate = signingDate;
            this.hasOtherUnit = hasOtherUnit;
            // The passed remark is used only when hasOtherUnit is true; otherwise it is dropped in
            // favour of "".
            if(!hasOtherUnit){
                this.otherUnitRemark = "";
            }else{
                this.otherUnitRemark = otherUnitRemark;
            }


            this.mRemovalOfGlassesWay = removalOfGlassesWay;
        }

        /**
         * Each setter simply assigns its value. None of them re-applies the constructor's
         * blanking, so setFreeParkingSpace(false) after constructing with true leaves licensePlate
         * and the id list as they were.
         */
        public void setHandoverHouseId(String handoverHouseId) {
            this.handoverHouseId = handoverHouseId;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Changing this flag does not touch the empower fields. Callers who switch it must set or
         * clear those fields themselves.
         */
        public void setEmpowerOthers(boolean empowerOthers) {
            this.empowerOthers = empowerOthers;
        }

        public void setEmpowerName(String empowerName) {
            this.empowerName = empowerName;
        }

        /**
         * Note the method name ends in ID, while the field it sets is empowerId; it fills the
         * EmpowerID key.
         */
        public void setEmpowerID(String empowerId) {
            this.empowerId = empowerId;
        }

        public void setEmpowerTel(String empowerTel) {
            this.empowerTel = empowerTel;
        }

        public void setEmpowerEmail(String empowerEmail) {
            this.empowerEmail = empowerEmail;
        }

        /**
         * Like setEmpowerOthers, this only flips the flag and leaves licensePlate and
         * carParkingSpaceInfoIdList as they are.
         */
        public void setFreeParkingSpace(boolean freeParkingSpace) {
            this.freeParkingSpace = freeParkingSpace;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        /**
         * Only the flag changes here; address, arrivalTime and quantity keep whatever they held.
         */
        public void setFeederVehicle(boolean feederVehicle) {
            this.feederVehicle = feederVehicle;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * Sends Version 1.0.2, the same value that its getMethodDescription text lists.
     */
    public static class BookHandoverHouse implements HttpRequestableV2 {
        private BookHandoverHouseArg mArg;

        private BookHandoverHouse(BookHandoverHouseArg arg) {
            mArg = arg;
        }

        public static BookHandoverHouse getInstance(BookHandoverHouseArg arg) {
            return new BookHandoverHouse(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The serializer copies every Arg field into the JSON, whether or not its option flag
            // is set. The values sent are therefore whatever the constructor and setters left
            // behind.
            JsonSerializer<BookHandoverHouseArg> ser = new JsonSerializer<BookHandoverHouseArg>() {
                @Override
                public JsonElement serialize(BookHandoverHouseArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject j = new JsonObject();
                    j.addProperty("Version", "1.0.2");
                    addBaseArguments(j);

                    j.addProperty("UserToken", src.userToken);
                    j.addProperty("UserId", src.userId);

                    j.addProperty("HandoverHouseId", src.handoverHouseId);
                    j.addProperty("NameOfOwner",src.nameOfOwner);
                    j.addProperty("ContactTel1",src.contactTel1);
                    j.addProperty("ContactTel2",src.contactTel2);
                    j.addProperty("ContactEmail1",src.contactEmail1);
                    j.addProperty("ContactEmail2",src.contactEmail2);
                    j.addProperty("Remark",src.remark);

                    // EstimatedAttendance is an int and HasOtherUnit a boolean, so they appear as
                    // a JSON number and true/false rather than strings.
                    j.addProperty("EstimatedAttendance",src.estimatedAttendance);
                    j.addProperty("SigningDate",src.signingDate);
                    j.addProperty("HasOtherUnit",src.hasOtherUnit);
                    j.addProperty("OtherUnitRemark",src.otherUnitRemark);


                    j.addProperty("EmpowerOthers",src.empowerOthers);
                    j.addProperty("EmpowerName", src.empowerName);
                    j.addProperty("EmpowerID", src.empowerId);
                    j.addProperty("EmpowerTel",src.empowerTel);
                    j.addProperty("EmpowerEmail", src.empowerEmail);

                    j.addProperty("FreeParkingSpace",src.freeParkingSpace);
                    j.addProperty("LicensePlate",src.licensePlate);
                    j.addProperty("CarParkingSpaceInfoIdList",src.carParkingSpaceInfoIdList);

                    j.addProperty("FeederVehicle",src.feederVehicle);
                    j.addProperty("Address",src.address);
                    j.addProperty("ArrivalTime",src.arrivalTime);
                    j.addProperty("Quantity",src.quantity);
                    // The two final fields are read through the static getters because they are
                    // private to the Arg class.
                    j.addProperty("HandoverFeederVehicleId", BookHandoverHouseArg.getHandoverFeederVehicleId(src));

                    // The glasses-removal choice passed to the constructor is sent under the key
                    // GlassProtectionRS, not under a name like its field.
                    j.addProperty("GlassProtectionRS", BookHandoverHouseArg.getRemovalOfGlassesWay(src));
                    return j;
                }
            };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(BookHandoverHouseArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        /**
         * Fixed description of the booking call, listing every JsonData key and which ones depend
         * on EmpowerOthers, FreeParkingSpace and FeederVehicle.
         */
        @Override
        public String getMethodDescription() {
            return "" +
                    "四、string BookHandoverHouse(string JsonData)\n" +
                    "\n" +
                    "1、作用： 提交預約\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "Version：1.0.2\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n" +
                    "UserId：\n" +
                    "HandoverHouseId：long 交楼唯一ID\n" +
                    "NameOfOwner：string 業主姓名\n" +
                    "ContactTel1：string 聯絡電話1\n" +
                    "ContactTel2：string 聯絡電話2\n" +
                    "ContactEmail1：string 電郵地址1\n" +
                    "ContactEmail2：string 電郵地址2\n" +
                    "Remark：string 備註\n" +
                    "\n" +
                    "EmpowerOthers：bool 是否授權他人交樓 \n" +
                    "EmpowerName：string 被授權人姓名 EmpowerEmail =true必傳\n" +
                    "EmpowerID：string 被授權人身份證 EmpowerEmail =true必傳\n" +
                    "EmpowerTel：string 被授權人電話 EmpowerEmail =true必傳\n" +
                    "EmpowerEmail：string 被授權人電郵 EmpowerEmail =true必傳\n" +
                    "\n" +
                    "FreeParkingSpace：bool 需要免費停車位\n" +
                    "LicensePlate：string 車牌號碼 FreeParkingSpace =true必傳，每一個車牌以英文逗號隔開\n" +
                    "CarParkingSpaceInfoIdList：string 每一個以英文逗號隔開，注意僅當業主有車位傳,默認N/A\n" +
                    "\n" +
                    "FeederVehicle：bool 需要接駁車輛服務\n" +
                    "Address：string 接駁地點 FeederVehicle=true必傳\n" +
                    "ArrivalTime：datetime 到達時間 FeederVehicle=true必傳\n" +
                    "Quantity：long 人數 FeederVehicle=true必傳\n" +
                    "HandoverFeederVehicleId：long 地點ID FeederVehicle=true必傳\n" +
                    "\n" +
                    "GlassProtectionRS：long玻璃保護貼移除服務 0.無1. 交樓期間在業主或其代表面前進行(視乎工作團隊的實際情況) 2. 另一個時段進行，本人會與交樓辦事處預約(電話: 5550 0100) 3. 在交樓之前，及同意在沒有業主的情況下進行\n" +
                    "}\n" +
                    "";
        }

        @Override
        public String getMethodName() {
            return "BookHandoverHouse";
        }

        /**
         * The type tag holds a text list of the ResultType codes the booking call can return,
         * numbered 0 to 6.
         */
        @Override
        public String getTypeTag() {
            return "ResultType：long  0.失败（系统原因）1.提交成功 2.失败，剩余位置为0 \n" +
                    "3.您已提交过预约，但取消预约失败，超出可取消時間範圍" +
                    "4.失败，剩余车位数不足5.失败，提交的车位数大于你所拥有的车位数6.失败，超出可更改预约的时间\n" +
                    "\n" +
                    "";
        }
    }

    /**
     * Implements GetBuzObjMultiListArg so the list can be requested through BaseBuzObjDataManager.
     * The constants below give names to the values the caller puts in status and searchType.
     */
    public static class GetHandoverHouseBookedListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        /**
         * Status values sent as Status. The constructor and setStatus accept any int without
         * checking it against these constants.
         */
        public static final int STATUS_1_CANCEL = 1;
        public static final int STATUS_2_BOOK_SUCC = 2;
        public static final int STATUS_3_HO_COMPLETE = 3;

        /**
         * SearchType values. Nothing here makes startTime or endTime required when the time-period
         * type is chosen.
         */
        public static final int SEARCH_TYPE_0_ALL = 0;
        public static final int SEARCH_TYPE_1_TIME_PERIOD = 1;

        String userToken ;
        String userId;
        int status;
        int searchType;
        /**
         * Neither time is a constructor parameter. Unless setStartTime or setEndTime runs, each is
         * sent as JSON null.
         */
        String startTime;
        String endTime;
        /**
         * Takes userId before userToken, the reverse of CancelBookHandoverHouseArg.
         */
        public GetHandoverHouseBookedListArg(String userId, String userToken, int staus, int searchType ) {
            this.userToken = userToken;
            this.userId = userId;
            this.status = staus;
            this.searchType = searchType;
        }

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
     * This is a paged request. The page number and the start tag come from MutiPageRequester and
     * are read each time the arguments are built, not copied at construction.
     */
    public static class GetHandoverHouseBookedList extends MutiPageRequester {
        private GetHandoverHouseBookedListArg mArg;
        private GetHandoverHouseBookedList(GetHandoverHouseBookedListArg arg) {
            // Hands the superclass 1L and a fixed timestamp string before mArg is set. Those
            // values feed the superclass state that the serializer later reads through page and
            // getStartTag().
            super(1L,"2000-01-01T00:00:00");
            mArg = arg;
        }

        /**
         * A static accessor for the inherited page field. The anonymous serializer calls it with
         * the enclosing instance.
         */
        public static long getPage4(GetHandoverHouseBookedList c){
            return c.page;
        }

        public static GetHandoverHouseBookedList getInstance(GetHandoverHouseBookedListArg arg) {
            return new GetHandoverHouseBookedList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetHandoverHouseBookedListArg> ser = new JsonSerializer<GetHandoverHouseBookedListArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseBookedListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject j = new JsonObject();
                    j.addProperty("Version", "1.0.0");
                    addBaseArguments(j);

                    j.addProperty("UserId", src.userId);
                    j.addProperty("UserToken", src.userToken);
                    // CurrentServerTime comes from getStartTag() and page from the enclosing
                    // request, which is reached as GetHandoverHouseBookedList.this because the
                    // code runs inside the anonymous serializer. The key page is lowercase, unlike
                    // the other keys.
                    j.addProperty("CurrentServerTime", getStartTag());
                    j.addProperty("page", getPage4(GetHandoverHouseBookedList.this));
                    j.addProperty("Status", src.status);
                    j.addProperty("SearchType", src.searchType);
                    j.addProperty("StartTime", src.startTime);
                    j.addProperty("EndTime", src.endTime);
                    return j;
                }
            };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetHandoverHouseBookedListArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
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
 * Implements GetBuzObjDetailArg, and its getIdStr returns the record id. The constructor takes
 * userId before userToken.
 */
public static class GetHandoverHouseBookedDetailsArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
    String userToken ;
    String userId;
    String handoverHouseRecordId;
    public GetHandoverHouseBookedDetailsArg(String userId, String userToken, String handoverHouseRecordId ) {
        this.userToken = userToken;
        this.userId = userId;
        this.handoverHouseRecordId = handoverHouseRecordId;

    }
    /**
     * Returns the record id exactly as given, including null if none was passed.
     */
    @Override
    public String getIdStr() {
        return handoverHouseRecordId;
    }
}

    /**
     * Sends the record id with the user identity in a JsonData request at Version 1.0.0, and its
     * type tag is the class name.
     */
    public static class GetHandoverHouseBookedDetails implements HttpRequestable {
        private GetHandoverHouseBookedDetailsArg mArg;
        private GetHandoverHouseBookedDetails(GetHandoverHouseBookedDetailsArg arg) {
        mArg = arg;

    }

        public static GetHandoverHouseBookedDetails getInstance(GetHandoverHouseBookedDetailsArg arg) {
            return new GetHandoverHouseBookedDetails(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Sends the same three values as CancelBookHandoverHouse and
            // HandoverHouseBookedArrived; only the method name differs.
            JsonSerializer<GetHandoverHouseBookedDetailsArg> ser = new JsonSerializer<GetHandoverHouseBookedDetailsArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseBookedDetailsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject j = new JsonObject();
                    j.addProperty("Version", "1.0.0");
                    addBaseArguments(j);
                    j.addProperty("UserId", src.userId);
                    j.addProperty("UserToken", src.userToken);
                    j.addProperty("HandoverHouseRecordId", src.handoverHouseRecordId);
                    return j;
                }
            };
            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetHandoverHouseBookedDetailsArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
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
     * A plain class with no BaseBuzObjDataManager interface. Its two times are constructor
     * parameters and are passed through as strings.
     */
    public static class GetHandoverHouseBookedReportArg {
        String userToken ;
        String userId;
        String startTime;
        String endTime;
        public GetHandoverHouseBookedReportArg(String userId,String userToken, String startTime, String endTime) {
            this.userToken = userToken;
            this.userId = userId;
            this.startTime = startTime;
            this.endTime = endTime;
        }

    }

    /**
     * Builds the JSON for a report over a time range: Version, the base fields, the user identity,
     * StartTime and EndTime.
     */
    public static class GetHandoverHouseBookedReport implements HttpRequestable{
        private GetHandoverHouseBookedReportArg mArg;
        private GetHandoverHouseBookedReport(GetHandoverHouseBookedReportArg arg){
            mArg = arg;
        }
        public static GetHandoverHouseBookedReport getInstance(GetHandoverHouseBookedReportArg arg){
            return new GetHandoverHouseBookedReport(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // A null start or end time is written as JSON null because serializeNulls is set
            // below.
            JsonSerializer<GetHandoverHouseBookedReportArg> ser = new JsonSerializer<GetHandoverHouseBookedReportArg>() {
                @Override
                public JsonElement serialize(GetHandoverHouseBookedReportArg src,Type typeOfSrc, JsonSerializationContext context){

                    JsonObject j =new JsonObject();
                    j.addProperty("Version", "1.0.0");
                    addBaseArguments(j);

                    j.addProperty("UserId", src.userId);
                    j.addProperty("UserToken", src.userToken);
                    j.addProperty("StartTime", src.startTime);
                    j.addProperty("EndTime",src.endTime);

                    return j;
                }
            };

            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetHandoverHouseBookedReportArg.class ,ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);

            return new RequestArg[] {
                    new RequestArg("JsonData", jsonStr)
            };
        }

        @Override
        public String getMethodName() {
            return "GetHandoverHouseBookedReport";
        }

        @Override
        public String getTypeTag() {
            return GetHandoverHouseBookedReport.class.getSimpleName();
        }
    }

    //取消预约
    public static class CancelBookHandoverHouseArg{
        String userToken ;
        String userId;
        String handoverHouseRecordId;
        /**
         * Takes userToken first, then userId, which is the reverse of
         * HandoverHouseBookedArrivedArg. Both are Strings, so a swap compiles.
         */
        public CancelBookHandoverHouseArg(String userToken,String userId,String handoverHouseRecordId){
            this.userToken = userToken;
            this.userId = userId;
            this.handoverHouseRecordId = handoverHouseRecordId;
        }

    }

    /**
     * Implements plain HttpRequestable, so unlike HandoverHouseBookedArrived it has no
     * getMethodDescription.
     */
    public static class CancelBookHandoverHouse implements HttpRequestable{

        private CancelBookHandoverHouseArg mArg;
        private CancelBookHandoverHouse(CancelBookHandoverHouseArg arg){
            mArg = arg;
        }
        public static CancelBookHandoverHouse getInstance(CancelBookHandoverHouseArg arg){
            return new CancelBookHandoverHouse(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Sends UserToken before UserId. Only the key names matter to the JSON content, not
            // this order.
            JsonSerializer<CancelBookHandoverHouseArg> ser = new JsonSerializer<CancelBookHandoverHouseArg>() {
                @Override
                public JsonElement serialize(CancelBookHandoverHouseArg src, Type typeOfSrc, JsonSerializationContext context) {

                    JsonObject j = new JsonObject();

                    j.addProperty("Version","1.0.0");
                    addBaseArguments(j);

                    j.addProperty("UserToken", src.userToken);
                    j.addProperty("UserId", src.userId);
                    j.addProperty("HandoverHouseRecordId", src.handoverHouseRecordId);

                    return j;
                }
            };

            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(CancelBookHandoverHouseArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);

            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };

        }

        @Override
        public String getMethodName() {
            return "CancelBookHandoverHouse";
        }

    @Override
        public String getTypeTag() {
        // The type tag is "CancelBookHandoverHouse".
        return CancelBookHandoverHouse.class.getSimpleName();
    }
}

    //执行 标记为已到达
    public static class HandoverHouseBookedArrivedArg{
        String userToken ;
        String userId;
        String handoverHouseRecordId;
        /**
         * Takes userId first, then userToken, the reverse of CancelBookHandoverHouseArg.
         */
        public HandoverHouseBookedArrivedArg(String userId,String userToken,String handoverHouseRecordId){
            this.userToken = userToken;
            this.userId = userId;
            this.handoverHouseRecordId = handoverHouseRecordId;
        }

    }

    /**
     * An HttpRequestableV2 that sends the record id under HandoverHouseRecordId at Version 1.0.0.
     */
    public static class HandoverHouseBookedArrived implements HttpRequestableV2{

        private HandoverHouseBookedArrivedArg mArg;
        private HandoverHouseBookedArrived(HandoverHouseBookedArrivedArg arg){
            mArg = arg;
        }
        public static HandoverHouseBookedArrived  getInstance(HandoverHouseBookedArrivedArg arg){
            return new HandoverHouseBookedArrived (arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<HandoverHouseBookedArrivedArg> ser = new JsonSerializer<HandoverHouseBookedArrivedArg>() {
                @Override
                public JsonElement serialize(HandoverHouseBookedArrivedArg src, Type typeOfSrc, JsonSerializationContext context) {

                    JsonObject j = new JsonObject();

                    j.addProperty("Version","1.0.0");
                    addBaseArguments(j);

                    j.addProperty("UserId", src.userId);
                    j.addProperty("UserToken", src.userToken);
                    j.addProperty("HandoverHouseRecordId", src.handoverHouseRecordId);

                    return j;
                }
            };

            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(HandoverHouseBookedArrivedArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);

            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };

        }


        @Override
        public String getMethodName() {
            return "HandoverHouseBookedArrived";
        }

        @Override
        public String getTypeTag() {
            return HandoverHouseBookedArrived.class.getSimpleName();
        }

        /**
         * Returns fixed text, including its leading spaces, describing the arrived call and its
         * ResultType values 0 to 2.
         */
        @Override
        public String getMethodDescription() {
            return "" +
                    "     " +
                    "   1、作用： 已到達\n" +
                    "        2、参数：\n" +
                    "                HandoverHouseRecordId：long 記錄ID\n" +
                    "        3、返回值：\n" +
                    "            ResultType：long 0.失敗 1.成功 2.當前狀態不滿足";

        }
    }

    /**
     * Unlike the JsonData requests, this class is its own argument holder and has a public
     * constructor with no factory. It sends seven separate named arguments and none of the base
     * fields.
     */
    public static class ScoreandoverHouse implements HttpRequestable{
    String userId;
    String handoverHouseRecordId;
    long score;
    String scoreDetails;
    String userToken;
    long clientType;
    long language;

    /**
     * The caller cannot choose clientType, which is fixed at 2, while language comes from the
     * caller rather than from HoaModule.
     */
    public ScoreandoverHouse(String userId, String handoverHouseRecordId,long Score,String ScoreDetails,String UserToken,long Language) {
        this.userId = userId;
        this.handoverHouseRecordId = handoverHouseRecordId;
        this.score = Score;
        this.scoreDetails = ScoreDetails;
        this.userToken  = UserToken;
        this.clientType = 2;
        this.language = Language;
    }
    @Override
    public RequestArg[] getHttpRequestArgs() {
        // The identity key here is spelled userId in lowercase, unlike the UserId key inside the
        // JsonData requests. Score, ClientType and Language are passed as longs.
        return new RequestArg[]{
                new RequestArg("userId",userId),
                new RequestArg("HandoverHouseRecordId",handoverHouseRecordId),
                new RequestArg("Score",score),
                new RequestArg("ScoreDetails",scoreDetails),
                new RequestArg("UserToken",userToken),
                new RequestArg("ClientType",clientType),
                new RequestArg("Language",language)

        };
    }

    @Override
    public String getMethodName() {
        return "ScoreandoverHouse";
    }

    @Override
    public String getTypeTag() {
        // Returns null instead of a class name, as do GetHandoverHouseTips and GetHoaStateList.
        return null;
    }

}

    /**
     * The TYPE constants name the values sent as Type. The constructor stores any int without
     * checking it, so values outside this set are sent unchanged.
     */
    public static class GetOtherInfoArg{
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
        public static final int TYPE_31_RemovalOfGlasses = 31;
        public static final int TYPE_652_HasOtherUnit = 652;
        int type;

        public GetOtherInfoArg(int type) {
            this.type = type;
        }
    }
    /**
     * Sends only Type with the base fields and Version 1.0.0. No user id or token is included,
     * unlike the other JsonData requests.
     */
    public static class GetOtherInfo implements HttpRequestable{
        private GetOtherInfoArg mArg;
        private GetOtherInfo(GetOtherInfoArg arg){
            mArg = arg;
        }
        public static GetOtherInfo getInstance(GetOtherInfoArg arg){
            return new GetOtherInfo(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The JSON carries a single caller field, so GetOtherInfoArg needs no other data.
            JsonSerializer<GetOtherInfoArg> ser = new JsonSerializer<GetOtherInfoArg>() {
                @Override
                public JsonElement serialize(GetOtherInfoArg src, Type typeOfSrc, JsonSerializationContext context) {

                    JsonObject j = new JsonObject();

                    j.addProperty("Version","1.0.0");
                    addBaseArguments(j);

                    j.addProperty("Type",src.type);

                    return j;
                }
            };

            String jsonStr = new GsonBuilder()
                    .registerTypeAdapter(GetOtherInfoArg.class, ser)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);

            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };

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
     * Like ScoreandoverHouse, it holds its own values and sends flat named arguments with userId
     * in lowercase. ClientType is fixed at 2 by the constructor.
     */
    public static class GetHandoverHouseTips implements HttpRequestable{
        String userId;
        long type;
        String userToken;
        long clientType;
        long language;

        /**
         * Type and language are longs supplied by the caller. Nothing ties type to the
         * GetOtherInfoArg constants.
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
            return new RequestArg[]{
                    new RequestArg("userId",userId),
                    new RequestArg("Type",type),
                    new RequestArg("UserToken",userToken),
                    new RequestArg("ClientType",clientType),
                    new RequestArg("Language",language)

            };
        }

        @Override
        public String getMethodName() {
            return "GetHandoverHouseTips";
        }

        @Override
        public String getTypeTag() {
            // Has no type tag and returns null.
            return null;
        }

    }

    /**
     * These four Arg classes and GetHoaRecord4EditingArg are inner, not static, classes. Creating
     * one requires an enclosing HandoverAppointmentServerInterface instance, for example outer.new
     * ModifyHoaRecordArg(). This class has an empty body and only marks the type for
     * BaseBuzObjDataManager.
     */
    public class ModifyHoaRecordArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
    }

    public class GetHoaRecordListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
    }

    /**
     * Reports that the record is neither a local addition nor stored on disk. Both answers are
     * fixed at false.
     */
    public class GetHoaRecord4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        @Override
        public boolean isLocalAdditionBuzObj() {
            return false;
        }

        @Override
        public boolean isSaveLocalInDisk() {
            return false;
        }
    }

    public class DeleteHoaRecordArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
    }

    public class UploadHoaRecordArg implements BaseBuzObjDataManager.UploadBuzObjArg {
    }

    /**
     * The only state is a public role string, which the request below sends as its sole argument.
     */
    public static class GetHoaStateListArg implements BaseBuzObjDataManager.GetBuzObjListArg{
        public String mRepairRole;

        public GetHoaStateListArg(String mRepairRole) {
            this.mRepairRole = mRepairRole;
        }
    }

    /**
     * Has a public constructor as well as the factory, and sends a single flat argument without
     * the base fields.
     */
    public static class GetHoaStateList implements HttpRequestable {
        private GetHoaStateListArg mArg;
        public GetHoaStateList(GetHoaStateListArg arg) {
            mArg = arg;
        }
        /**
         * The Locale parameter is not used, and the result is typed as HttpRequestable rather than
         * GetHoaStateList.
         */
        public static HttpRequestable newInstance(Locale lo, GetHoaStateListArg arg){
            return new GetHoaStateList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The role string from the Arg is sent under the key userId.
            return new RequestArg[]{
                    new RequestArg("userId", mArg.mRepairRole),
            };
        }

        @Override
        public String getMethodName() {
            // The remote method name is GetNaHistoryList, which differs from the class name.
            return "GetNaHistoryList";
        }

        @Override
        public String getTypeTag() {
            // Returns null as its type tag.
            return null;

        }

    }



}

/*
 * Builds request definitions for the remote calls that list, read, edit, delete, upload and send
 * heartbeats for storage lockers. Each call pairs an argument class with a request class. When
 * asked for its arguments, the request registers a hand-written Gson serializer for its argument
 * class and turns that object into one JSON string, sent under "JsonData"; the heartbeat also
 * sends "LockerJsonData". Every body starts with Version and the shared base fields, which the
 * static helpers at the bottom read from the AccessLockerModule singleton. These values are read
 * only when getHttpRequestArgs runs, so the module must be initialised by then.
 */
package com.welbelia.access.fun.accesslocker.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.access.fun.accesslocker.AccessLockerModule;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MultiPageRequesterV2;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Has only static nested types and static helpers, and keeps no instance state. Nested request
 * classes call the private static helpers isOwnerSide and setBaseArguments directly, which Java
 * allows within one outer class.
 */
public class  AccessLockerServerInterface {

                                        /**
                                         * Immutable holder of a locker id; it is the object
                                         * GetMultiAccessLockerList hands to Gson.
                                         */
                                        public static class GetAccessLockerMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
                                            private final String mAccessLockerId;
                                            public GetAccessLockerMultiListArg(final String accessLockerId) {
                                                mAccessLockerId = accessLockerId;
                                            }
                                            public String getAccessLockerId() {
                                                return mAccessLockerId;
                                            }
                                        }
                                        /**
                                         * Paged version of the locker list call. The page number
                                         * and start tag live in MultiPageRequesterV2 and are read
                                         * back through getPage and getStartTag each time a body is
                                         * built, so every page's body reflects the base class
                                         * state at that moment.
                                         */
                                        public static class GetMultiAccessLockerList extends MultiPageRequesterV2 {
                                            private GetAccessLockerMultiListArg mArg;
                                            /**
                                             * The parameters come as start tag then page, but the
                                             * base constructor takes page first; the super call
                                             * swaps them so each value lands in its own slot.
                                             */
                                            public GetMultiAccessLockerList(String startTag,
                                                           int page,GetAccessLockerMultiListArg arg) {
                                                super(page, startTag);
                                                mArg =arg;
                                            }

                                            /**
                                             * Always begins at page 1 with a fixed start
                                             * timestamp. Returning it as MutiPageRequester
                                             * compiles only because MultiPageRequesterV2 is
                                             * assignable to that type.
                                             */
                                            public static MutiPageRequester getInstance(GetAccessLockerMultiListArg asg, Locale locale) {
                                                return new GetMultiAccessLockerList("2015-08-01T00:00:00", 1,asg);
                                            }

                                            @Override
                                            public RequestArg[] getHttpRequestArgs(){
                                                // The serializer is picked by isOwnerSide at call
                                                // time. Either branch writes Version, the base
                                                // fields, CurrentServerTime taken from the start
                                                // tag, and page taken from the page number. For
                                                // example, a requester made by getInstance sends
                                                // page 1 along with its fixed start timestamp.
                                                JsonSerializer<GetAccessLockerMultiListArg> serializer = isOwnerSide()?
                                                        new JsonSerializer<GetAccessLockerMultiListArg>() {
                                                            @Override
                                                            public JsonElement serialize(final GetAccessLockerMultiListArg arg, final Type type,
                                                                                         final JsonSerializationContext context) {
                                                                JsonObject jsonObj = new JsonObject();
                                                                // Gson's JsonObject keeps insertion order, so
                                                                // Version comes out first, then the base fields,
                                                                // then the call-specific ones.
                                                                jsonObj.addProperty("Version", "1.0.0");
                                                                setBaseArguments(jsonObj);
                                                                jsonObj.addProperty("CurrentServerTime", getStartTag());
                                                                jsonObj.addProperty("page", getPage());
                                                                return jsonObj;
                                                            }
                                                        }:new JsonSerializer<GetAccessLockerMultiListArg>() {
                                                    @Override
                                                    public JsonElement serialize(final GetAccessLockerMultiListArg arg, final Type type,
                                                                                 final JsonSerializationContext context) {
                                                        JsonObject jsonObj = new JsonObject();
                                                        jsonObj.addProperty("Version", "1.0.0");
                                                        setBaseArguments(jsonObj);
                                                        jsonObj.addProperty("CurrentServerTime", getStartTag());
                                                        jsonObj.addProperty("page", getPage());
                                                        return jsonObj;
                                                    }
                                                };
                                                return new RequestArg[]{
                                                        new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(GetAccessLockerMultiListArg.class,serializer)
                                                                .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
                                                };
                                            }

                                            @Override
                                            public String getMethodName(){
                                                // Shares its method name with GetAccessLockerList;
                                                // the two bodies differ only in the paging fields
                                                // sent here.
                                                return "GetAccessLockerList";
                                            }
                                            @Override
                                            public String getTypeTag(){
                                                return null;
                                            }
                                            @Override
                                            public String getMethodDescription(){
                                                return "AccessLocker多页加载";
                                            }
                                        }

    /**
     * Argument for loading a locker's detail for editing. It only answers two yes/no questions and
     * carries no id.
     */
    public static class GetAccessLockerDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private  boolean mIsLocalAdditionBuzObj;
        private boolean mIsSaveLocalInDisk;
        public GetAccessLockerDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }
        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }
        @Override
        public boolean isSaveLocalInDisk() {
            // Sets the field to false before returning it, so every call answers false whatever
            // was stored before.
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }
    }
    /**
     * Argument for the detail call. The locker number doubles as the id string, and the MD5Verify
     * value is sent exactly as given, so the caller must have computed it already.
     */
    public static class GetAccessLockerDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mAccessLockerNo;
        private final String MD5Verify;
        public GetAccessLockerDetailArg(String accessLockerNo,String MD5Verify) {
            mAccessLockerNo = accessLockerNo;
            this.MD5Verify =MD5Verify;
        }
        public String getAccessLockerNo() {
            return mAccessLockerNo;
        }

        @Override
        public String getIdStr() {
            return mAccessLockerNo;
        }

    }

    /**
     * Detail request for one locker, addressed by its hardware number.
     */
    public static class GetAccessLockerDetail implements HttpRequestableV2 {
        private GetAccessLockerDetailArg mArg = null;
        public GetAccessLockerDetail(final GetAccessLockerDetailArg arg){
            mArg = arg;
        }
        /**
         * Factory for callers that expect an HttpRequestable; it wraps the argument in a new
         * request.
         */
        public static HttpRequestable newInstance 
        (final Locale curLocale, final GetAccessLockerDetailArg arg) {

            return  new GetAccessLockerDetail(arg);
        }
        @Override
        public RequestArg[] getHttpRequestArgs(){
            // The body holds Version, the base fields, AccessLockerNo and MD5Verify. If either
            // argument string is null, serializeNulls still writes the key with a JSON null value.
            JsonSerializer<GetAccessLockerDetailArg> serializer = isOwnerSide()?
                    new JsonSerializer<GetAccessLockerDetailArg>() {
                        @Override
                        public JsonElement serialize(final GetAccessLockerDetailArg arg, final Type type,
                                                     final JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObj);
                            jsonObj.addProperty("AccessLockerNo", arg.getAccessLockerNo());
                            // Reads the private field directly, which works because both classes
                            // are nested in the same outer class.
                            jsonObj.addProperty("MD5Verify", arg.MD5Verify);
                            return jsonObj;
                        }
                    }:new JsonSerializer<GetAccessLockerDetailArg>() {
                @Override
                public JsonElement serialize(final GetAccessLockerDetailArg arg, final Type type,
                                             final JsonSerializationContext context) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObj);
                    jsonObj.addProperty("AccessLockerNo", arg.getAccessLockerNo());
                    jsonObj.addProperty("MD5Verify", arg.MD5Verify);
                    return jsonObj;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(GetAccessLockerDetailArg.class,serializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName(){
            return "AccessGetLockerDetails";
        }

        @Override
        public String getTypeTag(){
            // Returns free text describing the fields of the detail result instead of a type name.
            // Any code that reads this tag gets that text as is.
            return "\n" +
                    "     * AccessLockerId：long 鎖板id\n" +
                    "     * AccessLockerNo：string 儲物設備硬件編號\n" +
                    "     * name：string 鎖板名稱\n" +
                    "     * HardwareType：long 硬件類別： 1，大豪藍牙門禁；2，西墨二維碼門禁；3，華潤CSS梯控門禁，4，維凱德門禁 5.酷居 6.施洛克公寓锁，7.威京利信報箱，8.威京利儲物櫃\n" +
                    "     * AccessControlList";
        }
        @Override
        public String getMethodDescription(){
            // Human-readable description of the remote signature and its parameters. The parameter
            // names listed here match the keys the serializer writes.
            return "八、string AccessGetLockerDetails(string JsonData)\n" +
                    "     * 1、作用：獲取鎖板詳情【用于儲物類型】\n" +
                    "     * <p>\n" +
                    "     * 2、参数：\n" +
                    "     * JsonData{\n" +
                    "     * MasterSecret：\n" +
                    "     * AppEstateId：\n" +
                    "     * AppMerchantId：\n" +
                    "     * Version：\n" +
                    "     * DeviceInfo：\n" +
                    "     * ClientType：\n" +
                    "     * Language：\n" +
                    "     * AccessLockerNo：儲物設備硬件編號\n" +
                    "     * MD5Verify：string 加密方式：CardApp+AccessLockerNo 再通過MD5加密\n" +
                    "     * <p>\n" +
                    "     * }";
        }
    }

    public static class AccessLockersHeartByDeviceArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private final String mAccessLockerNo;
        private final String MD5Verify;
        public AccessLockersHeartByDeviceArg(String accessLockerNo,String MD5Verify) {
            mAccessLockerNo = accessLockerNo;
            this.MD5Verify =MD5Verify;
        }
        public String getAccessLockerNo() {
            return mAccessLockerNo;
        }

        public String getIdStr() {
            return mAccessLockerNo;
        }

    }

    /**
     * Wraps the locker bean whose access control list becomes the LockerJsonData array of the
     * heartbeat.
     */
    public static class AccessLockersHeartByDeviceLockerJsonArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        AccessLockerBean accessLockerBean ;
        public AccessLockersHeartByDeviceLockerJsonArg(AccessLockerBean accessLockerBean) {
            this.accessLockerBean = accessLockerBean;
        }
        public AccessLockerBean getAccessLockerBean() {
            return accessLockerBean;

        }
    }

    /**
     * Heartbeat request that sends two JSON strings: the identifying JsonData and the per-door
     * LockerJsonData.
     */
    public static class AccessLockersHeartByDevice implements HttpRequestableV2 {
        private AccessLockersHeartByDeviceArg mArg = null;
        private AccessLockersHeartByDeviceLockerJsonArg mLockerJsonArg = null;
        public AccessLockersHeartByDevice(final AccessLockersHeartByDeviceArg arg,
                                           final AccessLockersHeartByDeviceLockerJsonArg lockerJsonArg){
            mArg = arg;
            mLockerJsonArg = lockerJsonArg;
        }


        @Override
        public RequestArg[] getHttpRequestArgs(){
            // Builds JsonData from AccessLockerNo and MD5Verify on top of Version and the base
            // fields, the same shape as the detail call.
            JsonSerializer<AccessLockersHeartByDeviceArg> serializer = isOwnerSide()?
                    new JsonSerializer<AccessLockersHeartByDeviceArg>() {
                        @Override
                        public JsonElement serialize(final AccessLockersHeartByDeviceArg arg, final Type type,
                                                     final JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObj);
                            jsonObj.addProperty("AccessLockerNo", arg.getAccessLockerNo());
                            jsonObj.addProperty("MD5Verify", arg.MD5Verify);
                            return jsonObj;
                        }
                    }:new JsonSerializer<AccessLockersHeartByDeviceArg>() {
                @Override
                public JsonElement serialize(final AccessLockersHeartByDeviceArg arg, final Type type,
                                             final JsonSerializationContext context) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObj);
                    jsonObj.addProperty("AccessLockerNo", arg.getAccessLockerNo());
                    jsonObj.addProperty("MD5Verify", arg.MD5Verify);
                    return jsonObj;
                }
            };
            // The locker serializer returns a JSON array rather than an object, with one entry per
            // access control in the bean.
            JsonSerializer<AccessLockersHeartByDeviceLockerJsonArg> lockerSerializer  =
                    new JsonSerializer<AccessLockersHeartByDeviceLockerJsonArg>() {
                        @Override
                        public JsonElement serialize(final AccessLockersHeartByDeviceLockerJsonArg arg, final Type type,
                                                     final JsonSerializationContext context) {
                            JsonArray array =new JsonArray();

                            // The locker's id, number and name are read once and copied into every
                            // entry. A locker with two controls gives two objects that share those
                            // three values and differ in their per-control fields.
                            String AccessLockerId = arg.getAccessLockerBean().getAccessLockerId();
                            String AccessLockerNo = arg.getAccessLockerBean().getAccessLockerNo();
                            String AccessLockerName = arg.getAccessLockerBean().getname();
                            // An empty control list gives an empty array, so LockerJsonData is
                            // sent as "[]".
                            for(AccessControlBean bean:arg.getAccessLockerBean().getAccessControlList()){
                                JsonObject jsonObj = new JsonObject();
                                jsonObj.addProperty("InOutType", bean.getInOutType());
                                jsonObj.addProperty("AccessControlId", bean.getAccessControlId());
                                jsonObj.addProperty("Name", bean.getName());
                                jsonObj.addProperty("HardwareType", bean.getHardwareType());
                                jsonObj.addProperty("GateName", bean.getGateName());
                                jsonObj.addProperty("AccessName", bean.getAccessName());
                                jsonObj.addProperty("LocationAddr", bean.getLocationAddr());
                                jsonObj.addProperty("ModuleMacAddr", bean.getModuleMacAddr());
                                jsonObj.addProperty("ModulePassword", bean.getModulePassword());
                                jsonObj.addProperty("InstallNumber", bean.getInstallNumber());
                                jsonObj.addProperty("Threshold", bean.getThreshold());
                                jsonObj.addProperty("AccessLockerId",AccessLockerId);
                                jsonObj.addProperty("AccessLockerNo", AccessLockerNo);
                                jsonObj.addProperty("AccessLockerName", AccessLockerName);
                                // The state string comes from getAllStateStr. The description text
                                // below defines LockerCode as a three-digit code, such as "011".
                                jsonObj.addProperty("LockerCode", bean.getAllStateStr());
                                jsonObj.addProperty("Remark", bean.getRemark());
                                // Always sent as an empty string, matching the default that the
                                // method description asks for.
                                jsonObj.addProperty("NeedOperationCode", "");
                                array.add(jsonObj);

                            }
                            return array;
                        }
                    };
            // Two RequestArgs in the order JsonData, then LockerJsonData, which is the order of
            // the remote signature given in getMethodDescription. Each uses its own Gson instance
            // so that each one registers only its own adapter.
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter
                            (AccessLockersHeartByDeviceArg.class,serializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg)),
                    new RequestArg("LockerJsonData", new GsonBuilder().registerTypeAdapter
                            (AccessLockersHeartByDeviceLockerJsonArg.class,lockerSerializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mLockerJsonArg))
            };
        }

        @Override
        public String getMethodName(){
            return "AccessLockersHeartByDevice";
        }

        @Override
        public String getTypeTag(){
            // Returns a sample response and its field notes as text, not a type name.
            return "3、返回值：\n" +
                    "{\n" +
                    "    \"StateList\": [\n" +
                    "        {\n" +
                    "            \"StateCode\": 1001, \n" +
                    "            \"StateMsg\": \"成功\"\n" +
                    "        }\n" +
                    "    ], \n" +
                    "    \"ResultData\": [\n" +
                    "        {\n" +
                    "            \"InOutType\": 0, long 開門類型：1單向入；2單向出；3雙向出入\n" +
                    "            \"AccessControlId\": 0, long ID\n" +
                    "            \"Name\": null, string 名称\n" +
                    "            \"HardwareType\": 0, long 7.威京利信報箱，8.威京利儲物櫃\n" +
                    "            \"GateName\": null, string 蓝牙模塊命名\n" +
                    "            \"AccessName\": null, string后台返回给前端的數據\n" +
                    "            \"LocationAddr\": null, string門禁位置\n" +
                    "            \"ModuleMacAddr\": null, string模塊物理地址\n" +
                    "            \"ModulePassword\": null, string模塊密碼\n" +
                    "            \"InstallNumber\": null, string安装硬件編號\n" +
                    "            \"Threshold\": 0, string门禁阈值\n" +
                    "            \"AccessLockerId\": 0, long 設備ID（锁板）\n" +
                    "            \"AccessLockerNo\": null, string設備硬件編號\n" +
                    "            \"name\": null, string設備名称\n" +
                    "            \"NeedOperationCode\": null需操作代碼信息，無則傳遞空值字符串,OpenDoor 表示開門\n" +
                    "        }\n" +
                    "    ]\n" +
                    "}";
        }
        @Override
        public String getMethodDescription(){
            // Describes both parameters. The LockerJsonData keys listed here are the ones the
            // locker serializer writes for each control.
            return "九、string AccessLockersHeartByDevice(string JsonData, string LockerJsonData)\n" +
                    "1、作用：儲物類心跳\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "AppMerchantId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "AccessLockerNo：儲物設備硬件編號\n" +
                    "MD5Verify：string 加密方式：CardApp+AccessLockerNo 再通過MD5加密\n" +
                    "\n" +
                    "}\n" +
                    "\n" +
                    "LockerJsonData [{\n" +
                    "           \"InOutType\": 0, long 開門類型：1單向入；2單向出；3雙向出入\n" +
                    "            \"AccessControlId\": 0, long ID\n" +
                    "            \"Name\": null, string 名称\n" +
                    "            \"HardwareType\": 0, long 7.威京利信報箱，8.威京利儲物櫃\n" +
                    "            \"GateName\": null, string 蓝牙模塊命名\n" +
                    "            \"AccessName\": null, string后台返回给前端的數據\n" +
                    "            \"LocationAddr\": null, string門禁位置\n" +
                    "            \"ModuleMacAddr\": null, string模塊物理地址\n" +
                    "            \"ModulePassword\": null, string模塊密碼\n" +
                    "            \"InstallNumber\": null, string安装硬件編號\n" +
                    "            \"Threshold\": 0, string门禁阈值\n" +
                    "\n" +
                    "AccessLockerId：long ID\n" +
                    "AccessLockerNo：string 儲物設備硬件編號\n" +
                    "AccessLockerName：string 鎖板名稱\n" +
                    "LockerCode：string 當前狀態碼，三位表示，如“011”\n" +
                    "/// 第一位表示櫃門鏈接狀態：1.正常，0.斷連\n" +
                    "       \t\t\t /// 第二位表示櫃門1.開、0.關\n" +
                    "        \t\t\t/// 第三位表示櫃門內是否有物品：1.有，0.無\n" +
                    "Remark：string 備註信息\n" +
                    "NeedOperationCode：string 默認傳遞空值字符串\n" +
                    "}]";
        }
    }

//UPDATE GENERAL

    public static class EditAccessLockerArg implements BaseBuzObjDataManager.ModifyBuzObjArg{
        /**
         * Set only through setUser; the edit serializer reads it through userOf.
         */
        private UserInterface mUser;

        public EditAccessLockerArg(String s) {

        }
        /**
         * Static accessor that the anonymous serializers use to reach the private user field.
         */
        public static UserInterface userOf(EditAccessLockerArg arg) {
            return arg.mUser;
        }
        /**
         * Must be called before getHttpRequestArgs on the matching EditAccessLocker, because the
         * serializer dereferences the user.
         */
        public void setUser(UserInterface u){
            mUser = u;
        }
    }

    /**
     * Edit request whose body identifies the acting user by token and id.
     */
    public static class EditAccessLocker implements HttpRequestableV2 {
        private EditAccessLockerArg mArg = null;
        public EditAccessLocker(final EditAccessLockerArg arg){
            mArg = arg;
        }


        @Override
        public RequestArg[] getHttpRequestArgs(){
            // Either branch writes Version, the base fields, UserToken and UserId.
            JsonSerializer<EditAccessLockerArg> serializer = isOwnerSide()?
                    new JsonSerializer<EditAccessLockerArg>() {
                        @Override
                        public JsonElement serialize(final EditAccessLockerArg arg, final java.lang.reflect.Type type, final JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObj);

                            // Both values come from the same user object. With no user set, userOf
                            // returns null and serialization stops with a NullPointerException.
                            jsonObj.addProperty("UserToken", EditAccessLockerArg.userOf(arg).getUserToken());
                            jsonObj.addProperty("UserId", EditAccessLockerArg.userOf(arg).getUserId());
                            return jsonObj;
                        }
                    }:new JsonSerializer<EditAccessLockerArg>() {
                @Override
                public JsonElement serialize(final EditAccessLockerArg arg, final java.lang.reflect.Type type, final JsonSerializationContext context) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObj);

                    jsonObj.addProperty("UserToken", EditAccessLockerArg.userOf(arg).getUserToken());
                    jsonObj.addProperty("UserId", EditAccessLockerArg.userOf(arg).getUserId());
                    return jsonObj;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(AccessLockerServerInterface.EditAccessLockerArg.class,serializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName(){
            return "EditAccessLocker";
        }

        @Override
        public String getTypeTag(){
            return null;
        }
        @Override
        public String getMethodDescription(){
            return "AccessLocker編輯或更改";
        }
    }


//DELETE GENERAL

    public static class DeleteAccessLockerArg implements BaseBuzObjDataManager.DeleteBuzObjArg{
        public DeleteAccessLockerArg(String s){

        }
    }

    /**
     * Delete request. Its body carries only Version and the base fields.
     */
    public static class DeleteAccessLocker implements HttpRequestableV2{
        private String userId;
        private String UserToken;
        private DeleteAccessLockerArg mArg = null;
        private int Language;
        /**
         * Keeps the numeric language id that the factory computed from the locale.
         */
        public DeleteAccessLocker(final int language, DeleteAccessLockerArg arg){
            mArg = arg;
            Language = language;
        }

        /**
         * Turns the locale into an id with languageIdFor, the same mapping the base fields use,
         * and passes it to the constructor.
         */
        public static HttpRequestable newInstance(Locale curLocale,final AccessLockerServerInterface.DeleteAccessLockerArg arg) {
            int languageId = languageIdFor(curLocale);
            return new DeleteAccessLocker(languageId, arg);
        }
        @Override
        public RequestArg[] getHttpRequestArgs(){
            // Whichever branch is chosen, the body has no call-specific fields, so the base fields
            // are all it adds after Version.
            JsonSerializer<DeleteAccessLockerArg> serializer = isOwnerSide()?
                    new JsonSerializer<DeleteAccessLockerArg>() {
                        @Override
                        public JsonElement serialize(final DeleteAccessLockerArg arg, final java.lang.reflect.Type type, final JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObj);
                            return jsonObj;
                        }
                    }:new JsonSerializer<DeleteAccessLockerArg>() {
                @Override
                public JsonElement serialize(final DeleteAccessLockerArg arg, final java.lang.reflect.Type type, final JsonSerializationContext context) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObj);
                    return jsonObj;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(AccessLockerServerInterface.DeleteAccessLockerArg.class,serializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName(){
            return "DeleteAccessLocker";
        }

        @Override
        public String getTypeTag(){
            return null;
        }
        @Override
        public String getMethodDescription(){
            return "AccessLocker删除";
        }

    }


//DETAIL FOR UPLOAD GENERAL

    public static class UploadAccessLockerArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        /**
         * Argument for the upload call. The id is fixed at construction, and getUser returns
         * whatever mUser holds.
         */
        private final String mAccessLockerId;
        private UserInterface mUser;
        public UploadAccessLockerArg(final String accessLockerId) {

            mAccessLockerId = accessLockerId;
        }
        public UserInterface getUser(){
            return mUser;
        }
    }
    /**
     * Upload request; the body is Version plus the base fields.
     */
    public static class UploadAccessLocker implements HttpRequestableV2 {
        private final UploadAccessLockerArg mArg;

        /**
         * Factory for the addition case; it wraps the argument in a new upload request.
         */
        public static HttpRequestable newAdditionInstance(final Locale curLocale,
                                                          final UploadAccessLockerArg asg) {
            return new UploadAccessLocker(asg);
        }

        public UploadAccessLocker(final UploadAccessLockerArg arg) {

            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Same pattern as the others: the side check picks a serializer, and either one writes
            // only Version and the base fields.
            JsonSerializer<UploadAccessLockerArg> serializer = isOwnerSide()?
                    new JsonSerializer<UploadAccessLockerArg>() {
                        @Override
                        public JsonElement serialize(final UploadAccessLockerArg arg, final Type type,
                                                     final JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObj);

                            return jsonObj;
                        }
                    }:new JsonSerializer<UploadAccessLockerArg>() {
                @Override
                public JsonElement serialize(final UploadAccessLockerArg arg, final Type type,
                                             final JsonSerializationContext context) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObj);

                    return jsonObj;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(UploadAccessLockerArg.class,serializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "UploadAccessLocker";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodDescription() {
            return "AccessLocker新增或编辑";
        }
    }


//LIST FOR DOWNLOAD GENERAL

    public static class GetAccessLockerListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
    }

    /**
     * Single-page form of the list call. It uses the same method name as the paged form but sends
     * no CurrentServerTime or page.
     */
    public static class GetAccessLockerList implements HttpRequestableV2 {
        private GetAccessLockerListArg mArg = null;
        public GetAccessLockerList(final GetAccessLockerListArg arg){
            mArg = arg;
        }


        /**
         * Factory for callers that expect an HttpRequestable; it returns a request around the
         * given argument.
         */
        public static HttpRequestable newInstance(Locale curLocale,final GetAccessLockerListArg arg) {
            return new GetAccessLockerList(arg);
        }
        @Override
        public RequestArg[] getHttpRequestArgs(){
            // The body holds only Version and the base fields, since the argument class has no
            // members.
            JsonSerializer<GetAccessLockerListArg> serializer = isOwnerSide()?
                    new JsonSerializer<GetAccessLockerListArg>() {
                        @Override
                        public JsonElement serialize(final GetAccessLockerListArg arg, final java.lang.reflect.Type type, final JsonSerializationContext context) {
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("Version", "1.0.0");
                            setBaseArguments(jsonObj);
                            return jsonObj;
                        }
                    }:new JsonSerializer<GetAccessLockerListArg>() {
                @Override
                public JsonElement serialize(final GetAccessLockerListArg arg, final java.lang.reflect.Type type, final JsonSerializationContext context) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObj);
                    return jsonObj;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(GetAccessLockerListArg.class,serializer)
                            .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName(){
            return "GetAccessLockerList";
        }

        @Override
        public String getTypeTag(){
            return null;
        }
        @Override
        public String getMethodDescription(){
            return "AccessLocker单页加载";
        }
    }

    /**
     * Public entry point to the locale-to-id mapping; DeleteAccessLocker.newInstance uses it.
     */
    public static Integer languageIdFor(final Locale locale) {
        return getLanguageId(locale);
    }
    private static Integer getLanguageId(final Locale locale) {
        // SysRes chooses one of the three candidates 3, 2 and 1 according to the locale's language
        // mode, and that choice is the id sent to the server.
        Integer languageId = SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
        return languageId;
    }

    /**
     * Uses the module's current language mode instead of a caller's locale. Because
     * setBaseArguments calls this form, the Language field follows the module setting even when a
     * factory was given another locale.
     */
    private static Integer getLanguageId() {
        return getLanguageId(AccessLockerModule.getInstance().getLanguageMode());
    }

    /**
     * Public view of the side flag, so code outside this class can follow the same branch the
     * serializers take.
     */
    public static boolean isOwnerSideEnabled() {
        return isOwnerSide();
    }
    /**
     * Reads the estate from the module on every call, so a changed estate shows up in the next
     * request body.
     */
    @NonNull
    private static String getAppEstateId() {
        return AccessLockerModule.getInstance().getEstate().getAppEstateId();
    }

    @NonNull
    private static String getAppMerchantId() {
        // An empty or null merchant id shows a short toast naming AccessModule and returns "". The
        // request still goes out, carrying an empty AppMerchantId instead of failing.
        String result = AccessLockerModule.getInstance().getEstate().getAppMerchantId();
        if (TextUtils.isEmpty(result)){
            String errMsg = "初始化"+ AccessModule.class.getName() + "傳入的屋苑信息實例包含的AppMerchantId為空";
            Toast.Short(getContext(), errMsg);
            return "";
        }
        return result;
    }
    /**
     * Every helper that needs a Context gets it from the module singleton.
     */
    private static Context getContext() {
        return AccessLockerModule.getInstance().getContext();
    }
    /**
     * Device text built by SysRes from the module context and sent as DeviceInfo.
     */
    private static String getDeviceInfoStr(){
        return SysRes.getDeviceInfo(getContext());
    }
   
    /**
     * The secret comes from the module's background server options and is sent as MasterSecret in
     * every body.
     */
    @NonNull
    private static String getMasterSecret() {
        return AccessLockerModule.getInstance().getBgServerOption().getMasterSecret();
    }
    /**
     * Read anew on each call, so a serializer choice reflects the module's side at the moment
     * getHttpRequestArgs runs.
     */
    private static boolean isOwnerSide() {
        return AccessLockerModule.getInstance().isOwnerSide();
    }

    /**
     * Public wrapper that lets code outside this class add the same base fields to its own JSON
     * bodies.
     */
    public static void addBaseArguments(JsonObject jsonObj) {
        setBaseArguments(jsonObj);
    }

    /**
     * Adds six keys to the given object. Writing a key that is already present replaces its value,
     * so calling this after call-specific fields with the same names would overwrite them.
     */
    private static void setBaseArguments(JsonObject jsonObj) {
        jsonObj.addProperty("MasterSecret", getMasterSecret());
        jsonObj.addProperty("AppEstateId", getAppEstateId());
        jsonObj.addProperty("AppMerchantId", getAppMerchantId());
        jsonObj.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is the fixed number 2 for every request built here.
        jsonObj.addProperty("ClientType", 2);
        jsonObj.addProperty("Language", getLanguageId());
    }
}

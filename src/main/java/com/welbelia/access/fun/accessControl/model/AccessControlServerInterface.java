/*
 * Builds the request objects for the access-control server calls: listing door info, clearing and
 * paging reward records, claiming an open-door reward, uploading an open-door record and fetching
 * a user's open-door info. Each nested class is created through a static factory or a public
 * constructor and keeps its arguments in fields. Through the HttpRequestable contract, each class
 * returns those arguments as an ordered RequestArg array, along with a method name and a type tag.
 * Each request except the upload sends client type 2 as its own argument, and only the door-info
 * list adds a language id. The record upload instead packs everything into one JSON string under a
 * single argument.
 */
package com.welbelia.access.fun.accessControl.model;

import com.welbelia.utils.resource.LanguageHelper;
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

import org.joda.time.DateTime;

/**
 * 描述: 门禁 相关接口
 */
public class AccessControlServerInterface {
    /**
     * Client type value used by the factories and the upload serializer; the reward-record pager
     * and GetAppUserOpenDoorInfo write the same 2 as a literal instead of reading this constant.
     */
    public static final int CLIENT_TYPE_ANDROID = 2;

    /**
     * 获取当前语言id
     */
    private static Integer getLanguageId(Locale locale) {
        // Maps the locale to the server's language id by handing the helper the simplified-Chinese
        // id 3, the traditional-Chinese id 2, and English 1 twice as the remaining choices; which
        // one comes back depends on the helper's language-mode rules.
        int LANGUAGE_ID_SIMPLIFIED_CHINESE = 3;//中文简体
        int LANGUAGE_ID_TRADITIONAL_CHINESE = 2;//中文繁体
        int LANGUAGE_ID_ENGLISH = 1;//英语
        int DEFAULT_LANGUAGE_ID = LANGUAGE_ID_ENGLISH;
        int LANGUAGE_ID = LanguageHelper.chooseContentAccordingToLanguageMode(locale,
                LANGUAGE_ID_SIMPLIFIED_CHINESE,
                LANGUAGE_ID_TRADITIONAL_CHINESE,
                DEFAULT_LANGUAGE_ID, DEFAULT_LANGUAGE_ID);
        // The int is boxed to Integer here and unboxed again when getInstance passes it to the int
        // constructor parameter.
        return LANGUAGE_ID;
    }

    /**
     * 获取门禁信息列表
     */
    public static class GetOpenDoorInfoList implements HttpRequestable {
        /**
         * Fields mirror the server argument names, but the keys actually sent are the string
         * literals in getHttpRequestArgs, so renaming a field does not change the request.
         */
        private String UserToken;
        private int ClientType;
        private String EstateId;
        private int LanguageId;

        /**
         * Private so callers go through getInstance, which fixes the client type and derives the
         * language id from a Locale.
         */
        private GetOpenDoorInfoList(String userToken, int clientType, String estateId, int languageId) {
            UserToken = userToken;
            ClientType = clientType;
            EstateId = estateId;
            LanguageId = languageId;
        }

        public static GetOpenDoorInfoList getInstance(String userToken, String estateId, Locale locale) {
            return new GetOpenDoorInfoList(userToken,
                    CLIENT_TYPE_ANDROID, estateId,
                    getLanguageId(locale));
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The array order is the order the arguments are handed to the request layer; keys are
            // literal strings, independent of the field names.
            return new RequestArg[]{
                    new RequestArg("UserToken", UserToken)
                    , new RequestArg("ClientType", ClientType)
                    , new RequestArg("EstateId", EstateId)
                    , new RequestArg("LanguageId", LanguageId)

            };
        }

        @Override
        public String getMethodName() {
            return "GetOpenDoorInfoList";
        }

        @Override
        public String getTypeTag() {
            // The tag is the class's simple name, the same text getMethodName returns; the other
            // request classes follow the same pattern.
            return GetOpenDoorInfoList.class.getSimpleName();
        }
    }

    /**
     * 清除门禁奖励记录
     */
    public static class ClearRewardRecord implements HttpRequestable {
        private String UserToken;
        private int ClientType;
        private String EstateId;

        private ClearRewardRecord(String userToken, int clientType, String estateId) {
            UserToken = userToken;
            ClientType = clientType;
            EstateId = estateId;
        }

        /**
         * Unlike the list request, this carries only token, client type and estate id, with no
         * language id.
         */
        public static ClearRewardRecord getInstance(String userToken, String estateId) {
            return new ClearRewardRecord(userToken,
                    CLIENT_TYPE_ANDROID, estateId
            );
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{new RequestArg("UserToken", UserToken)
                    , new RequestArg("ClientType", ClientType)
                    , new RequestArg("EstateId", EstateId)
            };
        }

        @Override
        public String getMethodName() {
            return "ClearRewardRecord";
        }

        @Override
        public String getTypeTag() {
            return ClearRewardRecord.class.getSimpleName();
        }
    }

    /**
     * 门禁领取奖励记录
     */
    public static class GetOpenDooRewardrRecord extends MutiPageRequester {
        private String UserToken;
        private int ClientType;
        private String EstateId;
        private int PageSize;
        private String CurrentServerTime;

        private GetOpenDooRewardrRecord(String userToken, int clientType, String estateId,
                                        long timeStamp, int pageSize, String currentServerTime) {
            // The time stamp goes to the MutiPageRequester base with a null second argument; the
            // page number sent later comes from that base class, not from this one.
            super(timeStamp, null);
            UserToken = userToken;
            ClientType = 2;//2为 Android
            EstateId = estateId;
            PageSize = 10;
            CurrentServerTime = currentServerTime;
        }

        public static GetOpenDooRewardrRecord newInstance(String userToken, String estateId,
                                                          long timeStamp) {
            // Captured once per instance with Joda-Time; DateTime.toString() gives ISO-8601 text
            // with the device's zone offset, and every later call to getHttpRequestArgs on this
            // instance sends this same time.
            String currentServerTime = new DateTime().toString();
            return new GetOpenDooRewardrRecord(userToken,
                    CLIENT_TYPE_ANDROID, estateId, timeStamp, 10,
                    currentServerTime
            );
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Page is read from the inherited page field each time the array is built, so it
            // reflects whatever page the base class holds at that moment.
            return new RequestArg[]{new RequestArg("UserToken", UserToken)
                    , new RequestArg("ClientType", ClientType)
                    , new RequestArg("EstateId", EstateId)
                    , new RequestArg("Page", page)
                    , new RequestArg("PageSize", PageSize)
                    , new RequestArg("CurrentServerTime", CurrentServerTime)
            };
        }

        @Override
        public String getMethodName() {
            return "GetOpenDooRewardrRecord";
        }

        @Override
        public String getTypeTag() {
            return GetOpenDooRewardrRecord.class.getSimpleName();
        }
    }

    /**
     * 开门获取奖励类
     */
    public static class DoOpenDoorGetReward implements HttpRequestable {
        private String UserToken;
        private int ClientType;
        private String EstateId;
        private String ClientIp;

        private DoOpenDoorGetReward(String userToken, int clientType, String estateId, String clientIp) {
            UserToken = userToken;
            ClientType = clientType;
            EstateId = estateId;
            ClientIp = clientIp;
        }

        public static DoOpenDoorGetReward getInstance(String userToken, String estateId) {
            // The IP is looked up once, when the request object is created, so a network change
            // before sending is not reflected in ClientIp.
            String clientIp = SysRes.getIPAddress(true);
            return new DoOpenDoorGetReward(userToken,
                    CLIENT_TYPE_ANDROID,
                    estateId, clientIp
            );
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // ClientIp is listed before EstateId here, which differs from the field order.
            return new RequestArg[]{
                    new RequestArg("UserToken", UserToken)
                    , new RequestArg("ClientType", ClientType)
                    , new RequestArg("ClientIp", ClientIp)
                    , new RequestArg("EstateId", EstateId)
            };
        }

        @Override
        public String getMethodName() {
            return "DoOpenDoorGetReward";
        }

        @Override
        public String getTypeTag() {
            return DoOpenDoorGetReward.class.getSimpleName();
        }
    }

    /**
     * 上传开门记录
     */
    public static class DoOpenDoorRecord implements HttpRequestable {
        /**
         * Each constructor sets exactly one of recordArg and jsonData; jsonData also acts as a
         * cache once getHttpRequestArgs has built it from recordArg.
         */
        DoOpenDoorRecordArg recordArg;

        String jsonData;

        public DoOpenDoorRecord(DoOpenDoorRecordArg arg) {
            recordArg = arg;
        }

        /**
         * Pre-built JSON is sent as given, and recordArg stays null, so the serializer below is
         * never used for this instance.
         */
        public DoOpenDoorRecord(String jsonData) {
            this.jsonData = jsonData;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Serializes on the first call only and stores the string, so later calls reuse it and
            // changes made to recordArg afterwards are not uploaded.
            if (jsonData == null) {
                // The custom serializer fixes the JSON key names and order instead of reflecting
                // over fields; Version is always the literal 1.0.0 and ClientType always
                // CLIENT_TYPE_ANDROID, whatever the argument object holds.
                JsonSerializer<DoOpenDoorRecordArg> doOpenDoorRecordArgJsonSerializer = new JsonSerializer<DoOpenDoorRecordArg>() {
                    @Override
                    public JsonElement serialize(DoOpenDoorRecordArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("MasterSecret", src.getMasterSecret());
                        jsonObject.addProperty("Version", "1.0.0");
                        jsonObject.addProperty("DeviceInfo", src.getDeviceInfo());
                        jsonObject.addProperty("ClientType", CLIENT_TYPE_ANDROID);
                        jsonObject.addProperty("Language", src.getLanguage());
                        jsonObject.addProperty("UserId", src.getUserId());
                        jsonObject.addProperty("AppEstateId", src.getAppEstateId());
                        jsonObject.addProperty("EstateId", src.getEstateId());
                        jsonObject.addProperty("UserToken", src.getUserToken());

                        jsonObject.addProperty("OpenDoorInfoId", src.getOpenDoorInfoId());

                        jsonObject.addProperty("IsSuccess", src.isSuccess());
                        jsonObject.addProperty("GateName", src.getGateName());
                        jsonObject.addProperty("BluetoothSignalStrength", src.getBluetoothSignalStrength());
                        jsonObject.addProperty("FailInfo", src.getFailInfo());
                        jsonObject.addProperty("OccurrenceTime", src.getOccurrenceTime());
                        jsonObject.addProperty("ValidEndDataTime", src.getValidEndDataTime());
                        jsonObject.addProperty("SpendTime", src.getSpendTime());
                        jsonObject.addProperty("UserVersion", src.getUserVersion());
                        jsonObject.addProperty("MobilePhoneModel", src.getMobilePhoneModel());
                        jsonObject.addProperty("MobilePhoneSystem", src.getMobilePhoneSystem());
                        jsonObject.addProperty("NetworkEnvironment", src.getNetworkEnvironment());
                        jsonObject.addProperty("UserMobile", src.getUserMobile());
                        return jsonObject;
                    }
                };
                jsonData = new GsonBuilder()
                        .registerTypeAdapter(DoOpenDoorRecordArg.class, doOpenDoorRecordArgJsonSerializer)
                        .serializeNulls()
                        .disableHtmlEscaping()
                        .create().toJson(recordArg);
            }
            // The whole record travels as the single JsonData argument.
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonData)
            };
        }

        @Override
        public String getMethodName() {
            return "DoOpenDoorRecord";
        }

        @Override
        public String getTypeTag() {
            return DoOpenDoorRecord.class.getSimpleName();
        }
    }

    /**
     * 获取用户开门信息
     */
    public static class GetAppUserOpenDoorInfo implements HttpRequestable {
        String userToken;
        String estateId;

        /**
         * Built directly with a public constructor rather than a factory; the client type is not
         * stored but written as the literal 2 when the arguments are built.
         */
        public GetAppUserOpenDoorInfo(String userToken, String estateId) {
            this.userToken = userToken;
            this.estateId = estateId;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("UserToken", userToken)
                    , new RequestArg("ClientType", 2)
                    , new RequestArg("EstateId", estateId)
            };
        }

        @Override
        public String getMethodName() {
            return "GetAppUserOpenDoorInfo";
        }

        @Override
        public String getTypeTag() {
            return GetAppUserOpenDoorInfo.class.getSimpleName();
        }

    }



}

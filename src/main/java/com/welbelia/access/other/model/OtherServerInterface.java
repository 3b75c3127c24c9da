/*
 * Builds the request descriptions for the server calls that fetch access-control settings. A
 * shared set of base fields (master secret, merchant and estate ids, device info, client type and
 * language) is read from the OtherModule singleton each time a request's arguments are built. The
 * module and its estate must therefore be ready before any request is sent. All three request
 * types wrap the same argument object, which carries only the user. One sends flat named
 * parameters; the other two serialize the argument with Gson into a single JsonData string. Each
 * also exposes the remote method name and descriptive texts for its parameters and return fields.
 */
package com.welbelia.access.other.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.access.other.OtherModule;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class OtherServerInterface {

    /**
     * Maps a locale to the numeric Language id the server expects: SysRes picks one of 3, 2 or 1
     * according to the locale. The description strings below list 1, 2 and 3 as English,
     * traditional Chinese and simplified Chinese.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
    }

    /**
     * Reads the module's current language mode on every call, so the id follows any later change
     * of that mode instead of being cached.
     */
    private static Integer getLanguageId() {
        return getLanguageId(OtherModule.getInstance().getLanguageMode());
    }

    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(OtherModule.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        // Read from the background server option on every call rather than stored, so a changed
        // option is picked up by the next request.
        return OtherModule.getGoShopBackgroundServerOption().getMasterSecret();
    }

    @NonNull
    private static String getAppMerchantId() {
        // Comes from the module's current estate; the form-style request below uses a separate
        // old-estate id instead.
        return OtherModule.getInstance().getEstate().getAppMerchantId();
    }

    @NonNull
    private static String getAppEstateId() {
        return OtherModule.getInstance().getEstate().getAppEstateId();
    }

    private static boolean isOwnerSide() {
        return OtherModule.getInstance().isOwnerSide();
    }

    /**
     * Adds the six common properties in a fixed order. JsonObject keeps insertion order, so in the
     * JSON they sit right after Version and before the user fields. Calling it on an object that
     * already holds one of these keys replaces that value. ClientType is fixed at 2, which the
     * request descriptions list as Android.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppMerchantId", getAppMerchantId());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
    }

    /**
     * 取得语言编号
     */
    public static Integer getCurrentLanguageId() {
        return getLanguageId();
    }

    public static boolean checkOwnerSide() {
        return isOwnerSide();
    }

    /**
     * The JSON-based requests call this inside their serializers, so the base fields are read at
     * serialization time, not when the request object is created.
     */
    public static void applyBaseArguments(JsonObject jsonObject) {
        setBaseArguments(jsonObject);
    }


    /**
     * Argument holder shared by all three requests; only the user is kept. setUser must be called
     * with a non-null user before getHttpRequestArgs runs, because every request reads mUser's id
     * and token directly and would throw a NullPointerException otherwise.
     */
    public static class GetAccessSettingsInfoArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        public GetAccessSettingsInfoArg(String pIMEI) {}
        private UserInterface mUser;
        public UserInterface getUser() {
            return mUser;
        }
        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    /**
     * Form-style variant: each value travels as its own named argument instead of a JSON body. It
     * sends no MasterSecret, merchant id or device info.
     */
    public static class GetAccessSettingsInfo implements HttpRequestableV2 {
        private GetAccessSettingsInfoArg mArg;
        public GetAccessSettingsInfo(GetAccessSettingsInfoArg arg) {
            mArg = arg;
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The argument order is the order the signature in getMethodDescription lists.
            // EstateId comes from the module's old estate, not the app estate used by the JSON
            // variants. Language goes through the same locale mapping as the JSON body.
            return new RequestArg[]{
                    new RequestArg("userId", mArg.mUser.getUserId()),
                    new RequestArg("UserToken", mArg.mUser.getUserToken()),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", OtherServerInterface.getCurrentLanguageId()),
                    new RequestArg("EstateId", OtherModule.getInstance().getOldEstate().getEstateId4Old())
            };
        }

        @Override
        public String getMethodDescription() {
            // Human-readable text of the remote signature and its parameter meanings;
            // getHttpRequestArgs does not read it.
            return "十七、string GetSettingInfo(long userId, string UserToken, long ClientType, long Language, string EstateId)\n" +
                    "\n" +
                    "1、作用： 獲取設置:啓動廣告圖\n" +
                    "\n" +
                    "2、参数：\n" +
                    "userId：用户ID\n" +
                    "UserToken：密匙\n" +
                    "ClientType：1.IOS 2.Android\n" +
                    "Language：1.英文2.繁体中文3.简体中文\n" +
                    "EstateId：社区ID";
        }

        @Override
        public String getMethodName() {
            return "GetSettingInfo";
        }

        @Override
        public String getTypeTag() {
            // Returns a description of the response fields rather than a type name;
            // AccessControlList is described as a string of feature codes 1 to 8.
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "AccessControlList：string 1.信箱-藍牙 2.信箱-二維碼 3.開門-藍牙 4.開門-二維碼 5.會所-藍牙 6.會所-二維碼 7.電梯-藍牙 8.電梯-二維碼";
        }

    }

    /**
     * JSON variant of the same GetSettingInfo call: the whole argument set is packed into one
     * JsonData string instead of separate parameters.
     */
    public static class GetAccessSettingsInfoVJ implements HttpRequestableV2 {
        private GetAccessSettingsInfoArg mArg;
        public GetAccessSettingsInfoVJ(GetAccessSettingsInfoArg arg) {
            mArg = arg;
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Whichever value checkOwnerSide returns, the chosen serializer writes Version, then
            // the base fields, then UserToken and UserId. The same keys come out for both sides.
            JsonSerializer<GetAccessSettingsInfoArg> serializer =
                    checkOwnerSide()?
                            new JsonSerializer<GetAccessSettingsInfoArg>() {
                                @Override
                                public JsonElement serialize(GetAccessSettingsInfoArg arg, Type type, JsonSerializationContext jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    // Version is added first so it leads the JSON output; the base
                                    // arguments follow, and the user fields come last, so no key
                                    // is overwritten.
                                    jsonObject.addProperty("Version", "1.0.0");
                                    applyBaseArguments(jsonObject);
                                    jsonObject.addProperty("UserToken", arg.mUser.getUserToken());
                                    jsonObject.addProperty("UserId", arg.mUser.getUserId());
                                    return jsonObject;
                                }
                            }:
                            new JsonSerializer<GetAccessSettingsInfoArg>() {
                                @Override
                                public JsonElement serialize(GetAccessSettingsInfoArg arg, Type type, JsonSerializationContext jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    applyBaseArguments(jsonObject);
                                    jsonObject.addProperty("UserToken", arg.mUser.getUserToken());
                                    jsonObject.addProperty("UserId", arg.mUser.getUserId());
                                    return jsonObject;
                                }
                            };
            // Gson routes toJson(mArg) through the registered serializer because mArg's class is
            // exactly the registered type. serializeNulls keeps keys whose value is null, such as
            // a missing token, instead of dropping them. disableHtmlEscaping leaves characters
            // like '=' or '<' literal in values such as tokens and secrets. The result reads
            // Version, MasterSecret, AppMerchantId, AppEstateId, DeviceInfo, ClientType, Language,
            // UserToken, UserId in that order.
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetAccessSettingsInfoArg.class, serializer)
                            .serializeNulls()
                            .disableHtmlEscaping()
                            .create()
                            .toJson(mArg))
            };
        }

        @Override
        public String getMethodDescription() {
            return "十七、string GetSettingInfo(long userId, string UserToken, long ClientType, long Language, string EstateId)\n" +
                    "\n" +
                    "1、作用： 獲取設置:啓動廣告圖\n" +
                    "\n" +
                    "2、参数：\n" +
                    "userId：用户ID\n" +
                    "UserToken：密匙\n" +
                    "ClientType：1.IOS 2.Android\n" +
                    "Language：1.英文2.繁体中文3.简体中文\n" +
                    "EstateId：社区ID";
        }

        @Override
        public String getMethodName() {
            return "GetSettingInfo";
        }

        @Override
        public String getTypeTag() {
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "AccessControlList：string 1.信箱-藍牙 2.信箱-二維碼 3.開門-藍牙 4.開門-二維碼 5.會所-藍牙 6.會所-二維碼 7.電梯-藍牙 8.電梯-二維碼";
        }

    }

    /**
     * Builds the same JSON body as GetAccessSettingsInfoVJ but addresses a different remote method
     * and describes a wider response.
     */
    public static class AccessGetAccessQRCode implements HttpRequestableV2 {

        private GetAccessSettingsInfoArg mArg;
        public AccessGetAccessQRCode(GetAccessSettingsInfoArg arg) {
            mArg = arg;
        }
        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Same serializer choice as in GetAccessSettingsInfoVJ; both branches emit Version,
            // the base fields, UserToken and UserId.
            JsonSerializer<GetAccessSettingsInfoArg> serializer =
                    checkOwnerSide()?
                            new JsonSerializer<GetAccessSettingsInfoArg>() {
                                @Override
                                public JsonElement serialize(GetAccessSettingsInfoArg arg, Type type, JsonSerializationContext jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    applyBaseArguments(jsonObject);
                                    jsonObject.addProperty("UserToken", arg.mUser.getUserToken());
                                    jsonObject.addProperty("UserId", arg.mUser.getUserId());
                                    return jsonObject;
                                }
                            }:
                            new JsonSerializer<GetAccessSettingsInfoArg>() {
                                @Override
                                public JsonElement serialize(GetAccessSettingsInfoArg arg, Type type, JsonSerializationContext jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    applyBaseArguments(jsonObject);
                                    jsonObject.addProperty("UserToken", arg.mUser.getUserToken());
                                    jsonObject.addProperty("UserId", arg.mUser.getUserId());
                                    return jsonObject;
                                }
                            };
            // A fresh Gson is built on each call, so the serializer chosen just above is the one
            // used for this request.
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetAccessSettingsInfoArg.class, serializer)
                            .serializeNulls()
                            .disableHtmlEscaping()
                            .create()
                            .toJson(mArg))
            };
        }

        @Override
        public String getMethodDescription() {
            // Describes the JsonData fields as a list of keys; the actual keys and values come
            // from the serializer above.
            return "十三、string AccessGetAccessQRCode(string JsonData)\n" +
                    "1、作用：獲取通行設置信息\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n"+
                    "MasterSecret：\n"+
                    "AppEstateId：\n"+
                    "AppMerchantId：\n"+
                    "Version：\n"+
                    "DeviceInfo：\n"+
                    "ClientType：\n"+
                    "Language：\n"+
                    "UserToken：\n"+
                    "\n"+
                    "}\n";
        }

        @Override
        public String getMethodName() {
            // The server is addressed by this string, not by the class name, so renaming the class
            // does not change the remote call.
            return "GetAccessSettingInfo";
        }

        @Override
        public String getTypeTag() {
            // The response description lists two control lists, one for ordinary users and one for
            // staff, each using feature codes 1 to 10.
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "AccessControlList：string 用戶門禁功能類型控制 1.信箱-藍牙 2.信箱-二維碼 3.開門-藍牙 4.開門-二維碼 5.會所-藍牙 6.會所-二維碼 7.電梯-藍牙 8.電梯-二維碼 9，儲物-藍牙   10，儲物-二維碼\n" +
                    "StaffAccessControlList：string 職員門禁功能類型控制 1.信箱-藍牙 2.信箱-二維碼 3.開門-藍牙 4.開門-二維碼 5.會所-藍牙 6.會所-二維碼 7.電梯-藍牙 8.電梯-二維碼 9，儲物-藍牙   10，儲物-二維碼\n";
        }
    }
}

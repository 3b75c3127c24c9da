/*
 * Builds the request descriptions for the door-access and storage-locker web service: each nested
 * pair is an argument holder plus a request class (HttpRequestableV2, or MultiPageRequesterV2 for
 * the paged list) that gives a server method name, description text, type tag and one "JsonData"
 * argument. That argument is the JSON text of the argument object, made by a Gson instance built
 * on each getHttpRequestArgs call with a single custom JsonSerializer for that argument's class.
 * Every serializer first writes a Version and then calls addBaseArguments, which reads the
 * AccessCredentialsModule singleton for secret, estate, device, language and merchant values at
 * that moment. The module must therefore be configured before arguments are built, and arguments
 * whose serializer reads a user must have setUser called first. Each request chooses between two
 * serializer branches through isOwnerSideMode.
 */
package com.welbelia.access.fun.accesscredentials.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.accesscredentials.AccessCredentialsModule;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MultiPageRequesterV2;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.clj.fastble.data.BleDevice;
import com.dh.bluelock.object.LEDevice;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * <br>說明：物業開門許可
 */

public class AccessCredentialsServerInterface {

    /**
     * Public wrapper over the private lookup, so that code outside this class can map an explicit
     * locale to the numeric Language id the server expects; DeleteAccessCredentials.newInstance
     * calls it before construction.
     */
    public static Integer getLanguageIdFor(Locale locale) {
        return getLanguageId(locale);
    }

    /**
     * Single place where a locale becomes a language id. Both the public wrapper and the
     * module-mode overload route through it, so changing the candidate ids here changes them for
     * every caller.
     */
    private static Integer getLanguageId(Locale locale) {
        // Passes the locale and the three candidate ids 3, 2 and 1 to SysRes, which picks one of
        // them according to the locale; whichever it returns is the value later written under the
        // Language key.
        return SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
    }

    /**
     * Public entry used by every serializer in this class to stamp the shared fields onto a fresh
     * JsonObject. It reads module state when it runs, so the values reflect the module at the time
     * getHttpRequestArgs is called, not when the request object was created.
     */
    public static void addBaseArguments(JsonObject jsonObject) {
        setBaseArguments(jsonObject);
    }

    /**
     * Uses the language mode stored on the module instead of a caller-supplied locale, so the
     * Language key in every body built here follows the module's current setting.
     */
    private static Integer getLanguageId() {
        return getLanguageId(AccessCredentialsModule.getInstance().getLanguageMode());
    }

    /**
     * Read anew on each getHttpRequestArgs call to choose a serializer branch, so a change of side
     * on the module takes effect the next time a request's arguments are built.
     */
    public static boolean isOwnerSideMode() {
        return isOwnerSide();
    }

    /**
     * Public accessor for the merchant id; the paged list serializer uses it to write
     * AppMerchantId a second time.
     */
    public static String getAppMerchantIdValue() {
        return getAppMerchantId();
    }

    /**
     * Reads the estate from the module and asks it for its id, so the module must hold an estate
     * before any request is serialized; a null estate would end serialization with a
     * NullPointerException here.
     */
    @NonNull
    private static String getAppEstateId() {
        return AccessCredentialsModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * Merchant id straight from the module; whatever the module holds, null included, is written
     * into every body, and serializeNulls keeps a null value as an explicit null.
     */
    private static String getAppMerchantId() {
        return AccessCredentialsModule.getInstance().getAppMerchantId();
    }

    /**
     * Device text comes from SysRes using the module's context, so the module needs a context
     * before serialization.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(AccessCredentialsModule.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        // Secret from the module's server option. The lift QR code request later replaces this
        // value with the secret from AccessModule.
        return AccessCredentialsModule.getInstance().getGoShopBgServerOption().getMasterSecret();
    }

    /**
     * Delegates to the module's own flag; the public isOwnerSideMode wrapper is what the
     * serializers call.
     */
    private static boolean isOwnerSide() {
        return AccessCredentialsModule.getInstance().isOwnerSide();
    }

    /**
     * Writes the six shared keys in this order. ClientType is fixed at 2 in every body built here.
     * Because JsonObject.addProperty replaces an existing member of the same name, a serializer
     * that sets one of these keys after this call overrides the shared value, which is how the
     * lift QR code request ends up with a different MasterSecret.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
        jsonObject.addProperty("AppMerchantId", getAppMerchantId());
    }

    /**
     * Argument for the lift QR code disclaimer request. It carries no data, so its serializer
     * builds the body entirely from module state and constants.
     */
    public static class GetCrpLiftQrcodeInfoVJArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {


        public GetCrpLiftQrcodeInfoVJArg() {
        }

        /**
         * Returns a constant, so every instance reports the same id regardless of how it was made.
         */
        @Override
        public String getIdStr() {
            return "";
        }
    }

    /**
     * Request for the server method GetOtherInfoVJ. Its body always asks for Type 9, and the
     * server method is chosen by getMethodName alone, whatever the class name says.
     */
    public static class GetCrpLiftQrcodeInfoVJ implements HttpRequestableV2 {

        private GetCrpLiftQrcodeInfoVJArg mArg;


        public GetCrpLiftQrcodeInfoVJ(GetCrpLiftQrcodeInfoVJArg arg) {
            mArg = arg;
        }

        /**
         * Factory used by the data manager. The Language key in the body comes from the module's
         * language mode through addBaseArguments, not from the locale handed in here.
         */
        public static HttpRequestable newInstance(Locale locale, GetCrpLiftQrcodeInfoVJArg arg) {
            return new GetCrpLiftQrcodeInfoVJ(arg);
        }

        /**
         * Produces one JsonData argument whose value is the JSON text of mArg, written by a Gson
         * instance that knows only the serializer defined just below; that serializer does not
         * read src.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer adapter = new JsonSerializer<GetCrpLiftQrcodeInfoVJArg>() {
                @Override
                public JsonElement serialize(GetCrpLiftQrcodeInfoVJArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    // Version is set before the shared fields, so it appears first in the JSON
                    // text; key order does not change what the server receives by name.
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // Runs after addBaseArguments, so this replaces the credentials module's
                    // MasterSecret with the one from AccessModule's server option. Moving this
                    // line above the base call would let the shared value win instead.
                    jsonObject.addProperty("MasterSecret", AccessModule.getInstance().getBgServerOption().getMasterSecret());
                    // According to the method description text, 9 selects the lift-control QR code
                    // disclaimer among the listed info types.
                    jsonObject.addProperty("Type", 9);
                    return jsonObject;
                }
            };
            // serializeNulls keeps keys whose value is null in the output instead of dropping
            // them, and disableHtmlEscaping leaves characters such as <, >, & and = as they are
            // rather than turning them into unicode escapes. If mArg were null, Gson's toJson
            // would return the text null instead of calling the serializer.
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().
                            registerTypeAdapter(GetCrpLiftQrcodeInfoVJArg.class, adapter).
                            serializeNulls().disableHtmlEscaping().create().
                            toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "GetOtherInfoVJ";
        }

        /**
         * Documentation text only; no field of the request body is taken from it.
         */
        @Override
        public String getMethodDescription() {
            return "1、作用：获取其他信息\n" +
                    "     *\n" +
                    "     * 2、参数：\n" +
                    "     * JsonData：\n" +
                    "     * {\n" +
                    "     * MasterSecret：\n" +
                    "     * Version：\n" +
                    "     * ClientType：\n" +
                    "     * Language：\n" +
                    "     * Type：1.关于我们 2.示範旅館 3. Sample Plaza 4.設備工料收費表（PDF文件地址）6.申請更改今日上門時間須知 7.報事單申請取消須知 8.360看房免責聲明 9.梯控二維碼免責聲明\n" +
                    "     * }";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Argument for GetRuleInfoVJ. The rule type also serves as the detail id, so two arguments
     * with the same rule type map to the same id string.
     */
    public static class GetRuleInfoVJArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        private int mRuleType;

        public GetRuleInfoVJArg(int ruleType) {
            mRuleType = ruleType;
        }

        /**
         * Converts the int rule type to text; a rule type of 3 gives the id "3", and a negative
         * type gives text with a leading minus sign.
         */
        @Override
        public String getIdStr() {
            return String.valueOf(mRuleType);
        }

        public int getRuleType() {
            return mRuleType;
        }
    }

    /**
     * Request for GetRuleInfoVJ whose body is the shared fields plus a numeric RuleType.
     */
    public static class GetRuleInfoVJ implements HttpRequestableV2 {

        private GetRuleInfoVJArg mArg;


        public GetRuleInfoVJ(GetRuleInfoVJArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetRuleInfoVJArg arg) {
            return new GetRuleInfoVJ(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer adapter = new JsonSerializer<GetRuleInfoVJArg>() {
                @Override
                public JsonElement serialize(GetRuleInfoVJArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // Reads the private field directly, which Java allows because the serializer
                    // is nested inside the same outer class; RuleType goes out as a JSON number.
                    jsonObject.addProperty("RuleType", src.mRuleType);
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().
                            registerTypeAdapter(GetRuleInfoVJArg.class, adapter).
                            serializeNulls().disableHtmlEscaping().create().
                            toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "GetRuleInfoVJ";
        }

        @Override
        public String getMethodDescription() {
            return "";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Public fields hold the scanned QR data, a device serial, a verification hash and a source
     * label. The constructor copies them unchanged and the handshake serializer sends them as they
     * are, so any hashing or formatting must already be done by the caller.
     */
    public static class AccessHandshakeAccessQRCodeArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        public String ValidData;
        public String devSn;
        public String MD5Verify;
        public String Source;


        public AccessHandshakeAccessQRCodeArg(String ValidData, String devSn,
                                              String MD5Verify, String Source) {
            this.ValidData = ValidData;
            this.devSn = devSn;
            this.MD5Verify = MD5Verify;
            this.Source = Source;
        }
    }

    /**
     * Request that asks the server method AccessHandshakeAccessQRCode to check a storage QR scan.
     */
    public static class AccessHandshakeAccessQRCode implements HttpRequestableV2 {

        private AccessHandshakeAccessQRCodeArg mArg;


        public AccessHandshakeAccessQRCode(AccessHandshakeAccessQRCodeArg arg) {
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches emit the same keys in the same order, so owner-side and other modes
            // send identical bodies; when a field is added, both branches have to be kept in step.
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<AccessHandshakeAccessQRCodeArg>() {
                @Override
                public JsonElement serialize(AccessHandshakeAccessQRCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // The JSON key is lower-case validData although the Java field is ValidData;
                    // only the key name reaches the server.
                    jsonObject.addProperty("validData", src.ValidData);
                    jsonObject.addProperty("devSn", src.devSn);
                    jsonObject.addProperty("MD5Verify", src.MD5Verify);
                    // Null values among these four are written as JSON nulls because of
                    // serializeNulls further down.
                    jsonObject.addProperty("Source", src.Source);

                    return jsonObject;
                }
            } : new JsonSerializer<AccessHandshakeAccessQRCodeArg>() {
                @Override
                public JsonElement serialize(AccessHandshakeAccessQRCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("validData", src.ValidData);
                    jsonObject.addProperty("devSn", src.devSn);
                    jsonObject.addProperty("MD5Verify", src.MD5Verify);
                    jsonObject.addProperty("Source", src.Source);
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().
                            registerTypeAdapter(AccessHandshakeAccessQRCodeArg.class, adapter).
                            serializeNulls().disableHtmlEscaping().create().
                            toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "AccessHandshakeAccessQRCode";
        }

        /**
         * Unlike most requests here, the type tag is non-null: it carries notes on the result
         * structure for storage scans.
         */
        @Override
        public String getTypeTag() {
            return "\n【當為儲物類掃碼時，請傳遞空值字符串，返回結構如下：】\n" +
                    "{\n" +
                    "    \"StateList\": [\n" +
                    "        {\n" +
                    "            \"StateCode\": 1001, \n" +
                    "            \"StateMsg\": \"成功\"\n" +
                    "        }\n" +
                    "    ], \n" +
                    "    \"ResultData\": {\n" +
                    "        \"AccessControlId\": 1, long ID 【開櫃門時請用於驗證】\n" +
                    "        \"HardwareType\": 7, long  7.威京利信報箱，8.威京利儲物櫃\n" +
                    "        \"GateName\": \"\", string  藍牙模塊命名\n" +
                    "        \"AccessName\": \"\", string 後台返回給前端的開門數據\n" +
                    "        \"AccessLockerId\": 10, long ID\n" +
                    "        \"AccessLockerNo\": \"\", string  儲物設備硬件編號\n" +
                    "        \"NeedOperationCode\": \"OpenDoor\"  string 操作：OpenDoor 表示開櫃門\n" +
                    "\t\"LockerMD5Verify\": \"\" string 驗證信息，請以此為驗證信息進行驗證\n" +
                    "【加密規則為：Acme+AccessControlId+HardwareType+AccessLockerId（如\"Acme1710\"）再通過MD5 32位大寫生成，請根據此規則加密對比，確保傳輸過程中所涉及參數未被更改】\n" +
                    "    }\n" +
                    "}\n\n";
        }

        @Override
        public String getMethodDescription() {
            return "七、string AccessHandshakeAccessQRCode(string JsonData)\n" +
                    "1、作用：驗證用戶儲物類掃碼二維碼信息\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "AppMerchantId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "validData:string 需驗證的二維碼信息\n" +
                    "devSn：string 設備唯一標識 【請傳遞儲物設備硬件編號】\n" +
                    "MD5Verify：string 加密方式：Acme+AccessLockerNo 再通過MD5加密\n" +
                    "Source：string 用于区分具体来源，默認傳遞 Locker";
        }
    }

    /**
     * Argument for UploadAccessCredentials. The credential id is fixed at construction and cannot
     * change afterwards.
     */
    public static class UploadAccessCredentialsArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        private final String mAccessCredentialsId;
        private UserInterface mUser;

        public UploadAccessCredentialsArg(String accessCredentialsId) {
            mAccessCredentialsId = accessCredentialsId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Request for UploadAccessCredentials; its body holds only Version and the shared module
     * fields.
     */
    public static class UploadAccessCredentials implements HttpRequestableV2 {

        private final UploadAccessCredentialsArg mArg;


        public UploadAccessCredentials(UploadAccessCredentialsArg mArg) {
            this.mArg = mArg;
        }

        /**
         * Factory for the data manager's addition path; as with the other factories, the language
         * is taken from the module rather than from the locale passed in.
         */
        public static HttpRequestable newAdditionInstance(Locale locale, UploadAccessCredentialsArg arg) {
            return new UploadAccessCredentials(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<UploadAccessCredentialsArg>() {
                @Override
                public JsonElement serialize(UploadAccessCredentialsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    return jsonObject;
                }
            } : new JsonSerializer<UploadAccessCredentialsArg>() {
                @Override
                public JsonElement serialize(UploadAccessCredentialsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    return jsonObject;
                }
            };
            // Same Gson setup as the other requests: one serializer registered for the argument
            // class, nulls kept, HTML escaping off.
            return new RequestArg[]{new RequestArg("JsonData",
                    new GsonBuilder().registerTypeAdapter(UploadAccessCredentialsArg.class,
                            adapter).serializeNulls().disableHtmlEscaping().create().toJson(mArg))};
        }

        @Override
        public String getMethodName() {
            return "UploadAccessCredentials";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodDescription() {
            return "AccessCredentials新增或编辑";
        }


    }

    public static class DeleteAccessCredentialsArg implements BaseBuzObjDataManager.DeleteBuzObjArg {


        public DeleteAccessCredentialsArg(String accessCredentialsId) {
        }
    }

    /**
     * Request for DeleteAccessCredentials. Like the upload request, its body holds only Version
     * and the shared fields.
     */
    public static class DeleteAccessCredentials implements HttpRequestableV2 {
        private String UserToken;
        private String userId;
        private DeleteAccessCredentialsArg mArg;
        /**
         * Language id set by the constructor from the factory's locale conversion; the body's
         * Language key is written separately by addBaseArguments from the module's mode.
         */
        private int Language;

        public DeleteAccessCredentials(int language, DeleteAccessCredentialsArg arg) {
            mArg = arg;
            Language = language;
        }

        /**
         * Turns the locale into a language id with getLanguageIdFor before construction. For a
         * locale the SysRes mapping resolves to the first candidate, the stored id would be 3.
         */
        public static HttpRequestable newInstance(Locale locale, DeleteAccessCredentialsArg arg) {
            int languageId = getLanguageIdFor(locale);
            return new DeleteAccessCredentials(languageId, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches build Version plus the shared fields, so the side flag does not change
            // this body.
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<DeleteAccessCredentialsArg>() {
                @Override
                public JsonElement serialize(DeleteAccessCredentialsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    return jsonObject;
                }
            } : new JsonSerializer<DeleteAccessCredentialsArg>() {
                @Override
                public JsonElement serialize(DeleteAccessCredentialsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData",
                            new GsonBuilder().
                                    registerTypeAdapter(DeleteAccessCredentialsArg.class, adapter).
                                    serializeNulls().disableHtmlEscaping().create().
                                    toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "DeleteAccessCredentials";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodDescription() {
            return "AccessCredentials删除";
        }
    }

    /**
     * Argument for EditAccessCredentials. setUser must be called before the request is serialized,
     * because the serializer reads the token and id from the stored user.
     */
    public static class EditAccessCredentialsArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        private UserInterface mUser;


        public EditAccessCredentialsArg(String accessCredentialsId) {

        }

        /**
         * Static accessor that lets the serializer reach the private user field; it returns null
         * when setUser has not been called.
         */
        public static UserInterface getUserOf(EditAccessCredentialsArg arg) {
            return arg.mUser;
        }

        /**
         * Stores the reference itself, so the token and id are read from this object only when
         * serialization runs.
         */
        public void setUser(UserInterface ui) {
            mUser = ui;
        }
    }

    public static class EditAccessCredentials implements HttpRequestableV2 {

        private EditAccessCredentialsArg mArg;


        public EditAccessCredentials(EditAccessCredentialsArg arg) {
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<EditAccessCredentialsArg>() {
                @Override
                public JsonElement serialize(EditAccessCredentialsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // Calls getUserOf twice and dereferences the result each time; a missing user
                    // ends serialization here with a NullPointerException before UserId is
                    // written.
                    jsonObject.addProperty("UserToken", EditAccessCredentialsArg.getUserOf(src).getUserToken());
                    jsonObject.addProperty("UserId", EditAccessCredentialsArg.getUserOf(src).getUserId());
                    return jsonObject;
                }
            } : new JsonSerializer<EditAccessCredentialsArg>() {
                @Override
                public JsonElement serialize(EditAccessCredentialsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken", EditAccessCredentialsArg.getUserOf(src).getUserToken());
                    jsonObject.addProperty("UserId", EditAccessCredentialsArg.getUserOf(src).getUserId());
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().
                            registerTypeAdapter(EditAccessCredentialsArg.class, adapter).
                            serializeNulls().disableHtmlEscaping().create().
                            toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "EditAccessCredentials";
        }

        @Override
        public String getMethodDescription() {
            return "AccessCredentials编辑或更改";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Argument for the paged permission list. It holds a credential id fixed at construction and
     * the user whose token and id the serializer sends.
     */
    public static class GetAccessCredentialsMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {

        private final String mAccessCredentialsId;
        private UserInterface mUser;

        public GetAccessCredentialsMultiListArg(String accessCredentialsId) {
            mAccessCredentialsId = accessCredentialsId;
        }

        public String getAccessCredentialsId() {
            return mAccessCredentialsId;
        }

        public UserInterface getUser() {
            return mUser;
        }

        /**
         * Static form of getUser used by the serializer; returns null when no user was set.
         */
        public static UserInterface getUserOf(GetAccessCredentialsMultiListArg arg) {
            return arg.mUser;
        }

        public void setUser(UserInterface ui) {
            mUser = ui;
        }

        /**
         * Joins the server method name with the user id; a user id of 42 gives
         * AccessGetPermission42. It dereferences the user, so setUser must come first.
         */
        @Override
        public String toString() {
            return "AccessGetPermission" + mUser.getUserId();
        }
    }

    /**
     * Paged form of AccessGetPermission. The start tag and page held by MultiPageRequesterV2 are
     * sent as CurrentServerTime and page.
     */
    public static class GetMultiAccessCredentialsList extends MultiPageRequesterV2 {

        private GetAccessCredentialsMultiListArg mArg;


        /**
         * @param startTag 起始标签
         * @param page     分页数
         */
        public GetMultiAccessCredentialsList(String startTag, int page, GetAccessCredentialsMultiListArg arg) {
            // The superclass constructor takes the page first and the start tag second, the
            // reverse of this constructor's parameter order.
            super(page, startTag);
            mArg = arg;
        }

        /**
         * Starts at page 1 with a fixed timestamp as the start tag. The locale plays no part in
         * the body.
         */
        public static MutiPageRequester getInstance(GetAccessCredentialsMultiListArg arg, Locale locale) {
            return new GetMultiAccessCredentialsList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<GetAccessCredentialsMultiListArg>() {
                @Override
                public JsonElement serialize(GetAccessCredentialsMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // getStartTag and getPage are read from the requester while serialization
                    // runs, so the body carries whatever values the requester holds at the moment
                    // getHttpRequestArgs is called.
                    jsonObject.addProperty("CurrentServerTime", getStartTag());
                    jsonObject.addProperty("page", getPage());
                    jsonObject.addProperty("UserToken", GetAccessCredentialsMultiListArg.getUserOf(src).getUserToken());
                    jsonObject.addProperty("UserId", GetAccessCredentialsMultiListArg.getUserOf(src).getUserId());
                    return jsonObject;
                }
            } : new JsonSerializer<GetAccessCredentialsMultiListArg>() {
                @Override
                public JsonElement serialize(GetAccessCredentialsMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("CurrentServerTime", getStartTag());
                    jsonObject.addProperty("page", getPage());
                    // This branch writes AppMerchantId again with the same module value that
                    // addBaseArguments already wrote. addProperty replaces the member, so the body
                    // still holds a single AppMerchantId and both branches produce the same text.
                    jsonObject.addProperty("AppMerchantId", getAppMerchantIdValue());
                    jsonObject.addProperty("UserToken", GetAccessCredentialsMultiListArg.getUserOf(src).getUserToken());
                    jsonObject.addProperty("UserId", GetAccessCredentialsMultiListArg.getUserOf(src).getUserId());
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().
                            registerTypeAdapter(GetAccessCredentialsMultiListArg.class, adapter).
                            serializeNulls().disableHtmlEscaping().create().
                            toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "AccessGetPermission";
        }

        @Override
        public String getMethodDescription() {
            return "string AccessGetPermission(string JsonData)\n\n" +
                    "1、作用：獲取開門權限信息\n\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "AppMerchantId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n\n" +
                    "}\n" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Argument for fetching the pass QR code. The credential id doubles as the detail id, DoType
     * is kept only on the argument for callers, and setUser must be called before serialization.
     */
    public static class AccessGetAccessQRCodeArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        private final String mAccessCredentialsId;
        private int DoType;
        UserInterface user;

        public AccessGetAccessQRCodeArg(String accessCredentialsId) {
            mAccessCredentialsId = accessCredentialsId;
        }

        public String getAccessCredentialsId() {
            return mAccessCredentialsId;
        }

        public int getDoType() {
            return DoType;
        }

        public void setDoType(int type) {
            this.DoType = type;
        }

        /**
         * Returns the credential id given at construction, which may be null if the caller passed
         * null.
         */
        @Override
        public String getIdStr() {
            return mAccessCredentialsId;
        }

        public void setUser(UserInterface user) {
            this.user = user;
        }
    }

    /**
     * Request for AccessGetAccessQRCode; the body carries the shared fields plus the user's token
     * and id.
     */
    public static class AccessGetAccessQRCode implements HttpRequestableV2 {

        private AccessGetAccessQRCodeArg mArg;


        public AccessGetAccessQRCode(AccessGetAccessQRCodeArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, AccessGetAccessQRCodeArg arg) {
            return new AccessGetAccessQRCode(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<AccessGetAccessQRCodeArg>() {
                @Override
                public JsonElement serialize(AccessGetAccessQRCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // Reads the package-private user field directly; a null user ends
                    // serialization with a NullPointerException.
                    jsonObject.addProperty("UserToken", src.user.getUserToken());
                    jsonObject.addProperty("UserId", src.user.getUserId());
                    return jsonObject;
                }
            } : new JsonSerializer<AccessGetAccessQRCodeArg>() {
                @Override
                public JsonElement serialize(AccessGetAccessQRCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken", src.user.getUserToken());
                    jsonObject.addProperty("UserId", src.user.getUserId());
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().
                            registerTypeAdapter(AccessGetAccessQRCodeArg.class, adapter).
                            serializeNulls().disableHtmlEscaping().create().
                            toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "AccessGetAccessQRCode";
        }

        @Override
        public String getMethodDescription() {
            return "string AccessGetAccessQRCode(string JsonData)\n" +
                    "1、作用：獲取通行二維碼\n\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "AppMerchantId：\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n\n\n" +
                    "}\n" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "ResultType：long 0.失敗 1.成功 2.無通行證無二維碼\n" +
                    "AccessQRCode：string 二維碼字符串，當ResultType=1存在";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }


    /**
     * Argument for opening a storage locker. It bundles the access control bean, which supplies
     * the QR code and verification text, with the operation code, and also carries an occurrence
     * time, user and failure note for callers.
     */
    public static class AccessLockersOpenDoorArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        public AccessControlBean mAccessControlBean;
        public String NeedOperationCode;
        public String LockerMD5Verify;

        private DateTime mOccurrenceTime;
        private UserInterface mUser;
        private String mFailInfo;

        public AccessLockersOpenDoorArg(AccessControlBean bean, String NeedOperationCode, String lockerMD5Verify) {
            this.mAccessControlBean = bean;
            this.NeedOperationCode = NeedOperationCode;
            this.LockerMD5Verify = lockerMD5Verify;
            // The occurrence time defaults to the moment the argument is created;
            // setOccurrenceTime can replace it later. It is not part of the request body.
            mOccurrenceTime = DateTime.now();
        }


        /**
         * Static accessor used by the serializer; null until setUser is called.
         */
        public static UserInterface getUserOf(AccessLockersOpenDoorArg arg) {
            return arg.mUser;
        }

        public AccessControlBean getAccessControlBean() {
            return mAccessControlBean;
        }

        public String getFailInfo() {
            return mFailInfo;
        }

        public DateTime getOccurrenceTime() {
            return mOccurrenceTime;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setFailInfo(String failInfo) {
            mFailInfo = failInfo;
        }

        public void setOccurrenceTime(DateTime occurrenceTime) {
            mOccurrenceTime = occurrenceTime;
        }

        public void setUser(UserInterface ui) {
            mUser = ui;
        }
    }

    /**
     * Request for AccessLockersOpenDoor, the storage locker open command.
     */
    public static class AccessLockersOpenDoor implements HttpRequestableV2 {

        private AccessLockersOpenDoorArg mArg;


        public AccessLockersOpenDoor(AccessLockersOpenDoorArg arg) {
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<AccessLockersOpenDoorArg>() {
                @Override
                public JsonElement serialize(AccessLockersOpenDoorArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // Only the user's token is sent here, not the id; setUser must come before
                    // serialization or this line throws.
                    jsonObject.addProperty("UserToken", AccessLockersOpenDoorArg.getUserOf(src).getUserToken());
                    // The QR code URL and the verification text are both read from the access
                    // control bean, so the bean has to be non-null when the request is built.
                    jsonObject.addProperty("QRCodeURL", src.mAccessControlBean.getQRCodeURL());
                    jsonObject.addProperty("LockerMD5Verify", src.mAccessControlBean.getLockerMD5Verify());
                    // NeedOperationCode is taken from the argument unchanged; the method
                    // description names OpenDoor as the value for opening.
                    jsonObject.addProperty("NeedOperationCode", src.NeedOperationCode);

                    return jsonObject;
                }
            } : new JsonSerializer<AccessLockersOpenDoorArg>() {
                @Override
                public JsonElement serialize(AccessLockersOpenDoorArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken", AccessLockersOpenDoorArg.getUserOf(src).getUserToken());
                    jsonObject.addProperty("QRCodeURL", src.mAccessControlBean.getQRCodeURL());
                    jsonObject.addProperty("LockerMD5Verify", src.mAccessControlBean.getLockerMD5Verify());
                    jsonObject.addProperty("NeedOperationCode", src.NeedOperationCode);
                    return jsonObject;
                }
            };
            return new RequestArg[]{new RequestArg
                    ("JsonData", new GsonBuilder().
                            registerTypeAdapter(AccessLockersOpenDoorArg.class, adapter).
                            serializeNulls().disableHtmlEscaping().create().
                            toJson(mArg))};
        }

        @Override
        public String getMethodName() {
            return "AccessLockersOpenDoor";
        }

        /**
         * Non-null type tag carrying notes on the result fields.
         */
        @Override
        public String getTypeTag() {
            return "ResultType：long 0.失敗 1.成功 2.\nResultMessage：string 提示語";
        }

        @Override
        public String getMethodDescription() {
            return "十、string AccessLockersOpenDoor(string JsonData)"
                    + "\n1、作用：儲物櫃開門操作【用戶登錄APP端，點擊開櫃門按鈕】\n"
                    + "\n2、参数：\nJsonData{\nMasterSecret："
                    + "\nAppEstateId："
                    + "\nAppMerchantId："
                    + "\nVersion："
                    + "\nDeviceInfo："
                    + "\nClientType："
                    + "\nLanguage："
                    + "\nUserToken："
                    + "\n\nQRCodeURL："
                    + "string 二維碼密文【通過接口AccessGetPermission獲取】\n" +
                    "\"LockerMD5Verify\": \"\" string 驗證信息【通過接口AccessGetPermission獲取】\n" +
                    "\"NeedOperationCode\": \"OpenDoor\" string 操作：OpenDoor 表示開門\n\n}";
        }
    }

    /**
     * Flat record of one door-opening attempt, uploaded by AccessDoOpenDoorRecord. Any string
     * field left unset stays null and is sent as a JSON null because of serializeNulls. IsSuccess
     * starts as false.
     */
    public static class AccessDoOpenDoorRecordArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        private boolean IsSuccess;//是否开门成功(true:成功；false：失败)
        private String GateName; //闸门名称
        private String BluetoothSignalStrength;//蓝牙信号强度
        private String FailInfo;//开门失败原因 （可为空）
        private String OccurrenceTime;//操作发生时间
        private String ValidEndDataTime;//当前用户开门有效截止日期(无法获取时可填写空)
        private String SpendTime;// 开门花费时间如: 1s
        private String UserVersion;//用戶版本
        private String MobilePhoneModel;// 手机型号
        private String MobilePhoneSystem;//手机系统
        private String NetworkEnvironment;// 网络环境
        private String UserMobile;// 用戶手机号码
        private String AccessCredentialsId;// 所屬通行證
        private String AccessControlId;// 所屬門禁
        /**
         * Local id taken from the creation time in milliseconds. Two records built within the same
         * millisecond share it, and it is not part of the uploaded body.
         */
        private long mUniqueId;
        private String mUserToken;
        private String mUserId;
        private String Remark;

        public AccessDoOpenDoorRecordArg() {
            // DateTime.now() reads the default time zone, but getMillis is an epoch count, so the
            // id does not depend on the zone.
            mUniqueId = DateTime.now().getMillis();
        }


        /**
         * The static readers from here on let the serializer reach each private field; each
         * returns the field as stored, null if it was never set.
         */
        public static String getUserTokenOf(AccessDoOpenDoorRecordArg arg) {
            return arg.mUserToken;
        }

        /**
         * Returns the primitive flag, so an attempt whose result was never recorded reads as
         * false.
         */
        public static boolean isSuccessOf(AccessDoOpenDoorRecordArg arg) {
            return arg.IsSuccess;
        }

        public static String getGateNameOf(AccessDoOpenDoorRecordArg arg) {
            return arg.GateName;
        }

        public static String getBluetoothSignalStrengthOf(AccessDoOpenDoorRecordArg arg) {
            return arg.BluetoothSignalStrength;
        }

        public static String getFailInfoOf(AccessDoOpenDoorRecordArg arg) {
            return arg.FailInfo;
        }

        public static String getOccurrenceTimeOf(AccessDoOpenDoorRecordArg arg) {
            return arg.OccurrenceTime;
        }

        public static String getValidEndDataTimeOf(AccessDoOpenDoorRecordArg arg) {
            return arg.ValidEndDataTime;
        }

        public static String getSpendTimeOf(AccessDoOpenDoorRecordArg arg) {
            return arg.SpendTime;
        }

        public static String getUserVersionOf(AccessDoOpenDoorRecordArg arg) {
            return arg.UserVersion;
        }

        public static String getMobilePhoneModelOf(AccessDoOpenDoorRecordArg arg) {
            return arg.MobilePhoneModel;
        }

        public static String getMobilePhoneSystemOf(AccessDoOpenDoorRecordArg arg) {
            return arg.MobilePhoneSystem;
        }

        public static String getNetworkEnvironmentOf(AccessDoOpenDoorRecordArg arg) {
            return arg.NetworkEnvironment;
        }

        public static String getUserMobileOf(AccessDoOpenDoorRecordArg arg) {
            return arg.UserMobile;
        }

        public static String getAccessCredentialsIdOf(AccessDoOpenDoorRecordArg arg) {
            return arg.AccessCredentialsId;
        }

        public static String getAccessControlIdOf(AccessDoOpenDoorRecordArg arg) {
            return arg.AccessControlId;
        }

        public static String getRemarkOf(AccessDoOpenDoorRecordArg arg) {
            return arg.Remark;
        }

        public String getAccessControlId() {
            return AccessControlId;
        }

        public void setAccessControlId(String accessControlId) {
            AccessControlId = accessControlId;
        }

        public String getAccessCredentialsId() {
            return AccessCredentialsId;
        }

        public void setAccessCredentialsId(String accessCredentialsId) {
            AccessCredentialsId = accessCredentialsId;
        }

        public String getBluetoothSignalStrength() {
            return BluetoothSignalStrength;
        }

        public void setBluetoothSignalStrength(String bluetoothSignalStrength) {
            BluetoothSignalStrength = bluetoothSignalStrength;
        }

        public String getFailInfo() {
            return FailInfo;
        }

        public void setFailInfo(String failInfo) {
            FailInfo = failInfo;
        }

        public String getGateName() {
            return GateName;
        }

        public void setGateName(String gateName) {
            GateName = gateName;
        }

        public String getMobilePhoneModel() {
            return MobilePhoneModel;
        }

        public void setMobilePhoneModel(String mobilePhoneModel) {
            MobilePhoneModel = mobilePhoneModel;
        }

        public String getMobilePhoneSystem() {
            return MobilePhoneSystem;
        }

        public void setMobilePhoneSystem(String mobilePhoneSystem) {
            MobilePhoneSystem = mobilePhoneSystem;
        }

        public String getNetworkEnvironment() {
            return NetworkEnvironment;
        }

        public void setNetworkEnvironment(String networkEnvironment) {
            NetworkEnvironment = networkEnvironment;
        }

        public String getOccurrenceTime() {
            return OccurrenceTime;
        }

        public void setOccurrenceTime(String occurrenceTime) {
            OccurrenceTime = occurrenceTime;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getSpendTime() {
            return SpendTime;
        }

        public void setSpendTime(String spendTime) {
            SpendTime = spendTime;
        }

        /**
         * Exposes the creation-time id for callers; the serializer does not send it.
         */
        public long getUniqueId() {
            return mUniqueId;
        }


        public String getUserId() {
            return mUserId;
        }

        public String getUserMobile() {
            return UserMobile;
        }

        public void setUserMobile(String userMobile) {
            UserMobile = userMobile;
        }

        public String getUserToken() {
            return mUserToken;
        }


        public String getUserVersion() {
            return UserVersion;
        }

        public void setUserVersion(String userVersion) {
            UserVersion = userVersion;
        }

        public String getValidEndDataTime() {
            return ValidEndDataTime;
        }

        public void setValidEndDataTime(String validEndDataTime) {
            ValidEndDataTime = validEndDataTime;
        }

        public boolean isSuccess() {
            return IsSuccess;
        }

        public void setSuccess(boolean success) {
            IsSuccess = success;
        }


        /**
         * Copies the id and token at call time, so later changes on the user object are not
         * reflected; a null ui throws before either field is written.
         */
        public void setUser(UserInterface ui) {
            mUserId = ui.getUserId();
            mUserToken = ui.getUserToken();
        }
    }


    /**
     * Request for AccessDoOpenDoorRecord that uploads one attempt record.
     */
    public static class AccessDoOpenDoorRecord implements HttpRequestableV2 {

        private AccessDoOpenDoorRecordArg mArg;


        public AccessDoOpenDoorRecord(AccessDoOpenDoorRecordArg arg) {
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches write the same sixteen record keys after the shared fields, so the
            // side flag does not change this body.
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<AccessDoOpenDoorRecordArg>() {
                @Override
                public JsonElement serialize(AccessDoOpenDoorRecordArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);

                    // AccessDoOpenDoorRecordArg
                    jsonObject.addProperty("UserToken", AccessDoOpenDoorRecordArg.getUserTokenOf(src));
                    // IsSuccess goes out as a JSON boolean; the other record fields go out as
                    // strings, or as null when unset.
                    jsonObject.addProperty("IsSuccess", AccessDoOpenDoorRecordArg.isSuccessOf(src));
                    jsonObject.addProperty("GateName", AccessDoOpenDoorRecordArg.getGateNameOf(src));
                    jsonObject.addProperty("BluetoothSignalStrength", AccessDoOpenDoorRecordArg.getBluetoothSignalStrengthOf(src));
                    jsonObject.addProperty("FailInfo", AccessDoOpenDoorRecordArg.getFailInfoOf(src));
                    // OccurrenceTime is passed through as the string the caller set; no date
                    // formatting happens here.
                    jsonObject.addProperty("OccurrenceTime", AccessDoOpenDoorRecordArg.getOccurrenceTimeOf(src));
                    // ValidEndDataTime may be left null; serializeNulls then sends it as an
                    // explicit null.
                    jsonObject.addProperty("ValidEndDataTime", AccessDoOpenDoorRecordArg.getValidEndDataTimeOf(src));
                    jsonObject.addProperty("SpendTime", AccessDoOpenDoorRecordArg.getSpendTimeOf(src));
                    jsonObject.addProperty("UserVersion", AccessDoOpenDoorRecordArg.getUserVersionOf(src));
                    jsonObject.addProperty("MobilePhoneModel", AccessDoOpenDoorRecordArg.getMobilePhoneModelOf(src));
                    jsonObject.addProperty("MobilePhoneSystem", AccessDoOpenDoorRecordArg.getMobilePhoneSystemOf(src));
                    jsonObject.addProperty("NetworkEnvironment", AccessDoOpenDoorRecordArg.getNetworkEnvironmentOf(src));
                    jsonObject.addProperty("UserMobile", AccessDoOpenDoorRecordArg.getUserMobileOf(src));
                    jsonObject.addProperty("AccessCredentialsId", AccessDoOpenDoorRecordArg.getAccessCredentialsIdOf(src));
                    jsonObject.addProperty("AccessControlId", AccessDoOpenDoorRecordArg.getAccessControlIdOf(src));
                    jsonObject.addProperty("Remark", AccessDoOpenDoorRecordArg.getRemarkOf(src));
                    return jsonObject;
                }
            } : new JsonSerializer<AccessDoOpenDoorRecordArg>() {
                @Override
                public JsonElement serialize(AccessDoOpenDoorRecordArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);

                    // AccessDoOpenDoorRecordArg
                    jsonObject.addProperty("UserToken", AccessDoOpenDoorRecordArg.getUserTokenOf(src));
                    jsonObject.addProperty("IsSuccess", AccessDoOpenDoorRecordArg.isSuccessOf(src));
                    jsonObject.addProperty("GateName", AccessDoOpenDoorRecordArg.getGateNameOf(src));
                    jsonObject.addProperty("BluetoothSignalStrength", AccessDoOpenDoorRecordArg.getBluetoothSignalStrengthOf(src));
                    jsonObject.addProperty("FailInfo", AccessDoOpenDoorRecordArg.getFailInfoOf(src));
                    jsonObject.addProperty("OccurrenceTime", AccessDoOpenDoorRecordArg.getOccurrenceTimeOf(src));
                    jsonObject.addProperty("ValidEndDataTime", AccessDoOpenDoorRecordArg.getValidEndDataTimeOf(src));
                    jsonObject.addProperty("SpendTime", AccessDoOpenDoorRecordArg.getSpendTimeOf(src));
                    jsonObject.addProperty("UserVersion", AccessDoOpenDoorRecordArg.getUserVersionOf(src));
                    jsonObject.addProperty("MobilePhoneModel", AccessDoOpenDoorRecordArg.getMobilePhoneModelOf(src));
                    jsonObject.addProperty("MobilePhoneSystem", AccessDoOpenDoorRecordArg.getMobilePhoneSystemOf(src));
                    jsonObject.addProperty("NetworkEnvironment", AccessDoOpenDoorRecordArg.getNetworkEnvironmentOf(src));
                    jsonObject.addProperty("UserMobile", AccessDoOpenDoorRecordArg.getUserMobileOf(src));
                    jsonObject.addProperty("AccessCredentialsId", AccessDoOpenDoorRecordArg.getAccessCredentialsIdOf(src));
                    jsonObject.addProperty("AccessControlId", AccessDoOpenDoorRecordArg.getAccessControlIdOf(src));
                    jsonObject.addProperty("Remark", AccessDoOpenDoorRecordArg.getRemarkOf(src));
                    return jsonObject;
                }
            };
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder().
                    registerTypeAdapter(AccessDoOpenDoorRecordArg.class, adapter).
                    serializeNulls().disableHtmlEscaping().create().
                    toJson(mArg))};
        }

        @Override
        public String getMethodName() {
            return "AccessDoOpenDoorRecord";
        }

        @Override
        public String getTypeTag() {
            // Non-null type tag describing the result fields.
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "ResultType：long 0.失敗 1.成功 2.\n" +
                    "ResultMessage：string 提示語";
        }

        @Override
        public String getMethodDescription() {
            return "二、string AccessDoOpenDoorRecord(string JsonData)\n" +
                    "\n" +
                    "1、作用：上傳開門記錄\n" +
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
                    "UserToken：\n" +
                    "\n" +
                    "IsSuccess:bool  是否开门成功(true:成功；false：失败)\n" +
                    "GateName ：string 闸门名称\n" +
                    "BluetoothSignalStrength :string  蓝牙信号强度\n" +
                    "FailInfo ：string 开门失败原因 （可为空）\n" +
                    "OccurrenceTime ：datetime 操作发生时间\n" +
                    "ValidEndDataTime：datetime? 当前用户开门有效截止日期(无法获取时可填写空)\n" +
                    "SpendTime string  开门花费时间如: 1s \n" +
                    "UserVersion string 用户版本 \n" +
                    "MobilePhoneModel string 手机型号 \n" +
                    "MobilePhoneSystem string 手机系统 \n" +
                    "NetworkEnvironment string 网络环境 \n" +
                    "UserMobile string 用户手机号码\n" +
                    "\n" +
                    "\n" +
                    "AccessCredentialsId：long 所屬通行證\n" +
                    "AccessControlId：long 所屬門禁\n" +
                    "\n" +
                    "}";
        }
    }

    /**
     * Argument for loading a credential for editing. It records whether the object was added
     * locally and reports to the data manager that the result is not saved to disk.
     */
    public static class GetAccessCredentialsDetail4EditingArg
            implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        public GetAccessCredentialsDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        // Editing details are never kept on disk.
        @Override
        public boolean isSaveLocalInDisk() {
            // The field is overwritten with false on every call, and the return value does not
            // depend on what it held before.
            mIsSaveLocalInDisk = false;
            return false;
        }
    }

    /**
     * Detail argument whose id string is the credential id given at construction.
     */
    public static class GetAccessCredentialsDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {

        private final String mAccessCredentialsId;


        public GetAccessCredentialsDetailArg(String accessCredentialsId) {
            mAccessCredentialsId = accessCredentialsId;
        }

        public String getAccessCredentialsId() {
            return mAccessCredentialsId;
        }

        @Override
        public String getIdStr() {
            return mAccessCredentialsId;
        }
    }

    /**
     * Request whose body holds only Version and the shared fields. The server method name it
     * reports is GetEstateList.
     */
    public static class GetAccessCredentialsDetail implements HttpRequestableV2 {

        private GetAccessCredentialsDetailArg mArg;


        public GetAccessCredentialsDetail(GetAccessCredentialsDetailArg arg) {
            mArg = arg;
        }

        /**
         * Factory for the data manager; the language comes from the module, not from this locale.
         */
        public static HttpRequestable newInstance(Locale locale, GetAccessCredentialsDetailArg arg) {
            return new GetAccessCredentialsDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<GetAccessCredentialsDetailArg>() {
                @Override
                public JsonElement serialize(GetAccessCredentialsDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    return jsonObject;
                }
            } : new JsonSerializer<GetAccessCredentialsDetailArg>() {
                @Override
                public JsonElement serialize(GetAccessCredentialsDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().
                            registerTypeAdapter(GetAccessCredentialsDetailArg.class, adapter).
                            serializeNulls().disableHtmlEscaping().create().
                            toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "AccessCredentials单个详情";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }


    /**
     * Argument for the non-paged permission list. DoType chooses which passes the server returns,
     * and the user token and id are public fields filled either by setUser or by the separate
     * setters.
     */
    public static class GetAccessCredentialsListArg implements BaseBuzObjDataManager.GetBuzObjListArg {

        // 所有有效的通行證(不含未來)
        public static final int DO_TYPE_All_NotIncludeFuture = 1;

        // 所有有效的通行證(含未來)
        public static final int DO_TYPE_All_IncludeFuture = 2;

        public int DoType;
        public String mUserId;
        public String mUserToken;

        /**
         * Bluetooth device lists travel with the argument for callers; the serializer does not
         * send them.
         */
        private List<LEDevice> leDevices;
        private List<BleDevice> scanBleDeviceList;//扫描到到设备

        public GetAccessCredentialsListArg(int DoType) {
            this.DoType = DoType;
        }

        public List<LEDevice> getLeDevices() {
            return leDevices;
        }

        public List<BleDevice> getScanBleDeviceList() {
            return scanBleDeviceList;
        }

        public void setDoType(int doType) {
            DoType = doType;
        }

        public void setLeDevices(List<LEDevice> leDevices) {
            this.leDevices = leDevices;
        }

        public void setScanBleDeviceList(List<BleDevice> scanBleDeviceList) {
            this.scanBleDeviceList = scanBleDeviceList;
        }

        /**
         * Copies the token and id at call time; a null ui throws before either field changes.
         */
        public void setUser(UserInterface ui) {
            mUserToken = ui.getUserToken();
            mUserId = ui.getUserId();
        }

        /**
         * Lets callers set the id without a user object; it can leave id and token from different
         * users if mixed with setUser.
         */
        public void setUserId(String userId) {
            mUserId = userId;
        }

        public void setUserToken(String userToken) {
            mUserToken = userToken;
        }

        @Override
        public String toString() {
            return "AccessGetPermission" + mUserId;
        }
    }


    /**
     * Non-paged request for AccessGetPermission, sent with Version 2.0.0 instead of the 1.0.0 used
     * by the other requests in this class.
     */
    public static class GetAccessCredentialsList implements HttpRequestableV2 {

        private GetAccessCredentialsListArg mArg;


        public GetAccessCredentialsList(GetAccessCredentialsListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetAccessCredentialsListArg arg) {
            return new GetAccessCredentialsList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer adapter = isOwnerSideMode() ? new JsonSerializer<GetAccessCredentialsListArg>() {
                @Override
                public JsonElement serialize(GetAccessCredentialsListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    // Version is the one value that differs from the paged form of the same server
                    // method; the method description documents 2.0.0 for this call.
                    jsonObject.addProperty("Version", "2.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken", src.mUserToken);
                    jsonObject.addProperty("UserId", src.mUserId);
                    // DoType is sent as a number; the constants on the argument define 1 and 2,
                    // and no range check is made here, so any int set by setDoType goes through.
                    jsonObject.addProperty("DoType", src.DoType);
                    return jsonObject;
                }
            } : new JsonSerializer<GetAccessCredentialsListArg>() {
                @Override
                public JsonElement serialize(GetAccessCredentialsListArg src, Type typeOfSrc, JsonSerializationContext context) {

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "2.0.0");
                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken", src.mUserToken);
                    jsonObject.addProperty("UserId", src.mUserId);
                    jsonObject.addProperty("DoType", src.DoType);
                    return jsonObject;
                }
            };
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().
                            registerTypeAdapter(GetAccessCredentialsListArg.class, adapter).
                            serializeNulls().disableHtmlEscaping().create().
                            toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "AccessGetPermission";
        }

        @Override
        public String getMethodDescription() {
            // Documentation text listing the 2.0.0 parameters, DoType included; nothing in the
            // body is derived from it.
            return "string AccessGetPermission(string JsonData)\n" +
                    "\n1、作用：獲取開門權限信息\n\n2、参数：\n" +
                    "JsonData{\n" +
                    "MasterSecret：\n" +
                    "AppEstateId：\n" +
                    "AppMerchantId：\n" +
                    "Version:2.0.0\n" +
                    "Version：\n" +
                    "DeviceInfo：\n" +
                    "ClientType：\n" +
                    "Language：\n" +
                    "UserToken：\n" +
                    "DoType:1ong 1.所有有效的通行證(不含未來) 2. 所有有效的通行證(含未來) \n" +
                    "\n}\n" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

}

/*
 * Builds the request arguments for two server upload calls: one sends only a JSON description of a
 * log file, the other sends JSON plus the file's bytes. Each request class turns its argument
 * object into JSON with a custom Gson serializer. That serializer sets Version, adds the shared
 * fields through setBaseArguments, then adds the call's own fields. The shared fields come from
 * MMKV settings, server options for the stored build type, and the Context held by
 * ApplicationUtils, so ApplicationUtils.init must run before any request is built.
 */
package com.welbelia.utils.logFilesUpload;

import android.content.Context;
import android.os.Build;

import com.welbelia.Module.HkProject.serverRequestUtils.ServerOptionConstants;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.utils.helper.Helper_NetWork;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class LogFilesUploaderInterfaces {

    private Context mContext;

    /**
     * Holds the values for UploadAccessLogFile; only that class's serializer reads these fields,
     * so the JSON keys are chosen there, not by these field names.
     */
    public static class UploadAccessLogFileImpl4HPArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private String FilePath;
        private String UserName;
        private String Remark;
        private String UserToken;
        private String VersionNum;

        public UploadAccessLogFileImpl4HPArg(String filePath, String userName, String remark,String userToken, String versionNum) {
            this.FilePath = filePath;
            this.UserName = userName;
            this.Remark = remark;
            this.UserToken = userToken;
            this.VersionNum = versionNum;
        }
    }

    /**
     * Sends file path, user and device details as a single JsonData argument, with no file bytes
     * attached.
     */
    public static class UploadAccessLogFile implements HttpRequestableV2 {
        private UploadAccessLogFileImpl4HPArg mArg;

        public UploadAccessLogFile(UploadAccessLogFileImpl4HPArg arg) {
            this.mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            RequestArg[] result = new RequestArg[1];

            // Because the object is built by hand, Gson never reflects over the argument's fields;
            // keys and their order are fixed here.
            JsonSerializer<UploadAccessLogFileImpl4HPArg> jsonSerializer = new JsonSerializer<UploadAccessLogFileImpl4HPArg>() {
                @Override
                public JsonElement serialize(UploadAccessLogFileImpl4HPArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);

                    jsonObject.addProperty("AppMerchantId", MMKVHelper.getAppMerchantEstate().getAppMerchantId());
                    jsonObject.addProperty("UserToken", src.UserToken);
                    jsonObject.addProperty("FilePath", src.FilePath);
                    // VersionNum goes out under the key UserVersion.
                    jsonObject.addProperty("UserVersion", src.VersionNum);
                    // Model, OS release and network type are read from the device when the
                    // arguments are built, not taken from the argument object.
                    jsonObject.addProperty("MobilePhoneModel", Build.MODEL);
                    jsonObject.addProperty("MobilePhoneSystem", Build.VERSION.RELEASE);
                    jsonObject.addProperty("NetworkEnvironment", Helper_NetWork.getAPNTypeName(ApplicationUtils.getInstance().getContext()));
                    jsonObject.addProperty("UserName", src.UserName);
                    jsonObject.addProperty("Remark", src.Remark);

                    return jsonObject;
                }
            };

            // serializeNulls keeps keys whose value is null instead of dropping them, and
            // disableHtmlEscaping leaves characters such as < and & unescaped in paths and
            // remarks.
            Gson gson = new GsonBuilder().registerTypeAdapter(UploadAccessLogFileImpl4HPArg.class, jsonSerializer).serializeNulls().disableHtmlEscaping().create();
            String dataJson = gson.toJson(mArg);
            result[0] = new RequestArg("JsonData", dataJson);
            return result;
        }

        @Override
        public String getMethodName() {
            return "UploadAccessLogFile";
        }

        @Override
        public String getMethodDescription() {
            // This Chinese text describes the server method and its JsonData fields; it does not
            // affect what is serialized.
            return "四、string UploadAccessLogFile(string JsonData, byte[] currentFileBytes)\n" +
                    "1、作用：上傳文件\n" +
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
                    "FilePath：string 文件路徑\n" +
                    "TUserVersion string 用户版本\n" +
                    "MobilePhoneModel string 手机型号\n" +
                    "MobilePhoneSystem string 手机系统\n" +
                    "NetworkEnvironment string 网络环境\n" +
                    "UserName：string 用戶賬號\n" +
                    "Remark：string 備註\n" +
                    "}\n" +
                    "\n";

        }

        @Override
        public String getTypeTag() {
            // Returns a description of the response fields (status code, status message and file
            // URL) rather than a type name.
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "FileUrl：string 文件路徑";
        }
    }




    /**
     * Uploads a file's bytes together with a JsonData description; the constructor hands the file
     * name and bytes to UploadLogFileRequestable, and getHttpRequestArgs reads them back through
     * its getters.
     */
    public static class AccessUserUploadLogFile extends UploadLogFileRequestable implements HttpRequestableV2 {

        private UploadFileImpl4HPArg mArg;

        public AccessUserUploadLogFile(UploadFileImpl4HPArg arg) {
            super(arg.imageFileName, arg.imageFileBytes);
            this.mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Two arguments in a fixed order: JsonData first, then the raw bytes under
            // currentFileBytes.
            RequestArg[] result = new RequestArg[2];

            JsonSerializer<UploadFileImpl4HPArg> jsonSerializer = new JsonSerializer<UploadFileImpl4HPArg>() {
                @Override
                public JsonElement serialize(UploadFileImpl4HPArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    setBaseArguments(jsonObject);

                    jsonObject.addProperty("UserToken", src.mUserToken);
                    // The method description gives 1 as a plain file upload, as opposed to 100 for
                    // a controller log upload.
                    jsonObject.addProperty("Type", 1);
                    // The description asks for the name with its extension, for example 1.jpg.
                    jsonObject.addProperty("CurrentFileName", getImageFileName());
                    jsonObject.addProperty("AppMerchantId", MMKVHelper.getAppMerchantEstate().getAppMerchantId());

                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(UploadFileImpl4HPArg.class, jsonSerializer).serializeNulls().disableHtmlEscaping().create();
            String dataJson = gson.toJson(mArg);
            result[0] = new RequestArg("JsonData", dataJson);
            result[1] = new RequestArg("currentFileBytes", getImageFileBytes());
            return result;
        }

        @Override
        public String getMethodName() {
            // The server method called is AccessUserUploadFile, which differs from this class's
            // name.
            return "AccessUserUploadFile";
        }

        @Override
        public String getMethodDescription() {
            return "四、string AccessUserUploadFile(string JsonData, byte[] currentFileBytes)\n" +
                    "1、作用：上傳文件\n" +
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
                    "Type：long 1.文件上傳  100.控制器Log上傳\n" +
                    "CurrentFileName：string文件名带后缀名，如1.jpg\n" +
                    "}\n" +
                    "currentFileBytes：文件流\n" +
                    "\n" +
                    "";
        }

        @Override
        public String getTypeTag() {
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "FileUrl：string 文件路徑";
        }
    }

    /**
     * Carries the token, user id, file name and bytes for AccessUserUploadLogFile; its serializer
     * reads only the token, while the name and bytes go to the superclass.
     */
    public static class UploadFileImpl4HPArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private String mUserToken;
        private String mUserId;
        private String imageFileName;
        private byte[] imageFileBytes;

        public UploadFileImpl4HPArg(String UserToken, String userId, String imageFileName,byte[] imageFileBytes) {
            this.mUserToken = UserToken;
            this.mUserId = userId;
            this.imageFileBytes = imageFileBytes;
            this.imageFileName = imageFileName;
        }
    }

    /**
     * Maps the locale to one of the ids 3, 2 or 1 through SysRes according to the language mode;
     * the result is sent as the Language field.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(locale, Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1));
    }

    private static Integer getLanguageId() {
        return getLanguageId(MMKVHelper.getCurrentLanguage());
    }

    private static String getAppEstateId(){
        return MMKVHelper.getAppMerchantEstate().getAppEstateId();
    }

    /**
     * Needs the Context stored by ApplicationUtils.init.
     */
    private static String getDeviceInfoStr(){
        return SysRes.getDeviceInfo(ApplicationUtils.getInstance().getContext());
    }

    /**
     * Builds the server options for the build type stored in MMKV and takes their master secret,
     * so the value follows that stored build type.
     */
    private static String getMasterSecret(){
        return ServerOptionConstants.IotBackground.newServerOptionHttpsInstance(MMKVHelper.getBuildType()).getMasterSecret();
    }


    /**
     * Adds the fields both requests share: MasterSecret, AppEstateId, DeviceInfo, ClientType fixed
     * at 2, and Language. Each serializer calls it right after setting Version.
     */
    private static void setBaseArguments(JsonObject jsonObject){
        setBaseArguments1(jsonObject,getMasterSecret());
    }

    private static void setBaseArguments1(JsonObject jsonObject,String MasterSecret){

        jsonObject.addProperty("MasterSecret", MasterSecret);
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
    }
}

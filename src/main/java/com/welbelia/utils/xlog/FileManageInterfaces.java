/*
 * Builds the argument lists for two file upload web calls. UploadFileImpl4HP packs shared fields
 * from app configuration and stored settings, plus user and file fields, into one JSON string sent
 * as JsonData next to the raw bytes. UploadFileImpl sends the token, bytes, file name and estate
 * id as separate arguments. Both keep the file name and bytes in UploadFileRequestable and read
 * them when the arguments are built.
 */
package com.welbelia.utils.xlog;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.AppBaseApplication;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class FileManageInterfaces {
    private static Integer getLanguageId() {
        return getLanguageId(BaseAppConfiguration.getInstance().getLanguageMode());
    }

    /**
     * Maps the configured locale to 3, 2 or 1 through SysRes; SysRes decides which locale gives
     * which id.
     */
    private static Integer getLanguageId(Locale languageMode) {
        return SysRes.chooseContentAccordingToLanguageMode(languageMode, Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1));
    }

    @NonNull
    private static String getAppEstateId() {
        return MMKVHelper.getAppMerchantEstate().getAppEstateId();
    }


    private static String getDeviceInfoStr() {
            return SysRes.getDeviceInfo(AppBaseApplication.getContext());
    }


    @NonNull
    private static String getMasterSecret() {
        return MMKVHelper.getBgServerOption().getMasterSecret();
    }

    /**
     * These values are read each time a request is built, so changes to the stored settings or the
     * language apply to the next request.
     */
    private static void setBaseArguments(final JsonObject jsonObject) {
        setBaseArguments1(jsonObject, getMasterSecret());
    }

    /**
     * Gson's JsonObject keeps insertion order, so these keys follow Version in the JSON and come
     * before the user fields; adding a key again would replace its value.
     */
    private static void setBaseArguments1(final JsonObject jsonObject, String masterSecret) {
        jsonObject.addProperty("MasterSecret", masterSecret);
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", Integer.valueOf(2));
        jsonObject.addProperty("Language", getLanguageId());
    }


    /**
     * Holds the user and file data for UploadFileImpl4HP; the enclosing classes read its private
     * fields directly.
     */
    public static class UploadFileImpl4HPArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private UserInterface mUser;
        private String imageFileName;
        private byte[] imageFileBytes;


        /**
         * The byte array is stored by reference, so later changes the caller makes to it appear in
         * the request.
         */
        public UploadFileImpl4HPArg(final UserInterface userInterface, String imageFileName, byte[] imageFileBytes) {
            mUser = userInterface;
            this.imageFileBytes = imageFileBytes;
            this.imageFileName = imageFileName;
        }
    }

    public static class UploadFileImpl4HP extends UploadFileRequestable implements HttpRequestableV2 {
        private UploadFileImpl4HPArg mArg;

        /**
         * The name and bytes go to UploadFileRequestable. The JSON and the byte argument read them
         * from there, not from the arg, so the setters on this object change what is sent.
         */
        public UploadFileImpl4HP(UploadFileImpl4HPArg arg) {
            super(arg.imageFileName, arg.imageFileBytes);
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // A new serializer is built on each call and registered only for UploadFileImpl4HPArg,
            // so toJson(mArg) emits exactly these fields; a null user makes serialize throw.
            final JsonSerializer<UploadFileImpl4HPArg> ser = new JsonSerializer<UploadFileImpl4HPArg>() {

                @Override
                public JsonElement serialize(final UploadFileImpl4HPArg arg, final Type src, final JsonSerializationContext context) {
                    final JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Version", "1.0.0");
                    FileManageInterfaces.setBaseArguments(jsonObject);

                    jsonObject.addProperty("UserToken", arg.mUser.getUserToken());
                    jsonObject.addProperty("UserId", arg.mUser.getUserId());
                    // 100: controller log upload
                    jsonObject.addProperty("Type", Integer.valueOf(100));
                    jsonObject.addProperty("CurrentFileName", UploadFileImpl4HP.this.getImageFileName());

                    return jsonObject;
                }
            };

            // Produces JsonData as a string such as
            // {"Version":"1.0.0",...,"Type":100,"CurrentFileName":"1.jpg"}, then currentFileBytes.
            // serializeNulls keeps keys whose value is null, and disableHtmlEscaping writes
            // characters such as < or & unescaped.
            return new RequestArg[]{
                    new RequestArg("JsonData",
                            new GsonBuilder().registerTypeAdapter(UploadFileImpl4HPArg.class, ser).serializeNulls().disableHtmlEscaping().create().toJson(mArg)
                    ), new RequestArg("currentFileBytes", getImageFileBytes())
            };
        }

        @Override
        public String getMethodName() {
            return "UserUploadFile";
        }

        /**
         * Returns readable text describing the call's signature and JsonData fields, with Type 1
         * for ordinary files and 100 for controller logs.
         */
        @Override
        public String getMethodDescription() {
            return (
                    "四、string UserUploadFile(string JsonData, byte[] currentFileBytes)\n" +
                            "1、作用：上傳文件\n" +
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
                            "Type：long 1.文件上傳  100.控制器Log上傳\n" +
                            "CurrentFileName：string文件名带后缀名，如1.jpg\n" +
                            "}\n" +
                            "currentFileBytes：文件流\n" +
                            "\n"
            );
        }

        /**
         * Returns text describing the response fields StateCode, StateMsg and FileUrl rather than
         * a class name.
         */
        @Override
        public String getTypeTag() {
            return (
                    "3、返回值：\n" +
                  "StateCode：int, 状态码\n" +
                  "StateMsg：string 状态信息\n" +
                  "-------------------------------------------------------------------------------------" +
          "\nFileUrl：string 文件路徑");
        }
    }


    /**
     * The base for upload requests holds the file name and bytes. Subclasses read them through the
     * getters when they build arguments, and the setters can replace them before then.
     */
    public abstract static class UploadFileRequestable implements HttpRequestable {
        private String ImageFileName;
        private byte[] ImageFileBytes;
        public UploadFileRequestable(String ImageFileName_, byte[] ImageFileBytes_){
            ImageFileName = ImageFileName_;
            ImageFileBytes = ImageFileBytes_;
        }

        public byte[] getImageFileBytes() {
            return ImageFileBytes;
        }

        public String getImageFileName() {
            return ImageFileName;
        }

        public void setImageFileBytes(byte[] imageFileBytes) {
            ImageFileBytes = imageFileBytes;
        }

        public void setImageFileName(String imageFileName) {
            ImageFileName = imageFileName;
        }

    }

    /**
     * Sends four plain arguments, in this order, to UploadImage, with no JSON and none of the
     * shared base fields.
     */
    public static class UploadFileImpl extends UploadFileRequestable {


        private String UserToken;
        private String EstateId;

        public UploadFileImpl(final String UserToken, byte[] ImageFileBytes_, String ImageFileName_, String EstateId_) {
            super(ImageFileName_, ImageFileBytes_);
            this.UserToken = UserToken;
            this.EstateId = EstateId_;
        }

        public static UploadFileImpl newInstance(final String UserToken, byte[] ImageFileBytes_, String ImageFileName_, String EstateId_) {
            return new UploadFileImpl(UserToken, ImageFileBytes_, ImageFileName_, EstateId_);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("UserToken", this.UserToken),
                    new RequestArg("ImageFileBytes", getImageFileBytes()),
                    new RequestArg("ImageFileName", getImageFileName()),
                    new RequestArg("EstateId", this.EstateId)
            };
        }

        @Override
        public String getMethodName() {
            return "UploadImage";
        }

        /**
         * Here the tag is the class's simple name, "UploadFileImpl".
         */
        @Override
        public String getTypeTag() {
            return UploadFileImpl.class.getSimpleName();
        }
    }
}

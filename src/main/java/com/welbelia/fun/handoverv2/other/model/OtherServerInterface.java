/*
 * Builds the single JsonData string argument for three server methods: malfunction location and
 * class data, the booking setting for one malfunction id, and current user info. Each request
 * class is paired with an Arg holder that carries the user, plus a malfunction id for the booking
 * setting. getHttpRequestArgs registers an anonymous Gson serializer for its Arg type. That
 * serializer writes Version, then the shared base fields from fillBaseArguments, then the user
 * token and id, then any field specific to the call. The base fields are read from the OtherModule
 * singleton at serialization time, so the module must be set up and setUser called before a
 * request is built.
 */
package com.welbelia.fun.handoverv2.other.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.other.OtherModule;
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

public class OtherServerInterface {
    /**
     * The OtherModule flag is read again on every call and never cached, so each request picks its
     * serializer branch from the module's state at build time.
     */
    public static boolean isOwnerSideEnabled() {
        return isOwnerSide();
    }

    /**
     * Lets SysRes pick the numeric language id from the candidates 3, 2 and 1 based on the given
     * locale; which locale maps to which number is decided inside SysRes.
     */
    private static Integer getLanguageId(Locale languageMode) {
        return SysRes.chooseContentAccordingToLanguageMode(languageMode, 3, 2, 1);
    }

    /**
     * Reads the module's current language mode, so the Language field follows the app setting at
     * the moment a payload is serialized, not when its Arg was created.
     */
    private static Integer getLanguageId() {
        return getLanguageId(OtherModule.getInstance().getLanguageMode());
    }

    @NonNull
    private static String getAppEstateId() {
        // The NonNull annotation only documents the expectation; if the estate returned null,
        // addProperty would store it as a JSON null rather than fail.
        return OtherModule.getInstance().getEstate().getAppEstateId();
    }

    @NonNull
    private static String getAppMerchantId() {
        return OtherModule.getInstance().getEstate().getAppMerchantId();
    }

    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(OtherModule.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        // The secret comes from the module's background server option and goes out unchanged as
        // MasterSecret in every request built here.
        return OtherModule.getInstance().getBgServerOption().getMasterSecret();
    }

    private static boolean isOwnerSide() {
        return OtherModule.getInstance().isOwnerSide();
    }

    /**
     * Public entry that adds the shared base fields to an object the caller has already started,
     * so other payloads can reuse the same set.
     */
    public static void fillBaseArguments(JsonObject jsonObject) {
        setBaseArguments(jsonObject);
    }

    /**
     * Appends the fields every request shares after whatever the caller has already added.
     * JsonObject.addProperty replaces an existing member of the same name, so calling this on an
     * object that already holds, say, Language overwrites that value.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        //此值會被下一行的 AppEstateId 覆蓋
        jsonObject.addProperty("AppEstateId", getAppMerchantId());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is the fixed integer 2 for every request built through this method.
        jsonObject.addProperty("ClientType", 2);
        // Language is written as a number; if getLanguageId yields null, addProperty stores JSON
        // null, and serializeNulls keeps that key in the output.
        jsonObject.addProperty("Language", getLanguageId());
    }

    /**
     * Holds only the user for the location class request. setUser must be called before
     * serialization, because the serializer dereferences the user without a null check and would
     * throw NullPointerException.
     */
    public static class GetMalfunctionLocationClassArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private UserInterface mUser;

        /**
         * Static accessor that takes the instance, so the anonymous serializers reach the private
         * field through their src parameter.
         */
        public static UserInterface getUser(GetMalfunctionLocationClassArg src) {
            return src.mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    /**
     * Request for server method GetMalfunctionLocationClass; the Arg is kept by reference, so
     * changes made to it before getHttpRequestArgs runs are sent.
     */
    public static class GetMalfunctionLocationClass implements HttpRequestableV2 {
        private GetMalfunctionLocationClassArg mArg;

        public GetMalfunctionLocationClass(GetMalfunctionLocationClassArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionLocationClass";
        }


        /**
         * Returns a one-element array whose only entry is the whole payload serialized to a JSON
         * string under the name JsonData.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetMalfunctionLocationClassArg> handle;
            // Both branches build the same fields in the same order, so the owner-side flag does
            // not change this payload; a field meant for one side belongs in only that branch.
            if (isOwnerSideEnabled()) {
                handle = new JsonSerializer<GetMalfunctionLocationClassArg>() {
                    @Override
                    public JsonElement serialize(GetMalfunctionLocationClassArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();

                        // JsonObject keeps insertion order, so the text starts with Version, then
                        // the base fields, then UserToken and UserId, e.g.
                        // {"Version":"1.0.0","MasterSecret":…,"UserId":…}.
                        jsonObject.addProperty("Version", "1.0.0");
                        fillBaseArguments(jsonObject);

                        jsonObject.addProperty("UserToken", GetMalfunctionLocationClassArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", GetMalfunctionLocationClassArg.getUser(src).getUserId());

                        return jsonObject;
                    }
                };
            } else {
                handle = new JsonSerializer<GetMalfunctionLocationClassArg>() {
                    @Override
                    public JsonElement serialize(GetMalfunctionLocationClassArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();

                        jsonObject.addProperty("Version", "1.0.0");
                        fillBaseArguments(jsonObject);

                        jsonObject.addProperty("UserToken", GetMalfunctionLocationClassArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", GetMalfunctionLocationClassArg.getUser(src).getUserId());

                        return jsonObject;
                    }
                };
            }

            //註冊自定義序列化回調...
            Gson gson = new GsonBuilder().registerTypeAdapter(GetMalfunctionLocationClassArg.class, handle)
                    .serializeNulls().disableHtmlEscaping().create();
            String JsonData = gson.toJson(mArg);
            // The name JsonData matches the single string parameter of the server method listed in
            // the description text.
            RequestArg jsonData = new RequestArg("JsonData", JsonData);
            return new RequestArg[]{jsonData};
        }

        @Override
        public String getMethodDescription() {
            // Plain-text documentation of the call, listing the same request fields the serializer
            // writes.
            return "" +
                    "二十八、string GetMalfunctionLocationClass(string JsonData)\n" +
                    "\n" +
                    "1、作用：獲取位置+事項類型+事項狀況\n" +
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
                    "\n" +
                    "}\n";
        }

        @Override
        public String getTypeTag() {
            // Describes the response: StateCode and StateMsg, then a nesting of location entries
            // holding malfunction classes, which hold subject classes, which hold issue classes,
            // each with names in three languages.
            return "" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "LocationMalfunctionClassId：long 對應ID\n" +
                    "HouseFloorInfoId：long 所屬戶型\n" +
                    "NameChi：string 名稱（繁體）\n" +
                    "NameSimChi：string 名稱（簡體）\n" +
                    "NameEng：string 名稱（英文）\n" +
                    "GetMalfunctionClassDetails\n" +
                    "{\n" +
                    "MalfunctionClassId：long 唯一ID\n" +
                    "NameChi：string 名稱（繁體）\n" +
                    "NameSimChi：string 名稱（簡體）\n" +
                    "NameEng：string 名稱（英文）\n" +
                    "SubjectClass\n" +
                    "{\n" +
                    "SubjectMalfunctionClassId：long 對應ID\n" +
                    "NameChi：string 名稱（繁體）\n" +
                    "NameSimChi：string 名稱（簡體）\n" +
                    "NameEng：string 名稱（英文）\n" +
                    "IssueClass\n" +
                    "{\n" +
                    "IssueMalfunctionClassId：long 對應ID\n" +
                    "NameChi：string 名稱（繁體）\n" +
                    "NameSimChi：string 名稱（簡體）\n" +
                    "NameEng：string 名稱（英文）\n" +
                    "}\n" +
                    "}\n" +
                    "}\n";
        }

        @NonNull
        @Override
        public String toString() {
            // A fixed label that does not change with the Arg's contents, so log lines show the
            // same text for every instance.
            return "GetMalfunctionLocationClassArg";
        }
    }

    /**
     * Carries the user plus the malfunction id given at construction; the id is fixed for the life
     * of the instance because nothing else assigns it.
     */
    public static class GetMalfunctionBookSettingArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private UserInterface mUser;

        public static UserInterface getUser(GetMalfunctionBookSettingArg src) {
            return src.mUser;
        }

        /**
         * Package-private so the anonymous serializer in the request class can read it directly as
         * src.malfunctionId.
         */
        String malfunctionId;

        public GetMalfunctionBookSettingArg(String malfunctionId) {
            this.malfunctionId = malfunctionId;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

    }

    /**
     * Request for server method GetMalfunctionBookSetting, built from a user and one malfunction
     * id.
     */
    public static class GetMalfunctionBookSetting implements HttpRequestableV2 {
        private GetMalfunctionBookSettingArg mArg;

        public GetMalfunctionBookSetting(GetMalfunctionBookSettingArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionBookSetting";
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetMalfunctionBookSettingArg> handle;
            // As in the location request, both branches write identical fields, so the flag has no
            // effect on this payload.
            if (isOwnerSideEnabled()) {
                handle = new JsonSerializer<GetMalfunctionBookSettingArg>() {
                    @Override
                    public JsonElement serialize(GetMalfunctionBookSettingArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();

                        jsonObject.addProperty("Version", "1.0.0");
                        fillBaseArguments(jsonObject);

                        jsonObject.addProperty("UserToken", GetMalfunctionBookSettingArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", GetMalfunctionBookSettingArg.getUser(src).getUserId());

                        // The id goes out as the string it was constructed with; a null id becomes
                        // "MalfunctionId":null because serializeNulls is set below.
                        jsonObject.addProperty("MalfunctionId", src.malfunctionId);

                        return jsonObject;
                    }
                };
            } else {
                handle = new JsonSerializer<GetMalfunctionBookSettingArg>() {
                    @Override
                    public JsonElement serialize(GetMalfunctionBookSettingArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();

                        jsonObject.addProperty("Version", "1.0.0");
                        fillBaseArguments(jsonObject);

                        jsonObject.addProperty("UserToken", GetMalfunctionBookSettingArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", GetMalfunctionBookSettingArg.getUser(src).getUserId());

                        jsonObject.addProperty("MalfunctionId", src.malfunctionId);

                        return jsonObject;
                    }
                };
            }

            //註冊自定義序列化回調...
            Gson gson = new GsonBuilder().registerTypeAdapter(GetMalfunctionBookSettingArg.class, handle)
                    .serializeNulls().disableHtmlEscaping().create();
            // The registered adapter matches the Arg's exact class, so toJson here always routes
            // through the serializer chosen above.
            String JsonData = gson.toJson(mArg);
            RequestArg jsonData = new RequestArg("JsonData", JsonData);
            return new RequestArg[]{jsonData};
        }

        @Override
        public String getMethodDescription() {
            return "五、string GetCurrentUserInfo(string JsonData)\n" +
                    "1、作用：获取当前用户信息\n" +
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
                    "\n" +
                    "DoType：long 0.默认传递，1.電子住戶證入口\n" +
                    "}\n" +
                    "\n" +
                    "";
        }

        @Override
        public String getTypeTag() {
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "UserInfo:\n" +
                    "AddMatterStatus：long  所有單列表下新增事項狀態：1.可新增事項 2.不可新增事項\n" +
                    "DetailsAddMatterStatus：long 單詳情下新增事項狀態：1.可新增事項 2.不可新增事項";
        }

    }

    /**
     * Holds only the user for the add-button status request; as with the other Args, serialization
     * throws if setUser was never called.
     */
    public static class GetAddBtnStatusArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private UserInterface mUser;

        public static UserInterface getUser(GetAddBtnStatusArg src) {
            return src.mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

    }

    public static class GetAddBtnStatus implements HttpRequestableV2 {
        private GetAddBtnStatusArg mArg;

        public GetAddBtnStatus(GetAddBtnStatusArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            // Sends to server method GetCurrentUserInfo, so when tracing server traffic, search by
            // this string rather than by the class name.
            return "GetCurrentUserInfo";
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetAddBtnStatusArg> handle;
            // Both serializer variants again produce the same fields, including DoType, whichever
            // side the module reports.
            if (isOwnerSideEnabled()) {
                handle = new JsonSerializer<GetAddBtnStatusArg>() {
                    @Override
                    public JsonElement serialize(GetAddBtnStatusArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();

                        jsonObject.addProperty("Version", "1.0.0");
                        fillBaseArguments(jsonObject);

                        jsonObject.addProperty("UserToken", GetAddBtnStatusArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", GetAddBtnStatusArg.getUser(src).getUserId());
                        // DoType is the fixed value 0, which the description lists as the default;
                        // it lists 1 for the electronic resident card entry, and this Arg offers
                        // no way to send that.
                        jsonObject.addProperty("DoType", 0);


                        return jsonObject;
                    }
                };
            } else {
                handle = new JsonSerializer<GetAddBtnStatusArg>() {
                    @Override
                    public JsonElement serialize(GetAddBtnStatusArg src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();

                        jsonObject.addProperty("Version", "1.0.0");
                        fillBaseArguments(jsonObject);

                        jsonObject.addProperty("UserToken", GetAddBtnStatusArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", GetAddBtnStatusArg.getUser(src).getUserId());
                        jsonObject.addProperty("DoType", 0);

                        return jsonObject;
                    }
                };
            }

            //註冊自定義序列化回調...
            Gson gson = new GsonBuilder().registerTypeAdapter(GetAddBtnStatusArg.class, handle)
                    .serializeNulls().disableHtmlEscaping().create();
            // Serialization happens on each call, so token, language and device info are read
            // fresh every time the arguments are requested.
            String JsonData = gson.toJson(mArg);
            RequestArg jsonData = new RequestArg("JsonData", JsonData);
            return new RequestArg[]{jsonData};
        }

        @Override
        public String getMethodDescription() {
            // Documents GetCurrentUserInfo and its extra DoType parameter, matching the fields
            // written by the serializer above.
            return "五、string GetCurrentUserInfo(string JsonData)\n" +
                    "1、作用：获取当前用户信息\n" +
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
                    "\n" +
                    "DoType：long 0.默认传递，1.電子住戶證入口\n" +
                    "}\n" +
                    "\n" +
                    "";
        }

        @Override
        public String getTypeTag() {
            // Per this text, the response's AddMatterStatus and DetailsAddMatterStatus use 1 to
            // mean a new item may be added and 2 to mean it may not, for the list view and the
            // detail view respectively.
            return "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "UserInfo:\n" +
                    "AddMatterStatus：long  所有單列表下新增事項狀態：1.可新增事項 2.不可新增事項\n" +
                    "DetailsAddMatterStatus：long 單詳情下新增事項狀態：1.可新增事項 2.不可新增事項";
        }
    }
}

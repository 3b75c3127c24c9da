/*
 * Builds the JSON request bodies for the GetCurrentUserInfo and GetMalfunctionBookSetting server
 * methods. Each request class pairs with an Arg class: the caller creates the Arg, sets its user,
 * and hands it to the request. The request's getHttpRequestArgs then serializes the Arg through a
 * Gson adapter into a single JsonData argument. Every body starts with Version 1.0.0, then the
 * shared fields from setBaseArguments, read at call time from the OtherModule singleton, then the
 * user token, the user id and one method-specific field.
 */
package com.welbelia.fun.handover.other.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handover.other.OtherModule;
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
     * Comes from the server option passed to OtherModule.init and is read during serialization, so
     * init must have run first.
     */
    @NonNull
    private static String getMasterSecret() {
        return OtherModule.getInstance().getBgServerOption().getMasterSecret();
    }

    private static Integer getLanguageId() {
        return getLanguageId(OtherModule.getInstance().getLanguageMode());
    }

    private static boolean isOwnerSide() {
        return OtherModule.getInstance().isOwnerSide();
    }

    /**
     * Public access to the owner-side flag, which each request uses to choose its serializer.
     */
    public static boolean isOwnerSideEnabled() {
        return isOwnerSide();
    }

    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(OtherModule.getInstance().getContext());
    }

    @NonNull
    private static String getAppMerchantId() {
        return OtherModule.getInstance().getEstate().getAppMerchantId();
    }

    @NonNull
    private static String getAppEstateId() {
        return OtherModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * Maps the locale to one of the ids 3, 2 or 1 through
     * SysRes.chooseContentAccordingToLanguageMode; which locale gets which id is decided there.
     */
    private static Integer getLanguageId(Locale languageMode) {
        return SysRes.chooseContentAccordingToLanguageMode(
                languageMode,
                3,
                2,
                1
        );
    }


    /**
     * Adds MasterSecret, AppEstateId, DeviceInfo, a fixed ClientType of 2 and the Language id.
     * JsonObject keeps insertion order, so these fields follow whatever the caller added first.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppMerchantId());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
    }

    /**
     * Public wrapper, so the serializers below and any other caller add the same shared fields.
     */
    public static void applyBaseArguments(JsonObject jsonObject) {
        setBaseArguments(jsonObject);
    }

    //获取操作功能按钮是否可点击
    public static class GetAddBtnStatusArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        /**
         * Null until setUser is called; both serializers call methods on it, so serializing
         * without a user throws NullPointerException.
         */
        private UserInterface mUser;

        public GetAddBtnStatusArg(String mode) {

        }

        /**
         * Static accessor the serializers use to reach the private user field.
         */
        public static UserInterface getUser(GetAddBtnStatusArg arg) {
            return arg.mUser;
        }

        public void setUser(UserInterface user) {
            this.mUser = user;
        }
    }

    public static class GetAddBtnStatus implements HttpRequestableV2 {
        private GetAddBtnStatusArg mArg;

        public GetAddBtnStatus(GetAddBtnStatusArg arg) {
            mArg = arg;
        }

        /**
         * The server method name is GetCurrentUserInfo, not the class name.
         */
        @Override
        public String getMethodName() {
            return "GetCurrentUserInfo";
        }

        /**
         * Returns descriptive text of the reply: StateCode, StateMsg and two add-matter statuses,
         * where 1 allows adding and 2 does not.
         */
        @Override
        public String getTypeTag() {
            return "" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "UserInfo:\n" +
                    "AddMatterStatus：long  所有單列表下新增事項狀態：1.可新增事項 2.不可新增事項\n" +
                    "DetailsAddMatterStatus：long 單詳情下新增事項狀態：1.可新增事項 2.不可新增事項";
        }

        /**
         * Returns descriptive text of the method's JsonData parameters, where DoType 0 is the
         * default and 1 is the electronic resident card entry.
         */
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
                    "\n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetAddBtnStatusArg> serializer;
            // Both branches build the same body, so a change meant for either side has to be made
            // in each.
            if (OtherServerInterface.isOwnerSideEnabled()) {
                serializer = new JsonSerializer<GetAddBtnStatusArg>() {
                    @Override

                    public JsonElement serialize(GetAddBtnStatusArg arg, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        // The resulting key order is Version, MasterSecret, AppEstateId,
                        // DeviceInfo, ClientType, Language, UserToken, UserId, DoType; DoType is
                        // always 0 here, the default entry in the method description.
                        jsonObject.addProperty("Version", "1.0.0");
                        applyBaseArguments(jsonObject);
                        jsonObject.addProperty("UserToken", GetAddBtnStatusArg.getUser(arg).getUserToken());
                        jsonObject.addProperty("UserId", GetAddBtnStatusArg.getUser(arg).getUserId());
                        jsonObject.addProperty("DoType", 0);
                        return jsonObject;
                    }
                };
            } else {
                serializer = new JsonSerializer<GetAddBtnStatusArg>() {
                    @Override
                    public JsonElement serialize(GetAddBtnStatusArg arg, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        applyBaseArguments(jsonObject);
                        jsonObject.addProperty("UserToken", GetAddBtnStatusArg.getUser(arg).getUserToken());
                        jsonObject.addProperty("UserId", GetAddBtnStatusArg.getUser(arg).getUserId());
                        jsonObject.addProperty("DoType", 0);
                        return jsonObject;
                    }
                };
            }
            // serializeNulls keeps a null token or id in the body as an explicit null instead of
            // dropping it. disableHtmlEscaping leaves characters such as < > & = as they are. The
            // whole object becomes the string value of one JsonData argument.
            return new RequestArg[]{
                    new RequestArg("JsonData",
                            new GsonBuilder().registerTypeAdapter(GetAddBtnStatusArg.class, serializer)
                                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }
    }

    //获取报修设置
    public static class GetMalfunctionBookSettingArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        /**
         * Package-private so the serializers can read it; it holds the constructor argument and is
         * sent as MalfunctionId.
         */
        String malfunctionId;
        /**
         * Must be set with setUser before serialization, for the same reason as in
         * GetAddBtnStatusArg.
         */
        private UserInterface mUser;

        /**
         * The constructor argument becomes the malfunction id; new
         * GetMalfunctionBookSettingArg("17") sends MalfunctionId "17".
         */
        public GetMalfunctionBookSettingArg(String mode) {
            malfunctionId = mode;
        }

        public static UserInterface getUser(GetMalfunctionBookSettingArg arg) {
            return arg.mUser;
        }

        public void setUser(UserInterface user) {
            this.mUser = user;
        }
    }

    public static class GetMalfunctionBookSetting implements HttpRequestableV2 {
        private GetMalfunctionBookSettingArg mArg;

        public GetMalfunctionBookSetting(GetMalfunctionBookSettingArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionBookSetting";
        }

        /**
         * Returns a fixed descriptive string; getHttpRequestArgs does not use it to build the
         * body.
         */
        @Override
        public String getTypeTag() {
            return "" +
                    "3、返回值：\n" +
                    "StateCode：int, 状态码\n" +
                    "StateMsg：string 状态信息\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "UserInfo:\n" +
                    "AddMatterStatus：long  所有單列表下新增事項狀態：1.可新增事項 2.不可新增事項\n" +
                    "DetailsAddMatterStatus：long 單詳情下新增事項狀態：1.可新增事項 2.不可新增事項";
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
                    "\n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetMalfunctionBookSettingArg> serializer;
            // As in GetAddBtnStatus, the owner-side branch and the other branch produce identical
            // bodies.
            if (OtherServerInterface.isOwnerSideEnabled()) {
                serializer = new JsonSerializer<GetMalfunctionBookSettingArg>() {
                    @Override

                    public JsonElement serialize(GetMalfunctionBookSettingArg arg, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        applyBaseArguments(jsonObject);
                        jsonObject.addProperty("UserToken", GetMalfunctionBookSettingArg.getUser(arg).getUserToken());
                        jsonObject.addProperty("UserId", GetMalfunctionBookSettingArg.getUser(arg).getUserId());
                        // The malfunction id takes the place of DoType; a null id still appears as
                        // an explicit null because of serializeNulls below.
                        jsonObject.addProperty("MalfunctionId", arg.malfunctionId);
                        return jsonObject;
                    }
                };
            } else {
                serializer = new JsonSerializer<GetMalfunctionBookSettingArg>() {
                    @Override
                    public JsonElement serialize(GetMalfunctionBookSettingArg arg, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Version", "1.0.0");
                        applyBaseArguments(jsonObject);
                        jsonObject.addProperty("UserToken", GetMalfunctionBookSettingArg.getUser(arg).getUserToken());
                        jsonObject.addProperty("UserId", GetMalfunctionBookSettingArg.getUser(arg).getUserId());
                        jsonObject.addProperty("MalfunctionId", arg.malfunctionId);
                        return jsonObject;
                    }
                };
            }
            // A single JsonData argument holding the serialized body, with nulls kept and HTML
            // escaping off, as in GetAddBtnStatus.
            return new RequestArg[]{
                    new RequestArg("JsonData",
                            new GsonBuilder().registerTypeAdapter(GetMalfunctionBookSettingArg.class, serializer)
                                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg))
            };
        }
    }
}

/*
 * Builds the server request the access credentials module uses to fetch its QR code, as a method
 * name, JSON arguments and a readable description. Each of these parts asks isOwnerSideAccess,
 * which reads the module singleton, and picks either the owner-side GetUserInfoStatus call or the
 * staff-side StaffGetCurrentUserInfo call. The side therefore must not change between these calls,
 * or the name and the payload can disagree. The payload is a single JsonData argument. A custom
 * Gson serializer writes the shared base fields from the module, then the user's token and id,
 * plus DoType on the owner side.
 */
package com.welbelia.access.fun.accesscredentials.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.access.fun.accesscredentials.AccessCredentialsModule;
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

public class AccessCredentialsCRPServerInterface {

    /**
     * Only stores the argument. The module state and the argument's user are read later, when
     * getHttpRequestArgs runs, not at construction.
     */
    public static class GetAccessCredentialsQrCode implements HttpRequestableV2 {

        private GetAccessCredentialsQrCodeArg mArg;

        public GetAccessCredentialsQrCode(GetAccessCredentialsQrCodeArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetAccessCredentialsQrCodeArg arg) {
            return new GetAccessCredentialsQrCode(arg);
        }

        @Override
        public String getMethodName() {
            // The owner side calls GetUserInfoStatus, and any other state calls the staff
            // endpoint. The side is read from the module on each call, not stored.
            if (isOwnerSideAccess()) {
                return "GetUserInfoStatus";
            } else {
                return "StaffGetCurrentUserInfo";
            }
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * Registers the side-specific serializer for GetAccessCredentialsQrCodeArg, so
         * toJson(mArg) uses it instead of reflection, then wraps the text as the one JsonData
         * argument. serializeNulls keeps keys whose value is null, for example a null merchant id.
         * disableHtmlEscaping writes characters such as < > & = literally instead of as unicode
         * escapes.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Custom Gson.
            JsonSerializer<GetAccessCredentialsQrCodeArg> customGson = (isOwnerSideAccess() ? new JsonSerializer<GetAccessCredentialsQrCodeArg>() {
                // Owner-side body: base fields, then DoType, then the user's token and id. setUser
                // must have been called first, because src.user is dereferenced without a check.
                @Override
                public JsonElement serialize(
                        GetAccessCredentialsQrCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject object = new JsonObject();
                    object.addProperty("Version", "1.0.0");
                    addBaseArguments(object);
                    // Read from the argument's own field, so this is 0 when setDoType was never
                    // called. The owner-side description lists 1 and 2 as its values.
                    object.addProperty("DoType", GetAccessCredentialsQrCodeArg.doTypeOf(src));
                    object.addProperty("UserToken", src.user.getUserToken());
                    object.addProperty("UserId", src.user.getUserId());
                    return object;
                }
            } : new JsonSerializer<GetAccessCredentialsQrCodeArg>() {
                // Staff-side body: the same base and user fields but no DoType, matching the staff
                // call's parameter list.
                @Override
                public JsonElement serialize(
                        GetAccessCredentialsQrCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject object = new JsonObject();
                    object.addProperty("Version", "1.0.0");
                    addBaseArguments(object);
                    object.addProperty("UserToken", src.user.getUserToken());
                    object.addProperty("UserId", src.user.getUserId());
                    return object;
                }
            });

            String objJson = new GsonBuilder()
                    .registerTypeAdapter(GetAccessCredentialsQrCodeArg.class, customGson)
                    .serializeNulls().disableHtmlEscaping().create().toJson(mArg);

            return new RequestArg[]{
                    new RequestArg("JsonData", objJson)
            };
        }

        @Override
        public String getMethodDescription() {
            // Returns readable notes on the chosen call's parameters and results, using the same
            // branch as getMethodName. This text takes no part in building the request body.
            if (isOwnerSideAccess()) {
                return "string GetUserInfoStatus(string JsonData)\n" +
                        "1、作用：檢查用戶狀態/获取会员信息/會員特權\n" +
                        "\n" +
                        "2、参数：\n" +
                        "JsonData： \n" +
                        "{\n" +
                        "MasterSecret：\n" +
                        "Version：\n" +
                        "ClientType：\n" +
                        "Language：\n" +
                        "DoType：long 操作类型（1.檢查用戶狀態、获取会员信息、會員特權2.僅獲取會員特權）\n" +
                        "UserToken：当DoType=1存在\n" +
                        "UserId：当DoType=1存在\n" +
                        "} \n" +
                        "\n" +
                        "3、返回值：\n" +
                        "StateCode：int, 状态码\n" +
                        "StateMsg：string 状态信息\n" +
                        "-------------------------------------------------------------------------------------\n" +
                        "LiftQRCode：string 梯控二維碼字符串，N/A為沒有權限\n";
            } else {
                return "二十一、string StaffGetCurrentUserInfo(string JsonData)\n" +
                        "1、作用：獲取當前職員用戶信息\n" +
                        "\n" +
                        "\n" +
                        "2、参数：\n" +
                        "JsonData{\n" +
                        "MasterSecret：\n" +
                        "Version：\n" +
                        "DeviceInfo：\n" +
                        "ClientType：\n" +
                        "Language：\n" +
                        "UserToken：\n" +
                        "UserId：\n" +
                        "}\n" +
                        "3、返回值：\n" +
                        "StateCode：int, 状态码\n" +
                        "StateMsg：string 状态信息\n" +
                        "-------------------------------------------------------------------------------------\n" +
                        "Item\n" +
                        "UserId：long 用户ID\n" +
                        "UserName：string 帐号\n" +
                        "UserDisplayName：string 名称\n" +
                        "Gender：string 性别（男、女）\n" +
                        "AppStaffPermission：string 职员端权限 1,报事管理|2,巡邏管理|3,巡邏點管理|4,巡邏监控|5,加時冷氣申請|6,加時冷氣接單|7,加時冷氣派單|8,加時冷氣施工|9,我的任務列表|10,已派任務列表\n" +
                        "UserToken：string 密匙\n" +
                        "TagsList：string 标签组 每个标签以英文,隔开\n" +
                        "Alias：string 别名\n" +
                        "PositionType：long 职位（0,基本(無職稱)|1,客服|2,主管|3,施工人員）\n" +
                        "UserChiDisplayName：string 繁体中文\n" +
                        "UserSimChiDisplayName：string 简体中文\n" +
                        "UserEngDisplayName：string 英文\n" +
                        "LaborUnit：decimal 人工单价（0.5小时）\n" +
                        "LiftQRCode：string 梯控二維碼字符串，N/A為沒有權限\n" +
                        "CSSCardNumber：string CSS電梯卡號碼（注意為純數字）\n" +
                        "CSSSystemKey：string  System security key. It is HEX number array.Note: system_key is in string format of [byte 0][byte 1][byte 2]… in HEX character format. For example byte array {0x2A, 0x4F, 0x5E, 0xAB} will be represented by “2A4F5EAB”.\n" +
                        "CSSTime：datetime CSS加密所需時間\n";
            }
        }
    }

    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(AccessCredentialsModule.getInstance().getContext());
    }

    @NonNull
    private static String getMasterSecret() {
        return AccessCredentialsModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * The single side check behind the name, payload and description choices. It re-reads the
     * module each time.
     */
    public static boolean isOwnerSideAccess() {
        return isOwnerSide();
    }

    private static boolean isOwnerSide() {
        return AccessCredentialsModule.getInstance().isOwnerSide();
    }

    private static Integer getLanguageId() {
        return getLanguageId(AccessCredentialsModule.getInstance().getLanguageMode());
    }

    private static Integer getLanguageId(Locale locale) {
        // SysRes maps the locale to one of the integer ids 3, 2 or 1, and that integer is what the
        // Language field carries.
        return SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
    }

    @NonNull
    private static String getAppEstateId() {
        return AccessCredentialsModule.getInstance().getEstate().getAppEstateId();
    }

    private static String getAppMerchantId() {
        return AccessCredentialsModule.getInstance().getAppMerchantId();
    }

    public static void addBaseArguments(JsonObject object) {
        AccessCredentialsCRPServerInterface.setBaseArguments(object);
    }

    /**
     * Adds the six fields every request body shares. ClientType is the fixed number 2, and the
     * other five are read from the module singleton at call time. Calling this again on the same
     * object replaces these keys, since JsonObject.addProperty overwrites an existing member.
     */
    private static void setBaseArguments(JsonObject object) {
        object.addProperty("MasterSecret", getMasterSecret());
        object.addProperty("AppEstateId", getAppEstateId());
        object.addProperty("DeviceInfo", getDeviceInfoStr());
        object.addProperty("ClientType", 2);
        object.addProperty("Language", getLanguageId());
        object.addProperty("AppMerchantId", getAppMerchantId());
    }

    /**
     * Argument for the QR code request: a credentials id fixed at construction, the requesting
     * user and a DoType.
     */
    public static class GetAccessCredentialsQrCodeArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String  mAccessCredentialsId;
        /**
         * Package-private and read directly as src.user by both serializers. It stays null until
         * setUser is called.
         */
        UserInterface user;
        private       int     mDoType;

        public GetAccessCredentialsQrCodeArg(String accessCredentialsId) {
            mAccessCredentialsId = accessCredentialsId;
        }

        public String getAccessCredentialsId() {
            return mAccessCredentialsId;
        }

        public int getDoType() {
            return mDoType;
        }

        public void setDoType(int doType) {
            mDoType = doType;
        }

        /**
         * Static accessor used by the serializer. It returns the same value as getDoType, which is
         * 0 unless setDoType was called.
         */
        public static int doTypeOf(GetAccessCredentialsQrCodeArg arg) {
            return arg.mDoType;
        }

        public void setUser(UserInterface user) {
            this.user = user;
        }

        /**
         * Supplies the credentials id as the identifier that GetBuzObjDetailArg requires. It is
         * null if the constructor received null.
         */
        @Override
        public String getIdStr() {
            return mAccessCredentialsId;
        }
    }
}

/*
 * Builds the argument lists for user-related server calls: verification codes, invite-code checks,
 * registration, login and login keys, password reset, user detail, edit, delete, upload, image
 * upload, list loading and locker QR codes. Most request classes keep an argument holder and, when
 * getHttpRequestArgs runs, register a one-off Gson serializer for that holder type, so gson.toJson
 * yields a hand-built JsonObject that is sent as a single JsonData argument. Shared keys come from
 * setBaseArguments, whose values are read on each call from the UserModule singleton.
 * checkOwnerSide, also read live from that singleton, picks between argument shapes in several
 * requests and fixes the default login UserType.
 */
package com.welbelia.ecard.pub.user.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.ecard.pub.user.UserModule;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MultiPageRequesterV2;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.welbelia.utils.widget.multiImageView.model.MultiImageInterfaces;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Serves as a namespace of static helpers and static nested classes, so nothing here needs an
 * instance of the outer class. Every serializer and helper reaches UserModule.getInstance(), which
 * means that module must be set up before any request's getHttpRequestArgs is called or an
 * UserLoginArg is constructed.
 */
public class UserServerInterface {
    /**
     * 添加基本参数
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        // Writes six keys in a fixed order. Gson's JsonObject keeps insertion order, so the JSON
        // text begins with MasterSecret and ends this group with Language. Values are fetched anew
        // on each call, so a change of server option, estate or language mode in UserModule shows
        // up in the next request without rebuilding any request object. Writing a key that is
        // already present replaces its value but keeps its first position, which GetUserDetailVJ
        // relies on.
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("Version", "1.0.0");
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is the literal 2 here; GetUserDetail and GetMultiUserList pass the same
        // literal as a plain argument, and the two verification requests write it inline, so a
        // change has to be made in all of those places to stay consistent.
        jsonObject.addProperty("ClientType", 2);
        // Language comes from the module's current language mode through getLanguageId(), so it
        // reflects UserModule at the moment the payload is built, not at the moment the request
        // object was created.
        jsonObject.addProperty("Language", getLanguageId());
    }


    //----------------------- InterfaceClass-------------------------

    /**
     * 登录注册
     * 1、获取验证码
     * string RequestVerificationCode(string JsonData)
     *
     * 1、作用：获取验证码
     * 2、参数：
     * JsonData：
     * {
     *        MasterSecret：
     *        Version：
     *        ClientType：
     *        Language： 
     *        DeviceInfo：
     *
     *
     * VerificationTel		string,手机号码
     *        VerificationType	int,验证码类型：1.注册 2.忘记密码 3.更改手机号 4.绑定手机 	5.解除手机号码绑定，6.绑定卡号
     * }
     *
     * 3、返回格式：
     * {
     *         "StateList": [
     *        	{
    "StateCode": 1001,	int,状态码 3004 当前用户已存在，20004 --当前验证码失效状态，3005 操作频繁，20009 验证错误，其他状态：失败
    "StateMsg": "成功"	string,状态消息
     *        }
     *        ],
     *        "ResultData": string  若报错，返回错误信息。
     * }
     */
    public static class RequestVerificationCode implements HttpRequestableV2 {

        /**
         * Held by reference and read only inside getHttpRequestArgs, so setters called on the
         * holder after construction but before the request is sent still reach the payload. The
         * other request classes keep their holders the same way, which means a holder should not
         * be changed between two sends if both must carry the same values.
         */
        private RequestVerificationCodeArg mArg;

        public RequestVerificationCode(RequestVerificationCodeArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            // The returned string names the remote call. Several classes return a name that
            // differs from their own (YugaTree, GetCurrentUserInfo, GetEstateList, UploadImage),
            // so when tracing a server call, search for the returned string rather than the class
            // name.
            return "RequestVerificationCode";
        }

        @Override
        public String getMethodDescription() {
            // Human-readable text listing the call's parameters; getHttpRequestArgs never reads
            // it, so editing this text changes nothing in the request that is sent, and changing
            // the payload does not update this text.
            return "登录注册\n" +
                    "     1、获取验证码string RequestVerificationCode(string JsonData)\n" +
                    "\n" +
                    "     1、作用：获取验证码\n" +
                    "     2、参数：\n" +
                    "     JsonData： \n" +
                    "     {\n" +
                    "     MasterSecret：\n" +
                    "     Version：\n" +
                    "     ClientType：\n" +
                    "     Language： \n" +
                    "     DeviceInfo：\n\n" +
                    "\n" +
                    "     VerificationTel\t\tstring,手机号码\n" +
                    "     VerificationType\tint,验证码类型：1.注册 2.忘记密码 3.更改手机号 4.绑定手机 \t5.解除手机号码绑定，6.绑定卡号\n" +
                    "     }";
        }

        @Override
        public String getTypeTag() {
            // Describes the expected response layout as text. Like the description, it plays no
            // part in building arguments. Classes without such text return null here, so any code
            // that reads getTypeTag has to cope with null.
            return "3、返回格式：\n" +
                    "     {\n" +
                    "     \"StateList\": [\n" +
                    "     {\n" +
                    "\"StateCode\": 1001,\tint,状态码 3004 当前用户已存在，20004 --当前验证码失效状态，3005 操作频繁，20009 验证错误，其他状态：失败\n" +
                    "\"StateMsg\": \"成功\"\tstring,状态消息\n" +
                    "     }\n" +
                    "     ],\n" +
                    "     \"ResultData\": string  若报错，返回错误信息。\n" +
                    "     }";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Builds the payload by hand and ignores typeOfSrc and context. The base keys are
            // written inline rather than through setBaseArguments, with UserToken placed before
            // Language. The result is the six base keys plus UserToken, VerificationTel and
            // VerificationType, in exactly the order written here, since JsonObject preserves
            // insertion order.
            JsonSerializer<RequestVerificationCodeArg> serializer = new JsonSerializer<RequestVerificationCodeArg>() {
                @Override
                public JsonElement serialize(RequestVerificationCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("MasterSecret", getMasterSecretValue());
                    jsonObject.addProperty("AppEstateId", getAppEstateIdValue());
                    jsonObject.addProperty("Version", "1.0.0");
                    jsonObject.addProperty("DeviceInfo", getDeviceInfoValue());
                    jsonObject.addProperty("ClientType", 2);
                    // The token defaults to an empty string. When no user has been set, getUser()
                    // returns null, getUserToken() throws a NullPointerException, the catch
                    // swallows it and the empty string is sent, so this request can be built
                    // before anyone is logged in. Any other exception thrown by getUserToken() is
                    // swallowed the same way.
                    String token = "";
                    try {
                        token = src.getUser().getUserToken();
                    } catch (Exception e) {
                        // 无用户时传空串
                    }
                    jsonObject.addProperty("UserToken",token );
                    jsonObject.addProperty("Language", getCurrentLanguageId());

                    // Private fields are read through static accessors. VerificationType is a
                    // primitive int, so a holder whose setVerificationType was never called sends
                    // 0. An unset VerificationTel is a null String and, because of serializeNulls,
                    // appears as VerificationTel with a JSON null value instead of vanishing from
                    // the object.
                    jsonObject.addProperty("VerificationTel", RequestVerificationCodeArg.getVerificationTel(src));
                    jsonObject.addProperty("VerificationType", RequestVerificationCodeArg.getVerificationType(src));
                    return jsonObject;
                }
            };

            // A fresh Gson instance is built on each call and knows only this serializer. Without
            // serializeNulls, a key whose value is JsonNull would be dropped from the output.
            // disableHtmlEscaping keeps characters such as '=' and '<' literal, so a value "ab="
            // is written as ab= rather than with a six-character unicode escape for the equals
            // sign.
            Gson gson = new GsonBuilder().registerTypeAdapter(RequestVerificationCodeArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String sArg = gson.toJson(mArg);
            // Every field travels inside one string argument named JsonData; nothing else is
            // passed alongside it.
            return new RequestArg[]{new RequestArg("JsonData", sArg)};
        }

    }

    /**
     * 使用验证码
     * ValidationResults(string JsonData)
     *
     * 1、作用：使用验证码
     * 2、参数：
     * JsonData：
     * {
     *         MasterSecret：
     *        Version：
     *        ClientType：
     * 	Language： 
     *        DeviceInfo：
     *
     * VerificationTel		string,手机号码
     *        VerificationCode	string 验证码
     * VerificationType	int,验证码类型：1.注册 2.忘记密码 3.更改手机号 4.绑定手机 5.解除手机号码绑定，6.绑定卡号
     * }
     *
     * 3、返回格式：
     * {
     *         "StateList": [
     *        	{
     *"StateCode": 1001,	int,状态码 3004 当前用户已存在，20004 --当前验证码失效状态，3005 操作频繁，20009 验证错误，其他状态：失败
    "StateMsg": "成功"	string,状态消息
     *        }
     *        ],
     *        "ResultData": string  若报错，返回错误信息。
     * }
     */
    public static class ValidationResults implements HttpRequestableV2 {

        private ValidationResultsArg mArg;

        public ValidationResults(ValidationResultsArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "ValidationResults";
        }

        @Override
        public String getMethodDescription() {
            return "2、使用验证码 ValidationResults(string JsonData)\n" +
                    "     1、作用：使用验证码\n" +
                    "     2、参数：\n" +
                    "     JsonData： \n" +
                    "     {\n" +
                    "     MasterSecret：\n" +
                    "     Version：\n" +
                    "     ClientType：\n" +
                    "     Language： \n" +
                    "     DeviceInfo：\n" +
                    "\n" +
                    "     VerificationTel\t string,手机号码\n" +
                    "     VerificationCode   string 验证码\n" +
                    "     VerificationType\t     int,验证码类型：1.注册 2.忘记密码 3.更改手机号 4.绑定手机 5.解除手机号码绑定，6.绑定卡号\n" +
                    "     }";
        }

        @Override
        public String getTypeTag() {
            return "3、返回格式：\n" +
                    "     {\n" +
                    "     \"StateList\": [\n" +
                    "     {\n" +
                    "\"StateCode\": 1001,\tint,状态码 3004 当前用户已存在，20004 --当前验证码失效状态，3005 操作频繁，20009 验证错误，其他状态：失败\n" +
                    "\"StateMsg\": \"成功\"\tstring,状态消息\n" +
                    "     }\n" +
                    "     ],\n" +
                    "     \"ResultData\": string  若报错，返回错误信息。\n" +
                    "     }";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Same layout as RequestVerificationCode, with VerificationCode inserted between
            // VerificationTel and VerificationType. A missing user again yields an empty UserToken
            // instead of an exception. An unset VerificationCode goes out as JSON null and an
            // unset type as 0, so a holder must have all three setters called to send a meaningful
            // check.
            JsonSerializer<ValidationResultsArg> serializer = new JsonSerializer<ValidationResultsArg>() {
                @Override
                public JsonElement serialize(ValidationResultsArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("MasterSecret", getMasterSecretValue());
                    jsonObject.addProperty("AppEstateId", getAppEstateIdValue());
                    jsonObject.addProperty("Version", "1.0.0");
                    jsonObject.addProperty("DeviceInfo", getDeviceInfoValue());
                    jsonObject.addProperty("ClientType", 2);

                    String token = "";
                    try {
                        token = src.getUser().getUserToken();
                    } catch (Exception e) {
                        // 无用户时传空串
                    }

                    jsonObject.addProperty("UserToken",token );
                    jsonObject.addProperty("Language", getCurrentLanguageId());
                    jsonObject.addProperty("VerificationTel", ValidationResultsArg.getVerificationTel(src));
                    jsonObject.addProperty("VerificationCode", ValidationResultsArg.getVerificationCode(src));
                    jsonObject.addProperty("VerificationType", ValidationResultsArg.getVerificationType(src));
                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(ValidationResultsArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String sArg = gson.toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", sArg)};
        }

    }

    /**
     * 查询邀请码是否有效
     * CheckInviteCode( string  JsonData )
     * 1、用户注册时查询输入的邀请码是否有效
     * 2、传入参数：
     * JsonData：
     * {
     *         MasterSecret：
     *        Version：
     *        ClientType：
     *        Language：
     * 	DeviceInfo：
     *
     * InviteCode	string,用户输入的邀请码
     * }
     * 3、返回值
     * {
     *     "StateList": [
     *         {
     *             "StateCode": 1001,
     *             "StateMsg": "成功"
     *         }
     *     ],
     *     "ResultData": {
     *         "IsCorrect": false   bool类型，ture有效，false无效
     *     }
     * }
     */
    public static class CheckInviteCode implements HttpRequestableV2 {

        private CheckInviteCodeArg mArg;

        public CheckInviteCode(CheckInviteCodeArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "CheckInviteCode";
        }

        @Override
        public String getMethodDescription() {
            return "3、查询邀请码是否有效CheckInviteCode( string  JsonData )\n" +
                    "     1、用户注册时查询输入的邀请码是否有效\n" +
                    "     2、传入参数：\n" +
                    "     JsonData：\n" +
                    "     {\n" +
                    "     MasterSecret：\n" +
                    "     Version：\n" +
                    "     ClientType：\n" +
                    "     Language：\n" +
                    "     DeviceInfo：\n" +
                    "\n" +
                    "     InviteCode\tstring,用户输入的邀请码\n" +
                    "     }";
        }

        @Override
        public String getTypeTag() {
            return " 3、返回值\n" +
                    "     {\n" +
                    "     \"StateList\": [\n" +
                    "     {\n" +
                    "     \"StateCode\": 1001,\n" +
                    "     \"StateMsg\": \"成功\"\n" +
                    "     }\n" +
                    "     ],\n" +
                    "     \"ResultData\": {\n" +
                    "     \"IsCorrect\": false   bool类型，ture有效，false无效\n" +
                    "     }\n" +
                    "     }\n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Unlike the two verification requests, the token is read with no guard. A
            // CheckInviteCodeArg built with a null user makes getUserToken() throw a
            // NullPointerException, which escapes gson.toJson and then getHttpRequestArgs. The
            // keys are the six base keys, then UserToken, then InviteCode.
            JsonSerializer<CheckInviteCodeArg> serializer = new JsonSerializer<CheckInviteCodeArg>() {
                @Override
                public JsonElement serialize(CheckInviteCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    addBaseArguments(jsonObject);
                    jsonObject.addProperty("UserToken", CheckInviteCodeArg.getUser(src).getUserToken());
                    // InviteCode is only set through setInviteCode; if that was never called, the
                    // key is still written, with a JSON null value, because serializeNulls is
                    // enabled below.
                    jsonObject.addProperty("InviteCode", CheckInviteCodeArg.getInviteCode(src));
                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(CheckInviteCodeArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String sArg = gson.toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", sArg)};
        }

    }

    /**
     * 用户注册：string UserRegister(string JsonData)
     * １、作用：用户注册，注意当使用第三方登入时使用此接口（不论是注册过还是第一次注册，不需要再调用登录接口）
     * ２、参数：
     * JsonData：
     * {
     *         MasterSecret：
     *        Version：
     *        ClientType：
     *        Language： 
     *        DeviceInfo：
     *
     * "UserAccount": "2323",	string,用户手机号，如果是第三方注册登录，则传相应的凭证
     * "UserPwd": "3244",	string,密码，如果是第三方注册登录，则传空串
     * "UsersAvatar":"324.png"	  string,用户头像，第三方注册登录未提供则传空串
     * "RegisterType": 1,	int,登录类型：1手机注册，2微信注册，3QQ注册
     * "InviteCode": "23"		string,邀请码，无则传空串
     * "RegistrationId": ioewjuibe string,极光推送ID
     * UserName：string 用户名称【默认传空值】【当为第三方注册时此传递用户名称】
     * }
     *
     * 3、返回值：
     * StateCode：int, 状态码
     * StateMsg：string 状态信息
     * -------------------------------------------------------------------------------------
     * "ResultData":
     * {
     *         "UsersToken": "wEAfPnct6YitjmgUPI/VILlOKqCLRLSMUODpC4m6KxTLWJHZ6+4zdBkQ8mY5+ns6JQNwZgYrOHs=",		//string,用户信息，加密
     * "UserAccount": "1",	//string,系统为用户生成的账号
     * "UserName": "1",		//string,用户昵称
     * "UserPortrait": null,	//stirng,用户头像
     * "OperaType": 1		//int,执行结果枚举：1注册成功，2注册失败，3重复注册
     * "AppUserId": "ADESCTEQERHFBSD",//string,用户ID密文（供调个人详情用）
     * "UsersTag": "Users,Coach"	//string,用户标签（供标签推送使用）,多个标签以‘，’分隔
     * "UsersAlias": "ASDIOEWC"		//string,推送别名（供别名推送时使用）
     * "CourseTagList":string  课程标签,多个标签以‘，’分隔
     * "ShopTagList":string  场馆标签,多个标签以‘，’分隔
     * "VoucherTagList":string  优惠券标签,多个标签以‘，’分隔
     * "MatchTagList":string  比赛信息标签,多个标签以‘，’分隔
     * }
     *
     * PropertyName: UserAccount
     * PropertyName: UserName
     * PropertyName: UserPortrait
     *
     */
    public static class UserRegister implements HttpRequestableV2 {
        private UserRegisterArg mArg;
        public UserRegister(UserRegisterArg arg) {
            mArg = arg;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // Registration carries no UserToken. The payload is the six base keys followed by the
            // seven UserRegisterArg fields, in the order written below: UserAccount, UserPwd,
            // UsersAvatar, RegisterType, InviteCode, RegistrationId, UserName.
            JsonSerializer<UserRegisterArg> serializer = new JsonSerializer<UserRegisterArg>() {

                @Override
                public JsonElement serialize(UserRegisterArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    addBaseArguments(jsonObject);

                    jsonObject.addProperty("UserAccount", UserRegisterArg.getUserAccount(src));
                    // UserPwd, InviteCode and RegistrationId are not filled by the UserRegisterArg
                    // constructor. If left unset, each is sent as JSON null, not as an empty
                    // string, so a caller that must send an empty string has to set it explicitly.
                    jsonObject.addProperty("UserPwd", UserRegisterArg.getUserPwd(src));
                    jsonObject.addProperty("UsersAvatar", UserRegisterArg.getUsersAvatar(src));
                    // RegisterType is an int from the constructor, so it is never null; the
                    // description text lists 1, 2 and 3 as the accepted values.
                    jsonObject.addProperty("RegisterType", UserRegisterArg.getRegisterType(src));
                    jsonObject.addProperty("InviteCode", UserRegisterArg.getInviteCode(src));
                    jsonObject.addProperty("RegistrationId", UserRegisterArg.getRegistrationId(src));
                    jsonObject.addProperty("UserName", UserRegisterArg.getUserName(src));

                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(UserRegisterArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String sArg = gson.toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", sArg)};
        }

        @Override
        public String getMethodName() {
            return "UserRegister";
        }

        @Override
        public String getMethodDescription() {
            return "4.注册 string UserRegister(string JsonData)\n" +
                    "\n" +
                    "     1、作用：用户注册，注意当使用第三方登入时使用此接口（不论是注册过还是第一次注册，不需要再调用登录接口）\n" +
                    "\n" +
                    "     2、参数：\n" +
                    "     JsonData： \n" +
                    "     {\n" +
                    "     MasterSecret：\n" +
                    "     Version：\n" +
                    "     ClientType：\n" +
                    "     Language： \n" +
                    "     DeviceInfo：\n" +
                    "\n" +
                    "     \"UserAccount\": \"2323\",string,用户手机号，如果是第三方注册登录，则传相应的凭证\n" +
                    "     \"UserPwd\": \"3244\",     string,密码，如果是第三方注册登录，则传空串\n" +
                    "     \"UsersAvatar\":\"324.png\"\t string,用户头像，第三方注册登录未提供则传空串\n" +
                    "     \"RegisterType\": 1, int,登录类型：1手机注册，2微信注册，3QQ注册\n" +
                    "     \"InviteCode\": \"23\"\t\tstring,邀请码，无则传空串\n" +
                    "     \"RegistrationId\": ioewjuibe\tstring,极光推送ID\n" +
                    "     UserName：string 用户名称【默认传空值】【当为第三方注册时此传递用户名称】\n" +
                    "     }";
        }

        @Override
        public String getTypeTag() {
            return "  3、返回值：\n" +
                    "     StateCode：int, 状态码\n" +
                    "     StateMsg：string 状态信息\n" +
                    "     -------------------------------------------------------------------------------------\n" +
                    "     \"ResultData\": \n" +
                    "     {\n" +
                    "     \"UsersToken\": \"wEAfPnct6YitjmgUPI/VILlOKqCLRLSMUODpC4m6KxTLWJHZ6+4zdBkQ8mY5+ns6JQNwZgYrOHs=\",\t\t//string,用户信息，加密\n" +
                    "     \"UserAccount\": \"1\",\t//string,系统为用户生成的账号\n" +
                    "     \"UserName\": \"1\",\t\t//string,用户昵称\n" +
                    "     \"UserPortrait\": null,\t//stirng,用户头像\n" +
                    "     \"OperaType\": 1\t\t//int,执行结果枚举：1注册成功，2注册失败，3重复注册\n" +
                    "     \"AppUserId\": \"ADESCTEQERHFBSD\",//string,用户ID密文（供调个人详情用）\n" +
                    "     \"UsersTag\": \"Users,Coach\"\t//string,用户标签（供标签推送使用）,多个标签以‘，’分隔\n" +
                    "     \"UsersAlias\": \"ASDIOEWC\"\t\t//string,推送别名（供别名推送时使用）\n" +
                    "     \"CourseTagList\":string  课程标签,多个标签以‘，’分隔\n" +
                    "     \"ShopTagList\":string  场馆标签,多个标签以‘，’分隔\n" +
                    "     \"VoucherTagList\":string  优惠券标签,多个标签以‘，’分隔\n" +
                    "     \"MatchTagList\":string  比赛信息标签,多个标签以‘，’分隔\n" +
                    "     }\n" +
                    "\n" +
                    "     PropertyName: UserAccount\n" +
                    "     PropertyName: UserName\n" +
                    "     PropertyName: UserPortrait";
        }
    }

    /**
     * 登录（通用，含用户，教练，加盟方）
     * UserLogin( string  JsonData )
     * 传入参数：UserAccount、HashedValue、UserType、RegisterType、RegistrationId
     */
    public static class UserLogin implements HttpRequestableV2 {
        private UserLoginArg mArg;
        public UserLogin(UserLoginArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "UserLogin";
        }

        @Override
        public String getMethodDescription() {
            return "\n" +
                    "     1、作用：用户登录（通用，含用户，教练，加盟方）\n" +
                    "     2、参数：传入参数：\n" +
                    "     UserAccount\t\tstring, 账号\\手机号\\第三方的授权凭证\n" +
                    "     HashedValue\tstring MD5加密值（包括获得的key：账号信息：用户输入的密码）\n" +
                    "     UserType\tint,登入者身份类别：2.职员端用户【馆主、老师请传2】  3会员\n" +
                    "     RegisterType\t\t\tint,登录方式：1账号、手机登入，2微信登录，3QQ\n" +
                    "     RegistrationId\t\tstring,极光推送ID";
        }

        @Override
        public String getTypeTag() {
            return "\"UsersToken\": \"wEAfPnct6YitjmgUPI/VILlOKqCLRLSMUODpC4m6KxTLWJHZ6+4zdBkQ8mY5+ns6JQNwZgYrOHs=\",\n" +
                    "     * //string,用户信息，加密\n" +
                    "     * \"UserAccount\": \"1\",\t//string,系统为用户生成的账号\n" +
                    "     * \"UserName\": \"1\",\t\t//string,用户昵称\n" +
                    "     * \"UserPortrait\": null,\t//stirng,用户头像\n" +
                    "     * \"OperaType\": 1\t//int,执行结果枚举：>0登录成功 -1登录失败，-2账号不存在 -3 账号已失效 , -4 密码错误\n" +
                    "     * -5.在健身卡信息中存在该账号信息，但当前用户并未注册【提示去绑定】\n" +
                    "     * \"UsersId\": \"ADESCTEQERHFBSD\",//string,用户ID密文（供调个人详情用）\n" +
                    "     * \"UsersTag\": \"Users,Coach\"\t//string,用户标签（供标签推送使用）,多个标签以‘，’分隔\n" +
                    "     * \"UsersAlias\": \"ASDIOEWC\"\t//string,推送别名（供别名推送时使用）\n" +
                    "     * \"CardNo\" :\"\"    string会员卡号，当绑定了会员卡时显示\n" +
                    "     * \"CourseTagList\":string  课程标签,多个标签以‘，’分隔\n" +
                    "     * \"ShopTagList\":string  场馆标签,多个标签以‘，’分隔\n" +
                    "     * \"VoucherTagList\":string  优惠券标签,多个标签以‘，’分隔\n" +
                    "     * \"MatchTagList\":string  比赛信息标签,多个标签以‘，’分隔";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Payload: the six base keys, then UserAccount, HashedValue, UserType, RegisterType
            // and RegistrationId. The plain password kept by UserLoginArg.setPassword is not read
            // here, so callers must compute HashedValue and store it with setHashedValue before
            // the request is sent; an unset HashedValue goes out as JSON null.
            JsonSerializer<UserLoginArg> serializer = new JsonSerializer<UserLoginArg>() {
                @Override
                public JsonElement serialize(UserLoginArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    addBaseArguments(jsonObject);

                    jsonObject.addProperty("UserAccount", UserLoginArg.getUserAccount(src));
                    jsonObject.addProperty("HashedValue", UserLoginArg.getHashedValue(src));
                    // UserType is the value fixed when the UserLoginArg was constructed (3 on the
                    // owner side, 2 otherwise), not a fresh checkOwnerSide() result. RegisterType
                    // is 0 unless setRegisterType was called.
                    jsonObject.addProperty("UserType", UserLoginArg.getUserType(src));
                    jsonObject.addProperty("RegisterType",UserLoginArg.getRegisterType(src));
                    jsonObject.addProperty("RegistrationId",UserLoginArg.getRegistrationId(src));
                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(UserLoginArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String sArg = gson.toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", sArg)};
        }

    }

    /**
     * 获取瑜伽树
     * string YugaTree(string JsonData)
     */
    public static class YogaTreeDetail implements HttpRequestableV2 {
        private YogaTreeDetailArg mArg;

        public YogaTreeDetail(YogaTreeDetailArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            // The remote name is spelled YugaTree while the class says Yoga; the string is
            // returned exactly as written here.
            return "YugaTree";
        }

        @Override
        public String getMethodDescription() {
            return "\n" +
                    "     * 13.获取瑜伽树\n" +
                    "     string YugaTree(string JsonData)\n" +
                    "     2、传入参数：\n" +
                    "     JsonData： \n" +
                    "     {\n" +
                    "     MasterSecret： \n" +
                    "     Version：\n" +
                    "     ClientType：\n" +
                    "     Language：\n" +
                    "     DeviceInfo：\n" +
                    "\n" +
                    "\n" +
                    "     UserToken:\n" +
                    "\n" +
                    "     }";
        }

        @Override
        public String getTypeTag() {
            return "\n" +
                    "     3、返回值：\n" +
                    "     StateCode：int, 状态码\n" +
                    "     StateMsg：string 状态信息\n" +
                    "     -------------------------------------------------------------------------------------\n" +
                    "     GradeSetId：long  0 获取等级ID\n" +
                    "     IntergralLv：string  当前瑜伽树等级\n" +
                    "     CurrentUserLv： long 当前用户所属等级\n" +
                    "     Title： string 标题  \n" +
                    "     Maximum： long 【需要积分最大值，0表示不限制】\n" +
                    "     Minimum: long[需要积分最小值]\n" +
                    "     ImageURL:string  瑜伽树图片【当前需求已更改为完全使用切图，不获取图片】";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<YogaTreeDetailArg> serializer = new JsonSerializer<YogaTreeDetailArg>() {
                @Override
                public JsonElement serialize(YogaTreeDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    addBaseArguments(jsonObject);

                    // The only key beyond the base six is UserToken. A YogaTreeDetailArg holding a
                    // null user makes this line throw a NullPointerException out of gson.toJson.
                    jsonObject.addProperty("UserToken", YogaTreeDetailArg.getUser(src).getUserToken());
                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(YogaTreeDetailArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String sArg = gson.toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", sArg)};
        }
    }

    /**
     * 忘记密码后设置新密码ForgetPwd( stringUserInfo, string PwdStr )
     * 1、作用：忘记密码后设置新密码
     * 2、参数：
     * JsonData：
     * {
     * MasterSecret：
     * Version：
     * ClientType：
     * Language：
     * DeviceInfo：
     * <p>
     * Operation:string 操作类型：AppUser.会员，Curator.馆主，Teacher.老师
     * UserInfo  	   string, 用户账号或手机号
     * VerificationCode  : string 收到的验证码
     * PwdStr	  string,新密码
     * }     }
     * 3、返回格式：
     * {
     * "StateList": [
     * {
     * "StateCode": 1001,	int,状态码
     * "StateMsg": "成功"	string,状态消息
     * }，
     * "ResultData": bool  true   更新成功
     * ]
     * }
     */
    public static class ForgetPwd implements HttpRequestableV2 {
        private ForgetPwdArg mArg;
        public ForgetPwd(ForgetPwdArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "ForgetPwd";
        }

        @Override
        public String getMethodDescription() {
            return " 9、忘记密码后设置新密码ForgetPwd( stringUserInfo, string PwdStr )\n" +
                    "     1、作用：忘记密码后设置新密码\n" +
                    "     2、参数：\n" +
                    "     JsonData： \n" +
                    "     {\n" +
                    "     MasterSecret：\n" +
                    "     Version：\n" +
                    "     ClientType：\n" +
                    "     Language： \n" +
                    "     DeviceInfo：\n\n" +
                    "\n" +
                    "     Operation:string 操作类型：AppUser.会员，Curator.馆主，Teacher.老师\n" +
                    "     UserInfo  \t   string, 用户账号或手机号\n" +
                    "     VerificationCode  : string 收到的验证码\n" +
                    "     PwdStr\t  string,新密码\n" +
                    "     }     }";
        }

        @Override
        public String getTypeTag() {
            return " 3、返回格式：\n" +
                    "     {\n" +
                    "     \"StateList\": [\n" +
                    "     {\n" +
                    "     \"StateCode\": 1001,\tint,状态码\n" +
                    "     \"StateMsg\": \"成功\"\tstring,状态消息\n" +
                    "     }，\n" +
                    "     \"ResultData\": bool  true   更新成功\n" +
                    "     ]\n" +
                    "     }\n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Password reset sends no UserToken and needs no user object. The four values come
            // straight from ForgetPwdArg's constructor in the order Operation, UserInfo,
            // VerificationCode, PwdStr, and any null among them is sent as JSON null.
            JsonSerializer<ForgetPwdArg> serializer = new JsonSerializer<ForgetPwdArg>() {
                @Override
                public JsonElement serialize(ForgetPwdArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    addBaseArguments(jsonObject);

                    jsonObject.addProperty("Operation", ForgetPwdArg.getOperation(src));
                    jsonObject.addProperty("UserInfo", ForgetPwdArg.getUserInfo(src));
                    jsonObject.addProperty("VerificationCode", ForgetPwdArg.getVerificationCode(src));
                    jsonObject.addProperty("PwdStr", ForgetPwdArg.getPwdStr(src));
                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(ForgetPwdArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String sArg = gson.toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", sArg)};
        }
    }

    /**
     * 编辑或更改User
     */
    public static class EditUser implements HttpRequestableV2 {
        private EditUserArg mArg;

        public EditUser(EditUserArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "EditUser";
        }

        @Override
        public String getMethodDescription() {
            return "User編輯或更改";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            JsonSerializer<EditUserArg> serializer = new JsonSerializer<EditUserArg>() {
                @Override
                public JsonElement serialize(EditUserArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    // Both branches produce the same payload, because addBaseArguments only
                    // delegates to setBaseArguments: the six base keys, then UserToken and UserId.
                    // getUser(src) is called twice and must not be null, or a NullPointerException
                    // leaves gson.toJson.
                    if (checkOwnerSide()) {
                        addBaseArguments(jsonObject);

                        jsonObject.addProperty("UserToken", EditUserArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", EditUserArg.getUser(src).getUserId());
                    } else {
                        setBaseArguments(jsonObject);

                        jsonObject.addProperty("UserToken", EditUserArg.getUser(src).getUserToken());
                        jsonObject.addProperty("UserId", EditUserArg.getUser(src).getUserId());
                    }

                    return jsonObject;
                }
            };
            Gson gson = new GsonBuilder().registerTypeAdapter(EditUserArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String sArg = gson.toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", sArg)};
        }

    }

    //++++++++++++++++++++++++++++++buzObj+++++++++++++++++++++++++++++++++++

    /**
     * 删除User“删除User”
     */
    public static class DeleteUser implements HttpRequestableV2 {

        private DeleteUserArg mArg;
        /**
         * 用户密文
         */
        private String UserToken;
        /**
         * 用户ID
         */
        private String userId;
        /**
         * Language id computed from a Locale by newInstance and stored at construction.
         */
        private int Language;

        public DeleteUser(int language, DeleteUserArg arg) {
            mArg = arg;
            Language = language;
        }

        @Override
        public String getMethodName() {
            return "DeleteUser";
        }

        @Override
        public String getMethodDescription() {
            return "User删除";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<DeleteUserArg> serializer = new JsonSerializer<DeleteUserArg>() {
                @Override
                public JsonElement serialize(DeleteUserArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    // Only the six base keys are written; the DeleteUserArg passed in contributes
                    // no fields to the JSON, and either branch gives the same output since
                    // addBaseArguments delegates to setBaseArguments.
                    if (checkOwnerSide()) {
                        addBaseArguments(jsonObject);
                    } else {
                        setBaseArguments(jsonObject);
                    }

                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(DeleteUserArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String jsonData = gson.toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", jsonData)};
        }

        /**
         * Maps the locale to a language id through getLanguageIdForLocale. The Integer result is
         * unboxed into the constructor's int parameter, so a null id would throw a
         * NullPointerException here. The declared return type is the broader HttpRequestable.
         */
        public static HttpRequestable newInstance(Locale requestLanguage, DeleteUserArg arg) {
            Integer languageId = getLanguageIdForLocale(requestLanguage);
            return new DeleteUser(languageId, arg);
        }
    }

    /**
     * 上传User
     */
    public static class UploadUser implements HttpRequestableV2 {
        private final UploadUserArg mArg;

        /**
         * @param arg 新增User参数
         */
        public UploadUser(UploadUserArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "UploadUser";
        }

        @Override
        public String getMethodDescription() {
            return "User新增或编辑";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<UploadUserArg> serializer = new JsonSerializer<UploadUserArg>() {
                @Override
                public JsonElement serialize(UploadUserArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    // The payload is the six base keys alone, whichever side checkOwnerSide
                    // reports; the contents of the UploadUserArg are not written.
                    if (checkOwnerSide()) {
                        addBaseArguments(jsonObject);
                    } else {
                        setBaseArguments(jsonObject);
                    }
                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(UploadUserArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String jsonData = gson.toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", jsonData)};
        }

        public static HttpRequestable newAdditionInstance(Locale requestLanguage, UploadUserArg mArg) {
            return new UploadUser(mArg);
        }
    }

    /**
     * Image upload request. The superclass keeps the file name and bytes passed to its constructor
     * and exposes them through getImageFileName and getImageFileBytes. This class adds the user
     * whose token and id accompany the upload, and chooses between two argument shapes depending
     * on the owner side.
     */
    public static class UploadFileByUser extends MultiImageInterfaces.UploadImageRequestable implements HttpRequestableV2 {

        private UserInterface mUser;
        private Locale mLanguageMode;

        public UploadFileByUser(UserInterface user, String fileName, byte[] fileBytes, Locale languageMode) {
            super(fileName, fileBytes);
            mUser = user;
            mLanguageMode = languageMode;
        }

        /**
         * Static accessor used from the anonymous serializer, which receives no holder of its own
         * and reaches the enclosing request through UploadFileByUser.this.
         */
        public static UserInterface getUser(UploadFileByUser upload) {
            return upload.mUser;
        }

        @Override
        public String getMethodName() {
            return "UploadImage";
        }

        @Override
        public String getMethodDescription() {
            return "\n" +
                    "     * 1、作用：提交图片信息\n" +
                    "     * 2、参数：imageFileBytes：byte[] 图片byte[]数据\n" +
                    "     * imageFileName：string图片名称\n" +
                    "     * UserToken:string登录密文\n" +
                    "     * 3、返回值：\n" +
                    "     * {\n" +
                    "     * \"StateList\": [\n" +
                    "     * {\n" +
                    "     * \"StateCode\": 1001, int状态代码\n" +
                    "     * \"StateMsg\": \"成功\"  string状态信息\n" +
                    "     * }\n" +
                    "     * ],\n" +
                    "     * \"ResultData\":\n" +
                    "     * {\n" +
                    "     * \"ImageUrl\": \"f-4e45c7a96509.png\"    string,图片URL\n" +
                    "     * \"DomainImageUrl\": \"\", string 图片URL[含域名的图片路径]\n" +
                    "     * }";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // On the owner side the call uses three plain arguments and no JsonData: UserToken,
            // the raw byte array under ImageFileBytes, and the name under ImageFileName. mUser
            // must be non-null here, or getUserToken() throws.
            if (checkOwnerSide()) {
                return new RequestArg[]{
                        new RequestArg("UserToken", mUser.getUserToken()),
                        new RequestArg("ImageFileBytes", getImageFileBytes()),
                        new RequestArg("ImageFileName", getImageFileName()),
                };
            } else {
                // Off the owner side the JSON is produced by a serializer registered for
                // String.class. It ignores the string it receives and instead reads the enclosing
                // request, writing the six base keys, UserToken, UserId and CurrentFileName.
                JsonSerializer<String> serializer = new JsonSerializer<String>() {
                    @Override
                    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();

                        addBaseArguments(jsonObject);

                        jsonObject.addProperty("UserToken", UploadFileByUser.getUser(UploadFileByUser.this).getUserToken());
                        jsonObject.addProperty("UserId", UploadFileByUser.getUser(UploadFileByUser.this).getUserId());

                        jsonObject.addProperty("CurrentFileName", getImageFileName());
                        return jsonObject;
                    }
                };

                Gson gson = new GsonBuilder().registerTypeAdapter(String.class, serializer).serializeNulls().disableHtmlEscaping().create();
                // Serializing the empty string only triggers the String serializer above; that
                // string itself never appears in the output. Registering a String adapter affects
                // only this short-lived Gson instance.
                String sArg = gson.toJson("");
                // The bytes go separately under currentFileBytes, a different key from the
                // owner-side ImageFileBytes, while getMethodName returns UploadImage in both
                // cases. Keep both key spellings exactly as they are when editing either branch.
                return new RequestArg[]{
                        new RequestArg("JsonData", sArg),
                        new RequestArg("currentFileBytes", getImageFileBytes())
                };
            }
        }
    }

    /**
     * 获取User详细信息
     */
    public static class GetUserDetail implements HttpRequestableV2 {
        private GetUserDetailArg mArg;

        public GetUserDetail(GetUserDetailArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            // Same remote name as GetUserDetailVJ; the two classes differ in how they encode their
            // arguments.
            return "GetCurrentUserInfo";
        }

        @Override
        public String getMethodDescription() {
            return "1、作用：获取用户基本信息\n" +
                    "2、参数：\n" +
                    "JsonData： \n" +
                    "{\n" +
                    "MasterSecret：\n" +
                    "Version：\n" +
                    "ClientType：\n" +
                    "Language： \n" +
                    "DeviceInfo：\n\n" +
                    "UserToken: \n" +
                    "RegisterType  string \"1\" string注册类型：1账号、手机，2微信，3QQ登录【用于区分是否为第三方登录，头像是否需要添加前缀路径】\n" +
                    "UserType: int 用户类型:2.职员 3. 会员\n" +
                    "RegistrationId: string 别名ID\n";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // This request sends four plain arguments and no JsonData or MasterSecret: userId
            // (with a lower-case key), UserToken, ClientType 2 and the current language id.
            // getUser(mArg) is read twice and must not be null.
            return new RequestArg[]{
                    new RequestArg("userId", GetUserDetailArg.getUser(mArg).getUserId()),
                    new RequestArg("UserToken", GetUserDetailArg.getUser(mArg).getUserToken()),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", getCurrentLanguageId())
            };
        }

        public static HttpRequestable newInstance(Locale requestLanguage, GetUserDetailArg mArg) {
            return new GetUserDetail(mArg);
        }
    }

    /**
     * 获取User详细信息
     */
    public static class GetUserDetailVJ implements HttpRequestableV2 {
        private final Integer mLanguageId;
        private GetUserDetailArg mArg;

        public GetUserDetailVJ(GetUserDetailArg arg, Integer languageId) {
            mArg = arg;
            mLanguageId = languageId;
        }

        @Override
        public String getMethodName() {
            return "GetCurrentUserInfo";
        }

        @Override
        public String getMethodDescription() {
            return "四、string GetCurrentUserInfo(string JsonData)\n" +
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
                    "}\n";
        }

        @Override
        public String getTypeTag() {
            return "UserInfo：\n" +
                    "UserId：long 用户ID\n" +
                    "UserName：string 帐号\n" +
                    "Gender：string 性别（男、女）\n" +
                    "UserToken：string 密匙\n" +
                    "TagsList：string 标签组 每个标签以英文,隔开\n" +
                    "Alias：string 别名\n" +
                    "UserDisplayName：string 姓名\n" +
                    "UserChiDisplayName：string 繁體中文姓名\n" +
                    "UserSimChiDisplayName：string 简体中文姓名\n" +
                    "UserEngDisplayName：string 英文姓名\n" +
                    "Email：string 电邮\n" +
                    "Email2：string 电邮2\n" +
                    "HomePhone：string 固定电话\n" +
                    "MobilePhone：string 移动电话\n" +
                    "Avatar：string 用户头像\n" +
                    "UserType：long 1.业主 2.用户\n" +
                    "AppPermission：string 权限 1,智能家居|2,報事保修|3,會議室預訂\n" +
                    "CompanyId：long 所属公司，当UserType=2存在\n" +
                    "CompanyName：string 公司名，当UserType=2存在\n" +
                    "HandoverTips：string 收楼预约提示\n" +
                    "\n" +
                    "\n" +
                    "UserUnitMapping：当UserType=1存在\n" +
                    "{\n" +
                    "UserUnitMappingId：long 唯一ID\n" +
                    "UserId：long 所属用户\n" +
                    "Building：string 座\n" +
                    "Floor：string 樓層\n" +
                    "Unit：string 單位\n" +
                    "FloorPlan：string 结构图\n" +
                    "CanHandoverHouseBook：long 1.收楼预约功能不可用 2.收楼预约功能可用\n" +
                    "IsBooked：bool 是否已预约收楼\n" +
                    "HandoverHouseRecordId：long 预约收楼ID\n" +
                    "ReportProjectStatus：long 執漏狀態：1.未開放（未收楼） 2.已開放 3.未开放（功能关闭）\n" +
                    "AddMatterStatus：long  新增事項狀態：1.可新增事項 2.不可新增事項\n" +
                    "MatterStatus：long  執漏提交状态 1.非凍結期 2.凍結期\n" +
                    "DaysRemaining：long 提交剩餘天數\n" +
                    "CarParkingSpaceInfo\n" +
                    "{\n" +
                    "CarParkingSpaceInfoId：long 車位ID\n" +
                    "CarParkingFloor：string 車位樓層\n" +
                    "SpaceNo：string 車位\n" +
                    "CarParkingSpaceFloorPlan：string 車位位置圖\n" +
                    "}\n" +
                    "\n" +
                    "}\n" +
                    "CompanyUnitMapping：当UserType=2存在\n" +
                    "{\n" +
                    "CompanyUnitMappingId：long 唯一ID\n" +
                    "CompanyId：long 所属用户\n" +
                    "Building：string 座\n" +
                    "Floor：string 樓層\n" +
                    "Unit：string 單位\n" +
                    "\n" +
                    "}\n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetUserDetailArg> serializer = new JsonSerializer<GetUserDetailArg>() {

                @Override
                public JsonElement serialize(GetUserDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    // Version is written first, then addBaseArguments writes it again. JsonObject
                    // replaces the value in place, so the text order becomes Version,
                    // MasterSecret, AppEstateId, DeviceInfo, ClientType, Language, UserId,
                    // UserToken, DoType, with Version keeping the value "1.0.0".
                    jsonObject.addProperty("Version", "1.0.0");
                    addBaseArguments(jsonObject);
                    // UserId and UserToken both come from the holder's user, which must be set
                    // through GetUserDetailArg.setUser first; a null user throws here. DoType
                    // after them is the fixed value 1.
                    jsonObject.addProperty("UserId", GetUserDetailArg.getUser(src).getUserId());
                    jsonObject.addProperty("UserToken", GetUserDetailArg.getUser(src).getUserToken());
                    jsonObject.addProperty("DoType", 1);

                    return jsonObject;
                }
            };

            // This builder omits disableHtmlEscaping, so Gson's default HTML-safe escaping
            // applies: characters such as '<', '>', '&', '=' and the single quote are written as
            // unicode escapes. A token ending in "=" therefore looks different in the text but
            // decodes back to "=" in any JSON parser.
            Gson gson = new GsonBuilder().registerTypeAdapter(GetUserDetailArg.class, serializer).serializeNulls().create();
            String jsonStr = gson.toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        public static HttpRequestable newInstance(Locale requestLanguage, GetUserDetailArg mArg) {
            Integer languageId = getLanguageIdForLocale(requestLanguage);

            // The language id computed from the locale is handed to the constructor and kept in
            // mLanguageId.
            return new GetUserDetailVJ(mArg, languageId);
        }
    }

    /**
     * 获取登入密匙
     */
    public static class GetUserLoginInfo implements HttpRequestableV2 {

        private UserLoginArg mArg;

        /**
         * Shares UserLoginArg with UserLogin, so the same holder can feed this key lookup and then
         * the login call itself.
         */
        public GetUserLoginInfo(UserLoginArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetUserLoginInfo";
        }

        @Override
        public String getMethodDescription() {
            return "\n" +
                    "     * 1、作用：\n" +
                    "     * 获取登入密钥键值\n" +
                    "     * 2、参数：传入参数：\n" +
                    "     * UserName：string 当前登录名称";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<UserLoginArg> serializer = new JsonSerializer<UserLoginArg>() {
                @Override
                public JsonElement serialize(UserLoginArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    addBaseArguments(jsonObject);
                    // Reads only the holder's account and sends it under the key UserName rather
                    // than UserAccount; all other UserLoginArg fields are left out of this
                    // payload.
                    jsonObject.addProperty("UserName", UserLoginArg.getUserAccount(src));

                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(UserLoginArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String jsonStr = gson.toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }
    }

    /**
     * 获取User列表“User单页加载”
     */
    public static class GetUserList implements HttpRequestableV2 {

        private GetUserListArg mArg;

        public GetUserList(GetUserListArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetUserList";
        }

        @Override
        public String getMethodDescription() {
            return "User单页加载";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetUserListArg> serializer = new JsonSerializer<GetUserListArg>() {
                @Override
                public JsonElement serialize(GetUserListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    // Both branches write only the six base keys; the GetUserListArg holder
                    // declares no fields that could be added.
                    if (checkOwnerSide()) {
                        addBaseArguments(jsonObject);
                    } else {
                        addBaseArguments(jsonObject);
                    }
                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetUserListArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String jsonStr = gson.toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }

        public static HttpRequestable newInstance(Locale requestLanguage, GetUserListArg mArg) {
            return new GetUserList(mArg);
        }
    }

    /**
     * 获取User列表“User多页加载”
     */
    public static class GetMultiUserList extends MultiPageRequesterV2 {

        private GetUserMultiListArg mArg;


        /**
         * Parameters arrive as (timeTag, startPage, arg), but the superclass constructor takes
         * them in the order (startPage, timeTag).
         */
        public GetMultiUserList(String timeTag, int startPage, GetUserMultiListArg arg) {
            super(startPage, timeTag);
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "User多页加载";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetUserMultiListArg> serializer = new JsonSerializer<GetUserMultiListArg>() {
                @Override
                public JsonElement serialize(GetUserMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    if (checkOwnerSide()) {
                        addBaseArguments(jsonObject);
                        // CurrentServerTime and page come from the superclass via getStartTag()
                        // and getPage(), so they reflect the pager's state at the moment this
                        // method runs.
                        jsonObject.addProperty("CurrentServerTime", getStartTag());
                        jsonObject.addProperty("page", getPage());
                    } else {
                        addBaseArguments(jsonObject);
                        jsonObject.addProperty("CurrentServerTime", getStartTag());
                        jsonObject.addProperty("page", getPage());
                    }

                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetUserMultiListArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            gson.toJson(mArg);
            // The returned arguments are three plain values: AppMerchantId, ClientType 2 and the
            // current language id.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", "YOUR_APP_MERCHANT_ID"),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", getCurrentLanguageId())
            };
        }

        /**
         * Starts paging at page 1 with a fixed initial time tag and returns the older
         * MutiPageRequester type.
         */
        public static MutiPageRequester getInstance(GetUserMultiListArg mArg, Locale requestLanguage) {
            return new GetMultiUserList("2015-08-01T00:00:00", 1, mArg);
        }
    }

    /**
     * 获取User详细信息
     */
    public static class GetUserDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        /**
         * Must be set through setUser before GetUserDetail or GetUserDetailVJ builds arguments,
         * because both dereference it without a check.
         */
        private UserInterface mUser;

        public static UserInterface getUser(GetUserDetailArg arg) {
            return arg.mUser;
        }

        @Override
        public String getIdStr() {
            return "";
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    public static class GetUserDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        /**
         * Only the local-addition flag comes from the caller; the save-to-disk flag has no setter.
         */
        public GetUserDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * Always returns false: the field is overwritten on every call, so no value stored earlier
         * can survive into the result.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }
    }

    /**
     * 上传User的字段类
     */
    public static class UploadUserArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private UserInterface mUser;

        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * 删除User的字段类
     */
    public static class DeleteUserArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeleteUserArg(String userId) {
        }
    }

    /**
     * 获取User多页加载的字段类
     */
    public static class GetUserMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {

        /**
         * Fixed at construction and exposed through getUserId; there is no setter.
         */
        private final String mUserId;

        public GetUserMultiListArg(String userId) {
            mUserId = userId;
        }

        public String getUserId() {
            return mUserId;
        }
    }

    /**
     * 获取User单页加载的字段类
     */
    public static class GetUserListArg implements BaseBuzObjDataManager.GetBuzObjListArg {

    }

    /**
     * 编辑User的字段类
     */
    public static class EditUserArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private UserInterface mUser;

        public static UserInterface getUser(EditUserArg arg) {
            return arg.mUser;
        }

        /**
         * EditUser reads the user through the static getUser, so this must be called with a
         * non-null user before that request builds its arguments.
         */
        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    /**
     * 登录的字段类
     */
    public static class UserLoginArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        /**
         * Field names match the JSON keys used by UserLogin, but the serializers read them through
         * the static accessors below and write every key explicitly, so renaming a field does not
         * change the payload.
         */
        private String HashedValue;
        private int RegisterType;
        private String UserAccount;
        /**
         * Plain password held alongside HashedValue; UserLogin and GetUserLoginInfo do not put it
         * in their payloads.
         */
        private String mPassword;
        /**
         * Evaluated once per construction by asking UserModule for the side: 3 on the owner side,
         * 2 otherwise (the login description lists 2 for staff and 3 for members). No setter
         * exists, so a later change of side does not alter a holder that already exists.
         */
        private int UserType = checkOwnerSide() ? 3 : 2;
        private String RegistrationId;

        /**
         * Only RegistrationId is set here; RegisterType starts at 0 and the String fields at null
         * until their setters are called.
         */
        public UserLoginArg(String registrationId) {
            RegistrationId = registrationId;
        }

        /**
         * Static and instance getters read the same fields; the serializers use the static forms.
         */
        public static String getUserAccount(UserLoginArg arg) {
            return arg.UserAccount;
        }

        public static String getHashedValue(UserLoginArg arg) {
            return arg.HashedValue;
        }

        public static int getUserType(UserLoginArg arg) {
            return arg.UserType;
        }

        public static int getRegisterType(UserLoginArg arg) {
            return arg.RegisterType;
        }

        public static String getRegistrationId(UserLoginArg arg) {
            return arg.RegistrationId;
        }

        public String getHashedValue() {
            return HashedValue;
        }

        public String getPassword() {
            return mPassword;
        }

        public int getRegisterType() {
            return RegisterType;
        }

        public String getRegistrationId() {
            return RegistrationId;
        }

        public String getUserAccount() {
            return UserAccount;
        }

        public int getUserType() {
            return UserType;
        }

        public void setHashedValue(String hashedValue) {
            HashedValue = hashedValue;
        }

        public void setPassword(String password) {
            mPassword = password;
        }

        public void setRegisterType(int registerType) {
            RegisterType = registerType;
        }

        public void setRegistrationId(String registrationId) {
            RegistrationId = registrationId;
        }

        public void setUser() {
        }

        public void setUserAccount(String userAccount) {
            UserAccount = userAccount;
        }
    }

    /**
     * 注册的字段类
     */
    public static class UserRegisterArg {
        private String InviteCode;
        private String RegistrationId;
        private String UserPwd;
        private String UserAccount;
        private String UsersAvatar;
        private int RegisterType;
        private String UserName;

        /**
         * Fills the four values passed here; the password, invite code and registration id are
         * filled only through their setters and otherwise stay null.
         */
        public UserRegisterArg(String userAccount, String usersAvatar, int registerType, String userName) {
            UserAccount = userAccount;
            UsersAvatar = usersAvatar;
            RegisterType = registerType;
            UserName = userName;
        }

        public static String getUserAccount(UserRegisterArg arg) {
            return arg.UserAccount;
        }

        public static String getUserPwd(UserRegisterArg arg) {
            return arg.UserPwd;
        }

        public static String getUsersAvatar(UserRegisterArg arg) {
            return arg.UsersAvatar;
        }

        public static int getRegisterType(UserRegisterArg arg) {
            return arg.RegisterType;
        }

        public static String getInviteCode(UserRegisterArg arg) {
            return arg.InviteCode;
        }

        public static String getRegistrationId(UserRegisterArg arg) {
            return arg.RegistrationId;
        }

        public static String getUserName(UserRegisterArg arg) {
            return arg.UserName;
        }

        public void setInviteCode(String inviteCode) {
            InviteCode = inviteCode;
        }

        public void setRegisterType(int registerType) {
            RegisterType = registerType;
        }

        public void setRegistrationId(String registrationId) {
            RegistrationId = registrationId;
        }

        public void setUserAccount(String userAccount) {
            UserAccount = userAccount;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setUserPwd(String userPwd) {
            UserPwd = userPwd;
        }

        public void setUsersAvatar(String usersAvatar) {
            UsersAvatar = usersAvatar;
        }
    }

    /**
     * 忘记密码的字段类
     */
    public static class ForgetPwdArg {
        private String Operation;
        private String UserInfo;
        private String VerificationCode;
        private String PwdStr;

        /**
         * All four values are fixed at construction and there are no setters, so each reset
         * attempt with different values needs a new holder.
         */
        public ForgetPwdArg(String operation, String userInfo, String verificationCode, String pwdStr) {
            Operation = operation;
            UserInfo = userInfo;
            VerificationCode = verificationCode;
            PwdStr = pwdStr;
        }

        public static String getOperation(ForgetPwdArg arg) {
            return arg.Operation;
        }

        public static String getUserInfo(ForgetPwdArg arg) {
            return arg.UserInfo;
        }

        public static String getVerificationCode(ForgetPwdArg arg) {
            return arg.VerificationCode;
        }

        public static String getPwdStr(ForgetPwdArg arg) {
            return arg.PwdStr;
        }
    }

    /**
     * 查询邀请码的字段类
     */
    public static class CheckInviteCodeArg {
        /**
         * The user and QR code type are fixed at construction; the invite code is set through
         * setInviteCode. The user must be non-null for CheckInviteCode to serialize.
         */
        private UserInterface mUser;
        private int QRCodeType;
        private String InviteCode;

        public CheckInviteCodeArg(UserInterface user, int qrCodeType) {
            mUser = user;
            QRCodeType = qrCodeType;
        }

        public static UserInterface getUser(CheckInviteCodeArg arg) {
            return arg.mUser;
        }

        public static int getQRCodeType(CheckInviteCodeArg arg) {
            return arg.QRCodeType;
        }

        public static String getInviteCode(CheckInviteCodeArg arg) {
            return arg.InviteCode;
        }

        public void setInviteCode(String inviteCode) {
            InviteCode = inviteCode;
        }
    }

    /**
     * 使用验证码的字段类
     */
    public static class ValidationResultsArg {
        /**
         * No constructor: every field starts as null or 0 and is filled through setters. mUser may
         * stay null, which ValidationResults turns into an empty UserToken.
         */
        private String VerificationCode;
        private String VerificationTel;
        private int VerificationType;
        private UserInterface mUser;

        public static String getVerificationTel(ValidationResultsArg arg) {
            return arg.VerificationTel;
        }

        public static String getVerificationCode(ValidationResultsArg arg) {
            return arg.VerificationCode;
        }

        public static int getVerificationType(ValidationResultsArg arg) {
            return arg.VerificationType;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

        public void setVerificationCode(String verificationCode) {
            VerificationCode = verificationCode;
        }

        public void setVerificationTel(String verificationTel) {
            VerificationTel = verificationTel;
        }

        public void setVerificationType(int verificationType) {
            VerificationType = verificationType;
        }
    }

    /**
     * 获取验证码的字段类
     */
    public static class RequestVerificationCodeArg {
        /**
         * Same pattern as ValidationResultsArg without the code field; a null mUser becomes an
         * empty UserToken in RequestVerificationCode.
         */
        private String VerificationTel;
        private int VerificationType;
        private UserInterface mUser;

        public static String getVerificationTel(RequestVerificationCodeArg arg) {
            return arg.VerificationTel;
        }

        public static int getVerificationType(RequestVerificationCodeArg arg) {
            return arg.VerificationType;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

        public void setVerificationTel(String verificationTel) {
            VerificationTel = verificationTel;
        }

        public void setVerificationType(int verificationType) {
            VerificationType = verificationType;
        }
    }

    /**
     * 获取瑜伽树的字段类
     */
    public static class YogaTreeDetailArg {
        private UserInterface mUser;

        /**
         * The user passed here must be non-null for YogaTreeDetail to build its payload.
         */
        public YogaTreeDetailArg(UserInterface user) {
            mUser = user;
        }

        public static UserInterface getUser(YogaTreeDetailArg arg) {
            return arg.mUser;
        }
    }

    //--------------------------member getSetting--------------------------------

    /**
     * 储物柜二维码的字段类
     */
    public static class GetUserLockersQrCodeArg {
        private UserInterface mUser;
        /**
         * 1.预订，2存物，3.取物
         */
        private int QRCodeType;
        /**
         * Defaults to the string "0", so OrdersId is always written with a value even when
         * setOrdersId is never called.
         */
        private String OrdersId = "0";

        public static UserInterface getUser(GetUserLockersQrCodeArg arg) {
            return arg.mUser;
        }

        public static int getQRCodeType(GetUserLockersQrCodeArg arg) {
            return arg.QRCodeType;
        }

        public static String getOrdersId(GetUserLockersQrCodeArg arg) {
            return arg.OrdersId;
        }

        public String getOrdersId() {
            return OrdersId;
        }

        public int getQRCodeType() {
            return QRCodeType;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setOrdersId(String ordersId) {
            OrdersId = ordersId;
        }

        public void setQRCodeType(int QRCodeType) {
            this.QRCodeType = QRCodeType;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    public static class LockersQRCode implements HttpRequestableV2 {

        private GetUserLockersQrCodeArg mArg;

        public LockersQRCode(GetUserLockersQrCodeArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "LockersQRCode";
        }

        @Override
        public String getMethodDescription() {
            return "1.作用：\n" +
                    "     获取用户使用储物柜时的二维码信息\n" +
                    "     2、参数：\n" +
                    "     VerificationTel: int 1.预订，2存物，3.取物";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<GetUserLockersQrCodeArg> serializer = new JsonSerializer<GetUserLockersQrCodeArg>() {
                @Override
                public JsonElement serialize(GetUserLockersQrCodeArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    addBaseArguments(jsonObject);
                    // Six base keys, then UserToken, QRCodeType and OrdersId. A null user throws
                    // here; an unset QRCodeType goes out as 0.
                    jsonObject.addProperty("UserToken", GetUserLockersQrCodeArg.getUser(src).getUserToken());
                    jsonObject.addProperty("QRCodeType", GetUserLockersQrCodeArg.getQRCodeType(src));
                    jsonObject.addProperty("OrdersId", GetUserLockersQrCodeArg.getOrdersId(src));
                    return jsonObject;
                }
            };

            Gson gson = new GsonBuilder().registerTypeAdapter(GetUserLockersQrCodeArg.class, serializer).serializeNulls().disableHtmlEscaping().create();
            String jsonStr = gson.toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("JsonData", jsonStr)
            };
        }
    }


    //-------------------------------简化代码-----------------------------

    public static Integer getCurrentLanguageId() {
        // Public entry used by the request classes for the current mode; delegates to the private
        // overload.
        return getLanguageId();
    }

    public static Integer getLanguageIdForLocale(Locale requestLanguage) {
        return getLanguageId(requestLanguage);
    }

    private static Integer getLanguageId(Locale requestLanguage) {
        // Passes three candidate ids (3, 2, 1) to SysRes, which picks one according to the locale;
        // the mapping from locale to id lives in SysRes, not here.
        return SysRes.chooseContentAccordingToLanguageMode(requestLanguage, 3, 2,
                1);
    }

    private static Integer getLanguageId() {
        // Uses the module's current language mode, read on every call.
        return getLanguageId(UserModule.getInstance().getLanguageMode());
    }

    /**
     * Re-read on every call, so serializers follow a change of side at once; UserLoginArg, by
     * contrast, captures the side only when it is constructed.
     */
    public static boolean checkOwnerSide() {
        return isOwnerSide ();
    }

    /**
     * Public wrappers around the private getters, used by the anonymous serializers that write the
     * base keys inline.
     */
    public static String getMasterSecretValue() {
        return getMasterSecret();
    }

    public static String getAppEstateIdValue() {
        return getAppEstateId();
    }

    public static String getDeviceInfoValue() {
        return getDeviceInfoStr();
    }

    /**
     * Public entry point for the base keys; most serializers call this rather than
     * setBaseArguments directly, and the output is the same either way.
     */
    public static void addBaseArguments (JsonObject jsonObject) {
        setBaseArguments(jsonObject);
    }

    @NonNull
    private static String getMasterSecret() {
        return UserModule.getInstance().getBgServerOption().getMasterSecret();
    }

    @NonNull
    private static String getAppEstateId() {
        // Read on every call, so the current estate held by UserModule is used; a null estate
        // would throw a NullPointerException here.
        return UserModule.getInstance().getEstate().getAppEstateId();
    }

    private static boolean isOwnerSide() {
        return UserModule.getInstance().isOwnerSide();
    }

    private static String getDeviceInfoStr() {
        return null;
    }
}

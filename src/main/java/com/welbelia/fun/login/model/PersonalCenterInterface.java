/*
 * Builds the request objects for the login module's account and profile calls: logging in,
 * fetching login info, changing the password, avatar, nickname and contact details, reading the
 * current user's info, and recovering a password by email. Each request implements
 * HttpRequestable, which supplies a method name and an ordered RequestArg array. The plain classes
 * send each field as its own argument, while the V3 subclasses and EditUserNickName pack
 * everything into one JSON string under the key JsonData. That JSON comes from a Gson serializer
 * registered for String, which turns the single string given to toJson into a whole object and
 * adds shared fields through applyBaseArguments. Those shared fields are read from the LoginModule
 * singleton when the arguments are built, so the module must be set up first.
 */
package com.welbelia.fun.login.model;

import com.welbelia.fun.login.LoginModule;
import com.welbelia.utils.resource.LanguageHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Locale;

public class PersonalCenterInterface {

    /**
     * Public entry to the language lookup, so callers and UserLoginV3 can turn a locale into the
     * numeric language id sent to the server. The other V3 classes repeat the same LanguageHelper
     * call inline instead of using this method.
     */
    public static Integer getLanguageIdForLocale(Locale locale) {
        return getLanguageId(locale);
    }

    /**
     * Passes the locale and the four candidate ids 3, 2, 1, 1 to
     * LanguageHelper.chooseContentAccordingToLanguageMode, which picks the result. The same
     * argument list is repeated in each V3 constructor, so changing the ids here alone leaves
     * those copies different.
     */
    private static Integer getLanguageId(Locale locale) {
        return LanguageHelper.chooseContentAccordingToLanguageMode(locale,
                3,
                2,
                1,
                1
        );
    }

    /**
     * Public wrapper around setBaseArguments that the anonymous serializers in the nested classes
     * call. It adds to the given object in place and returns nothing.
     */
    public static void applyBaseArguments(JsonObject jo)
    {
        setBaseArguments(jo);
    }

    /**
     * Unlike the locale overload, this reads the language mode from the LoginModule singleton. As
     * a result, the Language property of every JSON body follows the module's current setting, not
     * the locale passed to a request's constructor.
     */
    private static Integer getLanguageId() {
        Locale languageMode = LoginModule.getInstance().getLanguageMode();
        return getLanguageId(languageMode);
    }

    /**
     * The estate is dereferenced without a check, so LoginModule must already hold one when a JSON
     * body is built.
     */
    private static String getAppEstateId() {

        return LoginModule.getInstance().getEstate().getAppEstateId();

    }

    /**
     * Asks SysRes for the device description from the module's context on every call; nothing is
     * cached here.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(LoginModule.getInstance().getContext());
    }

    /**
     * Like the estate, the server option is dereferenced directly, so it must be configured before
     * any JSON body is serialized.
     */
    private static String getMasterSecret() {

        return LoginModule.getInstance().getBgServerOption().getMasterSecret();
    }
    
    /**
     * Appends five shared properties after whatever the caller already put in jo. Because
     * JsonObject keeps insertion order, a body reads Version, MasterSecret, AppEstateId,
     * DeviceInfo, ClientType, Language, then the request's own fields. ClientType is always the
     * literal 2 here. A null from any getter is stored as a JSON null, and the callers'
     * serializeNulls setting keeps it in the output as "key":null.
     */
    private static void setBaseArguments(JsonObject jo) {
    	jo.addProperty("MasterSecret", getMasterSecret());
        jo.addProperty("AppEstateId", getAppEstateId());
        jo.addProperty("DeviceInfo", getDeviceInfoStr());
        jo.addProperty("ClientType", 2);
        jo.addProperty("Language", getLanguageId());
    }
 

    /*
     * UserLogin
     */
    public static class UserLoginV3 extends UserLogin {
        /**
         * These fields are set by the constructor, but the body's secret, estate id and language
         * come from applyBaseArguments, which reads LoginModule, not these fields.
         */
        private String mMasterSecret;
        private String mAppEstateId;

        private int mLanguageType;

        /**
         * Does not set the user name, hash or registration id; the inherited setUserLoginInfo must
         * supply them before getHttpRequestArgs runs. If the name is still null, Gson's
         * toJson(null) writes the bare text null without calling the serializer, so JsonData would
         * be the string null.
         */
        public UserLoginV3(String masterSecret, String appEstateId, Locale locale) {

            mMasterSecret = masterSecret;
            mAppEstateId = appEstateId;
            mLanguageType = PersonalCenterInterface.getLanguageIdForLocale(locale);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Unlike the parent's five separate arguments, this form sends one argument, JsonData,
            // that holds the whole body.
            RequestArg requestArgs[] = new RequestArg[1];
            // TypeToken<String> yields the String type, so the serializer below replaces Gson's
            // built-in string handling for this one Gson instance.
            Type type = new TypeToken<String>() {
            }.getType();
            // The serializer gets the user name as src and ignores typeOfSrc and context. Every
            // other field is read from the enclosing request through inherited getters, which is
            // why a plain String is enough to drive the whole object.
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    // Version is added before the shared fields, so it is always the first key in
                    // the output.
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserName", src);
                    jo.addProperty("HashedValue", getHashedValue());
                    jo.addProperty("RegistrationID", getRegistrationID());
                    jo.addProperty("Location", "N/A");
                    return jo;
                }
            };

            // serializeNulls keeps null-valued properties as null instead of dropping them with
            // their names. disableHtmlEscaping writes characters such as <, > and & as they are
            // instead of as unicode escapes, so a name or hash containing them reaches the server
            // unchanged.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(type, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            // Passing a String makes Gson use the adapter registered above. For user name user1
            // the result is
            // {"Version":"1.0.0","MasterSecret":…,"UserName":"user1","HashedValue":…,"RegistrationID":…,"Location":"N/A"}.
            String jsonData = gson.toJson(getUserName());

            requestArgs[0] = new RequestArg("JsonData", jsonData);
            return requestArgs;
        }


        @Override
        public String getMethodName() {
            return "UserLogin";
        }
    }

    /*
     * GetUserLoginInfo
     */
    public static class GetUserLoginInfoV3 extends GetUserLoginInfo {
        /**
         * As in UserLoginV3, the body draws these values from LoginModule through
         * applyBaseArguments rather than from these fields.
         */
        private String mMasterSecret;
        private String mAppEstateId;

        private int mLanguageType;

        /**
         * Leaves the user name unset, so the parent's setUserName must be called first. A null
         * name makes toJson return the text null without running the serializer.
         */
        public GetUserLoginInfoV3(String masterSecret, String appEstateId, Locale locale) {

            mMasterSecret = masterSecret;
            mAppEstateId = appEstateId;
            mLanguageType = LanguageHelper.chooseContentAccordingToLanguageMode(locale,
                    3,
                    2,
                    1,
                    1);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The body holds only Version, the shared fields and UserName. The parent's separate
            // username and Language arguments are replaced by this single JsonData argument.
            RequestArg requestArgs[] = new RequestArg[1];
            Type type = new TypeToken<String>() {
            }.getType();
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserName", src);
                    return jo;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(type, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            String jsonData = gson.toJson(getUserName());

            requestArgs[0] = new RequestArg("JsonData", jsonData);
            return requestArgs;
        }

        @Override
        public String getMethodName() {
            return "GetUserLoginInfo";
        }
    }


    /*
     * EditPassword
     */
    public static class EditPasswordV3 extends EditPassword {
        private String mMasterSecret;
        private String mAppEstateId;

        private int mLanguageType;

        public EditPasswordV3(String masterSecret, String appEstateId, Locale locale, String userId, String userToken,
                              String oldpwd, String newpwd) {
            // The parent is built with clientType 2 and language 0, which feed only its plain
            // argument form. This JSON body takes ClientType and Language from applyBaseArguments
            // instead.
            super(userId, userToken, oldpwd, newpwd, 2, 0);

            mMasterSecret = masterSecret;
            mAppEstateId = appEstateId;
            mLanguageType = LanguageHelper.chooseContentAccordingToLanguageMode(locale,
                    3,
                    2,
                    1,
                    1);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            RequestArg requestArgs[] = new RequestArg[1];
            Type type = new TypeToken<String>() {
            }.getType();
            // Here src is the user token, not a user name, since getUserToken is what goes to
            // toJson below. The id and both passwords come from the parent's getters.
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src);
                    jo.addProperty("UserId", getUserId());
                    jo.addProperty("OldPassword", getOldPassword());
                    jo.addProperty("NewPassword", getNewPassword());


                    return jo;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(type, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            // A null token gives JsonData the text null, because Gson does not call a custom
            // serializer for a null value.
            String jsonData = gson.toJson(getUserToken());

            requestArgs[0] = new RequestArg("JsonData", jsonData);
            return requestArgs;
        }

        @Override
        public String getMethodName() {
            return "EditPassword";
        }
    }

    /*
     * EditUserAvatar
     */
    public static class EditUserAvatarV3 extends EditUserAvatar {
        private String mMasterSecret;
        private String mAppEstateId;

        private int mLanguageType;

        public EditUserAvatarV3(String masterSecret, String appEstateId, Locale locale, String userId, String userToken, byte[] currentFileBytes, String currentFileName) {
            // As in the other V3 classes, the 2 and 0 passed to the parent serve only the parent's
            // plain argument form.
            super(userId, userToken, currentFileBytes, currentFileName, 2, 0);

            mMasterSecret = masterSecret;
            mAppEstateId = appEstateId;
            mLanguageType = LanguageHelper.chooseContentAccordingToLanguageMode(locale,
                    3,
                    2,
                    1,
                    1);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Sends two arguments: the JSON body and the raw image bytes. The bytes go outside the
            // JSON as a second argument, and only the file name goes into the body.
            RequestArg requestArgs[] = new RequestArg[2];
            Type type = new TypeToken<String>() {
            }.getType();
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src);
                    jo.addProperty("UserId", getUserId());
                    jo.addProperty("CurrentFileName", getCurrentFileName());

                    return jo;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(type, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            String jsonData = gson.toJson(getUserToken());

            requestArgs[0] = new RequestArg("JsonData", jsonData);
            // getCurrentFileBytes returns the parent's array reference directly, so this slot
            // holds the same array the caller passed to the constructor.
            requestArgs[1] = new RequestArg("currentFileBytes", getCurrentFileBytes());
            return requestArgs;
        }

        @Override
        public String getMethodName() {
            return "EditUserAvatar";
        }
    }

    /*
    * GetCurrentUserInfo
    */
    public static class GetCurrentUserInfoV3 extends GetCurrentUserInfo {

        private String mMasterSecret;
        private String mAppEstateId;
        private int mLanguageType;


        public GetCurrentUserInfoV3(String masterSecret, String appEstateId, Locale locale,
                                    String userId, String userToken) {
            // The parent gets clientType 2 and language 0; the JSON body below gets its own
            // ClientType and Language from the shared fields.
            super(userId, userToken, 2, 0);

            mMasterSecret = masterSecret;
            mAppEstateId = appEstateId;
            mLanguageType = LanguageHelper.chooseContentAccordingToLanguageMode(locale,
                    3,
                    2,
                    1,
                    1);
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            RequestArg requestArgs[] = new RequestArg[1];
            Type type = new TypeToken<String>() {
            }.getType();
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src);
                    jo.addProperty("UserId", getUserId());
                    // DoType is fixed at 0, the same value the parent sends as its fifth plain
                    // argument.
                    jo.addProperty("DoType", 0);
                    return jo;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(type, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            String jsonData = gson.toJson(getUserToken());

            requestArgs[0] = new RequestArg("JsonData", jsonData);
            return requestArgs;
        }

        @Override
        public String getMethodName() {
            return "GetCurrentUserInfo";
        }
    }

    /*
    * EditUserInfo
    */
    public static class EditUserInfoV3 extends EditUserInfo {
        private String mMasterSecret;
        private String mAppEstateId;

        private int mLanguageType;

        public EditUserInfoV3(String masterSecret, String appEstateId, Locale locale, String userId,
                              String userToken, String mobileHome, String email) {
            // Contact details go to the parent, which exposes them through getMobileHome and
            // getEmail for the serializer below.
            super(userId, userToken, mobileHome, email, 2, 0);

            mMasterSecret = masterSecret;
            mAppEstateId = appEstateId;

            mLanguageType = LanguageHelper.chooseContentAccordingToLanguageMode(locale,
                    3,
                    2,
                    1,
                    1);
        }


        @Override
        public RequestArg[] getHttpRequestArgs() {
            RequestArg requestArgs[] = new RequestArg[1];
            Type type = new TypeToken<String>() {
            }.getType();
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src);
                    jo.addProperty("UserId", getUserId());
                    // A null phone or email is written as null, because serializeNulls keeps the
                    // property rather than leaving it out.
                    jo.addProperty("MobileHome", getMobileHome());
                    jo.addProperty("Email", getEmail());
                    return jo;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(type, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            String jsonData = gson.toJson(getUserToken());

            requestArgs[0] = new RequestArg("JsonData", jsonData);
            return requestArgs;
        }

        @Override
        public String getMethodName() {
            return "EditUserInfo";
        }
    }


    /*
     * EditUserNickName
     */
    public static class EditUserNickName implements HttpRequestable {
        /**
         * Implements HttpRequestable directly rather than extending a plain request, so it keeps
         * its own id and token and has only the JSON form.
         */
        private final String mUserId;

        private final String mUserToken;
        private String mMasterSecret;
        private String mAppEstateId;

        private int mLanguageType;

        /**
         * The nickname exactly as given to the constructor; it is read back only through the
         * static getNickName.
         */
        private String NickName;

        public EditUserNickName(String masterSecret, String appEstateId, Locale locale, String userId,
                                String userToken, String nickname) {
            mUserId = userId;

            mUserToken = userToken;
            mMasterSecret = masterSecret;
            mAppEstateId = appEstateId;
            mLanguageType = LanguageHelper.chooseContentAccordingToLanguageMode(locale,
                    3,
                    2,
                    1,
                    1);
            NickName = nickname;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            RequestArg requestArgs[] = new RequestArg[1];
            Type type = new TypeToken<String>() {
            }.getType();
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("Version", "1.0.0");
                    applyBaseArguments(jo);
                    jo.addProperty("UserToken", src);
                    // Inside the anonymous serializer, EditUserNickName.this is the enclosing
                    // request, and the static accessors below read its private fields through that
                    // reference.
                    jo.addProperty("UserId", getUserId2(EditUserNickName.this));
                    jo.addProperty("NickName", getNickName(EditUserNickName.this));
                    return jo;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(type, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            // Reads the token field directly because this class has no token getter. A null token
            // again gives JsonData the text null.
            String jsonData = gson.toJson(mUserToken);

            requestArgs[0] = new RequestArg("JsonData", jsonData);
            return requestArgs;
        }

        /**
         * Takes the request explicitly instead of using this, so it can be called from the
         * serializer. It returns the stored nickname, possibly null.
         */
        public static String getNickName(EditUserNickName req) {
            return req.NickName;
        }

        /**
         * Same pattern as getNickName, returning the user id given to the constructor.
         */
        public static String getUserId2(EditUserNickName req) {
            return req.mUserId;
        }

        @Override
        public String getTypeTag() {
            // Returns null, as getTypeTag does in every request in this file, so callers must
            // accept a null type tag.
            return null;
        }

        @Override
        public String getMethodName() {
            return "EditUserNickName";
        }
    }


    /*
     * GetUserLoginInfo
     */
    public static class GetUserLoginInfo implements HttpRequestable {
        /**
         * Stored as a long, while the V3 constructors compute the language as an int.
         */
        private long Language;

        private String UserName;

        /**
         * Static factory that returns the HttpRequestable type and sets both fields through the
         * setters. A caller holding only that type needs a cast to change them later.
         */
        public static HttpRequestable getInstance(String username, long language)
        {
            GetUserLoginInfo r = new GetUserLoginInfo();
            r.setUserName(username);
            r.setLanguage(language);
            return r;
        }

        public long getLanguage() {
            return Language;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Sends two plain arguments. The key is the lowercase username here, while the V3 JSON
            // body uses UserName, so the server sees different key spellings depending on the form
            // sent.
            RequestArg[] r = new RequestArg[2];
            r[0] = new RequestArg("username", UserName);
            r[1] = new RequestArg("Language", Language);

            return r;
        }

        @Override
        public String getMethodName() {
            return "GetUserLoginInfo";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        public String getUserName() {
            return UserName;
        }

        public void setLanguage(long language) {
            Language = language;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }



    }

    public interface UserLoginHttpRequestable extends HttpRequestable{
        /**
         * Lets a caller fill in login details through this interface alone, without knowing which
         * concrete request it holds.
         */
        void setUserLoginInfo(String UserName, String HashedValue, String RegistrationID, long ClientType, long Language);
    }

    /*
     * UserLogin
     */
    public static class UserLogin implements UserLoginHttpRequestable {
        /**
         * All five fields start at null or 0 and are set only by setUserLoginInfo.
         */
        private long ClientType;

        private String HashedValue;

        private long Language;

        private String RegistrationID;

        private String UserName;

        public long getClientType() {
            return ClientType;
        }

        public String getHashedValue() {
            return HashedValue;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Builds five arguments in a fixed order: username, hashedValue, RegistrationID,
            // ClientType, Language. The key spellings here differ from those in the V3 JSON body.
            RequestArg[] r = new RequestArg[5];
            r[0] = new RequestArg("username", UserName);
            r[1] = new RequestArg("hashedValue", HashedValue);
            r[2] = new RequestArg("RegistrationID", RegistrationID);
            r[3] = new RequestArg("ClientType", ClientType);
            r[4] = new RequestArg("Language", Language);

            return r;
        }

        public long getLanguage() {
            return Language;
        }

        @Override
        public String getMethodName() {
            return "UserLogin";
        }

        public String getRegistrationID() {
            return RegistrationID;
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        public String getUserName() {
            return UserName;
        }

        @Override
        public void setUserLoginInfo(String UserName, String HashedValue, String RegistrationID, long ClientType, long Language) {
            this.UserName = UserName;
            this.HashedValue = HashedValue;
            this.RegistrationID = RegistrationID;
            this.ClientType = ClientType;
            this.Language = Language;
        }
    }

    /*
     * FindLostPassword8Email
     */
    public static class FindLostPassword8Email implements HttpRequestable {
        private long ClientType;
        private long Language;
        private String UserName;

        /**
         * The constructor is the only place these fields are set, since the class has no setters.
         */
        public FindLostPassword8Email(String username, long clientType, long lang)
        {
            this.UserName = username;
            this.ClientType = clientType;
            this.Language = lang;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            RequestArg[] r = new RequestArg[3];
            r[0] = new RequestArg("UserName", UserName);
            r[1] = new RequestArg("ClientType", ClientType);
            r[2] = new RequestArg("Language", Language);

            return r;
        }

        @Override
        public String getMethodName() {
            // The server method name differs from the class name: this request is sent as
            // LostLoginPassword.
            return "LostLoginPassword";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        public String getUserName() {
            return UserName;
        }

    }

    /*
    * GetCurrentUserInfo
    */
    public static class GetCurrentUserInfo implements HttpRequestable {
        private long ClientType;
        private long Language;
        private String userId;
        private String UserToken;

        public GetCurrentUserInfo(String userId, String userToken, long clientType, long language)
        {
            this.userId = userId;
            this.UserToken = userToken;
            ClientType = clientType;
            Language = language;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // DoType is always 0 in the fifth slot. The id key is the lowercase userId, while the
            // token key is UserToken.
            RequestArg[] r = new RequestArg[5];
            r[0] = new RequestArg("userId", userId);
            r[1] = new RequestArg("UserToken", UserToken);
            r[2] = new RequestArg("ClientType", ClientType);
            r[3] = new RequestArg("Language", Language);
            r[4] = new RequestArg("DoType", 0);
            return r;
        }

        @Override
        public String getMethodName() {
            return "GetCurrentUserInfo";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserToken() {
            return UserToken;
        }

    }

    /*
     * EditPassword
     */
    public static class EditPassword implements HttpRequestable {
        private long ClientType;
        private long Language;
        private String NewPassword;
        private String OldPassword;
        private String userId;
        private String UserToken;

        public EditPassword(String userId, String userToken, String oldpwd, String newpwd,
                            long clientType, long language)
        {
            this.userId = userId;
            this.UserToken = userToken;
            this.OldPassword = oldpwd;
            this.NewPassword = newpwd;
            this.ClientType = clientType;
            this.Language = language;
        }

        /**
         * Factory returning the HttpRequestable type; it only forwards all six values to the
         * constructor.
         */
        public static HttpRequestable getInstance(String userId, String userToken, String oldpwd, String newpwd,
                                                  long clientType, long language)
        {
            return new EditPassword(userId,userToken,oldpwd,newpwd,clientType,language);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Sends six arguments in a fixed order. Both passwords go as given, with nothing done
            // to them in this class.
            RequestArg[] r = new RequestArg[6];
            r[0] = new RequestArg("userId", userId);
            r[1] = new RequestArg("UserToken", UserToken);
            r[2] = new RequestArg("OldPassword", OldPassword);
            r[3] = new RequestArg("NewPassword", NewPassword);
            r[4] = new RequestArg("ClientType", ClientType);
            r[5] = new RequestArg("Language", Language);
            return r;
        }

        @Override
        public String getMethodName() {
            return "EditPassword";
        }

        public String getNewPassword() {
            return NewPassword;
        }

        public String getOldPassword() {
            return OldPassword;
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserToken() {
            return UserToken;
        }

    }

    /*
    * EditUserInfo
    */
    public static class EditUserInfo implements HttpRequestable {
        private long ClientType;
        private String Email;
        private long Language;
        private String MobileHome;
        private String userId;
        private String UserToken;

        public EditUserInfo(String userId, String userToken, String mobileHome, String email,
                            long clientType, long language)
        {
            this.userId = userId;
            this.UserToken = userToken;
            this.MobileHome = mobileHome;
            this.Email = email;
            this.ClientType = clientType;
            this.Language = language;
        }

        /**
         * Factory returning the HttpRequestable type; it forwards its arguments to the constructor
         * unchanged.
         */
        public static HttpRequestable getInstance(String userId, String userToken, String mobileHome, String email,
                                                  long clientType, long language)
        {
            return new EditUserInfo(userId,userToken,mobileHome, email,clientType,language);
        }

        public String getEmail() {
            return Email;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Uses the same six-slot layout as EditPassword, with MobileHome and Email in slots
            // two and three.
            RequestArg[] r = new RequestArg[6];
            r[0] = new RequestArg("userId", userId);
            r[1] = new RequestArg("UserToken", UserToken);
            r[2] = new RequestArg("MobileHome", MobileHome);
            r[3] = new RequestArg("Email", Email);
            r[4] = new RequestArg("ClientType", ClientType);
            r[5] = new RequestArg("Language", Language);
            return r;
        }

        @Override
        public String getMethodName() {
            return "EditUserInfo";
        }

        public String getMobileHome() {
            return MobileHome;
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserToken() {
            return UserToken;
        }

    }

        /*
     * EditUserAvatar
     */
    public static class EditUserAvatar implements HttpRequestable {
        private long ClientType;
        private byte[] currentFileBytes;
        private String currentFileName;
        private long Language;
        private String userId;
        private String UserToken;

        /**
         * Keeps a reference to the caller's byte array, so changes the caller makes to that array
         * before the request is sent appear in the request.
         */
        public EditUserAvatar(String userId, String userToken, byte[] currentFileBytes, String currentFileName,
                              long clientType, long language)
        {
            this.userId = userId;
            this.UserToken = userToken;
            this.currentFileBytes = currentFileBytes;
            this.currentFileName = currentFileName;
            this.ClientType = clientType;
            this.Language = language;
        }

        public static HttpRequestable getInstance(String userId, String userToken, byte[] currentFileBytes, String currentFileName,
                                                  long clientType, long language)
        {
            return new EditUserAvatar(userId,userToken,currentFileBytes,currentFileName, clientType, language);
        }

        public byte[] getCurrentFileBytes() {
            return currentFileBytes;
        }

        public String getCurrentFileName() {
            return currentFileName;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The image bytes go in the third of six slots, followed by the file name in the
            // fourth.
            RequestArg[] r = new RequestArg[6];
            r[0] = new RequestArg("userId", userId);
            r[1] = new RequestArg("UserToken", UserToken);
            r[2] = new RequestArg("currentFileBytes", currentFileBytes);
            r[3] = new RequestArg("currentFileName", currentFileName);
            r[4] = new RequestArg("ClientType", ClientType);
            r[5] = new RequestArg("Language", Language);
            return r;
        }

        @Override
        public String getMethodName() {
            return "EditUserAvatar";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserToken() {
            return UserToken;
        }

    }
}

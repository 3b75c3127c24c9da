/*
 * Builds the request descriptors that a subject data manager hands to the HTTP layer for listing,
 * paging, reading, uploading, editing and deleting subjects. Each request class keeps a small
 * argument object. When the HTTP layer asks for its arguments, it registers a Gson serializer for
 * that object and sends the JSON text under "JsonData", except the paged list, which sends fixed
 * arguments. Every serializer starts from the shared base fields, which are read at call time from
 * the SubjectModule singleton and the app configuration, so both must be set up before any request
 * is built. The owner-side flag is likewise read at call time to pick which of the two serializers
 * is used.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handover.workTrayIssue.subject.SubjectModule;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MultiPageRequesterV2;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class SubjectServerInterface {


    /**
     * Passes the candidate ids 3, 2 and 1 to SysRes, which picks one according to the given
     * locale's language mode; the result is the number sent as the "Language" field.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
    }

    /**
     * Public entry to the locale-based id; DeleteSubject.newInstance uses it to turn the caller's
     * locale into an int before construction.
     */
    public static Integer toLanguageId(Locale locale) {
        return getLanguageId(locale);
    }


    /**
     * Serializers call this to fill the root object in place with the common fields. Gson's
     * JsonObject.addProperty replaces a member of the same name, so calling it after other
     * properties would overwrite any matching keys.
     */
    public static void addBaseArguments(JsonObject jsonRootObj) {

        setBaseArguments(jsonRootObj);
    }


    /**
     * Reads the language mode from the app configuration on every call, so a language change
     * applies to the next request whose arguments are built, not only to new instances.
     */
    private static Integer getLanguageId() {
        return getLanguageId(BaseAppConfiguration.getInstance().getLanguageMode());
    }

    /**
     * Each getHttpRequestArgs below reads this flag when it runs, not when the request object is
     * created, so the same instance can serialize differently if the module's side changes in
     * between.
     */
    public static boolean isOwnerSideEnabled() {

        return isOwnerSide();
    }

    public static Integer currentLanguageId() {

        return getLanguageId();
    }

    /**
     * Dereferences the module's estate, so the module must already hold an estate; otherwise
     * building base arguments throws before any JSON is produced.
     */
    @NonNull
    private static String getAppEstateId() {
        return SubjectModule.getInstance().getEstate().getAppEstateId();
    }


    /**
     * Uses the module's context, so the module must be initialized with a context before requests
     * are serialized.
     */
    private static String getDeviceInfoStr() {

        return SysRes.getDeviceInfo(SubjectModule.getInstance().getContext());
    }


    /**
     * Dereferences the module's background server option to get the secret sent with every
     * request.
     */
    @NonNull
    private static String getMasterSecret() {
        return SubjectModule.getInstance().getBgServerOption().getMasterSecret();
    }


    /**
     * Delegates straight to the singleton, so there is no cached value and each read reflects the
     * module's current state.
     */
    private static boolean isOwnerSide() {
        return SubjectModule.getInstance().isOwnerSide();
    }


    /**
     * Writes five fields in a fixed order: MasterSecret, AppEstateId, DeviceInfo, ClientType and
     * Language. JsonObject keeps insertion order, so they appear right after "Version" in each
     * serializer's output. ClientType is always the literal 2, and Language comes from the app
     * configuration rather than from any locale passed to a factory method.
     */
    private static void setBaseArguments(JsonObject jsonRootObj) {
        jsonRootObj.addProperty("MasterSecret", getMasterSecret());
        jsonRootObj.addProperty("AppEstateId", getAppEstateId());
        jsonRootObj.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonRootObj.addProperty("ClientType", 2);
        jsonRootObj.addProperty("Language", getLanguageId());
    }

    /**
     * Mutable holder for the list request; setUser must be called before GetSubjectList serializes
     * it, because both serializers read the user's token and id through getUser19.
     */
    public static class GetSubjectListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        private UserInterface mUser;

        public void setWorkTrayId(String mWorkTrayId) {
            this.mWorkTrayId = mWorkTrayId;
        }

        private String mWorkTrayId;

        public String getWorkTrayId() {
            return mWorkTrayId;
        }

        /**
         * Static accessor that lets the serializers read the private user field; it returns null
         * if setUser was never called.
         */
        public static UserInterface getUser19(GetSubjectListArg arg) {
            return arg.mUser;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }
    }


    /**
     * Immutable argument carrying the subject id, fixed at construction.
     */
    public static class GetSubjectMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mSubjectId;

        public GetSubjectMultiListArg(String SubjectId) {

            mSubjectId = SubjectId;
        }

        public String getSubjectId() {
            return mSubjectId;
        }
    }


    /**
     * Immutable detail argument; getIdStr and getSubjectId both return the same constructor value.
     */
    public static class GetSubjectDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mSubjectId;

        public GetSubjectDetailArg(String SubjectId) {

            mSubjectId = SubjectId;
        }

        public String getSubjectId() {
            return mSubjectId;
        }

        @Override
        public String getIdStr() {
            return mSubjectId;
        }
    }

    public static class GetSubjectList implements HttpRequestableV2 {
        private GetSubjectListArg mArg;

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Picks one of two serializers by the owner-side flag. Both write Version "1.0.0", the
            // base fields, UserToken and UserId, and they differ only in Type. For example, on the
            // owner side the JSON ends with "Type":1, otherwise with "Type":6.
            final JsonSerializer<GetSubjectListArg> customSubjectAttribute = isOwnerSideEnabled() ? new JsonSerializer<GetSubjectListArg>() {
                @Override
                public JsonElement serialize(GetSubjectListArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);
                    // getUser19(src) is dereferenced here, so a GetSubjectListArg without a user
                    // throws a NullPointerException when toJson runs.
                    root.addProperty("UserToken", GetSubjectListArg.getUser19(src).getUserToken());
                    root.addProperty("UserId", GetSubjectListArg.getUser19(src).getUserId());
                    root.addProperty("Type", 1);


                    return root;
                }
            } : new JsonSerializer<GetSubjectListArg>() {
                @Override
                public JsonElement serialize(GetSubjectListArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);
                    root.addProperty("UserToken", GetSubjectListArg.getUser19(src).getUserToken());
                    root.addProperty("UserId", GetSubjectListArg.getUser19(src).getUserId());
                    root.addProperty("Type", 6);
                    return root;

                }
            };

            // A new Gson is built on each call. serializeNulls keeps null properties, such as a
            // null UserToken, as JSON null instead of dropping them, and disableHtmlEscaping
            // leaves characters like '<', '>' and '=' unescaped in the string.
            String jsonArgStr = new GsonBuilder().registerTypeAdapter(GetSubjectListArg.class, customSubjectAttribute).serializeNulls().disableHtmlEscaping().create().toJson(mArg);
            // The whole JSON document travels as the single request parameter "JsonData".
            return new RequestArg[]{new RequestArg("JsonData", jsonArgStr)};
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        public GetSubjectList(GetSubjectListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetSubjectListArg arg) {
            return new GetSubjectList(arg);
        }

        @Override
        public String getMethodName() {
            return isOwnerSideEnabled() ? "GetMalfunctionClass" : "GetMalfunctionClass";
        }

        @Override
        public String getMethodDescription() {
            // The returned description follows the same owner-side flag as the serializers and
            // documents the Type values they send: 1 on the owner side and 6 otherwise.
            return isOwnerSideEnabled() ? "1、作用：獲取事項分類與位置\n" +
                    "     * 2、参数：\n" +
                    "     * Type：long 1.事项類別 2.事項位置" : " 1、作用：獲取事項分類、位置、Type\n" +
                    "     * 2、参数：\n" +
                    "     * Type：long  1.事项類別(与Issue关联),2.位置,3.Type,4.LongItem,5.Issue, 6.Work Trade（与subject关联）";
        }
    }

    /**
     * Tells the data manager whether the object being edited is a locally added one; the flag is
     * fixed at construction.
     */
    public static class GetSubjectDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private boolean mIsLocalAdditionBuzObj;
        private boolean mIsSaveLocalInDisk;

        public GetSubjectDetail4EditingArg(boolean isLocalAddBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAddBuzObj;
        }


        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }


        @Override
        public boolean isSaveLocalInDisk() {
            // 始终不保存到数据库
            mIsSaveLocalInDisk = false;

            return mIsSaveLocalInDisk;
        }
    }


    /**
     * Paged list request whose page number and start tag live in MultiPageRequesterV2. They are
     * set through the super constructor and read back with getPage() and getStartTag().
     */
    public static class GetMultiSubjectList extends MultiPageRequesterV2 {


        private GetSubjectMultiListArg mArg;

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches produce the same JSON: Version, the base fields, CurrentServerTime
            // taken from the start tag, and "page" taken from the current page number.
            final JsonSerializer<GetSubjectMultiListArg> customSubjectAttribute = isOwnerSideEnabled() ? new JsonSerializer<GetSubjectMultiListArg>() {
                @Override
                public JsonElement serialize(GetSubjectMultiListArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);

                    root.addProperty("CurrentServerTime",
                            getStartTag());
                    root.addProperty("page", getPage());

                    return root;
                }
            } : new JsonSerializer<GetSubjectMultiListArg>() {
                @Override
                public JsonElement serialize(GetSubjectMultiListArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);

                    root.addProperty("CurrentServerTime",
                            getStartTag());
                    root.addProperty("page", getPage());

                    return root;

                }
            };

            // The serialized result is not sent; the request only carries the fixed arguments below.
            new GsonBuilder().registerTypeAdapter(GetSubjectMultiListArg.class, customSubjectAttribute).serializeNulls().disableHtmlEscaping().create().toJson(mArg);
            // The arguments are built fresh on every call. Language is taken from
            // currentLanguageId(), which reads the app configuration, not the locale given to
            // getInstance.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", "YOUR_APP_MERCHANT_ID"),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", currentLanguageId())

            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }


        /**
         * super(pageNo, startTag) must run first as Java requires, and it receives the page before
         * the start tag, the reverse of this constructor's parameter order.
         */
        public GetMultiSubjectList(String startTag, int pageNo, GetSubjectMultiListArg arg) {
            super(pageNo, startTag);
            mArg = arg;
        }

        /**
         * Starts paging at page 1 with a fixed start tag, whatever the caller's locale.
         */
        public static MutiPageRequester getInstance(GetSubjectMultiListArg arg, Locale locale) {
            return new GetMultiSubjectList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "Subject多页加载";
        }
    }

    /**
     * Detail request; both serializers write only Version and the base fields, and the result goes
     * out as "JsonData".
     */
    public static class GetSubjectDetail implements HttpRequestableV2 {
        private GetSubjectDetailArg mArg;

        @Override
        public RequestArg[] getHttpRequestArgs() {
            final JsonSerializer<GetSubjectDetailArg> customSubjectAttribute = isOwnerSideEnabled() ? new JsonSerializer<GetSubjectDetailArg>() {
                @Override
                public JsonElement serialize(GetSubjectDetailArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);


                    return root;
                }
            } : new JsonSerializer<GetSubjectDetailArg>() {
                @Override
                public JsonElement serialize(GetSubjectDetailArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);
                    return root;

                }
            };

            String jsonArgStr = new GsonBuilder().registerTypeAdapter(GetSubjectDetailArg.class, customSubjectAttribute).serializeNulls().disableHtmlEscaping().create().toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", jsonArgStr)};
        }


        @Override
        public String getTypeTag() {
            return null;
        }


        public GetSubjectDetail(GetSubjectDetailArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetSubjectDetailArg arg) {
            return new GetSubjectDetail(arg);
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "Subject单个详情";
        }
    }

    /**
     * Holds the subject id, fixed at construction, and an optional user that is read only through
     * getUser.
     */
    public static class UploadSubjectArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        private final String mSubjectId;


        private UserInterface mUser;

        public UserInterface getUser() {
            return mUser;
        }


        public UploadSubjectArg(String subjectId) {

            mSubjectId = subjectId;

        }

    }

    /**
     * Edit argument; setUser must be called before EditSubject serializes it, because both
     * serializers dereference getUser18(src).
     */
    public static class EditSubjectArg implements BaseBuzObjDataManager.ModifyBuzObjArg {


        private UserInterface mUser;


        /**
         * Static accessor used by the EditSubject serializers; it returns null if setUser was
         * never called.
         */
        public static UserInterface getUser18(EditSubjectArg arg) {
            return arg.mUser;
        }

        public EditSubjectArg(String subjectId) {


        }


        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    public static class DeleteSubjectArg implements BaseBuzObjDataManager.DeleteBuzObjArg {


        public DeleteSubjectArg(String appUserId) {


        }


    }


    /**
     * Upload request whose argument is final, so one instance always serializes the same
     * UploadSubjectArg. The JSON holds Version and the base fields under "JsonData".
     */
    public static class UploadSubject implements HttpRequestableV2 {

        private final UploadSubjectArg mArg;

        @Override
        public RequestArg[] getHttpRequestArgs() {
            final JsonSerializer<UploadSubjectArg> customSubjectAttribute = isOwnerSideEnabled() ? new JsonSerializer<UploadSubjectArg>() {
                @Override
                public JsonElement serialize(UploadSubjectArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);


                    return root;
                }
            } : new JsonSerializer<UploadSubjectArg>() {
                @Override
                public JsonElement serialize(UploadSubjectArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);

                    return root;

                }
            };

            String jsonArgStr = new GsonBuilder().registerTypeAdapter(UploadSubjectArg.class, customSubjectAttribute).serializeNulls().disableHtmlEscaping().create().toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", jsonArgStr)};
        }

        @Override
        public String getTypeTag() {
            return null;
        }


        public UploadSubject(UploadSubjectArg arg) {
            mArg = arg;
        }

        /**
         * Creates the request for a newly added subject; its method name on the server is
         * "UploadSubject".
         */
        public static HttpRequestable newAdditionInstance(Locale locale, UploadSubjectArg arg) {
            return new UploadSubject(arg);
        }

        @Override
        public String getMethodName() {
            return "UploadSubject";
        }

        @Override
        public String getMethodDescription() {
            return "Subject新增或编辑";
        }
    }

    public static class EditSubject implements HttpRequestableV2 {

        private EditSubjectArg mArg;

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both branches write Version, the base fields, UserToken and UserId; the owner-side
            // flag changes nothing in this output.
            final JsonSerializer<EditSubjectArg> customSubjectAttribute = isOwnerSideEnabled() ? new JsonSerializer<EditSubjectArg>() {
                @Override
                public JsonElement serialize(EditSubjectArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);
                    root.addProperty("UserToken", EditSubjectArg.getUser18(src).getUserToken());
                    root.addProperty("UserId", EditSubjectArg.getUser18(src).getUserId());
                    return root;
                }
            } : new JsonSerializer<EditSubjectArg>() {
                @Override
                public JsonElement serialize(EditSubjectArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);
                    root.addProperty("UserToken", EditSubjectArg.getUser18(src).getUserToken());
                    root.addProperty("UserId", EditSubjectArg.getUser18(src).getUserId());
                    return root;

                }
            };

            // Same Gson setup as the other requests, so a null token or id is sent as JSON null
            // rather than omitted.
            String jsonArgStr = new GsonBuilder().registerTypeAdapter(EditSubjectArg.class, customSubjectAttribute).serializeNulls().disableHtmlEscaping().create().toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", jsonArgStr)};
        }

        @Override
        public String getTypeTag() {
            return null;
        }


        public EditSubject(EditSubjectArg arg) {
            mArg = arg;
        }


        @Override
        public String getMethodName() {
            return "EditSubject";
        }

        @Override
        public String getMethodDescription() {
            return "Subject編輯或更改";
        }
    }

    public static class DeleteSubject implements HttpRequestableV2 {
        private DeleteSubjectArg mArg;
        private String UserToken;
        private String userId;
        private int Language;

        /**
         * Stores the language id computed by newInstance alongside the argument.
         */
        public DeleteSubject(int Language, DeleteSubjectArg arg) {
            mArg = arg;
            this.Language = Language;


        }

        /**
         * Converts the locale to an id first. For example, a locale that SysRes maps to its second
         * candidate yields 2, which is passed to the constructor.
         */
        public static HttpRequestable newInstance(Locale locale, DeleteSubjectArg arg) {
            int lang = toLanguageId(locale);
            return new DeleteSubject(lang, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Both serializers write only Version and the base fields, so the JSON's Language
            // comes from the app configuration through addBaseArguments.
            final JsonSerializer<DeleteSubjectArg> customSubjectAttribute = isOwnerSideEnabled() ? new JsonSerializer<DeleteSubjectArg>() {
                @Override
                public JsonElement serialize(DeleteSubjectArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {

                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);
                    return root;
                }
            } : new JsonSerializer<DeleteSubjectArg>() {
                @Override
                public JsonElement serialize(DeleteSubjectArg src,
                                             Type typeOfSrc, JsonSerializationContext context) {

                    JsonObject root = new JsonObject();
                    root.addProperty("Version", "1.0.0");
                    addBaseArguments(root);
                    return root;
                }
            };

            // The resulting JSON is sent as the single "JsonData" parameter, like the other
            // single-page requests.
            String jsonArgStr = new GsonBuilder().registerTypeAdapter(DeleteSubjectArg.class, customSubjectAttribute).serializeNulls().disableHtmlEscaping().create().toJson(mArg);
            return new RequestArg[]{new RequestArg("JsonData", jsonArgStr)};
        }

        @Override
        public String getTypeTag() {
            return null;
        }


        @Override
        public String getMethodName() {
            return "DeleteSubject";
        }

        @Override
        public String getMethodDescription() {
            return "Subject删除";
        }
    }

}

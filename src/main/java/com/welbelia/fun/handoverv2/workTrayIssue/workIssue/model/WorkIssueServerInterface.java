/*
 * Wraps the remote calls for work issues as request objects that an HTTP layer can run. Each
 * request class gives a remote method name, a description and a RequestArg array. For most of them
 * that array is one "JsonData" argument made by Gson with a custom serializer. The serializer is
 * chosen by the owner-side flag at the moment getHttpRequestArgs runs. Every payload gets shared
 * header fields from setBaseArguments, which reads the WorkTrayIssueModule singleton and
 * BaseAppConfiguration on each call, so the module must hold an estate, a context and a server
 * option before any request is serialized. The nested Arg classes carry per-call input and
 * implement the BaseBuzObjDataManager argument interfaces, so the data manager can pass them
 * around.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.WorkTrayIssueModule;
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

/**
 * All members are static, and the nested request classes call the private helpers below directly,
 * so a change to setBaseArguments or getLanguageId changes every payload built here.
 */
public class WorkIssueServerInterface {
    /**
     * Hands SysRes the three candidate ids 3, 2 and 1, and SysRes returns the one that matches the
     * given locale; the mapping from locale to id lives in SysRes, not here.
     */
    private static Integer getLanguageId(Locale languageMode) {
        return SysRes.chooseContentAccordingToLanguageMode(
                languageMode,
                Integer.valueOf(3),
                Integer.valueOf(2),
                Integer.valueOf(1)
        );
    }
    /**
     * Public entry to the locale-to-id mapping; DeleteWorkIssue.newInstance unboxes its result
     * into an int.
     */
    public static Integer getLanguageIdOf(Locale locale){
        return getLanguageId(locale);
    }

    /**
     * Writes the five shared header fields in a fixed order; JsonObject keeps insertion order, so
     * they appear in the JSON right after "Version" when a serializer adds that first. Each value
     * is fetched at call time, so a change of estate, secret or language shows up in the next
     * payload, and a module with no estate or server option makes this throw before any JSON is
     * produced.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", Integer.valueOf(2));
        jsonObject.addProperty("Language", getLanguageId());
    }
    /**
     * Lets classes outside this one stamp the same header onto their own JsonObject.
     */
    public static void applyBaseArguments(JsonObject jsonObject){
        setBaseArguments(jsonObject);
    }

    /**
     * Reads the language mode from BaseAppConfiguration on every call instead of caching it, so a
     * language switch takes effect on the next request.
     */
    private static Integer getLanguageId() {
        return getLanguageId(BaseAppConfiguration.getInstance().getLanguageMode());
    }

    @NonNull private static String getAppEstateId() {
        return WorkTrayIssueModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * Device description built by SysRes from the module's Android context.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(WorkTrayIssueModule.getInstance().getContext());
    }

    /**
     * Secret taken from the module's background-server option on each call.
     */
    @NonNull private static String getMasterSecret() {
        return WorkTrayIssueModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * Owner-side flag from the module; every getHttpRequestArgs below consults it through
     * checkOwnerSide when it runs, not when the request is built.
     */
    private static boolean isOwnerSide() {
        return WorkTrayIssueModule.getInstance().isOwnerSide();
    }

    public static boolean checkOwnerSide() {
        return isOwnerSide();
    }

    /**
     * Language id from app configuration; the multi-page request sends it as a plain argument
     * rather than inside JSON.
     */
    public static Integer getCurrentLanguageId() {
        return getLanguageId();
    }

    //    ********************************工单包開始********************************
    public static class GetWorkIssueMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        /**
         * Record id given to the constructor; only the getter exposes it.
         */
        private final String mWorkIssueId;

        public String getWorkIssueId() {
            return mWorkIssueId;
        }

        public GetWorkIssueMultiListArg(String vchrRecordId) {
            mWorkIssueId = vchrRecordId;
        }
    }

    /**
     * Detail request; its serializer builds the body from the header alone and never reads the
     * arg's id.
     */
    public static class GetWorkIssueDetail implements HttpRequestableV2 {
        private GetWorkIssueDetailArg mArg;

        /**
         * Returns the request as HttpRequestable; the language in the payload is read from
         * BaseAppConfiguration during serialization.
         */
        public static HttpRequestable newInstance(Locale languageMode, GetWorkIssueDetailArg arg) {
            return new GetWorkIssueDetail(arg);
        }

        public GetWorkIssueDetail(GetWorkIssueDetailArg arg) {
            this.mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue单个详情";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetWorkIssueDetailArg.class,
                                    (checkOwnerSide() ? new JsonSerializer<GetWorkIssueDetailArg>() {
                                                @Override
                                                public JsonElement serialize(GetWorkIssueDetailArg
                                                                                     getWorkIssueDetailArg,
                                                                             Type type, JsonSerializationContext
                                                                                     jsonSerializationContext) {
                                                    // Builds a new object instead of reflecting the
                                                    // arg's fields. The result looks like
                                                    // {"Version":"1.0.0","MasterSecret":…,"AppEstateId":…,"DeviceInfo":…,"ClientType":2,"Language":n},
                                                    // with n from getLanguageId().
                                                    JsonObject jsonObject = new JsonObject();
                                                    jsonObject.addProperty("Version", "1.0.0");
                                                    setBaseArguments(jsonObject);
                                                    return jsonObject;
                                                }
                                            }
                                            : new JsonSerializer<GetWorkIssueDetailArg>() {
                                                @Override
                                                public JsonElement serialize(GetWorkIssueDetailArg
                                                                                     getWorkIssueDetailArg,
                                                                             Type type, JsonSerializationContext
                                                                                     jsonSerializationContext) {
                                                    // Same fields in the same order as the owner-side
                                                    // serializer above, so for this request the flag
                                                    // does not change the body.
                                                    JsonObject jsonObject = new JsonObject();
                                                    jsonObject.addProperty("Version", "1.0.0");
                                                    setBaseArguments(jsonObject);
                                                    return jsonObject;
                                                }
                                            }
                            ))
                            .serializeNulls()
                            .disableHtmlEscaping()
                            .create().toJson(this.mArg))
            };
        }

        /**
         * No type tag is given to the request layer for this call.
         */
        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Detail argument; getIdStr and getWorkIssueId return the same id, the first for the generic
     * data manager and the second for work-issue code.
     */
    public static class GetWorkIssueDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mWorkIssueId;

        public GetWorkIssueDetailArg(String vchrRecordId) {
            mWorkIssueId = vchrRecordId;
        }

        public String getWorkIssueId() {
            return mWorkIssueId;
        }

        @Override
        public String getIdStr() {
            return mWorkIssueId;
        }
    }

    /**
     * Delete request; the body sent holds the header fields only.
     */
    public static class DeleteWorkIssue implements HttpRequestableV2 {
        private DeleteWorkIssueArg mArg;

        /**
         * The int argument is stored as Language, not as a record id; newInstance passes the id
         * computed from its locale.
         */
        public DeleteWorkIssue(int vchrRecordId, DeleteWorkIssueArg arg) {
            mArg = arg;
            Language = vchrRecordId;
        }

        /**
         * Converts the locale to a language id through getLanguageIdOf, then builds the request;
         * the unboxing to int throws if that id is null.
         */
        public static HttpRequestable newInstance(Locale languageMode, DeleteWorkIssueArg arg) {
            int liid = getLanguageIdOf(languageMode);
            DeleteWorkIssue buildBookRequest = new DeleteWorkIssue(liid, arg);
            return buildBookRequest;
        }

        /*
        *    "UserToken":"用户令牌",
        "UserId":"用户id",
        *  */
        private String UserToken, userId;
        /**
         * Language id fixed at construction; the serializers below take the language from
         * getLanguageId() instead.
         */
        private int Language;

        @Override
        public String getMethodName() {
            return "DeleteWorkIssue";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue删除";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Same builder setup as the detail request: the serializer is chosen by owner side per
            // call, nulls are kept and HTML escaping is off.
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder()
                    .registerTypeAdapter(DeleteWorkIssueArg.class, (
                            checkOwnerSide() ? new JsonSerializer<DeleteWorkIssueArg>() {
                                @Override
                                public JsonElement serialize(DeleteWorkIssueArg args, Type type, JsonSerializationContext
                                        jsonSerializationContext) {
                                    // Version first, then the shared header; nothing from the
                                    // delete argument goes into the body.
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    setBaseArguments(jsonObject);
                                    return jsonObject;
                                }
                            }
                            : new JsonSerializer<DeleteWorkIssueArg>() {
                                @Override
                                public JsonElement serialize(DeleteWorkIssueArg args, Type type, JsonSerializationContext
                                        jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    setBaseArguments(jsonObject);
                                    return jsonObject;
                                }
                            }
                    ))
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(this.mArg))
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Holds no state, so every instance serializes to the same header-only body.
     */
    public static class DeleteWorkIssueArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteWorkIssueArg(String vchrRecordId) {

        }
    }

    /**
     * Edit request; unlike the other requests here, its body also carries the user's token and id.
     */
    public static class EditWorkIssue implements HttpRequestableV2 {
        private EditWorkIssueArg mArg;

        public EditWorkIssue(EditWorkIssueArg arg) {
            mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "EditWorkIssue";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue編輯或更改";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The serializer is picked at call time, and both branches read the user from the
            // argument.
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder()
                    .registerTypeAdapter(EditWorkIssueArg.class, (
                            checkOwnerSide() ? new JsonSerializer<EditWorkIssueArg>() {
                                @Override
                                public JsonElement serialize(EditWorkIssueArg args, Type type, JsonSerializationContext
                                        jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    setBaseArguments(jsonObject);
                                    // getUser() must not be null here, so setUser has to be called
                                    // on the argument before getHttpRequestArgs, or serialization
                                    // throws.
                                    jsonObject.addProperty("UserToken", args.getUser().getUserToken());
                                    jsonObject.addProperty("UserId", args.getUser().getUserId());
                                    return jsonObject;
                                }
                            }
                            : new JsonSerializer<EditWorkIssueArg>() {
                                @Override
                                public JsonElement serialize(EditWorkIssueArg args, Type type, JsonSerializationContext
                                        jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    setBaseArguments(jsonObject);
                                    // Same user fields as the owner-side branch, with the same
                                    // need for setUser to have been called.
                                    jsonObject.addProperty("UserToken", args.getUser().getUserToken());
                                    jsonObject.addProperty("UserId", args.getUser().getUserId());
                                    return jsonObject;
                                }
                            }
                    ))
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(this.mArg))
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * The constructor keeps no id; the only state is the user, set through setUser.
     */
    public static class EditWorkIssueArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        private UserInterface mUser;

        public EditWorkIssueArg(String vchrRecordId) {

        }

        public UserInterface getUser() {
            return mUser;
        }

        /**
         * Must be called before EditWorkIssue serializes this argument, since its serializers
         * dereference the user.
         */
        public void setUser(UserInterface user) {
            mUser = user;
        }
    }

    /**
     * Paged request built on MultiPageRequesterV2, which owns the start tag and page number that
     * the serializers read through getStartTag() and getPage().
     */
    public static class GetMultiWorkIssueList extends MultiPageRequesterV2 {
        private GetWorkIssueMultiListArg mArg;

        /**
         * Parameters come as (startTag, page) but the superclass takes (page, startTag); keep this
         * order when changing either signature.
         */
        public GetMultiWorkIssueList(String startTag, int page, GetWorkIssueMultiListArg arg) {
            super(page, startTag);
            mArg = arg;
        }

        /**
         * Always starts at page 1 with a fixed start tag; the language comes from app
         * configuration when the request is sent.
         */
        public static MutiPageRequester getInstance(GetWorkIssueMultiListArg arg, Locale languageMode) {
            GetMultiWorkIssueList buildBookRequest = new GetMultiWorkIssueList("2015-08-01T00:00:00", 1, arg);
            return buildBookRequest;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue多页加载";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            new GsonBuilder()
                    .registerTypeAdapter(GetWorkIssueMultiListArg.class, (
                            checkOwnerSide() ? new JsonSerializer<GetWorkIssueMultiListArg>() {
                                @Override
                                public JsonElement serialize(GetWorkIssueMultiListArg args, Type type, JsonSerializationContext
                                        jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    setBaseArguments(jsonObject);
                                    // The start tag is sent as "CurrentServerTime" and the page as
                                    // "page", both read from the superclass when serialization
                                    // runs, so advancing the pager changes the next body.
                                    jsonObject.addProperty("CurrentServerTime", getStartTag());
                                    jsonObject.addProperty("page", getPage());
                                    return jsonObject;
                                }
                            }
                            : new JsonSerializer<GetWorkIssueMultiListArg>() {
                                @Override
                                public JsonElement serialize(GetWorkIssueMultiListArg args, Type type, JsonSerializationContext
                                        jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    setBaseArguments(jsonObject);
                                    jsonObject.addProperty("CurrentServerTime", getStartTag());
                                    jsonObject.addProperty("page", getPage());
                                    return jsonObject;
                                }
                            }
                    ))
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(this.mArg);
            // The returned arguments are three plain values: a merchant id string, client type 2
            // and the current language id from app configuration.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", "YOUR_APP_MERCHANT_ID"),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", WorkIssueServerInterface.getCurrentLanguageId())
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Single-page list request; its body holds only Version and the shared header.
     */
    public static class GetWorkIssueList implements HttpRequestableV2 {
        private GetWorkIssueListArg mArg;

        public static HttpRequestable newInstance(Locale languageMode, GetWorkIssueListArg arg) {
            return new GetWorkIssueList(arg);
        }

        public GetWorkIssueList(GetWorkIssueListArg arg) {
            this.mArg = arg;
        }

        @Override
        public String getMethodName() {
            return "GetWorkIssueList";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue单页加载";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The serializer is picked by owner side on each call; GetWorkIssueListArg has no
            // fields, so the body depends only on the module state and configuration.
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder()
                            .registerTypeAdapter(GetWorkIssueListArg.class, (
                                    checkOwnerSide() ? new JsonSerializer<GetWorkIssueListArg>() {
                                        @Override
                                        public JsonElement serialize(GetWorkIssueListArg args, Type type, JsonSerializationContext
                                                jsonSerializationContext) {
                                            JsonObject jsonObject = new JsonObject();
                                            jsonObject.addProperty("Version", "1.0.0");
                                            setBaseArguments(jsonObject);
                                            return jsonObject;
                                        }
                                    }
                                    : new JsonSerializer<GetWorkIssueListArg>() {
                                        @Override
                                        public JsonElement serialize(GetWorkIssueListArg args, Type type, JsonSerializationContext
                                                jsonSerializationContext) {
                                            JsonObject jsonObject = new JsonObject();
                                            jsonObject.addProperty("Version", "1.0.0");
                                            setBaseArguments(jsonObject);
                                            return jsonObject;
                                        }
                                    }
                            ))
                            .serializeNulls()
                            .disableHtmlEscaping()
                            .create().toJson(this.mArg))
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Marker argument with no data, used so the list request has a type to register a serializer
     * for.
     */
    public static class GetWorkIssueListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
    }

    /**
     * Upload request for adding or editing an issue; its body holds the header fields only.
     */
    public static class UploadWorkIssue implements HttpRequestableV2 {
        private final UploadWorkIssueArg mArg;

        /**
         * Builds the request from the argument; the language in the body is read from
         * BaseAppConfiguration during serialization.
         */
        public static HttpRequestable newAdditionInstance(Locale languageMode, UploadWorkIssueArg imageUrls) {
            WorkIssueServerInterface.UploadWorkIssue gsonRequest = new UploadWorkIssue(imageUrls);
            return gsonRequest;
        }

        public UploadWorkIssue(UploadWorkIssueArg imageUrls) {
            mArg = imageUrls;
        }


        @Override
        public String getMethodName() {
            return "UploadWorkIssue";
        }

        @Override
        public String getMethodDescription() {
            return "WorkIssue新增或编辑";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Same builder setup as the other requests; the argument's id and user are not copied
            // into the JSON.
            return new RequestArg[]{new RequestArg("JsonData", new GsonBuilder()
                    .registerTypeAdapter(UploadWorkIssueArg.class, (
                            checkOwnerSide() ? new JsonSerializer<UploadWorkIssueArg>() {
                                @Override
                                public JsonElement serialize(UploadWorkIssueArg args, Type type, JsonSerializationContext
                                        jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    setBaseArguments(jsonObject);
                                    return jsonObject;
                                }
                            }
                            : new JsonSerializer<UploadWorkIssueArg>() {
                                @Override
                                public JsonElement serialize(UploadWorkIssueArg args, Type type, JsonSerializationContext
                                        jsonSerializationContext) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("Version", "1.0.0");
                                    setBaseArguments(jsonObject);
                                    return jsonObject;
                                }
                            }
                    ))
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create().toJson(this.mArg))
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Upload argument keeping the record id from its constructor and a user field that only the
     * getter exposes.
     */
    public static class UploadWorkIssueArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        private final String mWorkIssueId;
        private UserInterface mUser;

        public UploadWorkIssueArg(String vchrRecordId) {
            mWorkIssueId = vchrRecordId;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }

    /**
     * Tells the data manager how to load a detail for editing: whether the object was created
     * locally, and whether to persist it to disk.
     */
    public static class GetWorkIssueDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        /*是否保存在本地磁盘*/
        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        /**
         * The local-addition flag is fixed at construction and has no setter.
         */
        public GetWorkIssueDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        /**
         * 是否是本地新增的对象
         */
        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * 是否需要保存在本地磁盘，固定为 false
         * */
        @Override
        public boolean isSaveLocalInDisk() {
            // The field is set before it is returned, so it always matches the value last
            // reported.
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }

    }

}

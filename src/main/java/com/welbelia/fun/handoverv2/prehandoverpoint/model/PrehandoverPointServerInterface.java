/*
 * Builds request objects for prehandover point server calls; each nested request class pairs with
 * an argument class and turns it into a single "JsonData" string with a Gson serializer it builds
 * on each call. Every serializer starts from the shared fields that setBaseArguments writes, and
 * those fields are read from the PrehandoverPointModule singleton at serialization time, not when
 * the request is built. The module must therefore hold its estate, server option, context and
 * language mode before any request is serialized. The owner-side flag, also read from the module,
 * chooses which serializer is registered.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.fun.handoverv2.prehandoverpoint.PrehandoverPointModule;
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
 * Holds no state of its own; every value comes from the module singleton or from the argument
 * object that a request wraps.
 */
public class PrehandoverPointServerInterface {

    /**
     * Public entry point for turning a Locale into the numeric language id;
     * DeletePrehandoverPoint.newInstance uses it.
     */
    public static Integer languageIdOf(Locale language) {
        return getLanguageId(language);
    }

    /**
     * Hands the three candidate ids 3, 2 and 1 to SysRes, which returns whichever one belongs to
     * the given locale's language mode; the result is boxed, so callers that unbox it into an int
     * need a non-null return.
     */
    private static Integer getLanguageId(Locale language) {
        return SysRes.chooseContentAccordingToLanguageMode(language, 3, 2, 1);
    }

    /**
     * Public wrapper so the anonymous serializers in the nested classes share one place that
     * defines the common fields.
     */
    public static void addBaseArguments(JsonObject json) {
        setBaseArguments(json);
    }

    /**
     * Reads the module's current language mode on each call, so a language change takes effect in
     * the next serialized request without rebuilding request objects.
     */
    private static Integer getLanguageId() {
        return getLanguageId(PrehandoverPointModule.getInstance().getLanguageMode());
    }

    /**
     * Evaluated inside every getHttpRequestArgs call, so the serializer branch follows the
     * module's flag at the moment of serialization.
     */
    public static boolean isOwnerSideRequest() {
        return isOwnerSide();
    }

    /**
     * Calls getAppEstateId() on the result of getEstate() directly, so the module must have an
     * estate set or this throws NullPointerException.
     */
    @NonNull
    private static String getAppEstateId() {
        return PrehandoverPointModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * Needs the module's context to be set, because SysRes builds the device description from it.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(PrehandoverPointModule.getInstance().getContext());
    }

    /**
     * Like getAppEstateId, this dereferences getBgServerOption() with no check, so the server
     * option must be configured first.
     */
    @NonNull
    private static String getMasterSecret() {
        return PrehandoverPointModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * 是否业主侧
     */
    private static boolean isOwnerSide() {
        return PrehandoverPointModule.getInstance().isOwnerSide();
    }

    /**
     * Writes the five keys that every request body carries; each request serializer calls this
     * right after setting Version.
     */
    private static void setBaseArguments(JsonObject json) {
        json.addProperty("MasterSecret", getMasterSecret());
        json.addProperty("AppEstateId", getAppEstateId());
        json.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is a fixed value that does not depend on the module or on the argument.
        json.addProperty("ClientType", 2);
        // Language is the boxed id from getLanguageId(); if it were null, Gson's JsonObject would
        // store a JSON null and serializeNulls would still write the key.
        json.addProperty("Language", getLanguageId());
    }

    /**
     * Argument for the paged list request; it only carries the id given to its constructor.
     */
    public static class GetPrehandoverPointMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        public String getPrehandoverPointId() {
            return mPrehandoverPointId;
        }

        private final String mPrehandoverPointId;

        public GetPrehandoverPointMultiListArg(String prehandoverPointId) {
            mPrehandoverPointId = prehandoverPointId;
        }
    }

    /**
     * Paged requester whose page number and start tag are managed by MultiPageRequesterV2; this
     * subclass only supplies the body and the method metadata.
     */
    public static class GetMultiPrehandoverPointList extends MultiPageRequesterV2 {
        private PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg mArg;

        /**
         * The superclass constructor takes the page first and the start tag second, which is the
         * reverse of this constructor's parameter order.
         */
        public GetMultiPrehandoverPointList(String startTag, int page, PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg arg) {
            super(page, startTag);
            mArg = arg;
        }

        /**
         * Always starts at page 1 with a fixed start tag string; the Locale is not passed on,
         * because language is read from the module during serialization.
         */
        public static MutiPageRequester getInstance(PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg arg, Locale language) {
            return new GetMultiPrehandoverPointList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(
                            PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg.class,
                            isOwnerSideRequest() ? new JsonSerializer<PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg>() {
                                // Anonymous inner class of this requester, so getStartTag() and
                                // getPage() below resolve to the enclosing instance and give the
                                // values it holds when toJson runs.
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    // The start tag is sent as CurrentServerTime; for an instance
                                    // from getInstance, this is the fixed string passed there.
                                    json.addProperty("CurrentServerTime", getStartTag());
                                    // Key is lower-case "page", unlike the other keys, which start
                                    // with a capital letter.
                                    json.addProperty("page", getPage());
                                    return json;
                                }
                            } : new JsonSerializer<PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg>() {
                                // Used when isOwnerSideRequest() is false; it writes the same keys
                                // in the same order as the owner-side serializer above.
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    json.addProperty("CurrentServerTime", getStartTag());
                                    json.addProperty("page", getPage());
                                    return json;
                                }
                            }
                    ).serializeNulls().disableHtmlEscaping().
                            create().toJson(mArg))
            };
        }

        /**
         * Both this paged list and GetPrehandoverPointDetail return this method name.
         */
        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverPoint多页加载";
        }

        /**
         * Every request class here returns null as its type tag.
         */
        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Upload argument whose user is only readable here; no setter exists in this class, so
     * getUser() returns null unless the field is assigned elsewhere.
     */
    public static class UploadPrehandoverPointArg implements BaseBuzObjDataManager.UploadBuzObjArg {
        public UserInterface getUser() {
            return mUser;
        }

        private UserInterface mUser;
        private final String mPrehandoverPointId;

        public UploadPrehandoverPointArg(String prehandoverPointId) {
            mPrehandoverPointId = prehandoverPointId;
        }
    }

    /**
     * Single-shot request built around one upload argument; the body holds only Version and the
     * base fields.
     */
    public static class UploadPrehandoverPoint implements HttpRequestableV2 {
        private final PrehandoverPointServerInterface.UploadPrehandoverPointArg mArg;

        public UploadPrehandoverPoint(PrehandoverPointServerInterface.UploadPrehandoverPointArg arg) {

            mArg = arg;
        }

        /**
         * The Locale is accepted for a uniform factory signature, and the language sent still
         * comes from the module.
         */
        public static HttpRequestable newAdditionInstance(Locale language, PrehandoverPointServerInterface.UploadPrehandoverPointArg arg) {
            return new PrehandoverPointServerInterface.UploadPrehandoverPoint(arg);
        }

        /**
         * A new Gson is built on every call, so the owner-side check and module values are re-read
         * each time the arguments are requested.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(
                            PrehandoverPointServerInterface.UploadPrehandoverPointArg.class,
                            isOwnerSideRequest() ? new JsonSerializer<PrehandoverPointServerInterface.UploadPrehandoverPointArg>() {
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.UploadPrehandoverPointArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    return json;
                                }
                            } : new JsonSerializer<PrehandoverPointServerInterface.UploadPrehandoverPointArg>() {
                                // Non-owner-side serializer; its output matches the owner-side
                                // branch key for key.
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.UploadPrehandoverPointArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    return json;
                                }
                            }
                    ).serializeNulls().disableHtmlEscaping().
                            create().toJson(mArg))
            };
        }


        @Override
        public String getMethodName() {
            return "UploadPrehandoverPoint";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverPoint新增或编辑";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Tells the data manager whether the object being edited is a local addition; it has no
     * matching request class in this file.
     */
    public static class GetPrehandoverPointDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        private boolean mIsLocalAdditionBuzObj;
        private boolean mIsSaveLocalInDisk;

        public GetPrehandoverPointDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * Writes false into the field and returns it, so this always reports false no matter what
         * was stored before.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk=false;
            return mIsSaveLocalInDisk;
        }
    }

    /**
     * Delete request; the Language field holds the id worked out by newInstance, while UserToken
     * and userId are never assigned in this class.
     */
    public static class DeletePrehandoverPoint implements HttpRequestableV2 {
        private PrehandoverPointServerInterface.DeletePrehandoverPointArg mArg;
        private int Language;
        private String UserToken;
        private String userId;

        /**
         * Takes an already converted language id, not a Locale; newInstance does that conversion.
         */
        public DeletePrehandoverPoint(int language, PrehandoverPointServerInterface.DeletePrehandoverPointArg arg) {

            mArg = arg;
            Language = language;
        }

        /**
         * Example: a Locale goes through languageIdOf to one of 3, 2 or 1, and that int goes to
         * the constructor; an unboxing NullPointerException is thrown here if SysRes returns null.
         */
        public static HttpRequestable newInstance(Locale language, PrehandoverPointServerInterface.DeletePrehandoverPointArg arg) {
            int i = languageIdOf(language);
            return new PrehandoverPointServerInterface.DeletePrehandoverPoint(i, arg);
        }

        /**
         * Body is Version plus the base fields; the Language key comes from the module through
         * addBaseArguments.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(
                            PrehandoverPointServerInterface.DeletePrehandoverPointArg.class,
                            isOwnerSideRequest() ? new JsonSerializer<PrehandoverPointServerInterface.DeletePrehandoverPointArg>() {
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.DeletePrehandoverPointArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    return json;
                                }
                            } : new JsonSerializer<PrehandoverPointServerInterface.DeletePrehandoverPointArg>() {
                                // Non-owner-side serializer; the output is identical to the branch
                                // above.
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.DeletePrehandoverPointArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    return json;
                                }
                            }
                    ).serializeNulls().disableHtmlEscaping().
                            create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "DeletePrehandoverPoint";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverPoint删除";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * The constructor accepts an id but keeps no field, so instances carry no data.
     */
    public static class DeletePrehandoverPointArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
        public DeletePrehandoverPointArg(String prehandoverPointId) {

        }
    }

    /**
     * Edit argument; the user must be set through setUser before the request is serialized.
     */
    public static class EditPrehandoverPointArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        public void setUser(UserInterface user) {
            mUser = user;
        }

        private UserInterface mUser;

        /**
         * The id parameter is not stored.
         */
        public EditPrehandoverPointArg(String prehandoverPointId) {
        }

        /**
         * Static accessor the edit serializers use to reach the private user field of the argument
         * they receive.
         */
        public static UserInterface userOf(EditPrehandoverPointArg arg) {
            return arg.mUser;
        }
    }

    /**
     * Edit request; besides the base fields, its body carries the user's token and id taken from
     * the argument.
     */
    public static class EditPrehandoverPoint implements HttpRequestableV2 {
        private PrehandoverPointServerInterface.EditPrehandoverPointArg mArg;

        public EditPrehandoverPoint(PrehandoverPointServerInterface.EditPrehandoverPointArg arg) {
            mArg = arg;
        }

        /**
         * Throws NullPointerException during toJson if setUser was never called, because userOf
         * returns null and getUserToken() is then called on it.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(
                            PrehandoverPointServerInterface.EditPrehandoverPointArg.class,
                            isOwnerSideRequest() ? new JsonSerializer<PrehandoverPointServerInterface.EditPrehandoverPointArg>() {
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.EditPrehandoverPointArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    // userOf(src) is read on each of the two lines, so both values
                                    // come from the same user object as long as nothing calls
                                    // setUser in between.
                                    json.addProperty("UserToken", EditPrehandoverPointArg.userOf(src).getUserToken());
                                    json.addProperty("UserId", EditPrehandoverPointArg.userOf(src).getUserId());
                                    return json;
                                }
                            } : new JsonSerializer<PrehandoverPointServerInterface.EditPrehandoverPointArg>() {
                                // Non-owner-side serializer; it sends the same UserToken and
                                // UserId keys as the owner-side branch.
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.EditPrehandoverPointArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    json.addProperty("UserToken", EditPrehandoverPointArg.userOf(src).getUserToken());
                                    json.addProperty("UserId", EditPrehandoverPointArg.userOf(src).getUserId());
                                    return json;
                                }
                            }
                    ).serializeNulls().disableHtmlEscaping().
                            create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "EditPrehandoverPoint";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverPoint編輯或更改";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * List argument with fault class, fault and image ids plus a user; of these, the constructor
     * sets only the ids and the show flag, so the image id and the user stay null until their
     * setters run.
     */
    public static class GetPrehandoverPointListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        public String getAppStaffMalfunctionClassId() {
            return AppStaffMalfunctionClassId;
        }

        private String AppStaffMalfunctionClassId;
        private String MalfunctionId;
        private String mMalfunctionImageId;

        public UserInterface getUser() {
            return mUser;
        }

        private UserInterface mUser;

        public String getMalfunctionClassId() {
            return mMalfunctionClassId;
        }

        private String mMalfunctionClassId;

        public void setMalfunctionClassId(String malfunctionClassId) {
            mMalfunctionClassId = malfunctionClassId;
        }

        public void setMalfunctionId(String malfunctionId) {
            MalfunctionId = malfunctionId;
        }

        public void setMalfunctionImageId(String malfunctionImageId) {
            mMalfunctionImageId = malfunctionImageId;
        }

        public void setUser(UserInterface user) {
            mUser = user;
        }

        /**
         * Parameter order is staff class id, fault id, class id, flag, which differs from the
         * order in which the fields are assigned; callers must pass values by position.
         */
        public GetPrehandoverPointListArg(String appStaffMalfunctionClassId, String malfunctionId, String malfunctionClassId, boolean isShowByClassIdOrAll) {
            MalfunctionId = malfunctionId;
            AppStaffMalfunctionClassId = appStaffMalfunctionClassId;
            mMalfunctionClassId = malfunctionClassId;
            showByClassIdOrAll = isShowByClassIdOrAll;
        }

        private boolean showByClassIdOrAll;

        public boolean isShowByClassIdOrAll() {
            return showByClassIdOrAll;
        }

        public String getMalfunctionId() {
            return MalfunctionId;
        }

        /**
         * Returns the same field as getMalfunctionId, so the fault id is also this argument's
         * identity string.
         */
        public String getIdStr() {
            return MalfunctionId;
        }

        public String getMalfunctionImageId() {
            return mMalfunctionImageId;
        }
    }

    /**
     * Single-page list request; the body written by either serializer holds Version and the base
     * fields only.
     */
    public static class GetPrehandoverPointList implements HttpRequestableV2 {
        private PrehandoverPointServerInterface.GetPrehandoverPointListArg mArg;

        public GetPrehandoverPointList(PrehandoverPointServerInterface.GetPrehandoverPointListArg arg) {

            mArg = arg;
        }

        /**
         * The Locale argument is not used; language is taken from the module when the body is
         * built.
         */
        public static HttpRequestable newInstance(Locale language, PrehandoverPointServerInterface.GetPrehandoverPointListArg arg) {
            return new PrehandoverPointServerInterface.GetPrehandoverPointList(arg);
        }

        /**
         * As with the other requests, the serializer is picked again on each call from the
         * module's owner-side flag.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(
                            PrehandoverPointServerInterface.GetPrehandoverPointListArg.class,
                            isOwnerSideRequest() ? new JsonSerializer<PrehandoverPointServerInterface.GetPrehandoverPointListArg>() {
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.GetPrehandoverPointListArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    return json;
                                }
                            } : new JsonSerializer<PrehandoverPointServerInterface.GetPrehandoverPointListArg>() {
                                // Non-owner-side serializer, producing the same keys as the branch
                                // above.
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.GetPrehandoverPointListArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    return json;
                                }
                            }
                    ).serializeNulls().disableHtmlEscaping().
                            create().toJson(mArg))
            };
        }

        @Override
        public String getMethodName() {
            return "GetPrehandoverPointList";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverPoint单页加载";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

    }

    /**
     * Detail argument; the id given at construction is final and is returned both by its getter
     * and as the identity string.
     */
    public static class GetPrehandoverPointDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mPrehandoverPointId;

        public String getPrehandoverPointId() {

            return mPrehandoverPointId;
        }

        public GetPrehandoverPointDetailArg(String prehandoverPointId) {

            mPrehandoverPointId = prehandoverPointId;
        }

        /**
         * Satisfies the data manager's identity lookup with the prehandover point id.
         */
        @Override
        public String getIdStr() {
            return mPrehandoverPointId;
        }
    }

    /**
     * Single detail request; its body matches the list request's, with Version and the base
     * fields.
     */
    public static class GetPrehandoverPointDetail implements HttpRequestableV2 {
        private PrehandoverPointServerInterface.GetPrehandoverPointDetailArg mArg;

        public GetPrehandoverPointDetail(PrehandoverPointServerInterface.GetPrehandoverPointDetailArg arg) {

            mArg = arg;
        }

        /**
         * The Locale is accepted for a uniform factory signature and is not passed to the
         * constructor.
         */
        public static HttpRequestable newInstance(Locale language, PrehandoverPointServerInterface.GetPrehandoverPointDetailArg arg) {
            return new PrehandoverPointServerInterface.GetPrehandoverPointDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("JsonData", new GsonBuilder().registerTypeAdapter(
                            PrehandoverPointServerInterface.GetPrehandoverPointDetailArg.class,
                            isOwnerSideRequest() ? new JsonSerializer<PrehandoverPointServerInterface.GetPrehandoverPointDetailArg>() {
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.GetPrehandoverPointDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    return json;
                                }
                            } : new JsonSerializer<PrehandoverPointServerInterface.GetPrehandoverPointDetailArg>() {
                                // Non-owner-side serializer; both branches write the same keys.
                                @Override
                                public JsonElement serialize(PrehandoverPointServerInterface.GetPrehandoverPointDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("Version", "1.0.0");
                                    addBaseArguments(json);
                                    return json;
                                }
                            }
                    ).serializeNulls().disableHtmlEscaping().
                            create().toJson(mArg))
            };
        }

        /**
         * Returns the same method name as GetMultiPrehandoverPointList, so the two requests differ
         * only in their bodies.
         */
        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getMethodDescription() {
            return "PrehandoverPoint单个详情";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }
}

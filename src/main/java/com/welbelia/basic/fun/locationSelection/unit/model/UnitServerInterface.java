/*
 * Builds the server requests for unit operations. Each nested request class implements
 * HttpRequestable: it names a remote method through getMethodName and supplies its named
 * parameters through getHttpRequestArgs. The matching Arg classes carry the input given to each
 * request's static factory. Factories that take a Locale turn it into a numeric language id
 * through getLanguageId. Requests that send structured input use Gson to serialize their Arg,
 * sometimes through a registered custom JsonSerializer, into a JSON string sent as one parameter.
 * GetMultiUnitList instead extends MutiPageRequester, which receives a start tag and a row number
 * for paged fetching.
 */
package com.welbelia.basic.fun.locationSelection.unit.model;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class UnitServerInterface {

    /**
     * SysRes.chooseContentAccordingToLanguageMode picks one of the three candidate ids 3, 2 and 1
     * from the locale's language mode; which mode yields which id is decided inside SysRes.
     */
    private static Integer getLanguageId(Locale locale) {
        return SysRes.chooseContentAccordingToLanguageMode(
                locale,
                Integer.valueOf(3),
                Integer.valueOf(2),
                Integer.valueOf(1)
        );
    }

    /**
     * Callers assign the returned Integer to an int, so it is auto-unboxed there and a null result
     * would throw NullPointerException at that assignment.
     */
    public static Integer toLanguageId(Locale locale) {
        return getLanguageId(locale);
    }


    public static class DeleteUnitArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public DeleteUnitArg(String unit) {

        }
    }

    /**
     * Request for the DeleteUnit remote method. Language is fixed at construction, while the arg
     * is serialized afresh on each call to getHttpRequestArgs.
     */
    public static class DeleteUnit implements HttpRequestable {
        private int Language;
        private String UserToken;
        private String userId;
        private DeleteUnitArg mArg;

        public DeleteUnit(int Language, DeleteUnitArg mArg) {
            this.mArg = mArg;
            this.Language = Language;
        }

        public static HttpRequestable newInstance(Locale locale, DeleteUnitArg arg) {
            int Language = toLanguageId(locale);
            return new DeleteUnit(Language, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // serializeNulls makes Gson write null fields as explicit JSON nulls instead of
            // leaving those keys out.
            String jsonArg = new GsonBuilder().serializeNulls().create().toJson(mArg);
            // Parameters go in this order: JSON payload, user id, token, ClientType, then the
            // language id. ClientType is the constant 2 in every request of this file that sends
            // it.
            return new RequestArg[]{
                    new RequestArg("jsonData", jsonArg),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language)
            };
        }

        @Override
        public String getMethodName() {
            return "DeleteUnit";
        }

        /**
         * No type tag is given; every request class in this file returns null here.
         */
        @Override
        public String getTypeTag() {
            return null;
        }

    }


    /**
     * Tells the data manager whether the object being edited is a local addition; the flag is
     * fixed at construction.
     */
    public static class GetUnitDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
        public GetUnitDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        private boolean mIsLocalAdditionBuzObj;

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        private boolean mIsSaveLocalInDisk;

        /**
         * Always answers false, and as a side effect also resets mIsSaveLocalInDisk to false on
         * each call.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return false;
        }
    }

    public static class ModifyUnitArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
        public ModifyUnitArg(UserInterface user, UnitBean unitBean) {
        }

        private UnitBean mUnitBean;

        public UnitBean getUnitBean() {
            return mUnitBean;
        }
    }

    /**
     * Input for UploadUnit.newAdditionInstance, which reads both the user id and the token from
     * getUser().
     */
    public static class UploadUnitArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        private UserInterface mUser;
        private UnitBean mUnitBean;

        public UploadUnitArg(UnitBean unitBean) {

        }

        public UploadUnitArg(String EstateId) {

        }

        public UnitBean getUnitBean() {
            return mUnitBean;
        }

        public UserInterface getUser() {
            return mUser;
        }
    }


    /**
     * Request for the UploadUnit remote method, built both for additions and for modifications.
     * Unlike DeleteUnit, it receives the user id and token at construction and holds its payload
     * as an already serialized string.
     */
    public static class UploadUnit implements HttpRequestable {
        private int Language;
        private String UserToken;
        private String userId;
        private String JsonData;

        public UploadUnit(String userId, String UserToken, int Language, String JsonData) {
            this.JsonData = JsonData;
            this.userId = userId;
            this.UserToken = UserToken;
            this.Language = Language;
        }

        /**
         * registerTypeAdapter binds the serializer to the exact class UploadUnitArg. toJson(arg)
         * looks the adapter up by arg's runtime class, so the object the serializer returns
         * becomes the whole payload in place of Gson's reflective output.
         */
        public static HttpRequestable newAdditionInstance(Locale locale, UploadUnitArg arg) {
            int Language = toLanguageId(locale);

            JsonSerializer<UploadUnitArg> serializer = new JsonSerializer<UploadUnitArg>() {

                @Override
                public JsonElement serialize(UploadUnitArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();

                    return jsonObject;
                }
            };

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(UploadUnitArg.class, serializer);

            Gson gson = gsonBuilder.serializeNulls().create();
            String mArg = gson.toJson(arg);
            // getUser() must return a non-null user, because both the id and the token are read
            // from it.
            return new UploadUnit(arg.getUser().getUserId(), arg.getUser().getUserToken(), Language, mArg);
        }

        /**
         * Works like newAdditionInstance, but the credentials come from the separate user
         * parameter rather than from the arg.
         */
        public static HttpRequestable newModificationInstance(UserInterface user, Locale locale, ModifyUnitArg arg) {
            int Language = toLanguageId(locale);

            JsonSerializer<ModifyUnitArg> serializer = new JsonSerializer<ModifyUnitArg>() {

                @Override
                public JsonElement serialize(ModifyUnitArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    return jsonObject;
                }
            };

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(ModifyUnitArg.class, serializer);

            Gson gson = gsonBuilder.serializeNulls().create();
            String mArg = gson.toJson(arg);
            return new UploadUnit(user.getUserId(), user.getUserToken(), Language, mArg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The payload goes under the parameter name mArg, whereas DeleteUnit sends its payload
            // as jsonData.
            return new RequestArg[]{
                    new RequestArg("mArg", JsonData),
                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),
                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language)
            };
        }

        @Override
        public String getMethodName() {
            return "UploadUnit";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

    }

    /**
     * Carries one id: the constructor stores its estateId parameter in the public UnitId field.
     */
    public static class GetUnitListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        public GetUnitListArg(String estateId) {
            UnitId = estateId;
        }

        public String UnitId;
    }

    public static class GetUnitList implements HttpRequestable {
        private GetUnitListArg mArg;

        public GetUnitList(GetUnitListArg arg) {
            mArg = arg;
        }

        /**
         * The locale is ignored, and this request sends no language id.
         */
        public static HttpRequestable newInstance(Locale locale, GetUnitListArg arg) {
            return new GetUnitList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The stored UnitId is the only parameter and is sent under the name userId.
            return new RequestArg[]{
                    new RequestArg("userId", mArg.UnitId),
            };
        }

        @Override
        public String getMethodName() {
            return "GetUnitList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

    }

    /**
     * Holds one unit id. getIdStr returns it for the data manager interface, and getUnitId returns
     * the same value for GetUnitDetail.
     */
    public static class GetUnitDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mUnitId;

        public GetUnitDetailArg(String unitId) {
            mUnitId = unitId;
        }

        @Override
        public String getIdStr() {
            return mUnitId;
        }

        public String getUnitId() {
            return mUnitId;
        }
    }

    /**
     * Sends the unit id as AppMerchantId to the remote method named GetEstateList; its factory
     * ignores the locale.
     */
    public static class GetUnitDetail implements HttpRequestable {

        private GetUnitDetailArg mArg;

        public GetUnitDetail(GetUnitDetailArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale locale, GetUnitDetailArg arg) {
            return new GetUnitDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", mArg.getUnitId())
            };
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    public static class GetUnitMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        private final String mUnitId;

        public GetUnitMultiListArg(String unitId) {
            mUnitId = unitId;
        }

        public String getUnitId() {
            return mUnitId;
        }
    }

    /**
     * MutiPageRequester keeps the row number and start tag. This class adds only the AppMerchantId
     * parameter and the method name GetEstateList, the same pair GetUnitDetail uses.
     */
    public static class GetMultiUnitList extends MutiPageRequester {

        private GetUnitMultiListArg mArg;

        public GetMultiUnitList(String startTag, int rowNumber, GetUnitMultiListArg arg) {
            // super takes rowNumber first and startTag second, the reverse of this constructor's
            // parameter order.
            super(rowNumber, startTag);
            mArg = arg;
        }

        public static MutiPageRequester getInstance(GetUnitMultiListArg arg, Locale locale) {
            // Paging starts from the fixed timestamp string with a row number of 1; the locale is
            // not used.
            return new GetMultiUnitList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", mArg.getUnitId())
            };
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Input for SubmitUnit: a user, a unit id, an NFC tag and a location image. Each value is read
     * back through a static accessor that takes the instance as its argument.
     */
    public static class SubmitUnitArg implements BaseBuzObjDataManager.DeleteBuzObjArg {

        public SubmitUnitArg(UserInterface user, String unit, String NFCTag, String LocationImage) {
            this.mUser = user;
            this.UnitId = unit;
            this.NFCTag = NFCTag;
            this.LocationImage = LocationImage;
        }

        private UserInterface mUser;

        public static UserInterface getUser(SubmitUnitArg arg) {
            return arg.mUser;
        }

        private String UnitId;

        public static String getUnitId(SubmitUnitArg arg) {
            return arg.UnitId;
        }

        private String NFCTag;

        public static String getNFCTag(SubmitUnitArg arg) {
            return arg.NFCTag;
        }

        private String LocationImage;

        public static String getLocationImage(SubmitUnitArg arg) {
            return arg.LocationImage;
        }

    }

    /**
     * Request for the SubmitUnit remote method. It sends a single parameter, JsonData, and the
     * token travels inside that JSON rather than as a parameter of its own.
     */
    public static class SubmitUnit implements HttpRequestable {

        private int Language;
        private String UserToken;
        private String userId;

        private SubmitUnitArg mArg;

        public SubmitUnit(int Language, SubmitUnitArg arg) {
            mArg = arg;
            this.Language = Language;
        }

        /**
         * Static accessor the serializer below uses to reach the mArg of the enclosing SubmitUnit.
         */
        public static SubmitUnitArg getArg(SubmitUnit arg) {
            return arg.mArg;
        }

        public static HttpRequestable newInstance(Locale locale, SubmitUnitArg arg) {
            int Language = toLanguageId(locale);
            return new SubmitUnit(Language, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // The serializer ignores its src argument and reads every value through
            // SubmitUnit.this. Because toJson is given that same mArg, the output is the same
            // either way.
            JsonSerializer<SubmitUnitArg> serializer = new JsonSerializer<SubmitUnitArg>() {

                @Override
                public JsonElement serialize(SubmitUnitArg src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject jsonObject = new JsonObject();
                    // Produces {"UserToken": token, "SubmitUnit": [{"UnitId", "NFCTag",
                    // "LocationImage"}]}, where the array holds exactly one entry. getUser must
                    // return a non-null user, or this line throws.
                    jsonObject.addProperty("UserToken", SubmitUnitArg.getUser(getArg(SubmitUnit.this)).getUserToken());
                    JsonArray jsonArray = new JsonArray();
                    JsonObject mArgs = new JsonObject();
                    mArgs.addProperty("UnitId", SubmitUnitArg.getUnitId(getArg(SubmitUnit.this)));
                    mArgs.addProperty("NFCTag", SubmitUnitArg.getNFCTag(getArg(SubmitUnit.this)));
                    mArgs.addProperty("LocationImage", SubmitUnitArg.getLocationImage(getArg(SubmitUnit.this)));
                    jsonArray.add(mArgs);

                    jsonObject.add("SubmitUnit", jsonArray);

                    return jsonObject;
                }
            };

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(SubmitUnitArg.class, serializer);

            Gson gson = gsonBuilder.serializeNulls().disableHtmlEscaping().create();
            String mArg = gson.toJson(SubmitUnit.this.mArg);

            return new RequestArg[]{
                    new RequestArg("JsonData", mArg),
            };
        }


        @Override
        public String getMethodName() {
            return "SubmitUnit";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

    }

}

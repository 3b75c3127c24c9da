/*
 * Builds the requests the malfunction feature sends to the server. Each HttpRequestable pairs a
 * server method name with the RequestArg array it posts, and each Arg class carries the inputs for
 * a request or for a BaseBuzObjDataManager operation. Most requests turn their arg into one
 * JsonData string through a local Gson JsonSerializer, so the wire key names live in those
 * serializers rather than in field names. Locale-based requests get their language number from
 * getLanguageId. The upload, clerk and material requests take language, version and client type
 * from MalfunctionModule instead. Several static factories fill derived fields on the arg before
 * construction, so calling a constructor directly skips that step.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.utils.resource.LanguageHelper;
import com.welbelia.utils.serverrequest.HttpRequestable;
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
import java.util.ArrayList;
import java.util.Locale;

public class MalfunctionServerInterface {

    /**
     * Turns a Locale into the numeric language id by handing LanguageHelper one value per language
     * mode, which is 1 for each of zh_HK, zh_CN and en, with 2 as the final argument.
     */
    private static Integer getLanguageId(Locale languageId) {
        Integer zh_HK = 1;
        Integer zh_CN = 1;
        Integer en = 1;
        Integer language = LanguageHelper.chooseContentAccordingToLanguageMode(languageId, zh_HK, zh_CN, en, 2);
        return language;
    }

    /**
     * Request for the server method GetNaHistoryList that posts a single plain parameter instead
     * of a JSON body.
     */
    public static class GetMalfunctionList implements HttpRequestable {


        private GetMalfunctionListArg mArg;

        public GetMalfunctionList(GetMalfunctionListArg arg) {
            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale languageId, GetMalfunctionListArg arg) {

            return new GetMalfunctionList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // The value sent under the key userId is the arg's MalfunctionId, the only field
            // GetMalfunctionListArg holds. A null arg throws NullPointerException here, not at
            // construction.
            return new RequestArg[]{
                    new RequestArg("userId", mArg.MalfunctionId)
            };
        }

        @Override
        public String getMethodName() {
            return "GetNaHistoryList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    public static class GetMalfunctionListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
        public String MalfunctionId;


        /**
         * Stores the id as given. A null id is accepted here and only shows up when the request is
         * built.
         */
        public GetMalfunctionListArg(String malfunctionId) {

            MalfunctionId = malfunctionId;
        }
    }

    /**
     * Input for the detail request. mLanguageId stays null until GetMalfunctionDetail.newInstance
     * fills it, and mUser must be non-null because the serializer dereferences it.
     */
    public static class GetMalfunctionDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
        private final String mMalfunctionId;
        private UserInterface mUser;
        private Integer mLanguageId;

        public GetMalfunctionDetailArg(UserInterface user, String malfunctionId) {
            mUser = user;
            mMalfunctionId = malfunctionId;
        }

        public String getMalfunctionId() {
            return mMalfunctionId;
        }

        /**
         * Returns the same id as getMalfunctionId; this is the value exposed through the
         * GetBuzObjDetailArg interface.
         */
        @Override
        public String getIdStr() {
            return mMalfunctionId;
        }
    }

    public static class GetMalfunctionDetail implements HttpRequestable {


        private GetMalfunctionDetailArg mArg;

        public GetMalfunctionDetail(GetMalfunctionDetailArg arg) {

            mArg = arg;
        }

        public static HttpRequestable newInstance(Locale languageId, GetMalfunctionDetailArg arg) {

            // This writes into the caller's arg object, so an arg reused with another locale
            // carries the last language set. It must happen before getHttpRequestArgs runs,
            // otherwise Language is serialized as null.
            arg.mLanguageId = getLanguageId(languageId);
            return new GetMalfunctionDetail(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // The local serializer fixes the wire key names and their order. It is declared inside
            // the same outer class, so it can read the private fields of GetMalfunctionDetailArg.
            JsonSerializer<GetMalfunctionDetailArg> serializer = new JsonSerializer<GetMalfunctionDetailArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionDetailArg arg, Type type, JsonSerializationContext context) {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("MalfunctionId", arg.mMalfunctionId);
                    obj.addProperty("userId", arg.mUser.getUserId());
                    obj.addProperty("UserToken", arg.mUser.getUserToken());
                    // ClientType is the literal 2 here and in the paged-list and file-upload
                    // requests, whereas the upload, clerk and material requests read
                    // MalfunctionModule.ClientType.
                    obj.addProperty("ClientType", 2);
                    obj.addProperty("Language", arg.mLanguageId);
                    return obj;
                }
            };
            // serializeNulls keeps keys whose value is null. For example, an arg built without
            // newInstance yields {"MalfunctionId":"42",...,"ClientType":2,"Language":null} instead
            // of dropping Language.
            Gson gson = new GsonBuilder().registerTypeAdapter(GetMalfunctionDetailArg.class, serializer).
                    serializeNulls().create();
            String json = gson.toJson(mArg);

            return new RequestArg[]{
                    new RequestArg("JsonData", json)
            };
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionDetails";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Paged list request. The paging state (start tag and page number) lives in the
     * MutiPageRequester base, while the arg supplies only the user and the language.
     */
    public static class GetMultiMalfunctionList extends MutiPageRequester {

        private GetMalfunctionMultiListArg mArg;

        public GetMultiMalfunctionList(String startTag, int page, GetMalfunctionMultiListArg arg) {
            super(page, startTag);
            mArg = arg;
        }

        /**
         * Starts paging at page 1 with a fixed start timestamp. Like
         * GetMalfunctionDetail.newInstance, it writes the resolved language into the caller's arg
         * before construction.
         */
        public static MutiPageRequester getInstance(GetMalfunctionMultiListArg arg, Locale languageId) {

            arg.mLanguageId = getLanguageId(languageId);
            return new GetMultiMalfunctionList("2015-08-01T00:00:00", 1, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // The serializer is an inner class of this requester, so getStartTag() and getPage()
            // are read from the requester at the moment getHttpRequestArgs runs rather than when
            // the requester was created.
            JsonSerializer<GetMalfunctionMultiListArg> serializer = new JsonSerializer<GetMalfunctionMultiListArg>() {
                @Override
                public JsonElement serialize(GetMalfunctionMultiListArg arg, Type type, JsonSerializationContext context) {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("CurrentServertime", getStartTag());
                    obj.addProperty("page", getPage());
                    obj.addProperty("userId", arg.mUser.getUserId());
                    obj.addProperty("UserToken", arg.mUser.getUserToken());
                    obj.addProperty("ClientType", 2);
                    obj.addProperty("Language", arg.mLanguageId);
                    return obj;
                }
            };
            Gson gson = new GsonBuilder().registerTypeAdapter(GetMalfunctionMultiListArg.class, serializer).
                    serializeNulls().create();
            String json = gson.toJson(mArg);

            // The whole body goes out as one JsonData parameter. For a requester from getInstance
            // that is {"CurrentServertime":<start
            // tag>,"page":1,"userId":...,"UserToken":...,"ClientType":2,"Language":<id>}.
            return new RequestArg[]{new RequestArg("JsonData", json)};
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * The fields are public so the factory can set mLanguageId and the serializer can read mUser.
     * mUser must be non-null before a request is built.
     */
    public static class GetMalfunctionMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
        public UserInterface mUser;
        public Integer mLanguageId;

        public GetMalfunctionMultiListArg(UserInterface user) {
            mUser = user;
        }
    }

    public static class GetMalfunctionDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

        private boolean mIsSaveLocalInDisk;
        private boolean mIsLocalAdditionBuzObj;

        public GetMalfunctionDetail4EditingArg(boolean isLocalAdditionBuzObj) {
            mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
        }

        @Override
        public boolean isLocalAdditionBuzObj() {
            return mIsLocalAdditionBuzObj;
        }

        /**
         * Always returns false. The field is reassigned on every call, so nothing stored in it
         * earlier is ever reported.
         */
        @Override
        public boolean isSaveLocalInDisk() {
            mIsSaveLocalInDisk = false;
            return mIsSaveLocalInDisk;
        }
    }

    public static class DeleteMalfunctionArg implements BaseBuzObjDataManager.DeleteBuzObjArg {


        public DeleteMalfunctionArg(String malfunctionId) {

        }
    }

    /**
     * Posts a JSON body prepared in advance by one of the two factories. The constructor takes the
     * finished string, so all field mapping happens in newAdditionInstance and
     * newModificationInstance.
     */
    public static class UploadMalfunction implements HttpRequestable {
        private String UserToken;
        private String userId;
        private int Language;
        private String JsonData;


        public UploadMalfunction( String jsonData) {

            JsonData = jsonData;
        }

        /**
         * Builds the body for a new malfunction report. Language in the body comes from
         * MalfunctionModule.getLanguageId4server(). arg.getUser() must be non-null, or
         * serialization throws NullPointerException.
         */
        public static HttpRequestable newAdditionInstance(Locale languageId, UploadMalfunctionArg arg) {

            getLanguageId(languageId).intValue();

            JsonSerializer<UploadMalfunctionArg> serializer = new JsonSerializer<UploadMalfunctionArg>() {
                @Override
                public JsonElement serialize(UploadMalfunctionArg arg, Type type, JsonSerializationContext context) {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("MasterSecret", MalfunctionModule.MasterSecret);
                    obj.addProperty("Version", MalfunctionModule.Version);
                    obj.addProperty("ClientType", MalfunctionModule.ClientType);
                    obj.addProperty("Language", MalfunctionModule.getLanguageId4server());
                    obj.addProperty("UserId", arg.getUser().getUserId());
                    obj.addProperty("UserToken", arg.getUser().getUserToken());
                    // The keys mType, mCategory and mClassify are written with their m prefix as
                    // literal names, and those long values go out as JSON numbers. The local image
                    // and voice paths and the server media paths are not part of this body.
                    obj.addProperty("BuildingName", arg.BuildingName);
                    obj.addProperty("roomNo", arg.roomNo);
                    obj.addProperty("ContactName", arg.ContactName);
                    obj.addProperty("contact", arg.contact);
                    obj.addProperty("mType", arg.mType);
                    obj.addProperty("mCategory", arg.mCategory);
                    obj.addProperty("mClassify", arg.mClassify);
                    obj.addProperty("URemark", arg.URemark);
                    obj.addProperty("SpecialNeeds", arg.SpecialNeeds);
                    obj.addProperty("HouseId", arg.HouseId);
                    obj.addProperty("BookTime", arg.BookTime);
                    obj.addProperty("PatrolPointId", arg.PatrolPointId);
                    return obj;
                }
            };
            // disableHtmlEscaping writes characters such as <, >, & and = as they are instead of
            // as unicode escapes, so free text in URemark or SpecialNeeds reaches the server
            // unchanged. serializeNulls sends empty optional fields such as BookTime as explicit
            // nulls.
            String json = new GsonBuilder().registerTypeAdapter(UploadMalfunctionArg.class, serializer)
                    .disableHtmlEscaping().
                            serializeNulls().create().toJson(arg);


            return  new UploadMalfunction(json);

        }


        public static HttpRequestable newModificationInstance(UserInterface ui, Locale languageId, ModifyMalfunctionArg arg) {

            getLanguageId(languageId).intValue();
            JsonSerializer<ModifyMalfunctionArg> serializer = new JsonSerializer<ModifyMalfunctionArg>() {
                @Override
                public JsonElement serialize(ModifyMalfunctionArg arg, Type type, JsonSerializationContext context) {
                    JsonObject obj = new JsonObject();
                    return obj;
                }
            };
            // the serialized result is not used; the request carries the user id as its JsonData
            new GsonBuilder().registerTypeAdapter(ModifyMalfunctionArg.class, serializer).serializeNulls().create().toJson(arg);


            return  new UploadMalfunction(ui.getUserId());

        }

        /**
         * Sends only the prepared JsonData string. The class's other fields are not included.
         */
        @Override
        public RequestArg[] getHttpRequestArgs() {

            return new RequestArg[]{
                    new RequestArg("JsonData", JsonData)
            };
        }

        @Override
        public String getMethodName() {
            return "SendMalfunctionVJ";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

    }

    /**
     * 上传维修信息所要参考的bean
     */
    public static class UploadMalfunctionArg implements BaseBuzObjDataManager.UploadBuzObjArg {

        /**
         * The local media paths and the audio length have getters but no setters, so they read as
         * null or 0 on any arg built by these constructors.
         */
        private ArrayList<String> mLocalBitmapPathList;

        private String mLocalVoicePath;

        private int mAudioTimeLength;

        private String mLocation;
        private String mFirstName;
        private String mLastName;
        private String mContactNumber;
        private String mCompanyName;
        private long mCategory;
        private long mType;

        private String BuildingName;
        private String roomNo;
        private String ContactName;
        public String contact;
        private long mClassify;
        private  String URemark;
        private  String SpecialNeeds;
        private String HouseId;
        private String BookTime;
        private String PatrolPointId;

        private UserInterface mUser;

        /**
         * The server-side media paths default to the literal N/A until setServerImagePathStr or
         * setServerVoicePath replaces them.
         */
        private String mServerImagePathStr = "N/A";
        private String mServerVoicePath = "N/A";

        /**
         * Leaves mUser null, so setUser must run before this arg reaches
         * UploadMalfunction.newAdditionInstance.
         */
        public UploadMalfunctionArg() {
        }

        /**
         * The parameter order is type, then category, then classify, all long. Swapping them still
         * compiles and sends each value under another key.
         */
        public UploadMalfunctionArg(
String buildingName,   String roomNo,String contactName,  String contact,long mType,   long category,
long mClassify,
String remark,
                                    String specialNeeds,
                                    String  houseId,
                                    String bookTime,
                                    String  patrolPointId,
                                    UserInterface user) {

            this.BuildingName = buildingName;
            this.roomNo = roomNo;
            this.ContactName = contactName;
            this.contact = contact;
            this.mType = mType;
            this.mCategory = category;
            this.mClassify = mClassify;
            this.URemark = remark;
            this.SpecialNeeds  = specialNeeds;
            this.HouseId   = houseId;
            this.BookTime = bookTime;
            this.PatrolPointId = patrolPointId;

            mUser = user;
        }


        public ArrayList<String> getLocalBitmapPathList() {
            return mLocalBitmapPathList;
        }

        public String getLocalVoicePath() {
            return mLocalVoicePath;
        }

        public int getAudioTimeLength() {
            return mAudioTimeLength;
        }

        public long getCategory() {
            return mCategory;
        }

        public long getType() {
            return mType;
        }

        public void setURemark(String URemark) {
            this.URemark = URemark;
        }

        public void setCategory(long category) {
            this.mCategory = category;
        }

        public void setType(long type) {
            this.mType = type;
        }

        public UserInterface getUser() {
            return mUser;
        }

        public void setUser(UserInterface user) {
            this.mUser = user;
        }

        public String getURemark(){
            return this.URemark;
        }

        public void setServerImagePathStr(String serverImagePathStr) {
            mServerImagePathStr = serverImagePathStr;
        }

        public void setServerVoicePath(String serverVoicePath) {
            mServerVoicePath = serverVoicePath;
        }
    }


    /**
     * Uploads one file's bytes as plain parameters rather than a JSON body. The file name and
     * bytes are held by the UploadImageRequestable base and read back through getImageFileName and
     * getImageFileBytes.
     */
    public static class UploadFileByUser extends MultiImageInterfaces.UploadImageRequestable {
        private UserInterface mUser;
        private int UploadType;
        private Locale mLanguageMode;

        public UploadFileByUser(UserInterface user, int uploadType, String fileName, byte[] bytes, Locale languageMode) {
            super(fileName, bytes);

            mUser = user;
            UploadType = uploadType;
            mLanguageMode = languageMode;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            int clientType = 2;
            // UploadType is passed through unchanged, and Language is resolved from the stored
            // Locale each time the arguments are built.
            return new RequestArg[]{
                    new RequestArg("UploadType", UploadType),
                    new RequestArg("currentFileBytes",getImageFileBytes()),
                    new RequestArg("currentFileName",getImageFileName()),
                    new RequestArg("userId", mUser.getUserId()),
                    new RequestArg("UserToken", mUser.getUserToken()),
                    new RequestArg("ClientType", clientType),
                    new RequestArg("Language", getLanguageId(mLanguageMode))
            };
        }

        @Override
        public String getMethodName() {
            return "UploadFileByUser";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Unlike the other JSON requests, the body goes under the key jsonData with a lower-case j. It
     * is produced by plain Gson reflection over the arg's fields, and the language, user and
     * client values travel as separate parameters.
     */
    public static class DeleteMalfunction implements HttpRequestable {

        private int Language;
        private DeleteMalfunctionArg mArg;
        private String userId;
        private String UserToken;

        public DeleteMalfunction( int language,DeleteMalfunctionArg arg) {

            mArg = arg;
            Language = language;
        }

        /**
         * Resolves the Locale once and unboxes it into the int constructor argument.
         */
        public static HttpRequestable newInstance(Locale languageId, DeleteMalfunctionArg arg) {

            int language = getLanguageId(languageId);
            return new DeleteMalfunction(language, arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // With serializeNulls, any null field of the arg is still written as a key with a null
            // value.
            String json = new GsonBuilder().serializeNulls().create().toJson(mArg);
            return new RequestArg[]{
                    new RequestArg("jsonData", json),

                    new RequestArg("userId", userId),
                    new RequestArg("UserToken", UserToken),


                    new RequestArg("ClientType", 2),
                    new RequestArg("Language", Language)
            };
        }

        @Override
        public String getMethodName() {
            return "DeleteNaHistory";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    public static class ModifyMalfunctionArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        private long mMalfunctionBean;

        public ModifyMalfunctionArg(UserInterface user, long malfunctionBean) {
        }

        public long getMalfunctionBean() {
            return mMalfunctionBean;
        }

    }

    /**
     * All values, including the two costs and the material id list, are kept as strings and sent
     * as JSON strings. Number formatting and the list separator are therefore up to the caller.
     */
    public static class ClerkUserDoneVJArg {
        String UserId;
        String UserToken;
        String MalfunctionId;
        String Remark;
        String LaborCost;
        String MaterialCost;
        String MaterialIdList;


        public ClerkUserDoneVJArg(
                String userId,
                String userToken,
                String malfunctionId,
                String remark,
                String laborCost,
                String materialCost,
                String materialIdList) {
            UserId = userId;
            UserToken = userToken;
            MalfunctionId = malfunctionId;
            Remark = remark;
            LaborCost = laborCost;
            MaterialCost = materialCost;
            MaterialIdList = materialIdList;

        }
    }

    public static class ClerkUserDoneVJ implements HttpRequestable {

        private ClerkUserDoneVJArg mArg;

        private ClerkUserDoneVJ(ClerkUserDoneVJArg arg) {
            mArg = arg;
        }

        public static ClerkUserDoneVJ getInstance(ClerkUserDoneVJArg arg) {
            return new ClerkUserDoneVJ(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {


            // The body pairs MalfunctionModule's secret, version, client type and server language
            // with the clerk's fields. serializeNulls means an absent remark or material list is
            // sent as null rather than left out.
            JsonSerializer<ClerkUserDoneVJArg> serializer = new JsonSerializer<ClerkUserDoneVJArg>() {
                @Override
                public JsonElement serialize(ClerkUserDoneVJArg arg, Type type, JsonSerializationContext context) {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("MasterSecret", MalfunctionModule.MasterSecret);
                    obj.addProperty("Version", MalfunctionModule.Version);
                    obj.addProperty("ClientType",  MalfunctionModule.ClientType);
                    obj.addProperty("Language", MalfunctionModule.getLanguageId4server());
                    obj.addProperty("UserId", arg.UserId);
                    obj.addProperty("UserToken", arg.UserToken);
                    obj.addProperty("MalfunctionId", arg.MalfunctionId);
                    obj.addProperty("Remark", arg.Remark);
                    obj.addProperty("LaborCost", arg.LaborCost);
                    obj.addProperty("MaterialCost", arg.MaterialCost);
                    obj.addProperty("MaterialIdList", arg.MaterialIdList);

                    return obj;
                }
            };
            Gson gson = new GsonBuilder().registerTypeAdapter(ClerkUserDoneVJArg.class, serializer).
                    serializeNulls().disableHtmlEscaping().create();
            String json = gson.toJson(mArg);

            return new RequestArg[]{
                    new RequestArg("JsonData", json)
            };
        }

        @Override
        public String getMethodName() {
            return "ClerkUserDoneVJ";
        }

        /**
         * Unlike the earlier requests, this returns the simple class name instead of null.
         */
        @Override
        public String getTypeTag() {
            return ClerkUserDoneVJ.class.getSimpleName();
        }
    }

    /**
     * Carries only the user credentials. GetMaterialList adds the module-wide secret, version,
     * client type and language in its serializer.
     */
    public static class GetMaterialListArg {
        String UserId;
        String UserToken;

        public GetMaterialListArg(
                String userId,
                String userToken

        ) {
            UserId = userId;
            UserToken = userToken;
        }
    }

    public static class GetMaterialList implements HttpRequestable {

        private GetMaterialListArg mArg;

        private GetMaterialList(GetMaterialListArg arg) {
            mArg = arg;
        }

        public static GetMaterialList getInstance(GetMaterialListArg arg) {
            return new GetMaterialList(arg);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {


            JsonSerializer<GetMaterialListArg> serializer = new JsonSerializer<GetMaterialListArg>() {
                @Override
                public JsonElement serialize(GetMaterialListArg arg, Type type, JsonSerializationContext context) {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("MasterSecret", MalfunctionModule.MasterSecret);
                    obj.addProperty("Version", MalfunctionModule.Version);
                    obj.addProperty("ClientType",  MalfunctionModule.ClientType);
                    obj.addProperty("Language", MalfunctionModule.getLanguageId4server());

                    obj.addProperty("UserId", arg.UserId);
                    obj.addProperty("UserToken", arg.UserToken);

                    return obj;
                }
            };
            Gson gson = new GsonBuilder().registerTypeAdapter(GetMaterialListArg.class, serializer).
                    serializeNulls().disableHtmlEscaping().create();
            String json = gson.toJson(mArg);

            return new RequestArg[]{
                    new RequestArg("JsonData", json)
            };
        }

        @Override
        public String getMethodName() {
            return "GetMaterialList";
        }

        @Override
        public String getTypeTag() {
            // Like ClerkUserDoneVJ, this returns its simple class name as the type tag.
            return GetMaterialList.class.getSimpleName();
        }
    }
}

/*
 * Builds the request descriptions for the location image server calls. Each nested request class
 * wraps an argument object, and when it is asked for arguments it turns that object into one
 * "JsonData" JSON string. It does this with a Gson serializer chosen by whether the module is on
 * the owner side. Every serializer writes a version string and then calls setBaseArguments, which
 * reads the master secret, estate id and device info from the LocationImageModule singleton and
 * adds client type and language id, so that module must be set up before any getHttpRequestArgs
 * call. The list request also adds user and location filter fields, while the multi-page requester
 * returns a fixed set of arguments instead of the JSON.
 */
package com.welbelia.basic.fun.locationImage.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.fun.locationImage.LocationImageModule;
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
 * Holds only static helpers and static nested request and argument types, with no instance state
 * of its own. Every helper reads the LocationImageModule or BaseAppConfiguration singleton at call
 * time, so the output follows their current estate and settings.
 */
public class LocationImageServerInterface {

    /**
     * Public entry for turning an explicit locale into the numeric language id;
     * DeleteLocationImage.newInstance uses it so that the caller's locale, not the app setting,
     * picks the value it stores.
     */
    public static Integer getLanguageIdFor(Locale languageMode){
        return getLanguageId(languageMode);
    }

    /**
     * Hands the three candidate ids 3, 2 and 1 to SysRes, which picks one of them by the given
     * locale; the boxed result can go straight into JsonObject.addProperty.
     */
    private static Integer getLanguageId(Locale languageMode) {
        return SysRes.chooseContentAccordingToLanguageMode(languageMode,
                Integer.valueOf(3), Integer.valueOf(2),
                Integer.valueOf(1));
    }

    /**
     * Public wrapper so code outside this class can stamp the same base fields onto its own JSON;
     * it changes the passed object in place and returns nothing.
     */
    public static void addBaseArguments(JsonObject jsonObject){
        setBaseArguments(jsonObject);
    }

    /**
     * Reads the language mode from the BaseAppConfiguration singleton on every call, so a language
     * change affects the next request serialized, not JSON already built.
     */
    private static Integer getLanguageId() {
        return getLanguageId(BaseAppConfiguration.getInstance().getLanguageMode());
    }

    /**
     * Public view of the module's owner-side flag; each getHttpRequestArgs call reads it again to
     * choose between its two serializers.
     */
    public static boolean isOwnerSideEnabled(){
        return isOwnerSide();
    }

    /**
     * Gives the id for the app's current language mode; the multi-page requester uses it for its
     * Language argument.
     */
    public static Integer getCurrentLanguageId() {
        return getLanguageId();
    }

            /**
             * setUser must be called before the request is serialized, because both serializers of
             * EditLocationImage read mUser's token and id with no null check, so a missing user
             * ends in a NullPointerException.
             */
            public static class EditLocationImageArg implements BaseBuzObjDataManager.ModifyBuzObjArg{
                public EditLocationImageArg(String locationImageId) {
                }

                private UserInterface mUser;
                public void setUser(UserInterface user) {
                    this.mUser = user;
                }
            }

            /**
             * Edit request: getHttpRequestArgs turns the argument into a single JsonData field
             * holding version, base fields, UserToken and UserId, and getMethodName names the
             * server method "EditLocationImage".
             */
            public static class EditLocationImage implements HttpRequestableV2{

                public EditLocationImage(EditLocationImageArg arg) {
                    this.mArg = arg;
                }

                private EditLocationImageArg mArg;
                @Override
                public RequestArg[] getHttpRequestArgs() {
                    // The owner-side flag picks which serializer gets registered; either way the
                    // JSON holds Version, then the five base fields, then the user token and id,
                    // in that insertion order.
                    final JsonSerializer<EditLocationImageArg> serializer = isOwnerSideEnabled()?new JsonSerializer<EditLocationImageArg>() {
                        @Override
                        public JsonElement serialize(EditLocationImageArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken",src.mUser.getUserToken());
                            jsonObject.addProperty("UserId",src.mUser.getUserId());
                            return jsonObject;
                        }
                    }:new JsonSerializer<EditLocationImageArg>() {
                        @Override
                        public JsonElement serialize(EditLocationImageArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken",src.mUser.getUserToken());
                            jsonObject.addProperty("UserId",src.mUser.getUserId());
                            return jsonObject;
                        }
                    };
                    // A new Gson is built on each call with the serializer bound to the argument
                    // class, so toJson(mArg) goes through it; serializeNulls keeps null-valued
                    // properties such as a null token as JSON null instead of dropping the key,
                    // and disableHtmlEscaping leaves characters like < and & unescaped.
                    return new RequestArg[]{
                            new RequestArg("JsonData",new GsonBuilder().registerTypeAdapter(EditLocationImageArg.class,serializer ).serializeNulls().disableHtmlEscaping().create().toJson(mArg))
                    };
                }
                /**
                 * Returns no type tag for this request.
                 */
                @Override
                public String getTypeTag() {
                    return null;
                }
                @Override
                public String getMethodDescription() {
                    return "LocationImage編輯或更改";
                }
                @Override
                public String getMethodName() {
                    return "EditLocationImage";
                }
            }

            /**
             * Delete argument; the delete serializers read nothing from it, so the JSON carries
             * only the version and base fields.
             */
            public static class DeleteLocationImageArg implements BaseBuzObjDataManager.DeleteBuzObjArg{
                public DeleteLocationImageArg(String locationImageId) {
                }

            }

            /**
             * Delete request, built either through newInstance from a locale or directly with a
             * language id and an argument.
             */
            public static class DeleteLocationImage implements HttpRequestableV2{

                /**
                 * Converts the locale to a language id before construction and hands the request
                 * back typed as HttpRequestable.
                 */
                public static HttpRequestable newInstance(Locale locale, DeleteLocationImageArg arg){
                    return new DeleteLocationImage(getLanguageIdFor(locale), arg);
                }

                public DeleteLocationImage(int Language,DeleteLocationImageArg arg) {
                    this.mArg = arg;
                    this.Language = Language;
                }

                private DeleteLocationImageArg mArg;
                private int Language;
                private String UserToken;
                private String userId;

                @Override
                public RequestArg[] getHttpRequestArgs() {
                    // As in the edit request, the owner-side flag picks the serializer; each
                    // branch writes Version and the base fields and takes no value from the
                    // argument.
                    final JsonSerializer<DeleteLocationImageArg> serializer =isOwnerSideEnabled()?new JsonSerializer<DeleteLocationImageArg>() {
                        @Override
                        public JsonElement serialize(DeleteLocationImageArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    }:new JsonSerializer<DeleteLocationImageArg>() {
                        @Override
                        public JsonElement serialize(DeleteLocationImageArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    };

                    // Same single JsonData argument as the other requests, serialized by a Gson
                    // instance built for this call.
                    return new RequestArg[]{
                            new RequestArg("JsonData",new GsonBuilder().registerTypeAdapter(DeleteLocationImageArg.class,serializer ).serializeNulls().disableHtmlEscaping().create().toJson(mArg))
                    };
                }
                @Override
                public String getTypeTag() {
                    return null;
                }
                @Override
                public String getMethodDescription() {
                    return "LocationImage删除";
                }
                @Override
                public String getMethodName() {
                    return "DeleteLocationImage";
                }
            }

            /**
             * Upload argument holding the image id given at construction and a user exposed
             * through getUser.
             */
            public static class UploadLocationImageArg implements BaseBuzObjDataManager.UploadBuzObjArg {

                private final String mLocationImageId;
                private UserInterface mUser;

                public UploadLocationImageArg(String locationImageId) {
                    mLocationImageId = locationImageId;
                }

                public UserInterface getUser() {
                    return mUser;
                }
            }

            /**
             * Upload request, sent under the method name "UploadLocationImage".
             */
            public static class UploadLocationImage implements HttpRequestableV2{

                public static HttpRequestable newAdditionInstance(Locale locale, UploadLocationImageArg arg){
                    return new UploadLocationImage(arg);
                }

                public UploadLocationImage(UploadLocationImageArg arg) {
                    this.mArg = arg;
                }

                private final UploadLocationImageArg mArg;

                @Override
                public RequestArg[] getHttpRequestArgs() {
                    // Either branch produces Version plus the base fields only, so apart from
                    // getMethodName and the description the upload arguments match those of the
                    // delete request.
                    final JsonSerializer<UploadLocationImageArg> serializer =isOwnerSideEnabled()?new JsonSerializer<UploadLocationImageArg>() {
                        @Override
                        public JsonElement serialize(UploadLocationImageArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);
                            return jsonObject;
                        }
                    }:new JsonSerializer<UploadLocationImageArg>() {
                        @Override
                        public JsonElement serialize(UploadLocationImageArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);
                            return jsonObject;
                        }
                    };
                    // Wraps the JSON text as the single JsonData argument, as the other requests
                    // do.
                    return new RequestArg[]{
                            new RequestArg("JsonData",new GsonBuilder().registerTypeAdapter(UploadLocationImageArg.class,serializer ).serializeNulls().disableHtmlEscaping().create().toJson(mArg))
                    };
                }
                @Override
                public String getTypeTag() {
                    return null;
                }
                @Override
                public String getMethodDescription() {
                    return "LocationImage新增或编辑";
                }
                @Override
                public String getMethodName() {
                    return "UploadLocationImage";
                }
            }

            /**
             * Argument for loading a detail for editing: isLocalAdditionBuzObj reports the flag
             * passed in, and isSaveLocalInDisk always returns false because it sets the field to
             * false before reading it.
             */
            public static class GetLocationImageDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
                public GetLocationImageDetail4EditingArg(boolean isLocalAddition) {
                    mIsLocalAdditionBuzObj = isLocalAddition;
                }

                /**
                 * The false initializer runs before the constructor body, so the getter sees the
                 * value passed to the constructor.
                 */
                private boolean mIsLocalAdditionBuzObj =false;
                @Override
                public boolean isLocalAdditionBuzObj() {
                    return mIsLocalAdditionBuzObj;
                }

                @Override
                public boolean isSaveLocalInDisk() {
                    this.mIsSaveLocalInDisk =false;
                    return mIsSaveLocalInDisk;
                }

                private boolean mIsSaveLocalInDisk;
            }

             /**
              * Detail argument; getIdStr and getLocationImageId return the same id given at
              * construction.
              */
             public static class GetLocationImageDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg{
                 public GetLocationImageDetailArg(String locationImageId) {
                     mLocationImageId = locationImageId;
                 }

                 private final String mLocationImageId;

                 @Override
                 public String getIdStr() {
                     return mLocationImageId;
                 }

                 public String getLocationImageId() {
                     return mLocationImageId;
                 }
            }

            /**
             * Detail request; both serializers write only the version and base fields.
             */
            public static class GetLocationImageDetail implements HttpRequestableV2{

                public static HttpRequestable newInstance(Locale locale,GetLocationImageDetailArg arg){
                    return new GetLocationImageDetail(arg);
                }

                public GetLocationImageDetail(GetLocationImageDetailArg arg) {
                    this.mArg = arg;
                }

                private GetLocationImageDetailArg mArg;

                @Override
                public RequestArg[] getHttpRequestArgs() {
                    // The owner-side flag again selects the serializer, and both write the same
                    // fields in the same order.
                    final JsonSerializer<GetLocationImageDetailArg> serializer =isOwnerSideEnabled()?new JsonSerializer<GetLocationImageDetailArg>() {
                        @Override
                        public JsonElement serialize(GetLocationImageDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    }:new JsonSerializer<GetLocationImageDetailArg>() {
                        @Override
                        public JsonElement serialize(GetLocationImageDetailArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);

                            return jsonObject;
                        }
                    };
                    return new RequestArg[]{
                            new RequestArg("JsonData",new GsonBuilder().registerTypeAdapter(GetLocationImageDetailArg.class,serializer ).serializeNulls().disableHtmlEscaping().create().toJson(mArg))
                    };
                }
                @Override
                public String getTypeTag() {
                    return null;
                }
                @Override
                public String getMethodDescription() {
                    return "LocationImage单个详情";
                }
                @Override
                public String getMethodName() {
                    return "GetEstateList";
                }
            }

             /**
              * List argument: building, floor and unit are fixed at construction, while the
              * malfunction class id and the user come later through setters and stay null if never
              * set.
              */
             public static class GetLocationImageListArg implements BaseBuzObjDataManager.GetBuzObjListArg{
                 public GetLocationImageListArg(String BuildingName, String FloorName, String UnitName) {
                     mBuildingName = BuildingName;
                     mFloorName = FloorName;
                     mUnitName = UnitName;
                 }

                 private final String mBuildingName;
                 private final String mFloorName;
                 private final String mUnitName;
                 private String LocationMalfunctionClassId;
                 private UserInterface mUser;

                 /**
                  * The description text asks for 0 when searching all locations; this setter
                  * stores whatever string it is given, and a null is sent as JSON null because of
                  * serializeNulls.
                  */
                 public void setLocationMalfunctionClassId(String LocationMalfunctionClassId) {
                     this.LocationMalfunctionClassId = LocationMalfunctionClassId;
                 }

                 /**
                  * The non-owner serializer reads the user's token and id without a null check, so
                  * on that side setUser must be called before serialization.
                  */
                 public void setUser(UserInterface user) {
                     this.mUser = user;
                 }
            }

            /**
             * List request sent as "GetUnitManageLocationImageByStaff"; getTypeTag returns text
             * describing the fields of each result item.
             */
            public static class GetLocationImageList implements HttpRequestableV2{

                public static HttpRequestable newInstance(Locale locale, GetLocationImageListArg arg){
                    return new GetLocationImageList(arg);
                }

                public GetLocationImageList(GetLocationImageListArg arg) {
                    this.mArg = arg;
                }

                private GetLocationImageListArg mArg;

                @Override
                public RequestArg[] getHttpRequestArgs() {
                    // Only the non-owner branch adds the user and location filter fields; on the
                    // owner side the JSON holds just the version and base fields, and the user
                    // need not be set.
                    final JsonSerializer<GetLocationImageListArg> serializer =isOwnerSideEnabled()?new JsonSerializer<GetLocationImageListArg>() {
                        @Override
                        public JsonElement serialize(GetLocationImageListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);
                            return jsonObject;
                        }
                    }:new JsonSerializer<GetLocationImageListArg>() {
                        @Override
                        public JsonElement serialize(GetLocationImageListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            // Example: for building "A", floor "3" and unit "301" with no
                            // malfunction class id set, the JSON ends with Building "A", Floor
                            // "3", Unit "301" and LocationMalfunctionClassId null.
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("UserToken",src.mUser.getUserToken());
                            jsonObject.addProperty("UserId",src.mUser.getUserId());
                            jsonObject.addProperty("Building",src.mBuildingName);
                            jsonObject.addProperty("Floor",src.mFloorName);
                            jsonObject.addProperty("Unit",src.mUnitName);
                            jsonObject.addProperty("LocationMalfunctionClassId",src.LocationMalfunctionClassId);
                            return jsonObject;
                        }
                    };
                    return new RequestArg[]{
                            new RequestArg("JsonData",new GsonBuilder().registerTypeAdapter(GetLocationImageListArg.class,serializer ).serializeNulls().disableHtmlEscaping().create().toJson(mArg))
                    };
                }
                @Override
                public String getTypeTag() {
                    // Plain text listing each result item's id, unit id, location id, name, image
                    // url and order index with their types.
                    return " UnitManageLocationImageId：long   位置图片ID\n" +
                            "     UnitInfoId:long 单位ID\n" +
                            "     MalfunctionClassId: long 所属位置ID\n" +
                            "     Name:string 位置图片名称\n" +
                            "     ImageUrl：string 图片\n" +
                            "     OrderIndex： long 排序号\n\n";
                }
                @Override
                public String getMethodDescription() {
                    // Text documenting the JsonData fields for this request, including Building,
                    // Floor, Unit and the malfunction class id rule.
                    return " 1、作用：根据单元位置获取位置图片\n" +
                            "     * <p>\n" +
                            "     * 2、参数：\n" +
                            "     * JsonData{\n" +
                            "     * MasterSecret：\n" +
                            "     * AppEstateId：\n" +
                            "     * Version：1.0.1\n" +
                            "     * DeviceInfo：\n" +
                            "     * ClientType：\n" +
                            "     * Language：\n" +
                            "     * UserToken：\n" +
                            "     * UserId：\n" +
                            "     * <p>\n" +
                            "     * Building：string   位置值\n" +
                            "     * Floor：string  楼栋值\n" +
                            "     * Unit：string  单元值\n" +
                            "     * LocationMalfunctionClassId:long 所属位置ID（当搜索全部时，此传递0）\n" +
                            "     * <p>\n" +
                            "     * }\n";
                }
                @Override
                public String getMethodName() {
                    return "GetUnitManageLocationImageByStaff";
                }
            }

             /**
              * Multi-list argument wrapping the image id given at construction.
              */
             public static class GetLocationImageMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg{
                 public GetLocationImageMultiListArg(String locationImageId) {
                     mLocationImageId = locationImageId;
                 }

                 private final String mLocationImageId;

                 public String getLocationImageId() {
                     return mLocationImageId;
                 }
            }

            /**
             * Paged requester: the superclass keeps the page and start tag, which the serializers
             * read back through getPage and getStartTag.
             */
            public static class GetMultiLocationImageList extends MultiPageRequesterV2{

                /**
                 * Always starts at page 1 with a fixed start tag; any other page or tag has to go
                 * through the public constructor.
                 */
                public static MutiPageRequester getInstance(GetLocationImageMultiListArg arg,Locale locale){
                    return new GetMultiLocationImageList("2015-08-01T00:00:00",1,arg);
                }

                /**
                 * The start tag comes first here, but the superclass constructor takes the page
                 * first, so the order is swapped when passing them on.
                 */
                public GetMultiLocationImageList(String startTag, int page, GetLocationImageMultiListArg arg) {
                    super(page,startTag);
                    this.mArg = arg;
                }

                private GetLocationImageMultiListArg mArg;

                @Override
                public RequestArg[] getHttpRequestArgs() {
                    // Both branches add CurrentServerTime from the start tag and page from getPage
                    // after the base fields, so these values are read at the moment toJson runs.
                    JsonSerializer<GetLocationImageMultiListArg> serializer =isOwnerSideEnabled()?new JsonSerializer<GetLocationImageMultiListArg>() {
                        @Override
                        public JsonElement serialize(GetLocationImageMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("CurrentServerTime",getStartTag());
                            jsonObject.addProperty("page",getPage());
                            return jsonObject;
                        }
                    }:new JsonSerializer<GetLocationImageMultiListArg>() {
                        @Override
                        public JsonElement serialize(GetLocationImageMultiListArg src, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject jsonObject =new JsonObject();
                            jsonObject.addProperty("Version","1.0.0");
                            setBaseArguments(jsonObject);
                            jsonObject.addProperty("CurrentServerTime",getStartTag());
                            jsonObject.addProperty("page",getPage());
                            return jsonObject;
                        }
                    };

                    // The serialized JSON is built but not sent; only the fixed arguments below are used.
                    new GsonBuilder().registerTypeAdapter(GetLocationImageMultiListArg.class,serializer ).serializeNulls().disableHtmlEscaping().create().toJson(mArg);

                    // Returns exactly three arguments: a merchant id, client type 2 (the same
                    // value setBaseArguments writes), and the language id for the current app
                    // language.
                    RequestArg [] requestArgs= new RequestArg[3];
                    requestArgs[0] = new RequestArg("AppMerchantId", "YOUR_APP_MERCHANT_ID");
                    requestArgs[1] = new RequestArg("ClientType", 2);
                    requestArgs[2] = new RequestArg("Language", getCurrentLanguageId());
                    return requestArgs;
                }

                @Override
                public String getTypeTag() {
                    return null;
                }
                @Override
                public String getMethodDescription() {
                    return "LocationImage多页加载";
                }
                @Override
                public String getMethodName() {
                    return "GetEstateList";
                }
            }

    /**
     * Looks up the module singleton on every call; the estate must already be set on it, or the
     * chained call fails.
     */
    @NonNull
    private static String getAppEstateId() {
        return LocationImageModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * Device info comes from SysRes, using the context held by the module.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(LocationImageModule.getInstance().getContext());
    }

    /**
     * Reads the master secret from the module's background server option on every call.
     */
    @NonNull
    private static String getMasterSecret() {
        return LocationImageModule.getInstance().getBgServerOption().getMasterSecret();
    }

    /**
     * Owner-side flag as reported by the module at call time.
     */
    private static boolean isOwnerSide(){
        return LocationImageModule.getInstance().isOwnerSide();
    }

    /**
     * Adds five fields in a fixed order with every value read at call time; calling it again on
     * the same object replaces the values, because addProperty overwrites an existing key.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        jsonObject.addProperty("ClientType", Integer.valueOf(2));
        jsonObject.addProperty("Language", getLanguageId());
    }
}

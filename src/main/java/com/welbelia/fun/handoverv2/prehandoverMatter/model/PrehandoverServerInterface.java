/*
 * Builds the request descriptors for the prehandover matter server calls, each a nested class that
 * gives the remote method name, an optional type tag text and the RequestArg array to send. Most
 * of them pack every field into one JsonData argument, assembling a JsonObject inside a custom
 * Gson serializer. The static helpers at the top stamp the shared fields into that object from the
 * HandoverV2Module and BaseAppConfiguration singletons. That module must therefore be set up
 * before any getHttpRequestArgs call. Several classes pick their method name or payload shape at
 * call time, from the owner-side flag or an edit flag on their argument.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.SubmitMatterArg;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.RequestArg;
import com.welbelia.utils.widget.multiImageView.model.MultiImageInterfaces;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * The static helpers read module-wide settings when a payload is built, not when a request object
 * is constructed. A request created before the estate, server option or locale changes therefore
 * picks up the new values when getHttpRequestArgs runs.
 */
public class PrehandoverServerInterface {

    /**
     * 是否為業主端
     */
    private static boolean isOwnerSide(){
        // Read on every call, so GetMatterDetail and SubmitMatterByStaff decide their side per
        // call rather than per instance.
        return HandoverV2Module.getInstance().isOwnerSide();
    }
    private static Integer getLanguageId() {
        // Derived from the app configuration's current locale each time, so a language switch
        // takes effect on the next payload built.
        Locale languageMode = BaseAppConfiguration.getInstance().getLanguageMode();
        return getLanguageId(languageMode) ;
    }

    private static Integer getLanguageId(Locale languageMode) {

        // Passes three candidate ids and returns the one SysRes selects for the given locale; the
        // boxed Integer goes straight into the Language property.
        return SysRes.chooseContentAccordingToLanguageMode(languageMode,
                Integer.valueOf(3),
                Integer.valueOf(2),
                Integer.valueOf(1));
    }

    @NonNull
    private static String getAppEstateId(){
        return HandoverV2Module.getInstance().getEstate().getAppEstateId();
    }
    private static String getDeviceInfoStr(){
        // Device description built from the module's context and sent as DeviceInfo in every
        // JsonData payload.
        return SysRes.getDeviceInfo(HandoverV2Module.getInstance().getContext());
    }
    @NonNull
    private static String getMasterSecret() {
        return HandoverV2Module.getInstance().getServerOption().getMasterSecret();
    }


    /**
     * Writes the five fields that every JsonData payload shares, with ClientType a fixed 2.
     * Callers add Version first and their own fields after. Gson's JsonObject keeps insertion
     * order, so Version leads in the output. A later addProperty with one of these keys would
     * replace the value, not duplicate it.
     */
    private static void setBaseArguments(JsonObject jsonObj) {
        jsonObj.addProperty("MasterSecret", PrehandoverServerInterface.getMasterSecret());
        jsonObj.addProperty("AppEstateId", PrehandoverServerInterface.getAppEstateId());
        jsonObj.addProperty("DeviceInfo", PrehandoverServerInterface.getDeviceInfoStr());
        jsonObj.addProperty("ClientType", 2);
        jsonObj.addProperty("Language", PrehandoverServerInterface.getLanguageId());
    }



    /* 獲取事項分類、位置、Type */
    public static class GetPrehandoverTagList implements HttpRequestableV2 {
        /**
         * Asks GetMalfunctionClass for the class list of kind mType. HouseFloorInfoId starts at 0
         * and changes only through setHouseFloorInfoId, which must run before getHttpRequestArgs
         * because the serializer reads the field while Gson builds the string.
         */
        String userId;
        String UserToken;
        long ClientType;
        long HouseFloorInfoId;
        private int mType;

        public GetPrehandoverTagList(String userId, String userToken, int Type) {
            this.userId = userId;
            UserToken = userToken;
            ClientType = 2;
            mType = Type;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionClass";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The serializer is registered for String and fed UserToken, so Gson hands the token
            // in as str and the whole request object is built here. The anonymous class reads
            // userId, mType and HouseFloorInfoId from the enclosing instance at that moment.
            // Example: user "u1", token "t1", type 2 and floor 5 give {"Version":"1.0.0", the base
            // fields, "UserToken":"t1","UserId":"u1","Type":2,"HouseFloorInfoId":5}.
            JsonSerializer<String> serializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String str, Type type, JsonSerializationContext jsonSerializationContext) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");

                    PrehandoverServerInterface.setBaseArguments(jsonObj);

                    jsonObj.addProperty("UserToken", str);
                    jsonObj.addProperty("UserId", userId);
                    jsonObj.addProperty("Type", mType);
                    jsonObj.addProperty("HouseFloorInfoId", HouseFloorInfoId);
                    return jsonObj;
                }
            };
            String requestDataStr = new GsonBuilder()
                    .registerTypeAdapter(String.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                   .create()
                    .toJson(UserToken);

            // The whole request travels as a single form argument named JsonData.
            RequestArg[] args = new RequestArg[1];
            args[0] = new RequestArg("JsonData", requestDataStr);
            return args;
        }


        @Override
        public String getMethodDescription() {
            // Descriptive text for the server method only; it lists Type values 1 to 4 and plays
            // no part in the payload.
            return "1、作用：獲取事項分類、位置、Type\n" +
                    "     * 2、参数：\n" +
                    "     * Type：long 1.修繕類別 2.事項位置 3.Type 4.LongItem";
        }

        /**
         * The only way to set the floor value, since the constructor leaves it at 0.
         */
        public void setHouseFloorInfoId(long houseFloorInfoId) {
            HouseFloorInfoId = houseFloorInfoId;
        }
    }


    /**
     * Fetches the remark list for one malfunction point with the same single-JsonData pattern.
     * MalfunctionPointId is the only request-specific field; it is sent as a JSON string, or as
     * null when the id is null.
     */
    public static class GetMalfunctionMatterRemarkList implements HttpRequestable {
        String userId;
        String UserToken;
        long ClientType;
        private String mMalfunctionPointId;

        public GetMalfunctionMatterRemarkList(String userId, String userToken, String MalfunctionPointId) {
            this.userId = userId;
            UserToken = userToken;
            ClientType = 2;
            mMalfunctionPointId = MalfunctionPointId;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionPointRemarkList";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> serializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String str, Type type, JsonSerializationContext jsonSerializationContext) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");

                    PrehandoverServerInterface.setBaseArguments(jsonObj);

                    jsonObj.addProperty("UserToken", str);
                    jsonObj.addProperty("UserId", userId);
                    jsonObj.addProperty("MalfunctionPointId", mMalfunctionPointId);
                    return jsonObj;
                }
            };
            String requestDataStr = new GsonBuilder()
                    .registerTypeAdapter(String.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(UserToken);

            RequestArg[] args = new RequestArg[1];
            args[0] = new RequestArg("JsonData", requestDataStr);
            return args;
        }
    }


    /**
     * Requests matter details from GetMalfunctionMatterDetails for one malfunction and class id,
     * with Version 1.0.0. The Language in the payload comes from setBaseArguments and the current
     * locale.
     */
    public static class GetMatterList implements HttpRequestable {

        public GetMatterList(String userId, String userToken, long Language, String MalfunctionId, String MalfunctionClassId) {
            this.userId = userId;
            UserToken = userToken;
            this.MalfunctionId = MalfunctionId;
            this.MalfunctionClassId = MalfunctionClassId;
            ClientType = 2;
            this.Language = Language;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionMatterDetails";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> serializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String str, Type type, JsonSerializationContext jsonSerializationContext) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");

                    PrehandoverServerInterface.setBaseArguments(jsonObj);

                    jsonObj.addProperty("UserToken", str);
                    jsonObj.addProperty("UserId", userId);
                    // Both ids are held as strings, so they go out as JSON strings such as "15",
                    // not numbers.
                    jsonObj.addProperty("MalfunctionId", MalfunctionId);
                    jsonObj.addProperty("MalfunctionClassId", MalfunctionClassId);
                    return jsonObj;
                }
            };
            String requestDataStr = new GsonBuilder()
                    .registerTypeAdapter(String.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(UserToken);

            RequestArg[] args = new RequestArg[1];
            args[0] = new RequestArg("JsonData", requestDataStr);
            return args;
        }

        String userId;
        String UserToken;
        long ClientType;
        long Language;
        private String MalfunctionId;
        private String MalfunctionClassId;
    }

    /* 獲取事項詳細：業主端與職員端調用不同的方法 */
    public static class GetMatterDetail implements HttpRequestable {

        /**
         * Builds the same payload as GetMatterList except for Version 2.0.0; the remote method
         * depends on which side the app runs as.
         */
        public GetMatterDetail(String userId, String userToken, long Language, String MalfunctionId, String MalfunctionClassId) {
            this.userId = userId;
            UserToken = userToken;
            this.MalfunctionId = MalfunctionId;
            this.MalfunctionClassId = MalfunctionClassId;
            ClientType = 2;
            this.Language = Language;
        }


        @Override
        public String getMethodName() {
            // Evaluated on each call. The owner side uses the same method name as GetMatterList,
            // the staff side uses the V2 staff method, and the payload built below is identical
            // for both.
            if (isOwnerSide()) {
                return "GetMalfunctionMatterDetails";
            } else {
                return "StaffGetMalfunctionMatterDetailsV2";
            }

        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> serializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String str, Type type, JsonSerializationContext jsonSerializationContext) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "2.0.0");

                    PrehandoverServerInterface.setBaseArguments(jsonObj);

                    jsonObj.addProperty("UserToken", str);
                    jsonObj.addProperty("UserId", userId);
                    jsonObj.addProperty("MalfunctionId", MalfunctionId);
                    jsonObj.addProperty("MalfunctionClassId", MalfunctionClassId);
                    return jsonObj;
                }
            };
            String requestDataStr = new GsonBuilder()
                    .registerTypeAdapter(String.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(UserToken);

            RequestArg[] args = new RequestArg[1];
            args[0] = new RequestArg("JsonData", requestDataStr);
            return args;
        }

        String userId;
        String UserToken;
        long ClientType;
        long Language;
        private String MalfunctionId;
        private String MalfunctionClassId;

    }


    /**
     * Unlike the JsonData requests, sends five separate form arguments and none of the base fields
     * such as MasterSecret. JsonStr passes through untouched as JsonTextAndImageStr, so the caller
     * must already have it in the server's format.
     */
    public static class SubmitTextMatter implements HttpRequestable {
        String userId;
        String UserToken;
        String JsonStr;
        long ClientType;
        long Language;

        public SubmitTextMatter(String userId, String UserToken, long Language, String JsonStr) {
            this.userId = userId;
            this.UserToken = UserToken;
            this.JsonStr = JsonStr;
            this.ClientType = 2;
            this.Language = Language;
        }


        @Override
        public String getMethodName() {
            return "SubmitTextMatter";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // These argument names are the keys the server method receives; note the lowercase
            // userId key here versus UserId in the JSON payloads.
            RequestArg[] args = new RequestArg[5];
            args[0] = new RequestArg("userId", userId);
            args[1] = new RequestArg("UserToken", UserToken);
            args[2] = new RequestArg("JsonTextAndImageStr", JsonStr);
            args[3] = new RequestArg("ClientType", ClientType);
            args[4] = new RequestArg("Language", Language);
            return args;
        }

    }


    /* 用戶上傳圖片：JsonData 及 currentFileBytes（當前文件byte[]） */
    public static class UploadMatterImage extends MultiImageInterfaces.UploadImageRequestable {
        /**
         * Uploads one image file. The parent stores the file name and bytes given to super, and
         * this class adds the JSON description.
         */
        String userId;
        String UserToken;
        long ClientType;

        public UploadMatterImage(String userId, String userToken, String fileName, byte[] fileBytes) {
            super(fileName, fileBytes);
            this.userId = userId;
            UserToken = userToken;
            ClientType = 2;
        }

        @Override
        public String getMethodName() {
            return "UserUploadFile";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> serializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String str, Type type, JsonSerializationContext jsonSerializationContext) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");

                    PrehandoverServerInterface.setBaseArguments(jsonObj);

                    jsonObj.addProperty("UserToken", str);
                    jsonObj.addProperty("UserId", userId);
                    jsonObj.addProperty("Type", 2);
                    // CurrentFileName comes from the parent's stored name, so the JSON and the
                    // byte argument below describe the same file.
                    jsonObj.addProperty("CurrentFileName", getImageFileName());
                    return jsonObj;
                }
            };
            String requestDataStr = new GsonBuilder()
                    .registerTypeAdapter(String.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(UserToken);

            // Two arguments: the JSON description and the raw bytes under currentFileBytes.
            RequestArg[] args = new RequestArg[2];
            args[0] = new RequestArg("JsonData", requestDataStr);
            args[1] = new RequestArg("currentFileBytes", getImageFileBytes());
            return args;
        }
    }


    /* 獲取事項位置（Type=2） */
    public static class GetMatterPlaceList implements HttpRequestableV2 {
        /**
         * Calls the same remote method as GetPrehandoverTagList, but with the kind fixed at 2 (the
         * matter-location kind in the description text) and the floor id held as a string.
         */
        String userId;
        String UserToken;
        long ClientType;
        long Language;
        String HouseFloorInfoId;

        public GetMatterPlaceList(String userId, String userToken, long Language, String HouseFloorInfoId) {
            this.userId = userId;
            UserToken = userToken;
            ClientType = 2;
            this.Language = Language;
            this.HouseFloorInfoId = HouseFloorInfoId;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionClass";
        }

        @Override
        public String getTypeTag() {
            // Unlike most requests here, the type tag is text describing the response fields,
            // including nested subject and issue classes that appear only for Type 9.
            return "MalfunctionClassId：long 對應ID\n" +
                    "Name：string 名稱\n" +
                    "\n" +
                    "SubjectClass 当Type=9时存在\n" +
                    "{\n" +
                    "SubjectMalfunctionClassId：long 對應ID\n" +
                    "Name：string 名稱\n" +
                    "IssueClass 当Type=9时存在\n" +
                    "{\n" +
                    "IssueMalfunctionClassId：long 對應ID\n" +
                    "Name：string 名稱\n" +
                    "}\n" +
                    "}\n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> serializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String str, Type type, JsonSerializationContext jsonSerializationContext) {
                    JsonObject jsonObj = new JsonObject();
                    jsonObj.addProperty("Version", "1.0.0");

                    PrehandoverServerInterface.setBaseArguments(jsonObj);

                    jsonObj.addProperty("UserToken", str);
                    jsonObj.addProperty("UserId", userId);
                    jsonObj.addProperty("Type", 2);
                    // HouseFloorInfoId is a String here, so it goes out as a JSON string such as
                    // "12", whereas GetPrehandoverTagList sends a number.
                    jsonObj.addProperty("HouseFloorInfoId", HouseFloorInfoId);
                    // Fixed at 0: per the description text this id is required only for Type 9,
                    // and this request always sends Type 2.
                    jsonObj.addProperty("LocationMalfunctionClassId", 0);
                    return jsonObj;
                }
            };
            String requestDataStr = new GsonBuilder()
                    .registerTypeAdapter(String.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(UserToken);

            RequestArg[] args = new RequestArg[1];
            args[0] = new RequestArg("JsonData", requestDataStr);
            return args;
        }

        @Override
        public String getMethodDescription() {
            // Descriptive text only; it documents the Type values and which extra id each one
            // requires.
            return "二十、string GetMalfunctionClass(string JsonData)\n" +
                    "\n" +
                    "1、作用：獲取事項分類、位置、Type\n" +
                    "\n" +
                    "2、参数：\n" +
                    "JsonData{\n" +
                    "Type：long  2,事項位置|3,Type|4,Long Lead Item|5,Issue|9,Work Trade（Handover）\n" +
                    "HouseFloorInfoId：long 所屬戶型，當Type=2必須\n" +
                    "LocationMalfunctionClassId：long 所屬位置，當Type=9必須\n" +
                    "\n" +
                    "}\n";
        }
    }


    /**
     * Argument object for SubmitMatterByStaff. setUser must run before the request is serialized,
     * because both serializers call mUser.getUserToken() and throw NullPointerException when no
     * user is set.
     */
    public static class SubmitMatterByStaffArg implements BaseBuzObjDataManager.ModifyBuzObjArg {

        public void setUser(UserInterface user) {
            mUser = user;
        }

        private UserInterface mUser;

        /**
         * Written out as MalfunctionClassId only by the staff-side serializer; the owner-side
         * payload leaves it out.
         */
        private String MalfunctionClassId;

        /**
         * Shape of one matter: class id, comma-separated issue ids and kind, where the inline
         * comment gives 1 for image-and-text and 2 for text.
         */
        public static class RequestMatter {
            private String MalfunctionClassId;
            private String IssueMalfunctionClassIdList;
            private String Type;//1.图文 2.文字
        }

        public SubmitMatterByStaffArg(String locationmfmclassid) {


        }
    }

    /**
     * Submits matters through SubmitMatterByStaff, wrapping a SubmitMatterByStaffArg whose user
     * must already be set.
     */
    public static class SubmitMatterByStaff implements HttpRequestableV2 {

        private SubmitMatterByStaffArg mArg;

        public SubmitMatterByStaff(SubmitMatterByStaffArg arg) {
            mArg = arg;

        }

        @Override
        public String getMethodName() {
            return "SubmitMatterByStaff";
        }

        @Override
        public String getTypeTag() {
            // Type tag text listing the result codes and the follow-up list id returned.
            return "  ResultType：long  0.失敗 1.成功 2.保存失敗，已上傳事項未被處理\n" +
                    "     MalfunctionId：long 所屬跟進清單ID\n" +
                    "\n" +
                    "";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<SubmitMatterByStaffArg> serializer = null;
            // The side is checked each time the arguments are built. The owner side sends only the
            // base fields plus token and user id, while the staff side also sends
            // MalfunctionClassId and a RequestMatterList.
            if (isOwnerSide()) {
                serializer = new JsonSerializer<SubmitMatterByStaffArg>() {
                    @Override
                    public JsonElement serialize(SubmitMatterByStaffArg arg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObj = new JsonObject();
                        jsonObj.addProperty("Version", "1.0.0");

                        PrehandoverServerInterface.setBaseArguments(jsonObj);


                        jsonObj.addProperty("UserToken", arg.mUser.getUserToken());
                        jsonObj.addProperty("UserId", arg.mUser.getUserId());
                        return jsonObj;

                    }
                };
            } else {
                serializer = new JsonSerializer<SubmitMatterByStaffArg>() {
                    @Override
                    public JsonElement serialize(SubmitMatterByStaffArg arg, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject jsonObj = new JsonObject();
                        jsonObj.addProperty("Version", "1.0.0");

                        PrehandoverServerInterface.setBaseArguments(jsonObj);


                        jsonObj.addProperty("UserToken", arg.mUser.getUserToken());
                        jsonObj.addProperty("UserId", arg.mUser.getUserId());
                        jsonObj.addProperty("MalfunctionClassId", arg.MalfunctionClassId);
                        // Sent as an empty array, since no items are added here; the server
                        // receives "RequestMatterList":[].
                        JsonArray matterArray = new JsonArray();
                        jsonObj.add("RequestMatterList", matterArray);
                        return jsonObj;

                    }
                };

            }
            String requestDataStr = null;
            // The serializer is registered for the exact class SubmitMatterByStaffArg, and Gson
            // looks up mArg's runtime class, so only an instance of that exact class goes through
            // it. A null mArg yields the text null without calling the serializer.
            requestDataStr = new GsonBuilder()
                    .registerTypeAdapter(SubmitMatterByStaffArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);

            RequestArg[] args = new RequestArg[1];
            args[0] = new RequestArg("JsonData", requestDataStr);
            return args;
        }

        @Override
        public String getMethodDescription() {
            return " 1、作用：职员端保存事項\n" +
                    "\n" +
                    "     2、参数：\n" +
                    "     MalfunctionClassId：long 位置ID \n" +
                    "     RequestMatterList\n" +
                    "     {\n" +
                    "     WorkTrayMalfunctionClassId：long 事项类别ID \n" +
                    "     IssueMalfunctionClassIdList：string 每一个以英文逗号隔开 （即对应Issue数据）\n" +
                    "     Type：long 1.圖文 2.文字\n" +
                    "     ImageUrl：string 圖片路徑\n" +
                    "     ContentStr：string 文字\n" +
                    "     NoOfDefects:int 缺陷数量\n" +
                    "     SubjectMalfunctionClassId：long Subject数据对应的ID\n" +
                    "     }\n" +
                    "     }";
        }
    }


    /* 保存事項；編輯時調用 UpdateMatter */
    public static class SubmitMatter implements HttpRequestableV2 {

        /**
         * Drives both the remote method choice, through isEdit, and every payload field, through
         * its getters.
         */
        private final SubmitMatterArg mArg;

        public SubmitMatter(SubmitMatterArg arg) {

            mArg = arg;
        }

        @Override
        public String getMethodName() {
            // isEdit false gives "SubmitMatter" for a new matter, and true gives "UpdateMatter";
            // the same JsonData payload is built in both cases.
            if (!mArg.isEdit) {
                return "SubmitMatter";
            }
            return "UpdateMatter";
        }

        @Override
        public String getTypeTag() {
            // Response description shared by both method names.
            return "3、返回值：\n" +
                    "-------------------------------------------------------------------------------------\n" +
                    "ResultType：long  0.失敗 1.成功 2.保存失敗，已上傳事項未被處理\n" +
                    "MalfunctionId：long 所屬跟進清單ID\n" +
                    "MalfunctionClassId：long 位置ID\n" +
                    "MalfunctionImageId：long 事項ID\n" +
                    "PointLocation：string 點坐標\n" +
                    "PointName：string 點名稱\n" +
                    "PointImage：string 標點后結構圖\n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<SubmitMatterArg> serializer = new JsonSerializer<SubmitMatterArg>() {

                @Override
                public JsonElement serialize(SubmitMatterArg arg, Type type, JsonSerializationContext jsonSerializationContext) {



                    JsonObject jsonObj = new JsonObject();
                    // Version 2.0.0, unlike most requests here, which send 1.0.0.
                    jsonObj.addProperty("Version", "2.0.0");

                    PrehandoverServerInterface.setBaseArguments(jsonObj);
                    jsonObj.addProperty("UserToken", arg.getUserToken());
                    jsonObj.addProperty("UserId", arg.getUserId());
                    jsonObj.addProperty("DoType", 1);

                    // Per the description text, MalfunctionId is 0 on the first submission and
                    // afterwards the id the server returned.
                    jsonObj.addProperty("MalfunctionId", arg.getMalfunctionId());
                    JsonArray images = new JsonArray();
                    // Each PrehandoverItemBean contributes only its ImageUrl. Two items with URLs
                    // a and b give [{"ImageUrl":"a"},{"ImageUrl":"b"}], and an empty list gives
                    // []. A null list throws NullPointerException in this loop.
                    for (PrehandoverItemBean item : arg.getRequestMatterList()) {

                        JsonObject object = new JsonObject();
                        object.addProperty("ImageUrl", item.getImageUrl());
                        images.add(object);
                    }
                    jsonObj.add("RequestMatterImage", images);

                    jsonObj.addProperty("MalfunctionClassId", arg.getMalfunctionClassId());


                    jsonObj.addProperty("MalfunctionImageId", arg.getMalfunctionImageId());

                    jsonObj.addProperty("PointLocation", arg.getPointLocation());

                    jsonObj.addProperty("PointName", arg.getPointName());

                    jsonObj.addProperty("PointImage", arg.getServerPointImagePathStr());
                    //上圖片後的結構圖
                    jsonObj.addProperty("WorkTrayMalfunctionClassId", arg.getWorkTrayMalfunctionClassId());

                    // The subject class id goes out under the key TypeMalfunctionClassId, which
                    // the description text calls the matter type.
                    jsonObj.addProperty("TypeMalfunctionClassId", arg.getSubjectMalfunctionClassId());

                    // Sent as one string; the description says the ids are comma separated, for
                    // example "3,7".
                    jsonObj.addProperty("IssueMalfunctionClassIdList", arg.getIssueMalfunctionClassIdList());

                    // Always 1, which the description lists as the image-and-text kind.
                    jsonObj.addProperty("Type", 1);

                    jsonObj.addProperty("ContentStr", arg.getContentStr());

                    // getLocationObj must return non-null because its getters are called without a
                    // check. The description marks Building, Floor and Unit as required for staff
                    // when MalfunctionId is 0.
                    LocationObjInter locationObj = arg.getLocationObj();


                    jsonObj.addProperty("Building", locationObj.getBuilding());

                    jsonObj.addProperty("Floor", locationObj.getFloor());

                    jsonObj.addProperty("Unit", locationObj.getUnit());

                    return jsonObj;
                }
            };
            // As in SubmitMatterByStaff, the serializer matches only the exact SubmitMatterArg
            // class, and a null mArg produces the text null.
            String requestDataStr = new GsonBuilder()
                    .registerTypeAdapter(SubmitMatterArg.class, serializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(mArg);

            RequestArg[] args = new RequestArg[1];
            args[0] = new RequestArg("JsonData", requestDataStr);
            return args;
        }

        @Override
        public String getMethodDescription() {
            // Descriptive text listing every JsonData field the server expects for SubmitMatter.
            return "八、string SubmitMatter(string JsonData)\n" +
                    "\n" +
                    "1、作用：保存事項\n" +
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
                    "MalfunctionClassId：long 位置ID\n" +
                    "RequestMatterImage\n" +
                    "{\n" +
                    "ImageUrl：string 圖片路徑\n" +
                    "}\n" +
                    "MalfunctionId：所屬跟進清單，首次提交事項為0，後續為返回值\n" +
                    "PointLocation：string 點坐標\n" +
                    "PointName：string 點名稱\n" +
                    "PointImage：string 標點后結構圖\n" +
                    "\n" +
                    "WorkTrayMalfunctionClassId：long 事项类别ID\n" +
                    "TypeMalfunctionClassId：long 事項類型\n" +
                    "IssueMalfunctionClassIdList：string 事項狀況：每一个以英文逗号隔开\n" +
                    "Type：long 1.圖文 2.文字\n" +
                    "ContentStr：string 文字\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "Building：string 座，職員並且MalfunctionId=0必須\n" +
                    "Floor：string 樓層，職員並且MalfunctionId=0必須\n" +
                    "Unit：string 單位，職員並且MalfunctionId=0必須\n" +
                    "\n" +
                    "}\n";
        }


    }

}

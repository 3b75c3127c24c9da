/*
 * Builds the request objects for a follow-up list feature: fetching place and tag classes,
 * fetching matters, their details and their remarks, submitting matters and uploading matter
 * images. Each nested class implements HttpRequestable or HttpRequestableV2 by giving a server
 * method name and an array of RequestArg values. Most of them pack every parameter into one
 * "JsonData" argument. They do this by registering a custom Gson serializer for String that
 * ignores its input and builds a JsonObject from the enclosing request's fields. Every JSON
 * payload gets common fields from addBaseArguments. Those fields come from the FulModule
 * singleton, which must be set up before any arguments are built.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.RequestArg;
import com.welbelia.utils.widget.multiImageView.model.MultiImageInterfaces;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Holds no state of its own; the static helpers at the bottom read everything they need from
 * FulModule at the moment they are called.
 */
public class FollowUpListInterface {

    /**
     * Request for the remark list of one matter; the matter id goes out under the JSON key
     * "MalfunctionImageId".
     */
    public static class GetMalfunctionMatterRemarkList implements HttpRequestable {

        String userId;
        private String mMatterId;
        String userToken;
        long clientType;

        /**
         * The client type is fixed at 2 here; the JSON payload takes its ClientType from
         * setBaseArguments instead.
         */
        public GetMalfunctionMatterRemarkList(String userId, String userToken, String matterId) {
            this.userId = userId;
            this.userToken = userToken;
            this.clientType = 2;
            mMatterId = matterId;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionMatterRemarkList";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {

            // The serializer never reads the String it is handed (word); the string only routes
            // Gson to this code, which builds the payload from the outer request's fields.
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String word, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject result = new JsonObject();
                    result.addProperty("Version", "1.0.0");
                    // Called after "Version" and before the user fields; JsonObject keeps
                    // insertion order, so the JSON keys come out in call order.
                    addBaseArguments(result);
                    result.addProperty("UserToken",userToken);

                    result.addProperty("UserId",userId);
                    // The id passed to the constructor as matterId is sent here; a null id is
                    // written as JSON null because of serializeNulls below.
                    result.addProperty("MalfunctionImageId",getMatterId(GetMalfunctionMatterRemarkList.this));

                    return result;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            // The token is passed only because its runtime type is String, which selects the
            // serializer above. If the token is null, Gson writes the literal null without calling
            // the serializer, so a non-null token is a precondition.
            String jsonStr = gson.toJson(userToken);
            RequestArg jsonArg = new RequestArg("JsonData", jsonStr);
            return new RequestArg[] {jsonArg};
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        /**
         * Static accessor that the anonymous serializer uses to read the private matter id of the
         * instance it is given.
         */
        public static String getMatterId(GetMalfunctionMatterRemarkList getMalfunctionMatterList){
            return getMalfunctionMatterList.mMatterId;
        }
    }



    /**
     * Asks the server for matter places: it calls the same GetMalfunctionClass method as
     * GetFulTagList, with Type fixed at 2.
     */
    public static class GetMatterPlaceList implements HttpRequestable {

        String userId;
        String userToken;
        long clientType;
        long language;

        public GetMatterPlaceList(String userId, String userToken, long language) {
            this.userId = userId;
            this.userToken = userToken;
            this.clientType = 2;
            this.language = language;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String word, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject result = new JsonObject();
                    result.addProperty("Version", "1.0.0");
                    addBaseArguments(result);
                    result.addProperty("UserToken",userToken);

                    result.addProperty("UserId",userId);
                    // Fixed Type value; GetFulTagList(userId, token, 2) would produce the same
                    // JSON payload.
                    result.addProperty("Type", 2);
                    return result;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            String jsonStr = gson.toJson(userToken);
            RequestArg jsonArg = new RequestArg("JsonData", jsonStr);
            return new RequestArg[] {jsonArg};
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            // The server method name differs from the class name; this method is shared with
            // GetFulTagList.
            return "GetMalfunctionClass";
        }
    }



    /**
     * Submits a text matter as five separate form arguments instead of one JsonData object, and
     * adds none of the base arguments.
     */
    public static class SubmitTextMatter implements HttpRequestable {
        String userId;
        String userToken;
        String jsonTextAndImage;
        long clientType;
        long language;

        public SubmitTextMatter(String userId, String userToken, long language, String jsonTextAndImage) {
            this.userId = userId;
            this.userToken = userToken;
            this.jsonTextAndImage = jsonTextAndImage;
            this.clientType = 2;
            this.language = language;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Each argument maps to one server parameter. Unlike the JSON requests, Language comes
            // from the constructor argument and ClientType from the field, not from FulModule.
            return new RequestArg[]
                    {
                        new RequestArg("userId", userId),
                        new RequestArg("UserToken", userToken),
                        new RequestArg("JsonTextAndImageStr", jsonTextAndImage),
                        new RequestArg("ClientType", clientType),
                        new RequestArg("Language", language),
                    };
        }

        @Override
        public String getTypeTag() {
            return null;
        }
        @Override
        public String getMethodName() {
            return "SubmitTextMatter";
        }
    }

    /**
     * Saves a follow-up list's matters in one request: a header with place and unit data, plus one
     * JSON object per FulItem in the given FulMatter.
     */
    public static class SubmitMatter implements HttpRequestableV2 {
        String userId;
        String userToken;
        String malfunctionClassId;
        String remark;
        FulMatter matter;
        private String MalfunctionId;
        long clientType;
        private String Building;
        private String Floor;
        private String Unit;
        long language;
        String pointName;

        /**
         * malfunctionClassId is the place id. malfunctionId names the follow-up list the matters
         * join: 0 on the first submit, then the id the server returns. The description text also
         * requires building, floor and unit when the client is staff and malfunctionId is 0.
         */
        public SubmitMatter(String userId,
                            String userToken, long language,
                            String remark, String malfunctionClassId,
                            String pointName, FulMatter matter,
                            String malfunctionId, String building,
                            String floor, String unit) {
            this.userId = userId;
            this.userToken = userToken;
            this.remark = remark;
            this.malfunctionClassId = malfunctionClassId;
            this.pointName = pointName;
            this.matter = matter;
            this.MalfunctionId = malfunctionId;
            this.Building = building;
            this.Floor = floor;
            this.Unit = unit;
            this.clientType = 2;
            this.language = language;
        }

        /**
         * Returns a readable description of the JsonData fields this server method expects,
         * written as text rather than used to build the request.
         */
        @Override
        public String getMethodDescription() {
            return
                    "八、string SubmitMatter (string JsonData)\n\n"+
                            "1、作用：保存事項\n\n"+
                            "2、参数：\n"+
                            "JsonData{\n"+
                            "MasterSecret：\n"+
                            "AppEstateId：\n"+
                            "Version：\n"+
                            "DeviceInfo：\n"+
                            "ClientType：\n"+
                            "Language：\n"+
                            "UserToken：\n"+
                            "UserId：\n"+

                            "MalfunctionClassId：long 位置ID\n"+
                            "RequestMatterList\n{\n"+
                            "WorkTrayMalfunctionClassId：long 事项类别ID\n"+
                            "TypeMalfunctionClassId：long 事項類型\n"+
                            "IssueMalfunctionClassIdList：string 事項狀況：每一个以英文逗号隔开\n"+
                            "Type：long 1.圖文 2.文字\n"+
                            "ImageUrl：string 圖片路徑\n"+
                            "ContentStr：string 文字\n"+
                            "NoOfDefects:int 缺陷数量，【默认传递0】\n"+
                            "SubjectMalfunctionClassId：long Subject数据对应的ID ，【默认传递0】\n"+
                            "UnitManageLocationImageId：long 位置图片ID【默认传递0】\n\n"+
                            "}\n"+
                            "MalfunctionId：所屬跟進清單，首次提交事項為0，後續為返回值\n"+
                            "PointLocation：string 點坐標\n"+
                            "PointName：string 點名稱\n"+
                            "PointImage：string 標點后結構圖\n\n\n"+
                            "Building：string 座，職員並且MalfunctionId=0必須\n"+
                            "Floor：string 樓層，職員並且MalfunctionId=0必須\n"+
                            "Unit：string 單位，職員並且MalfunctionId=0必須\n\n"+
                            "}\n";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String word, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject result = new JsonObject();
                    // This payload uses version "2.0.1"; all the other JSON requests in this
                    // document send "1.0.0".
                    result.addProperty("Version","2.0.1");
                    addBaseArguments(result);

                    result.addProperty("UserToken",userToken);

                    result.addProperty("UserId",userId);
                    // The place id is sent as the string given to the constructor, not converted
                    // to a number.
                    result.addProperty("MalfunctionClassId",malfunctionClassId);

                    JsonArray  requestMatterList = new JsonArray();
                    // One JSON object per item, in list order. An empty list sends an empty
                    // RequestMatterList array, and a null FulMatter would throw here when the
                    // request arguments are built.
                    for(FulItem item: matter.getMatterList()){
                        JsonObject requestMatterJsonObject = new JsonObject();
                        // Every item must have a selected work tray; a null selection throws a
                        // NullPointerException while serializing.
                        requestMatterJsonObject.addProperty("WorkTrayMalfunctionClassId", item.getSelectedWorkTrayBean().getWorkTrayId());
                        requestMatterJsonObject.addProperty("TypeMalfunctionClassId", item.getSelectedIssueMalfunctionClassIdList());
                        requestMatterJsonObject.addProperty("IssueMalfunctionClassIdList", item.getSelectedIssueMalfunctionClassIdList());
                        requestMatterJsonObject.addProperty("Type", item.getItemType());
                        requestMatterJsonObject.addProperty("ImageUrl", item.getImageUrl());
                        requestMatterJsonObject.addProperty("ContentStr", item.getContentStr());
                        // NoOfDefects, SubjectMalfunctionClassId and UnitManageLocationImageId are
                        // always sent as 0, which the method description gives as their default.
                        requestMatterJsonObject.addProperty("NoOfDefects", 0);
                        requestMatterJsonObject.addProperty("SubjectMalfunctionClassId", 0);
                        requestMatterJsonObject.addProperty("UnitManageLocationImageId", 0);

                        requestMatterList.add(requestMatterJsonObject);
                    }
                    result.add("RequestMatterList", requestMatterList);
                    // The header fields come after the matter array; a null id, building, floor or
                    // unit is written as JSON null.
                    result.addProperty("MalfunctionId",getMalfunctionId(SubmitMatter.this));
                    result.addProperty("Building",getBuilding(SubmitMatter.this));
                    result.addProperty("Floor",getFloor(SubmitMatter.this));
                    result.addProperty("Unit",getUnit(SubmitMatter.this));

                    return result;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            String jsonStr = gson.toJson(userToken);
            RequestArg jsonArg = new RequestArg("JsonData", jsonStr);
            return new RequestArg[] {jsonArg};
        }

        /**
         * Static accessors give the anonymous serializer read access to the private header fields
         * of a given SubmitMatter.
         */
        public static String getMalfunctionId(SubmitMatter submitMatter){
            return submitMatter.MalfunctionId;
        }

        public static String getBuilding(SubmitMatter submitMatter){
            return submitMatter.Building;
        }

        public static String getFloor(SubmitMatter submitMatter){
            return submitMatter.Floor;
        }

        public static String getUnit(SubmitMatter submitMatter){
            return submitMatter.Unit;
        }

        /**
         * Returns a readable description of the response: status code and message, a result type
         * and the follow-up list id.
         */
        @Override
        public String getTypeTag() {
            return "3、返回值：\n"+
                    "StateCode：int, 状态码\n"+
                    "StateMsg：string 状态信息\n"+
                    "-------------------------------------------------------------------------------------\n"+
                    "ResultType：long  0.失敗 1.成功 2.保存失敗，已上傳事項未被處理\n"+
                    "MalfunctionId：long 所屬跟進清單ID\n";
        }

        @Override
        public String getMethodName() {
            return "SubmitMatter";
        }
    }

    /**
     * Uploads one image, taking its file name and bytes from the UploadImageRequestable base
     * class. The request shape depends on whether the app runs on the owner side or the staff
     * side.
     */
    public static class UploadMatterImage extends MultiImageInterfaces.UploadImageRequestable implements HttpRequestableV2 {

        UserInterface user;
        long clientType;

        /**
         * The user supplies the token and id at the time the arguments are built, not at
         * construction time.
         */
        public UploadMatterImage(UserInterface user, String imageFileName, byte[] imageBytes) {
            super(imageFileName, imageBytes);
            this.user = user;
            this.clientType = 2;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The side is read from FulModule each time this is called. getMethodName reads it on
            // its own, so the two agree only if the mode does not change between those calls.
            if(checkOwnerSide())
                {
                    JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                        @Override
                        public JsonElement serialize(String word, Type typeOfSrc, JsonSerializationContext context) {
                            JsonObject result = new JsonObject();
                            result.addProperty("Version","1.0.0");
                            addBaseArguments(result);
                            result.addProperty("UserToken", user.getUserToken());
                            result.addProperty("UserId", user.getUserId());
                            // Owner-side uploads send Type 2; the description lists 1 and 2 as the
                            // two upload categories.
                            result.addProperty("Type", 2);
                            result.addProperty("CurrentFileName", getImageFileName());
                            return result;
                        }
                    };
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(String.class, jsonSerializer)
                            .serializeNulls()
                            .disableHtmlEscaping()
                            .create();
                    // The empty string only selects the String serializer; its value is ignored,
                    // just as the token is in the other requests.
                    String jsonStr = gson.toJson("");

                    RequestArg jsonArg = new RequestArg("JsonData", jsonStr);
                    // The raw image bytes travel as a second argument next to JsonData; they are
                    // not embedded in the JSON.
                    RequestArg currentFileBytes = new RequestArg("currentFileBytes", getImageFileBytes());

                    return new RequestArg[]{jsonArg, currentFileBytes};
            }else
            {
                JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                    @Override
                    public JsonElement serialize(String word, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject result = new JsonObject();
                        result.addProperty("Version","1.0.0");
                        addBaseArguments(result);
                        result.addProperty("UserToken", user.getUserToken());
                        result.addProperty("UserId", user.getUserId());
                        result.addProperty("CurrentFileName", getImageFileName());
                        // Staff uploads send fixed "N/A" values for building, floor and unit.
                        // FormType is added as the string "7", so it appears quoted in the JSON.
                        result.addProperty("Building", "N/A");
                        result.addProperty("Floor", "N/A");
                        result.addProperty("Unit", "N/A");
                        result.addProperty("FormType", "7");
                        return result;
                    }
                };
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(String.class, jsonSerializer)
                        .serializeNulls()
                        .disableHtmlEscaping()
                        .create();
                String jsonStr = gson.toJson("");

                RequestArg jsonArg = new RequestArg("JsonData", jsonStr);
                RequestArg currentFileBytes = new RequestArg("currentFileBytes", getImageFileBytes());

                return new RequestArg[]{jsonArg, currentFileBytes};
            }

        }

        /**
         * Picks the server method from the same owner-side flag that chooses the payload shape.
         */
        @Override
        public String getMethodName() {
            if(checkOwnerSide())
                return "UserUploadFile";
            else
                return "StaffUploadFile";
        }

        /**
         * Returns the field description that matches the current side, in the same way as
         * getMethodName.
         */
        @Override
        public String getMethodDescription() {
            if(checkOwnerSide())
            {
                return "\n"+
                        "     UserToken：\n"+
                        "     UserId：\n"+
                        "     Type：long 1.其他文件上傳 2.修繕文件上傳\n"+
                        "     CurrentFileName：string文件名带后缀名，如1.jpg\n"+
                        "     }\n"+
                        "     currentFileBytes：文件流";
            }else
            {
                return "\n"+
                        "     \n"+
                        "UserToken：\n"+
                        "UserId：\n"+
                        "CurrentFileName：string文件名带后缀名\n"+
                        "Building：string 座，默認N/A\n"+
                        "Floor：string 樓層，默認N/A\n"+
                        "Unit：string 單位，默認N/A\n"+
                        "FormType：long 1.移交表格-住宅單位 2.移交項目核對表 3.單位裝置及設備核對表 4.交樓及物業管理服務問卷調查 5.移交表格-車位 6.住戶證登記表 7.上傳圖片\n"+
                        " }\n"+
                        "currentFileBytes：文件流\n";
            }
        }

        /**
         * Describes the response, whose only listed field is the uploaded file's URL.
         */
        @Override
        public String getTypeTag() {
            checkOwnerSide();
            return "\n"
                    +"     FileUrl：string 文件路徑";
        }
    }

    /**
     * Fetches the matters of one follow-up list, identified by MalfunctionId and
     * MalfunctionClassId. It always calls the owner-side details method, whatever side the app
     * runs on.
     */
    public static class GetMatterList implements HttpRequestable {

        String userId;
        String userToken;
        long clientType;
        long language;
        private String MalfunctionId;
        private String MalfunctionClassId;

        public GetMatterList(String userId, String userToken, long language,
                             String MalfunctionId,
                             String MalfunctionClassId) {
            this.userId = userId;
            this.userToken = userToken;
            this.MalfunctionId = MalfunctionId;
            this.MalfunctionClassId = MalfunctionClassId;
            this.clientType = 2;
            this.language = language;
        }

        /**
         * Static accessors read the private ids for the anonymous serializer.
         */
        public static String getMalfunctionId(GetMatterList getMatterDetail){
            return getMatterDetail.MalfunctionId;
        }

        public static String getMalfunctionClassId(GetMatterList getMatterDetail){
            return getMatterDetail.MalfunctionClassId;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionMatterDetails";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String word, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject result = new JsonObject();
                    result.addProperty("Version","1.0.0");
                    addBaseArguments(result);

                    result.addProperty("UserToken", userToken);
                    result.addProperty("UserId", userId);
                    result.addProperty("MalfunctionId", getMalfunctionId(GetMatterList.this));
                    result.addProperty("MalfunctionClassId", getMalfunctionClassId(GetMatterList.this));
                    return result;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            String jsonStr = gson.toJson(userToken);
            RequestArg jsonArg = new RequestArg("JsonData", jsonStr);
            return new RequestArg[] {jsonArg};
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Same payload as GetMatterList, but the server method switches between the owner and staff
     * versions.
     */
    public static class GetMatterDetail implements HttpRequestable {

        String userId;
        String userToken;
        long clientType;
        long language;
        private String MalfunctionId;
        private String MalfunctionClassId;

        public GetMatterDetail(String userId, String userToken, long language,
                               String MalfunctionId,
                               String MalfunctionClassId) {
            this.userId = userId;
            this.userToken = userToken;
            this.MalfunctionId = MalfunctionId;
            this.MalfunctionClassId = MalfunctionClassId;
            this.clientType = 2;
            this.language = language;
        }

        public static String getMalfunctionId(GetMatterDetail getMatterDetail){
            return getMatterDetail.MalfunctionId;
        }

        public static String getMalfunctionClassId(GetMatterDetail getMatterDetail){
            return getMatterDetail.MalfunctionClassId;
        }

        @Override
        public String getMethodName() {
            // The side is read when the name is requested, so one instance can target different
            // methods if the mode changes.
            if(checkOwnerSide())
                return "GetMalfunctionMatterDetails";
            else
                return "StaffGetMalfunctionMatterDetails";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String word, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject result = new JsonObject();
                    result.addProperty("Version","1.0.0");
                    addBaseArguments(result);

                    result.addProperty("UserToken", userToken);
                    result.addProperty("UserId", userId);
                    result.addProperty("MalfunctionId", getMalfunctionId(GetMatterDetail.this));
                    result.addProperty("MalfunctionClassId", getMalfunctionClassId(GetMatterDetail.this));
                    return result;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            String jsonStr = gson.toJson(userToken);
            RequestArg jsonArg = new RequestArg("JsonData", jsonStr);
            return new RequestArg[] {jsonArg};
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }

    /**
     * Fetches classification tags of a caller-chosen Type; the description lists 1 to 4, and
     * GetMatterPlaceList fixes it at 2.
     */
    public static class GetFulTagList implements HttpRequestableV2 {

        String userId;
        String userToken;
        long clientType;
        private int mType;

        /**
         * The type is stored as an int and sent as a JSON number without any range check.
         */
        public GetFulTagList(String userId, String userToken, int type) {
            this.userId = userId;
            this.userToken = userToken;
            this.clientType = 2;
            mType = type;
        }

        @Override
        public String getMethodDescription() {
            return "1、作用：獲取事項分類、位置、Type\n" +
                    "     * 2、参数：\n" +
                    "     * Type：long 1.修繕類別 2.事項位置 3.Type 4.LongItem";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionClass";
        }

        /**
         * Static accessor the serializer uses to read the private type.
         */
        public static int getType(GetFulTagList getFulTagList){
            return getFulTagList.mType;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonSerializer<String> jsonSerializer = new JsonSerializer<String>() {
                @Override
                public JsonElement serialize(String word, Type typeOfSrc, JsonSerializationContext context) {
                    JsonObject result = new JsonObject();
                    result.addProperty("Version","1.0.0");
                    addBaseArguments(result);
                    result.addProperty("UserToken", userToken);
                    result.addProperty("UserId", userId);

                    result.addProperty("Type", getType(GetFulTagList.this));
                    return result;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, jsonSerializer)
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();

            String jsonStr = gson.toJson(userToken);
            RequestArg jsonArg = new RequestArg("JsonData", jsonStr);
            return new RequestArg[] {jsonArg};
        }
    }

    /**
     * Public entry point that adds the shared fields to a payload; every JSON request above calls
     * it right after adding "Version".
     */
    public static void addBaseArguments(JsonObject jsonObject) {
        setBaseArguments(jsonObject);
    }

    /**
     * Writes the secret, estate id, device info, client type and language. Each value comes from
     * FulModule, so a missing estate or server option fails here.
     */
    private static void setBaseArguments(JsonObject jsonObject) {
        jsonObject.addProperty("MasterSecret", getMasterSecret());
        jsonObject.addProperty("AppEstateId", getAppEstateId());
        jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
        // ClientType is written as the constant 2, independent of any request's clientType field.
        jsonObject.addProperty("ClientType", 2);
        jsonObject.addProperty("Language", getLanguageId());
    }

    /**
     * Uses the language mode currently set in FulModule, so a request built after a language
     * change sends the new id.
     */
    private static Integer getLanguageId() {
        return getLanguageId(FulModule.getInstance().getLanguageMode());
    }

    /**
     * SysRes.chooseContentAccordingToLanguageMode picks one of the three Integer ids for the given
     * locale.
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
     * Reads the estate id from the module's current estate each time it is called; it is never
     * cached.
     */
    @NonNull
    private static String getAppEstateId() {
        return FulModule.getInstance().getEstate().getAppEstateId();
    }

    /**
     * The device info string is produced by SysRes from the module's Context.
     */
    private static String getDeviceInfoStr() {
        return SysRes.getDeviceInfo(FulModule.getInstance().getContext());
    }

    /**
     * Reads the master secret from the module's server options when each payload is built.
     */
    @NonNull
    private static String getMasterSecret() {
        return FulModule.getInstance().getServerOption().getMasterSecret();
    }

    /**
     * Delegates to FulModule; it is evaluated on every call and never stored.
     */
    private static boolean isOwnerSide() {
        return FulModule.getInstance().isOwnerSide();
    }

    /**
     * Public wrapper that the nested request classes use to choose between the owner and staff
     * methods and payloads.
     */
    public static boolean checkOwnerSide(){
        return isOwnerSide();
    }
}

/*
 * Builds two request descriptions the data manager sends to the office entry service.
 * GetMalfunctionDetail wraps its fields with the module's MasterSecret, Version and ClientType
 * into one JSON string under "JsonData". ClerkUserDo sends its three values as separate plain
 * arguments with no module fields. Each tags itself with its simple class name.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.JsonObject;

/**
 * Requests of the office entry (the clerk's malfunction service) that OfficeEntryDataManager
 * sends: the same web methods and arguments as the malfunction module's async tasks
 * (GetMalfunctionDetail, ClerkUserDo).
 */
public class OfficeEntryInterface {

    /**
     * One malfunction's detail (GetMalfunctionDetailVJ, arguments as one JSON string).
     */
    public static class GetMalfunctionDetail implements HttpRequestable {
        /**
         * The language is an int mode and is written to the JSON as a number.
         */
        private final int mLanguageMode;
        private final String mUserId;
        /**
         * The malfunction id is kept as a String, so it goes into the JSON as a string value, e.g.
         * "MalfunctionId":"42".
         */
        private final String mMalfunctionId;
        private final String mUserToken;

        public GetMalfunctionDetail(int languageMode, String userId, String malfunctionId, String userToken) {
            mLanguageMode = languageMode;
            mUserId = userId;
            mMalfunctionId = malfunctionId;
            mUserToken = userToken;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionDetailVJ";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Unlike GetOtherInfo, the language comes from the constructor rather than from
            // MalfunctionModule at call time.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("MasterSecret", MalfunctionModule.MasterSecret);
            jsonObject.addProperty("Version", MalfunctionModule.Version);
            jsonObject.addProperty("ClientType", MalfunctionModule.ClientType);
            jsonObject.addProperty("Language", mLanguageMode);
            jsonObject.addProperty("UserId", mUserId);
            jsonObject.addProperty("UserToken", mUserToken);
            jsonObject.addProperty("MalfunctionId", mMalfunctionId);
            return new RequestArg[]{new RequestArg("JsonData", jsonObject.toString())};
        }

        @Override
        public String getTypeTag() {
            // Two classes named GetMalfunctionDetail exist in different packages, and both return
            // the same tag, "GetMalfunctionDetail".
            return GetMalfunctionDetail.class.getSimpleName();
        }
    }

    /**
     * The clerk starts work on a malfunction (ClerkUserDo; the reply is the result type number).
     */
    public static class ClerkUserDo implements HttpRequestable {
        private final String mUserId;
        private final String mMalfunctionId;
        private final String mUserToken;

        public ClerkUserDo(String userId, String malfunctionId, String userToken) {
            mUserId = userId;
            mMalfunctionId = malfunctionId;
            mUserToken = userToken;
        }

        @Override
        public String getMethodName() {
            return "ClerkUserDo";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // The three arguments are sent as separate named values, not wrapped in JsonData.
            // Their key names mix lower and upper case first letters, so the keys must stay
            // exactly as written.
            return new RequestArg[]{
                    new RequestArg("userId", mUserId),
                    new RequestArg("malfunctionId", mMalfunctionId),
                    new RequestArg("UserToken", mUserToken)
            };
        }

        @Override
        public String getTypeTag() {
            // The tag is "ClerkUserDo".
            return ClerkUserDo.class.getSimpleName();
        }
    }
}

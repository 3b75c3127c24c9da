/*
 * Builds two request descriptions for the office entry service, each as an HttpRequestable. Each
 * names its web method, packs its arguments into one JSON string under the single argument
 * "JsonData", and tags itself with its simple class name. Both start the JSON with the module's
 * MasterSecret, Version and ClientType.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.model;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.JsonObject;

/**
 * Requests FinishV2DataManager sends to the office entry service: other information by type
 * (GetOtherInfo, as the hongkong modules send it) and a malfunction's detail
 * (GetMalfunctionDetailVJ, as the malfunction module's async task sends it).
 */
public class OfficeEntryServerInterface {

    /**
     * Asks for other information of one numeric type. The language comes from MalfunctionModule
     * when the arguments are built, not when the request is created.
     */
    public static class GetOtherInfo implements HttpRequestable {
        private final int mType;

        public GetOtherInfo(int type) {
            mType = type;
        }

        @Override
        public String getMethodName() {
            return "GetOtherInfo";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Property order follows the calls below, and the whole object becomes one string
            // argument, e.g. type 3 gives a JsonData with "Type":3 after the common fields.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("MasterSecret", MalfunctionModule.MasterSecret);
            jsonObject.addProperty("Version", MalfunctionModule.Version);
            jsonObject.addProperty("ClientType", MalfunctionModule.ClientType);
            // The server language id is read at each call, so a language switch between creating
            // and sending the request takes effect.
            jsonObject.addProperty("Language", MalfunctionModule.getLanguageId4server());
            jsonObject.addProperty("Type", mType);
            return new RequestArg[]{new RequestArg("JsonData", jsonObject.toString())};
        }

        @Override
        public String getTypeTag() {
            // The tag is "GetOtherInfo", distinct from GetMalfunctionDetail's tag.
            return GetOtherInfo.class.getSimpleName();
        }
    }

    /**
     * Asks for one malfunction's detail through GetMalfunctionDetailVJ. Unlike GetOtherInfo, the
     * caller passes the language, user id and token in, and the class stores them unchanged.
     */
    public static class GetMalfunctionDetail implements HttpRequestable {
        private final int mMalfunctionId;
        private final String mMemberId;
        private final String mLang;
        private final String mToken;

        public GetMalfunctionDetail(int malfunctionId, String memberId, String lang, String token) {
            mMalfunctionId = malfunctionId;
            mMemberId = memberId;
            mLang = lang;
            mToken = token;
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionDetailVJ";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("MasterSecret", MalfunctionModule.MasterSecret);
            jsonObject.addProperty("Version", MalfunctionModule.Version);
            jsonObject.addProperty("ClientType", MalfunctionModule.ClientType);
            // The language is the string given to the constructor, not the module's server
            // language id.
            jsonObject.addProperty("Language", mLang);
            jsonObject.addProperty("UserId", mMemberId);
            jsonObject.addProperty("UserToken", mToken);
            // The id is an int here, so it goes into the JSON as a number.
            jsonObject.addProperty("MalfunctionId", mMalfunctionId);
            return new RequestArg[]{new RequestArg("JsonData", jsonObject.toString())};
        }

        @Override
        public String getTypeTag() {
            return GetMalfunctionDetail.class.getSimpleName();
        }
    }
}

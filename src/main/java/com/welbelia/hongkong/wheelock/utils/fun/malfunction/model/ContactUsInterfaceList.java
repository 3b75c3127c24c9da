/*
 * Request descriptors for two HTTP calls. Each implements HttpRequestable by giving a method name,
 * an ordered array of named arguments and its simple class name as type tag. The constructors are
 * private, so instances come only from the static getInstance factories.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model;

import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;

public class ContactUsInterfaceList {
    public static class GetNCHouseList implements HttpRequestable{
        /**
         * The two-argument overload sets the keyword to an empty string, so the "Keyword" argument
         * is still sent.
         */
        public static GetNCHouseList getInstance(String abc, String token) {
            GetNCHouseList getNCHouseList = new GetNCHouseList(abc,"", token);
            return getNCHouseList;
        }
        public static GetNCHouseList getInstance(String abb, String token, String keyword) {
            GetNCHouseList getNCHouseList = new GetNCHouseList(abb,keyword, token);
            return getNCHouseList;
        }
        private String  userId ;

        private String KeyWord;
        private String UserToken;
        /**
         * The constructor takes (id, keyword, token) while the three-argument factory takes (id,
         * token, keyword); the factories reorder the values, so a new caller must follow the
         * factory order.
         */
        private GetNCHouseList(String abc,String keyword, String token) {
            userId = abc;
            KeyWord = keyword;
            UserToken = token;
        }

        @Override
        public String getMethodName() {
            return "GetNCHouseList";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Argument names are sent exactly as written, including the casing of "userId" and
            // "Keyword", in this fixed order.
            return new RequestArg[]{
                    new RequestArg("userId", userId),
                    new RequestArg("Keyword", KeyWord),
                    new RequestArg("UserToken", UserToken)
            };
        }

        @Override
        public String getTypeTag() {
            // The tag is the simple class name, which here matches the method name string.
            return GetNCHouseList.class.getSimpleName();
        }
    }

    public static class GetUserNCHouseList  implements HttpRequestable {
        private String  UserName ;

        private String UserToken;
        /**
         * The first parameter is stored and sent as UserName, whatever the caller calls it.
         */
        private GetUserNCHouseList(String keyword, String token) {
            UserName = keyword;
            UserToken = token;
        }

        public static GetUserNCHouseList getInstance(String abc, String token) {
            GetUserNCHouseList getNCHouseList = new GetUserNCHouseList(abc, token);
            return getNCHouseList;
        }
        @Override
        public String getMethodName() {
            return "GetUserNCHouseList";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("UserName", UserName),
                    new RequestArg("UserToken", UserToken)
            };
        }

        @Override
        public String getTypeTag() {
            return GetUserNCHouseList.class.getSimpleName();
        }
    }

}

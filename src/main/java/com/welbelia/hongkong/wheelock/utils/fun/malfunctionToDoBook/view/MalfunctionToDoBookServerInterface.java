/*
 * Describes the server requests of the malfunction to-do book feature as small request objects.
 * Each class holds one id, sends it as the single AppMerchantId argument, names GetEstateList as
 * its method and returns a null type tag. GetMultiMalfunctionToDoBookList adds paging by extending
 * MutiPageRequester.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view;

import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;

public class MalfunctionToDoBookServerInterface {


    public static class GetMalfunctionToDoBookList implements HttpRequestable {

        private String MalfunctionToDoBookId;


        public GetMalfunctionToDoBookList(String MalfunctionToDoBookId) {
            this.MalfunctionToDoBookId = MalfunctionToDoBookId;
        }


        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // A fresh array is built on each call, holding one argument whose value is the id
            // given to the constructor.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId",MalfunctionToDoBookId)
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

    }



    /**
     * Paged variant: the page index and start time go to MutiPageRequester, while the id stays
     * here for the request arguments.
     */
    public static class GetMultiMalfunctionToDoBookList extends MutiPageRequester {

        private String MalfunctionToDoBookId;


        public GetMultiMalfunctionToDoBookList(String StartTime, int pageindex, String MalfunctionToDoBookId) {
            // The superclass takes the page index first and the start time second, the reverse of
            // this constructor's parameter order.
            super(pageindex, StartTime);
            this.MalfunctionToDoBookId = MalfunctionToDoBookId;
        }

        /**
         * Builds the request for the first page, index 1, with a fixed start-time string, so
         * callers only supply the id.
         */
        public static GetMultiMalfunctionToDoBookList getInstance(String MalfunctionToDoBookId){
            return new GetMultiMalfunctionToDoBookList("2015-08-01T00:00:00",1,MalfunctionToDoBookId);
        }


        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId",MalfunctionToDoBookId)
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }

    }



    public static class GetMalfunctionToDoBookDetail implements HttpRequestable {

        private String MalfunctionToDoBookId;


        public GetMalfunctionToDoBookDetail(String MalfunctionToDoBookId) {
            this.MalfunctionToDoBookId = MalfunctionToDoBookId;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId",MalfunctionToDoBookId)
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }



    /**
     * Same method name and single argument as the classes above; the class name starts with a
     * lower-case letter, so references must use it exactly as written.
     */
    public static class uploadMalfunctionToDoBook implements HttpRequestable {

        private String MalfunctionToDoBookId;


        public uploadMalfunctionToDoBook(String MalfunctionToDoBookId) {
            this.MalfunctionToDoBookId = MalfunctionToDoBookId;
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId",MalfunctionToDoBookId)
            };
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }



}

/*
 * Request descriptions for the life-necessities service. Each one implements HttpRequestable by
 * returning its argument names and values, the remote method name, and a type tag equal to its
 * class's simple name. They only store constructor input and do nothing else. A caller hands one
 * to the shared request builder, which uses the method name and arguments to make the call.
 */
package com.welbelia.Module.HkProject.serverRequestUtils;

import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;

public class HkLifeNecessitiesRequesterList {

    public static class GetNecessity implements HttpRequestable {

        /**
         * Computed once from the class name, so renaming the class also changes the tag that
         * identifies this request.
         */
        private final static String REQUEST_TAG = GetNecessity.class.getSimpleName();

        /**
         * The id of the necessity class whose items are requested; it is sent unchanged.
         */
        private long mNecessityClassId;

        public GetNecessity(long mNecessityClassId) {
            this.mNecessityClassId = mNecessityClassId;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Argument keys must match the server exactly; this one starts lower-case, while the
            // others in this file start upper-case.
            return new RequestArg[]{
                    new RequestArg("necessityClassId", mNecessityClassId)
            };
        }

        @Override
        public String getMethodName() {
            return "GetNecessity";
        }

        @Override
        public String getTypeTag() {
            return REQUEST_TAG;
        }
    }

    public static class GetNecessityClassList implements HttpRequestable {
        private final static String REQUEST_TAG = GetNecessityClassList.class.getSimpleName();

        private String mEstate;

        /**
         * The estate string is stored as given; null is not rejected and would be sent as the
         * Estate value.
         */
        public GetNecessityClassList(String estate) {
            mEstate = estate;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("Estate", mEstate)
            };
        }

        @Override
        public String getMethodName() {
            return "GetNecessityClassList";
        }

        @Override
        public String getTypeTag() {
            return REQUEST_TAG;
        }
    }

    public static class GetNecessityByNecessityId implements HttpRequestable {

        private final static String REQUEST_TAG = GetNecessityByNecessityId.class.getSimpleName();

        private long mNecessityId;

        public GetNecessityByNecessityId(long necessityId) {
            mNecessityId = necessityId;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Builds a fresh array on every call, so the id sent is whatever the field holds at
            // that moment.
            return new RequestArg[]{
                    new RequestArg("NecessityId", mNecessityId)
            };
        }

        @Override
        public String getMethodName() {
            return "GetNecessityByNecessityId";
        }


        @Override
        public String getTypeTag() {
            return REQUEST_TAG;
        }
    }


}

/*
 * Describes four LocationImage server calls as objects that the request layer reads through
 * HttpRequestableV2 or MultiPageRequesterV2. Each one stores an id from its constructor and hands
 * it back from getHttpRequestArgs, alongside a fixed method name, a null type tag and a fixed
 * description. The paged list call also passes its page size and request time up to
 * MultiPageRequesterV2, which owns the paging. No class keeps any other state, so an instance can
 * be built and read in any order.
 */
package com.welbelia.basic.fun.locationImage.view;

import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MultiPageRequesterV2;
import com.welbelia.utils.serverrequest.RequestArg;

/**
 * Request descriptors for LocationImage server calls. Each one sends its id as the single
 * "AppMerchantId" argument. The three reads differ only in getMethodDescription; method name,
 * arguments and type tag are the same in all of them. The upload calls its own method.
 */
public class LocationImageServerInterface {

    public static class GetLocationImageList implements HttpRequestableV2{
        private String LocationImageId;

        /**
         * The parameter is named UnitId but is stored as the id; a null is kept and sent as the
         * argument value without a check.
         */
        public GetLocationImageList(String  UnitId) {
            LocationImageId = UnitId;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // A new one-element array is built on each call, so editing a returned array does not
            // affect later calls.
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", LocationImageId),
            };
        }

        @Override
        public String getMethodName() {
            return "GetEstateList";
        }

        @Override
        public String getTypeTag() {
            // Null here, as in the other three descriptors.
            return null;
        }

        @Override
        public String getMethodDescription() {
            return "作用：LocationImage单页加载";
        }
    }

    public static class   GetMultiLocationImageList extends MultiPageRequesterV2{
        private String LocationImageId;

        public GetMultiLocationImageList(String requestTime, int pageSize, String LocationImageId) {
            // The constructor takes request time before page size, but super receives page size
            // first; keep this order when adding callers.
            super(pageSize, requestTime);
            this.LocationImageId = LocationImageId;
        }

        /**
         * Shortcut that uses a fixed request-time string and a page size of 1.
         */
        public static GetMultiLocationImageList getInstance(String LocationImageId){
            return new GetMultiLocationImageList("2015-08-01T00:00:00", 1, LocationImageId);
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", LocationImageId),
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

        @Override
        public String getMethodDescription() {
            return "LocationImage多页加载";
        }
    }

    public static class GetLocationImageDetail implements HttpRequestableV2{
        private String LocationImageId;

        public GetLocationImageDetail(String  LocationImageId) {
            this.LocationImageId = LocationImageId;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", LocationImageId),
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

        @Override
        public String getMethodDescription() {
            return "LocationImage单个详情";
        }
    }

    /**
     * Only the id is sent as an argument; this descriptor carries no image data or other fields.
     */
    public static class UploadLocationImage implements HttpRequestableV2{
        private String LocationImageId;

        public UploadLocationImage(String  LocationImageId) {
            this.LocationImageId = LocationImageId;
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            return new RequestArg[]{
                    new RequestArg("AppMerchantId", LocationImageId),
            };
        }

        @Override
        public String getMethodName() {
            return "UploadLocationImage";
        }

        @Override
        public String getTypeTag() {
            return null;
        }

        @Override
        public String getMethodDescription() {
            return "1、作用： LocationImage新增或编辑";
        }
    }

}

/*
 * Carries the failure status and result data of a server reply whose status reported an error, so
 * handlers can switch on its state code.
 */
package com.welbelia.fun.login.model.error;

import com.welbelia.utils.serverrequest.RequestStatus;

/**
 * HttpServer的状态码错误.
 */
public class HkUtilsErrorCodeException extends Exception {

    private RequestStatus mRequestStatus;
    /**
     * Result data the parser returned with that same failing reply.
     */
    private String mResultData;

    public HkUtilsErrorCodeException(RequestStatus requestStatus, String resultData) {
        mRequestStatus = requestStatus;
        mResultData = resultData;
    }

    public RequestStatus getRequestStatus() {
        return mRequestStatus;
    }

    public String getResultData() {
        return mResultData;
    }
}

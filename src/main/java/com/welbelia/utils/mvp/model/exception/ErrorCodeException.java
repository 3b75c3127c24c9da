/*
 * Exception carrying the failure state of a server answer and the ResultData sent along with it.
 */
package com.welbelia.utils.mvp.model.exception;

import com.welbelia.utils.serverrequest.RequestStatus;

/**
 * The server answered with a failure state code.
 */
public class ErrorCodeException extends Exception {
    private final RequestStatus mRequestStatus;
    /**
     * The answer's ResultData string, kept so handlers can use what the server sent with the
     * failure.
     */
    private final String mResultData;

    public ErrorCodeException(RequestStatus requestStatus, String resultData) {
        // The exception message is the state's message, or null when no state is given.
        super(requestStatus == null ? null : requestStatus.getStateMsg());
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

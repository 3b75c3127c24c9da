/*
 * Reports a failed UAF deregistration, optionally carrying a FidoResult with details.
 */
package com.mellarel.security.mobileaccess;

/**
 * Indicates an error occurred during UAF deregistration
 */
public class FidoDeregistrationException extends Exception {

    /**
     * Stays null when the message-only constructor is used.
     */
    private FidoResult mResult;

    public FidoDeregistrationException(String detailMessage){
        super(detailMessage);
    }

    public FidoDeregistrationException(String detailMessage, FidoResult result){
        super(detailMessage);
        this.mResult = result;
    }

    public FidoResult getResult() {
        return mResult;
    }
}

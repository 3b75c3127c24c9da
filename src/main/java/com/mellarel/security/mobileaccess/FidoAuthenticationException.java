/*
 * A checked exception for FIDO authentication failures that can carry a FidoResult. getResult
 * returns null if the message-only constructor was used.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

public class FidoAuthenticationException extends Exception {
    @Nullable
    private FidoResult mResult;

    public FidoAuthenticationException(String message) {
        super(message);
    }

    public FidoAuthenticationException(String message, @Nullable FidoResult result) {
        super(message);
        this.mResult = result;
    }

    @Nullable
    public FidoResult getResult() {
        return mResult;
    }
}

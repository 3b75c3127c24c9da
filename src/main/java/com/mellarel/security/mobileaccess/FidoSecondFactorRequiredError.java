package com.mellarel.security.mobileaccess;

/**
 * The error to throw when an authenticator is required in order to perform an authentication but is
 * not present.
 */
class FidoSecondFactorRequiredError extends Error {
    /**
     * Extends Error, so it is unchecked and is not caught by catch (Exception).
     */
    public FidoSecondFactorRequiredError() {
        super("The demanded policy was not able to be met by the available Mobile Credentials");
    }
}

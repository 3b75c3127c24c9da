/*
 * Holds a single authentication outcome: either an AuthenticationResult in Ok or an
 * AuthenticationException in Fail. Callers tell the cases apart by checking the subclass.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * A Result is a type with two cases, Ok and Fail.
 */
abstract class Result {

    public static class Ok extends Result {
        @NonNull final AuthenticationResult authenticationResult;

        public Ok(@NonNull AuthenticationResult authenticationResult) {
            this.authenticationResult = authenticationResult;
        }
    }

    public static class Fail extends Result {
        @NonNull final AuthenticationException authenticationError;

        public Fail(@NonNull AuthenticationException authenticationError) {
            this.authenticationError = authenticationError;
        }
    }
}

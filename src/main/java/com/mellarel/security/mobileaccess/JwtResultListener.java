/*
 * Callback for authenticateCredential, given a nullable Jwt and a nullable
 * AuthenticationTokenError.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

public interface JwtResultListener {
    void onJwtResult(@Nullable Jwt jwt, @Nullable AuthenticationTokenError error);
}

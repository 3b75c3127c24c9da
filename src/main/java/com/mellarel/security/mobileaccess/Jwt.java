package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/** A token the cloud issued for a credential. */
public class Jwt {
    @NonNull private final String mToken;

    public Jwt(@NonNull String token) {
        mToken = token;
    }

    @NonNull
    public String getToken() {
        return mToken;
    }

    @Override
    public String toString() {
        return mToken;
    }
}

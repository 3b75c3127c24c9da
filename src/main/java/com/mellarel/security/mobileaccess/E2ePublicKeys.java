/*
 * Carries a device public key and a site public key as hex strings, either of which may be null.
 * Both are set once in the constructor and only read afterwards.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

public class E2ePublicKeys {
    @Nullable
    private String devicePublicKeyHex;

    @Nullable
    private String sitePublicKeyHex;

    public E2ePublicKeys(
            @Nullable String devicePublicKeyHex,
            @Nullable String sitePublicKeyHex) {
        this.devicePublicKeyHex = devicePublicKeyHex;
        this.sitePublicKeyHex = sitePublicKeyHex;
    }

    @Nullable
    public String getDevicePublicKeyHex() {
        return this.devicePublicKeyHex;
    }

    @Nullable
    public String getSitePublicKeyHex() {
        return this.sitePublicKeyHex;
    }
}

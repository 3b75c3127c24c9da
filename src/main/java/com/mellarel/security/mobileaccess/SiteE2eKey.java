/*
 * Pairs a credential id with the raw bytes of the site-wide end-to-end key; both are set in the
 * constructor, and the class has no setters.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * Represents the site-wide end to end encryption key
 */
public class SiteE2eKey {
    @NonNull
    private String credentialId;
    @NonNull
    private byte[] siteE2eKey;

    public SiteE2eKey(@NonNull String credentialId, @NonNull byte[] siteE2eKey) {
        this.credentialId = credentialId;
        this.siteE2eKey = siteE2eKey;
    }

    @NonNull
    public String getCredentialId() {
        return credentialId;
    }

    @NonNull
    public byte[] getSiteE2eKey() {
        return siteE2eKey;
    }
}

package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Represents a UAF credential
 */
class FidoCredential implements Serializable {
    @NonNull
    private final byte[] mAaid;
    @NonNull
    private final String mAppId;
    @NonNull
    private final byte[] mCredentialId;
    @NonNull
    private final byte[] mKeyId;

    /**
     * The single shared sentinel. isEmpty compares by identity, so only this instance counts as
     * empty.
     */
    @NonNull
    private static final FidoCredential mEmptyCredential = new FidoCredential();

    /**
     * Create an empty credential
     */
    private FidoCredential() {
        // Zero-length arrays and an empty string keep the @NonNull fields non-null for the
        // sentinel.
        mAaid = new byte[0];
        mAppId = "";
        mCredentialId = new byte[0];
        mKeyId = new byte[0];
    }

    /**
     * Create a Fido credential from its database representation
     * @param dbCredential Credential info retrieved from the database
     */
    public FidoCredential(Database.FidoCredential dbCredential) {
        // The arrays are stored by reference, not copied, so later changes to dbCredential's
        // arrays show through here.
        this.mAaid = dbCredential.aaid;
        this.mAppId = dbCredential.appId;
        this.mCredentialId = dbCredential.credentialId;
        this.mKeyId = dbCredential.keyId;
    }

    /**
     * Create a Fido credential explicitly with the given parameters
     * @param credentialId ID of the credential
     * @param appId App ID of the credential
     * @param aaid Authenticator AAID
     * @param keyId Key ID of the credential
     */
    public FidoCredential(@NonNull byte[] credentialId,
                          @NonNull String appId,
                          @NonNull byte[] aaid,
                          @NonNull byte[] keyId) {
        this.mCredentialId = credentialId;
        this.mAppId = appId;
        this.mAaid = aaid;
        this.mKeyId = keyId;
    }

    /**
     * Create an empty credential
     * @return Empty credential sentinel
     */
    @NonNull
    public static FidoCredential empty() {
        return mEmptyCredential;
    }

    @NonNull
    public byte[] getAaid() {
        return mAaid;
    }

    @NonNull
    public String getAppId() {
        return mAppId;
    }

    @NonNull
    public byte[] getCredentialId() {
        return mCredentialId;
    }

    @NonNull
    public byte[] getKeyId() {
        return mKeyId;
    }

    public boolean isEmpty() {
        // Identity check: a credential built with empty arrays through a public constructor is not
        // empty. Because Serializable creates a new object on deserialization, a deserialized
        // sentinel is not empty either.
        return this == mEmptyCredential;
    }
}

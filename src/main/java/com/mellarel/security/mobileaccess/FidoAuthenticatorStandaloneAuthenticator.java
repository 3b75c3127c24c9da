/*
 * Holds the behaviour shared by the standalone authenticators. It parses the request, derives the
 * final challenge parameters, creates and loads an EC key in the Android keystore, signs data, and
 * wraps an assertion into the response JSON. Subclasses supply the AAID, key name, algorithm,
 * encoding and assertion scheme. register makes a fresh key pair and passes its public key to the
 * registration assertion builder; authenticate passes this object to the authentication assertion
 * builder. Both report failures as an Observable error rather than by throwing.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * Standalone base authenticator class
 */

abstract class FidoAuthenticatorStandaloneAuthenticator {
    private static final Logger LOG = LoggerFactory.getLogger(FidoAuthenticatorStandaloneAuthenticator.class);
    @NonNull
    private final JSONObject mRequest;
    @NonNull
    private final Context mContext;
    @NonNull
    private final String mAppID;
    @NonNull
    private final String mFacilityID;
    @NonNull
    private final String mFinalChallengeParams;

    @NonNull
    public abstract byte[] getAAID();

    /**
     * Throws AuthenticatorException if header.appID or challenge is missing, or if the appID is 12
     * characters or shorter. For a 15-character appID, the facility ID is its last 3 characters.
     */
    public FidoAuthenticatorStandaloneAuthenticator(@NonNull JSONObject request, @NonNull Context context) throws AuthenticatorException {
        mRequest = request;
        mContext = context;
        try {
            mAppID = mRequest.getJSONObject("header").getString("appID");
            if (mAppID.length() > 12) {
                // The facility ID follows the first 12 characters of the appID
                mFacilityID = mAppID.substring(12);
            } else {
                throw new AuthenticatorException("Cannot extract facility ID from appID", null);
            }
            // The final challenge params are the base64url form of a JSON string built by
            // concatenation, with an empty channelBinding. hash() later digests this encoded
            // string, not the raw JSON.
            mFinalChallengeParams = Util.encodeBase64UrlSafe((""
                    + "{"
                    + "\"appID\":\"" + mAppID + "\","
                    + "\"challenge\":\"" + mRequest.getString("challenge") + "\","
                    + "\"channelBinding\":{},"
                    + "\"facetID\":\"" + Util.getApplicationFacetId(context) + "\"}").getBytes(Constants.UTF8));
        } catch (JSONException e) {
            throw new AuthenticatorException("Unable to initialise authenticator, cannot parse request", e);
        }
    }

    @NonNull
    public String getAppID() {
        return mAppID;
    }

    @NonNull
    public String getFacilityID() {
        return mFacilityID;
    }

    @NonNull
    public String getFinalChallengeParams() {
        return mFinalChallengeParams;
    }

    /**
     * Turns a DER ECDSA signature (0x30, length, 0x02, rLen, r, 0x02, sLen, s) into r followed by
     * s, each right-aligned in 32 bytes. It reads rLen at index 3, so it expects one-byte DER
     * lengths, which holds for P-256 signatures. A value longer than 32 bytes drops its leading
     * bytes, such as the 0x00 added when the top bit is set. A shorter value is left-padded with
     * zeros, so an rLen of 31 fills raw[1..31].
     */
    private byte[] convertDERtoRAW(byte[] arg) {
        byte[] raw = new byte[64];

        int pointer = 3;
        int rCoefficientLength = arg[pointer++];
        int coefficientLength = 32;
        if (rCoefficientLength > coefficientLength) {
            pointer += rCoefficientLength - coefficientLength;
        } else {
            coefficientLength = rCoefficientLength;
        }
        System.arraycopy(arg, pointer, raw, 32 - coefficientLength, coefficientLength);
        // Example with rLen 33: the pointer moves from 4 to 5 and r is copied from 5 to 36. This
        // line then adds 33 to reach 38, skipping the 0x02 tag of s at 37, so sLen is read at 38.
        pointer += coefficientLength + 1;
        int sCoefficientLength = arg[pointer++];
        coefficientLength = 32;
        if (sCoefficientLength > coefficientLength) {
            pointer += sCoefficientLength - coefficientLength;
        } else {
            coefficientLength = sCoefficientLength;
        }
        System.arraycopy(arg, pointer, raw, 64 - coefficientLength, coefficientLength);
        return raw;
    }

    @NonNull
    public byte[] sign(@NonNull byte[] data) throws GeneralSecurityException {
        // Throws GeneralSecurityException if no key exists under getKeyName(), so a registration
        // must already have created the key for this appID and authenticator type.
        PrivateKey pr = loadPrivateKeyEntry().getPrivateKey();
        // Sign the data
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(pr);
        signer.update(data);
        // And returned as a raw octet string, not DER
        return convertDERtoRAW(signer.sign());
    }

    @NonNull
    public byte[] getKeyID() {
        // Depends only on the key name, so registration and later authentication for the same
        // appID produce the same KeyID bytes.
        return Util.encodeBase64UrlSafe(getKeyName().getBytes(Constants.UTF8)).getBytes(Constants.UTF8);
    }

    @NonNull
    public byte[] hash(@NonNull String in) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(in.getBytes(Constants.UTF8));
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    @NonNull
    public abstract String getKeyName();

    /**
     * The signing algorithm
     *
     * @return a signing algorithm that is one of:
     * { ALG_ES256 } - 0x0001
     */
    public abstract int getAuthenticationAlgorithm();

    public abstract boolean isKeyEncryptionRequired();

    /**
     * The scheme of the assertion
     *
     * @return an assertion scheme that is one of:
     * { "RAW", "UAFV1TLV" }
     */
    @NonNull
    public abstract String getAssertionScheme();

    @NonNull
    private KeyPair generateKeyPair() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            // The Android keystore must be loaded with null before any entry can be read or
            // changed.
            keyStore.load(null);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        // Deleting first means a new registration replaces any key left under the same name.
        keyStore.deleteEntry(getKeyName());

        final int sdkVersion = Build.VERSION.SDK_INT;
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(getKeyName(),
                KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                .setDigests(KeyProperties.DIGEST_SHA256);

        // Strongbox is only used from API level 28 on devices that declare the feature
        if (sdkVersion >= Build.VERSION_CODES.P
                && getContext().getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore")) {
            LOG.debug("Generating Keypair using Strongbox.");
            spec.setIsStrongBoxBacked(true);
            // Any exception from StrongBox generation is logged and falls through to ordinary
            // keystore generation below.
            try {
                keyPairGen.initialize(spec.build());
                return keyPairGen.generateKeyPair();
            } catch (Exception e) {
                // Fallback to non-strongbox on failure
                LOG.error("Unable to generate key using Strongbox. Generating without.", e);
                // The same builder is reused with StrongBox turned off, so the fallback key keeps
                // the same alias, purposes and digest.
                spec.setIsStrongBoxBacked(false);
            }
        } else {
            LOG.debug("Generating Keypair. Phone does not support Strongbox.");
        }
        // All other cases
        keyPairGen.initialize(spec.build());
        return keyPairGen.generateKeyPair();
    }

    @NonNull
    private KeyStore.PrivateKeyEntry loadPrivateKeyEntry() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            keyStore.load(null);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        // getEntry returns null for an unknown alias, and that case is reported as a
        // GeneralSecurityException.
        KeyStore.PrivateKeyEntry e = (KeyStore.PrivateKeyEntry) keyStore.getEntry(getKeyName(), null);
        if (e == null) {
            throw new GeneralSecurityException("Failed to load key");
        }
        return e;
    }

    @NonNull
    private JSONObject respond(String assertion) throws JSONException {
        JSONObject assertionObject = new JSONObject();
        assertionObject.put("assertionScheme", getAssertionScheme());
        assertionObject.put("assertion", assertion);
        JSONArray assertions = new JSONArray();
        assertions.put(assertionObject);
        JSONObject response = new JSONObject();
        response.put("header", mRequest.getJSONObject("header"));
        response.put("fcParams", getFinalChallengeParams());
        response.put("assertions", assertions);
        return response;
    }

    @NonNull
    public Observable<JSONObject> register(TitleAndDescription registrationDetails) {
        // Generate private and public key
        try {
            // Every registration generates a new key pair, which replaces the previous key.
            KeyPair kp = generateKeyPair();
            PublicKey publicKey = kp.getPublic();
            String regAssertion = FidoAuthenticatorRegAssertion.build(this, publicKey);
            return Observable.just(respond(regAssertion));
        } catch (GeneralSecurityException | JSONException e) {
            // Security and JSON errors are delivered as an AuthenticatorException inside the
            // Observable; the method itself does not throw them.
            return Observable.error(new AuthenticatorException("Registration failed", e));
        }
    }

    @NonNull
    public Observable<JSONObject> authenticate(TitleAndDescription authenticationDetails) {
        // Sign final challenge params
        try {
            // this object is handed to the authentication assertion builder; any
            // GeneralSecurityException or JSONException below becomes an Observable error.
            String assertion = FidoAuthenticatorAuthAssertion.build(this);
            return Observable.just(respond(assertion));
        } catch (GeneralSecurityException | JSONException e) {
            return Observable.error(new AuthenticatorException("Authentication failed", e));
        }
    }

    /**
     * @return the authenticator version
     */
    public abstract int getVersion();

    /**
     * The format of the public key
     *
     * @return a public key format that is one of:
     * { UNCOMPRESSED } - 256
     */
    public abstract int getPublicKeyEncoding();
}

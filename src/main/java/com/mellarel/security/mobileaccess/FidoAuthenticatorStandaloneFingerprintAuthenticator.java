/*
 * Fingerprint-gated standalone authenticator. It fixes the AAID, the key name suffix and the
 * assertion values, and it runs the inherited keystore registration and authentication only after
 * a fingerprint prompt emits. Each flow starts the host activity and builds a prompt manager on
 * it. For each item the prompt emits, it runs the base method on a new thread and delivers the
 * response on the Android main thread. The static keyName helper lets deregister target the same
 * entry that getKeyName uses.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Standalone biometric authenticator class
 */

class FidoAuthenticatorStandaloneFingerprintAuthenticator extends FidoAuthenticatorStandaloneAuthenticator {
    static final String AAID_STRING = "0041#A004";

    /**
     * Encoded once as UTF-8 and shared by every instance, so each caller receives this same array.
     */
    private static final byte[] AAID_BYTES = AAID_STRING.getBytes(Constants.UTF8);

    public FidoAuthenticatorStandaloneFingerprintAuthenticator(JSONObject request, Context context) throws AuthenticatorException {
        super(request, context);
    }

    /** The key's name for an appID, as getKeyName() gives it: appID + "/fingerprint". */
    static String keyName(String appID) {
        // For appID X the entry is X/fingerprint, which is distinct from X/keyguard, so both keys
        // can exist for one appID.
        return appID + "/fingerprint";
    }

    /**
     * Deletes only the entry named mKeyName. Pass the name keyName(appID) gives, or the key stays.
     */
    public static void deregister(String mKeyName) throws AuthenticatorException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(mKeyName);
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            throw new AuthenticatorException("Fingerprint deregister failed", e);
        }
    }

    @Override
    @NonNull
    public byte[] getAAID() {
        return AAID_BYTES;
    }

    @Override
    @NonNull
    public String getKeyName() {
        return keyName(getAppID());
    }

    @Override
    public int getAuthenticationAlgorithm() {
        return 1;
    }

    @Override
    public boolean isKeyEncryptionRequired() {
        return true;
    }

    @Override
    @NonNull
    public String getAssertionScheme() {
        return "UAFV1TLV";
    }

    @Override
    @NonNull
    public Observable<JSONObject> register(final TitleAndDescription registrationDetails) {
        // If the prompt is unavailable, the flow ends with FidoRegistrationException before any
        // key is created. An error from the prompt also ends the chain, so the base register never
        // runs.
        return FidoHostActivity.start(getContext())
                .flatMap(new Func1<FidoHostActivity, Observable<?>>() {
                    @Override
                    public Observable<?> call(FidoHostActivity fidoHostActivity) {
                        FidoAuthenticatorFingerprintAuthenticationManager authenticationManager =
                                new FidoAuthenticatorFingerprintAuthenticationManager(
                                        fidoHostActivity,
                                        registrationDetails.getTitle(),
                                        registrationDetails.getDescription());
                        if (!authenticationManager.canAuthenticate()) {
                            return Observable.error(new FidoRegistrationException("Fingerprint registration not available"));
                        }
                        return authenticationManager.authenticate();
                    }
                })
                // Move off the authentication callback's thread
                .observeOn(Clock.wrap(Schedulers.newThread()))
                .flatMap(new Func1<Object, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(Object ignored) {
                        // Key generation and the registration signature run on the new thread
                        // rather than on the prompt callback's thread; the value the prompt emits
                        // is ignored.
                        return FidoAuthenticatorStandaloneFingerprintAuthenticator.super.register(registrationDetails);
                    }
                })
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()));
    }

    @Override
    @NonNull
    public Observable<JSONObject> authenticate(final TitleAndDescription authenticationDetails) {
        // Signing with the stored key happens only after the fingerprint prompt succeeds; the
        // result is delivered on the main thread.
        return FidoHostActivity.start(getContext())
                .flatMap(new Func1<FidoHostActivity, Observable<?>>() {
                    @Override
                    public Observable<?> call(FidoHostActivity fidoHostActivity) {
                        FidoAuthenticatorFingerprintAuthenticationManager authenticationManager =
                                new FidoAuthenticatorFingerprintAuthenticationManager(
                                        fidoHostActivity,
                                        authenticationDetails.getTitle(),
                                        authenticationDetails.getDescription());
                        if (!authenticationManager.canAuthenticate()) {
                            // The unavailable case reports FidoRegistrationException here too, so
                            // callers see the same exception class from both flows.
                            return Observable.error(new FidoRegistrationException("Fingerprint authentication not available"));
                        }
                        return authenticationManager.authenticate();
                    }
                })
                // Move off the authentication callback's thread
                .observeOn(Clock.wrap(Schedulers.newThread()))
                .flatMap(new Func1<Object, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(Object ignored) {
                        // Runs the base authenticate on the new thread; this needs the key that an
                        // earlier registration created under keyName(appID).
                        return FidoAuthenticatorStandaloneFingerprintAuthenticator.super.authenticate(authenticationDetails);
                    }
                })
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()));
    }

    @Override
    public int getPublicKeyEncoding() {
        // This value and the version go into the ASSERTION_INFO bytes of the registration
        // assertion.
        return 256;
    }

    @Override
    public int getVersion() {
        return 1;
    }
}

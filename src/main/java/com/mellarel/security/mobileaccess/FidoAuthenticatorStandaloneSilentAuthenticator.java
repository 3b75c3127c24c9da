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
 * A {@link FidoAuthenticatorStandaloneAuthenticator} to do key operations if the key does not require
 * user input to unlock.
 */
class FidoAuthenticatorStandaloneSilentAuthenticator extends FidoAuthenticatorStandaloneAuthenticator {
    /**
     * Fixed AAID for this authenticator, encoded once as UTF-8. The shared array is returned as
     * is, so callers must not modify it.
     */
    static final String AAID_STRING = "0041#A003";
    private static final byte[] AAID_BYTES = AAID_STRING.getBytes(Constants.UTF8);

    /**
     * Create a new silent authenticator
     * @param authenticatorDictionary Authenticator metadata
     * @param context Application context
     * @throws AuthenticatorException Indicates that creation failed
     */
    public FidoAuthenticatorStandaloneSilentAuthenticator(JSONObject authenticatorDictionary, Context context) throws AuthenticatorException {
        super(authenticatorDictionary, context);
    }

    /**
     * Deletes stored registration info associated with an app ID
     * @param appId App ID to deregister
     * @throws AuthenticatorException Deregistration failed
     */
    public static void deregister(@NonNull String appId) throws AuthenticatorException {
        // Only the keystore entry is deleted. There is no PIN record or facility ID involved, so
        // any app ID is accepted, with no length check.
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            // The alias is the plain app ID, matching getKeyName.
            ks.deleteEntry(appId);
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException |
                CertificateException e ) {
            throw new AuthenticatorException("Silent deregister failed", e);
        }
    }

    @NonNull
    @Override
    public Observable<JSONObject> authenticate(final @NonNull TitleAndDescription tad) {

        // Perform the synchronous operations required to sign the message on a new thread,
        // then return to the main thread
        return Observable.just(null)
                .observeOn(Schedulers.newThread())
                .flatMap(new Func1<Object, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(Object nothing) {
                        // Observable.just(null) exists only to hop threads; its null value is
                        // ignored.
                        return FidoAuthenticatorStandaloneSilentAuthenticator.super.authenticate(tad);
                    }
                })
                .observeOn(AndroidMainThreadScheduler.instance());
    }

    @NonNull
    @Override
    public byte[] getAAID() {
        return AAID_BYTES;
    }

    @NonNull
    @Override
    public String getAssertionScheme() {
        return "UAFV1TLV";
    }

    @Override
    public int getAuthenticationAlgorithm() {
        return 1;
    }

    @NonNull
    @Override
    public String getKeyName() {
        // The bare app ID is used with no suffix, so this key cannot collide with a PIN key named
        // appId + "/pin".
        return getAppID();
    }

    @Override
    public int getPublicKeyEncoding() {
        return 256;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isKeyEncryptionRequired() {
        // No user input unlocks this key, so it is not encrypted.
        return false;
    }

    @NonNull
    @Override
    public Observable<JSONObject> register(final @NonNull TitleAndDescription tad) {

        // Perform the synchronous crypto operations required to generate the keypair on a new
        // thread, then return to the main thread

        return Observable.just(null)
                .observeOn(Schedulers.newThread())
                .flatMap(new Func1<Object, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(Object nothing) {
                        // Key pair generation runs on a new thread; the result is delivered on the
                        // main thread.
                        return FidoAuthenticatorStandaloneSilentAuthenticator.super.register(tad);
                    }
                })
                .observeOn(AndroidMainThreadScheduler.instance());
    }
}

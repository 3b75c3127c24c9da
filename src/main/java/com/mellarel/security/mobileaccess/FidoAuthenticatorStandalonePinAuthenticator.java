/*
 * Adds a PIN step in front of the base standalone key operations and supplies the fixed metadata
 * that identifies this authenticator. register and authenticate each start a FidoHostActivity, let
 * a FidoAuthenticatorPinAuthenticationManager run the PIN entry inside it, then hand over to the
 * base class on a new thread and deliver the result on the main thread. Unsubscribing finishes the
 * host activity. The static deregister clears the PIN manager's data for the facility and then
 * deletes the key stored under the app ID plus "/pin", which is the alias getKeyName builds.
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
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * A {@link FidoAuthenticatorStandaloneAuthenticator} to provide PIN input
 */
class FidoAuthenticatorStandalonePinAuthenticator extends FidoAuthenticatorStandaloneAuthenticator {
    static final String AAID_STRING = "0041#A006";
    /**
     * UTF-8 bytes of the AAID, encoded once and returned as the same array by every getAAID call,
     * so callers must not modify it.
     */
    private static final byte[] AAID_BYTES = AAID_STRING.getBytes(Constants.UTF8);

    /**
     * Create a new pin authenticator
     * @param authenticatorDictionary Authenticator metadata
     * @param context Application context
     * @throws AuthenticatorException Indicates that creation failed
     */
    public FidoAuthenticatorStandalonePinAuthenticator(JSONObject authenticatorDictionary, Context context) throws AuthenticatorException {
        super(authenticatorDictionary, context);
    }

    /**
     * Deletes stored registration info associated with an app ID
     * @param appId App ID to deregister
     * @param context App context
     * @throws AuthenticatorException Deregistration failed
     */
    public static void deregister(String appId, Context context) throws AuthenticatorException {
        // The facility ID follows a 12-character prefix in the app ID
        if (appId.length() <= 12) {
            // App IDs of 12 characters or fewer have nothing after the prefix, so deregistration
            // stops here before touching the PIN manager or the keystore.
            throw new AuthenticatorException("Cannot extract facility ID from appID", null);
        }

        // With a 16-character app ID, substring(12) passes its last 4 characters as the facility
        // ID. The PIN manager is cleared before the keystore entry, so a keystore failure below
        // leaves the PIN data already removed.
        FidoAuthenticatorPinAuthenticationManager.deregister(appId.substring(12), context);

        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded, with a null parameter, before any entry can be
            // deleted.
            ks.load(null);
            // This alias must stay the same as the one getKeyName returns, or the registered key
            // would be left behind.
            ks.deleteEntry(appId + "/pin");
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException |
                CertificateException e ) {
            // The four checked keystore exceptions are all reported to callers as one
            // AuthenticatorException that keeps the cause.
            throw new AuthenticatorException("PIN deregister failed", e);
        }
    }

    @NonNull
    @Override
    public Observable<JSONObject> authenticate(@NonNull final TitleAndDescription tad) {
        // Holds the host activity once it has started so the unsubscribe hook can finish it. It
        // stays null if the chain is unsubscribed before the activity emits.
        final Ref<FidoHostActivity> hostActivity = new Ref<>(null);

        return FidoHostActivity.start(getContext())
                .flatMap(new Func1<FidoHostActivity, Observable<?>>() {
                    @Override
                    public Observable<?> call(FidoHostActivity fidoHostActivity) {
                        hostActivity.set(fidoHostActivity);

                        FidoAuthenticatorPinAuthenticationManager pinManager = new FidoAuthenticatorPinAuthenticationManager(fidoHostActivity, tad.getTitle(), tad.getDescription(), getFacilityID());
                        // The PIN manager is asked first, and an error is emitted without running
                        // the key operation when PIN authentication is not possible.
                        if (!pinManager.canAuthenticate()) {
                            return Observable.error(new FidoAuthenticationException("PIN authentication not available"));
                        }
                        return pinManager.authenticate();
                    }
                })
                // User has been through PIN entry, now perform key operation on a new thread
                .observeOn(Clock.wrap(Schedulers.newThread()))
                .flatMap(new Func1<Object, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(Object nothing) {
                        // Runs the base class's authenticate after PIN entry succeeded. Any value
                        // the PIN step emits is ignored.
                        return FidoAuthenticatorStandalonePinAuthenticator.super.authenticate(tad);
                    }
                })
                // Now we come back to the UI thread
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()))
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        FidoHostActivity fidoHostActivity = hostActivity.get();
                        // The null check covers an unsubscribe that happens before
                        // FidoHostActivity.start emitted, when there is no activity to close.
                        if (fidoHostActivity != null) {
                            // Finishes the host activity 200 ms later and removes its task,
                            // whether the chain succeeded, failed or was cancelled.
                            fidoHostActivity.finish(200);
                        }
                    }
                });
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
        // The key alias is scoped per app ID with a "/pin" suffix, which is the same alias
        // deregister deletes.
        return getAppID() + "/pin";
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
        // Returns true here, while the silent authenticator returns false for the same setting.
        return true;
    }

    @NonNull
    @Override
    public Observable<JSONObject> register(@NonNull final TitleAndDescription tad) {
        final Ref<FidoHostActivity> hostActivity = new Ref<>(null);

        return FidoHostActivity.start(getContext())
                .flatMap(new Func1<FidoHostActivity, Observable<?>>() {
                    @Override
                    public Observable<?> call(FidoHostActivity fidoHostActivity) {
                        hostActivity.set(fidoHostActivity);

                        FidoAuthenticatorPinAuthenticationManager pinManager = new FidoAuthenticatorPinAuthenticationManager(fidoHostActivity, tad.getTitle(), tad.getDescription(), getFacilityID());
                        // Registration checks canRegister rather than canAuthenticate, and fails
                        // with a FidoRegistrationException instead of an authentication error.
                        if (!pinManager.canRegister()) {
                            return Observable.error(new FidoRegistrationException("PIN registration not available"));
                        }
                        return pinManager.register();
                    }
                })
                // User has been through PIN entry, now perform keystore operation on a new thread
                .observeOn(Clock.wrap(Schedulers.newThread()))
                .flatMap(new Func1<Object, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(Object nothing) {
                        // Key generation in the base class runs only after the PIN manager's
                        // register observable emits.
                        return FidoAuthenticatorStandalonePinAuthenticator.super.register(tad);
                    }
                })
                // Now we come back to the UI thread
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()))
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        FidoHostActivity fidoHostActivity = hostActivity.get();
                        if (fidoHostActivity != null) {
                            fidoHostActivity.finish(200);
                        }
                    }
                });
    }
}

/*
 * Keyguard-gated standalone authenticator. It fixes the AAID and the /keyguard key name suffix,
 * and it runs the inherited keystore flows only after the device keyguard prompt emits. Each flow
 * starts the host activity, records it in a Ref, and shows the keyguard through a manager built on
 * that activity. It then runs the base method on a new thread and delivers the result on the main
 * thread. When the subscriber unsubscribes, the recorded activity is finished.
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
 * Standalone keyguard authenticator class
 */

class FidoAuthenticatorStandaloneKeyguardAuthenticator extends FidoAuthenticatorStandaloneAuthenticator {
    static final String AAID_STRING = "0041#A005";
    /**
     * Encoded once as UTF-8 and shared by every instance.
     */
    private static final byte[] AAID_BYTES = AAID_STRING.getBytes(Constants.UTF8);

    public FidoAuthenticatorStandaloneKeyguardAuthenticator(JSONObject request, Context context) throws AuthenticatorException {
        super(request, context);
    }

    /**
     * Deletes only the entry named by the argument; to remove this authenticator's key, pass appID
     * + "/keyguard" so it matches getKeyName.
     */
    public static void deregister(String mKeyName) throws AuthenticatorException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(mKeyName);
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            throw new AuthenticatorException("Keyguard deregister failed", e);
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
        // For appID X the key lives under X/keyguard, separate from the fingerprint
        // authenticator's entry.
        return getAppID() + "/keyguard";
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
        // The Ref carries the activity out of the first flatMap so the unsubscribe action can
        // finish it. If unsubscription happens before the activity is delivered, the Ref stays
        // null and nothing is finished.
        final Ref<FidoHostActivity> hostActivity = new Ref<>(null);
        return FidoHostActivity.start(getContext())
                .flatMap(new Func1<FidoHostActivity, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(FidoHostActivity fidoHostActivity) {
                        // Recorded before the availability check, so the activity is still
                        // finished on unsubscribe even when the keyguard is unavailable or fails.
                        hostActivity.set(fidoHostActivity);
                        FidoAuthenticatorKeyguardAuthenticationManager authenticationManager =
                                new FidoAuthenticatorKeyguardAuthenticationManager(
                                        fidoHostActivity,
                                        registrationDetails.getTitle(),
                                        registrationDetails.getDescription());
                        if (!authenticationManager.canAuthenticate()) {
                            // Unavailability ends the flow with an error before the base register
                            // creates any key.
                            return Observable.error(new FidoRegistrationException("Keyguard registration not available"));
                        }
                        return authenticationManager.authenticate();
                    }
                })
                .observeOn(Clock.wrap(Schedulers.newThread()))
                .flatMap(new Func1<Object, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(Object ignored) {
                        // Key generation and the registration signature run on the new thread
                        // after the keyguard emits; the emitted value is ignored.
                        return FidoAuthenticatorStandaloneKeyguardAuthenticator.super.register(registrationDetails);
                    }
                })
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()))
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // With RxJava's usual subscribe, unsubscription also follows completion or
                        // an error, so the host activity is closed at the end of every flow that
                        // reached it.
                        FidoHostActivity a = hostActivity.get();
                        if (a != null) {
                            a.finish(200);
                        }
                    }
                });
    }

    @Override
    @NonNull
    public Observable<JSONObject> authenticate(final TitleAndDescription authenticationDetails) {
        final Ref<FidoHostActivity> hostActivity = new Ref<>(null);
        return FidoHostActivity.start(getContext())
                .flatMap(new Func1<FidoHostActivity, Observable<?>>() {
                    @Override
                    public Observable<?> call(FidoHostActivity fidoHostActivity) {
                        // Recorded first so that the unsubscribe action below can finish this
                        // activity whatever the keyguard outcome.
                        hostActivity.set(fidoHostActivity);
                        FidoAuthenticatorKeyguardAuthenticationManager authenticationManager =
                                new FidoAuthenticatorKeyguardAuthenticationManager(
                                        fidoHostActivity,
                                        authenticationDetails.getTitle(),
                                        authenticationDetails.getDescription());
                        if (!authenticationManager.canAuthenticate()) {
                            // The unavailable case reports FidoRegistrationException here too, the
                            // same class as in register.
                            return Observable.error(new FidoRegistrationException("Keyguard authentication not available"));
                        }
                        return authenticationManager.authenticate();
                    }
                })
                // Move off the keyguard callback's thread
                .observeOn(Clock.wrap(Schedulers.newThread()))
                .flatMap(new Func1<Object, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(Object ignored) {
                        // Signs with the key stored under appID/keyguard, so a registration must
                        // have run first for this appID.
                        return FidoAuthenticatorStandaloneKeyguardAuthenticator.super.authenticate(authenticationDetails);
                    }
                })
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()))
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        FidoHostActivity a = hostActivity.get();
                        if (a != null) {
                            a.finish(200);
                        }
                    }
                });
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

package com.mellarel.security.mobileaccess;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * This is what the FidoAuthenticator uses to manage the user authentication flow.
 */
class FidoAuthenticatorKeyguardAuthenticationManager {

    private KeyguardManager mKeyguardManager;
    private FragmentManager mFragmentManager;

    private FidoAuthenticatorKeyguardAuthenticationFragment mAuthenticationFragment;

    /**
     * One fragment per manager; title and description are copied onto it here because its onCreate
     * rejects missing values.
     */
    public FidoAuthenticatorKeyguardAuthenticationManager(@NonNull Activity activity, @NonNull String title,
                                                          @NonNull String description) {
        mKeyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        mFragmentManager = activity.getFragmentManager();

        mAuthenticationFragment = new FidoAuthenticatorKeyguardAuthenticationFragment();
        mAuthenticationFragment.title = title;
        mAuthenticationFragment.description = description;

    }

    /**
     * Launches a fragment to an activity that presents the Android OS's internal user authentication flow
     * to verify a user's credentials.
     *
     * @return An observable that returns nothing, or an error containing the exception (e.g. for failure).
     */
    public Observable<Void> authenticate() {
        // Throws rather than returning an error observable; callers should check canAuthenticate()
        // first.
        if (!canAuthenticate()) {
            throw new FatalError("No pin/pattern/passcode set");
        }

        // Add the fragment. Setup interactions with result by subscribing to the fragments PublishSubject (see
        // fragment for details).
        mFragmentManager.beginTransaction().add(mAuthenticationFragment,
                FidoAuthenticatorKeyguardAuthenticationFragment.class.getName()).commit();

        // commit() runs the transaction later, so the caller can subscribe to this PublishSubject
        // before the prompt can produce a result.
        return mAuthenticationFragment.onAuthenticationResult;
    }

    public boolean canAuthenticate() {
        // True only when a PIN, pattern or password protects the lock screen.
        return mKeyguardManager.isKeyguardSecure();
    }
}

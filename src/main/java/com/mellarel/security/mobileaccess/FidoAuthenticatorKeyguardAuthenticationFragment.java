/*
 * Headless fragment that opens the system screen for confirming the device credential when it is
 * first created. It turns that screen's activity result into events on onAuthenticationResult: OK
 * emits one value and completes, and any other result code emits a CANCELED error. The owner must
 * set title and description before the fragment is added, because onCreate checks them.
 */
package com.mellarel.security.mobileaccess;

import android.app.Activity;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import rx.subjects.PublishSubject;

/**
 * Abstracts UI away from the base "Activity".
 */
public class FidoAuthenticatorKeyguardAuthenticationFragment extends Fragment {

    /**
     * Request code that ties the returned result to this prompt.
     */
    private static final int UNLOCK_REQUEST = 654;

    String title = null;
    String description = null;

    /**
     * Subscribers only see events sent after they subscribe.
     */
    PublishSubject<Void> onAuthenticationResult = PublishSubject.create();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code fall through the switch and are ignored.
        switch (requestCode) {
            case UNLOCK_REQUEST:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        onAuthenticationResult.onNext(null);
                        onAuthenticationResult.onCompleted();
                        break;

                    // Covers every non-OK code, for example the user backing out of the prompt.
                    default:
                        onAuthenticationResult.onError(new FidoAuthenticationException("Cancelled", FidoResult.CANCELED));
                        break;
                }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Recreated by the system: the prompt launched earlier is still showing and its
            // result is delivered to this instance through onActivityResult.
            return;
        }

        // Checked only on first creation, so the fields must be set before the fragment is added.
        if (title == null || description == null) {
            throw new FatalError("Title or description not set on the KeyguardAuthenticationFragment");
        }

        KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // With no keyguard service no prompt is launched, and the subject never emits.
        if (keyguardManager != null) {
            startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(title, description), UNLOCK_REQUEST);
        }
    }
}

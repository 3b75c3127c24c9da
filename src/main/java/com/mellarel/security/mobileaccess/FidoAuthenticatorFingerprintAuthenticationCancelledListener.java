package com.mellarel.security.mobileaccess;

/** Told when the fingerprint dialog is cancelled. */
interface FidoAuthenticatorFingerprintAuthenticationCancelledListener {
    void onCancel(android.view.View view);
}

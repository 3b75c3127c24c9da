package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/** A registration listener that can also be asked for the code of an SMS the cloud sent. */
public interface SmsRegistrationListener extends RegistrationListener {
    void onSmsVerificationCodeRequested(@NonNull SmsCodeVerifier verifier);
}

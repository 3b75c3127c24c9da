package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * An interface provided by the host application so that an SMS code can be validated
 */
public interface SmsCodeVerifier {

    /**
     * Checks an SMS verification code and reports the result to the listener.
     *
     * @param smsCode Represents the sms code to be verified.
     * @param resultListener Represents a result callback for the SMS verification process.
     */
    void checkVerificationCode(int smsCode, @NonNull SmsVerificationResultListener resultListener);
}

/*
 * Callback that receives either success or the SmsVerificationError that ended an SMS
 * verification.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

public interface SmsVerificationResultListener {
    void onSmsVerificationSucceeded();

    void onSmsVerificationError(@NonNull SmsVerificationError error);
}

package com.mellarel.security.mobileaccess;

/** How a registered credential is confirmed on the phone. */
public enum SecondFactorAuthenticationType {
    FINGERPRINT,
    PIN
}

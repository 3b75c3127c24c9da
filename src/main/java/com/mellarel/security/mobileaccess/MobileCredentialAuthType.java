package com.mellarel.security.mobileaccess;

/** What an authentication token is requested for. */
public enum MobileCredentialAuthType {
    UNSPECIFIED,
    MOBILE_CREDENTIAL
}

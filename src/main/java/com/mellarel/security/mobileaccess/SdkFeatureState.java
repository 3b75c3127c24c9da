package com.mellarel.security.mobileaccess;

/** A problem with an enabled SDK feature. */
public enum SdkFeatureState {
    ERROR_CLOUD_CONNECTION_FAILED,
    ERROR_NOTIFICATIONS_DISABLED
}

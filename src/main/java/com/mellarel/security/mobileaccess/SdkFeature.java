package com.mellarel.security.mobileaccess;

/**
 * The supported mobile access SDK features.
 */
public enum SdkFeature {

    /**
     * The notifications feature.
     */
    NOTIFICATIONS,

    /**
     * The SALTO feature.
     */
    SALTO,

    /**
     * The digital ID feature.
     */
    DIGITAL_ID
}

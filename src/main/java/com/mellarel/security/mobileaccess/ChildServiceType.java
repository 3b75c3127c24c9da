package com.mellarel.security.mobileaccess;

/**
 * Constants carry no explicit values, so reordering them changes ordinal() and anything that
 * stores or compares ordinals.
 */
enum ChildServiceType {

    /**
     * Service which is responsible for notifications.
     */
    NOTIFICATIONS,

    /**
     * Service which is responsible for maintaining Salto keys.
     */
    SALTO,

    /**
     * Service which is responsible for maintaining DigitalID.
     */
    DIGITAL_ID,

    /**
     * Service which is responsible for e2e encryption.
     */

    E2E_ENCRYPTION,

    SHARED_CREDENTIALS
}

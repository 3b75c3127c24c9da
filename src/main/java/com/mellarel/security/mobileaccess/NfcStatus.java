package com.mellarel.security.mobileaccess;

/** Whether the phone has NFC and whether it is switched on. */
interface NfcStatus {
    boolean isNfcCapable();

    boolean isNfcCapableAndEnabled();
}

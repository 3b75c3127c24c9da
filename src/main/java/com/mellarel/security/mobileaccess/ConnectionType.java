package com.mellarel.security.mobileaccess;

/** The radio a reader is reached by. */
public enum ConnectionType {
    BLE,
    NFC
}

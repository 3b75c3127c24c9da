package com.mellarel.security.mobileaccess;

/** The stages of a reader connection that listeners are told about. */
public enum ReaderConnectionState {
    INITIALISING,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}

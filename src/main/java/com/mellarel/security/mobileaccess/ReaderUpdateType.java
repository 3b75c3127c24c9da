package com.mellarel.security.mobileaccess;

/** What changed about a reader in range. */
public enum ReaderUpdateType {
    ATTRIBUTES_CHANGED,
    READER_UNAVAILABLE
}

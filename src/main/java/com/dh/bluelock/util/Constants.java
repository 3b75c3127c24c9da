package com.dh.bluelock.util;

/** The lock SDK's switches. */
public final class Constants {
    public static final String KEY_TAG = "KEY_TAG";
    /** Whether the SDK writes its protocol traces. */
    public static final boolean DEBUGGABLE = false;
    /** Whether frames are enciphered on the link (the cipher is CipherUtil). */
    public static final boolean NEED_ENCRYPT_OR_DECRYPT = false;
    /** Whether the scanners also report iBeacon advertisements. */
    public static final boolean SCAN_IBEACON = false;
}

package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

public enum BluetoothScanMode {

    /**
     * Scan mode for background processing, opportunistic scanning.
     */
    BACKGROUND_OPPORTUNISTIC(-1),

    /**
     * Scan mode for background processing and low power consumption.
     */
    BACKGROUND_LOW_POWER(0),

    /**
     * Scan mode for background processing and balanced power consumption. This is a compromise
     * between BACKGROUND_LOW_LATENCY and BACKGROUND_LOW_POWER.
     */
    BACKGROUND_BALANCED(1),

    /**
     * Scan mode for background processing and low latency.
     */
    BACKGROUND_LOW_LATENCY(2),

    /**
     * Scan mode for background processing while the screen is on.
     */
    BACKGROUND_SCREEN_ON(3),


    /**
     * Scan mode for foreground scanning.
     */
    FOREGROUND_ONLY(4);

    private int mValue;

    BluetoothScanMode(int value) {
        mValue = value;
    }

    /**
     * Returns null for any value outside -1 through 4 rather than throwing, so callers must handle
     * a missing mode.
     */
    @Nullable
    public static BluetoothScanMode from(int value) {
        for (BluetoothScanMode scanMode : BluetoothScanMode.values()) {
            if (scanMode.mValue == value) {
                return scanMode;
            }
        }
        return null;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Every mode except FOREGROUND_ONLY counts as background, including BACKGROUND_SCREEN_ON.
     */
    public boolean isBackgroundMode() {
        return this != FOREGROUND_ONLY;
    }

    public boolean isForegroundMode() {
        return !isBackgroundMode();
    }
}

/*
 * Maps three fixed Bluetooth connection sensitivity levels to double values, and maps a double
 * back to its level by exact lookup.
 */
package com.mellarel.security.mobileaccess;

import javax.annotation.Nullable;

public enum BluetoothConnectionSensitivity {

    /**
     * Lowest connection sensitivity.
     */
    VERY_LOW(-5.0),

    /**
     * Low connection sensitivity.
     */
    LOW(-2.5),

    /**
     * Normal connection sensitivity.
     */
    NORMAL(0.0);

    private final double mValue;

    BluetoothConnectionSensitivity(double value) {
        mValue = value;
    }

    @Nullable
    public static BluetoothConnectionSensitivity from(double value) {
        for (BluetoothConnectionSensitivity sensitivity : BluetoothConnectionSensitivity.values()) {
            if (sensitivity.mValue == value) {
                return sensitivity;
            }
        }

        return null;
    }

    public double getValue() {
        return mValue;
    }
}

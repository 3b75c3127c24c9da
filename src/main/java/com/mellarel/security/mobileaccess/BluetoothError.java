package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An error thrown when any issues occur during Bluetooth processing.
 */
class BluetoothError extends Exception {

    /**
     * Default Bluetooth error for when issues occur during Bluetooth processing.
     *
     * @param message error description.
     */
    public BluetoothError(@NonNull String message) {
        // Records no cause. Use the two-argument form when wrapping another exception so its stack
        // trace is kept.
        super(message);
    }

    /**
     * Default Bluetooth error for when issues occur during Bluetooth processing.
     *
     * @param message error description.
     * @param cause parent exception.
     */
    public BluetoothError(@NonNull String message, @Nullable Throwable cause) {
        // The cause may be null, in which case getCause() reports none.
        super(message, cause);
    }
}

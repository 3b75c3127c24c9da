package com.mellarel.security.mobileaccess;

/**
 * Represents errors that can occur while Bluetooth scanning.
 */
class BluetoothScannerException extends Exception {

    /**
     * Thrown when an error occurs during Bluetooth scanning.
     *
     * @param message description of the error.
     */
    public BluetoothScannerException(String message) {
        // Carries only a message, so scan failures wrap no underlying cause.
        super(message);
    }
}

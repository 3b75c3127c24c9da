package com.welbelia.access.util.exception;

/**
 * The reader was found but is too far: the phone must move closer. The message says why.
 */
public class MoveDeviceCloserThrowable extends Throwable {
    public MoveDeviceCloserThrowable(String message) {
        super(message);
    }
}

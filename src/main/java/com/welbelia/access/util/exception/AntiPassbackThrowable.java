package com.welbelia.access.util.exception;

/**
 * The door refused by anti-passback; the message is the device name.
 */
public class AntiPassbackThrowable extends Throwable {
    public AntiPassbackThrowable(String message) {
        super(message);
    }
}

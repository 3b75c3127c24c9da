package com.welbelia.access.util.exception;

/**
 * Several devices answered; the message holds the indexes the user picks from.
 */
public class ChooseDeviceManuallyThrowable extends Throwable {
    public ChooseDeviceManuallyThrowable(String message) {
        super(message);
    }
}

package com.welbelia.access.util.exception;

/**
 * The nearest device is one the user may not open (or not yet). The message is the text shown to
 * the user; the device name and the reason go to the open-door record.
 */
public class NoAccessForSpecificDeviceException extends Exception {
    private final String mDeviceName;
    private final String mFailInfo;

    public NoAccessForSpecificDeviceException(String message, String deviceName, String failInfo) {
        super(message);
        mDeviceName = deviceName;
        mFailInfo = failInfo;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getFailInfo() {
        return mFailInfo;
    }
}

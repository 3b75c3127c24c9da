package com.belsarix.library.data;

/** Reply to the device-information query: serial number, channel, md and signal strength. */
public class DeviceInfo extends BaseResp {
    public String sn;
    public int channel;
    public int md;
    public int rssi;
}

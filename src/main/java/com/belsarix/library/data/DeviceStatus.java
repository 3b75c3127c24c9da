package com.belsarix.library.data;

/** Reply to the status query: serial number and the mag, squ, ton and key readings. */
public class DeviceStatus extends BaseResp {
    public String sn;
    public int mag;
    public int squ;
    public int ton;
    public int key;
}

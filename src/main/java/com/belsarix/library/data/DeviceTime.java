package com.belsarix.library.data;

/** Reply to the time query: the device's clock. */
public class DeviceTime extends BaseResp {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
}

package com.belsarix.library.data;

/** Reply to the open command: the time it was opened and the open counter. */
public class Unlock extends BaseResp {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int cnt;
}

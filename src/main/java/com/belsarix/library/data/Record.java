package com.belsarix.library.data;

/** One open record: when, the counter and how it was opened. */
public class Record extends BaseResp {
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int cnt;
    public int openWay;
}

/*
 * Holds one door-open event as public fields with plain getters and setters and prints them in
 * toString(); no value is checked or converted, so eventTime stays whatever string the caller
 * passes.
 */
package com.synotor.sdk.record;

public class OpenDoorRecord {
    /**
     * Public fields can be read or written directly, bypassing the accessors.
     */
    public String devSn;//设备SN
    public int eventType;//事件类型
    public int terminalApplyType;
    public int terminalOsType;//系统类型
    public String eventTime;//事件发生的时间
    public int uploadResult;//上传结果
    public String expand;

    public String getDevSn() {
        return devSn;
    }

    public int getEventType() {
        return eventType;
    }

    public int getTerminalApplyType() {
        return terminalApplyType;
    }

    public int getTerminalOsType() {
        return terminalOsType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setTerminalApplyType(int terminalApplyType) {
        this.terminalApplyType = terminalApplyType;
    }

    public void setTerminalOsType(int terminalOsType) {
        this.terminalOsType = terminalOsType;
    }


    public void setUploadResult(int uploadResult) {
        this.uploadResult = uploadResult;
    }

    /**
     * The argument named mac is stored unchanged as devSn.
     */
    public void setDevSn(String mac) {
        this.devSn = mac;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public String getEventTime() {
        return eventTime;
    }

    public int getUploadResult() {
        return uploadResult;
    }

    public String getExpand() {
        return expand;
    }

    @Override
    public String toString() {
        // The label reads OpenDoorRecordDom; devSn and uploadResult are unquoted while the ints
        // eventType and terminalOsType sit in single quotes, and null strings print as null.
        return "OpenDoorRecordDom{" +
                "devSn=" + devSn +
                ", eventType='" + eventType + '\'' +
                ", terminalApplyType=" + terminalApplyType +
                ", terminalOsType='" + terminalOsType + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", uploadResult=" + uploadResult +
                ", expand='" + expand + '\'' +
                '}';
    }
}

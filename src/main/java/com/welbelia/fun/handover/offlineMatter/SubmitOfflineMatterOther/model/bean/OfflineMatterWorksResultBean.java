/*
 * Carries the outcome of submitting offline works: a status code and message set through the
 * constructor, plus a malfunction id that stays 0 until setMalfunctionId is called.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean;

public class OfflineMatterWorksResultBean {

    private long malfunctionId;

    private int code;
    private String message;

    public OfflineMatterWorksResultBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public long getMalfunctionId() {
        return malfunctionId;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMalfunctionId(long malfunctionId) {
        this.malfunctionId = malfunctionId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

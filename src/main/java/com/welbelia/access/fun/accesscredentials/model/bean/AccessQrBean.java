/*
 * Data holder for a QR access response: card number, system key, time string, QR code text, and a
 * result type with its message. getCSSTime parses the time string into a Joda DateTime on each
 * call, while getCSSTimeStr returns the raw string unchanged.
 */
package com.welbelia.access.fun.accesscredentials.model.bean;

import org.joda.time.DateTime;

public class AccessQrBean {

    private int CSSCardNumber;
    private String CSSSystemKey;
    private String CSSTime;
    private String AccessQRCode;
    private int ResultType;
    private String ResultMessage;

    public String getAccessQRCode() {
        return AccessQRCode;
    }

    public int getCSSCardNumber() {
        return CSSCardNumber;
    }

    public String getCSSSystemKey() {
        return CSSSystemKey;
    }

    public DateTime getCSSTime() {
        // Parses on every call. A string that is not ISO 8601 throws IllegalArgumentException, and
        // null yields the current time.
        return new DateTime(CSSTime);
    }
    public String getCSSTimeStr(){
        return CSSTime;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }

    public void setAccessQRCode(String accessQRCode) {
        AccessQRCode = accessQRCode;
    }

    public void setCSSCardNumber(int CSSCardNumber) {
        this.CSSCardNumber = CSSCardNumber;
    }

    public void setCSSSystemKey(String CSSSystemKey) {
        this.CSSSystemKey = CSSSystemKey;
    }

    public void setCSSTime(String CSSTime) {
        this.CSSTime = CSSTime;
    }

    public void setResultType(int resultType) {
        ResultType = resultType;
    }

}

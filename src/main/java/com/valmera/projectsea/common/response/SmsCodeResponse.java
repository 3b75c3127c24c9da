/*
 * Holds the reply to an SMS code step: an auth token, the phone number and its country code, and
 * the remaining request count and SMS log id, which use the same keys as LoginResponse.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;

public class SmsCodeResponse extends BaseResponse {

    @SerializedName("auth_token")
    private String authToken;

    /**
     * Filled from phone_number. The country code is kept separately in telCountryCode.
     */
    @SerializedName("phone_number")
    private String mobileNumber;

    @SerializedName("remaining_sms_request")
    private int remainingSmsCodeRequest;

    @SerializedName("sms_log_id")
    private int smsLogId;

    @SerializedName("tel_country_code")
    private String telCountryCode;

    public String getAuthToken() {
        return authToken;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getRemainingSmsCodeRequest() {
        return remainingSmsCodeRequest;
    }

    public int getSmsLogId() {
        return smsLogId;
    }

    public String getTelCountryCode() {
        return telCountryCode;
    }

    /**
     * These setters overwrite the parsed token and counters. The phone number and country code
     * have no setters and stay as parsed.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setRemainingSmsCodeRequest(int remainingSmsCodeRequest) {
        this.remainingSmsCodeRequest = remainingSmsCodeRequest;
    }

    public void setSmsLogId(int smsLogId) {
        this.smsLogId = smsLogId;
    }
}

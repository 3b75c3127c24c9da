/*
 * Holds a login reply: the user, the K Dollar redemption info and the SMS verification counters.
 * The int fields stay 0 when the reply omits them, so a 0 cannot be told apart from a missing
 * value.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.KDollarInfo;
import com.valmera.projectsea.common.model.User;

public class LoginResponse extends BaseResponse {

    @SerializedName("k_dollar_redemption_info")
    private KDollarInfo kDollarInfo;

    /**
     * Uses the same remaining_sms_request and sms_log_id keys as SmsCodeResponse.
     */
    @SerializedName("remaining_sms_request")
    private int remainingSmsCodeRequest;

    @SerializedName("sms_log_id")
    private int smsLogId;

    @SerializedName("user")
    private User user;

    public KDollarInfo getKDollarInfo() {
        return kDollarInfo;
    }

    public int getRemainingSmsCodeRequest() {
        return remainingSmsCodeRequest;
    }

    public int getSmsLogId() {
        return smsLogId;
    }

    public User getUser() {
        return user;
    }

    /**
     * These setters let calling code overwrite the parsed SMS counters and user after parsing.
     * Nothing here checks the values.
     */
    public void setRemainingSmsCodeRequest(int remainingSmsCodeRequest) {
        this.remainingSmsCodeRequest = remainingSmsCodeRequest;
    }

    public void setSmsLogId(int smsLogId) {
        this.smsLogId = smsLogId;
    }

    public void setUser(User user) {
        this.user = user;
    }
}

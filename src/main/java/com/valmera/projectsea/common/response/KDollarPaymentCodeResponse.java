/*
 * Carries a payment code reply: a flat string-to-string map read from k_dollar_payment_code and a
 * payment status string, each null if its key is absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class KDollarPaymentCodeResponse extends BaseResponse {

    @SerializedName("k_dollar_payment_code")
    private HashMap<String, String> paymentCode;

    @SerializedName("payment_status")
    private String paymentStatus;

    public HashMap<String, String> getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}

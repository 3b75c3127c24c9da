// Stand-in for Google Pay's PaymentData (com.google.android.gms:play-services-wallet, not served by
// Maven Central): the payment a user chose, as Google Pay's JSON, carried in an activity result.
package com.google.android.gms.wallet;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentData {
    private static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    void putIntoIntent(Intent data) {
        data.putExtra(EXTRA_PAYMENT_DATA, json);
    }

    public String toJson() {
        return json;
    }

    /** The gateway's token, from paymentMethodData.tokenizationData.token; null if absent. */
    public PaymentMethodToken getPaymentMethodToken() {
        try {
            JSONObject tokenization = new JSONObject(json).getJSONObject("paymentMethodData").getJSONObject("tokenizationData");
            return new PaymentMethodToken(tokenization.optInt("type"), tokenization.getString("token"));
        } catch (JSONException e) {
            return null;
        }
    }
}

package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The inner blob part of the UAF registration response.
 */
class FidoRegistrationAssertion {
    @NonNull
    private final String mAssertionScheme;

    @NonNull
    private final String mAssertion;

    public FidoRegistrationAssertion(JSONObject jsonObject) throws JSONException {
        // Both keys are required; getString throws JSONException if either is missing.
        this.mAssertionScheme = jsonObject.getString("assertionScheme");
        this.mAssertion = jsonObject.getString("assertion");
    }

    /**
     * The raw data as contained in the JSON object
     * @return Raw assertion data
     */
    @NonNull
    public String getValue() {
        return mAssertion;
    }
}

/*
 * Holds a reply with one payment source, a list of them, or both, read from source and sources.
 * Whichever key is absent leaves its field null.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.PaymentSource;

import java.util.ArrayList;

public class StripeResponse extends BaseResponse {

    @SerializedName("source")
    private PaymentSource stripeSource;

    @SerializedName("sources")
    private ArrayList<PaymentSource> stripeSources;

    public PaymentSource getStripeSource() {
        return stripeSource;
    }

    public ArrayList<PaymentSource> getStripeSources() {
        return stripeSources;
    }
}

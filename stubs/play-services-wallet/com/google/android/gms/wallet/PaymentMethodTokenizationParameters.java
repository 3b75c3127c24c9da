// Stand-in for Google Pay's PaymentMethodTokenizationParameters (com.google.android.gms:
// play-services-wallet, not served by Maven Central): which gateway tokenizes the card, and its
// parameters.
package com.google.android.gms.wallet;

import android.os.Bundle;

/**
 * Callers read the public fields directly, because the library's getPaymentMethodTokenizationType
 * and getParameters getters do not exist here.
 */
public final class PaymentMethodTokenizationParameters {
    public int paymentMethodTokenizationType;
    public final Bundle parameters = new Bundle();

    private PaymentMethodTokenizationParameters() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PaymentMethodTokenizationParameters params = new PaymentMethodTokenizationParameters();

        public Builder setPaymentMethodTokenizationType(int type) {
            params.paymentMethodTokenizationType = type;
            return this;
        }

        public Builder addParameter(String name, String value) {
            params.parameters.putString(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return params;
        }
    }
}

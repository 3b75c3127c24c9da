// Stand-in for Google Pay's PaymentMethodToken (com.google.android.gms:play-services-wallet, not
// served by Maven Central): the token that the payment gateway gave for the chosen card.
package com.google.android.gms.wallet;

public final class PaymentMethodToken {
    private final int paymentMethodTokenizationType;
    private final String token;

    PaymentMethodToken(int paymentMethodTokenizationType, String token) {
        this.paymentMethodTokenizationType = paymentMethodTokenizationType;
        this.token = token;
    }

    public int getPaymentMethodTokenizationType() {
        return paymentMethodTokenizationType;
    }

    public String getToken() {
        return token;
    }
}

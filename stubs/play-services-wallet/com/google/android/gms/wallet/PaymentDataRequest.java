// Stand-in for Google Pay's PaymentDataRequest (com.google.android.gms:play-services-wallet, not
// served by Maven Central): what the payment sheet asks for, built or as Google Pay JSON.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

public final class PaymentDataRequest {
    public final List<Integer> allowedPaymentMethods = new ArrayList<>();
    public TransactionInfo transactionInfo;
    public CardRequirements cardRequirements;
    public PaymentMethodTokenizationParameters paymentMethodTokenizationParameters;
    public String json;

    private PaymentDataRequest() {
    }

    public static PaymentDataRequest fromJson(String json) {
        PaymentDataRequest request = new PaymentDataRequest();
        request.json = json;
        return request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * This builder has no setters for email, phone number or shipping address requirements, which
     * the library's builder offers.
     */
    public static final class Builder {
        private final PaymentDataRequest request = new PaymentDataRequest();

        public Builder setTransactionInfo(TransactionInfo transactionInfo) {
            request.transactionInfo = transactionInfo;
            return this;
        }

        public Builder addAllowedPaymentMethod(int method) {
            request.allowedPaymentMethods.add(method);
            return this;
        }

        public Builder setCardRequirements(CardRequirements cardRequirements) {
            request.cardRequirements = cardRequirements;
            return this;
        }

        public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters parameters) {
            request.paymentMethodTokenizationParameters = parameters;
            return this;
        }

        public PaymentDataRequest build() {
            return request;
        }
    }
}

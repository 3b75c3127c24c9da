// Stand-in for Google Pay's TransactionInfo (com.google.android.gms:play-services-wallet, not served
// by Maven Central): the amount to pay.
package com.google.android.gms.wallet;

/**
 * Fields are public here, while the Google Pay class hands them out only through getters such as
 * getTotalPrice().
 */
public final class TransactionInfo {
    public int totalPriceStatus;
    public String totalPrice;
    public String currencyCode;

    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final TransactionInfo info = new TransactionInfo();

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            info.totalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setTotalPrice(String totalPrice) {
            info.totalPrice = totalPrice;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            info.currencyCode = currencyCode;
            return this;
        }

        public TransactionInfo build() {
            return info;
        }
    }
}

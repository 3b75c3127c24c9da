package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A saved payment source (a card) as the payment back end returns it: its id, the brand and last
 * four digits, and the card block that, when present, carries the brand and digits instead.
 */
public class PaymentSource {

    @SerializedName("id")
    private String id;

    @SerializedName("brand")
    private String brand;

    @SerializedName("last4")
    private String last4;

    @SerializedName("card")
    private Card card;

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }

    public Card getCard() {
        return card;
    }

    public static class Card {

        @SerializedName("brand")
        private String brand;

        @SerializedName("last4")
        private String last4;

        public String getBrand() {
            return brand;
        }

        public String getLast4() {
            return last4;
        }
    }
}

/*
 * Carries a saved card from Gson parsing into Android parcels. Gson fills the fields by their
 * serialized names, while the public constructor builds a source in code. writeToParcel and the
 * Parcel constructor share one fixed order: id, brand, last4, name, card, owner. Card and
 * CardOwner are written into the same parcel as nested parcelables and rebuilt through their own
 * CREATORs.
 */
package com.valmera.projectsea.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A saved payment source (a card) as the payment back end returns it: its id, the brand and last
 * four digits, and the card block that, when present, carries the brand and digits instead.
 * The card holder's name is on the source or, when present, in its owner block. A list of them
 * travels between the checkout screens in a Bundle.
 */
public class PaymentSource implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("brand")
    private String brand;

    @SerializedName("last4")
    private String last4;

    @SerializedName("name")
    private String name;

    @SerializedName("card")
    private Card card;

    @SerializedName("owner")
    private CardOwner cardOwner;

    /**
     * The no-argument constructor Gson uses before setting fields by their SerializedName keys.
     */
    public PaymentSource() {
    }

    /**
     * The argument order differs from the field order: last4 comes before brand, so two swapped
     * strings would compile and silently trade places.
     */
    public PaymentSource(String id, String last4, String brand, String name, Card card, CardOwner cardOwner) {
        this.id = id;
        this.last4 = last4;
        this.brand = brand;
        this.name = name;
        this.card = card;
        this.cardOwner = cardOwner;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so changing one without the other shifts
     * every later value; a null card or owner written by writeParcelable reads back as null.
     */
    protected PaymentSource(Parcel in) {
        id = in.readString();
        brand = in.readString();
        last4 = in.readString();
        name = in.readString();
        // Each nested type's class loader lets readParcelable find that type's CREATOR.
        card = in.readParcelable(Card.class.getClassLoader());
        cardOwner = in.readParcelable(CardOwner.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild sources from a parcel, for example a list put into a Bundle.
     */
    public static final Creator<PaymentSource> CREATOR = new Creator<PaymentSource>() {
        @Override
        public PaymentSource createFromParcel(Parcel in) {
            return new PaymentSource(in);
        }

        @Override
        public PaymentSource[] newArray(int size) {
            return new PaymentSource[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }

    public String getName() {
        return name;
    }

    public Card getCard() {
        return card;
    }

    public CardOwner getCardOwner() {
        return cardOwner;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(brand);
        dest.writeString(last4);
        dest.writeString(name);
        // The write flags are passed on to the nested card and owner.
        dest.writeParcelable(card, flags);
        dest.writeParcelable(cardOwner, flags);
    }

    /**
     * The card block of a source, with its own brand and last four digits, parcelled as brand and
     * then last4.
     */
    public static class Card implements Parcelable {

        @SerializedName("brand")
        private String brand;

        @SerializedName("last4")
        private String last4;

        public Card() {
        }

        /**
         * Must mirror the order of writeToParcel below.
         */
        protected Card(Parcel in) {
            brand = in.readString();
            last4 = in.readString();
        }

        public static final Creator<Card> CREATOR = new Creator<Card>() {
            @Override
            public Card createFromParcel(Parcel in) {
                return new Card(in);
            }

            @Override
            public Card[] newArray(int size) {
                return new Card[size];
            }
        };

        public String getBrand() {
            return brand;
        }

        public String getLast4() {
            return last4;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(brand);
            dest.writeString(last4);
        }
    }

    /** The owner block of a source: the card holder's name. */
    public static class CardOwner implements Parcelable {

        @SerializedName("name")
        private String name;

        public CardOwner() {
        }

        /**
         * The owner parcel holds only the name string.
         */
        protected CardOwner(Parcel in) {
            name = in.readString();
        }

        public static final Creator<CardOwner> CREATOR = new Creator<CardOwner>() {
            @Override
            public CardOwner createFromParcel(Parcel in) {
                return new CardOwner(in);
            }

            @Override
            public CardOwner[] newArray(int size) {
                return new CardOwner[size];
            }
        };

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }
    }
}

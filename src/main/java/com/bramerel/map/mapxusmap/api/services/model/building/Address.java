/*
 * Holds a house number and a street as nullable strings and moves them across a Parcel, house
 * number first, then street.
 */
package com.bramerel.map.mapxusmap.api.services.model.building;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A street address: house number and street.
 */
public class Address implements Parcelable {
    /**
     * Both values stay null after the no-argument constructor until they are set.
     */
    private String housenumber;
    private String street;

    public Address() {
    }

    public Address(String housenumber, String street) {
        this.housenumber = housenumber;
        this.street = street;
    }

    /**
     * Reads in the order writeToParcel writes; writeString and readString carry null through, so a
     * missing street comes back null.
     */
    protected Address(Parcel in) {
        housenumber = in.readString();
        street = in.readString();
    }

    public String getHousenumber() {
        return housenumber;
    }

    public String getStreet() {
        return street;
    }

    public void setHousenumber(String housenumber) {
        this.housenumber = housenumber;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(housenumber);
        dest.writeString(street);
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        // A null part prints as 'null' inside the quotes, for example Address{housenumber='12',
        // street='null'}.
        return "Address{housenumber='" + housenumber + "', street='" + street + "'}";
    }
}

/*
 * Four Parcelable result types for an authentication exchange, built on one package-private
 * abstract base. Enumerate carries a success flag and a list of ReaderAction objects.
 * AccessDecision carries an AccessResult, stored as its decision value and its mode value.
 * Override carries only a success flag. Each subclass's Parcel constructor reads its fields in
 * exactly the order writeToParcel wrote them, and its CREATOR uses that constructor, so changing
 * one side without the other corrupts the data.
 */
package com.mellarel.security.mobileaccess;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/* package */ abstract class AuthenticationResult implements Parcelable {

    /**
     * The annotation is written as java.lang.Override because the nested class named Override
     * hides the annotation's simple name everywhere inside this class. Returning 0 declares no
     * file descriptors among the contents, and all subclasses share this.
     */
    @java.lang.Override
    public int describeContents() {
        return 0;
    }

    public static class Enumerate extends AuthenticationResult {

        final boolean isSuccessful;

        @NonNull
        final List<ReaderAction> readerActions;

        public Enumerate(final boolean isSuccessful, @NonNull final List<ReaderAction> readerActions) {
            this.isSuccessful = isSuccessful;
            this.readerActions = readerActions;
        }

        /**
         * Reads the flag byte, then the typed list, matching the write order below; any nonzero
         * byte counts as success.
         */
        public Enumerate(final Parcel in) {
            final byte b = in.readByte();
            isSuccessful = b != 0;
            readerActions = new ArrayList<>();
            // The list starts empty and readTypedList fills it, using ReaderAction.CREATOR to
            // rebuild each element.
            in.readTypedList(readerActions, ReaderAction.CREATOR);
        }

        @java.lang.Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeByte((byte) (this.isSuccessful ? 1 : 0));
            dest.writeTypedList(this.readerActions);
        }

        public static final Parcelable.Creator<Enumerate> CREATOR = new Parcelable.Creator<Enumerate>() {
            @java.lang.Override
            public Enumerate createFromParcel(final Parcel in) {
                return new Enumerate(in);
            }

            @java.lang.Override
            public Enumerate[] newArray(final int size) {
                return new Enumerate[size];
            }
        };

    }

    public static class AccessDecision extends AuthenticationResult {

        @NonNull
        final AccessResult accessResult;

        public AccessDecision(@NonNull final AccessResult accessResult) {
            this.accessResult = accessResult;
        }

        public AccessDecision(final Parcel in) {
            // ensure we unparcel the values that were parceled
            final AccessResult accessResult = AccessResult.parse(in.readByte(), in.readInt());
            if (accessResult == null) {
                throw new FatalError("can't unparcel AccessDecision");
            }
            this.accessResult = accessResult;
        }

        @java.lang.Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // Only the low 8 bits of the decision value survive the byte cast. The mode is written
            // second because the Parcel constructor reads it second.
            dest.writeByte((byte) this.accessResult.getAccessDecision().getValue());
            dest.writeInt(this.accessResult.getAccessMode().getValue());
        }

        public static final Parcelable.Creator<AccessDecision> CREATOR = new Parcelable.Creator<AccessDecision>() {
            @java.lang.Override
            public AccessDecision createFromParcel(final Parcel in) {
                return new AccessDecision(in);
            }

            @java.lang.Override
            public AccessDecision[] newArray(final int size) {
                return new AccessDecision[size];
            }
        };

    }

    /**
     * Holds a single success flag parcelled as one byte, 1 or 0.
     */
    public static class Override extends AuthenticationResult {

        final boolean isSuccessful;

        public Override(final boolean isSuccessful) {
            this.isSuccessful = isSuccessful;
        }

        public Override(final Parcel in) {
            this.isSuccessful = in.readByte() != 0;
        }

        @java.lang.Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeByte((byte) (this.isSuccessful ? 1 : 0));
        }

        public static final Parcelable.Creator<Override> CREATOR = new Parcelable.Creator<Override>() {
            @java.lang.Override
            public Override createFromParcel(final Parcel in) {
                return new Override(in);
            }

            @java.lang.Override
            public Override[] newArray(final int size) {
                return new Override[size];
            }
        };

    }

    /**
     * Public no-argument constructor used by all three subclasses; the class itself stays
     * package-private.
     */
    public AuthenticationResult() { }
}

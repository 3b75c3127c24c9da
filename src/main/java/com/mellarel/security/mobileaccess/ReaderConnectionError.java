/*
 * Defines the ways a reader connection can fail, as an abstract Error whose concrete subclasses
 * each return one distinct fixed string from stringValue. That string is both the toString result
 * and the parcel tag. writeToParcel writes the tag first, and subclasses with extra fields append
 * them after it. CREATOR reads the tag back and switches on it to rebuild the matching subclass,
 * so a new subclass needs its own tag and a matching case in createFromParcel, or unparceling it
 * throws FatalError.
 */
package com.mellarel.security.mobileaccess;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public abstract class ReaderConnectionError extends Error implements StringValueConvertible, Parcelable
{
    public ReaderConnectionError()
    {
        super();
    }

    public ReaderConnectionError(@NonNull String message)
    {
        super(message);
    }

    public ReaderConnectionError(@NonNull Throwable ex)
    {
        super(ex);
    }

    /**
     * Returns only the tag, so an error's message and cause never show in its string form; for
     * example, a RemoteClose prints as "remoteClose".
     */
    @Override
    @NonNull
    public String toString()
    {
        return stringValue();
    }

    public static class RemoteClose extends ReaderConnectionError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "remoteClose";
        }
    }

    /**
     * The FIDO transaction failed because a second factor was required and the second factor failed.
     */
    public static class SecondFactorRequired extends ReaderConnectionError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "secondFactorRequired";
        }
    }

    public static class UserCancelled extends ReaderConnectionError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "userCancelled";
        }
    }

    public static class Unexpected extends ReaderConnectionError
    {
        public Unexpected(@NonNull String message)
        {
            super(message);
        }

        public Unexpected(@NonNull Throwable throwable)
        {
            super(throwable);
        }

        @NonNull
        @Override
        public String stringValue()
        {
            return "unexpected";
        }

        /**
         * Writes the message and then the cause after the tag, and createFromParcel reads them
         * back in that same order, so the two methods must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            super.writeToParcel(dest, flags);
            dest.writeString(getMessage());
            if(getCause()!= this)
                dest.writeSerializable(getCause());

        }
    }

    public static class BluetoothDisabled extends ReaderConnectionError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "bluetoothDisabled";
        }
    }

    /**
     * The activity to present the fingerprint recognition was not present
     */
    public static class ActivityNotPresent extends ReaderConnectionError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "activityNotPresent";
        }
    }

    /**
     * A transaction is already in progress
     */
    public static class TransactionInProgress extends ReaderConnectionError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "transactionInProgress";
        }
    }

    public static class ReaderUnavailable extends ReaderConnectionError
    {
        @NonNull
        public final String peripheralId;

        public ReaderUnavailable(@NonNull String peripheralId)
        {
            this.peripheralId = peripheralId;
        }

        @Override
        @NonNull
        public String stringValue()
        {
            return "readerUnavailable";
        }

        /**
         * Appends peripheralId after the tag; the readerUnavailable case in createFromParcel reads
         * it back from this position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            super.writeToParcel(dest, flags);
            dest.writeString(peripheralId);
        }
    }

    /**
     * This credential can't open this reader.
     */
    public static class Forbidden extends ReaderConnectionError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "forbidden";
        }
    }

    /**
     * The credential is invalidated.
     */
    public static class InvalidatedCredential extends ReaderConnectionError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "invalidatedCredential";
        }
    }

    /**
     * The credential requires the phone to be unlocked to be able to work.
     */
    public static class UnlockRequired extends ReaderConnectionError
    {
        @Override
        @NonNull
        public String stringValue()
        {
            return "unlockRequired";
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The base form writes only the tag, which is all that the subclasses without fields need in
     * order to be rebuilt.
     */
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(stringValue());
    }

    public static final Creator<ReaderConnectionError> CREATOR = new Creator<ReaderConnectionError>()
    {
        @Override
        public ReaderConnectionError createFromParcel(Parcel in)
        {
            // The tag must come first in the parcel, because every case below reads any extra
            // fields only after it.
            final String stringValue = in.readString();
            // A null tag means no error was written at this position, so this aborts with
            // FatalError instead of picking a type.
            if (stringValue == null)
            {
                throw new FatalError("Null stringValue unparceling ReaderConnectionError");
            }

            // Any tag that matches no case falls out of the switch to the FatalError thrown below.
            switch (stringValue)
            {
                case("remoteClose"):
                    return new RemoteClose();
                case("userCancelled"):
                    return new UserCancelled();
                case("bluetoothDisabled"):
                    return new BluetoothDisabled();
                // The cause is always read, so that the parcel position advances past it, but it
                // is kept only when the message is null. For example, an Unexpected("timeout")
                // comes back as Unexpected("timeout") without its cause. With neither a message
                // nor a cause, the message falls back to "unexpected".
                case("unexpected"):
                    String message = in.readString();
                    Throwable throwable = (Throwable) in.readSerializable();
                    if(message != null)
                        return new Unexpected(message);
                    else if(throwable != null)
                        return new Unexpected(throwable);
                    else
                        return new Unexpected("unexpected");
                case("readerUnavailable"):
                    String id = in.readString();
                    // A missing id becomes "unknown", which keeps the non-null peripheralId that
                    // ReaderUnavailable declares.
                    if(id == null) id = "unknown";
                    return new ReaderUnavailable(id);
                case("transactionInProgress"):
                    return new TransactionInProgress();
                case("activityNotPresent"):
                    return new ActivityNotPresent();
                case("forbidden"):
                    return new Forbidden();
                case("secondFactorRequired"):
                    return new SecondFactorRequired();
                case("invalidatedCredential"):
                    return new InvalidatedCredential();
                case("unlockRequired"):
                    return new UnlockRequired();
            }

            // Nothing found, die.
            throw new FatalError("Unhandled stringValue unparceling ReaderConnectionError: " + stringValue);
        }

        @Override
        public ReaderConnectionError[] newArray(int size)
        {
            return new ReaderConnectionError[size];
        }
    };
}

/*
 * Holds the required OneParkingPayWithKDollarBundle argument of the pay-with-K-dollar screen in a
 * name-keyed map, and moves it between that map and the Bundle and SavedStateHandle forms that
 * AndroidX Navigation passes around. The two static from-methods fail on a missing key or a null
 * value, so an instance they return always carries a value. The two to-methods write that value
 * under the same key, through putParcelable or putSerializable depending on what the declared type
 * implements. The Builder seeds or copies a separate map and passes it to the map constructor, and
 * equality and hashing depend only on the stored bundle.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingPayWithKDollarFragmentArgs implements NavArgs {
    /**
     * The single entry, when present, is keyed "oneParkingPayWithKDollarBundle". It stays empty
     * after the no-arg constructor.
     */
    public final HashMap argValues = new HashMap();

    public OneParkingPayWithKDollarFragmentArgs() {
    }

    /**
     * Takes a copy of the given map's entries, so later changes to the source map leave this
     * instance alone. The values are the same objects.
     */
    public OneParkingPayWithKDollarFragmentArgs(HashMap hashMap) {
        this.argValues.putAll(hashMap);
    }

    @NonNull
    public static OneParkingPayWithKDollarFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneParkingPayWithKDollarFragmentArgs args = new OneParkingPayWithKDollarFragmentArgs();
        // The class loader is set first so the Bundle can unparcel OneParkingPayWithKDollarBundle
        // using this app's classes.
        bundle.setClassLoader(OneParkingPayWithKDollarFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oneParkingPayWithKDollarBundle")) {
            // The check depends only on the declared class, not on the value. A type that is
            // neither Parcelable nor Serializable fails here with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarBundle.class) && !Serializable.class.isAssignableFrom(OneParkingPayWithKDollarBundle.class)) {
                StringBuilder sb = new StringBuilder();
                sb.append(OneParkingPayWithKDollarBundle.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
            // A value of some other type under this key makes the cast throw ClassCastException.
            OneParkingPayWithKDollarBundle value = (OneParkingPayWithKDollarBundle) bundle.get("oneParkingPayWithKDollarBundle");
            if (value != null) {
                args.argValues.put("oneParkingPayWithKDollarBundle", value);
                return args;
            }
            // Presence alone is not enough: an explicit null under the key is refused because the
            // argument is non-null.
            throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarBundle\" is marked as non-null but was passed a null value.");
        } else {
            // The argument has no default value, so its absence ends the read with an exception.
            throw new IllegalArgumentException("Required argument \"oneParkingPayWithKDollarBundle\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public static OneParkingPayWithKDollarFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OneParkingPayWithKDollarFragmentArgs args = new OneParkingPayWithKDollarFragmentArgs();
        // Unlike fromBundle, this reads the object directly from the handle without setting a
        // class loader, but the same missing and null rules apply.
        if (savedStateHandle.contains("oneParkingPayWithKDollarBundle")) {
            OneParkingPayWithKDollarBundle value = (OneParkingPayWithKDollarBundle) savedStateHandle.get("oneParkingPayWithKDollarBundle");
            if (value != null) {
                args.argValues.put("oneParkingPayWithKDollarBundle", value);
                return args;
            }
            throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarBundle\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"oneParkingPayWithKDollarBundle\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public OneParkingPayWithKDollarBundle getOneParkingPayWithKDollarBundle() {
        // Returns null only for instances created empty or from a map lacking the key. fromBundle,
        // fromSavedStateHandle and the Builder never leave it unset.
        return (OneParkingPayWithKDollarBundle) this.argValues.get("oneParkingPayWithKDollarBundle");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OneParkingPayWithKDollarFragmentArgs other = (OneParkingPayWithKDollarFragmentArgs) obj;
        // A present key and an absent key never compare equal, even when the present key maps to
        // null.
        if (this.argValues.containsKey("oneParkingPayWithKDollarBundle") != other.argValues.containsKey("oneParkingPayWithKDollarBundle")) {
            return false;
        }
        if (getOneParkingPayWithKDollarBundle() != null) {
            // Delegates to the bundle's own equals, so equality is only as deep as
            // OneParkingPayWithKDollarBundle defines it.
            return getOneParkingPayWithKDollarBundle().equals(other.getOneParkingPayWithKDollarBundle());
        } else {
            return other.getOneParkingPayWithKDollarBundle() == null;
        }
    }

    @Override
    public int hashCode() {
        // Example: an empty instance hashes to 31; one holding a bundle with hash 7 hashes to 38.
        return 31 + (getOneParkingPayWithKDollarBundle() != null ? getOneParkingPayWithKDollarBundle().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An instance without the key yields an empty Bundle, which fromBundle would then reject
        // as missing.
        if (this.argValues.containsKey("oneParkingPayWithKDollarBundle")) {
            OneParkingPayWithKDollarBundle value = (OneParkingPayWithKDollarBundle) this.argValues.get("oneParkingPayWithKDollarBundle");
            // A null value goes down the Parcelable branch, because casting null never fails, so
            // it is stored as a null entry without reaching the Serializable test.
            if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarBundle.class) || value == null) {
                bundle.putParcelable("oneParkingPayWithKDollarBundle", (Parcelable) Parcelable.class.cast(value));
            } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarBundle.class)) {
                bundle.putSerializable("oneParkingPayWithKDollarBundle", (Serializable) Serializable.class.cast(value));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(OneParkingPayWithKDollarBundle.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // The key and branch order match toBundle, so fromSavedStateHandle reads back the same
        // value.
        if (this.argValues.containsKey("oneParkingPayWithKDollarBundle")) {
            OneParkingPayWithKDollarBundle value = (OneParkingPayWithKDollarBundle) this.argValues.get("oneParkingPayWithKDollarBundle");
            if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarBundle.class) || value == null) {
                savedStateHandle.set("oneParkingPayWithKDollarBundle", (Parcelable) Parcelable.class.cast(value));
            } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarBundle.class)) {
                savedStateHandle.set("oneParkingPayWithKDollarBundle", (Serializable) Serializable.class.cast(value));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(OneParkingPayWithKDollarBundle.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OneParkingPayWithKDollarFragmentArgs{oneParkingPayWithKDollarBundle=");
        // Prints "null" when no bundle is stored.
        sb.append(getOneParkingPayWithKDollarBundle());
        sb.append("}");
        return sb.toString();
    }

    public static final class Builder {
        /**
         * Owned by the builder alone; build hands it to the map constructor, which copies it.
         */
        public final HashMap argValues;

        /**
         * Starts from a copy of existing args, so setting a new value does not alter the args
         * passed in.
         */
        public Builder(@NonNull OneParkingPayWithKDollarFragmentArgs args) {
            this.argValues = new HashMap();
            this.argValues.putAll(args.argValues);
        }

        public Builder(@NonNull OneParkingPayWithKDollarBundle oneParkingPayWithKDollarBundle) {
            this.argValues = new HashMap();
            // Checked explicitly because the annotation does not stop a null at runtime.
            if (oneParkingPayWithKDollarBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarBundle\" is marked as non-null but was passed a null value.");
            }
            this.argValues.put("oneParkingPayWithKDollarBundle", oneParkingPayWithKDollarBundle);
        }

        @NonNull
        public OneParkingPayWithKDollarFragmentArgs build() {
            // Because the constructor copies the map, later setter calls on this builder do not
            // change args already returned.
            OneParkingPayWithKDollarFragmentArgs args = new OneParkingPayWithKDollarFragmentArgs(this.argValues);
            return args;
        }

        @NonNull
        public OneParkingPayWithKDollarBundle getOneParkingPayWithKDollarBundle() {
            return (OneParkingPayWithKDollarBundle) this.argValues.get("oneParkingPayWithKDollarBundle");
        }

        @NonNull
        public Builder setOneParkingPayWithKDollarBundle(@NonNull OneParkingPayWithKDollarBundle oneParkingPayWithKDollarBundle) {
            // A null is refused so built args keep the same non-null rule the from-methods
            // enforce; on success the builder returns itself for chaining.
            if (oneParkingPayWithKDollarBundle != null) {
                this.argValues.put("oneParkingPayWithKDollarBundle", oneParkingPayWithKDollarBundle);
                return this;
            }
            throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarBundle\" is marked as non-null but was passed a null value.");
        }
    }
}

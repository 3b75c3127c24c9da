/*
 * Carries one required argument, an OneParkingExtraFreeParkingSpendingOfferBundle, and converts it
 * between a Bundle, a SavedStateHandle and this typed form. The value sits in a single HashMap
 * under the key "oneParkingExtraFreeParkingSpendingOfferBundle". fromBundle and
 * fromSavedStateHandle fill that map or throw, and toBundle and toSavedStateHandle read it back
 * out. The nested Builder fills its own map and copies it into a new instance on build. Equality,
 * hashing and toString all read the value through the getter, so two instances match when both
 * hold or both lack the key and their values are equal.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_offer_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingExtraFreeParkingSpendingOfferBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingExtraFreeParkingOffersFragmentArgs implements NavArgs {
    /**
     * Raw-typed map from argument name to value. Every path that fills it uses the one key, and
     * reading an absent key gives null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which fill the map themselves before returning.
     */
    private OneParkingExtraFreeParkingOffersFragmentArgs() {
    }

    /**
     * Copies the entries so the Builder's map can change later without touching this instance.
     * putAll copies references, so the bundle object itself is shared rather than cloned.
     */
    private OneParkingExtraFreeParkingOffersFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static OneParkingExtraFreeParkingOffersFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneParkingExtraFreeParkingOffersFragmentArgs __result = new OneParkingExtraFreeParkingOffersFragmentArgs();
        // The Bundle needs this class loader to recreate the custom offer-bundle class when it
        // unparcels. Without it, reading the value could fail to find the class.
        bundle.setClassLoader(OneParkingExtraFreeParkingOffersFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oneParkingExtraFreeParkingSpendingOfferBundle")) {
            // Checked before reading, so a type that is neither Parcelable nor Serializable fails
            // with a message that names the class.
            if (!Parcelable.class.isAssignableFrom(OneParkingExtraFreeParkingSpendingOfferBundle.class) && !Serializable.class.isAssignableFrom(OneParkingExtraFreeParkingSpendingOfferBundle.class)) {
                throw new UnsupportedOperationException(OneParkingExtraFreeParkingSpendingOfferBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle = (OneParkingExtraFreeParkingSpendingOfferBundle) bundle.get("oneParkingExtraFreeParkingSpendingOfferBundle");
            // A key that is present but holds null is rejected just like a missing key, which
            // keeps the getter's non-null promise.
            if (oneParkingExtraFreeParkingSpendingOfferBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingExtraFreeParkingSpendingOfferBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("oneParkingExtraFreeParkingSpendingOfferBundle", oneParkingExtraFreeParkingSpendingOfferBundle);
        } else {
            // There is no default, so navigating here without the argument throws when the
            // arguments are read.
            throw new IllegalArgumentException("Required argument \"oneParkingExtraFreeParkingSpendingOfferBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OneParkingExtraFreeParkingOffersFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OneParkingExtraFreeParkingOffersFragmentArgs __result = new OneParkingExtraFreeParkingOffersFragmentArgs();
        // Unlike fromBundle, this path skips the class-loader step and the Parcelable/Serializable
        // check and takes the stored object as it is. The rules for null values and missing keys
        // are the same.
        if (savedStateHandle.contains("oneParkingExtraFreeParkingSpendingOfferBundle")) {
            OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle = (OneParkingExtraFreeParkingSpendingOfferBundle) savedStateHandle.get("oneParkingExtraFreeParkingSpendingOfferBundle");
            if (oneParkingExtraFreeParkingSpendingOfferBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingExtraFreeParkingSpendingOfferBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("oneParkingExtraFreeParkingSpendingOfferBundle", oneParkingExtraFreeParkingSpendingOfferBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"oneParkingExtraFreeParkingSpendingOfferBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingExtraFreeParkingSpendingOfferBundle getOneParkingExtraFreeParkingSpendingOfferBundle() {
        // Non-null for any instance made by the factories or the Builder, since each of those
        // stores a value or throws first.
        return (OneParkingExtraFreeParkingSpendingOfferBundle) arguments.get("oneParkingExtraFreeParkingSpendingOfferBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance without the key yields an empty Bundle rather than an error.
        if (arguments.containsKey("oneParkingExtraFreeParkingSpendingOfferBundle")) {
            OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle = (OneParkingExtraFreeParkingSpendingOfferBundle) arguments.get("oneParkingExtraFreeParkingSpendingOfferBundle");
            // Parcelable is chosen when the type is both Parcelable and Serializable. A null value
            // also takes this branch, because Parcelable.class.cast(null) returns null and
            // putParcelable stores it.
            if (Parcelable.class.isAssignableFrom(OneParkingExtraFreeParkingSpendingOfferBundle.class) || oneParkingExtraFreeParkingSpendingOfferBundle == null) {
                __result.putParcelable("oneParkingExtraFreeParkingSpendingOfferBundle", Parcelable.class.cast(oneParkingExtraFreeParkingSpendingOfferBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingExtraFreeParkingSpendingOfferBundle.class)) {
                __result.putSerializable("oneParkingExtraFreeParkingSpendingOfferBundle", Serializable.class.cast(oneParkingExtraFreeParkingSpendingOfferBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingExtraFreeParkingSpendingOfferBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("oneParkingExtraFreeParkingSpendingOfferBundle")) {
            OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle = (OneParkingExtraFreeParkingSpendingOfferBundle) arguments.get("oneParkingExtraFreeParkingSpendingOfferBundle");
            if (Parcelable.class.isAssignableFrom(OneParkingExtraFreeParkingSpendingOfferBundle.class) || oneParkingExtraFreeParkingSpendingOfferBundle == null) {
                __result.set("oneParkingExtraFreeParkingSpendingOfferBundle", Parcelable.class.cast(oneParkingExtraFreeParkingSpendingOfferBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingExtraFreeParkingSpendingOfferBundle.class)) {
                __result.set("oneParkingExtraFreeParkingSpendingOfferBundle", Serializable.class.cast(oneParkingExtraFreeParkingSpendingOfferBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingExtraFreeParkingSpendingOfferBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OneParkingExtraFreeParkingOffersFragmentArgs that = (OneParkingExtraFreeParkingOffersFragmentArgs) object;
        // Presence is compared first, so an instance that holds the key with a null value differs
        // from one that lacks the key, even though both getters return null.
        if (arguments.containsKey("oneParkingExtraFreeParkingSpendingOfferBundle") != that.arguments.containsKey("oneParkingExtraFreeParkingSpendingOfferBundle")) {
            return false;
        }
        if (getOneParkingExtraFreeParkingSpendingOfferBundle() != null ? !getOneParkingExtraFreeParkingSpendingOfferBundle().equals(that.getOneParkingExtraFreeParkingSpendingOfferBundle()) : that.getOneParkingExtraFreeParkingSpendingOfferBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in the one value. A value hash of 5 gives 31 * 1 + 5 = 36, and a
        // null value gives 31. Equal instances hold equal values, so their hashes match.
        result = 31 * result + (getOneParkingExtraFreeParkingSpendingOfferBundle() != null ? getOneParkingExtraFreeParkingSpendingOfferBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OneParkingExtraFreeParkingOffersFragmentArgs{"
            + "oneParkingExtraFreeParkingSpendingOfferBundle=" + getOneParkingExtraFreeParkingSpendingOfferBundle()
        + "}";
    }

    /**
     * Lets a caller start from an offer bundle or from existing args, replace the value, and
     * produce a separate args instance with build().
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull OneParkingExtraFreeParkingOffersFragmentArgs original) {
            // Copies the original's entries, so setters called here never change the original.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle) {
            if (oneParkingExtraFreeParkingSpendingOfferBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingExtraFreeParkingSpendingOfferBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingExtraFreeParkingSpendingOfferBundle", oneParkingExtraFreeParkingSpendingOfferBundle);
        }

        @NonNull
        public OneParkingExtraFreeParkingOffersFragmentArgs build() {
            // Each call creates a new instance with its own copy of the current map, so calling
            // build twice gives two independent objects.
            OneParkingExtraFreeParkingOffersFragmentArgs result = new OneParkingExtraFreeParkingOffersFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setOneParkingExtraFreeParkingSpendingOfferBundle(@NonNull OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle) {
            // @NonNull does not stop callers at run time, so null is checked here just as in the
            // constructor.
            if (oneParkingExtraFreeParkingSpendingOfferBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingExtraFreeParkingSpendingOfferBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingExtraFreeParkingSpendingOfferBundle", oneParkingExtraFreeParkingSpendingOfferBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OneParkingExtraFreeParkingSpendingOfferBundle getOneParkingExtraFreeParkingSpendingOfferBundle() {
            // Reads the builder's current value, which both constructors guarantee is present and
            // non-null.
            return (OneParkingExtraFreeParkingSpendingOfferBundle) arguments.get("oneParkingExtraFreeParkingSpendingOfferBundle");
        }
    }
}

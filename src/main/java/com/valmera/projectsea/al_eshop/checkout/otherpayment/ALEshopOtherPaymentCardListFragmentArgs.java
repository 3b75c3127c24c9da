/*
 * Carries the single required argument of the other-payment card list screen, an
 * ALEshopOtherPaymentCardListBundle stored under "alEshopOtherPaymentCardListBundle". It moves
 * that argument between this object and a Bundle or SavedStateHandle. The two static readers
 * refuse a missing key or a null value with IllegalArgumentException. The two writers put the
 * value back under the same key, choosing Parcelable or Serializable storage by checking the class
 * at run time. The nested Builder prepares the map for callers, build copies it into a new
 * instance, and equality and hashing depend only on the stored bundle.
 */
package com.valmera.projectsea.al_eshop.checkout.otherpayment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopOtherPaymentCardListFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. The shown code only ever stores the key
     * "alEshopOtherPaymentCardListBundle", but the map is public and mutable.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Creates an instance with no entry. The getter then returns null, and both writers return
     * empty containers.
     */
    public ALEshopOtherPaymentCardListFragmentArgs() {
    }

    /**
     * Copies the given entries into this instance's own map. Only the map is copied; the bundle
     * objects are the same references.
     */
    public ALEshopOtherPaymentCardListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Used when the screen reads its arguments from the Bundle it was opened with. A missing key,
     * a null value, or a bundle class that is neither Parcelable nor Serializable each ends in an
     * exception instead of a partly filled result.
     */
    @NonNull
    public static ALEshopOtherPaymentCardListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ALEshopOtherPaymentCardListFragmentArgs __result = new ALEshopOtherPaymentCardListFragmentArgs();
        // Without the app's class loader, the Bundle may not be able to rebuild this custom class
        // when it unparcels its contents.
        bundle.setClassLoader(ALEshopOtherPaymentCardListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alEshopOtherPaymentCardListBundle")) {
            if (Parcelable.class.isAssignableFrom(ALEshopOtherPaymentCardListBundle.class) || Serializable.class
                    .isAssignableFrom(ALEshopOtherPaymentCardListBundle.class)) {
                // Bundle.get returns Object, so this cast raises ClassCastException if something
                // of another type was stored under the key.
                ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle = (ALEshopOtherPaymentCardListBundle) bundle
                        .get("alEshopOtherPaymentCardListBundle");
                if (alEshopOtherPaymentCardListBundle == null) {
                    throw new IllegalArgumentException(
                            "Argument \"alEshopOtherPaymentCardListBundle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("alEshopOtherPaymentCardListBundle", alEshopOtherPaymentCardListBundle);
            } else {
                throw new UnsupportedOperationException(
                        ALEshopOtherPaymentCardListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"alEshopOtherPaymentCardListBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Reads the same key from a SavedStateHandle, for example one handed to a ViewModel, and
     * applies the same missing and null checks as fromBundle. No Parcelable or Serializable check
     * is made on this path.
     */
    @NonNull
    public static ALEshopOtherPaymentCardListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ALEshopOtherPaymentCardListFragmentArgs __result = new ALEshopOtherPaymentCardListFragmentArgs();
        if (savedStateHandle.contains("alEshopOtherPaymentCardListBundle")) {
            ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle = savedStateHandle
                    .get("alEshopOtherPaymentCardListBundle");
            if (alEshopOtherPaymentCardListBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"alEshopOtherPaymentCardListBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("alEshopOtherPaymentCardListBundle", alEshopOtherPaymentCardListBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"alEshopOtherPaymentCardListBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null if no entry is present, which is only possible for instances not built by the
     * two readers or a Builder.
     */
    @NonNull
    public ALEshopOtherPaymentCardListBundle getAlEshopOtherPaymentCardListBundle() {
        return (ALEshopOtherPaymentCardListBundle) arguments.get("alEshopOtherPaymentCardListBundle");
    }

    /**
     * Each call creates a new Bundle, so changes to the returned Bundle do not feed back into
     * arguments. With no entry it returns an empty Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("alEshopOtherPaymentCardListBundle")) {
            ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle = (ALEshopOtherPaymentCardListBundle) arguments
                    .get("alEshopOtherPaymentCardListBundle");
            // Parcelable is tried first. A null value also takes this branch, because casting null
            // succeeds and putParcelable accepts a null entry.
            if (Parcelable.class.isAssignableFrom(ALEshopOtherPaymentCardListBundle.class) || alEshopOtherPaymentCardListBundle == null) {
                __result.putParcelable("alEshopOtherPaymentCardListBundle", (Parcelable) Parcelable.class.cast(alEshopOtherPaymentCardListBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopOtherPaymentCardListBundle.class)) {
                __result.putSerializable("alEshopOtherPaymentCardListBundle", (Serializable) Serializable.class.cast(alEshopOtherPaymentCardListBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopOtherPaymentCardListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Same branches as toBundle, but writes into a new SavedStateHandle with set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("alEshopOtherPaymentCardListBundle")) {
            ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle = (ALEshopOtherPaymentCardListBundle) arguments
                    .get("alEshopOtherPaymentCardListBundle");
            if (Parcelable.class.isAssignableFrom(ALEshopOtherPaymentCardListBundle.class) || alEshopOtherPaymentCardListBundle == null) {
                __result.set("alEshopOtherPaymentCardListBundle", (Parcelable) Parcelable.class.cast(alEshopOtherPaymentCardListBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopOtherPaymentCardListBundle.class)) {
                __result.set("alEshopOtherPaymentCardListBundle", (Serializable) Serializable.class.cast(alEshopOtherPaymentCardListBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopOtherPaymentCardListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Compares key presence first, then the bundles with their own equals. An instance with the
     * key mapped to null and one with no key therefore differ, even though both getters return
     * null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ALEshopOtherPaymentCardListFragmentArgs that = (ALEshopOtherPaymentCardListFragmentArgs) object;
        if (arguments.containsKey("alEshopOtherPaymentCardListBundle") != that.arguments.containsKey("alEshopOtherPaymentCardListBundle")) {
            return false;
        }
        if (getAlEshopOtherPaymentCardListBundle() != null ? !getAlEshopOtherPaymentCardListBundle().equals(that.getAlEshopOtherPaymentCardListBundle()) : that.getAlEshopOtherPaymentCardListBundle() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds in only the bundle hash: a null bundle gives 31, and a bundle hash of 7 gives 31*1+7 =
     * 38. Equal instances hold equal bundles, so their hashes agree.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getAlEshopOtherPaymentCardListBundle() != null ? getAlEshopOtherPaymentCardListBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ALEshopOtherPaymentCardListFragmentArgs{"
                + "alEshopOtherPaymentCardListBundle=" + getAlEshopOtherPaymentCardListBundle()
                + "}";
    }

    /**
     * Mutable builder over its own map. Every setter rejects null and returns the same builder for
     * chaining.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Copies the entries of an existing instance, so changes made here do not reach original.
         */
        public Builder(@NonNull ALEshopOtherPaymentCardListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Requires the argument at construction, so build can produce a complete instance without
         * a setter call.
         */
        public Builder(@NonNull ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle) {
            if (alEshopOtherPaymentCardListBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"alEshopOtherPaymentCardListBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopOtherPaymentCardListBundle", alEshopOtherPaymentCardListBundle);
        }

        /**
         * The copying constructor means the returned instance does not share this builder's map.
         */
        @NonNull
        public ALEshopOtherPaymentCardListFragmentArgs build() {
            ALEshopOtherPaymentCardListFragmentArgs result = new ALEshopOtherPaymentCardListFragmentArgs(arguments);
            return result;
        }

        /**
         * Overwrites any earlier value under the key and returns this builder.
         */
        @NonNull
        public Builder setAlEshopOtherPaymentCardListBundle(
                @NonNull ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle) {
            if (alEshopOtherPaymentCardListBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"alEshopOtherPaymentCardListBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopOtherPaymentCardListBundle", alEshopOtherPaymentCardListBundle);
            return this;
        }

        @NonNull
        public ALEshopOtherPaymentCardListBundle getAlEshopOtherPaymentCardListBundle() {
            return (ALEshopOtherPaymentCardListBundle) arguments.get("alEshopOtherPaymentCardListBundle");
        }
    }
}

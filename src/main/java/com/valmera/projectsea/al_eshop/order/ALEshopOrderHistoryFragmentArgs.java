/*
 * Carries the one required order-history argument for a navigation destination under the key
 * "alEshopShopOrderHistoryBundle". This key is spelled independently of the type name, so senders
 * must use exactly this string. The two static factories read it from a Bundle or a
 * SavedStateHandle and throw IllegalArgumentException if it is missing or null. toBundle and
 * toSavedStateHandle write it back under the same key. The nested Builder builds or edits
 * instances through its own copied map.
 */
package com.valmera.projectsea.al_eshop.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.base.bundle.aleshop.ALEshopOrderHistoryBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopOrderHistoryFragmentArgs
        implements NavArgs {
    /**
     * Single-entry map, and every method here reads or writes it with the one key literal.
     */
    private final HashMap argumentMap;

    /**
     * Copies the entries so that an instance built from a Builder is not affected by later setter
     * calls on it.
     */
    private ALEshopOrderHistoryFragmentArgs(HashMap argumentMap) {
        this.argumentMap = new HashMap<>();
        this.argumentMap.putAll(argumentMap);
    }

    /**
     * Empty until a factory method inserts the validated value.
     */
    private ALEshopOrderHistoryFragmentArgs() {
        this.argumentMap = new HashMap<>();
    }

    @NonNull
    public static ALEshopOrderHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ALEshopOrderHistoryFragmentArgs __result = new ALEshopOrderHistoryFragmentArgs();
        // Sets the class loader before reading so that an application Parcelable can be
        // unmarshalled from the bundle.
        bundle.setClassLoader(ALEshopOrderHistoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alEshopShopOrderHistoryBundle")) {
            // Decided by the declared type alone. If the type were neither Parcelable nor
            // Serializable, every call would reach the UnsupportedOperationException below.
            if (Parcelable.class.isAssignableFrom(ALEshopOrderHistoryBundle.class) || Serializable.class.isAssignableFrom(ALEshopOrderHistoryBundle.class)) {
                ALEshopOrderHistoryBundle alEshopShopOrderHistoryBundle = (ALEshopOrderHistoryBundle) bundle.get("alEshopShopOrderHistoryBundle");
                // Treats a present-but-null value as an error, so an instance from this method
                // never holds null.
                if (alEshopShopOrderHistoryBundle == null) {
                    throw new IllegalArgumentException("Argument \"alEshopShopOrderHistoryBundle\" is marked as non-null but was passed a null value.");
                }
                __result.argumentMap.put("alEshopShopOrderHistoryBundle", alEshopShopOrderHistoryBundle);
            } else {
                throw new UnsupportedOperationException(ALEshopOrderHistoryBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"alEshopShopOrderHistoryBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ALEshopOrderHistoryFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ALEshopOrderHistoryFragmentArgs __result = new ALEshopOrderHistoryFragmentArgs();
        // Checks the key, not the value. The null case is handled separately just below with its
        // own message.
        if (savedStateHandle.contains("alEshopShopOrderHistoryBundle")) {
            // No type check is made before the cast, so an object of another type stored under
            // this key fails with ClassCastException.
            ALEshopOrderHistoryBundle alEshopShopOrderHistoryBundle = (ALEshopOrderHistoryBundle) savedStateHandle.get("alEshopShopOrderHistoryBundle");
            if (alEshopShopOrderHistoryBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopShopOrderHistoryBundle\" is marked as non-null but was passed a null value.");
            }
            __result.argumentMap.put("alEshopShopOrderHistoryBundle", alEshopShopOrderHistoryBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"alEshopShopOrderHistoryBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public ALEshopOrderHistoryBundle getAlEshopShopOrderHistoryBundle() {
        // Each creation path in this class inserts the key, so this lookup returns the value that
        // was validated on the way in.
        return (ALEshopOrderHistoryBundle) this.argumentMap.get("alEshopShopOrderHistoryBundle");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.argumentMap.containsKey("alEshopShopOrderHistoryBundle")) {
            ALEshopOrderHistoryBundle alEshopShopOrderHistoryBundle = (ALEshopOrderHistoryBundle) this.argumentMap.get("alEshopShopOrderHistoryBundle");
            // A null value goes to putParcelable because Parcelable.class.cast(null) returns null
            // rather than throwing.
            if (Parcelable.class.isAssignableFrom(ALEshopOrderHistoryBundle.class) || alEshopShopOrderHistoryBundle == null) {
                __result.putParcelable("alEshopShopOrderHistoryBundle", Parcelable.class.cast(alEshopShopOrderHistoryBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopOrderHistoryBundle.class)) {
                // Used only when the declared type is Serializable and not Parcelable.
                __result.putSerializable("alEshopShopOrderHistoryBundle", Serializable.class.cast(alEshopShopOrderHistoryBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopOrderHistoryBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.argumentMap.containsKey("alEshopShopOrderHistoryBundle")) {
            ALEshopOrderHistoryBundle alEshopShopOrderHistoryBundle = (ALEshopOrderHistoryBundle) this.argumentMap.get("alEshopShopOrderHistoryBundle");
            // Uses the same key and branch order as toBundle, so fromSavedStateHandle can read the
            // result back.
            if (Parcelable.class.isAssignableFrom(ALEshopOrderHistoryBundle.class) || alEshopShopOrderHistoryBundle == null) {
                __result.set("alEshopShopOrderHistoryBundle", Parcelable.class.cast(alEshopShopOrderHistoryBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopOrderHistoryBundle.class)) {
                __result.set("alEshopShopOrderHistoryBundle", Serializable.class.cast(alEshopShopOrderHistoryBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopOrderHistoryBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        ALEshopOrderHistoryFragmentArgs that = (ALEshopOrderHistoryFragmentArgs) object;
        // Presence is compared first, so an instance with the key never equals one without it.
        if (this.argumentMap.containsKey("alEshopShopOrderHistoryBundle") != that.argumentMap.containsKey("alEshopShopOrderHistoryBundle")) {
            return false;
        }
        // Defers to the value's equals. Two instances are equal exactly when their stored values
        // are equal or both are null.
        if ((getAlEshopShopOrderHistoryBundle() != null) ? !getAlEshopShopOrderHistoryBundle().equals(that.getAlEshopShopOrderHistoryBundle()) : that.getAlEshopShopOrderHistoryBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a value hashCode of 12 gives 31 * 1 + 12 = 43, and a null value gives 31.
        result = 31 * result + ((getAlEshopShopOrderHistoryBundle() != null) ? getAlEshopShopOrderHistoryBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ALEshopOrderHistoryFragmentArgs{alEshopShopOrderHistoryBundle=" +
                getAlEshopShopOrderHistoryBundle() +
                "}";
    }

    public static final class Builder {
        private final HashMap argumentMap;

        public Builder(@NonNull ALEshopOrderHistoryFragmentArgs original) {
            this.argumentMap = new HashMap<>();
            // Copies the entries, so editing this builder leaves the source instance as it was.
            this.argumentMap.putAll(original.argumentMap);
        }

        public Builder(@NonNull ALEshopOrderHistoryBundle alEshopShopOrderHistoryBundle) {
            this.argumentMap = new HashMap<>();
            // Applies the same non-null rule as the factories before anything is stored.
            if (alEshopShopOrderHistoryBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopShopOrderHistoryBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("alEshopShopOrderHistoryBundle", alEshopShopOrderHistoryBundle);
        }

        @NonNull
        public ALEshopOrderHistoryFragmentArgs build() {
            // The constructor copies the map, so each call returns an instance independent of
            // later changes to this builder.
            ALEshopOrderHistoryFragmentArgs __result = new ALEshopOrderHistoryFragmentArgs(this.argumentMap);
            return __result;
        }

        @NonNull
        public Builder setAlEshopShopOrderHistoryBundle(@NonNull ALEshopOrderHistoryBundle alEshopShopOrderHistoryBundle) {
            // Throws before the put, so a rejected value leaves the previously stored value in
            // place.
            if (alEshopShopOrderHistoryBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopShopOrderHistoryBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("alEshopShopOrderHistoryBundle", alEshopShopOrderHistoryBundle);
            return this;
        }

        @NonNull
        public ALEshopOrderHistoryBundle getAlEshopShopOrderHistoryBundle() {
            return (ALEshopOrderHistoryBundle) this.argumentMap.get("alEshopShopOrderHistoryBundle");
        }
    }
}

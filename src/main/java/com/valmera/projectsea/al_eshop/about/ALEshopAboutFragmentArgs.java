/*
 * Carries one required argument, an ALEshopAboutBundle stored under the key
 * "aleShopAboutPageBundle", and converts it between a Bundle, a SavedStateHandle and this object.
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is absent or its
 * value is null. toBundle and toSavedStateHandle write it back, choosing Parcelable or
 * Serializable storage by the value's class. The nested Builder rejects null and hands its map to
 * the private constructor, which copies the entries. equals, hashCode and toString look only at
 * that one entry.
 */
package com.valmera.projectsea.al_eshop.about;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopAboutFragmentArgs implements NavArgs {
    /**
     * Uses the raw HashMap type, so each read casts back to ALEshopAboutBundle. It holds either no
     * entry or one under "aleShopAboutPageBundle".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ALEshopAboutFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    /**
     * Leaves the map empty; toBundle then returns an empty Bundle, and equals treats two such
     * instances as equal.
     */
    public ALEshopAboutFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ALEshopAboutFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ALEshopAboutFragmentArgs __result = new ALEshopAboutFragmentArgs();
        // Sets the class loader before reading so that the Bundle can rebuild an
        // ALEshopAboutBundle value stored in it.
        bundle.setClassLoader(ALEshopAboutFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("aleShopAboutPageBundle")) {
            // This test depends only on the class, not on the stored value, so every call takes
            // the same branch.
            if (Parcelable.class.isAssignableFrom(ALEshopAboutBundle.class) || Serializable.class.isAssignableFrom(ALEshopAboutBundle.class)) {
                ALEshopAboutBundle aleShopAboutPageBundle = (ALEshopAboutBundle) bundle.get("aleShopAboutPageBundle");
                if (aleShopAboutPageBundle == null) {
                    throw new IllegalArgumentException("Argument \"aleShopAboutPageBundle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("aleShopAboutPageBundle", aleShopAboutPageBundle);
            } else {
                throw new UnsupportedOperationException(ALEshopAboutBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Neither this nor fromSavedStateHandle supplies a default value, so a missing key
            // always fails instead of yielding an empty instance.
            throw new IllegalArgumentException("Required argument \"aleShopAboutPageBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ALEshopAboutFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ALEshopAboutFragmentArgs __result = new ALEshopAboutFragmentArgs();
        if (savedStateHandle.contains("aleShopAboutPageBundle")) {
            // Unlike fromBundle, this makes no Parcelable or Serializable check, since the handle
            // returns the stored object as it is.
            ALEshopAboutBundle aleShopAboutPageBundle = savedStateHandle.get("aleShopAboutPageBundle");
            if (aleShopAboutPageBundle == null) {
                throw new IllegalArgumentException("Argument \"aleShopAboutPageBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("aleShopAboutPageBundle", aleShopAboutPageBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"aleShopAboutPageBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopAboutBundle getAleShopAboutPageBundle() {
        return (ALEshopAboutBundle) arguments.get("aleShopAboutPageBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("aleShopAboutPageBundle")) {
            ALEshopAboutBundle aleShopAboutPageBundle = (ALEshopAboutBundle) arguments.get("aleShopAboutPageBundle");
            // The null test sends a null value down the Parcelable branch, because casting null
            // always succeeds.
            if (Parcelable.class.isAssignableFrom(ALEshopAboutBundle.class) || aleShopAboutPageBundle == null) {
                __result.putParcelable("aleShopAboutPageBundle", Parcelable.class.cast(aleShopAboutPageBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopAboutBundle.class)) {
                __result.putSerializable("aleShopAboutPageBundle", Serializable.class.cast(aleShopAboutPageBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopAboutBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("aleShopAboutPageBundle")) {
            ALEshopAboutBundle aleShopAboutPageBundle = (ALEshopAboutBundle) arguments.get("aleShopAboutPageBundle");
            if (Parcelable.class.isAssignableFrom(ALEshopAboutBundle.class) || aleShopAboutPageBundle == null) {
                // Mirrors toBundle but writes through SavedStateHandle.set, so
                // fromSavedStateHandle can read the same key back.
                __result.set("aleShopAboutPageBundle", Parcelable.class.cast(aleShopAboutPageBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopAboutBundle.class)) {
                __result.set("aleShopAboutPageBundle", Serializable.class.cast(aleShopAboutPageBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopAboutBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ALEshopAboutFragmentArgs that = (ALEshopAboutFragmentArgs) object;
        // Compares whether each side has the key before comparing values, so an empty instance
        // never equals one holding a bundle.
        if (arguments.containsKey("aleShopAboutPageBundle") != that.arguments.containsKey("aleShopAboutPageBundle")) {
            return false;
        }
        if (getAleShopAboutPageBundle() != null ? !getAleShopAboutPageBundle().equals(that.getAleShopAboutPageBundle()) : that.getAleShopAboutPageBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, an empty instance hashes to 31*1+0 = 31; otherwise the result is 31
        // plus the bundle's hashCode, which stays consistent with equals.
        result = 31 * result + (getAleShopAboutPageBundle() != null ? getAleShopAboutPageBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ALEshopAboutFragmentArgs{"
                + "aleShopAboutPageBundle=" + getAleShopAboutPageBundle()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of another instance's entries so that a setter can change the value
         * without altering that instance; the bundle object itself is shared, not duplicated.
         */
        public Builder(@NonNull ALEshopAboutFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Requires the value up front, so build() from this constructor always yields an instance
         * whose map holds the key.
         */
        public Builder(@NonNull ALEshopAboutBundle aleShopAboutPageBundle) {
            if (aleShopAboutPageBundle == null) {
                throw new IllegalArgumentException("Argument \"aleShopAboutPageBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("aleShopAboutPageBundle", aleShopAboutPageBundle);
        }

        @NonNull
        public ALEshopAboutFragmentArgs build() {
            ALEshopAboutFragmentArgs result = new ALEshopAboutFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setAleShopAboutPageBundle(@NonNull ALEshopAboutBundle aleShopAboutPageBundle) {
            if (aleShopAboutPageBundle == null) {
                throw new IllegalArgumentException("Argument \"aleShopAboutPageBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("aleShopAboutPageBundle", aleShopAboutPageBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ALEshopAboutBundle getAleShopAboutPageBundle() {
            return (ALEshopAboutBundle) arguments.get("aleShopAboutPageBundle");
        }
    }
}

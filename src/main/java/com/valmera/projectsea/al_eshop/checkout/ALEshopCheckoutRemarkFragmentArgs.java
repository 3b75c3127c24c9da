/*
 * Holds the one required navigation argument of the checkout remark screen, an
 * ALEshopCheckoutRemarkBundle, in a name-keyed map. It converts that argument to and from the two
 * containers the Navigation library gives a destination. fromBundle and fromSavedStateHandle read
 * the entry under "aLEshopCheckoutRemarkBundle", reject a missing or null value, and store it.
 * toBundle and toSavedStateHandle write it back under the same key, so all four must keep that key
 * string identical. The nested Builder assembles the same map and hands it over through build, and
 * equals and hashCode look only at that one entry.
 */
package com.valmera.projectsea.al_eshop.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutRemarkBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopCheckoutRemarkFragmentArgs implements NavArgs {
    /**
     * Every put in this class uses the key "aLEshopCheckoutRemarkBundle". The field is public and
     * final, so the reference is fixed but callers can still change its contents.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so the getter returns null and toBundle returns an empty Bundle until
     * an entry is added.
     */
    public ALEshopCheckoutRemarkFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to argumentsMap do not reach this instance, including a
     * Builder's map after build. The bundle object itself is shared, not copied.
     */
    public ALEshopCheckoutRemarkFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the argument from the Bundle a fragment receives. It throws IllegalArgumentException
     * when the key is absent or maps to null, and UnsupportedOperationException when the bundle
     * class is neither Parcelable nor Serializable.
     */
    @NonNull
    public static ALEshopCheckoutRemarkFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ALEshopCheckoutRemarkFragmentArgs __result = new ALEshopCheckoutRemarkFragmentArgs();
        // A Bundle needs the app's class loader to rebuild custom Parcelable or Serializable
        // values. Without it, reading this class out of a parceled Bundle can fail with a
        // class-not-found error.
        bundle.setClassLoader(ALEshopCheckoutRemarkFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("aLEshopCheckoutRemarkBundle")) {
            // This is checked on the class at run time, because a value can only travel through a
            // Bundle as one of these two kinds.
            if (Parcelable.class.isAssignableFrom(ALEshopCheckoutRemarkBundle.class) || Serializable.class
                    .isAssignableFrom(ALEshopCheckoutRemarkBundle.class)) {
                ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle = (ALEshopCheckoutRemarkBundle) bundle
                        .get("aLEshopCheckoutRemarkBundle");
                if (aLEshopCheckoutRemarkBundle == null) {
                    throw new IllegalArgumentException(
                            "Argument \"aLEshopCheckoutRemarkBundle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("aLEshopCheckoutRemarkBundle", aLEshopCheckoutRemarkBundle);
            } else {
                throw new UnsupportedOperationException(
                        ALEshopCheckoutRemarkBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"aLEshopCheckoutRemarkBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Has the same contract as fromBundle, but for a SavedStateHandle. No class loader step is
     * taken here. The generic get casts the stored value on assignment, so a value of another type
     * raises ClassCastException.
     */
    @NonNull
    public static ALEshopCheckoutRemarkFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ALEshopCheckoutRemarkFragmentArgs __result = new ALEshopCheckoutRemarkFragmentArgs();
        if (savedStateHandle.contains("aLEshopCheckoutRemarkBundle")) {
            ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle = savedStateHandle
                    .get("aLEshopCheckoutRemarkBundle");
            if (aLEshopCheckoutRemarkBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"aLEshopCheckoutRemarkBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("aLEshopCheckoutRemarkBundle", aLEshopCheckoutRemarkBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"aLEshopCheckoutRemarkBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null when the map holds no entry, as after the no-arg constructor.
     */
    @NonNull
    public ALEshopCheckoutRemarkBundle getALEshopCheckoutRemarkBundle() {
        return (ALEshopCheckoutRemarkBundle) arguments.get("aLEshopCheckoutRemarkBundle");
    }

    /**
     * Writes the entry under the same key that fromBundle reads, so a value round-trips between
     * the two. With no entry the Bundle comes back empty.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("aLEshopCheckoutRemarkBundle")) {
            ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle = (ALEshopCheckoutRemarkBundle) arguments
                    .get("aLEshopCheckoutRemarkBundle");
            // The null test sends a null value to putParcelable, which stores a null entry instead
            // of failing in the Serializable branch.
            if (Parcelable.class.isAssignableFrom(ALEshopCheckoutRemarkBundle.class) || aLEshopCheckoutRemarkBundle == null) {
                __result.putParcelable("aLEshopCheckoutRemarkBundle", (Parcelable) Parcelable.class.cast(aLEshopCheckoutRemarkBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopCheckoutRemarkBundle.class)) {
                __result.putSerializable("aLEshopCheckoutRemarkBundle", (Serializable) Serializable.class.cast(aLEshopCheckoutRemarkBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopCheckoutRemarkBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle, with the same key and branch order, but fills a fresh SavedStateHandle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("aLEshopCheckoutRemarkBundle")) {
            ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle = (ALEshopCheckoutRemarkBundle) arguments
                    .get("aLEshopCheckoutRemarkBundle");
            if (Parcelable.class.isAssignableFrom(ALEshopCheckoutRemarkBundle.class) || aLEshopCheckoutRemarkBundle == null) {
                __result.set("aLEshopCheckoutRemarkBundle", (Parcelable) Parcelable.class.cast(aLEshopCheckoutRemarkBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopCheckoutRemarkBundle.class)) {
                __result.set("aLEshopCheckoutRemarkBundle", (Serializable) Serializable.class.cast(aLEshopCheckoutRemarkBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopCheckoutRemarkBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Equal when both sides have the key or both lack it, and their bundles are equal or both
     * null. The presence check matters because the getter returns null both for an absent key and
     * for a key mapped to null, so without it those two states would compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ALEshopCheckoutRemarkFragmentArgs that = (ALEshopCheckoutRemarkFragmentArgs) object;
        if (arguments.containsKey("aLEshopCheckoutRemarkBundle") != that.arguments.containsKey("aLEshopCheckoutRemarkBundle")) {
            return false;
        }
        if (getALEshopCheckoutRemarkBundle() != null ? !getALEshopCheckoutRemarkBundle().equals(that.getALEshopCheckoutRemarkBundle()) : that.getALEshopCheckoutRemarkBundle() != null) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 1 and folds in the bundle's hash with multiplier 31. A null bundle gives 31*1+0 =
     * 31, and a bundle whose hashCode is 5 gives 36.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getALEshopCheckoutRemarkBundle() != null ? getALEshopCheckoutRemarkBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ALEshopCheckoutRemarkFragmentArgs{"
                + "aLEshopCheckoutRemarkBundle=" + getALEshopCheckoutRemarkBundle()
                + "}";
    }

    /**
     * Builds or edits the argument set before navigating. Each setter rejects null and returns
     * this, so calls can be chained.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of another instance's entries, so editing the builder leaves original
         * unchanged.
         */
        public Builder(@NonNull ALEshopCheckoutRemarkFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes the argument up front, so a builder made this way starts with the key present.
         */
        public Builder(@NonNull ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle) {
            if (aLEshopCheckoutRemarkBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"aLEshopCheckoutRemarkBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("aLEshopCheckoutRemarkBundle", aLEshopCheckoutRemarkBundle);
        }

        @NonNull
        public ALEshopCheckoutRemarkFragmentArgs build() {
            ALEshopCheckoutRemarkFragmentArgs result = new ALEshopCheckoutRemarkFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces any earlier value under the same key, since HashMap.put overwrites.
         */
        @NonNull
        public Builder setALEshopCheckoutRemarkBundle(@NonNull ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle) {
            if (aLEshopCheckoutRemarkBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"aLEshopCheckoutRemarkBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("aLEshopCheckoutRemarkBundle", aLEshopCheckoutRemarkBundle);
            return this;
        }

        @NonNull
        public ALEshopCheckoutRemarkBundle getALEshopCheckoutRemarkBundle() {
            return (ALEshopCheckoutRemarkBundle) arguments.get("aLEshopCheckoutRemarkBundle");
        }
    }
}

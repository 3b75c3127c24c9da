/*
 * Holds the one required navigation argument of the reservation preloading screen: a
 * OneParkingReservationPreLoadingBundle kept in a private map under the key
 * "oneParkingReservationPreLoadingBundle". The destination reads it back with fromBundle or
 * fromSavedStateHandle. The navigating side assembles it with the nested Builder and serializes it
 * with toBundle or toSavedStateHandle. Each public way of creating an instance throws on an absent
 * or null bundle, which is what lets the getter promise non-null. Equality, hashing and the string
 * form depend only on that single entry.
 */
package com.valmera.projectsea.one_parking.reservation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.reservation.model.OneParkingReservationPreLoadingBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * NavArgs implementation for this destination; the map is filled only during construction or in
 * the factories and is never changed afterwards.
 */
public class OneParkingReservationPreLoadingFragmentArgs implements NavArgs {
    /**
     * Untyped map from argument name to value; at most one key is ever stored, and reads rely on
     * unchecked casts back to the bundle type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reached only from fromBundle and fromSavedStateHandle, which put the validated value into
     * the map after creating the instance.
     */
    private OneParkingReservationPreLoadingFragmentArgs() {
    }

    /**
     * Called from Builder.build; the entries are copied, so the Builder can keep changing its own
     * map without affecting this instance.
     */
    private OneParkingReservationPreLoadingFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static OneParkingReservationPreLoadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneParkingReservationPreLoadingFragmentArgs oneParkingReservationPreLoadingFragmentArgs = new OneParkingReservationPreLoadingFragmentArgs();
        // Must run before the Bundle is read, so that a parceled value of the app's own class can
        // be rebuilt with the right class loader.
        bundle.setClassLoader(OneParkingReservationPreLoadingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oneParkingReservationPreLoadingBundle")) {
            // The test is on the class, not on the value, so the UnsupportedOperationException
            // branch is taken only if the type implements neither interface.
            if (Parcelable.class.isAssignableFrom(OneParkingReservationPreLoadingBundle.class) || Serializable.class.isAssignableFrom(OneParkingReservationPreLoadingBundle.class)) {
                // A value of another type stored under this key would make this cast fail with
                // ClassCastException.
                OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle = (OneParkingReservationPreLoadingBundle) bundle.get("oneParkingReservationPreLoadingBundle");
                // Treats an explicit null like an absent argument, so no instance ever holds a
                // null bundle.
                if (oneParkingReservationPreLoadingBundle == null) {
                    throw new IllegalArgumentException("Argument \"oneParkingReservationPreLoadingBundle\" is marked as non-null but was passed a null value.");
                }
                oneParkingReservationPreLoadingFragmentArgs.arguments.put("oneParkingReservationPreLoadingBundle", oneParkingReservationPreLoadingBundle);
            } else {
                throw new UnsupportedOperationException(OneParkingReservationPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no default value, so this throws for any Bundle without the key, including
            // an empty one.
            throw new IllegalArgumentException("Required argument \"oneParkingReservationPreLoadingBundle\" is missing and does not have an android:defaultValue");
        }
        return oneParkingReservationPreLoadingFragmentArgs;
    }

    @NonNull
    public static OneParkingReservationPreLoadingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OneParkingReservationPreLoadingFragmentArgs oneParkingReservationPreLoadingFragmentArgs = new OneParkingReservationPreLoadingFragmentArgs();
        // Unlike fromBundle, there is no class loader setup or interface check here, because the
        // handle returns the stored object as is; the null and missing-key checks are the same.
        if (savedStateHandle.contains("oneParkingReservationPreLoadingBundle")) {
            OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle = (OneParkingReservationPreLoadingBundle) savedStateHandle.get("oneParkingReservationPreLoadingBundle");
            if (oneParkingReservationPreLoadingBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingReservationPreLoadingBundle\" is marked as non-null but was passed a null value.");
            }
            oneParkingReservationPreLoadingFragmentArgs.arguments.put("oneParkingReservationPreLoadingBundle", oneParkingReservationPreLoadingBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"oneParkingReservationPreLoadingBundle\" is missing and does not have an android:defaultValue");
        }
        return oneParkingReservationPreLoadingFragmentArgs;
    }

    @NonNull
    public OneParkingReservationPreLoadingBundle getOneParkingReservationPreLoadingBundle() {
        // Can be null only if the key is missing, and no public path creates an instance without
        // it.
        return (OneParkingReservationPreLoadingBundle) this.arguments.get("oneParkingReservationPreLoadingBundle");
    }

    @NonNull
    public Bundle toBundle() {
        // Writes under the same key that fromBundle reads; with no entry in the map, the result is
        // an empty Bundle.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("oneParkingReservationPreLoadingBundle")) {
            OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle = (OneParkingReservationPreLoadingBundle) this.arguments.get("oneParkingReservationPreLoadingBundle");
            // The null case goes through putParcelable because Class.cast accepts null. A non-null
            // value is stored as Parcelable if the type implements it, else as Serializable, and
            // otherwise the method throws.
            if (Parcelable.class.isAssignableFrom(OneParkingReservationPreLoadingBundle.class) || oneParkingReservationPreLoadingBundle == null) {
                bundle.putParcelable("oneParkingReservationPreLoadingBundle", (Parcelable) Parcelable.class.cast(oneParkingReservationPreLoadingBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingReservationPreLoadingBundle.class)) {
                bundle.putSerializable("oneParkingReservationPreLoadingBundle", (Serializable) Serializable.class.cast(oneParkingReservationPreLoadingBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingReservationPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same branching as toBundle, with the value set on a newly created handle.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("oneParkingReservationPreLoadingBundle")) {
            OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle = (OneParkingReservationPreLoadingBundle) this.arguments.get("oneParkingReservationPreLoadingBundle");
            if (Parcelable.class.isAssignableFrom(OneParkingReservationPreLoadingBundle.class) || oneParkingReservationPreLoadingBundle == null) {
                savedStateHandle.set("oneParkingReservationPreLoadingBundle", (Parcelable) Parcelable.class.cast(oneParkingReservationPreLoadingBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingReservationPreLoadingBundle.class)) {
                savedStateHandle.set("oneParkingReservationPreLoadingBundle", (Serializable) Serializable.class.cast(oneParkingReservationPreLoadingBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingReservationPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        // Same object is equal at once; a different runtime class, or null, is never equal.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OneParkingReservationPreLoadingFragmentArgs oneParkingReservationPreLoadingFragmentArgs = (OneParkingReservationPreLoadingFragmentArgs) obj;
        // A key present on only one side makes them unequal. Otherwise the bundles are compared
        // with their equals, and null matches only null.
        if (this.arguments.containsKey("oneParkingReservationPreLoadingBundle") != oneParkingReservationPreLoadingFragmentArgs.arguments.containsKey("oneParkingReservationPreLoadingBundle")) {
            return false;
        }
        if (getOneParkingReservationPreLoadingBundle() != null) {
            return getOneParkingReservationPreLoadingBundle().equals(oneParkingReservationPreLoadingFragmentArgs.getOneParkingReservationPreLoadingBundle());
        }
        return oneParkingReservationPreLoadingFragmentArgs.getOneParkingReservationPreLoadingBundle() == null;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a null bundle gives 31 and a bundle whose hash is 10 gives 41,
        // with normal int wrap-around for large hashes.
        return 31 + (getOneParkingReservationPreLoadingBundle() != null ? getOneParkingReservationPreLoadingBundle().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OneParkingReservationPreLoadingFragmentArgs{oneParkingReservationPreLoadingBundle=" + getOneParkingReservationPreLoadingBundle() + "}";
    }

    /**
     * Builder for the navigating side: seed it with a bundle or with existing args, replace the
     * bundle if needed, and call build to get an immutable instance.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Takes its own copy of the source's map, so setting a new bundle here leaves the source
         * args unchanged.
         */
        public Builder(@NonNull OneParkingReservationPreLoadingFragmentArgs oneParkingReservationPreLoadingFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(oneParkingReservationPreLoadingFragmentArgs.arguments);
        }

        @NonNull
        public Builder setOneParkingReservationPreLoadingBundle(@NonNull OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle) {
            // Runtime guard, since the @NonNull annotation alone does not reject null.
            if (oneParkingReservationPreLoadingBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingReservationPreLoadingBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingReservationPreLoadingBundle", oneParkingReservationPreLoadingBundle);
            return this;
        }

        @NonNull
        public OneParkingReservationPreLoadingFragmentArgs build() {
            // Returns a fresh instance on every call; the constructor copies the map, so later
            // setter calls do not change instances already built.
            return new OneParkingReservationPreLoadingFragmentArgs(this.arguments);
        }

        /**
         * Used when navigating for the first time; a null bundle is rejected here, before it could
         * reach the destination.
         */
        public Builder(@NonNull OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (oneParkingReservationPreLoadingBundle != null) {
                hashMap.put("oneParkingReservationPreLoadingBundle", oneParkingReservationPreLoadingBundle);
            } else {
                throw new IllegalArgumentException("Argument \"oneParkingReservationPreLoadingBundle\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public OneParkingReservationPreLoadingBundle getOneParkingReservationPreLoadingBundle() {
            return (OneParkingReservationPreLoadingBundle) this.arguments.get("oneParkingReservationPreLoadingBundle");
        }
    }
}

/*
 * Carries one required argument, a OneParkingEvChargingServiceBundle, between a Bundle or
 * SavedStateHandle and a typed object, always under the key "oneParkingEvChargingServiceBundle".
 * fromBundle and fromSavedStateHandle reject a missing key or a null value and put the object in
 * the values map. toBundle and toSavedStateHandle write it back under the same key. The Builder
 * keeps its own map, and build copies that map into a new instance, so setter calls made
 * afterwards do not reach instances already built. Equality and hashing depend only on the stored
 * bundle.
 */
package com.valmera.projectsea.one_parking.evcharging_service;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingEvChargingServiceFragmentArgs implements NavArgs {
    @NonNull
    public final HashMap values = new HashMap();

    @NonNull
    public static OneParkingEvChargingServiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneParkingEvChargingServiceFragmentArgs oneParkingEvChargingServiceFragmentArgs = new OneParkingEvChargingServiceFragmentArgs();
        // The class loader is set before reading so that the stored object can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(OneParkingEvChargingServiceFragmentArgs.class.getClassLoader());
        // A missing key fails here because there is no default value to use instead.
        if (!bundle.containsKey("oneParkingEvChargingServiceBundle")) {
            throw new IllegalArgumentException("Required argument \"oneParkingEvChargingServiceBundle\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(OneParkingEvChargingServiceBundle.class) && !Serializable.class.isAssignableFrom(OneParkingEvChargingServiceBundle.class)) {
            throw new UnsupportedOperationException(OneParkingEvChargingServiceBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // Bundle.get returns Object, so this cast throws ClassCastException if some other type
            // was stored under the key.
            OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle = (OneParkingEvChargingServiceBundle) bundle.get("oneParkingEvChargingServiceBundle");
            // A key that is present but holds null is also rejected, so an instance returned here
            // always holds a non-null bundle.
            if (oneParkingEvChargingServiceBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingEvChargingServiceBundle\" is marked as non-null but was passed a null value.");
            } else {
                oneParkingEvChargingServiceFragmentArgs.values.put("oneParkingEvChargingServiceBundle", oneParkingEvChargingServiceBundle);
                return oneParkingEvChargingServiceFragmentArgs;
            }
        }
    }

    @NonNull
    public static OneParkingEvChargingServiceFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OneParkingEvChargingServiceFragmentArgs oneParkingEvChargingServiceFragmentArgs = new OneParkingEvChargingServiceFragmentArgs();
        // Unlike fromBundle, this sets no class loader and runs no Parcelable or Serializable
        // check; it only requires the key to be present and its value to be non-null.
        if (!savedStateHandle.contains("oneParkingEvChargingServiceBundle")) {
            throw new IllegalArgumentException("Required argument \"oneParkingEvChargingServiceBundle\" is missing and does not have an android:defaultValue");
        } else {
            OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle = (OneParkingEvChargingServiceBundle) savedStateHandle.get("oneParkingEvChargingServiceBundle");
            if (oneParkingEvChargingServiceBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingEvChargingServiceBundle\" is marked as non-null but was passed a null value.");
            } else {
                oneParkingEvChargingServiceFragmentArgs.values.put("oneParkingEvChargingServiceBundle", oneParkingEvChargingServiceBundle);
                return oneParkingEvChargingServiceFragmentArgs;
            }
        }
    }

    /**
     * An instance made this way has no key, so the getter returns null and toBundle returns an
     * empty Bundle.
     */
    public OneParkingEvChargingServiceFragmentArgs() {
    }

    /**
     * The entries are copied, so later changes to the caller's map do not reach this instance;
     * Builder.build relies on this.
     */
    public OneParkingEvChargingServiceFragmentArgs(HashMap hashMap) {
        this.values.putAll(hashMap);
    }

    /**
     * Returns another instance's live map, not a copy; the copying Builder constructor uses it.
     */
    public static HashMap getValues(OneParkingEvChargingServiceFragmentArgs oneParkingEvChargingServiceFragmentArgs) {
        return oneParkingEvChargingServiceFragmentArgs.values;
    }

    @SuppressWarnings("unused")
    @NonNull
    public OneParkingEvChargingServiceBundle getOneParkingEvChargingServiceBundle() {
        // Unchecked cast from the raw map; it returns null when the key is absent, as it is after
        // the no-argument constructor.
        return (OneParkingEvChargingServiceBundle) this.values.get("oneParkingEvChargingServiceBundle");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // When the key is absent nothing is written, so the Bundle comes back empty and fromBundle
        // would reject it.
        if (this.values.containsKey("oneParkingEvChargingServiceBundle")) {
            OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle = (OneParkingEvChargingServiceBundle) this.values.get("oneParkingEvChargingServiceBundle");
            // A null value always takes the putParcelable branch, whatever the class is, because
            // Class.cast returns null for null.
            if (Parcelable.class.isAssignableFrom(OneParkingEvChargingServiceBundle.class) || oneParkingEvChargingServiceBundle == null) {
                bundle.putParcelable("oneParkingEvChargingServiceBundle", (Parcelable) Parcelable.class.cast(oneParkingEvChargingServiceBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingEvChargingServiceBundle.class)) {
                bundle.putSerializable("oneParkingEvChargingServiceBundle", (Serializable) Serializable.class.cast(oneParkingEvChargingServiceBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingEvChargingServiceBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Works like toBundle, but puts the object into a fresh SavedStateHandle under the same
        // key.
        if (this.values.containsKey("oneParkingEvChargingServiceBundle")) {
            OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle = (OneParkingEvChargingServiceBundle) this.values.get("oneParkingEvChargingServiceBundle");
            if (Parcelable.class.isAssignableFrom(OneParkingEvChargingServiceBundle.class) || oneParkingEvChargingServiceBundle == null) {
                savedStateHandle.set("oneParkingEvChargingServiceBundle", (Parcelable) Parcelable.class.cast(oneParkingEvChargingServiceBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingEvChargingServiceBundle.class)) {
                savedStateHandle.set("oneParkingEvChargingServiceBundle", (Serializable) Serializable.class.cast(oneParkingEvChargingServiceBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingEvChargingServiceBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return savedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            OneParkingEvChargingServiceFragmentArgs oneParkingEvChargingServiceFragmentArgs = (OneParkingEvChargingServiceFragmentArgs) object;
            // An instance without the key is never equal to one that holds the key, even if the
            // held value is null.
            if (this.values.containsKey("oneParkingEvChargingServiceBundle") != oneParkingEvChargingServiceFragmentArgs.values.containsKey("oneParkingEvChargingServiceBundle")) {
                return false;
            } else {
                // Compares the two bundles with the bundle's own equals, handling null on either
                // side.
                if (this.getOneParkingEvChargingServiceBundle() != null) {
                    if (!this.getOneParkingEvChargingServiceBundle().equals(oneParkingEvChargingServiceFragmentArgs.getOneParkingEvChargingServiceBundle())) {
                        return false;
                    }
                } else if (oneParkingEvChargingServiceFragmentArgs.getOneParkingEvChargingServiceBundle() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a missing or null bundle gives 31, otherwise 31 plus the bundle's
        // hash, so a bundle hash of 10 gives 41.
        return 31 + (this.getOneParkingEvChargingServiceBundle() != null ? this.getOneParkingEvChargingServiceBundle().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OneParkingEvChargingServiceFragmentArgs{oneParkingEvChargingServiceBundle=" + this.getOneParkingEvChargingServiceBundle() + "}";
    }

    /**
     * Each call to build copies the current map, so repeated builds give independent instances.
     */
    public static final class Builder {
        @NonNull
        public final HashMap values;

        /**
         * Copies the source instance's entries, so setters called on this Builder leave the source
         * unchanged.
         */
        public Builder(@NonNull OneParkingEvChargingServiceFragmentArgs oneParkingEvChargingServiceFragmentArgs) {
            this.values = new HashMap();
            this.values.putAll(OneParkingEvChargingServiceFragmentArgs.getValues(oneParkingEvChargingServiceFragmentArgs));
        }

        /**
         * The bundle is required up front and null is rejected, so a Builder made this way always
         * holds a non-null value.
         */
        public Builder(@NonNull OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle) {
            this.values = new HashMap();
            if (oneParkingEvChargingServiceBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingEvChargingServiceBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("oneParkingEvChargingServiceBundle", oneParkingEvChargingServiceBundle);
            }
        }

        @NonNull
        public OneParkingEvChargingServiceFragmentArgs build() {
            return new OneParkingEvChargingServiceFragmentArgs(this.values);
        }

        @SuppressWarnings("unused")
        @NonNull
        public OneParkingEvChargingServiceBundle getOneParkingEvChargingServiceBundle() {
            // Returns null only when the Builder was copied from an instance that lacked the key.
            return (OneParkingEvChargingServiceBundle) this.values.get("oneParkingEvChargingServiceBundle");
        }

        @NonNull
        public OneParkingEvChargingServiceFragmentArgs.Builder setOneParkingEvChargingServiceBundle(@NonNull OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle) {
            if (oneParkingEvChargingServiceBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingEvChargingServiceBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("oneParkingEvChargingServiceBundle", oneParkingEvChargingServiceBundle);
                return this;
            }
        }
    }
}

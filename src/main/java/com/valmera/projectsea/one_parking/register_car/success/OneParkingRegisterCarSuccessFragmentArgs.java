/*
 * Carries the single required navigation argument of the register-car success screen: a
 * OneParkingRegisterCarSuccessBundle stored in a private map under the key
 * "oneParkingRegisterCarSuccessBundle". The receiving side builds an instance with fromBundle or
 * fromSavedStateHandle. The sending side uses the nested Builder and then writes the value out
 * with toBundle or toSavedStateHandle. Every public way of creating an instance rejects a missing
 * or null bundle, so the getter returns a non-null value. equals, hashCode and toString all read
 * only that one entry.
 */
package com.valmera.projectsea.one_parking.register_car.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.register_car.success.model.OneParkingRegisterCarSuccessBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat it as this destination's argument holder;
 * no public member changes the map after construction, so an instance does not change once
 * created.
 */
public class OneParkingRegisterCarSuccessFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; it holds at most the one key used throughout, and values
     * come back out through unchecked casts.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two static factories, which validate the input and then fill the map
     * themselves.
     */
    private OneParkingRegisterCarSuccessFragmentArgs() {
    }

    /**
     * Used by Builder.build; putAll copies the entries, so later puts on the Builder's map do not
     * reach the built instance.
     */
    private OneParkingRegisterCarSuccessFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static OneParkingRegisterCarSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneParkingRegisterCarSuccessFragmentArgs oneParkingRegisterCarSuccessFragmentArgs = new OneParkingRegisterCarSuccessFragmentArgs();
        // Sets the class loader before any read, so unparceling the app's own value type can find
        // its class.
        bundle.setClassLoader(OneParkingRegisterCarSuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oneParkingRegisterCarSuccessBundle")) {
            // Tests the declared type, not the stored value, so the else branch throws only when
            // the bundle type implements neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarSuccessBundle.class) || Serializable.class.isAssignableFrom(OneParkingRegisterCarSuccessBundle.class)) {
                // bundle.get returns Object; if some other type was stored under this key, the
                // cast throws ClassCastException.
                OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle = (OneParkingRegisterCarSuccessBundle) bundle.get("oneParkingRegisterCarSuccessBundle");
                // A key that is present but holds null is rejected like a missing key, which keeps
                // the getter non-null.
                if (oneParkingRegisterCarSuccessBundle == null) {
                    throw new IllegalArgumentException("Argument \"oneParkingRegisterCarSuccessBundle\" is marked as non-null but was passed a null value.");
                }
                oneParkingRegisterCarSuccessFragmentArgs.arguments.put("oneParkingRegisterCarSuccessBundle", oneParkingRegisterCarSuccessBundle);
            } else {
                throw new UnsupportedOperationException(OneParkingRegisterCarSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The argument has no default, so every caller must supply it; for example, an empty
            // Bundle ends here.
            throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarSuccessBundle\" is missing and does not have an android:defaultValue");
        }
        return oneParkingRegisterCarSuccessFragmentArgs;
    }

    @NonNull
    public static OneParkingRegisterCarSuccessFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Same checks as fromBundle, without the class loader step or the interface test, because
        // the handle returns the stored object directly.
        OneParkingRegisterCarSuccessFragmentArgs oneParkingRegisterCarSuccessFragmentArgs = new OneParkingRegisterCarSuccessFragmentArgs();
        if (savedStateHandle.contains("oneParkingRegisterCarSuccessBundle")) {
            OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle = (OneParkingRegisterCarSuccessBundle) savedStateHandle.get("oneParkingRegisterCarSuccessBundle");
            if (oneParkingRegisterCarSuccessBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingRegisterCarSuccessBundle\" is marked as non-null but was passed a null value.");
            }
            oneParkingRegisterCarSuccessFragmentArgs.arguments.put("oneParkingRegisterCarSuccessBundle", oneParkingRegisterCarSuccessBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarSuccessBundle\" is missing and does not have an android:defaultValue");
        }
        return oneParkingRegisterCarSuccessFragmentArgs;
    }

    @NonNull
    public OneParkingRegisterCarSuccessBundle getOneParkingRegisterCarSuccessBundle() {
        // Returns null only if the map lacks the key, which neither the factories nor the Builder
        // allow.
        return (OneParkingRegisterCarSuccessBundle) this.arguments.get("oneParkingRegisterCarSuccessBundle");
    }

    @NonNull
    public Bundle toBundle() {
        // Mirrors fromBundle by writing under the same key; if the map has no entry, an empty
        // Bundle is returned.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("oneParkingRegisterCarSuccessBundle")) {
            OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle = (OneParkingRegisterCarSuccessBundle) this.arguments.get("oneParkingRegisterCarSuccessBundle");
            // A null value also takes the Parcelable branch, because Class.cast(null) returns null
            // and putParcelable then stores a null entry. Otherwise the branch depends on which
            // interface the type implements, and Parcelable wins if it implements both.
            if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarSuccessBundle.class) || oneParkingRegisterCarSuccessBundle == null) {
                bundle.putParcelable("oneParkingRegisterCarSuccessBundle", (Parcelable) Parcelable.class.cast(oneParkingRegisterCarSuccessBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarSuccessBundle.class)) {
                bundle.putSerializable("oneParkingRegisterCarSuccessBundle", (Serializable) Serializable.class.cast(oneParkingRegisterCarSuccessBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingRegisterCarSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same type-based branching as toBundle, writing into a fresh handle instead of a Bundle.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("oneParkingRegisterCarSuccessBundle")) {
            OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle = (OneParkingRegisterCarSuccessBundle) this.arguments.get("oneParkingRegisterCarSuccessBundle");
            if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarSuccessBundle.class) || oneParkingRegisterCarSuccessBundle == null) {
                savedStateHandle.set("oneParkingRegisterCarSuccessBundle", (Parcelable) Parcelable.class.cast(oneParkingRegisterCarSuccessBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarSuccessBundle.class)) {
                savedStateHandle.set("oneParkingRegisterCarSuccessBundle", (Serializable) Serializable.class.cast(oneParkingRegisterCarSuccessBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingRegisterCarSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity check first; the getClass comparison below means only instances of exactly this
        // class can be equal.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OneParkingRegisterCarSuccessFragmentArgs oneParkingRegisterCarSuccessFragmentArgs = (OneParkingRegisterCarSuccessFragmentArgs) obj;
        // Two instances differ if only one holds the key. Otherwise the bundles are compared with
        // their own equals, and two nulls count as equal.
        if (this.arguments.containsKey("oneParkingRegisterCarSuccessBundle") != oneParkingRegisterCarSuccessFragmentArgs.arguments.containsKey("oneParkingRegisterCarSuccessBundle")) {
            return false;
        }
        if (getOneParkingRegisterCarSuccessBundle() != null) {
            return getOneParkingRegisterCarSuccessBundle().equals(oneParkingRegisterCarSuccessFragmentArgs.getOneParkingRegisterCarSuccessBundle());
        }
        return oneParkingRegisterCarSuccessFragmentArgs.getOneParkingRegisterCarSuccessBundle() == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null bundle hashes to 31, otherwise the result is 31 plus the
        // bundle's hash, so a bundle hash of 5 gives 36. Very large hashes wrap around as int
        // arithmetic.
        return 31 + (getOneParkingRegisterCarSuccessBundle() != null ? getOneParkingRegisterCarSuccessBundle().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OneParkingRegisterCarSuccessFragmentArgs{oneParkingRegisterCarSuccessBundle=" + getOneParkingRegisterCarSuccessBundle() + "}";
    }

    /**
     * Mutable counterpart for the sending side: start from a bundle or from existing args,
     * optionally replace the bundle, then call build.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source's map, so changes made through this Builder never affect the source
         * instance.
         */
        public Builder(@NonNull OneParkingRegisterCarSuccessFragmentArgs oneParkingRegisterCarSuccessFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(oneParkingRegisterCarSuccessFragmentArgs.arguments);
        }

        @NonNull
        public Builder setOneParkingRegisterCarSuccessBundle(@NonNull OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle) {
            // Checked explicitly because @NonNull is only an annotation and does not stop a null
            // at run time.
            if (oneParkingRegisterCarSuccessBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingRegisterCarSuccessBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingRegisterCarSuccessBundle", oneParkingRegisterCarSuccessBundle);
            return this;
        }

        @NonNull
        public OneParkingRegisterCarSuccessFragmentArgs build() {
            // Each call returns a new instance with its own copy of the current map, so one
            // Builder can produce several independent instances.
            return new OneParkingRegisterCarSuccessFragmentArgs(this.arguments);
        }

        /**
         * Starting point when no args exist yet; it fails here on null instead of later in
         * fromBundle on the receiving side.
         */
        public Builder(@NonNull OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (oneParkingRegisterCarSuccessBundle != null) {
                hashMap.put("oneParkingRegisterCarSuccessBundle", oneParkingRegisterCarSuccessBundle);
            } else {
                throw new IllegalArgumentException("Argument \"oneParkingRegisterCarSuccessBundle\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public OneParkingRegisterCarSuccessBundle getOneParkingRegisterCarSuccessBundle() {
            return (OneParkingRegisterCarSuccessBundle) this.arguments.get("oneParkingRegisterCarSuccessBundle");
        }
    }
}

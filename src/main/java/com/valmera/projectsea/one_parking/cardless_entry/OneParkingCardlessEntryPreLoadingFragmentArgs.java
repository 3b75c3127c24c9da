/*
 * Holds one navigation argument, an OneParkingCardlessEntryPreLoadingBundle, in a HashMap under
 * the key "oneParkingCardlessEntryPreLoadingBundle". It converts that map to and from an Android
 * Bundle and an AndroidX SavedStateHandle. The fromBundle and fromSavedStateHandle factories throw
 * when the key is missing or its value is null, so instances they return always carry the
 * argument; the no-arg constructor leaves the map empty. Builder fills or edits its own map, and
 * build copies that map into a new instance. equals, hashCode and toString read the value through
 * the getter.
 */
package com.valmera.projectsea.one_parking.cardless_entry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.cardless_entry.model.OneParkingCardlessEntryPreLoadingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingCardlessEntryPreLoadingFragmentArgs implements NavArgs {
    /**
     * Only the one key is ever written. The reference is final, but the map is public and mutable,
     * so any caller can still change its contents.
     */
    public final HashMap argumentValues;

    public OneParkingCardlessEntryPreLoadingFragmentArgs() {
        argumentValues = new HashMap<>();
    }

    /**
     * Copies the entries with putAll, so later changes to the caller's map, such as further
     * Builder edits, do not reach this instance. The stored value objects are shared, not copied.
     * A null map makes putAll throw a NullPointerException.
     */
    public OneParkingCardlessEntryPreLoadingFragmentArgs(HashMap argumentValues) {
        this.argumentValues = new HashMap<>();
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static OneParkingCardlessEntryPreLoadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneParkingCardlessEntryPreLoadingFragmentArgs __result = new OneParkingCardlessEntryPreLoadingFragmentArgs();
        // Sets the class loader before get reads the value, so the Bundle can resolve the bundle
        // class when it unpacks the stored object.
        bundle.setClassLoader(OneParkingCardlessEntryPreLoadingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oneParkingCardlessEntryPreLoadingBundle")) {
            // Checks at run time that the argument class is Parcelable or Serializable. If it is
            // neither, the method throws UnsupportedOperationException even though the key is
            // present.
            if (Parcelable.class.isAssignableFrom(OneParkingCardlessEntryPreLoadingBundle.class) || Serializable.class.isAssignableFrom(OneParkingCardlessEntryPreLoadingBundle.class)) {
                // If the key holds an object of another type, this cast throws ClassCastException.
                OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle = (OneParkingCardlessEntryPreLoadingBundle) bundle.get("oneParkingCardlessEntryPreLoadingBundle");
                // A key that is present but holds null is treated like bad input, not a missing
                // argument, and throws IllegalArgumentException.
                if (oneParkingCardlessEntryPreLoadingBundle == null) {
                    throw new IllegalArgumentException("Argument \"oneParkingCardlessEntryPreLoadingBundle\" is marked as non-null but was passed a null value.");
                }
                __result.argumentValues.put("oneParkingCardlessEntryPreLoadingBundle", oneParkingCardlessEntryPreLoadingBundle);
            } else {
                throw new UnsupportedOperationException(OneParkingCardlessEntryPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key is absent and there is no default, so the call fails instead of returning an
            // empty instance.
            throw new IllegalArgumentException("Required argument \"oneParkingCardlessEntryPreLoadingBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static OneParkingCardlessEntryPreLoadingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OneParkingCardlessEntryPreLoadingFragmentArgs __result = new OneParkingCardlessEntryPreLoadingFragmentArgs();
        // Applies the same missing and null rules as fromBundle, but skips the class loader step
        // and the Parcelable/Serializable check.
        if (savedStateHandle.contains("oneParkingCardlessEntryPreLoadingBundle")) {
            OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle = (OneParkingCardlessEntryPreLoadingBundle) savedStateHandle.get("oneParkingCardlessEntryPreLoadingBundle");
            if (oneParkingCardlessEntryPreLoadingBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingCardlessEntryPreLoadingBundle\" is marked as non-null but was passed a null value.");
            }
            __result.argumentValues.put("oneParkingCardlessEntryPreLoadingBundle", oneParkingCardlessEntryPreLoadingBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"oneParkingCardlessEntryPreLoadingBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingCardlessEntryPreLoadingBundle getOneParkingCardlessEntryPreLoadingBundle() {
        return (OneParkingCardlessEntryPreLoadingBundle) argumentValues.get("oneParkingCardlessEntryPreLoadingBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // If the key is absent, the method returns an empty Bundle rather than throwing.
        if (argumentValues.containsKey("oneParkingCardlessEntryPreLoadingBundle")) {
            OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle = (OneParkingCardlessEntryPreLoadingBundle) argumentValues.get("oneParkingCardlessEntryPreLoadingBundle");
            // A null value also takes this branch. Class.cast(null) returns null, so putParcelable
            // stores null under the key. A non-null value that is not Parcelable makes cast throw
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(OneParkingCardlessEntryPreLoadingBundle.class) || oneParkingCardlessEntryPreLoadingBundle == null) {
                __result.putParcelable("oneParkingCardlessEntryPreLoadingBundle", (Parcelable) Parcelable.class.cast(oneParkingCardlessEntryPreLoadingBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingCardlessEntryPreLoadingBundle.class)) {
                __result.putSerializable("oneParkingCardlessEntryPreLoadingBundle", (Serializable) Serializable.class.cast(oneParkingCardlessEntryPreLoadingBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingCardlessEntryPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Follows the same branches as toBundle, but writes into a SavedStateHandle with set. An
        // absent key gives an empty handle.
        if (argumentValues.containsKey("oneParkingCardlessEntryPreLoadingBundle")) {
            OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle = (OneParkingCardlessEntryPreLoadingBundle) argumentValues.get("oneParkingCardlessEntryPreLoadingBundle");
            if (Parcelable.class.isAssignableFrom(OneParkingCardlessEntryPreLoadingBundle.class) || oneParkingCardlessEntryPreLoadingBundle == null) {
                __result.set("oneParkingCardlessEntryPreLoadingBundle", (Parcelable) Parcelable.class.cast(oneParkingCardlessEntryPreLoadingBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingCardlessEntryPreLoadingBundle.class)) {
                __result.set("oneParkingCardlessEntryPreLoadingBundle", (Serializable) Serializable.class.cast(oneParkingCardlessEntryPreLoadingBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingCardlessEntryPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        // Compares exact classes, so an instance of a subclass never equals an instance of this
        // class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OneParkingCardlessEntryPreLoadingFragmentArgs that = (OneParkingCardlessEntryPreLoadingFragmentArgs) object;
        // The key must be present in both maps or in neither. An empty instance and one whose key
        // maps to null are therefore unequal, although both getters return null.
        if (argumentValues.containsKey("oneParkingCardlessEntryPreLoadingBundle") != that.argumentValues.containsKey("oneParkingCardlessEntryPreLoadingBundle")) {
            return false;
        }
        return getOneParkingCardlessEntryPreLoadingBundle() != null ? getOneParkingCardlessEntryPreLoadingBundle().equals(that.getOneParkingCardlessEntryPreLoadingBundle()) : that.getOneParkingCardlessEntryPreLoadingBundle() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so an absent or null value gives 31 and any other value gives 31 plus its
        // hashCode. The key-present and key-absent null cases share 31, which is allowed because
        // equal objects still get equal hashes.
        result = 31 * result + (getOneParkingCardlessEntryPreLoadingBundle() != null ? getOneParkingCardlessEntryPreLoadingBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints "=null" both when the key is absent and when its value is null.
        return "OneParkingCardlessEntryPreLoadingFragmentArgs{"
            + "oneParkingCardlessEntryPreLoadingBundle=" + getOneParkingCardlessEntryPreLoadingBundle()
            + "}";
    }

    /**
     * Collects the argument in its own map. Build turns that map into a new args instance, and the
     * Builder can keep being edited afterwards.
     */
    public static final class Builder {
        public final HashMap argumentValues;

        @SuppressWarnings("unchecked")
        public Builder(@NonNull OneParkingCardlessEntryPreLoadingFragmentArgs original) {
            this.argumentValues = new HashMap<>();
            this.argumentValues.putAll(original.argumentValues);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle) {
            this.argumentValues = new HashMap<>();
            if (oneParkingCardlessEntryPreLoadingBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingCardlessEntryPreLoadingBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("oneParkingCardlessEntryPreLoadingBundle", oneParkingCardlessEntryPreLoadingBundle);
        }

        @NonNull
        public OneParkingCardlessEntryPreLoadingFragmentArgs build() {
            // The constructor copies the map, so setter calls after build do not change instances
            // already built. Each call returns a new instance.
            OneParkingCardlessEntryPreLoadingFragmentArgs result = new OneParkingCardlessEntryPreLoadingFragmentArgs(argumentValues);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setOneParkingCardlessEntryPreLoadingBundle(@NonNull OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle) {
            if (oneParkingCardlessEntryPreLoadingBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingCardlessEntryPreLoadingBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("oneParkingCardlessEntryPreLoadingBundle", oneParkingCardlessEntryPreLoadingBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OneParkingCardlessEntryPreLoadingBundle getOneParkingCardlessEntryPreLoadingBundle() {
            // Returns the value currently held. It is null only when the Builder was copied from
            // args that lacked the key.
            return (OneParkingCardlessEntryPreLoadingBundle) argumentValues.get("oneParkingCardlessEntryPreLoadingBundle");
        }
    }
}

/*
 * Carries the EntertainDetailMapBundle argument between a navigation Bundle or SavedStateHandle
 * and typed code, in a raw HashMap under "EntertainDetailMapBundle". Unlike an optional argument,
 * this one is required. fromBundle and fromSavedStateHandle throw IllegalArgumentException when
 * the key is missing or its value is null, so instances made by these factories always hold a
 * non-null value. toBundle and toSavedStateHandle write the value back as Parcelable or
 * Serializable by its declared class. The Builder must start from existing args or from a non-null
 * bundle, and build() copies its map into a new instance.
 */
package com.valmera.projectsea.entertain.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class EntertainDetailMapFragmentArgs implements NavArgs {
    /**
     * The factories, the Builder constructors and the setter only ever put a non-null value under
     * this key.
     */
    public final HashMap arguments = new HashMap();

    public EntertainDetailMapFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public EntertainDetailMapFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so a Builder that keeps changing its map after build() does not
        // alter this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static EntertainDetailMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EntertainDetailMapFragmentArgs __result = new EntertainDetailMapFragmentArgs();
        // Lets the bundle unparcel the app's EntertainDetailMapBundle type with this class's
        // loader.
        bundle.setClassLoader(EntertainDetailMapFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("EntertainDetailMapBundle")) {
            // Tests the declared class, so the result is fixed. It rejects a type that cannot
            // travel in a Bundle before any value is read.
            if (Parcelable.class.isAssignableFrom(EntertainDetailMapBundle.class) || Serializable.class.isAssignableFrom(EntertainDetailMapBundle.class)) {
                EntertainDetailMapBundle EntertainDetailMapBundle = (EntertainDetailMapBundle) bundle.get("EntertainDetailMapBundle");
                // A key that is present but holds null is rejected just like a missing key. Both
                // throw IllegalArgumentException, with different messages.
                if (EntertainDetailMapBundle == null) {
                    throw new IllegalArgumentException("Argument \"EntertainDetailMapBundle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("EntertainDetailMapBundle", EntertainDetailMapBundle);
            } else {
                throw new UnsupportedOperationException(EntertainDetailMapBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is an error here; there is no fallback to null.
            throw new IllegalArgumentException("Required argument \"EntertainDetailMapBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static EntertainDetailMapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EntertainDetailMapFragmentArgs __result = new EntertainDetailMapFragmentArgs();
        if (savedStateHandle.contains("EntertainDetailMapBundle")) {
            // No class loader step and no type check, unlike fromBundle. The cast throws
            // ClassCastException if the handle stores another type.
            EntertainDetailMapBundle EntertainDetailMapBundle = (EntertainDetailMapBundle) savedStateHandle.get("EntertainDetailMapBundle");
            if (EntertainDetailMapBundle == null) {
                throw new IllegalArgumentException("Argument \"EntertainDetailMapBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("EntertainDetailMapBundle", EntertainDetailMapBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"EntertainDetailMapBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EntertainDetailMapBundle getEntertainDetailMapBundle() {
        return (EntertainDetailMapBundle) arguments.get("EntertainDetailMapBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // With the key absent nothing is written. Passing the resulting empty Bundle to fromBundle
        // would then throw the missing-argument error.
        if (arguments.containsKey("EntertainDetailMapBundle")) {
            EntertainDetailMapBundle EntertainDetailMapBundle = (EntertainDetailMapBundle) arguments.get("EntertainDetailMapBundle");
            // Parcelable is tried first; Serializable is used only when the class is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(EntertainDetailMapBundle.class) || EntertainDetailMapBundle == null) {
                __result.putParcelable("EntertainDetailMapBundle", Parcelable.class.cast(EntertainDetailMapBundle));
            } else if (Serializable.class.isAssignableFrom(EntertainDetailMapBundle.class)) {
                __result.putSerializable("EntertainDetailMapBundle", Serializable.class.cast(EntertainDetailMapBundle));
            } else {
                throw new UnsupportedOperationException(EntertainDetailMapBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Follows the same rules as toBundle: nothing is set when the map lacks the key.
        if (arguments.containsKey("EntertainDetailMapBundle")) {
            EntertainDetailMapBundle EntertainDetailMapBundle = (EntertainDetailMapBundle) arguments.get("EntertainDetailMapBundle");
            if (Parcelable.class.isAssignableFrom(EntertainDetailMapBundle.class) || EntertainDetailMapBundle == null) {
                __result.set("EntertainDetailMapBundle", Parcelable.class.cast(EntertainDetailMapBundle));
            } else if (Serializable.class.isAssignableFrom(EntertainDetailMapBundle.class)) {
                __result.set("EntertainDetailMapBundle", Serializable.class.cast(EntertainDetailMapBundle));
            } else {
                throw new UnsupportedOperationException(EntertainDetailMapBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EntertainDetailMapFragmentArgs that = (EntertainDetailMapFragmentArgs) object;
        // Key presence is compared before the values, so an entry with null and a missing entry
        // count as different.
        if (arguments.containsKey("EntertainDetailMapBundle") != that.arguments.containsKey("EntertainDetailMapBundle")) {
            return false;
        }
        if (getEntertainDetailMapBundle() != null ? !getEntertainDetailMapBundle().equals(that.getEntertainDetailMapBundle()) : that.getEntertainDetailMapBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 + the bundle's hash. For example, a bundle hashing to 10 gives 41, and
        // a missing value gives 31.
        result = 31 * result + (getEntertainDetailMapBundle() != null ? getEntertainDetailMapBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EntertainDetailMapFragmentArgs{"
                + "EntertainDetailMapBundle=" + getEntertainDetailMapBundle()
                + "}";
    }

    /**
     * There is no no-arg constructor, so every builder starts holding a non-null bundle.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull EntertainDetailMapFragmentArgs original) {
            // Copies the original's entries, so setters on the builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull EntertainDetailMapBundle EntertainDetailMapBundle) {
            // Checked at run time because @NonNull does not stop a null argument.
            if (EntertainDetailMapBundle == null) {
                throw new IllegalArgumentException("Argument \"EntertainDetailMapBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("EntertainDetailMapBundle", EntertainDetailMapBundle);
        }

        @NonNull
        public EntertainDetailMapFragmentArgs build() {
            // The args constructor copies the map, so the builder can be changed and reused
            // without affecting args already built.
            EntertainDetailMapFragmentArgs result = new EntertainDetailMapFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setEntertainDetailMapBundle(@NonNull EntertainDetailMapBundle EntertainDetailMapBundle) {
            // Null is refused here as well, which keeps the builder's map non-null for build().
            if (EntertainDetailMapBundle == null) {
                throw new IllegalArgumentException("Argument \"EntertainDetailMapBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("EntertainDetailMapBundle", EntertainDetailMapBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EntertainDetailMapBundle getEntertainDetailMapBundle() {
            return (EntertainDetailMapBundle) arguments.get("EntertainDetailMapBundle");
        }
    }
}

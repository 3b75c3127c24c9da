/*
 * Holds the one required argument of the shopping bag screen, an ALEshopShoppingBagBundle stored
 * under the key "alEshopShoppingBagBundle", and converts it to and from Bundle and
 * SavedStateHandle. fromBundle and fromSavedStateHandle throw if the key is missing or its value
 * is null; toBundle and toSavedStateHandle write the value back under the same key. The Builder
 * starts from existing args or from a bundle and lets the value be replaced. build passes the
 * Builder's map to the copying constructor. equals and hashCode depend only on that one entry.
 */
package com.valmera.projectsea.al_eshop.shoppingbag;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopShoppingBagFragmentArgs implements NavArgs {
    /**
     * Untyped map; every accessor reads or writes only the "alEshopShoppingBagBundle" entry.
     */
    @NonNull
    public final HashMap arguments;

    public ALEshopShoppingBagFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * putAll makes a shallow copy, so later changes to argumentsMap do not reach this object,
     * though the bundle value itself is shared.
     */
    public ALEshopShoppingBagFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ALEshopShoppingBagFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ALEshopShoppingBagFragmentArgs __result = new ALEshopShoppingBagFragmentArgs();
        // The Bundle needs this class loader to unparcel the app's own classes; without it,
        // reading a custom Parcelable can fail with ClassNotFoundException.
        bundle.setClassLoader(ALEshopShoppingBagFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alEshopShoppingBagBundle")) {
            // This tests the declared class, so a type that is neither Parcelable nor Serializable
            // reaches the UnsupportedOperationException for every input that has the key.
            if (Parcelable.class.isAssignableFrom(ALEshopShoppingBagBundle.class) || Serializable.class.isAssignableFrom(ALEshopShoppingBagBundle.class)) {
                // bundle.get returns whatever was stored, so a value of another type under this
                // key fails here with ClassCastException.
                ALEshopShoppingBagBundle alEshopShoppingBagBundle = (ALEshopShoppingBagBundle) bundle.get("alEshopShoppingBagBundle");
                // A key that is present but holds null is rejected, just like a missing key.
                if (alEshopShoppingBagBundle == null) {
                    throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
                return __result;
            }
            throw new UnsupportedOperationException(ALEshopShoppingBagBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // No default value exists, so the caller must always supply this argument.
        throw new IllegalArgumentException("Required argument \"alEshopShoppingBagBundle\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static ALEshopShoppingBagFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ALEshopShoppingBagFragmentArgs __result = new ALEshopShoppingBagFragmentArgs();
        // Unlike fromBundle, there is no class-loader step or type test here; the cast is the only
        // type check.
        if (savedStateHandle.contains("alEshopShoppingBagBundle")) {
            ALEshopShoppingBagBundle alEshopShoppingBagBundle = (ALEshopShoppingBagBundle) savedStateHandle.get("alEshopShoppingBagBundle");
            if (alEshopShoppingBagBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"alEshopShoppingBagBundle\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public ALEshopShoppingBagBundle getAlEshopShoppingBagBundle() {
        // Returns null for an instance built with the no-argument constructor and never filled,
        // because its map lacks the key.
        return (ALEshopShoppingBagBundle) this.arguments.get("alEshopShoppingBagBundle");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An empty map writes nothing, and fromBundle rejects the resulting empty Bundle as
        // missing the required argument.
        if (this.arguments.containsKey("alEshopShoppingBagBundle")) {
            ALEshopShoppingBagBundle alEshopShoppingBagBundle = (ALEshopShoppingBagBundle) this.arguments.get("alEshopShoppingBagBundle");
            // The Parcelable branch is checked first, so a type that implements both interfaces is
            // written as Parcelable; null also takes this branch.
            if (alEshopShoppingBagBundle == null || Parcelable.class.isAssignableFrom(ALEshopShoppingBagBundle.class)) {
                __result.putParcelable("alEshopShoppingBagBundle", Parcelable.class.cast(alEshopShoppingBagBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopShoppingBagBundle.class)) {
                __result.putSerializable("alEshopShoppingBagBundle", Serializable.class.cast(alEshopShoppingBagBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopShoppingBagBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("alEshopShoppingBagBundle")) {
            ALEshopShoppingBagBundle alEshopShoppingBagBundle = (ALEshopShoppingBagBundle) this.arguments.get("alEshopShoppingBagBundle");
            // Uses the same declared-type rule as toBundle, but stores the value with set on a new
            // SavedStateHandle.
            if (alEshopShoppingBagBundle == null || Parcelable.class.isAssignableFrom(ALEshopShoppingBagBundle.class)) {
                __result.set("alEshopShoppingBagBundle", Parcelable.class.cast(alEshopShoppingBagBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopShoppingBagBundle.class)) {
                __result.set("alEshopShoppingBagBundle", Serializable.class.cast(alEshopShoppingBagBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopShoppingBagBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        ALEshopShoppingBagFragmentArgs that = (ALEshopShoppingBagFragmentArgs) object;
        // Key presence is compared first because get returns null both for an absent key and for a
        // stored null.
        if (this.arguments.containsKey("alEshopShoppingBagBundle") != that.arguments.containsKey("alEshopShoppingBagBundle")) {
            return false;
        }
        if (getAlEshopShoppingBagBundle() == null ? that.getAlEshopShoppingBagBundle() != null : !getAlEshopShoppingBagBundle().equals(that.getAlEshopShoppingBagBundle())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 + bundleHash with no action id. For example, a bundle hash of 5 gives 36,
        // and a null bundle gives 31.
        return (31 * 1) + (getAlEshopShoppingBagBundle() != null ? getAlEshopShoppingBagBundle().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ALEshopShoppingBagFragmentArgs{alEshopShoppingBagBundle=" + getAlEshopShoppingBagBundle() + "}";
    }

    /**
     * Creates new args with a changed value without modifying the args it was copied from.
     */
    public static final class Builder {
        @NonNull
        public final HashMap arguments;

        public Builder(@NonNull ALEshopShoppingBagFragmentArgs original) {
            this.arguments = new HashMap();
            // A shallow copy, so setting a value here leaves the original args unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
            this.arguments = new HashMap();
            if (alEshopShoppingBagBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
        }

        @NonNull
        public ALEshopShoppingBagFragmentArgs build() {
            // The constructor copies the map, so later edits to this Builder do not change args
            // that were already built.
            return new ALEshopShoppingBagFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setAlEshopShoppingBagBundle(@NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
            if (alEshopShoppingBagBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
            }
            // Replaces the previous value under the same key and returns this for chaining.
            this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
            return this;
        }

        @NonNull
        public ALEshopShoppingBagBundle getAlEshopShoppingBagBundle() {
            return (ALEshopShoppingBagBundle) this.arguments.get("alEshopShoppingBagBundle");
        }
    }
}

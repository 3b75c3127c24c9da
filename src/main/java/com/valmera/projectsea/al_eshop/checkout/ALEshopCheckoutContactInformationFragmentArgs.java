/*
 * Holds the single required argument of the checkout contact-information screen: a bundle stored
 * in a HashMap under the key "aLEshopCheckoutContactInformationBundle". An instance is read from
 * an incoming Bundle with fromBundle or from a SavedStateHandle with fromSavedStateHandle. Both
 * throw IllegalArgumentException when the key is missing or maps to null. toBundle and
 * toSavedStateHandle write the value back under the same key, so a round trip through either
 * container keeps the argument. The nested Builder seeds or copies an equivalent map and produces
 * a new instance through the map-copying constructor.
 */
package com.valmera.projectsea.al_eshop.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutContactInformationBundle;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class ALEshopCheckoutContactInformationFragmentArgs implements NavArgs {
    /**
     * Argument map keyed by navigation name; it is public, so Builder(original) can copy it
     * directly.
     */
    public final HashMap values;

    /**
     * Starts with an empty map that the static readers fill. An instance used straight from here
     * has no entry, so the getter returns null and toBundle writes nothing.
     */
    public ALEshopCheckoutContactInformationFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * putAll copies the entries into a fresh map, so later puts on the source map, for example a
     * Builder used again after build, do not change this instance. The bundle objects themselves
     * are shared, not copied.
     */
    public ALEshopCheckoutContactInformationFragmentArgs(HashMap argumentsMap) {
        this.values = new HashMap();
        this.values.putAll(argumentsMap);
    }

    @SuppressWarnings("MagicConstant")
    @NonNull
    public static ALEshopCheckoutContactInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ALEshopCheckoutContactInformationFragmentArgs __result = new ALEshopCheckoutContactInformationFragmentArgs();
        // Points unparceling at this app's class loader, so the custom bundle class can be
        // resolved when the value is read out below.
        bundle.setClassLoader(ALEshopCheckoutContactInformationFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order: key presence, then whether the declared class can be stored
        // in a Bundle, then null. Each failure has its own message, which tells which of the three
        // conditions failed.
        if (bundle.containsKey("aLEshopCheckoutContactInformationBundle")) {
            if (Parcelable.class.isAssignableFrom(ALEshopCheckoutContactInformationBundle.class) || Serializable.class.isAssignableFrom(ALEshopCheckoutContactInformationBundle.class)) {
                // Bundle.get returns Object; if the key holds a value of another type, this cast
                // throws ClassCastException.
                ALEshopCheckoutContactInformationBundle aLEshopCheckoutContactInformationBundle = (ALEshopCheckoutContactInformationBundle) bundle.get("aLEshopCheckoutContactInformationBundle");
                if (aLEshopCheckoutContactInformationBundle == null) {
                    throw new IllegalArgumentException("Argument \"aLEshopCheckoutContactInformationBundle\" is marked as non-null but was passed a null value.");
                } else {
                    __result.values.put("aLEshopCheckoutContactInformationBundle", aLEshopCheckoutContactInformationBundle);
                    return __result;
                }
            } else {
                throw new UnsupportedOperationException(ALEshopCheckoutContactInformationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"aLEshopCheckoutContactInformationBundle\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("MagicConstant")
    @NonNull
    public static ALEshopCheckoutContactInformationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ALEshopCheckoutContactInformationFragmentArgs __result = new ALEshopCheckoutContactInformationFragmentArgs();
        // Unlike fromBundle, there is no class-loader step or type check here: the handle returns
        // whatever object was stored under the key.
        if (savedStateHandle.contains("aLEshopCheckoutContactInformationBundle")) {
            ALEshopCheckoutContactInformationBundle aLEshopCheckoutContactInformationBundle = (ALEshopCheckoutContactInformationBundle) savedStateHandle.get("aLEshopCheckoutContactInformationBundle");
            if (aLEshopCheckoutContactInformationBundle == null) {
                throw new IllegalArgumentException("Argument \"aLEshopCheckoutContactInformationBundle\" is marked as non-null but was passed a null value.");
            } else {
                __result.values.put("aLEshopCheckoutContactInformationBundle", aLEshopCheckoutContactInformationBundle);
                return __result;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"aLEshopCheckoutContactInformationBundle\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Returns null only when the map lacks the key, which the static readers and the Builder
     * constructors prevent.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopCheckoutContactInformationBundle getALEshopCheckoutContactInformationBundle() {
        return (ALEshopCheckoutContactInformationBundle) this.values.get("aLEshopCheckoutContactInformationBundle");
    }

    /**
     * Returns an empty Bundle when the key is absent. The write method is chosen from the declared
     * class, as in toSavedStateHandle.
     */
    @SuppressWarnings("MagicConstant")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("aLEshopCheckoutContactInformationBundle")) {
            // A null entry takes the Parcelable branch because Class.cast(null) yields null, so it
            // is written as a null Parcelable and never reaches the Serializable check.
            if (Parcelable.class.isAssignableFrom(ALEshopCheckoutContactInformationBundle.class) || this.values.get("aLEshopCheckoutContactInformationBundle") == null) {
                __result.putParcelable("aLEshopCheckoutContactInformationBundle", (Parcelable) Parcelable.class.cast(this.values.get("aLEshopCheckoutContactInformationBundle")));
            } else {
                if (!Serializable.class.isAssignableFrom(ALEshopCheckoutContactInformationBundle.class)) {
                    throw new UnsupportedOperationException(ALEshopCheckoutContactInformationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("aLEshopCheckoutContactInformationBundle", (Serializable) Serializable.class.cast(this.values.get("aLEshopCheckoutContactInformationBundle")));
            }
        }

        return __result;
    }

    /**
     * Mirrors toBundle but stores through SavedStateHandle.set. It uses the same branch rules, so
     * a value written here can be read back by fromSavedStateHandle.
     */
    @SuppressWarnings("MagicConstant")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.values.containsKey("aLEshopCheckoutContactInformationBundle")) {
            if (Parcelable.class.isAssignableFrom(ALEshopCheckoutContactInformationBundle.class) || this.values.get("aLEshopCheckoutContactInformationBundle") == null) {
                __result.set("aLEshopCheckoutContactInformationBundle", (Parcelable) Parcelable.class.cast(this.values.get("aLEshopCheckoutContactInformationBundle")));
            } else {
                if (!Serializable.class.isAssignableFrom(ALEshopCheckoutContactInformationBundle.class)) {
                    throw new UnsupportedOperationException(ALEshopCheckoutContactInformationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.set("aLEshopCheckoutContactInformationBundle", (Serializable) Serializable.class.cast(this.values.get("aLEshopCheckoutContactInformationBundle")));
            }
        }

        return __result;
    }

    /**
     * Equality depends only on whether the key is present and whether the bundles are equal,
     * null-safe; there is no action id to compare.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ALEshopCheckoutContactInformationFragmentArgs that = (ALEshopCheckoutContactInformationFragmentArgs) object;
            if (this.values.containsKey("aLEshopCheckoutContactInformationBundle") != that.values.containsKey("aLEshopCheckoutContactInformationBundle")) {
                return false;
            } else {
                if (this.getALEshopCheckoutContactInformationBundle() != null) {
                    if (!this.getALEshopCheckoutContactInformationBundle().equals(that.getALEshopCheckoutContactInformationBundle())) {
                        return false;
                    }
                } else if (that.getALEshopCheckoutContactInformationBundle() != null) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Agrees with equals: 31 when the bundle is null, otherwise 31 plus the bundle's hash.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getALEshopCheckoutContactInformationBundle() != null ? this.getALEshopCheckoutContactInformationBundle().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "ALEshopCheckoutContactInformationFragmentArgs{aLEshopCheckoutContactInformationBundle=" + this.getALEshopCheckoutContactInformationBundle() + "}";
    }

    /**
     * Builder keeps its own mutable map. build hands that map to the copying constructor, so
     * setter calls after build do not change instances already built.
     */
    public static final class Builder {
        public final HashMap values;

        /**
         * Starts from a copy of an existing instance's entries; setters on this builder leave the
         * original's map untouched.
         */
        public Builder(@NonNull ALEshopCheckoutContactInformationFragmentArgs original) {
            this.values = new HashMap();
            this.values.putAll(original.values);
        }

        /**
         * Seeds the builder with the required bundle, rejecting null, so build always has the key
         * when this constructor is used.
         */
        public Builder(@NonNull ALEshopCheckoutContactInformationBundle aLEshopCheckoutContactInformationBundle) {
            this.values = new HashMap();
            if (aLEshopCheckoutContactInformationBundle == null) {
                throw new IllegalArgumentException("Argument \"aLEshopCheckoutContactInformationBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("aLEshopCheckoutContactInformationBundle", aLEshopCheckoutContactInformationBundle);
            }
        }

        @NonNull
        public ALEshopCheckoutContactInformationFragmentArgs build() {
            ALEshopCheckoutContactInformationFragmentArgs result = new ALEshopCheckoutContactInformationFragmentArgs(this.values);
            return result;
        }

        /**
         * Overwrites the bundle under the same key and returns this for chaining; null throws
         * IllegalArgumentException.
         */
        @NonNull
        public Builder setALEshopCheckoutContactInformationBundle(@NonNull ALEshopCheckoutContactInformationBundle aLEshopCheckoutContactInformationBundle) {
            if (aLEshopCheckoutContactInformationBundle == null) {
                throw new IllegalArgumentException("Argument \"aLEshopCheckoutContactInformationBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("aLEshopCheckoutContactInformationBundle", aLEshopCheckoutContactInformationBundle);
                return this;
            }
        }

        /**
         * Reads the builder's current value, reflecting any setter call since construction.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ALEshopCheckoutContactInformationBundle getALEshopCheckoutContactInformationBundle() {
            return (ALEshopCheckoutContactInformationBundle) this.values.get("aLEshopCheckoutContactInformationBundle");
        }
    }
}

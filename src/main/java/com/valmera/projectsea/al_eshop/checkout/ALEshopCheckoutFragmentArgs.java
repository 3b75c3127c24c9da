/*
 * Carries the one required argument of the checkout screen, an ALEshopCheckoutBundle kept in a
 * HashMap under the key "alEshopCheckoutBundle". fromBundle and fromSavedStateHandle build an
 * instance from incoming state and reject a missing or null value with IllegalArgumentException.
 * toBundle and toSavedStateHandle write the value back under the same key. The Builder either
 * copies an existing instance or starts from a given bundle, and build passes its map to the
 * copying constructor.
 */
package com.valmera.projectsea.al_eshop.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.al_eshop.checkout.model.ALEshopCheckoutBundle;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class ALEshopCheckoutFragmentArgs implements NavArgs {
    /**
     * Argument map keyed by navigation name; public so the Builder can copy another instance's
     * entries.
     */
    public final HashMap values;

    public ALEshopCheckoutFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies entries into a new map so the caller's map, such as a Builder's, can keep changing
     * without affecting this instance; the bundle references are shared.
     */
    public ALEshopCheckoutFragmentArgs(HashMap argumentsMap) {
        this.values = new HashMap();
        this.values.putAll(argumentsMap);
    }

    @SuppressWarnings("MagicConstant")
    @NonNull
    public static ALEshopCheckoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ALEshopCheckoutFragmentArgs __result = new ALEshopCheckoutFragmentArgs();
        // Sets the class loader before any value is read, so the app-defined bundle class can be
        // resolved when the Bundle unparcels it.
        bundle.setClassLoader(ALEshopCheckoutFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alEshopCheckoutBundle")) {
            // The type check uses the declared class only. If ALEshopCheckoutBundle implemented
            // neither interface, any Bundle containing the key would fail here with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ALEshopCheckoutBundle.class) || Serializable.class.isAssignableFrom(ALEshopCheckoutBundle.class)) {
                // The cast throws ClassCastException if the key holds a different type; a present
                // key with a null value reaches the null check below.
                ALEshopCheckoutBundle aLEshopCheckoutBundle = (ALEshopCheckoutBundle) bundle.get("alEshopCheckoutBundle");
                if (aLEshopCheckoutBundle == null) {
                    throw new IllegalArgumentException("Argument \"alEshopCheckoutBundle\" is marked as non-null but was passed a null value.");
                } else {
                    __result.values.put("alEshopCheckoutBundle", aLEshopCheckoutBundle);
                    return __result;
                }
            } else {
                throw new UnsupportedOperationException(ALEshopCheckoutBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"alEshopCheckoutBundle\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("MagicConstant")
    @NonNull
    public static ALEshopCheckoutFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ALEshopCheckoutFragmentArgs __result = new ALEshopCheckoutFragmentArgs();
        // No class-loader setup or type check is needed on this path, since the handle returns the
        // stored object as is.
        if (savedStateHandle.contains("alEshopCheckoutBundle")) {
            ALEshopCheckoutBundle aLEshopCheckoutBundle = (ALEshopCheckoutBundle) savedStateHandle.get("alEshopCheckoutBundle");
            if (aLEshopCheckoutBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopCheckoutBundle\" is marked as non-null but was passed a null value.");
            } else {
                __result.values.put("alEshopCheckoutBundle", aLEshopCheckoutBundle);
                return __result;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"alEshopCheckoutBundle\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Null only when the key is absent from the map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopCheckoutBundle getAlEshopCheckoutBundle() {
        return (ALEshopCheckoutBundle) this.values.get("alEshopCheckoutBundle");
    }

    /**
     * Returns an empty Bundle when the key is missing. Otherwise the Parcelable or Serializable
     * writer is picked from the declared class.
     */
    @SuppressWarnings("MagicConstant")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("alEshopCheckoutBundle")) {
            // A null value is sent down the Parcelable branch, where Class.cast(null) returns
            // null, so it never triggers the Serializable exception.
            if (Parcelable.class.isAssignableFrom(ALEshopCheckoutBundle.class) || this.values.get("alEshopCheckoutBundle") == null) {
                __result.putParcelable("alEshopCheckoutBundle", (Parcelable) Parcelable.class.cast(this.values.get("alEshopCheckoutBundle")));
            } else {
                if (!Serializable.class.isAssignableFrom(ALEshopCheckoutBundle.class)) {
                    throw new UnsupportedOperationException(ALEshopCheckoutBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("alEshopCheckoutBundle", (Serializable) Serializable.class.cast(this.values.get("alEshopCheckoutBundle")));
            }
        }

        return __result;
    }

    /**
     * Same branch rules as toBundle, writing with SavedStateHandle.set so fromSavedStateHandle can
     * read the value back.
     */
    @SuppressWarnings("MagicConstant")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.values.containsKey("alEshopCheckoutBundle")) {
            if (Parcelable.class.isAssignableFrom(ALEshopCheckoutBundle.class) || this.values.get("alEshopCheckoutBundle") == null) {
                __result.set("alEshopCheckoutBundle", (Parcelable) Parcelable.class.cast(this.values.get("alEshopCheckoutBundle")));
            } else {
                if (!Serializable.class.isAssignableFrom(ALEshopCheckoutBundle.class)) {
                    throw new UnsupportedOperationException(ALEshopCheckoutBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.set("alEshopCheckoutBundle", (Serializable) Serializable.class.cast(this.values.get("alEshopCheckoutBundle")));
            }
        }

        return __result;
    }

    /**
     * Equal when both instances have or both lack the key and their bundles are equal, with two
     * nulls counting as equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ALEshopCheckoutFragmentArgs that = (ALEshopCheckoutFragmentArgs) object;
            if (this.values.containsKey("alEshopCheckoutBundle") != that.values.containsKey("alEshopCheckoutBundle")) {
                return false;
            } else {
                if (this.getAlEshopCheckoutBundle() != null) {
                    if (!this.getAlEshopCheckoutBundle().equals(that.getAlEshopCheckoutBundle())) {
                        return false;
                    }
                } else if (that.getAlEshopCheckoutBundle() != null) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Matches equals: 31 for a null bundle, else 31 plus the bundle's hashCode.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getAlEshopCheckoutBundle() != null ? this.getAlEshopCheckoutBundle().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "ALEshopCheckoutFragmentArgs{alEshopCheckoutBundle=" + this.getAlEshopCheckoutBundle() + "}";
    }

    /**
     * Builder owns a separate map, so setter calls after build do not reach instances already
     * built.
     */
    public static final class Builder {
        public final HashMap values;

        public Builder(@NonNull ALEshopCheckoutFragmentArgs original) {
            this.values = new HashMap();
            this.values.putAll(original.values);
        }

        /**
         * Seeds the required bundle and rejects null up front.
         */
        public Builder(@NonNull ALEshopCheckoutBundle aLEshopCheckoutBundle) {
            this.values = new HashMap();
            if (aLEshopCheckoutBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopCheckoutBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("alEshopCheckoutBundle", aLEshopCheckoutBundle);
            }
        }

        @NonNull
        public ALEshopCheckoutFragmentArgs build() {
            ALEshopCheckoutFragmentArgs result = new ALEshopCheckoutFragmentArgs(this.values);
            return result;
        }

        /**
         * Replaces the stored bundle and returns this for chaining; null is rejected.
         */
        @NonNull
        public Builder setAlEshopCheckoutBundle(@NonNull ALEshopCheckoutBundle aLEshopCheckoutBundle) {
            if (aLEshopCheckoutBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopCheckoutBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("alEshopCheckoutBundle", aLEshopCheckoutBundle);
                return this;
            }
        }

        /**
         * Reads the builder's current value before build.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ALEshopCheckoutBundle getAlEshopCheckoutBundle() {
            return (ALEshopCheckoutBundle) this.values.get("alEshopCheckoutBundle");
        }
    }
}

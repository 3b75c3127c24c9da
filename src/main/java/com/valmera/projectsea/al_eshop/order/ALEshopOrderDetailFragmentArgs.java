/*
 * Carries the one required order-detail argument for a navigation destination, stored in a private
 * map under the key "alEshopOrderDetailBundle". fromBundle and fromSavedStateHandle read that
 * value and throw IllegalArgumentException when the key is absent or maps to null. toBundle and
 * toSavedStateHandle write it back under the same key, so a round trip through either form
 * restores an equal instance. The nested Builder keeps its own map and hands it to the private
 * constructor, which copies it, so a built instance shares no state with its builder.
 */
package com.valmera.projectsea.al_eshop.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.base.bundle.aleshop.ALEshopOrderDetailBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopOrderDetailFragmentArgs
        implements NavArgs {
    /**
     * Holds the single argument by its string key. Every reader and writer in this class uses the
     * same literal, and a mismatch would make lookups return null.
     */
    private final HashMap argumentMap;

    /**
     * Copies the entries instead of keeping the caller's map, so later setter calls on a Builder
     * do not change an instance already built.
     */
    private ALEshopOrderDetailFragmentArgs(HashMap argumentMap) {
        this.argumentMap = new HashMap<>();
        this.argumentMap.putAll(argumentMap);
    }

    /**
     * Starts empty, and the static factories add the entry only after their checks pass.
     */
    private ALEshopOrderDetailFragmentArgs() {
        this.argumentMap = new HashMap<>();
    }

    @NonNull
    public static ALEshopOrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ALEshopOrderDetailFragmentArgs __result = new ALEshopOrderDetailFragmentArgs();
        // Sets the class loader before any read so that a Parcelable of an application class can
        // be rebuilt from the bundle. Without it, unmarshalling may fail to find the class.
        bundle.setClassLoader(ALEshopOrderDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alEshopOrderDetailBundle")) {
            // Tests the declared type, not the stored value, so the result is the same on every
            // call. The else branch throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ALEshopOrderDetailBundle.class) || Serializable.class.isAssignableFrom(ALEshopOrderDetailBundle.class)) {
                ALEshopOrderDetailBundle alEshopOrderDetailBundle = (ALEshopOrderDetailBundle) bundle.get("alEshopOrderDetailBundle");
                // A key that is present but holds null is rejected just like a missing key. An
                // instance returned from here therefore always holds a non-null value.
                if (alEshopOrderDetailBundle == null) {
                    throw new IllegalArgumentException("Argument \"alEshopOrderDetailBundle\" is marked as non-null but was passed a null value.");
                }
                __result.argumentMap.put("alEshopOrderDetailBundle", alEshopOrderDetailBundle);
            } else {
                throw new UnsupportedOperationException(ALEshopOrderDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"alEshopOrderDetailBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ALEshopOrderDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ALEshopOrderDetailFragmentArgs __result = new ALEshopOrderDetailFragmentArgs();
        // Unlike fromBundle, this sets no class loader and makes no type check. The stored object
        // is cast directly, so a value of another type fails with ClassCastException.
        if (savedStateHandle.contains("alEshopOrderDetailBundle")) {
            ALEshopOrderDetailBundle alEshopOrderDetailBundle = (ALEshopOrderDetailBundle) savedStateHandle.get("alEshopOrderDetailBundle");
            if (alEshopOrderDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopOrderDetailBundle\" is marked as non-null but was passed a null value.");
            }
            __result.argumentMap.put("alEshopOrderDetailBundle", alEshopOrderDetailBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"alEshopOrderDetailBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public ALEshopOrderDetailBundle getAlEshopOrderDetailBundle() {
        // Every creation path in this class puts this key, so the lookup finds the value that the
        // factory or Builder stored.
        return (ALEshopOrderDetailBundle) this.argumentMap.get("alEshopOrderDetailBundle");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.argumentMap.containsKey("alEshopOrderDetailBundle")) {
            ALEshopOrderDetailBundle alEshopOrderDetailBundle = (ALEshopOrderDetailBundle) this.argumentMap.get("alEshopOrderDetailBundle");
            // Parcelable is chosen whenever the declared type implements it. A null value also
            // takes this branch, because Parcelable.class.cast(null) returns null without
            // throwing.
            if (Parcelable.class.isAssignableFrom(ALEshopOrderDetailBundle.class) || alEshopOrderDetailBundle == null) {
                __result.putParcelable("alEshopOrderDetailBundle", Parcelable.class.cast(alEshopOrderDetailBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopOrderDetailBundle.class)) {
                __result.putSerializable("alEshopOrderDetailBundle", Serializable.class.cast(alEshopOrderDetailBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopOrderDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.argumentMap.containsKey("alEshopOrderDetailBundle")) {
            ALEshopOrderDetailBundle alEshopOrderDetailBundle = (ALEshopOrderDetailBundle) this.argumentMap.get("alEshopOrderDetailBundle");
            // Mirrors toBundle with the same key and branch order, so fromSavedStateHandle on the
            // result reads back the same value.
            if (Parcelable.class.isAssignableFrom(ALEshopOrderDetailBundle.class) || alEshopOrderDetailBundle == null) {
                __result.set("alEshopOrderDetailBundle", Parcelable.class.cast(alEshopOrderDetailBundle));
            } else if (Serializable.class.isAssignableFrom(ALEshopOrderDetailBundle.class)) {
                __result.set("alEshopOrderDetailBundle", Serializable.class.cast(alEshopOrderDetailBundle));
            } else {
                throw new UnsupportedOperationException(ALEshopOrderDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        ALEshopOrderDetailFragmentArgs that = (ALEshopOrderDetailFragmentArgs) object;
        // Key presence is compared before the values. An instance without the key is then never
        // equal to one that holds it, even though both getters could return null.
        if (this.argumentMap.containsKey("alEshopOrderDetailBundle") != that.argumentMap.containsKey("alEshopOrderDetailBundle")) {
            return false;
        }
        if ((getAlEshopOrderDetailBundle() != null) ? !getAlEshopOrderDetailBundle().equals(that.getAlEshopOrderDetailBundle()) : that.getAlEshopOrderDetailBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a value whose hashCode is 7 gives 31 * 1 + 7 = 38, and a null value gives 31.
        // Only this value is hashed, which matches what equals compares.
        result = 31 * result + ((getAlEshopOrderDetailBundle() != null) ? getAlEshopOrderDetailBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ALEshopOrderDetailFragmentArgs{alEshopOrderDetailBundle=" +
                getAlEshopOrderDetailBundle() +
                "}";
    }

    public static final class Builder {
        private final HashMap argumentMap;

        /**
         * Copies the original's entries, so setters on this builder leave the original instance
         * unchanged.
         */
        public Builder(@NonNull ALEshopOrderDetailFragmentArgs original) {
            this.argumentMap = new HashMap<>();
            this.argumentMap.putAll(original.argumentMap);
        }

        public Builder(@NonNull ALEshopOrderDetailBundle alEshopOrderDetailBundle) {
            this.argumentMap = new HashMap<>();
            if (alEshopOrderDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopOrderDetailBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("alEshopOrderDetailBundle", alEshopOrderDetailBundle);
        }

        @NonNull
        public ALEshopOrderDetailFragmentArgs build() {
            // The constructor copies the map, so build can be called more than once, and each
            // result is unaffected by later setter calls.
            ALEshopOrderDetailFragmentArgs __result = new ALEshopOrderDetailFragmentArgs(this.argumentMap);
            return __result;
        }

        @NonNull
        public Builder setAlEshopOrderDetailBundle(@NonNull ALEshopOrderDetailBundle alEshopOrderDetailBundle) {
            // Rejects null here too, keeping the rule that the factories and the other constructor
            // enforce.
            if (alEshopOrderDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopOrderDetailBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("alEshopOrderDetailBundle", alEshopOrderDetailBundle);
            return this;
        }

        @NonNull
        public ALEshopOrderDetailBundle getAlEshopOrderDetailBundle() {
            return (ALEshopOrderDetailBundle) this.argumentMap.get("alEshopOrderDetailBundle");
        }
    }
}

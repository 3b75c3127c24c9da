/*
 * Carries an optional OneParkingLandingBundle argument between a Bundle or SavedStateHandle and a
 * typed object. A missing key is not an error here: both factories store an explicit null under
 * "oneParkingLandingBundle", and both writers emit a null entry when the map lacks the key. Each
 * build call copies the Builder's map into the new instance. equals looks both at whether the key
 * is present and at the stored value.
 */
package com.valmera.projectsea.one_parking.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingLandingFragmentArgs implements NavArgs {
    @NonNull
    public final HashMap values = new HashMap();

    @NonNull
    public static OneParkingLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneParkingLandingFragmentArgs oneParkingLandingFragmentArgs = new OneParkingLandingFragmentArgs();
        bundle.setClassLoader(OneParkingLandingFragmentArgs.class.getClassLoader());
        // Even when the key is present its value may be null, and that null is stored as it is.
        if (bundle.containsKey("oneParkingLandingBundle")) {
            // Decided by the declared class alone, so this check either passes or fails on every
            // call that reaches it.
            if (!Parcelable.class.isAssignableFrom(OneParkingLandingBundle.class) && !Serializable.class.isAssignableFrom(OneParkingLandingBundle.class)) {
                throw new UnsupportedOperationException(OneParkingLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // This cast throws ClassCastException if some other type was stored under the key.
            OneParkingLandingBundle oneParkingLandingBundle = (OneParkingLandingBundle) bundle.get("oneParkingLandingBundle");
            oneParkingLandingFragmentArgs.values.put("oneParkingLandingBundle", oneParkingLandingBundle);
        } else {
            // Stores the key with a null value, so the instance reports the key as present; see
            // equals.
            oneParkingLandingFragmentArgs.values.put("oneParkingLandingBundle", null);
        }

        return oneParkingLandingFragmentArgs;
    }

    @NonNull
    public static OneParkingLandingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OneParkingLandingFragmentArgs oneParkingLandingFragmentArgs = new OneParkingLandingFragmentArgs();
        if (savedStateHandle.contains("oneParkingLandingBundle")) {
            // No type check runs here, unlike in fromBundle, and a stored null is kept as null.
            OneParkingLandingBundle oneParkingLandingBundle = (OneParkingLandingBundle) savedStateHandle.get("oneParkingLandingBundle");
            oneParkingLandingFragmentArgs.values.put("oneParkingLandingBundle", oneParkingLandingBundle);
        } else {
            oneParkingLandingFragmentArgs.values.put("oneParkingLandingBundle", null);
        }

        return oneParkingLandingFragmentArgs;
    }

    public OneParkingLandingFragmentArgs() {
    }

    /**
     * The entries are copied, so this instance is not tied to the caller's map; Builder.build
     * relies on this.
     */
    public OneParkingLandingFragmentArgs(HashMap hashMap) {
        this.values.putAll(hashMap);
    }

    public static HashMap getValues(OneParkingLandingFragmentArgs oneParkingLandingFragmentArgs) {
        return oneParkingLandingFragmentArgs.values;
    }

    @Nullable
    public OneParkingLandingBundle getOneParkingLandingBundle() {
        // Returns null both when the key is absent and when it holds null.
        return (OneParkingLandingBundle) this.values.get("oneParkingLandingBundle");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("oneParkingLandingBundle")) {
            OneParkingLandingBundle oneParkingLandingBundle = (OneParkingLandingBundle) this.values.get("oneParkingLandingBundle");
            // A null value goes through putParcelable, because Class.cast returns null for null.
            if (Parcelable.class.isAssignableFrom(OneParkingLandingBundle.class) || oneParkingLandingBundle == null) {
                bundle.putParcelable("oneParkingLandingBundle", (Parcelable) Parcelable.class.cast(oneParkingLandingBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingLandingBundle.class)) {
                bundle.putSerializable("oneParkingLandingBundle", (Serializable) Serializable.class.cast(oneParkingLandingBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key still writes a null entry, so new Builder().build() passed through
            // toBundle and back through fromBundle ends up holding an explicit null instead of
            // having no key.
            bundle.putSerializable("oneParkingLandingBundle", null);
        }

        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.values.containsKey("oneParkingLandingBundle")) {
            OneParkingLandingBundle oneParkingLandingBundle = (OneParkingLandingBundle) this.values.get("oneParkingLandingBundle");
            if (Parcelable.class.isAssignableFrom(OneParkingLandingBundle.class) || oneParkingLandingBundle == null) {
                savedStateHandle.set("oneParkingLandingBundle", (Parcelable) Parcelable.class.cast(oneParkingLandingBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingLandingBundle.class)) {
                savedStateHandle.set("oneParkingLandingBundle", (Serializable) Serializable.class.cast(oneParkingLandingBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // As in toBundle, a missing key becomes a null entry in the handle.
            savedStateHandle.set("oneParkingLandingBundle", null);
        }

        return savedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            OneParkingLandingFragmentArgs oneParkingLandingFragmentArgs = (OneParkingLandingFragmentArgs) object;
            // Key presence is compared first, so new Builder().build(), which has no key, is not
            // equal to fromBundle(new Bundle()), which holds a null.
            if (this.values.containsKey("oneParkingLandingBundle") != oneParkingLandingFragmentArgs.values.containsKey("oneParkingLandingBundle")) {
                return false;
            } else {
                if (this.getOneParkingLandingBundle() != null) {
                    if (!this.getOneParkingLandingBundle().equals(oneParkingLandingFragmentArgs.getOneParkingLandingBundle())) {
                        return false;
                    }
                } else if (oneParkingLandingFragmentArgs.getOneParkingLandingBundle() != null) {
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
        // Ignores whether the key is present, so both instances in the example above hash to 31;
        // this still agrees with equals.
        return 31 + (this.getOneParkingLandingBundle() != null ? this.getOneParkingLandingBundle().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OneParkingLandingFragmentArgs{oneParkingLandingBundle=" + this.getOneParkingLandingBundle() + "}";
    }

    public static final class Builder {
        @NonNull
        public final HashMap values;

        /**
         * Copies the source map, so setters called on this Builder do not change the source
         * instance.
         */
        public Builder(@NonNull OneParkingLandingFragmentArgs oneParkingLandingFragmentArgs) {
            this.values = new HashMap();
            this.values.putAll(OneParkingLandingFragmentArgs.getValues(oneParkingLandingFragmentArgs));
        }

        /**
         * Starts with no key, so calling build without the setter gives an instance that lacks the
         * key rather than one holding null.
         */
        public Builder() {
            this.values = new HashMap();
        }

        @NonNull
        public OneParkingLandingFragmentArgs build() {
            return new OneParkingLandingFragmentArgs(this.values);
        }

        @Nullable
        public OneParkingLandingBundle getOneParkingLandingBundle() {
            return (OneParkingLandingBundle) this.values.get("oneParkingLandingBundle");
        }

        @NonNull
        public OneParkingLandingFragmentArgs.Builder setOneParkingLandingBundle(@Nullable OneParkingLandingBundle oneParkingLandingBundle) {
            this.values.put("oneParkingLandingBundle", oneParkingLandingBundle);
            return this;
        }
    }
}

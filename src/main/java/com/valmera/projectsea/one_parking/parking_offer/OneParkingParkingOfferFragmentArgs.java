/*
 * Carries the one required argument of the parking-offer screen, a OneParkingParkingOfferBundle,
 * in a map keyed by the argument name, and converts it to and from the Android Bundle and
 * SavedStateHandle forms used by AndroidX Navigation. fromBundle and fromSavedStateHandle reject a
 * missing or null entry, so instances made through them always hold a non-null value. toBundle and
 * toSavedStateHandle write the value back under the same key, choosing the Parcelable or
 * Serializable path from the declared type. The nested Builder fills its own map and hands it to
 * the map constructor in build, and equals and hashCode look only at the stored bundle.
 */
package com.valmera.projectsea.one_parking.parking_offer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingParkingOfferFragmentArgs implements NavArgs {
    /**
     * Keyed by the argument name "oneParkingParkingOfferBundle". The no-arg constructor leaves it
     * empty, so the getter returns null until something is put here.
     */
    public final HashMap argValues = new HashMap();

    public OneParkingParkingOfferFragmentArgs() {
    }

    /**
     * Copies the entries, so later puts into the caller's map (for example the Builder's) do not
     * reach this instance. The bundle objects themselves are shared, not copied.
     */
    public OneParkingParkingOfferFragmentArgs(HashMap hashMap) {
        this.argValues.putAll(hashMap);
    }

    @NonNull
    public static OneParkingParkingOfferFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneParkingParkingOfferFragmentArgs args = new OneParkingParkingOfferFragmentArgs();
        // Set before reading so that unparcelling the stored value can load this app's classes
        // rather than only those visible to the Bundle's default loader.
        bundle.setClassLoader(OneParkingParkingOfferFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oneParkingParkingOfferBundle")) {
            // The test depends only on the declared class, so for a given build it either always
            // passes or always throws. It runs before the value is read.
            if (!Parcelable.class.isAssignableFrom(OneParkingParkingOfferBundle.class) && !Serializable.class.isAssignableFrom(OneParkingParkingOfferBundle.class)) {
                StringBuilder sb = new StringBuilder();
                sb.append(OneParkingParkingOfferBundle.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
            // If some other type was stored under this key, this cast throws ClassCastException.
            OneParkingParkingOfferBundle value = (OneParkingParkingOfferBundle) bundle.get("oneParkingParkingOfferBundle");
            if (value != null) {
                args.argValues.put("oneParkingParkingOfferBundle", value);
                return args;
            }
            // A key that is present but mapped to null is treated as an error, because the
            // argument does not accept null.
            throw new IllegalArgumentException("Argument \"oneParkingParkingOfferBundle\" is marked as non-null but was passed a null value.");
        } else {
            // There is no default value to fall back on, so a Bundle without the key cannot
            // produce args.
            throw new IllegalArgumentException("Required argument \"oneParkingParkingOfferBundle\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public static OneParkingParkingOfferFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OneParkingParkingOfferFragmentArgs args = new OneParkingParkingOfferFragmentArgs();
        // No class loader or type check is needed here, because the value is read straight from
        // the handle.
        if (savedStateHandle.contains("oneParkingParkingOfferBundle")) {
            OneParkingParkingOfferBundle value = (OneParkingParkingOfferBundle) savedStateHandle.get("oneParkingParkingOfferBundle");
            if (value != null) {
                args.argValues.put("oneParkingParkingOfferBundle", value);
                return args;
            }
            throw new IllegalArgumentException("Argument \"oneParkingParkingOfferBundle\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"oneParkingParkingOfferBundle\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public OneParkingParkingOfferBundle getOneParkingParkingOfferBundle() {
        // Null is possible only for instances built with the no-arg or map constructor without
        // this key. The other creation paths always store a non-null value.
        return (OneParkingParkingOfferBundle) this.argValues.get("oneParkingParkingOfferBundle");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OneParkingParkingOfferFragmentArgs other = (OneParkingParkingOfferFragmentArgs) obj;
        // Presence is compared first, so an empty instance never equals one that holds the key,
        // even if the stored value is null.
        if (this.argValues.containsKey("oneParkingParkingOfferBundle") != other.argValues.containsKey("oneParkingParkingOfferBundle")) {
            return false;
        }
        if (getOneParkingParkingOfferBundle() != null) {
            return getOneParkingParkingOfferBundle().equals(other.getOneParkingParkingOfferBundle());
        } else {
            return other.getOneParkingParkingOfferBundle() == null;
        }
    }

    @Override
    public int hashCode() {
        // Example: with no bundle the result is 31 + 0 = 31; with a bundle whose hash is h it is
        // 31 + h.
        return 31 + (getOneParkingParkingOfferBundle() != null ? getOneParkingParkingOfferBundle().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // When the key is absent, an empty Bundle is returned, and fromBundle would reject that
        // Bundle.
        if (this.argValues.containsKey("oneParkingParkingOfferBundle")) {
            OneParkingParkingOfferBundle value = (OneParkingParkingOfferBundle) this.argValues.get("oneParkingParkingOfferBundle");
            // Parcelable is tried first. A null value also takes this branch, because casting null
            // always succeeds, so a stored null is written as a null entry instead of reaching the
            // type checks.
            if (Parcelable.class.isAssignableFrom(OneParkingParkingOfferBundle.class) || value == null) {
                bundle.putParcelable("oneParkingParkingOfferBundle", (Parcelable) Parcelable.class.cast(value));
            } else if (Serializable.class.isAssignableFrom(OneParkingParkingOfferBundle.class)) {
                bundle.putSerializable("oneParkingParkingOfferBundle", (Serializable) Serializable.class.cast(value));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(OneParkingParkingOfferBundle.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.argValues.containsKey("oneParkingParkingOfferBundle")) {
            OneParkingParkingOfferBundle value = (OneParkingParkingOfferBundle) this.argValues.get("oneParkingParkingOfferBundle");
            // The same branch order as toBundle, so the handle holds the same key and value that
            // fromSavedStateHandle expects.
            if (Parcelable.class.isAssignableFrom(OneParkingParkingOfferBundle.class) || value == null) {
                savedStateHandle.set("oneParkingParkingOfferBundle", (Parcelable) Parcelable.class.cast(value));
            } else if (Serializable.class.isAssignableFrom(OneParkingParkingOfferBundle.class)) {
                savedStateHandle.set("oneParkingParkingOfferBundle", (Serializable) Serializable.class.cast(value));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(OneParkingParkingOfferBundle.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OneParkingParkingOfferFragmentArgs{oneParkingParkingOfferBundle=");
        // A missing value prints as "null".
        sb.append(getOneParkingParkingOfferBundle());
        sb.append("}");
        return sb.toString();
    }

    public static final class Builder {
        /**
         * This map is separate from any args instance, so setters on the builder never change args
         * that were already built.
         */
        public final HashMap argValues;

        /**
         * Copies the existing args' entries, so edits start from their current value without
         * changing them.
         */
        public Builder(@NonNull OneParkingParkingOfferFragmentArgs args) {
            this.argValues = new HashMap();
            this.argValues.putAll(args.argValues);
        }

        public Builder(@NonNull OneParkingParkingOfferBundle oneParkingParkingOfferBundle) {
            this.argValues = new HashMap();
            // The annotation is not enforced at runtime, so null is rejected here explicitly.
            if (oneParkingParkingOfferBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingParkingOfferBundle\" is marked as non-null but was passed a null value.");
            }
            this.argValues.put("oneParkingParkingOfferBundle", oneParkingParkingOfferBundle);
        }

        @NonNull
        public OneParkingParkingOfferFragmentArgs build() {
            // The constructor copies the map, so the builder can be changed and reused after build
            // without affecting the returned args.
            OneParkingParkingOfferFragmentArgs args = new OneParkingParkingOfferFragmentArgs(this.argValues);
            return args;
        }

        @NonNull
        public OneParkingParkingOfferBundle getOneParkingParkingOfferBundle() {
            return (OneParkingParkingOfferBundle) this.argValues.get("oneParkingParkingOfferBundle");
        }

        @NonNull
        public Builder setOneParkingParkingOfferBundle(@NonNull OneParkingParkingOfferBundle oneParkingParkingOfferBundle) {
            // Returns this so setter calls can be chained. Null is rejected to keep the non-null
            // rule that fromBundle enforces.
            if (oneParkingParkingOfferBundle != null) {
                this.argValues.put("oneParkingParkingOfferBundle", oneParkingParkingOfferBundle);
                return this;
            }
            throw new IllegalArgumentException("Argument \"oneParkingParkingOfferBundle\" is marked as non-null but was passed a null value.");
        }
    }
}

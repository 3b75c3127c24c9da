/*
 * Holds the arguments received by the redeem-free-parking user-guide screen: a single required
 * OneParkingRedeemFreeParkingUserGuideBundle stored in a private map under one string key.
 * Instances come from fromBundle or fromSavedStateHandle, which read and check the entry, or from
 * the nested Builder, which starts from a bundle or an existing instance. The private constructors
 * keep other code from creating them directly. toBundle and toSavedStateHandle write the entry
 * back under the same key, so a value written by one is found by the matching from-method, and
 * equals and hashCode look only at that entry.
 */
package com.valmera.projectsea.one_parking.user_guide;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedeemFreeParkingUserGuideFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; every accessor uses the same literal key, so changing
     * it in one place but not the others would make the value look absent.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two from-methods, which fill the map themselves after checking the input.
     */
    private OneParkingRedeemFreeParkingUserGuideFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private OneParkingRedeemFreeParkingUserGuideFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later changes to the Builder's map
        // do not reach an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static OneParkingRedeemFreeParkingUserGuideFragmentArgs fromBundle(
        @NonNull Bundle bundle
    ) {
        OneParkingRedeemFreeParkingUserGuideFragmentArgs __result = new
            OneParkingRedeemFreeParkingUserGuideFragmentArgs();
        // The bundle is given this class's loader before any get call so that unparcelling the
        // custom bundle type can find its class.
        bundle.setClassLoader(OneParkingRedeemFreeParkingUserGuideFragmentArgs.class.
            getClassLoader());
        if (bundle.containsKey("oneParkingRedeemFreeParkingUserGuideBundle")) {
            // The check is on the declared class, so its result is the same on every call; the
            // value is read only if the type could have been stored in a Bundle.
            if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingUserGuideBundle.class) ||
                Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingUserGuideBundle.class)) {
                OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle =
                    (OneParkingRedeemFreeParkingUserGuideBundle)
                        bundle.get("oneParkingRedeemFreeParkingUserGuideBundle");
                // A present key holding null is rejected just like a missing key, which keeps the
                // non-null contract of the getter.
                if (oneParkingRedeemFreeParkingUserGuideBundle == null) {
                    throw new IllegalArgumentException("Argument " +
                        "\"oneParkingRedeemFreeParkingUserGuideBundle\" is marked as non-null but " +
                        "was passed a null value.");
                }
                __result.arguments.put(
                    "oneParkingRedeemFreeParkingUserGuideBundle",
                    oneParkingRedeemFreeParkingUserGuideBundle
                );
            } else {
                throw new UnsupportedOperationException(OneParkingRedeemFreeParkingUserGuideBundle.class.
                    getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no default value, so fromBundle never returns an instance without the
            // entry.
            throw new IllegalArgumentException("Required argument " +
                "\"oneParkingRedeemFreeParkingUserGuideBundle\" is missing and does not have an " +
                "android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static OneParkingRedeemFreeParkingUserGuideFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle
    ) {
        OneParkingRedeemFreeParkingUserGuideFragmentArgs __result = new
            OneParkingRedeemFreeParkingUserGuideFragmentArgs();
        // Unlike fromBundle, no class loader is set and no type check is done; the cast alone
        // throws ClassCastException if the stored value has another type.
        if (savedStateHandle.contains("oneParkingRedeemFreeParkingUserGuideBundle")) {
            OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle =
                (OneParkingRedeemFreeParkingUserGuideBundle)
                    savedStateHandle.get("oneParkingRedeemFreeParkingUserGuideBundle");
            if (oneParkingRedeemFreeParkingUserGuideBundle == null) {
                throw new IllegalArgumentException("Argument " +
                    "\"oneParkingRedeemFreeParkingUserGuideBundle\" is marked as non-null but was " +
                    "passed a null value.");
            }
            __result.arguments.put(
                "oneParkingRedeemFreeParkingUserGuideBundle",
                oneParkingRedeemFreeParkingUserGuideBundle
            );
        } else {
            throw new IllegalArgumentException("Required argument " +
                "\"oneParkingRedeemFreeParkingUserGuideBundle\" is missing and does not have an " +
                "android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedeemFreeParkingUserGuideBundle getOneParkingRedeemFreeParkingUserGuideBundle(
    ) {
        // Returns null only if the map lacks the key, which the from-methods and the Builder
        // constructors shown here do not allow.
        return (OneParkingRedeemFreeParkingUserGuideBundle)
            this.arguments.get("oneParkingRedeemFreeParkingUserGuideBundle");
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("oneParkingRedeemFreeParkingUserGuideBundle")) {
            OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle =
                (OneParkingRedeemFreeParkingUserGuideBundle)
                    this.arguments.get("oneParkingRedeemFreeParkingUserGuideBundle");
            // The declared class decides the branch, so it is fixed for every call; a null value
            // would take the Parcelable path, where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingUserGuideBundle.class) ||
                oneParkingRedeemFreeParkingUserGuideBundle == null) {
                __result.putParcelable(
                    "oneParkingRedeemFreeParkingUserGuideBundle",
                    Parcelable.class.cast(oneParkingRedeemFreeParkingUserGuideBundle)
                );
            } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingUserGuideBundle.class)) {
                __result.putSerializable(
                    "oneParkingRedeemFreeParkingUserGuideBundle",
                    Serializable.class.cast(oneParkingRedeemFreeParkingUserGuideBundle)
                );
            } else {
                throw new UnsupportedOperationException(OneParkingRedeemFreeParkingUserGuideBundle.class.
                    getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // A fresh handle that holds only this one entry, and only when it is present.
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("oneParkingRedeemFreeParkingUserGuideBundle")) {
            OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle =
                (OneParkingRedeemFreeParkingUserGuideBundle)
                    this.arguments.get("oneParkingRedeemFreeParkingUserGuideBundle");
            if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingUserGuideBundle.class) ||
                oneParkingRedeemFreeParkingUserGuideBundle == null) {
                // The casts here only choose the static type passed to set; they return the same
                // object.
                __result.set(
                    "oneParkingRedeemFreeParkingUserGuideBundle",
                    Parcelable.class.cast(oneParkingRedeemFreeParkingUserGuideBundle)
                );
            } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingUserGuideBundle.class)) {
                __result.set(
                    "oneParkingRedeemFreeParkingUserGuideBundle",
                    Serializable.class.cast(oneParkingRedeemFreeParkingUserGuideBundle)
                );
            } else {
                throw new UnsupportedOperationException(OneParkingRedeemFreeParkingUserGuideBundle.class.
                    getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OneParkingRedeemFreeParkingUserGuideFragmentArgs that =
            (OneParkingRedeemFreeParkingUserGuideFragmentArgs) object;
        // Key presence is compared first, then the values with a null-safe equals; no action id
        // takes part, so two instances with equal bundles are equal.
        if (this.arguments.containsKey("oneParkingRedeemFreeParkingUserGuideBundle") !=
            that.arguments.containsKey("oneParkingRedeemFreeParkingUserGuideBundle")) {
            return false;
        }
        if (getOneParkingRedeemFreeParkingUserGuideBundle() != null ?
            !getOneParkingRedeemFreeParkingUserGuideBundle().equals(
                that.getOneParkingRedeemFreeParkingUserGuideBundle()) :
            that.getOneParkingRedeemFreeParkingUserGuideBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With value hash h the result is 31*1+h; for example h=7 gives 38, and an absent value
        // gives 31.
        result = 31 * result + (getOneParkingRedeemFreeParkingUserGuideBundle() != null ?
            getOneParkingRedeemFreeParkingUserGuideBundle().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public String toString() {
        return "OneParkingRedeemFreeParkingUserGuideFragmentArgs{" +
            "oneParkingRedeemFreeParkingUserGuideBundle=" +
            getOneParkingRedeemFreeParkingUserGuideBundle() +
        "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(
            @NonNull OneParkingRedeemFreeParkingUserGuideFragmentArgs original
        ) {
            // Copies the map so that edits made through this Builder leave the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with the required argument already set, so build() on this Builder yields an
         * instance that holds the entry.
         */
        public Builder(
            @NonNull OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle
        ) {
            if (oneParkingRedeemFreeParkingUserGuideBundle == null) {
                throw new IllegalArgumentException("Argument " +
                    "\"oneParkingRedeemFreeParkingUserGuideBundle\" is marked as non-null but was " +
                    "passed a null value.");
            }
            this.arguments.put(
                "oneParkingRedeemFreeParkingUserGuideBundle",
                oneParkingRedeemFreeParkingUserGuideBundle
            );
        }

        @NonNull
        public OneParkingRedeemFreeParkingUserGuideFragmentArgs build() {
            // Each call copies the current map into a new instance, so one Builder can produce
            // several independent instances and later setter calls do not alter earlier results.
            OneParkingRedeemFreeParkingUserGuideFragmentArgs result =
                new OneParkingRedeemFreeParkingUserGuideFragmentArgs(
                    this.arguments
                );
            return result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setOneParkingRedeemFreeParkingUserGuideBundle(
            @NonNull OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle
        ) {
            if (oneParkingRedeemFreeParkingUserGuideBundle == null) {
                throw new IllegalArgumentException("Argument " +
                    "\"oneParkingRedeemFreeParkingUserGuideBundle\" is marked as non-null but was " +
                    "passed a null value.");
            }
            // Overwrites any value already under the key, including one copied from an existing
            // instance.
            this.arguments.put(
                "oneParkingRedeemFreeParkingUserGuideBundle",
                oneParkingRedeemFreeParkingUserGuideBundle
            );
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OneParkingRedeemFreeParkingUserGuideBundle
        getOneParkingRedeemFreeParkingUserGuideBundle() {
            // Reads the Builder's own map, so it reflects the latest setter call even before
            // build().
            return (OneParkingRedeemFreeParkingUserGuideBundle)
                this.arguments.get("oneParkingRedeemFreeParkingUserGuideBundle");
        }
    }
}

/*
 * Carries one required navigation argument, a KdpInstantEarnStripePaymentBundle stored under the
 * key "KdpInstantEarnStripePaymentBundle", between a Bundle or SavedStateHandle and typed code.
 * Instances come from fromBundle, fromSavedStateHandle or the Builder. Each of these paths either
 * stores a non-null value under that key or throws, so the getter and the to* methods can count on
 * the entry being there. toBundle and toSavedStateHandle write the value back under the same key,
 * and equals, hashCode and toString look only at that one value.
 */
package com.valmera.projectsea.kdpinstantearn.addcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnStripePaymentFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value whose only key is "KdpInstantEarnStripePaymentBundle";
     * it is private, and only the factories and the Builder-backed constructor write to it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private KdpInstantEarnStripePaymentFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's entries instead of sharing its map, so later setter calls on that
        // Builder leave this instance unchanged.
        this.arguments.putAll(argumentsMap);
    }

    private KdpInstantEarnStripePaymentFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KdpInstantEarnStripePaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        KdpInstantEarnStripePaymentFragmentArgs __result = new KdpInstantEarnStripePaymentFragmentArgs();
        // Setting the class loader before reading lets the Bundle unmarshal the app's own argument
        // class; without it, a Bundle restored from a parcel may fail to find that class.
        bundle.setClassLoader(KdpInstantEarnStripePaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("KdpInstantEarnStripePaymentBundle")) {
            // The test runs on the declared class, not on the stored object, so it gives the same
            // answer on every call; a class that is neither Parcelable nor Serializable stops
            // decoding with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(KdpInstantEarnStripePaymentBundle.class) || Serializable.class.isAssignableFrom(KdpInstantEarnStripePaymentBundle.class)) {
                KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle;
                // Bundle.get returns Object, so a value of some other type stored under this key
                // fails here with ClassCastException.
                KdpInstantEarnStripePaymentBundle = (KdpInstantEarnStripePaymentBundle) bundle.get("KdpInstantEarnStripePaymentBundle");
                // A key that is present but holds null is rejected the same way as a missing key,
                // which keeps the getter's non-null promise.
                if (KdpInstantEarnStripePaymentBundle == null) {
                    throw new IllegalArgumentException("Argument \"KdpInstantEarnStripePaymentBundle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("KdpInstantEarnStripePaymentBundle", KdpInstantEarnStripePaymentBundle);
            } else {
                throw new UnsupportedOperationException(KdpInstantEarnStripePaymentBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The argument has no default value, so a Bundle without the key cannot produce an
            // instance.
            throw new IllegalArgumentException("Required argument \"KdpInstantEarnStripePaymentBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KdpInstantEarnStripePaymentFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        KdpInstantEarnStripePaymentFragmentArgs __result = new KdpInstantEarnStripePaymentFragmentArgs();
        // Unlike fromBundle, this path sets no class loader and skips the Parcelable/Serializable
        // test; it only needs the key and a non-null value.
        if (savedStateHandle.contains("KdpInstantEarnStripePaymentBundle")) {
            KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle;
            KdpInstantEarnStripePaymentBundle = (KdpInstantEarnStripePaymentBundle) savedStateHandle.get("KdpInstantEarnStripePaymentBundle");
            if (KdpInstantEarnStripePaymentBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnStripePaymentBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("KdpInstantEarnStripePaymentBundle", KdpInstantEarnStripePaymentBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"KdpInstantEarnStripePaymentBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnStripePaymentBundle getKdpInstantEarnStripePaymentBundle() {
        return (KdpInstantEarnStripePaymentBundle) arguments.get("KdpInstantEarnStripePaymentBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // For instances made through the shown entry points this is always true, so the Bundle
        // returned carries the value.
        if (arguments.containsKey("KdpInstantEarnStripePaymentBundle")) {
            KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle = (KdpInstantEarnStripePaymentBundle) arguments.get("KdpInstantEarnStripePaymentBundle");
            // A class that is both Parcelable and Serializable is written with putParcelable,
            // because that test comes first.
            if (Parcelable.class.isAssignableFrom(KdpInstantEarnStripePaymentBundle.class) || KdpInstantEarnStripePaymentBundle == null) {
                __result.putParcelable("KdpInstantEarnStripePaymentBundle", Parcelable.class.cast(KdpInstantEarnStripePaymentBundle));
            } else if (Serializable.class.isAssignableFrom(KdpInstantEarnStripePaymentBundle.class)) {
                __result.putSerializable("KdpInstantEarnStripePaymentBundle", Serializable.class.cast(KdpInstantEarnStripePaymentBundle));
            } else {
                throw new UnsupportedOperationException(KdpInstantEarnStripePaymentBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Returns a new handle instead of writing into an existing one, and uses the same
        // Parcelable-before-Serializable order as toBundle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("KdpInstantEarnStripePaymentBundle")) {
            KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle = (KdpInstantEarnStripePaymentBundle) arguments.get("KdpInstantEarnStripePaymentBundle");
            if (Parcelable.class.isAssignableFrom(KdpInstantEarnStripePaymentBundle.class) || KdpInstantEarnStripePaymentBundle == null) {
                __result.set("KdpInstantEarnStripePaymentBundle", Parcelable.class.cast(KdpInstantEarnStripePaymentBundle));
            } else if (Serializable.class.isAssignableFrom(KdpInstantEarnStripePaymentBundle.class)) {
                __result.set("KdpInstantEarnStripePaymentBundle", Serializable.class.cast(KdpInstantEarnStripePaymentBundle));
            } else {
                throw new UnsupportedOperationException(KdpInstantEarnStripePaymentBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        KdpInstantEarnStripePaymentFragmentArgs that = (KdpInstantEarnStripePaymentFragmentArgs) object;
        // Key presence is compared first, so an instance whose key holds null and one with no key
        // at all count as different, even though both getters would return null.
        if (arguments.containsKey("KdpInstantEarnStripePaymentBundle") != that.arguments.containsKey("KdpInstantEarnStripePaymentBundle")) {
            return false;
        }
        if (getKdpInstantEarnStripePaymentBundle() != null ? !getKdpInstantEarnStripePaymentBundle().equals(that.getKdpInstantEarnStripePaymentBundle()) : that.getKdpInstantEarnStripePaymentBundle() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1 gives 31 plus the value's hash: a value hashing to 5 gives 36, and a
        // null value gives 31.
        result = 31 * result + (getKdpInstantEarnStripePaymentBundle() != null ? getKdpInstantEarnStripePaymentBundle().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "KdpInstantEarnStripePaymentFragmentArgs{"
                + "KdpInstantEarnStripePaymentBundle=" + getKdpInstantEarnStripePaymentBundle()
                + "}";
    }

    /**
     * Gathers the argument for a new instance and keeps its own map, so it can be seeded from an
     * existing instance and changed without affecting it.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull KdpInstantEarnStripePaymentFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle) {
            // The check runs at runtime because @NonNull is only an annotation and does not stop a
            // caller from passing null.
            if (KdpInstantEarnStripePaymentBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnStripePaymentBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KdpInstantEarnStripePaymentBundle", KdpInstantEarnStripePaymentBundle);
        }

        @NonNull
        public KdpInstantEarnStripePaymentFragmentArgs build() {
            // Each call copies the current map, so one Builder can produce several independent
            // instances.
            KdpInstantEarnStripePaymentFragmentArgs result = new KdpInstantEarnStripePaymentFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setKdpInstantEarnStripePaymentBundle(
                @NonNull KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle) {
            if (KdpInstantEarnStripePaymentBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnStripePaymentBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KdpInstantEarnStripePaymentBundle", KdpInstantEarnStripePaymentBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public KdpInstantEarnStripePaymentBundle getKdpInstantEarnStripePaymentBundle() {
            return (KdpInstantEarnStripePaymentBundle) arguments.get("KdpInstantEarnStripePaymentBundle");
        }
    }
}

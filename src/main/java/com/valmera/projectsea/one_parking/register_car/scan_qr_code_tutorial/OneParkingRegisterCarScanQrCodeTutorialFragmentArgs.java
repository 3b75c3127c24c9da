/*
 * Carries the one required navigation argument, a OneParkingRegisterCarScanQrCodeBundle, in a raw
 * HashMap under the key "oneParkingRegisterCarScanQrCodeBundle". The static fromBundle and
 * fromSavedStateHandle read that key and throw IllegalArgumentException when it is absent or
 * mapped to null. toBundle and toSavedStateHandle write it back, choosing Parcelable or
 * Serializable storage by the argument's class. Builder copies or sets entries in its own map and
 * hands that map to the copying constructor, and equals, hashCode and toString look only at this
 * single entry.
 */
package com.valmera.projectsea.one_parking.register_car.scan_qr_code_tutorial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.register_car.scan_qr_code.model.OneParkingRegisterCarScanQrCodeBundle;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class OneParkingRegisterCarScanQrCodeTutorialFragmentArgs implements NavArgs {
    /**
     * Holds the argument under its string key; the null checks live in the static factories and
     * Builder, not here, so values put into this public map directly are not checked.
     */
    public final HashMap arguments;

    /**
     * Starts empty, so until the key is put the getter returns null and toBundle yields an empty
     * Bundle.
     */
    public OneParkingRegisterCarScanQrCodeTutorialFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh map, so later puts on the caller's map, such as the
     * Builder's, do not reach this instance; the argument object itself is shared, not copied.
     */
    public OneParkingRegisterCarScanQrCodeTutorialFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OneParkingRegisterCarScanQrCodeTutorialFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneParkingRegisterCarScanQrCodeTutorialFragmentArgs __result = new OneParkingRegisterCarScanQrCodeTutorialFragmentArgs();
        // The Bundle needs the app's class loader to rebuild a custom parceled class, so this is
        // set before any get.
        bundle.setClassLoader(OneParkingRegisterCarScanQrCodeTutorialFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
            // Both interface checks test the declared class, so the outcome is the same on every
            // call; only a class that is neither Parcelable nor Serializable reaches the exception
            // below.
            if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class) || Serializable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class)) {
                OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle = (OneParkingRegisterCarScanQrCodeBundle) bundle.get("oneParkingRegisterCarScanQrCodeBundle");
                // A key present with a null value is rejected just like a missing key, so a
                // returned instance always holds a non-null argument.
                if (oneParkingRegisterCarScanQrCodeBundle == null) {
                    throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
            } else {
                throw new UnsupportedOperationException(OneParkingRegisterCarScanQrCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarScanQrCodeBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OneParkingRegisterCarScanQrCodeTutorialFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        OneParkingRegisterCarScanQrCodeTutorialFragmentArgs __result = new OneParkingRegisterCarScanQrCodeTutorialFragmentArgs();
        // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored value is
        // read as is and only tested for absence and null.
        if (savedStateHandle.contains("oneParkingRegisterCarScanQrCodeBundle")) {
            OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle = savedStateHandle.get("oneParkingRegisterCarScanQrCodeBundle");
            if (oneParkingRegisterCarScanQrCodeBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarScanQrCodeBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarScanQrCodeBundle getOneParkingRegisterCarScanQrCodeBundle() {
        // Returns null when the key is absent, as on an instance made by the no-argument
        // constructor.
        return (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // When the key is absent the Bundle comes back empty rather than failing.
        if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
            OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle = (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
            // A null value also takes this branch, because casting null to Parcelable succeeds; a
            // Parcelable class always lands here before the Serializable test is reached.
            if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class) || oneParkingRegisterCarScanQrCodeBundle == null) {
                __result.putParcelable("oneParkingRegisterCarScanQrCodeBundle", Parcelable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class)) {
                __result.putSerializable("oneParkingRegisterCarScanQrCodeBundle", Serializable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingRegisterCarScanQrCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Follows toBundle with the same branch order, but stores the value by key into a new
        // SavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
            OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle = (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
            if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class) || oneParkingRegisterCarScanQrCodeBundle == null) {
                __result.set("oneParkingRegisterCarScanQrCodeBundle", Parcelable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
            } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class)) {
                __result.set("oneParkingRegisterCarScanQrCodeBundle", Serializable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
            } else {
                throw new UnsupportedOperationException(OneParkingRegisterCarScanQrCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        OneParkingRegisterCarScanQrCodeTutorialFragmentArgs that = (OneParkingRegisterCarScanQrCodeTutorialFragmentArgs) object;
        // Key presence is compared first, so an instance with the key mapped to null still differs
        // from one with no key, although both getters return null.
        if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle") != that.arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
            return false;
        }
        // Null-safe value comparison: two nulls count as equal, otherwise the argument's own
        // equals decides.
        if (getOneParkingRegisterCarScanQrCodeBundle() != null ? !getOneParkingRegisterCarScanQrCodeBundle().equals(that.getOneParkingRegisterCarScanQrCodeBundle()) : that.getOneParkingRegisterCarScanQrCodeBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With argument hash h the result is 31 * 1 + h, e.g. 31 + 7 = 38 for h = 7; a null
        // argument gives 31.
        result = 31 * result + (getOneParkingRegisterCarScanQrCodeBundle() != null ? getOneParkingRegisterCarScanQrCodeBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the argument through its own toString, or "null" when the key is absent.
        return "OneParkingRegisterCarScanQrCodeTutorialFragmentArgs{"
                + "oneParkingRegisterCarScanQrCodeBundle=" + getOneParkingRegisterCarScanQrCodeBundle()
                + "}";
    }

    /**
     * Mutable staging map for building an instance; build passes it to the copying constructor, so
     * one Builder can produce several independent instances.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Starts from a shallow copy of an existing instance's entries.
         */
        public Builder(@NonNull OneParkingRegisterCarScanQrCodeTutorialFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
            if (oneParkingRegisterCarScanQrCodeBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
        }

        @NonNull
        public OneParkingRegisterCarScanQrCodeTutorialFragmentArgs build() {
            OneParkingRegisterCarScanQrCodeTutorialFragmentArgs result = new OneParkingRegisterCarScanQrCodeTutorialFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public OneParkingRegisterCarScanQrCodeBundle getOneParkingRegisterCarScanQrCodeBundle() {
            return (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
        }

        @NonNull
        public Builder setOneParkingRegisterCarScanQrCodeBundle(
                @NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
            if (oneParkingRegisterCarScanQrCodeBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
            // Returns the builder itself so setter calls can be chained before build.
            return this;
        }
    }
}

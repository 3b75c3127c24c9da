/*
 * Holds the single required OneParkingRedeemFreeParkingReminderDialogBundle argument and moves it
 * between a Bundle, a SavedStateHandle and typed access. The value is stored in one HashMap under
 * the key "oneParkingRedeemFreeParkingReminderDialogBundle". The two static factories validate
 * input and fill that map. The two export methods choose the parcelable or serializable form when
 * writing it out. The nested Builder keeps a separate map that build() copies into each new
 * instance. equals, hashCode and toString all reach the value through its getter.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_reminder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model.OneParkingRedeemFreeParkingReminderDialogBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedeemFreeParkingReminderDialogFragmentArgs implements NavArgs {
    /**
     * Name-to-value store with exactly one meaningful key. An absent key reads as null, so every
     * public creation path makes sure the key is set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Creates an empty instance that fromBundle or fromSavedStateHandle fills before handing it
     * out.
     */
    private OneParkingRedeemFreeParkingReminderDialogFragmentArgs() {
    }

    /**
     * Takes a snapshot of the given map's entries. Later puts on the Builder's map therefore do
     * not reach an instance that has already been built.
     */
    private OneParkingRedeemFreeParkingReminderDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static OneParkingRedeemFreeParkingReminderDialogFragmentArgs fromBundle(
            @NonNull Bundle bundle) {
        OneParkingRedeemFreeParkingReminderDialogFragmentArgs __result = new OneParkingRedeemFreeParkingReminderDialogFragmentArgs();
        // The class loader is set before any read so the Bundle can find the reminder-bundle class
        // while unparcelling its stored value.
        bundle.setClassLoader(
                OneParkingRedeemFreeParkingReminderDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oneParkingRedeemFreeParkingReminderDialogBundle")) {
            // Fails fast with a message naming the class if the type can be neither parcelled nor
            // serialized. This check happens before any read from the Bundle.
            if (!Parcelable.class.isAssignableFrom(
                    OneParkingRedeemFreeParkingReminderDialogBundle.class) && !Serializable.class.isAssignableFrom(
                    OneParkingRedeemFreeParkingReminderDialogBundle.class)) {
                throw new UnsupportedOperationException(
                        OneParkingRedeemFreeParkingReminderDialogBundle.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns an untyped Object, so the result is cast to the declared argument
            // type.
            OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle = (OneParkingRedeemFreeParkingReminderDialogBundle) bundle.get(
                    "oneParkingRedeemFreeParkingReminderDialogBundle");
            // A present key holding null is treated as an error, so no instance ever stores a null
            // value through this path.
            if (oneParkingRedeemFreeParkingReminderDialogBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"oneParkingRedeemFreeParkingReminderDialogBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("oneParkingRedeemFreeParkingReminderDialogBundle",
                    oneParkingRedeemFreeParkingReminderDialogBundle);
        } else {
            // A missing key throws because the argument is required and has no default value to
            // fall back on.
            throw new IllegalArgumentException(
                    "Required argument \"oneParkingRedeemFreeParkingReminderDialogBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OneParkingRedeemFreeParkingReminderDialogFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        OneParkingRedeemFreeParkingReminderDialogFragmentArgs __result = new OneParkingRedeemFreeParkingReminderDialogFragmentArgs();
        // Does not reset a class loader or check the type, unlike fromBundle. It only applies the
        // same missing-key and null rejections to the object the handle returns.
        if (savedStateHandle.contains("oneParkingRedeemFreeParkingReminderDialogBundle")) {
            OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle = (OneParkingRedeemFreeParkingReminderDialogBundle) savedStateHandle.get(
                    "oneParkingRedeemFreeParkingReminderDialogBundle");
            if (oneParkingRedeemFreeParkingReminderDialogBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"oneParkingRedeemFreeParkingReminderDialogBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("oneParkingRedeemFreeParkingReminderDialogBundle",
                    oneParkingRedeemFreeParkingReminderDialogBundle);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"oneParkingRedeemFreeParkingReminderDialogBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedeemFreeParkingReminderDialogBundle getOneParkingRedeemFreeParkingReminderDialogBundle() {
        // Returns the stored value from the map. This is never null for instances made through the
        // factories or the Builder.
        return (OneParkingRedeemFreeParkingReminderDialogBundle) arguments.get(
                "oneParkingRedeemFreeParkingReminderDialogBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // With no stored key the result is an empty Bundle. A value is written only when the key
        // exists.
        if (arguments.containsKey("oneParkingRedeemFreeParkingReminderDialogBundle")) {
            OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle = (OneParkingRedeemFreeParkingReminderDialogBundle) arguments.get(
                    "oneParkingRedeemFreeParkingReminderDialogBundle");
            // The Parcelable check comes first, so a type that is both Parcelable and Serializable
            // is written with putParcelable. A null value also lands here, because casting null
            // succeeds.
            if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingReminderDialogBundle.class)
                    || oneParkingRedeemFreeParkingReminderDialogBundle == null) {
                __result.putParcelable("oneParkingRedeemFreeParkingReminderDialogBundle",
                        Parcelable.class.cast(oneParkingRedeemFreeParkingReminderDialogBundle));
            } else if (Serializable.class.isAssignableFrom(
                    OneParkingRedeemFreeParkingReminderDialogBundle.class)) {
                // Reached only for a type that is Serializable but not Parcelable.
                __result.putSerializable("oneParkingRedeemFreeParkingReminderDialogBundle",
                        Serializable.class.cast(oneParkingRedeemFreeParkingReminderDialogBundle));
            } else {
                throw new UnsupportedOperationException(
                        OneParkingRedeemFreeParkingReminderDialogBundle.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Follows the same branch order as toBundle, but stores the value with
        // SavedStateHandle.set instead of the typed Bundle putters.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("oneParkingRedeemFreeParkingReminderDialogBundle")) {
            OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle = (OneParkingRedeemFreeParkingReminderDialogBundle) arguments.get(
                    "oneParkingRedeemFreeParkingReminderDialogBundle");
            // The null alternative routes a missing value to the Parcelable cast, which passes
            // null through without throwing.
            if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingReminderDialogBundle.class)
                    || oneParkingRedeemFreeParkingReminderDialogBundle == null) {
                __result.set("oneParkingRedeemFreeParkingReminderDialogBundle",
                        Parcelable.class.cast(oneParkingRedeemFreeParkingReminderDialogBundle));
            } else if (Serializable.class.isAssignableFrom(
                    OneParkingRedeemFreeParkingReminderDialogBundle.class)) {
                __result.set("oneParkingRedeemFreeParkingReminderDialogBundle",
                        Serializable.class.cast(oneParkingRedeemFreeParkingReminderDialogBundle));
            } else {
                throw new UnsupportedOperationException(
                        OneParkingRedeemFreeParkingReminderDialogBundle.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never compares equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OneParkingRedeemFreeParkingReminderDialogFragmentArgs that = (OneParkingRedeemFreeParkingReminderDialogFragmentArgs) object;
        // Key presence must agree before the values are compared. Without this, a stored null and
        // an absent key would look the same, since both getters return null.
        if (arguments.containsKey("oneParkingRedeemFreeParkingReminderDialogBundle")
                != that.arguments.containsKey("oneParkingRedeemFreeParkingReminderDialogBundle")) {
            return false;
        }
        // Null-safe comparison: it calls equals on this side's value when that value is non-null,
        // and otherwise requires the other side to be null too.
        if (getOneParkingRedeemFreeParkingReminderDialogBundle() != null ? !getOneParkingRedeemFreeParkingReminderDialogBundle().equals(that.getOneParkingRedeemFreeParkingReminderDialogBundle()) : that.getOneParkingRedeemFreeParkingReminderDialogBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A single field folded into a start of 1. A value hashing to 10 gives 31 + 10 = 41, and a
        // null value gives 31, which keeps the result consistent with equals.
        result = 31 * result + (getOneParkingRedeemFreeParkingReminderDialogBundle() != null ? getOneParkingRedeemFreeParkingReminderDialogBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the value through its own toString, or "null" when it is absent.
        return "OneParkingRedeemFreeParkingReminderDialogFragmentArgs{"
                + "oneParkingRedeemFreeParkingReminderDialogBundle=" + getOneParkingRedeemFreeParkingReminderDialogBundle()
                + "}";
    }

    /**
     * Mutable helper that starts from either an existing args object or a reminder bundle, lets
     * the value be replaced, and then makes args instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull OneParkingRedeemFreeParkingReminderDialogFragmentArgs original) {
            // Copies the source's map so later setter calls leave the source args unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle) {
            // Rejects null at run time, because the annotation alone does not block a null passed
            // in.
            if (oneParkingRedeemFreeParkingReminderDialogBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"oneParkingRedeemFreeParkingReminderDialogBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingRedeemFreeParkingReminderDialogBundle", oneParkingRedeemFreeParkingReminderDialogBundle);
        }

        @NonNull
        public OneParkingRedeemFreeParkingReminderDialogFragmentArgs build() {
            // Passes this builder's map to the private constructor, which copies it. The builder
            // can keep being changed and reused after build.
            OneParkingRedeemFreeParkingReminderDialogFragmentArgs result = new OneParkingRedeemFreeParkingReminderDialogFragmentArgs(
                    arguments);
            return result;
        }

        @NonNull
        public Builder setOneParkingRedeemFreeParkingReminderDialogBundle(
                @NonNull OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle) {
            // Applies the same run-time null rejection as the constructor, then overwrites any
            // earlier value under the same key.
            if (oneParkingRedeemFreeParkingReminderDialogBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"oneParkingRedeemFreeParkingReminderDialogBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingRedeemFreeParkingReminderDialogBundle", oneParkingRedeemFreeParkingReminderDialogBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OneParkingRedeemFreeParkingReminderDialogBundle getOneParkingRedeemFreeParkingReminderDialogBundle() {
            // Gives the value currently held by the builder. Both constructors and the setter
            // ensure that value is non-null.
            return (OneParkingRedeemFreeParkingReminderDialogBundle) arguments.get(
                    "oneParkingRedeemFreeParkingReminderDialogBundle");
        }
    }
}

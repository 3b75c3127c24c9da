/*
 * Carries one required argument, an UploadSpendingOneParkingScanScreenshotConfirmBundle, into and
 * out of a navigation destination. The value sits in a raw HashMap under the key
 * "uploadSpendingOneParkingScanScreenshotConfirmBundle". fromBundle and fromSavedStateHandle read
 * it in, toBundle and toSavedStateHandle write it out, and the Builder fills the map from scratch
 * or copies it from an existing instance. The two factories, and the Builder's value-taking
 * constructor and setter, reject a missing or null value with IllegalArgumentException.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.model.UploadSpendingOneParkingScanScreenshotConfirmBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs implements NavArgs {
    /**
     * The only state this class has. It is a raw map, so every read casts back to the bundle type,
     * and it is public and mutable, so any holder of an instance can change or clear it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * putAll copies the entries, so later changes to argumentsMap, such as further Builder calls,
     * do not reach this instance; the bundle object itself is shared, not copied.
     */
    public UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Starts with an empty map, which the static factories then fill.
     */
    public UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs() {
    }

    @NonNull
    public static UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs __result = new UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs();
        // The class loader is set before any read so that a parceled value of the app's own bundle
        // type can be rebuilt from the Bundle.
        bundle.setClassLoader(UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle")) {
            // This check looks at the declared class, not the stored value, and runs before the
            // read, so an unsupported type fails with UnsupportedOperationException instead of
            // failing at the cast.
            if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class) && !Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class)) {
                throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns Object; if another type was stored under this key, the cast
            // throws ClassCastException.
            UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle = (UploadSpendingOneParkingScanScreenshotConfirmBundle) bundle.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
            // A key that is present but holds null gets a different message from an absent key,
            // though both throw IllegalArgumentException.
            if (uploadSpendingOneParkingScanScreenshotConfirmBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("uploadSpendingOneParkingScanScreenshotConfirmBundle", uploadSpendingOneParkingScanScreenshotConfirmBundle);
        } else {
            // The argument has no default, so a missing key is an error rather than a fallback.
            throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs __result = new UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs();
        // Works like fromBundle without the class-loader step and type check: a null value and an
        // absent key each throw IllegalArgumentException.
        if (savedStateHandle.contains("uploadSpendingOneParkingScanScreenshotConfirmBundle")) {
            UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle = (UploadSpendingOneParkingScanScreenshotConfirmBundle) savedStateHandle.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
            if (uploadSpendingOneParkingScanScreenshotConfirmBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("uploadSpendingOneParkingScanScreenshotConfirmBundle", uploadSpendingOneParkingScanScreenshotConfirmBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanScreenshotConfirmBundle getUploadSpendingOneParkingScanScreenshotConfirmBundle() {
        // Returns null when the key is absent, for example after the no-argument constructor or
        // after the public map has been cleared, even though the method is marked @NonNull.
        return (UploadSpendingOneParkingScanScreenshotConfirmBundle) arguments.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // With the key absent, no exception is thrown and an empty Bundle is returned, which
        // fromBundle would then reject as missing.
        Bundle __result = new Bundle();
        if (arguments.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle")) {
            UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle = (UploadSpendingOneParkingScanScreenshotConfirmBundle) arguments.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
            // Parcelable wins when the type is both Parcelable and Serializable. A null value also
            // takes this branch, because casting null succeeds for any class, so null is stored
            // under the key.
            if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class) || uploadSpendingOneParkingScanScreenshotConfirmBundle == null) {
                __result.putParcelable("uploadSpendingOneParkingScanScreenshotConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanScreenshotConfirmBundle));
            } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class)) {
                __result.putSerializable("uploadSpendingOneParkingScanScreenshotConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanScreenshotConfirmBundle));
            } else {
                throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Uses the same branch order as toBundle. The casts only check the type, since set
        // receives the same object either way.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle")) {
            UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle = (UploadSpendingOneParkingScanScreenshotConfirmBundle) arguments.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
            if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class) || uploadSpendingOneParkingScanScreenshotConfirmBundle == null) {
                __result.set("uploadSpendingOneParkingScanScreenshotConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanScreenshotConfirmBundle));
            } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class)) {
                __result.set("uploadSpendingOneParkingScanScreenshotConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanScreenshotConfirmBundle));
            } else {
                throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs that = (UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs) object;
        // Key presence is compared first, so an empty instance is not equal to one that holds the
        // key with a null value, even though both getters return null.
        if (arguments.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle")) {
            return false;
        }
        // This is a null-safe comparison that delegates to the bundle type's own equals.
        if (getUploadSpendingOneParkingScanScreenshotConfirmBundle() != null ? !getUploadSpendingOneParkingScanScreenshotConfirmBundle().equals(that.getUploadSpendingOneParkingScanScreenshotConfirmBundle()) : that.getUploadSpendingOneParkingScanScreenshotConfirmBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 * 1 plus the value's hash: a value hashing to 5 gives 36, and an absent
        // or null value gives 31. Equal instances therefore always share a hash.
        result = 31 * result + (getUploadSpendingOneParkingScanScreenshotConfirmBundle() != null ? getUploadSpendingOneParkingScanScreenshotConfirmBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Goes through the getter, so an absent value prints as "null".
        return "UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs{"
                + "uploadSpendingOneParkingScanScreenshotConfirmBundle=" + getUploadSpendingOneParkingScanScreenshotConfirmBundle()
                + "}";
    }

    /**
     * Keeps its own map, separate from any instance it builds or copies.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs original) {
            // Copies the original's entries as they are, including an absent value. Unlike the
            // other constructor, nothing is null-checked here.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle) {
            // @NonNull is not enforced at runtime, so null is rejected here explicitly.
            if (uploadSpendingOneParkingScanScreenshotConfirmBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uploadSpendingOneParkingScanScreenshotConfirmBundle", uploadSpendingOneParkingScanScreenshotConfirmBundle);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs build() {
            // The constructor copies the map, so setter calls made after build do not alter
            // instances already built.
            UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs result = new UploadSpendingOneParkingScanScreenshotConfirmFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUploadSpendingOneParkingScanScreenshotConfirmBundle(@NonNull UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle) {
            if (uploadSpendingOneParkingScanScreenshotConfirmBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uploadSpendingOneParkingScanScreenshotConfirmBundle", uploadSpendingOneParkingScanScreenshotConfirmBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UploadSpendingOneParkingScanScreenshotConfirmBundle getUploadSpendingOneParkingScanScreenshotConfirmBundle() {
            // Reads the Builder's own map. The result is non-null after the value-taking
            // constructor or the setter, but after the copying constructor it depends on what the
            // original held.
            return (UploadSpendingOneParkingScanScreenshotConfirmBundle) arguments.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
        }
    }
}

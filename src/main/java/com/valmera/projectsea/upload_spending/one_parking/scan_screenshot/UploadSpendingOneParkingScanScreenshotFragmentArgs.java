/*
 * Carries the one required argument of the scan-screenshot screen, an
 * UploadSpendingOneParkingScanScreenshotBundle, in a private map under the string key
 * "uploadSpendingOneParkingScanScreenshotBundle". Instances are read in through fromBundle or
 * fromSavedStateHandle, which reject a missing key or a null value, or are put together with the
 * nested Builder, which rejects null when it is constructed and when the value is set. toBundle
 * and toSavedStateHandle write the value back under that same key, choosing the Parcelable or
 * Serializable path from the interfaces the type declares. Readers and writers must therefore
 * agree on that one key string.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.model.UploadSpendingOneParkingScanScreenshotBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingScanScreenshotFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the only key used is
     * "uploadSpendingOneParkingScanScreenshotBundle", so it holds zero or one entries, and the
     * no-arg constructor leaves it empty until a factory fills it.
     */
    private final HashMap values = new HashMap();

    private UploadSpendingOneParkingScanScreenshotFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the caller's map, so later edits on a Builder do not
     * change an args object it has already built.
     */
    private UploadSpendingOneParkingScanScreenshotFragmentArgs(HashMap hashMap) {
        this.values.putAll(hashMap);
    }

    @NonNull
    public static UploadSpendingOneParkingScanScreenshotFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UploadSpendingOneParkingScanScreenshotFragmentArgs uploadSpendingOneParkingScanScreenshotFragmentArgs = new UploadSpendingOneParkingScanScreenshotFragmentArgs();
        // The class loader is set before any read so the Bundle can resolve the app's own class
        // when it unparcels the stored value.
        bundle.setClassLoader(UploadSpendingOneParkingScanScreenshotFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are separate failures, and both surface as
        // IllegalArgumentException with different messages.
        if (!bundle.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
            throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanScreenshotBundle\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class) || Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class)) {
            // A value of some other type stored under this key fails here with a
            // ClassCastException, not one of the messages below.
            UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle = (UploadSpendingOneParkingScanScreenshotBundle) bundle.get("uploadSpendingOneParkingScanScreenshotBundle");
            if (uploadSpendingOneParkingScanScreenshotBundle != null) {
                uploadSpendingOneParkingScanScreenshotFragmentArgs.values.put("uploadSpendingOneParkingScanScreenshotBundle", uploadSpendingOneParkingScanScreenshotBundle);
                return uploadSpendingOneParkingScanScreenshotFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @NonNull
    public static UploadSpendingOneParkingScanScreenshotFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        UploadSpendingOneParkingScanScreenshotFragmentArgs uploadSpendingOneParkingScanScreenshotFragmentArgs = new UploadSpendingOneParkingScanScreenshotFragmentArgs();
        // Same key and null checks as fromBundle, but no class-loader step or interface check,
        // because SavedStateHandle hands back the stored object directly.
        if (!savedStateHandle.contains("uploadSpendingOneParkingScanScreenshotBundle")) {
            throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanScreenshotBundle\" is missing and does not have an android:defaultValue");
        }
        UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle = (UploadSpendingOneParkingScanScreenshotBundle) savedStateHandle.get("uploadSpendingOneParkingScanScreenshotBundle");
        if (uploadSpendingOneParkingScanScreenshotBundle != null) {
            uploadSpendingOneParkingScanScreenshotFragmentArgs.values.put("uploadSpendingOneParkingScanScreenshotBundle", uploadSpendingOneParkingScanScreenshotBundle);
            return uploadSpendingOneParkingScanScreenshotFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public UploadSpendingOneParkingScanScreenshotBundle getUploadSpendingOneParkingScanScreenshotBundle() {
        // Returns null only when the map has no entry; objects from the factories and the Builder
        // always have one.
        return (UploadSpendingOneParkingScanScreenshotBundle) this.values.get("uploadSpendingOneParkingScanScreenshotBundle");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An args object with no entry produces an empty Bundle rather than an error.
        if (this.values.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
            UploadSpendingOneParkingScanScreenshotBundle bundleu = (UploadSpendingOneParkingScanScreenshotBundle) this.values.get("uploadSpendingOneParkingScanScreenshotBundle");
            // Parcelable types take the else branch; a non-Parcelable type with a non-null value
            // must be Serializable or this throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class) && bundleu != null) {
                if (!Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class)) {
                    throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("uploadSpendingOneParkingScanScreenshotBundle", (Serializable) Serializable.class.cast(bundleu));
            } else {
                bundle.putParcelable("uploadSpendingOneParkingScanScreenshotBundle", (Parcelable) Parcelable.class.cast(bundleu));
            }
            return bundle;
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle, storing the value in a fresh SavedStateHandle under the same key.
        if (this.values.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
            UploadSpendingOneParkingScanScreenshotBundle bundleu = (UploadSpendingOneParkingScanScreenshotBundle) this.values.get("uploadSpendingOneParkingScanScreenshotBundle");
            if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class) && bundleu != null) {
                if (!Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class)) {
                    throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                savedStateHandle.set("uploadSpendingOneParkingScanScreenshotBundle", (Serializable) Serializable.class.cast(bundleu));
            } else {
                savedStateHandle.set("uploadSpendingOneParkingScanScreenshotBundle", (Parcelable) Parcelable.class.cast(bundleu));
            }
            return savedStateHandle;
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UploadSpendingOneParkingScanScreenshotFragmentArgs uploadSpendingOneParkingScanScreenshotFragmentArgs = (UploadSpendingOneParkingScanScreenshotFragmentArgs) obj;
        // Comparing key presence first keeps an empty object from equalling one whose stored value
        // is null.
        if (this.values.containsKey("uploadSpendingOneParkingScanScreenshotBundle") != uploadSpendingOneParkingScanScreenshotFragmentArgs.values.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
            return false;
        }
        if (getUploadSpendingOneParkingScanScreenshotBundle() != null) {
            return getUploadSpendingOneParkingScanScreenshotBundle().equals(uploadSpendingOneParkingScanScreenshotFragmentArgs.getUploadSpendingOneParkingScanScreenshotBundle());
        }
        return uploadSpendingOneParkingScanScreenshotFragmentArgs.getUploadSpendingOneParkingScanScreenshotBundle() == null;
    }

    public int hashCode() {
        // For a stored value whose hashCode is 5 this returns 36; with no value it returns 31.
        return 31 + (getUploadSpendingOneParkingScanScreenshotBundle() != null ? getUploadSpendingOneParkingScanScreenshotBundle().hashCode() : 0);
    }

    public String toString() {
        return "UploadSpendingOneParkingScanScreenshotFragmentArgs{uploadSpendingOneParkingScanScreenshotBundle=" + getUploadSpendingOneParkingScanScreenshotBundle() + "}";
    }

    /**
     * Collects the argument before building; build copies the map, so one builder can produce
     * several independent args objects.
     */
    public static final class Builder {
        private final HashMap values;

        public Builder(@NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle) {
            this.values = new HashMap();
            if (uploadSpendingOneParkingScanScreenshotBundle != null) {
                this.values.put("uploadSpendingOneParkingScanScreenshotBundle", uploadSpendingOneParkingScanScreenshotBundle);
                return;
            }
            throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value.");
        }

        /**
         * Starts from an existing args object's entries, so setting a new value here leaves that
         * object unchanged; no null check is made on the copied value.
         */
        public Builder(@NonNull UploadSpendingOneParkingScanScreenshotFragmentArgs uploadSpendingOneParkingScanScreenshotFragmentArgs) {
            this.values = new HashMap();
            this.values.putAll(uploadSpendingOneParkingScanScreenshotFragmentArgs.values);
        }

        @NonNull
        public UploadSpendingOneParkingScanScreenshotFragmentArgs build() {
            // The private map constructor copies the builder's entries at this moment.
            UploadSpendingOneParkingScanScreenshotFragmentArgs uploadSpendingOneParkingScanScreenshotFragmentArgs = new UploadSpendingOneParkingScanScreenshotFragmentArgs(this.values);
            return uploadSpendingOneParkingScanScreenshotFragmentArgs;
        }

        @NonNull
        public UploadSpendingOneParkingScanScreenshotBundle getUploadSpendingOneParkingScanScreenshotBundle() {
            return (UploadSpendingOneParkingScanScreenshotBundle) this.values.get("uploadSpendingOneParkingScanScreenshotBundle");
        }

        @NonNull
        public Builder setUploadSpendingOneParkingScanScreenshotBundle(@NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle) {
            if (uploadSpendingOneParkingScanScreenshotBundle != null) {
                this.values.put("uploadSpendingOneParkingScanScreenshotBundle", uploadSpendingOneParkingScanScreenshotBundle);
                return this;
            }
            throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value.");
        }
    }
}

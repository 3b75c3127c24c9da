/*
 * Carries one required argument, an UploadSpendingOneParkingTutorialEslipBundle, between a
 * navigation Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read the value under the key "uploadSpendingOneParkingTutorialEslipBundle", throw if it is
 * missing or null, and store it in a private map. toBundle and toSavedStateHandle write it back
 * under the same key, as a Parcelable unless the class is only Serializable. The nested Builder
 * copies or seeds that same map, so callers can create or change an instance without the
 * factories. Equality, hashing and toString depend only on that one stored value.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.model.UploadSpendingOneParkingTutorialEslipBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingTutorialEslipFragmentArgs implements NavArgs {
    private final HashMap argumentMap;

    private UploadSpendingOneParkingTutorialEslipFragmentArgs() {
        this.argumentMap = new HashMap();
    }

    /**
     * Copies the entries instead of keeping the caller's map, so later changes made through the
     * Builder that passed it do not reach this instance; the stored value object itself is shared.
     */
    private UploadSpendingOneParkingTutorialEslipFragmentArgs(HashMap argumentsMap) {
        this.argumentMap = new HashMap();
        this.argumentMap.putAll(argumentsMap);
    }

    /**
     * Reads the argument from a navigation Bundle. Throws IllegalArgumentException if the key is
     * absent or maps to null, and UnsupportedOperationException if the model class is neither
     * Parcelable nor Serializable.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static UploadSpendingOneParkingTutorialEslipFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UploadSpendingOneParkingTutorialEslipFragmentArgs __result = new UploadSpendingOneParkingTutorialEslipFragmentArgs();
        // Sets the class loader before get so the Bundle can unparcel the app's own model class;
        // without it, reading a parcelled value can fail with a class-not-found error.
        bundle.setClassLoader(UploadSpendingOneParkingTutorialEslipFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("uploadSpendingOneParkingTutorialEslipBundle")) {
            throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingTutorialEslipBundle\" is missing and does not have an android:defaultValue");
        } else {
            // Tests the class, not the value, so it gives the same result on every call and fails
            // only if the model class implements neither interface.
            if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class) && !Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class)) {
                throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialEslipBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle = (UploadSpendingOneParkingTutorialEslipBundle) bundle.get("uploadSpendingOneParkingTutorialEslipBundle");
            if (uploadSpendingOneParkingTutorialEslipBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialEslipBundle\" is marked as non-null but was passed a null value.");
            }
            __result.argumentMap.put("uploadSpendingOneParkingTutorialEslipBundle", uploadSpendingOneParkingTutorialEslipBundle);
            return __result;
        }
    }

    /**
     * Same contract as fromBundle but for a SavedStateHandle. It skips the class-loader setup and
     * the Parcelable/Serializable check, and only rejects a missing key or a null value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static UploadSpendingOneParkingTutorialEslipFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        UploadSpendingOneParkingTutorialEslipFragmentArgs __result = new UploadSpendingOneParkingTutorialEslipFragmentArgs();
        if (savedStateHandle.contains("uploadSpendingOneParkingTutorialEslipBundle")) {
            UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle = (UploadSpendingOneParkingTutorialEslipBundle) savedStateHandle.get("uploadSpendingOneParkingTutorialEslipBundle");
            if (uploadSpendingOneParkingTutorialEslipBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialEslipBundle\" is marked as non-null but was passed a null value.");
            }
            __result.argumentMap.put("uploadSpendingOneParkingTutorialEslipBundle", uploadSpendingOneParkingTutorialEslipBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingTutorialEslipBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Casts the raw map entry back to its type; non-null for any instance from the factories or
     * the Builder.
     */
    @NonNull
    public UploadSpendingOneParkingTutorialEslipBundle getUploadSpendingOneParkingTutorialEslipBundle() {
        return (UploadSpendingOneParkingTutorialEslipBundle) this.argumentMap.get("uploadSpendingOneParkingTutorialEslipBundle");
    }

    /**
     * Writes the value under the same key that fromBundle reads, so the result can be passed back
     * to fromBundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.argumentMap.containsKey("uploadSpendingOneParkingTutorialEslipBundle")) {
            UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle = (UploadSpendingOneParkingTutorialEslipBundle) this.argumentMap.get("uploadSpendingOneParkingTutorialEslipBundle");
            // Parcelable is preferred. The Serializable branch runs only when the class is not
            // Parcelable and the value is non-null, so a null value falls through to putParcelable
            // and is stored as null under the key.
            if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class) && uploadSpendingOneParkingTutorialEslipBundle != null) {
                if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class)) {
                    __result.putSerializable("uploadSpendingOneParkingTutorialEslipBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingTutorialEslipBundle));
                } else {
                    throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialEslipBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putParcelable("uploadSpendingOneParkingTutorialEslipBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingTutorialEslipBundle));
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle, giving output that fromSavedStateHandle
     * accepts.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.argumentMap.containsKey("uploadSpendingOneParkingTutorialEslipBundle")) {
            UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle = (UploadSpendingOneParkingTutorialEslipBundle) this.argumentMap.get("uploadSpendingOneParkingTutorialEslipBundle");
            if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class) && uploadSpendingOneParkingTutorialEslipBundle != null) {
                if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class)) {
                    __result.set("uploadSpendingOneParkingTutorialEslipBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingTutorialEslipBundle));
                } else {
                    throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialEslipBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.set("uploadSpendingOneParkingTutorialEslipBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingTutorialEslipBundle));
            }
        }
        return __result;
    }

    /**
     * Instances are equal when both hold or both lack the key, and their stored values are equal
     * or both null. The getClass comparison makes a subclass instance never equal to this class.
     */
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                UploadSpendingOneParkingTutorialEslipFragmentArgs that = (UploadSpendingOneParkingTutorialEslipFragmentArgs) object;
                if (this.argumentMap.containsKey("uploadSpendingOneParkingTutorialEslipBundle") != that.argumentMap.containsKey("uploadSpendingOneParkingTutorialEslipBundle")) {
                    return false;
                } else {
                    if (this.getUploadSpendingOneParkingTutorialEslipBundle() != null) {
                        if (!this.getUploadSpendingOneParkingTutorialEslipBundle().equals(that.getUploadSpendingOneParkingTutorialEslipBundle())) {
                            return false;
                        }
                    } else if (that.getUploadSpendingOneParkingTutorialEslipBundle() != null) {
                        return false;
                    }
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Hashes the same single value that equals compares, so equal instances hash equally; with a
     * null value the result is 31 * 1 + 0 = 31.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getUploadSpendingOneParkingTutorialEslipBundle() != null ? this.getUploadSpendingOneParkingTutorialEslipBundle().hashCode() : 0);
        return result;
    }

    @NonNull
    public String toString() {
        return "UploadSpendingOneParkingTutorialEslipFragmentArgs{uploadSpendingOneParkingTutorialEslipBundle=" + this.getUploadSpendingOneParkingTutorialEslipBundle() + "}";
    }

    /**
     * Mutable builder over its own copy of the argument map. build hands that map to the copying
     * constructor, so reusing a Builder after build does not change instances already built.
     */
    public static final class Builder {
        private final HashMap argumentMap;

        public Builder(@NonNull UploadSpendingOneParkingTutorialEslipFragmentArgs original) {
            this.argumentMap = new HashMap();
            this.argumentMap.putAll(original.argumentMap);
        }

        /**
         * Requires the value up front because the argument has no default, and rejects null here
         * rather than at build time.
         */
        public Builder(@NonNull UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle) {
            this.argumentMap = new HashMap();
            if (uploadSpendingOneParkingTutorialEslipBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialEslipBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.argumentMap.put("uploadSpendingOneParkingTutorialEslipBundle", uploadSpendingOneParkingTutorialEslipBundle);
            }
        }

        @NonNull
        public UploadSpendingOneParkingTutorialEslipFragmentArgs build() {
            return new UploadSpendingOneParkingTutorialEslipFragmentArgs(this.argumentMap);
        }

        /**
         * Replaces the stored value and returns this, so calls can be chained before build.
         */
        @NonNull
        public Builder setUploadSpendingOneParkingTutorialEslipBundle(@NonNull UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle) {
            if (uploadSpendingOneParkingTutorialEslipBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialEslipBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.argumentMap.put("uploadSpendingOneParkingTutorialEslipBundle", uploadSpendingOneParkingTutorialEslipBundle);
                return this;
            }
        }

        /**
         * Reads the value currently held by the builder, which may differ from the instance it was
         * copied from after a set call.
         */
        @NonNull
        public UploadSpendingOneParkingTutorialEslipBundle getUploadSpendingOneParkingTutorialEslipBundle() {
            return (UploadSpendingOneParkingTutorialEslipBundle) this.argumentMap.get("uploadSpendingOneParkingTutorialEslipBundle");
        }
    }
}

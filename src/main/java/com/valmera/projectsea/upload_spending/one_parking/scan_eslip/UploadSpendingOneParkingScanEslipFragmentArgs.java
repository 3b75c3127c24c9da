/*
 * Holds the navigation arguments for the scan e-slip screen in a raw HashMap under one key, a
 * required non-null UploadSpendingOneParkingScanEslipBundle. fromBundle and fromSavedStateHandle
 * read and check that value. toBundle and toSavedStateHandle write it back, choosing Parcelable or
 * Serializable storage by the bundle's class. Builder creates instances or copies existing ones.
 * equals, hashCode and toString look only at that single entry.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.model.UploadSpendingOneParkingScanEslipBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingScanEslipFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It is public and mutable, and its only key is
   * "uploadSpendingOneParkingScanEslipBundle".
   */
  public final HashMap argumentMap = new HashMap();

  /**
   * Starts with an empty map, so the getter returns null until the key is put.
   */
  public UploadSpendingOneParkingScanEslipFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public UploadSpendingOneParkingScanEslipFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later changes to the source map, such as
    // further Builder setter calls, do not reach this instance.
    this.argumentMap.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingScanEslipFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UploadSpendingOneParkingScanEslipFragmentArgs __result = new UploadSpendingOneParkingScanEslipFragmentArgs();
    // Sets the class loader so the Bundle can rebuild the parcelled bundle class when it is read.
    bundle.setClassLoader(UploadSpendingOneParkingScanEslipFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
      // Decided by the class, not the value. A type that is neither Parcelable nor Serializable
      // always fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class) || Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class))
       {
        UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle = (UploadSpendingOneParkingScanEslipBundle) bundle.get("uploadSpendingOneParkingScanEslipBundle");
        // A key present with a null value and a missing key both throw IllegalArgumentException,
        // with different messages.
        if (uploadSpendingOneParkingScanEslipBundle == null) {
          throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
        }
        __result.argumentMap.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipBundle.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanEslipBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingScanEslipFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UploadSpendingOneParkingScanEslipFragmentArgs __result = new UploadSpendingOneParkingScanEslipFragmentArgs();
    // Same key and null rules as fromBundle, without the class-loader step or the type check.
    if (savedStateHandle.contains("uploadSpendingOneParkingScanEslipBundle")) {
      UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle = (UploadSpendingOneParkingScanEslipBundle) savedStateHandle.get("uploadSpendingOneParkingScanEslipBundle");
      if (uploadSpendingOneParkingScanEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanEslipBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UploadSpendingOneParkingScanEslipBundle getUploadSpendingOneParkingScanEslipBundle(
      ) {
    // An unchecked cast with no presence check. An instance from the empty constructor returns
    // null here.
    return (UploadSpendingOneParkingScanEslipBundle) argumentMap.get("uploadSpendingOneParkingScanEslipBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key gives an empty Bundle rather than an exception.
    if (argumentMap.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
      UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle = (UploadSpendingOneParkingScanEslipBundle) argumentMap.get("uploadSpendingOneParkingScanEslipBundle");
      // Parcelable is tested first. A null value also takes this branch, since
      // Parcelable.class.cast(null) returns null and putParcelable stores null.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class) || uploadSpendingOneParkingScanEslipBundle == null) {
        __result.putParcelable("uploadSpendingOneParkingScanEslipBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingScanEslipBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class)) {
        __result.putSerializable("uploadSpendingOneParkingScanEslipBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingScanEslipBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipBundle.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (argumentMap.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
      UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle = (UploadSpendingOneParkingScanEslipBundle) argumentMap.get("uploadSpendingOneParkingScanEslipBundle");
      // Same dispatch as toBundle, but the value goes into SavedStateHandle.set.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class) || uploadSpendingOneParkingScanEslipBundle == null) {
        __result.set("uploadSpendingOneParkingScanEslipBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingScanEslipBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class)) {
        __result.set("uploadSpendingOneParkingScanEslipBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingScanEslipBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipBundle.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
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
    UploadSpendingOneParkingScanEslipFragmentArgs that = (UploadSpendingOneParkingScanEslipFragmentArgs) object;
    // Key presence is compared first. A map without the key is not equal to one that maps the key
    // to null, even though both getters return null.
    if (argumentMap.containsKey("uploadSpendingOneParkingScanEslipBundle") != that.argumentMap.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
      return false;
    }
    // Null-safe comparison of the two bundle values using the bundle's own equals.
    if (getUploadSpendingOneParkingScanEslipBundle() != null ? !getUploadSpendingOneParkingScanEslipBundle().equals(that.getUploadSpendingOneParkingScanEslipBundle()) : that.getUploadSpendingOneParkingScanEslipBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a null bundle hashes to 31 * 1 + 0 = 31.
    result = 31 * result + (getUploadSpendingOneParkingScanEslipBundle() != null ? getUploadSpendingOneParkingScanEslipBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UploadSpendingOneParkingScanEslipFragmentArgs{"
        + "uploadSpendingOneParkingScanEslipBundle=" + getUploadSpendingOneParkingScanEslipBundle()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public final HashMap argumentMap = new HashMap();

    public Builder(@NonNull UploadSpendingOneParkingScanEslipFragmentArgs original) {
      this.argumentMap.putAll(original.argumentMap);
    }

    public Builder(
        @NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
      // A runtime check, because the @NonNull annotation alone does not stop a null.
      if (uploadSpendingOneParkingScanEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
    }

    @NonNull
    public UploadSpendingOneParkingScanEslipFragmentArgs build() {
      // The args constructor copies this map, so each build returns an independent object, and
      // later setter calls do not change earlier results.
      UploadSpendingOneParkingScanEslipFragmentArgs result = new UploadSpendingOneParkingScanEslipFragmentArgs(argumentMap);
      return result;
    }

    @NonNull
    public Builder setUploadSpendingOneParkingScanEslipBundle(
        @NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
      if (uploadSpendingOneParkingScanEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
      // Returns this so that setter calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanEslipBundle getUploadSpendingOneParkingScanEslipBundle(
        ) {
      // Reads the Builder's own map, which reflects setter calls made before build.
      return (UploadSpendingOneParkingScanEslipBundle) argumentMap.get("uploadSpendingOneParkingScanEslipBundle");
    }
  }
}

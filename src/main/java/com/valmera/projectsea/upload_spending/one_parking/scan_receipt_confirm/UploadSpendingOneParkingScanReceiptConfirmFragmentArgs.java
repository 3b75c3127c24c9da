/*
 * Carries the one required argument of the scan-receipt-confirm destination, an
 * UploadSpendingOneParkingScanReceiptConfirmBundle, between the Android Navigation framework and
 * the fragment. Values come in through fromBundle, fromSavedStateHandle or the nested Builder.
 * Each of them is kept in a raw HashMap under the key
 * "uploadSpendingOneParkingScanReceiptConfirmBundle", and the getter, toBundle,
 * toSavedStateHandle, equals, hashCode and toString all read that same entry. Both static readers
 * reject a missing or null value, so an instance they return always holds a non-null bundle. The
 * no-argument and map constructors make no such check.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.model.UploadSpendingOneParkingScanReceiptConfirmBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingScanReceiptConfirmFragmentArgs implements NavArgs {
  /**
   * Raw map read by every accessor. The map constructor and the Builder copy entries into it
   * rather than keeping the caller's map.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; the static readers then fill it. Until they do, the getter returns null.
   */
  public UploadSpendingOneParkingScanReceiptConfirmFragmentArgs() {
  }

  /**
   * Copies the entries of argumentsMap unchecked. A map lacking the key gives an instance whose
   * getter returns null and whose toBundle returns an empty Bundle.
   */
  public UploadSpendingOneParkingScanReceiptConfirmFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UploadSpendingOneParkingScanReceiptConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UploadSpendingOneParkingScanReceiptConfirmFragmentArgs __result = new UploadSpendingOneParkingScanReceiptConfirmFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel the custom bundle type;
    // without it, reading a parcelled app class can fail with ClassNotFoundException.
    bundle.setClassLoader(UploadSpendingOneParkingScanReceiptConfirmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle")) {
      // The check is on the class, not on the value, so it gives the same answer on every call; it
      // guards the cast of bundle.get's result.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptConfirmBundle.class) || Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptConfirmBundle.class)) {
        UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle = (UploadSpendingOneParkingScanReceiptConfirmBundle) bundle.get("uploadSpendingOneParkingScanReceiptConfirmBundle");
        // A key that is present but mapped to null is rejected the same way as a missing key.
        if (uploadSpendingOneParkingScanReceiptConfirmBundle == null) {
          throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("uploadSpendingOneParkingScanReceiptConfirmBundle", uploadSpendingOneParkingScanReceiptConfirmBundle);
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default, so the caller must always supply the key; for example, an empty
      // Bundle throws here.
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UploadSpendingOneParkingScanReceiptConfirmFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UploadSpendingOneParkingScanReceiptConfirmFragmentArgs __result = new UploadSpendingOneParkingScanReceiptConfirmFragmentArgs();
    // Same contract as fromBundle, but read from a SavedStateHandle, so no class loader or
    // Parcelable/Serializable check is done.
    if (savedStateHandle.contains("uploadSpendingOneParkingScanReceiptConfirmBundle")) {
      UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle = savedStateHandle.get("uploadSpendingOneParkingScanReceiptConfirmBundle");
      if (uploadSpendingOneParkingScanReceiptConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uploadSpendingOneParkingScanReceiptConfirmBundle", uploadSpendingOneParkingScanReceiptConfirmBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UploadSpendingOneParkingScanReceiptConfirmBundle getUploadSpendingOneParkingScanReceiptConfirmBundle(
      ) {
    // Returns null despite @NonNull when the instance came from a constructor and the key was
    // never put.
    return (UploadSpendingOneParkingScanReceiptConfirmBundle) arguments.get("uploadSpendingOneParkingScanReceiptConfirmBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key gives an empty Bundle instead of an exception, unlike fromBundle.
    if (arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle")) {
      UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle = (UploadSpendingOneParkingScanReceiptConfirmBundle) arguments.get("uploadSpendingOneParkingScanReceiptConfirmBundle");
      // Parcelable is chosen over Serializable when the type implements both. A null stored value
      // also takes this branch and is written as a null entry under the key.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptConfirmBundle.class) || uploadSpendingOneParkingScanReceiptConfirmBundle== null) {
        __result.putParcelable("uploadSpendingOneParkingScanReceiptConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanReceiptConfirmBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptConfirmBundle.class)) {
        __result.putSerializable("uploadSpendingOneParkingScanReceiptConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanReceiptConfirmBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle but writes into a new SavedStateHandle, so fromSavedStateHandle on the
    // result gives an equal instance when a non-null bundle is stored.
    if (arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle")) {
      UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle = (UploadSpendingOneParkingScanReceiptConfirmBundle) arguments.get("uploadSpendingOneParkingScanReceiptConfirmBundle");
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptConfirmBundle.class) || uploadSpendingOneParkingScanReceiptConfirmBundle== null) {
        __result.set("uploadSpendingOneParkingScanReceiptConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanReceiptConfirmBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptConfirmBundle.class)) {
        __result.set("uploadSpendingOneParkingScanReceiptConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanReceiptConfirmBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    UploadSpendingOneParkingScanReceiptConfirmFragmentArgs that = (UploadSpendingOneParkingScanReceiptConfirmFragmentArgs) object;
    // Key presence is compared first, so an instance whose key holds null differs from one without
    // the key, even though both getters return null.
    if (arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle")) {
      return false;
    }
    // Delegates to the bundle type's own equals; null on both sides counts as equal.
    if (getUploadSpendingOneParkingScanReceiptConfirmBundle() != null ? !getUploadSpendingOneParkingScanReceiptConfirmBundle().equals(that.getUploadSpendingOneParkingScanReceiptConfirmBundle()) : that.getUploadSpendingOneParkingScanReceiptConfirmBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Computed as 31 * 1 + the bundle's hash; for example, a bundle hash of 5 gives 36 and a
    // missing bundle gives 31, so instances that are equal hash alike.
    result = 31 * result + (getUploadSpendingOneParkingScanReceiptConfirmBundle() != null ? getUploadSpendingOneParkingScanReceiptConfirmBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UploadSpendingOneParkingScanReceiptConfirmFragmentArgs{"
        + "uploadSpendingOneParkingScanReceiptConfirmBundle=" + getUploadSpendingOneParkingScanReceiptConfirmBundle()
        + "}";
  }

  /**
   * Mutable helper for making or changing arguments. build copies its map, so setter calls after
   * build don't alter instances already built.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries; the original is not changed by later
     * setters.
     */
    public Builder(@NonNull UploadSpendingOneParkingScanReceiptConfirmFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the bundle up front, and the setter also refuses null, so build from this
     * constructor yields an instance holding a non-null bundle.
     */
    public Builder(@NonNull UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle) {
      if (uploadSpendingOneParkingScanReceiptConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptConfirmBundle", uploadSpendingOneParkingScanReceiptConfirmBundle);
    }

    @NonNull
    public UploadSpendingOneParkingScanReceiptConfirmFragmentArgs build() {
      UploadSpendingOneParkingScanReceiptConfirmFragmentArgs result = new UploadSpendingOneParkingScanReceiptConfirmFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUploadSpendingOneParkingScanReceiptConfirmBundle(
        @NonNull UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle) {
      // Checked at runtime because @NonNull is only an annotation and doesn't stop a null from
      // Java callers.
      if (uploadSpendingOneParkingScanReceiptConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptConfirmBundle", uploadSpendingOneParkingScanReceiptConfirmBundle);
      // Returns this so setter calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanReceiptConfirmBundle getUploadSpendingOneParkingScanReceiptConfirmBundle(
        ) {
      return (UploadSpendingOneParkingScanReceiptConfirmBundle) arguments.get("uploadSpendingOneParkingScanReceiptConfirmBundle");
    }
  }
}

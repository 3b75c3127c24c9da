/*
 * Carries the one required argument of the scan-receipt screen, a
 * UploadSpendingOneParkingScanReceiptBundle, and converts it between a typed getter and the
 * Android Bundle and SavedStateHandle forms used by Navigation. fromBundle and
 * fromSavedStateHandle read the value under a single fixed key into the shared arguments map and
 * reject a missing key or a null value with IllegalArgumentException. toBundle and
 * toSavedStateHandle write it back under that same key. The nested Builder fills its own map and
 * passes it to the map constructor, and equals, hashCode and toString all read through the getter.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingScanReceiptFragmentArgs implements NavArgs {
  /**
   * Public and raw-typed, so any caller can put any value here; the typed cast happens only when
   * the getter reads it, and this class reads and writes just the
   * "uploadSpendingOneParkingScanReceiptBundle" key.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; fromBundle and fromSavedStateHandle start from this and then put the
   * value, and until a value is put the getter returns null.
   */
  public UploadSpendingOneParkingScanReceiptFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public UploadSpendingOneParkingScanReceiptFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingScanReceiptFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UploadSpendingOneParkingScanReceiptFragmentArgs __result = new UploadSpendingOneParkingScanReceiptFragmentArgs();
    // Lets the Bundle find the app's classes when it unparcels the custom argument type; without
    // it, reading a custom Parcelable can fail with ClassNotFoundException.
    bundle.setClassLoader(UploadSpendingOneParkingScanReceiptFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
      // Depends only on the declared class, not on the stored value, so for a given build it
      // either fails for every bundle or for none.
      if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class) && !Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class)) {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle;
      // Bundle.get returns Object, so a value of some other type under this key fails here with
      // ClassCastException rather than later.
      uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) bundle.get("uploadSpendingOneParkingScanReceiptBundle");
      // A key that is present but mapped to null is rejected the same way as a missing key, only
      // with a different message.
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    } else {
      // No default exists, so a Bundle without this key cannot produce an instance at all.
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanReceiptBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingScanReceiptFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UploadSpendingOneParkingScanReceiptFragmentArgs __result = new UploadSpendingOneParkingScanReceiptFragmentArgs();
    // No class loader or type check is needed here because SavedStateHandle holds objects
    // directly; a value of the wrong type fails at the assignment below with ClassCastException.
    if (savedStateHandle.contains("uploadSpendingOneParkingScanReceiptBundle")) {
      UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle;
      uploadSpendingOneParkingScanReceiptBundle = savedStateHandle.get("uploadSpendingOneParkingScanReceiptBundle");
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanReceiptBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UploadSpendingOneParkingScanReceiptBundle getUploadSpendingOneParkingScanReceiptBundle() {
    // Returns null when the key is absent, for example on an instance built from the no-argument
    // constructor or from an empty map.
    return (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key yields an empty Bundle instead of an exception.
    if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
      UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
      // A null value takes this branch because Parcelable.class.cast(null) returns null, so null
      // is stored under the key instead of failing. A non-null value goes to putParcelable
      // whenever the type is Parcelable, even if it is also Serializable.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class) || uploadSpendingOneParkingScanReceiptBundle == null) {
        __result.putParcelable("uploadSpendingOneParkingScanReceiptBundle", Parcelable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class)) {
        __result.putSerializable("uploadSpendingOneParkingScanReceiptBundle", Serializable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle's branching but stores into the handle with set; an absent key leaves the
    // handle empty.
    if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
      UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class) || uploadSpendingOneParkingScanReceiptBundle == null) {
        __result.set("uploadSpendingOneParkingScanReceiptBundle", Parcelable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class)) {
        __result.set("uploadSpendingOneParkingScanReceiptBundle", Serializable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    UploadSpendingOneParkingScanReceiptFragmentArgs that = (UploadSpendingOneParkingScanReceiptFragmentArgs) object;
    // Compares whether the key is present before comparing values, so an instance with the key
    // mapped to null is not equal to one without the key, even though both getters return null.
    if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
      return false;
    }
    if (getUploadSpendingOneParkingScanReceiptBundle() != null ? !getUploadSpendingOneParkingScanReceiptBundle().equals(that.getUploadSpendingOneParkingScanReceiptBundle()) : that.getUploadSpendingOneParkingScanReceiptBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a bundle whose hashCode is 7 gives 31 * 1 + 7 = 38; an absent or null bundle gives
    // 31.
    result = 31 * result + (getUploadSpendingOneParkingScanReceiptBundle() != null ? getUploadSpendingOneParkingScanReceiptBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UploadSpendingOneParkingScanReceiptFragmentArgs{"
        + "uploadSpendingOneParkingScanReceiptBundle=" + getUploadSpendingOneParkingScanReceiptBundle()
        + "}";
  }

  /**
   * Collects the argument in a separate map so that build can produce independent FragmentArgs
   * instances.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setter calls on this builder leave the original unchanged.
     */
    public Builder(@NonNull UploadSpendingOneParkingScanReceiptFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    }

    @NonNull
    public UploadSpendingOneParkingScanReceiptFragmentArgs build() {
      // The constructor copies the builder's map, so one builder can build several instances, and
      // later setter calls do not change instances that were already built.
      UploadSpendingOneParkingScanReceiptFragmentArgs result = new UploadSpendingOneParkingScanReceiptFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUploadSpendingOneParkingScanReceiptBundle(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value under the key and returns this builder so that calls can be
      // chained.
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanReceiptBundle getUploadSpendingOneParkingScanReceiptBundle() {
      // Unlike the FragmentArgs getter, this one always finds the key, because both Builder
      // constructors put it and the setter only replaces it.
      return (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
    }
  }
}

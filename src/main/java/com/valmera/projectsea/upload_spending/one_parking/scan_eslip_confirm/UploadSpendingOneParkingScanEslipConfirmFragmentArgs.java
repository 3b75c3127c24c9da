/*
 * Holds the one required argument of the e-slip confirm screen, a bundle object, and moves it in
 * and out of the platform's state containers. fromBundle and fromSavedStateHandle rebuild an
 * instance from those containers and throw IllegalArgumentException when the entry is missing or
 * null. toBundle and toSavedStateHandle write the value back under the same key. The Builder
 * either copies an existing instance's map or starts from a new value, then passes its map to the
 * private constructor. Every path therefore stores the value under one key string, which must
 * match the key the scan screen's action writes.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.model.UploadSpendingOneParkingScanEslipConfirmBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingScanEslipConfirmFragmentArgs implements NavArgs {
  /**
   * Name-to-value map that holds at most the single bundle entry; it is written only by the
   * factories and the constructors.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map directly after construction.
   */
  private UploadSpendingOneParkingScanEslipConfirmFragmentArgs() {
  }

  private UploadSpendingOneParkingScanEslipConfirmFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setter calls on that
    // Builder do not change an already built args object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static UploadSpendingOneParkingScanEslipConfirmFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    UploadSpendingOneParkingScanEslipConfirmFragmentArgs __result = new UploadSpendingOneParkingScanEslipConfirmFragmentArgs();
    // The class loader is set before any read, so the custom bundle class can be resolved when the
    // Bundle unparcels its contents.
    bundle.setClassLoader(UploadSpendingOneParkingScanEslipConfirmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle")) {
      // Checks the declared class, not the value, so a class implementing neither interface fails
      // with UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class) || Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class)) {
        UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle = (UploadSpendingOneParkingScanEslipConfirmBundle) bundle.get("uploadSpendingOneParkingScanEslipConfirmBundle");
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (uploadSpendingOneParkingScanEslipConfirmBundle == null) {
          throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("uploadSpendingOneParkingScanEslipConfirmBundle", uploadSpendingOneParkingScanEslipConfirmBundle);
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default value exists, so a Bundle without this key can never produce an args object.
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static UploadSpendingOneParkingScanEslipConfirmFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UploadSpendingOneParkingScanEslipConfirmFragmentArgs __result = new UploadSpendingOneParkingScanEslipConfirmFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no interface check; the value is
    // cast straight from the handle.
    if (savedStateHandle.contains("uploadSpendingOneParkingScanEslipConfirmBundle")) {
      UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle = (UploadSpendingOneParkingScanEslipConfirmBundle) savedStateHandle.get("uploadSpendingOneParkingScanEslipConfirmBundle");
      if (uploadSpendingOneParkingScanEslipConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uploadSpendingOneParkingScanEslipConfirmBundle", uploadSpendingOneParkingScanEslipConfirmBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UploadSpendingOneParkingScanEslipConfirmBundle getUploadSpendingOneParkingScanEslipConfirmBundle(
      ) {
    // Non-null whenever this instance came from a factory or the Builder, since every one of those
    // paths rejects null.
    return (UploadSpendingOneParkingScanEslipConfirmBundle) arguments.get("uploadSpendingOneParkingScanEslipConfirmBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle")) {
      UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle = (UploadSpendingOneParkingScanEslipConfirmBundle) arguments.get("uploadSpendingOneParkingScanEslipConfirmBundle");
      // Parcelable is tested first, so a class implementing both interfaces is written with
      // putParcelable, and fromBundle can read it back under the same key.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class) || uploadSpendingOneParkingScanEslipConfirmBundle == null) {
        __result.putParcelable("uploadSpendingOneParkingScanEslipConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanEslipConfirmBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class)) {
        __result.putSerializable("uploadSpendingOneParkingScanEslipConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanEslipConfirmBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle that holds only this argument, under the key fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle")) {
      UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle = (UploadSpendingOneParkingScanEslipConfirmBundle) arguments.get("uploadSpendingOneParkingScanEslipConfirmBundle");
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class) || uploadSpendingOneParkingScanEslipConfirmBundle == null) {
        __result.set("uploadSpendingOneParkingScanEslipConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanEslipConfirmBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class)) {
        __result.set("uploadSpendingOneParkingScanEslipConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanEslipConfirmBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    UploadSpendingOneParkingScanEslipConfirmFragmentArgs that = (UploadSpendingOneParkingScanEslipConfirmFragmentArgs) object;
    // Unlike the scan screen's actions, equality has no action id to compare: two args objects are
    // equal when both hold the key and their bundles are equal.
    if (arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle")) {
      return false;
    }
    if (getUploadSpendingOneParkingScanEslipConfirmBundle() != null ? !getUploadSpendingOneParkingScanEslipConfirmBundle().equals(that.getUploadSpendingOneParkingScanEslipConfirmBundle()) : that.getUploadSpendingOneParkingScanEslipConfirmBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + bundleHash, or 31 when there is no value, which stays consistent with equals.
    result = 31 * result + (getUploadSpendingOneParkingScanEslipConfirmBundle() != null ? getUploadSpendingOneParkingScanEslipConfirmBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UploadSpendingOneParkingScanEslipConfirmFragmentArgs{"
        + "uploadSpendingOneParkingScanEslipConfirmBundle=" + getUploadSpendingOneParkingScanEslipConfirmBundle()
        + "}";
  }

  /**
   * Mutable helper for making an args object, either as a modified copy of an existing one or
   * directly from a bundle value.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(
        @NonNull UploadSpendingOneParkingScanEslipConfirmFragmentArgs original) {
      // Only the map is new; the bundle object itself is shared with the original, so changes to
      // that object show in both.
      this.arguments.putAll(original.arguments);
    }

    public Builder(
        @NonNull UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle) {
      if (uploadSpendingOneParkingScanEslipConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanEslipConfirmBundle", uploadSpendingOneParkingScanEslipConfirmBundle);
    }

    @NonNull
    public UploadSpendingOneParkingScanEslipConfirmFragmentArgs build() {
      // The constructor copies this map, so one Builder can build several instances, and each
      // stays independent of later set calls.
      UploadSpendingOneParkingScanEslipConfirmFragmentArgs result = new UploadSpendingOneParkingScanEslipConfirmFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUploadSpendingOneParkingScanEslipConfirmBundle(
        @NonNull UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle) {
      if (uploadSpendingOneParkingScanEslipConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanEslipConfirmBundle", uploadSpendingOneParkingScanEslipConfirmBundle);
      // Returns the Builder for chaining; the new value replaces the earlier entry under the same
      // key.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanEslipConfirmBundle getUploadSpendingOneParkingScanEslipConfirmBundle(
        ) {
      // Reads the value currently held by the Builder, which may differ from an instance built
      // before the last set call.
      return (UploadSpendingOneParkingScanEslipConfirmBundle) arguments.get("uploadSpendingOneParkingScanEslipConfirmBundle");
    }
  }
}

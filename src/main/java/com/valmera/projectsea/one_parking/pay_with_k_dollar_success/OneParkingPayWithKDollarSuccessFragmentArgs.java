/*
 * Carries one required navigation argument, a OneParkingPayWithKDollarSuccessBundle, kept in a raw
 * HashMap under the key "oneParkingPayWithKDollarSuccessBundle". Instances come from fromBundle or
 * fromSavedStateHandle, which both throw when the key is missing or its value is null, or from the
 * nested Builder, which checks for null before build copies its map. toBundle and
 * toSavedStateHandle write the entry back under the same key, trying Parcelable before
 * Serializable, so the value can round-trip through either container. equals, hashCode and
 * toString depend only on that one entry.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.pay_with_k_dollar_success.model.OneParkingPayWithKDollarSuccessBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingPayWithKDollarSuccessFragmentArgs implements NavArgs {
  /**
   * Every accessor reads and writes this map by the same literal key, so a changed key string in
   * one place makes the other lookups return null.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; the static factories start from this and fill the map only after their
   * checks pass.
   */
  @SuppressWarnings("unused")
  public OneParkingPayWithKDollarSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public OneParkingPayWithKDollarSuccessFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later puts on argumentsMap, such
    // as further Builder setter calls, do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingPayWithKDollarSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingPayWithKDollarSuccessFragmentArgs __result = new OneParkingPayWithKDollarSuccessFragmentArgs();
    // The class loader is set before any read so the Bundle can find the app's own bundle class
    // when it unparcels the entry.
    bundle.setClassLoader(OneParkingPayWithKDollarSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingPayWithKDollarSuccessBundle")) {
      // This test looks only at the declared class, not at the stored value, so it gives the same
      // answer on every call.
      if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarSuccessBundle.class) || Serializable.class.isAssignableFrom(OneParkingPayWithKDollarSuccessBundle.class)) {
        // Bundle.get returns the entry whether it was stored as Parcelable or Serializable; the
        // cast throws ClassCastException if the key holds some other type.
        OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle = (OneParkingPayWithKDollarSuccessBundle) bundle.get("oneParkingPayWithKDollarSuccessBundle");
        // A key that is present but mapped to null is rejected, just like a missing key.
        if (oneParkingPayWithKDollarSuccessBundle == null) {
          throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarSuccessBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("oneParkingPayWithKDollarSuccessBundle", oneParkingPayWithKDollarSuccessBundle);
      } else {
        throw new UnsupportedOperationException(OneParkingPayWithKDollarSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingPayWithKDollarSuccessBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingPayWithKDollarSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingPayWithKDollarSuccessFragmentArgs __result = new OneParkingPayWithKDollarSuccessFragmentArgs();
    // Applies the same missing-key and null checks as fromBundle, without the class-loader step or
    // the Parcelable/Serializable test.
    if (savedStateHandle.contains("oneParkingPayWithKDollarSuccessBundle")) {
      OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle = savedStateHandle.get("oneParkingPayWithKDollarSuccessBundle");
      if (oneParkingPayWithKDollarSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingPayWithKDollarSuccessBundle", oneParkingPayWithKDollarSuccessBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingPayWithKDollarSuccessBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingPayWithKDollarSuccessBundle getOneParkingPayWithKDollarSuccessBundle(
      ) {
    // Returns null when the map has no entry for the key, for example on an instance from the
    // no-argument constructor.
    return (OneParkingPayWithKDollarSuccessBundle) arguments.get("oneParkingPayWithKDollarSuccessBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent this returns an empty Bundle instead of throwing.
    if (arguments.containsKey("oneParkingPayWithKDollarSuccessBundle")) {
      OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle = (OneParkingPayWithKDollarSuccessBundle) arguments.get("oneParkingPayWithKDollarSuccessBundle");
      // Parcelable is tried first. A null value also takes this branch, because
      // Parcelable.class.cast(null) returns null, and the null is stored under the key.
      if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarSuccessBundle.class) || oneParkingPayWithKDollarSuccessBundle == null) {
        __result.putParcelable("oneParkingPayWithKDollarSuccessBundle", Parcelable.class.cast(oneParkingPayWithKDollarSuccessBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarSuccessBundle.class)) {
        __result.putSerializable("oneParkingPayWithKDollarSuccessBundle", Serializable.class.cast(oneParkingPayWithKDollarSuccessBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingPayWithKDollarSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingPayWithKDollarSuccessBundle")) {
      OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle = (OneParkingPayWithKDollarSuccessBundle) arguments.get("oneParkingPayWithKDollarSuccessBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarSuccessBundle.class) || oneParkingPayWithKDollarSuccessBundle == null) {
        __result.set("oneParkingPayWithKDollarSuccessBundle", Parcelable.class.cast(oneParkingPayWithKDollarSuccessBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarSuccessBundle.class)) {
        __result.set("oneParkingPayWithKDollarSuccessBundle", Serializable.class.cast(oneParkingPayWithKDollarSuccessBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingPayWithKDollarSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingPayWithKDollarSuccessFragmentArgs that = (OneParkingPayWithKDollarSuccessFragmentArgs) object;
    // Presence is compared first. An instance whose map holds the key with a null value is
    // therefore unequal to one without the key, even though both getters return null.
    if (arguments.containsKey("oneParkingPayWithKDollarSuccessBundle") != that.arguments.containsKey("oneParkingPayWithKDollarSuccessBundle")) {
      return false;
    }
    if (getOneParkingPayWithKDollarSuccessBundle() != null ? !getOneParkingPayWithKDollarSuccessBundle().equals(that.getOneParkingPayWithKDollarSuccessBundle()) : that.getOneParkingPayWithKDollarSuccessBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a missing or null bundle the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the
    // bundle's own hashCode.
    result = 31 * result + (getOneParkingPayWithKDollarSuccessBundle() != null ? getOneParkingPayWithKDollarSuccessBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingPayWithKDollarSuccessFragmentArgs{"
        + "oneParkingPayWithKDollarSuccessBundle=" + getOneParkingPayWithKDollarSuccessBundle()
        + "}";
  }

  /**
   * build passes this map to a constructor that copies it, so setting a value after build leaves
   * earlier built instances unchanged.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingPayWithKDollarSuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle) {
      // The null check runs at run time, because the @NonNull annotation by itself does not stop a
      // Java caller from passing null.
      if (oneParkingPayWithKDollarSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarSuccessBundle", oneParkingPayWithKDollarSuccessBundle);
    }

    @NonNull
    public OneParkingPayWithKDollarSuccessFragmentArgs build() {
      OneParkingPayWithKDollarSuccessFragmentArgs result = new OneParkingPayWithKDollarSuccessFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingPayWithKDollarSuccessBundle(@NonNull OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle) {
      if (oneParkingPayWithKDollarSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarSuccessBundle", oneParkingPayWithKDollarSuccessBundle);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public OneParkingPayWithKDollarSuccessBundle getOneParkingPayWithKDollarSuccessBundle(
        ) {
      // Returns the builder's current value, which the setter may have replaced since
      // construction.
      return (OneParkingPayWithKDollarSuccessBundle) arguments.get("oneParkingPayWithKDollarSuccessBundle");
    }
  }
}

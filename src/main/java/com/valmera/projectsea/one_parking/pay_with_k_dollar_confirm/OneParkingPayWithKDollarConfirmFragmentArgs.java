/*
 * Carries the single required argument, a OneParkingPayWithKDollarConfirmBundle, for the
 * pay-with-K-dollar confirm screen, keeping it in a private map under the key
 * "oneParkingPayWithKDollarConfirmBundle". Instances come from fromBundle or fromSavedStateHandle,
 * which reject a missing key or a null value, or from the Builder, which rejects null. toBundle
 * and toSavedStateHandle write the value back under that same key, so the key string has to stay
 * identical across all the readers and writers here. equals, hashCode and toString depend only on
 * that one value.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.model.OneParkingPayWithKDollarConfirmBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingPayWithKDollarConfirmFragmentArgs implements NavArgs {
  /**
   * Raw map holding at most the one key; every shown construction path fills it before the
   * instance is returned.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty because fromBundle and fromSavedStateHandle put the value straight into arguments
   * after creating the instance.
   */
  @SuppressWarnings("unchecked")
  private OneParkingPayWithKDollarConfirmFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so a later Builder setter call does
   * not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private OneParkingPayWithKDollarConfirmFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Missing key or null value throws IllegalArgumentException, and a bundle class that is neither
   * Parcelable nor Serializable throws UnsupportedOperationException, so a returned instance
   * always holds a non-null value.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingPayWithKDollarConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingPayWithKDollarConfirmFragmentArgs __result = new OneParkingPayWithKDollarConfirmFragmentArgs();
    // Lets the Bundle find the app's own bundle class when it unparcels the stored value; the
    // value is read only after this.
    bundle.setClassLoader(OneParkingPayWithKDollarConfirmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingPayWithKDollarConfirmBundle")) {
      // Tests the declared class, not the stored object, so the outcome is the same on every call.
      if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarConfirmBundle.class) || Serializable.class.isAssignableFrom(OneParkingPayWithKDollarConfirmBundle.class)) {
        // Bundle.get returns Object; if something of another type is stored under the key, this
        // cast throws ClassCastException.
        OneParkingPayWithKDollarConfirmBundle oneParkingPayWithKDollarConfirmBundle = (OneParkingPayWithKDollarConfirmBundle) bundle.get("oneParkingPayWithKDollarConfirmBundle");
        if (oneParkingPayWithKDollarConfirmBundle == null) {
          throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarConfirmBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("oneParkingPayWithKDollarConfirmBundle", oneParkingPayWithKDollarConfirmBundle);
      } else {
        throw new UnsupportedOperationException(OneParkingPayWithKDollarConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingPayWithKDollarConfirmBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same missing-key and null rules as fromBundle, but skips the class-loader step and
   * the Parcelable/Serializable test.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingPayWithKDollarConfirmFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingPayWithKDollarConfirmFragmentArgs __result = new OneParkingPayWithKDollarConfirmFragmentArgs();
    if (savedStateHandle.contains("oneParkingPayWithKDollarConfirmBundle")) {
      OneParkingPayWithKDollarConfirmBundle oneParkingPayWithKDollarConfirmBundle = (OneParkingPayWithKDollarConfirmBundle) savedStateHandle.get("oneParkingPayWithKDollarConfirmBundle");
      if (oneParkingPayWithKDollarConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingPayWithKDollarConfirmBundle", oneParkingPayWithKDollarConfirmBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingPayWithKDollarConfirmBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Only an empty map returns null, and none of the shown ways of creating an instance leaves the
   * map empty.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingPayWithKDollarConfirmBundle getOneParkingPayWithKDollarConfirmBundle() {
    return (OneParkingPayWithKDollarConfirmBundle) arguments.get("oneParkingPayWithKDollarConfirmBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("oneParkingPayWithKDollarConfirmBundle")) {
      OneParkingPayWithKDollarConfirmBundle oneParkingPayWithKDollarConfirmBundle = (OneParkingPayWithKDollarConfirmBundle) arguments.get("oneParkingPayWithKDollarConfirmBundle");
      // A null value also takes the putParcelable branch, because Parcelable.class.cast(null)
      // returns null instead of throwing.
      if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarConfirmBundle.class) || oneParkingPayWithKDollarConfirmBundle == null) {
        __result.putParcelable("oneParkingPayWithKDollarConfirmBundle", Parcelable.class.cast(oneParkingPayWithKDollarConfirmBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarConfirmBundle.class)) {
        __result.putSerializable("oneParkingPayWithKDollarConfirmBundle", Serializable.class.cast(oneParkingPayWithKDollarConfirmBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingPayWithKDollarConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingPayWithKDollarConfirmBundle")) {
      OneParkingPayWithKDollarConfirmBundle oneParkingPayWithKDollarConfirmBundle = (OneParkingPayWithKDollarConfirmBundle) arguments.get("oneParkingPayWithKDollarConfirmBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarConfirmBundle.class) || oneParkingPayWithKDollarConfirmBundle == null) {
        __result.set("oneParkingPayWithKDollarConfirmBundle", Parcelable.class.cast(oneParkingPayWithKDollarConfirmBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarConfirmBundle.class)) {
        __result.set("oneParkingPayWithKDollarConfirmBundle", Serializable.class.cast(oneParkingPayWithKDollarConfirmBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingPayWithKDollarConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when both have or both lack the key and their values match by equals,
   * with null matching only null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OneParkingPayWithKDollarConfirmFragmentArgs that = (OneParkingPayWithKDollarConfirmFragmentArgs) object;
    if (arguments.containsKey("oneParkingPayWithKDollarConfirmBundle") != that.arguments.containsKey("oneParkingPayWithKDollarConfirmBundle")) {
      return false;
    }
    if (getOneParkingPayWithKDollarConfirmBundle() != null ? !getOneParkingPayWithKDollarConfirmBundle().equals(that.getOneParkingPayWithKDollarConfirmBundle()) : that.getOneParkingPayWithKDollarConfirmBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Consistent with equals; for example a value whose hashCode is 5 gives 31 * 1 + 5 = 36, and a
    // null value gives 31.
    int result = 1;
    result = 31 * result + (getOneParkingPayWithKDollarConfirmBundle() != null ? getOneParkingPayWithKDollarConfirmBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingPayWithKDollarConfirmFragmentArgs{"
        + "oneParkingPayWithKDollarConfirmBundle=" + getOneParkingPayWithKDollarConfirmBundle()
        + "}";
  }

  /**
   * Mutable holder used to create or adjust an instance; its map always contains the key once
   * either constructor has run.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingPayWithKDollarConfirmFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingPayWithKDollarConfirmBundle oneParkingPayWithKDollarConfirmBundle) {
      if (oneParkingPayWithKDollarConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarConfirmBundle", oneParkingPayWithKDollarConfirmBundle);
    }

    @NonNull
    public OneParkingPayWithKDollarConfirmFragmentArgs build() {
      OneParkingPayWithKDollarConfirmFragmentArgs result = new OneParkingPayWithKDollarConfirmFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this so calls can be chained before build.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingPayWithKDollarConfirmBundle(
        @NonNull OneParkingPayWithKDollarConfirmBundle oneParkingPayWithKDollarConfirmBundle) {
      if (oneParkingPayWithKDollarConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarConfirmBundle", oneParkingPayWithKDollarConfirmBundle);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public OneParkingPayWithKDollarConfirmBundle getOneParkingPayWithKDollarConfirmBundle() {
      return (OneParkingPayWithKDollarConfirmBundle) arguments.get("oneParkingPayWithKDollarConfirmBundle");
    }
  }
}

/*
 * Carries the one required argument of the parking-fees screen, a OneParkingParkingFeesBundle kept
 * under the key "oneParkingParkingFeesBundle", and moves it between this typed wrapper, a Bundle
 * and a SavedStateHandle. Instances are made only through fromBundle, fromSavedStateHandle or
 * Builder.build, because the constructors are private. Each of these paths refuses a missing key
 * or a null value, so every instance holds a non-null value. All methods share the one private
 * map, and the key literal must match in every one of them.
 */
package com.valmera.projectsea.one_parking.parking_fees;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingParkingFeesFragmentArgs implements NavArgs {
  /**
   * Maps the argument key to its value. It only ever holds this single key, and values are cast
   * back to their type on read.
   */
  private final HashMap arguments = new HashMap();

  private OneParkingParkingFeesFragmentArgs() {
  }

  /**
   * Copies the given entries into a fresh map owned by this instance, so the Builder it came from
   * can keep changing without affecting it. The values themselves are shared.
   */
  @SuppressWarnings("unchecked")
  private OneParkingParkingFeesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingParkingFeesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingParkingFeesFragmentArgs __result = new OneParkingParkingFeesFragmentArgs();
    // The class loader must be set before bundle.get, so the Bundle can rebuild the app's own
    // value class when unparcelling.
    bundle.setClassLoader(OneParkingParkingFeesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingParkingFeesBundle")) {
      OneParkingParkingFeesBundle oneParkingParkingFeesBundle;
      // Decided by the declared type alone, so the outcome never changes between calls. Neither
      // interface means an UnsupportedOperationException before anything is read.
      if (Parcelable.class.isAssignableFrom(OneParkingParkingFeesBundle.class) || Serializable.class.isAssignableFrom(OneParkingParkingFeesBundle.class)) {
        oneParkingParkingFeesBundle = (OneParkingParkingFeesBundle) bundle.get("oneParkingParkingFeesBundle");
      } else {
        throw new UnsupportedOperationException(OneParkingParkingFeesBundle.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null value is rejected just like an absent key, which keeps the getter non-null.
      if (oneParkingParkingFeesBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingParkingFeesBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingParkingFeesBundle", oneParkingParkingFeesBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingParkingFeesBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingParkingFeesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingParkingFeesFragmentArgs __result = new OneParkingParkingFeesFragmentArgs();
    if (savedStateHandle.contains("oneParkingParkingFeesBundle")) {
      // Unlike fromBundle, no class loader or type check is needed. A value of the wrong type
      // fails with ClassCastException at this assignment.
      OneParkingParkingFeesBundle oneParkingParkingFeesBundle = savedStateHandle.get("oneParkingParkingFeesBundle");
      if (oneParkingParkingFeesBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingParkingFeesBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingParkingFeesBundle", oneParkingParkingFeesBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingParkingFeesBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingParkingFeesBundle getOneParkingParkingFeesBundle() {
    // The cast always succeeds, since only this type is ever put under this key.
    return (OneParkingParkingFeesBundle) arguments.get("oneParkingParkingFeesBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("oneParkingParkingFeesBundle")) {
      OneParkingParkingFeesBundle oneParkingParkingFeesBundle = (OneParkingParkingFeesBundle) arguments.get("oneParkingParkingFeesBundle");
      // Parcelable is preferred whenever the class implements it. putSerializable is reached only
      // for a class that is Serializable but not Parcelable.
      if (Parcelable.class.isAssignableFrom(OneParkingParkingFeesBundle.class) || oneParkingParkingFeesBundle == null) {
        __result.putParcelable("oneParkingParkingFeesBundle", (Parcelable) Parcelable.class.cast(oneParkingParkingFeesBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingParkingFeesBundle.class)) {
        __result.putSerializable("oneParkingParkingFeesBundle", (Serializable) Serializable.class.cast(oneParkingParkingFeesBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingParkingFeesBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingParkingFeesBundle")) {
      OneParkingParkingFeesBundle oneParkingParkingFeesBundle = (OneParkingParkingFeesBundle) arguments.get("oneParkingParkingFeesBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingParkingFeesBundle.class) || oneParkingParkingFeesBundle == null) {
        // Same choice of form as toBundle, written into a new SavedStateHandle on each call.
        __result.set("oneParkingParkingFeesBundle", (Parcelable) Parcelable.class.cast(oneParkingParkingFeesBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingParkingFeesBundle.class)) {
        __result.set("oneParkingParkingFeesBundle", (Serializable) Serializable.class.cast(oneParkingParkingFeesBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingParkingFeesBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OneParkingParkingFeesFragmentArgs that = (OneParkingParkingFeesFragmentArgs) object;
    // Equality needs the same key presence on both sides and equal values by the value's own
    // equals. Two nulls count as equal.
    if (arguments.containsKey("oneParkingParkingFeesBundle") != that.arguments.containsKey("oneParkingParkingFeesBundle")) {
      return false;
    }
    if (getOneParkingParkingFeesBundle() != null ? !getOneParkingParkingFeesBundle().equals(that.getOneParkingParkingFeesBundle()) : that.getOneParkingParkingFeesBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Seeded with 1, so the result is 31 plus the value's hash. For example, a hash of 10 gives
    // 41, and null gives 31.
    result = 31 * result + (getOneParkingParkingFeesBundle() != null ? getOneParkingParkingFeesBundle().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "OneParkingParkingFeesFragmentArgs{"
        + "oneParkingParkingFeesBundle=" + getOneParkingParkingFeesBundle()
        + "}";
  }

  /**
   * Builds a new argument set from a value, or edits a copy of an existing one, before navigating
   * to the fees screen.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingParkingFeesFragmentArgs original) {
      // Copies the original's map, so setters here never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingParkingFeesBundle oneParkingParkingFeesBundle) {
      // @NonNull is only an annotation, so null is rejected at run time here and in the setter.
      if (oneParkingParkingFeesBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingParkingFeesBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingParkingFeesBundle", oneParkingParkingFeesBundle);
    }

    @NonNull
    public OneParkingParkingFeesFragmentArgs build() {
      // The map is copied again in the constructor, so each build call returns an independent
      // instance.
      OneParkingParkingFeesFragmentArgs result = new OneParkingParkingFeesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingParkingFeesBundle(
        @NonNull OneParkingParkingFeesBundle oneParkingParkingFeesBundle) {
      if (oneParkingParkingFeesBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingParkingFeesBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingParkingFeesBundle", oneParkingParkingFeesBundle);
      // Returning this allows chaining, as in new
      // Builder(a).setOneParkingParkingFeesBundle(b).build().
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingParkingFeesBundle getOneParkingParkingFeesBundle() {
      // Returns the value currently held, which is never null because every way of filling this
      // Builder refuses null.
      return (OneParkingParkingFeesBundle) arguments.get("oneParkingParkingFeesBundle");
    }
  }
}

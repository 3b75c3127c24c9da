/*
 * Holds the single required argument of the register-car landing screen, a
 * OneParkingRegisterCarLandingBundle, and converts it to and from a Bundle or SavedStateHandle.
 * Reading goes through fromBundle or fromSavedStateHandle under the key
 * "oneParkingRegisterCarLandingBundle", which throw on a missing or null value. Writing goes
 * through toBundle or toSavedStateHandle under the same key. The Builder keeps a separate map that
 * build copies into each new instance.
 */
package com.valmera.projectsea.one_parking.register_car.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRegisterCarLandingFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. Every way this class creates an instance either puts the single
   * key with a non-null value or throws, so that entry is always present.
   */
  private final HashMap arguments = new HashMap();

  private OneParkingRegisterCarLandingFragmentArgs() {
  }

  /**
   * Takes a copy of the entries so a Builder reused after build cannot alter the returned args.
   */
  private OneParkingRegisterCarLandingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneParkingRegisterCarLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRegisterCarLandingFragmentArgs __result = new OneParkingRegisterCarLandingFragmentArgs();
    // Gives the Bundle the app's class loader before reading, which it needs to rebuild the app's
    // own Parcelable or Serializable value.
    bundle.setClassLoader(OneParkingRegisterCarLandingFragmentArgs.class.getClassLoader());
    // The key starts with a lower-case letter and must match the sender's spelling exactly, or
    // IllegalArgumentException is thrown below.
    if (bundle.containsKey("oneParkingRegisterCarLandingBundle")) {
      // Only the declared class is tested, so this gives the same result each time. The value
      // itself is checked for null afterwards.
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class) || Serializable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class)) {
        OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle = (OneParkingRegisterCarLandingBundle) bundle.get("oneParkingRegisterCarLandingBundle");
        if (oneParkingRegisterCarLandingBundle == null) {
          throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("oneParkingRegisterCarLandingBundle", oneParkingRegisterCarLandingBundle);
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarLandingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneParkingRegisterCarLandingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRegisterCarLandingFragmentArgs __result = new OneParkingRegisterCarLandingFragmentArgs();
    // This path sets no class loader and skips the Parcelable or Serializable test. A stored value
    // of an unrelated type throws ClassCastException at the cast.
    if (savedStateHandle.contains("oneParkingRegisterCarLandingBundle")) {
      OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle = (OneParkingRegisterCarLandingBundle) savedStateHandle.get("oneParkingRegisterCarLandingBundle");
      if (oneParkingRegisterCarLandingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRegisterCarLandingBundle", oneParkingRegisterCarLandingBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarLandingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public OneParkingRegisterCarLandingBundle getOneParkingRegisterCarLandingBundle() {
    // Plain cast of the stored value. It is non-null for instances made by this class's factories
    // or Builder, all of which reject null.
    return (OneParkingRegisterCarLandingBundle) arguments.get("oneParkingRegisterCarLandingBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance lacking the key yields an empty Bundle instead of throwing.
    if (arguments.containsKey("oneParkingRegisterCarLandingBundle")) {
      OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle = (OneParkingRegisterCarLandingBundle) arguments.get("oneParkingRegisterCarLandingBundle");
      // The Parcelable branch is also used for a null value, since casting null succeeds and
      // yields null. A type that is only Serializable is written with putSerializable, and one
      // that is neither throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class) || oneParkingRegisterCarLandingBundle == null) {
        __result.putParcelable("oneParkingRegisterCarLandingBundle", Parcelable.class.cast(oneParkingRegisterCarLandingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class)) {
        __result.putSerializable("oneParkingRegisterCarLandingBundle", Serializable.class.cast(oneParkingRegisterCarLandingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same branch order as toBundle but stores the value with set on a fresh
    // SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingRegisterCarLandingBundle")) {
      OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle = (OneParkingRegisterCarLandingBundle) arguments.get("oneParkingRegisterCarLandingBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class) || oneParkingRegisterCarLandingBundle == null) {
        __result.set("oneParkingRegisterCarLandingBundle", Parcelable.class.cast(oneParkingRegisterCarLandingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class)) {
        __result.set("oneParkingRegisterCarLandingBundle", Serializable.class.cast(oneParkingRegisterCarLandingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingRegisterCarLandingFragmentArgs that = (OneParkingRegisterCarLandingFragmentArgs) object;
    // Comparing key presence first keeps an instance with the key mapped to null distinct from one
    // without the key, though both getters return null.
    if (arguments.containsKey("oneParkingRegisterCarLandingBundle") != that.arguments.containsKey("oneParkingRegisterCarLandingBundle")) {
      return false;
    }
    if (getOneParkingRegisterCarLandingBundle() != null ? !getOneParkingRegisterCarLandingBundle().equals(that.getOneParkingRegisterCarLandingBundle()) : that.getOneParkingRegisterCarLandingBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only one value is folded in, so the result is 31 plus its hash, or 31 for null. A value
    // hashing to 7 gives 38, and equal values always produce equal hashes.
    result = 31 * result + (getOneParkingRegisterCarLandingBundle() != null ? getOneParkingRegisterCarLandingBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingRegisterCarLandingFragmentArgs{"
        + "oneParkingRegisterCarLandingBundle=" + getOneParkingRegisterCarLandingBundle()
        + "}";
  }

  /**
   * Holds args while they are being edited. Its map is copied, not shared, when build runs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OneParkingRegisterCarLandingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle) {
      // The runtime check backs up @NonNull, which alone does not prevent a Java caller from
      // passing null.
      if (oneParkingRegisterCarLandingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingBundle", oneParkingRegisterCarLandingBundle);
    }

    @NonNull
    public OneParkingRegisterCarLandingFragmentArgs build() {
      // Each build call wraps a fresh copy of this map, so instances already returned are
      // unaffected by later setter calls.
      OneParkingRegisterCarLandingFragmentArgs result = new OneParkingRegisterCarLandingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOneParkingRegisterCarLandingBundle(@NonNull OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle) {
      if (oneParkingRegisterCarLandingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingBundle", oneParkingRegisterCarLandingBundle);
      // Returns this builder so calls can be chained before build.
      return this;
    }

    @NonNull
    public OneParkingRegisterCarLandingBundle getOneParkingRegisterCarLandingBundle() {
      return (OneParkingRegisterCarLandingBundle) arguments.get("oneParkingRegisterCarLandingBundle");
    }
  }
}

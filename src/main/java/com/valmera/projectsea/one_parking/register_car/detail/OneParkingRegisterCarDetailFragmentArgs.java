/*
 * Wraps the one required argument of the register-car detail screen, a
 * OneParkingRegisterCarDetailBundle, so it can move between a Bundle or SavedStateHandle and a
 * typed object. The two from methods read it under the key "OneParkingRegisterCarDetailBundle" and
 * throw if it is missing or null. The two to methods write it back under that key. The Builder
 * stages the value in its own map, and build copies that map into a new instance.
 */
package com.valmera.projectsea.one_parking.register_car.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingRegisterCarDetailBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRegisterCarDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Each creation path in this class either stores the one key with a
   * non-null value or throws, so an instance holds exactly that entry.
   */
  private final HashMap arguments = new HashMap();

  private OneParkingRegisterCarDetailFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the given map, so later Builder setter calls do not
   * change args already built.
   */
  private OneParkingRegisterCarDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneParkingRegisterCarDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRegisterCarDetailFragmentArgs __result = new OneParkingRegisterCarDetailFragmentArgs();
    // Set before any read so the Bundle can unmarshal the app's own Parcelable or Serializable
    // class instead of failing to find it.
    bundle.setClassLoader(OneParkingRegisterCarDetailFragmentArgs.class.getClassLoader());
    // The key is case-sensitive and begins with a capital letter here. A value stored under any
    // other spelling ends in IllegalArgumentException.
    if (bundle.containsKey("OneParkingRegisterCarDetailBundle")) {
      // This check depends only on the declared class, so its result is the same on every call.
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarDetailBundle.class) || Serializable.class.isAssignableFrom(OneParkingRegisterCarDetailBundle.class)) {
        OneParkingRegisterCarDetailBundle oneParkingRegisterCarDetailBundle = (OneParkingRegisterCarDetailBundle) bundle.get("OneParkingRegisterCarDetailBundle");
        if (oneParkingRegisterCarDetailBundle == null) {
          throw new IllegalArgumentException("Argument \"OneParkingRegisterCarDetailBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("OneParkingRegisterCarDetailBundle", oneParkingRegisterCarDetailBundle);
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"OneParkingRegisterCarDetailBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneParkingRegisterCarDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRegisterCarDetailFragmentArgs __result = new OneParkingRegisterCarDetailFragmentArgs();
    // No class loader is set and no Parcelable or Serializable check is made on this path. A
    // stored value of another type fails at the cast with ClassCastException.
    if (savedStateHandle.contains("OneParkingRegisterCarDetailBundle")) {
      OneParkingRegisterCarDetailBundle oneParkingRegisterCarDetailBundle = (OneParkingRegisterCarDetailBundle) savedStateHandle.get("OneParkingRegisterCarDetailBundle");
      if (oneParkingRegisterCarDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"OneParkingRegisterCarDetailBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("OneParkingRegisterCarDetailBundle", oneParkingRegisterCarDetailBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"OneParkingRegisterCarDetailBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public OneParkingRegisterCarDetailBundle getOneParkingRegisterCarDetailBundle() {
    // This is non-null for instances from this class's factories and Builder, since each of them
    // rejects a null value.
    return (OneParkingRegisterCarDetailBundle) arguments.get("OneParkingRegisterCarDetailBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the key absent, an empty Bundle is returned rather than an exception.
    if (arguments.containsKey("OneParkingRegisterCarDetailBundle")) {
      OneParkingRegisterCarDetailBundle oneParkingRegisterCarDetailBundle = (OneParkingRegisterCarDetailBundle) arguments.get("OneParkingRegisterCarDetailBundle");
      // A null value also takes the Parcelable branch, because Parcelable.class.cast(null) returns
      // null. A Serializable-only type goes to putSerializable, and a type that is neither throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarDetailBundle.class) || oneParkingRegisterCarDetailBundle == null) {
        __result.putParcelable("OneParkingRegisterCarDetailBundle", Parcelable.class.cast(oneParkingRegisterCarDetailBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarDetailBundle.class)) {
        __result.putSerializable("OneParkingRegisterCarDetailBundle", Serializable.class.cast(oneParkingRegisterCarDetailBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle and tests the branches in the same order, but stores the value through set
    // on a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("OneParkingRegisterCarDetailBundle")) {
      OneParkingRegisterCarDetailBundle oneParkingRegisterCarDetailBundle = (OneParkingRegisterCarDetailBundle) arguments.get("OneParkingRegisterCarDetailBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarDetailBundle.class) || oneParkingRegisterCarDetailBundle == null) {
        __result.set("OneParkingRegisterCarDetailBundle", Parcelable.class.cast(oneParkingRegisterCarDetailBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarDetailBundle.class)) {
        __result.set("OneParkingRegisterCarDetailBundle", Serializable.class.cast(oneParkingRegisterCarDetailBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingRegisterCarDetailFragmentArgs that = (OneParkingRegisterCarDetailFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key with a null value differs
    // from one lacking the key, even though both getters would return null.
    if (arguments.containsKey("OneParkingRegisterCarDetailBundle") != that.arguments.containsKey("OneParkingRegisterCarDetailBundle")) {
      return false;
    }
    if (getOneParkingRegisterCarDetailBundle() != null ? !getOneParkingRegisterCarDetailBundle().equals(that.getOneParkingRegisterCarDetailBundle()) : that.getOneParkingRegisterCarDetailBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field, the result is 31 plus the value's hash, or 31 when the value is null. For
    // example, a value hashing to 5 gives 36, and equal values give equal results, as equals
    // requires.
    result = 31 * result + (getOneParkingRegisterCarDetailBundle() != null ? getOneParkingRegisterCarDetailBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingRegisterCarDetailFragmentArgs{"
        + "OneParkingRegisterCarDetailBundle=" + getOneParkingRegisterCarDetailBundle()
        + "}";
  }

  /**
   * Mutable staging for args. Setters change only this map until build copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OneParkingRegisterCarDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull OneParkingRegisterCarDetailBundle oneParkingRegisterCarDetailBundle) {
      // Checked at runtime because @NonNull alone does not stop a Java caller from passing null.
      if (oneParkingRegisterCarDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"OneParkingRegisterCarDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OneParkingRegisterCarDetailBundle", oneParkingRegisterCarDetailBundle);
    }

    @NonNull
    public OneParkingRegisterCarDetailFragmentArgs build() {
      // The constructor copies this map, so each build call returns a separate instance that later
      // setter calls do not affect.
      OneParkingRegisterCarDetailFragmentArgs result = new OneParkingRegisterCarDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOneParkingRegisterCarDetailBundle(@NonNull OneParkingRegisterCarDetailBundle oneParkingRegisterCarDetailBundle) {
      if (oneParkingRegisterCarDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"OneParkingRegisterCarDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OneParkingRegisterCarDetailBundle", oneParkingRegisterCarDetailBundle);
      // Returning this lets setter calls chain before build.
      return this;
    }

    @NonNull
    public OneParkingRegisterCarDetailBundle getOneParkingRegisterCarDetailBundle() {
      return (OneParkingRegisterCarDetailBundle) arguments.get("OneParkingRegisterCarDetailBundle");
    }
  }
}

/*
 * Holds the one required argument of the car list screen and converts it to and from an Android
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the value under a fixed
 * key and throw IllegalArgumentException when it is absent or null, so any instance they return
 * holds a non-null bundle. toBundle and toSavedStateHandle write the value back under the same
 * key. The nested Builder either copies an existing instance's map or starts from a given bundle,
 * and hands the map to the private map-taking constructor.
 */
package com.valmera.projectsea.one_parking.register_car.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingRegisterCarListBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRegisterCarListFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; every factory and the Builder leave exactly one key here.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OneParkingRegisterCarListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OneParkingRegisterCarListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder do not alter an object already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRegisterCarListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRegisterCarListFragmentArgs __result = new OneParkingRegisterCarListFragmentArgs();
    // The class loader is set before reading so the app's own Parcelable or Serializable class can
    // be rebuilt from the Bundle's data.
    bundle.setClassLoader(OneParkingRegisterCarListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingRegisterCarListBundle")) {
      OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle;
      // The type test is on the declared class; if it implements neither interface the method
      // throws before reading any value.
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class) || Serializable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class)) {
        oneParkingRegisterCarListBundle = (OneParkingRegisterCarListBundle) bundle.get("oneParkingRegisterCarListBundle");
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value fails here, while a missing key fails in the else branch
      // with a different message.
      if (oneParkingRegisterCarListBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarListBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRegisterCarListBundle", oneParkingRegisterCarListBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarListBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRegisterCarListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRegisterCarListFragmentArgs __result = new OneParkingRegisterCarListFragmentArgs();
    if (savedStateHandle.contains("oneParkingRegisterCarListBundle")) {
      OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle;
      // SavedStateHandle.get is generic, so no type test is needed; a stored value of another type
      // would surface as a ClassCastException at this assignment.
      oneParkingRegisterCarListBundle = savedStateHandle.get("oneParkingRegisterCarListBundle");
      if (oneParkingRegisterCarListBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarListBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRegisterCarListBundle", oneParkingRegisterCarListBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarListBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingRegisterCarListBundle getOneParkingRegisterCarListBundle() {
    // The factories and the Builder all reject null, so this returns the non-null bundle they
    // stored.
    return (OneParkingRegisterCarListBundle) arguments.get("oneParkingRegisterCarListBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("oneParkingRegisterCarListBundle")) {
      OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle = (OneParkingRegisterCarListBundle) arguments.get("oneParkingRegisterCarListBundle");
      // The Bundle class's declared interfaces pick putParcelable or putSerializable, mirroring
      // how fromBundle accepts either.
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class) || oneParkingRegisterCarListBundle == null) {
        __result.putParcelable("oneParkingRegisterCarListBundle", Parcelable.class.cast(oneParkingRegisterCarListBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class)) {
        __result.putSerializable("oneParkingRegisterCarListBundle", Serializable.class.cast(oneParkingRegisterCarListBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingRegisterCarListBundle")) {
      OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle = (OneParkingRegisterCarListBundle) arguments.get("oneParkingRegisterCarListBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class) || oneParkingRegisterCarListBundle == null) {
        // Both branches call the same set method; the casts only confirm that the declared type is
        // one a SavedStateHandle can store.
        __result.set("oneParkingRegisterCarListBundle", Parcelable.class.cast(oneParkingRegisterCarListBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class)) {
        __result.set("oneParkingRegisterCarListBundle", Serializable.class.cast(oneParkingRegisterCarListBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingRegisterCarListFragmentArgs that = (OneParkingRegisterCarListFragmentArgs) object;
    if (arguments.containsKey("oneParkingRegisterCarListBundle") != that.arguments.containsKey("oneParkingRegisterCarListBundle")) {
      return false;
    }
    // With no action id here, equality rests only on the argument.
    if (getOneParkingRegisterCarListBundle() != null ? !getOneParkingRegisterCarListBundle().equals(that.getOneParkingRegisterCarListBundle()) : that.getOneParkingRegisterCarListBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null argument this yields 31*1+0 = 31; otherwise 31 plus the bundle's hash.
    result = 31 * result + (getOneParkingRegisterCarListBundle() != null ? getOneParkingRegisterCarListBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingRegisterCarListFragmentArgs{"
        + "oneParkingRegisterCarListBundle=" + getOneParkingRegisterCarListBundle()
        + "}";
  }

  /**
   * Both constructors and the setter reject null, and the copy constructor starts from an instance
   * that already holds the key, so build always passes a map containing the bundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRegisterCarListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle) {
      if (oneParkingRegisterCarListBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarListBundle", oneParkingRegisterCarListBundle);
    }

    @NonNull
    public OneParkingRegisterCarListFragmentArgs build() {
      // Can be called more than once; each result copies the map as it stands at that moment.
      OneParkingRegisterCarListFragmentArgs result = new OneParkingRegisterCarListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOneParkingRegisterCarListBundle(
        @NonNull OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle) {
      if (oneParkingRegisterCarListBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarListBundle", oneParkingRegisterCarListBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarListBundle getOneParkingRegisterCarListBundle() {
      // Reflects the latest setter call, or the value the Builder was constructed with.
      return (OneParkingRegisterCarListBundle) arguments.get("oneParkingRegisterCarListBundle");
    }
  }
}

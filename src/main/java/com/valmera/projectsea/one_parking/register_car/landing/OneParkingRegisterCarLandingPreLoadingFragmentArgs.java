/*
 * Holds the single required argument of the landing pre-loading screen and converts it between a
 * Bundle, a SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle read incoming
 * state. They throw IllegalArgumentException when the key is absent or holds null, so a screen
 * reading its arguments fails at once instead of working with a null bundle. toBundle and
 * toSavedStateHandle write the value back under the same key, choosing the Parcelable or
 * Serializable form from the declared class. Builder starts from an existing instance or from a
 * bundle, and build returns an instance holding its own copy of the builder's map.
 */
package com.valmera.projectsea.one_parking.register_car.landing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingPreLoadingBundle;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class OneParkingRegisterCarLandingPreLoadingFragmentArgs implements NavArgs {
  /**
   * Keyed by oneParkingRegisterCarLandingPreLoadingBundle, the same key used in Bundle and
   * SavedStateHandle. The no-argument constructor leaves the map empty, and the two static readers
   * fill it before returning.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  public OneParkingRegisterCarLandingPreLoadingFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the passed map, such as further Builder setter calls,
   * do not reach this instance. The bundle object itself is shared.
   */
  public OneParkingRegisterCarLandingPreLoadingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static OneParkingRegisterCarLandingPreLoadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRegisterCarLandingPreLoadingFragmentArgs __result = new OneParkingRegisterCarLandingPreLoadingFragmentArgs();
    // The class loader must be set before get. Without it, unparceling a Parcelable type from this
    // app's classes can fail to find the class.
    bundle.setClassLoader(OneParkingRegisterCarLandingPreLoadingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingRegisterCarLandingPreLoadingBundle")) {
      // Checks the declared class, not the stored value. If that class is neither Parcelable nor
      // Serializable, UnsupportedOperationException is thrown even though the key exists.
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarLandingPreLoadingBundle.class) || Serializable.class.isAssignableFrom(OneParkingRegisterCarLandingPreLoadingBundle.class)) {
        // bundle.get returns whatever is stored, so a different type under this key makes the cast
        // throw ClassCastException.
        OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle = (OneParkingRegisterCarLandingPreLoadingBundle) bundle.get("oneParkingRegisterCarLandingPreLoadingBundle");
        // A key that is present with a null value is reported separately from the missing-key case
        // below. Both cases throw IllegalArgumentException.
        if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
          throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarLandingPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no fallback value, so a Bundle without this key is rejected instead of
      // producing an empty args object.
      throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static OneParkingRegisterCarLandingPreLoadingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRegisterCarLandingPreLoadingFragmentArgs __result = new OneParkingRegisterCarLandingPreLoadingFragmentArgs();
    // SavedStateHandle holds values as objects, so no class loader setup or
    // Parcelable/Serializable check comes before the cast.
    if (savedStateHandle.contains("oneParkingRegisterCarLandingPreLoadingBundle")) {
      OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle = (OneParkingRegisterCarLandingPreLoadingBundle) savedStateHandle.get("oneParkingRegisterCarLandingPreLoadingBundle");
      if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public OneParkingRegisterCarLandingPreLoadingBundle getOneParkingRegisterCarLandingPreLoadingBundle(
      ) {
    // Returns null when the map lacks the key, as with an instance from the public no-argument
    // constructor.
    return (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    // Returns an empty Bundle if the key is absent. Otherwise the value is written under the key
    // fromBundle reads, so toBundle followed by fromBundle gives back the same bundle object or
    // its unparceled copy.
    Bundle __outResult = new Bundle();
    if (arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle")) {
      OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle = (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
      // Parcelable takes priority over Serializable when the bundle class implements both.
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarLandingPreLoadingBundle.class) || oneParkingRegisterCarLandingPreLoadingBundle == null) {
        __outResult.putParcelable("oneParkingRegisterCarLandingPreLoadingBundle", Parcelable.class.cast(oneParkingRegisterCarLandingPreLoadingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarLandingPreLoadingBundle.class)) {
        __outResult.putSerializable("oneParkingRegisterCarLandingPreLoadingBundle", Serializable.class.cast(oneParkingRegisterCarLandingPreLoadingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarLandingPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outResult;
  }

  @SuppressWarnings("unused")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle with set, in the form
    // fromSavedStateHandle reads back.
    SavedStateHandle __outResult = new SavedStateHandle();
    if (arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle")) {
      OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle = (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarLandingPreLoadingBundle.class) || oneParkingRegisterCarLandingPreLoadingBundle == null) {
        __outResult.set("oneParkingRegisterCarLandingPreLoadingBundle", Parcelable.class.cast(oneParkingRegisterCarLandingPreLoadingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarLandingPreLoadingBundle.class)) {
        __outResult.set("oneParkingRegisterCarLandingPreLoadingBundle", Serializable.class.cast(oneParkingRegisterCarLandingPreLoadingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarLandingPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outResult;
  }

  @SuppressWarnings("unused")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    // Only the argument is compared, since these args carry no action id.
    OneParkingRegisterCarLandingPreLoadingFragmentArgs that = (OneParkingRegisterCarLandingPreLoadingFragmentArgs) object;
    if (arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle") != that.arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle")) {
        return false;
    }
    if (getOneParkingRegisterCarLandingPreLoadingBundle() != null ? !getOneParkingRegisterCarLandingPreLoadingBundle().equals(that.getOneParkingRegisterCarLandingPreLoadingBundle()) : that.getOneParkingRegisterCarLandingPreLoadingBundle() != null) {
        return false;
    }
    return true;
  }

  @SuppressWarnings("unused")
  @Override
  public int hashCode() {
    int result = 1;
    // With a null bundle the hash is 31*1+0 = 31. Otherwise it is 31 plus the bundle's own hash.
    result = 31 * result + (getOneParkingRegisterCarLandingPreLoadingBundle() != null ? getOneParkingRegisterCarLandingPreLoadingBundle().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unused")
  @SuppressLint("RestrictedApi")
  @Override
  public String toString() {
    return "OneParkingRegisterCarLandingPreLoadingFragmentArgs{"
        + "oneParkingRegisterCarLandingPreLoadingBundle=" + getOneParkingRegisterCarLandingPreLoadingBundle()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    /**
     * Builder's own map. build hands it to the copying constructor, so one builder can produce
     * several independent instances.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(@NonNull OneParkingRegisterCarLandingPreLoadingFragmentArgs original) {
      // Copies the map only. The bundle object is shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder(@NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
      // Starting a builder from a bundle requires a non-null value, matching the check in
      // fromBundle.
      if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
    }

    @SuppressWarnings("unused")
    @NonNull
    public OneParkingRegisterCarLandingPreLoadingFragmentArgs build() {
      // Further setter calls on this builder do not change the returned instance, because its
      // constructor copies the map.
      OneParkingRegisterCarLandingPreLoadingFragmentArgs result = new OneParkingRegisterCarLandingPreLoadingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public Builder setOneParkingRegisterCarLandingPreLoadingBundle(
        @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
      // Same null rule as the constructor, so build never produces args holding a null bundle from
      // this path.
      if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public OneParkingRegisterCarLandingPreLoadingBundle getOneParkingRegisterCarLandingPreLoadingBundle(
        ) {
      // Reflects the latest setter call. A builder copied from an empty instance returns null
      // here.
      return (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
    }
  }
}

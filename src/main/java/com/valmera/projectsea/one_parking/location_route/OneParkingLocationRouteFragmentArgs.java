/*
 * Holds the one required navigation argument of the location-route screen, a
 * OneParkingLocationRoutePagerBundle stored under the key "oneParkingLocationRoutePagerBundle",
 * and converts it to and from a Bundle or a SavedStateHandle. Both constructors are private, so
 * instances come only from fromBundle, fromSavedStateHandle or Builder.build. Each of these paths
 * rejects a missing key or a null value, so every instance carries a non-null value under that
 * key. Every method reads or writes the one private map, so the key string must stay identical in
 * all of them.
 */
package com.valmera.projectsea.one_parking.location_route;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.location_route.pager.OneParkingLocationRoutePagerBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingLocationRouteFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument key to value. Only this one key is ever stored in it, and getters
   * cast on the way out, which is why most members suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map themselves after validating their input.
   */
  private OneParkingLocationRouteFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to a Builder's map do not
   * reach an instance already built. The values themselves are shared, not copied.
   */
  @SuppressWarnings("unchecked")
  private OneParkingLocationRouteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingLocationRouteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingLocationRouteFragmentArgs __result = new OneParkingLocationRouteFragmentArgs();
    // Setting the class loader lets the Bundle unparcel app-defined classes such as the pager
    // bundle when it reads them back in bundle.get.
    bundle.setClassLoader(OneParkingLocationRouteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingLocationRoutePagerBundle")) {
      OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle;
      // The check is made on the declared class, not on the stored object, so it gives the same
      // answer on every call. A type that is neither Parcelable nor Serializable is rejected
      // before any read.
      if (Parcelable.class.isAssignableFrom(OneParkingLocationRoutePagerBundle.class) || Serializable.class.isAssignableFrom(OneParkingLocationRoutePagerBundle.class)) {
        oneParkingLocationRoutePagerBundle = (OneParkingLocationRoutePagerBundle) bundle.get("oneParkingLocationRoutePagerBundle");
      } else {
        throw new UnsupportedOperationException(OneParkingLocationRoutePagerBundle.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is treated as an error, just like a missing key.
      if (oneParkingLocationRoutePagerBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingLocationRoutePagerBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingLocationRoutePagerBundle", oneParkingLocationRoutePagerBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingLocationRoutePagerBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingLocationRouteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingLocationRouteFragmentArgs __result = new OneParkingLocationRouteFragmentArgs();
    if (savedStateHandle.contains("oneParkingLocationRoutePagerBundle")) {
      // Unlike fromBundle, there is no class-loader setup or type check here. The generic get is
      // cast on assignment, so a stored value of another type fails with ClassCastException.
      OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle = savedStateHandle.get("oneParkingLocationRoutePagerBundle");
      if (oneParkingLocationRoutePagerBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingLocationRoutePagerBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingLocationRoutePagerBundle", oneParkingLocationRoutePagerBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingLocationRoutePagerBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingLocationRoutePagerBundle getOneParkingLocationRoutePagerBundle() {
    // The map only ever holds this type under this key, so the cast cannot fail, and the result is
    // non-null by the invariant of the readers and the Builder.
    return (OneParkingLocationRoutePagerBundle) arguments.get("oneParkingLocationRoutePagerBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without this guard the method would return an empty Bundle, but by the class invariant the
    // key is always present.
    if (arguments.containsKey("oneParkingLocationRoutePagerBundle")) {
      OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle = (OneParkingLocationRoutePagerBundle) arguments.get("oneParkingLocationRoutePagerBundle");
      // The Parcelable branch wins for any Parcelable class, and Serializable is used only
      // otherwise. A class that implements both is therefore written with putParcelable.
      if (Parcelable.class.isAssignableFrom(OneParkingLocationRoutePagerBundle.class) || oneParkingLocationRoutePagerBundle == null) {
        __result.putParcelable("oneParkingLocationRoutePagerBundle", (Parcelable) Parcelable.class.cast(oneParkingLocationRoutePagerBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingLocationRoutePagerBundle.class)) {
        __result.putSerializable("oneParkingLocationRoutePagerBundle", (Serializable) Serializable.class.cast(oneParkingLocationRoutePagerBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingLocationRoutePagerBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle, choosing the Parcelable or
    // Serializable form by the same rule.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingLocationRoutePagerBundle")) {
      OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle = (OneParkingLocationRoutePagerBundle) arguments.get("oneParkingLocationRoutePagerBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingLocationRoutePagerBundle.class) || oneParkingLocationRoutePagerBundle == null) {
        __result.set("oneParkingLocationRoutePagerBundle", (Parcelable) Parcelable.class.cast(oneParkingLocationRoutePagerBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingLocationRoutePagerBundle.class)) {
        __result.set("oneParkingLocationRoutePagerBundle", (Serializable) Serializable.class.cast(oneParkingLocationRoutePagerBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingLocationRoutePagerBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingLocationRouteFragmentArgs that = (OneParkingLocationRouteFragmentArgs) object;
    // Two instances are equal only if both have the key or both lack it, and their values match by
    // the value class's own equals. A null on both sides counts as a match.
    if (arguments.containsKey("oneParkingLocationRoutePagerBundle") != that.arguments.containsKey("oneParkingLocationRoutePagerBundle")) {
      return false;
    }
    if (getOneParkingLocationRoutePagerBundle() != null ? !getOneParkingLocationRoutePagerBundle().equals(that.getOneParkingLocationRoutePagerBundle()) : that.getOneParkingLocationRoutePagerBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With the seed of 1, the result is 31 plus the value's hash. For example, a value hashing to
    // 5 gives 36, and a null value gives 31.
    result = 31 * result + (getOneParkingLocationRoutePagerBundle() != null ? getOneParkingLocationRoutePagerBundle().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "OneParkingLocationRouteFragmentArgs{"
        + "oneParkingLocationRoutePagerBundle=" + getOneParkingLocationRoutePagerBundle()
        + "}";
  }

  /**
   * Creates or edits an argument set before navigating. Start from a value or from an existing
   * instance, optionally replace the value, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingLocationRouteFragmentArgs original) {
      // Starts from a copy of the original's map, so setters on this Builder leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle) {
      // @NonNull is not enforced at run time, so the null check is done here and in the setter to
      // keep the non-null invariant.
      if (oneParkingLocationRoutePagerBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingLocationRoutePagerBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingLocationRoutePagerBundle", oneParkingLocationRoutePagerBundle);
    }

    @NonNull
    public OneParkingLocationRouteFragmentArgs build() {
      // The constructor copies the map, so a setter called after build does not alter the instance
      // already returned, and build can be called more than once.
      OneParkingLocationRouteFragmentArgs result = new OneParkingLocationRouteFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingLocationRoutePagerBundle(
        @NonNull OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle) {
      if (oneParkingLocationRoutePagerBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingLocationRoutePagerBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingLocationRoutePagerBundle", oneParkingLocationRoutePagerBundle);
      // Returns this Builder so calls can be chained, as in new
      // Builder(a).setOneParkingLocationRoutePagerBundle(b).build().
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingLocationRoutePagerBundle getOneParkingLocationRoutePagerBundle() {
      // Never null, because both constructors and the setter refuse null.
      return (OneParkingLocationRoutePagerBundle) arguments.get("oneParkingLocationRoutePagerBundle");
    }
  }
}

/*
 * Holds the one required argument for the pre-loading screen, a
 * OneParkingPayWithKDollarPreLoadingBundle, in a map under the key
 * "oneParkingPayWithKDollarPreLoadingBundle". Instances come from fromBundle or
 * fromSavedStateHandle, which read that key and throw if it is absent or null, or from Builder,
 * which requires the value up front. toBundle and toSavedStateHandle write the value back under
 * the same key, so the key string must stay identical in every method. equals and hashCode look
 * only at that single entry.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarPreLoadingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingPayWithKDollarPreLoadingFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every construction path leaves exactly one non-null entry
   * in it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which the static factories fill before returning.
   */
  private OneParkingPayWithKDollarPreLoadingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OneParkingPayWithKDollarPreLoadingFragmentArgs(HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later puts on the Builder that
    // supplied the map do not change an instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingPayWithKDollarPreLoadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingPayWithKDollarPreLoadingFragmentArgs __result = new OneParkingPayWithKDollarPreLoadingFragmentArgs();
    // The loader is set before reading so the Bundle can rebuild the app's own model class when it
    // unparcels the value.
    bundle.setClassLoader(OneParkingPayWithKDollarPreLoadingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingPayWithKDollarPreLoadingBundle")) {
      // Both checks test the declared class, not the stored value, so the same branch is taken on
      // every call; a class that is neither Parcelable nor Serializable fails here even when the
      // key is present.
      if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarPreLoadingBundle.class) || Serializable.class.isAssignableFrom(OneParkingPayWithKDollarPreLoadingBundle.class)) {
        // Bundle.get returns Object, so a value of another type stored under this key fails with a
        // ClassCastException at this cast.
        OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle = (OneParkingPayWithKDollarPreLoadingBundle) bundle.get("oneParkingPayWithKDollarPreLoadingBundle");
        if (oneParkingPayWithKDollarPreLoadingBundle == null) {
          throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarPreLoadingBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("oneParkingPayWithKDollarPreLoadingBundle", oneParkingPayWithKDollarPreLoadingBundle);
      } else {
        throw new UnsupportedOperationException(OneParkingPayWithKDollarPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default value, so a Bundle without the key is rejected rather than
      // yielding an empty instance.
      throw new IllegalArgumentException("Required argument \"oneParkingPayWithKDollarPreLoadingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingPayWithKDollarPreLoadingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingPayWithKDollarPreLoadingFragmentArgs __result = new OneParkingPayWithKDollarPreLoadingFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check, because the
    // SavedStateHandle holds the object itself.
    if (savedStateHandle.contains("oneParkingPayWithKDollarPreLoadingBundle")) {
      OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle = (OneParkingPayWithKDollarPreLoadingBundle) savedStateHandle.get("oneParkingPayWithKDollarPreLoadingBundle");
      if (oneParkingPayWithKDollarPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingPayWithKDollarPreLoadingBundle", oneParkingPayWithKDollarPreLoadingBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingPayWithKDollarPreLoadingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingPayWithKDollarPreLoadingBundle getOneParkingPayWithKDollarPreLoadingBundle() {
    return (OneParkingPayWithKDollarPreLoadingBundle) arguments.get("oneParkingPayWithKDollarPreLoadingBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each call builds a fresh Bundle, so changing the result does not touch this instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("oneParkingPayWithKDollarPreLoadingBundle")) {
      OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle = (OneParkingPayWithKDollarPreLoadingBundle) arguments.get("oneParkingPayWithKDollarPreLoadingBundle");
      // The null test sends a null value down the Parcelable branch; since the declared class is
      // checked first, the branch is fixed by the type.
      if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarPreLoadingBundle.class) || oneParkingPayWithKDollarPreLoadingBundle == null) {
        __result.putParcelable("oneParkingPayWithKDollarPreLoadingBundle", Parcelable.class.cast(oneParkingPayWithKDollarPreLoadingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarPreLoadingBundle.class)) {
        __result.putSerializable("oneParkingPayWithKDollarPreLoadingBundle", Serializable.class.cast(oneParkingPayWithKDollarPreLoadingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingPayWithKDollarPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, with the same key and the same branch order, but stores into a new
    // SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingPayWithKDollarPreLoadingBundle")) {
      OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle = (OneParkingPayWithKDollarPreLoadingBundle) arguments.get("oneParkingPayWithKDollarPreLoadingBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarPreLoadingBundle.class) || oneParkingPayWithKDollarPreLoadingBundle == null) {
        __result.set("oneParkingPayWithKDollarPreLoadingBundle", Parcelable.class.cast(oneParkingPayWithKDollarPreLoadingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarPreLoadingBundle.class)) {
        __result.set("oneParkingPayWithKDollarPreLoadingBundle", Serializable.class.cast(oneParkingPayWithKDollarPreLoadingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingPayWithKDollarPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingPayWithKDollarPreLoadingFragmentArgs that = (OneParkingPayWithKDollarPreLoadingFragmentArgs) object;
    // Presence of the key is compared first, then the values are compared with the bundle class's
    // own equals.
    if (arguments.containsKey("oneParkingPayWithKDollarPreLoadingBundle") != that.arguments.containsKey("oneParkingPayWithKDollarPreLoadingBundle")) {
      return false;
    }
    if (getOneParkingPayWithKDollarPreLoadingBundle() != null ? !getOneParkingPayWithKDollarPreLoadingBundle().equals(that.getOneParkingPayWithKDollarPreLoadingBundle()) : that.getOneParkingPayWithKDollarPreLoadingBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash is 31 times the starting 1 plus the value's hash, e.g. a value hash of 5 gives 36, and
    // a null value would give 31.
    result = 31 * result + (getOneParkingPayWithKDollarPreLoadingBundle() != null ? getOneParkingPayWithKDollarPreLoadingBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingPayWithKDollarPreLoadingFragmentArgs{"
        + "oneParkingPayWithKDollarPreLoadingBundle=" + getOneParkingPayWithKDollarPreLoadingBundle()
        + "}";
  }

  /**
   * Mutable copy of the arguments; build hands its map to a constructor that copies it, so the
   * Builder can keep being changed and reused after build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OneParkingPayWithKDollarPreLoadingFragmentArgs original) {
      // Copies the original's entries, leaving the original unchanged by later setter calls.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle) {
      // The required value is demanded here, so no Builder can build an instance without it.
      if (oneParkingPayWithKDollarPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarPreLoadingBundle", oneParkingPayWithKDollarPreLoadingBundle);
    }

    @NonNull
    public OneParkingPayWithKDollarPreLoadingFragmentArgs build() {
      OneParkingPayWithKDollarPreLoadingFragmentArgs result = new OneParkingPayWithKDollarPreLoadingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingPayWithKDollarPreLoadingBundle(@NonNull OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle) {
      if (oneParkingPayWithKDollarPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarPreLoadingBundle", oneParkingPayWithKDollarPreLoadingBundle);
      // Returns the same Builder so calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingPayWithKDollarPreLoadingBundle getOneParkingPayWithKDollarPreLoadingBundle() {
      return (OneParkingPayWithKDollarPreLoadingBundle) arguments.get("oneParkingPayWithKDollarPreLoadingBundle");
    }
  }
}

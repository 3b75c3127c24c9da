/*
 * Holds the one required preloading bundle argument, a type from the model package, and moves it
 * between a string-keyed map, an Android Bundle and a SavedStateHandle. Reading from either source
 * insists the key exists and its value is non-null. Writing back picks putParcelable,
 * putSerializable or set by which interface the bundle class implements. Builder keeps a separate
 * map that build copies into a fresh instance, and equals, hashCode and toString look only at this
 * single entry.
 */
package com.valmera.projectsea.one_parking.redemption_history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryPreLoadingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedemptionHistoryPreLoadingFragmentArgs implements NavArgs {
  /**
   * Public mutable map; every method reads and writes only the
   * "oneParkingRedemptionHistoryPreLoadingBundle" key, and a no-arg instance starts with it
   * absent.
   */
  public final HashMap arguments = new HashMap();

  public OneParkingRedemptionHistoryPreLoadingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public OneParkingRedemptionHistoryPreLoadingFragmentArgs(HashMap argumentsMap) {
    // putAll copies the mappings but not the bundle object, so two instances made from the same
    // map share one bundle while their maps stay separate.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRedemptionHistoryPreLoadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRedemptionHistoryPreLoadingFragmentArgs __result = new OneParkingRedemptionHistoryPreLoadingFragmentArgs();
    // The Bundle must know this class's loader before get unmarshals the value; otherwise the
    // custom type may not be found when the Bundle came from a parcel.
    bundle.setClassLoader(OneParkingRedemptionHistoryPreLoadingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingRedemptionHistoryPreLoadingBundle")) {
      OneParkingRedemptionHistoryPreLoadingBundle oneParkingRedemptionHistoryPreLoadingBundle;
      // Both interfaces are accepted for reading; for a type with neither, the method throws
      // UnsupportedOperationException whatever the Bundle holds.
      if (Parcelable.class.isAssignableFrom(OneParkingRedemptionHistoryPreLoadingBundle.class) || Serializable.class.isAssignableFrom(OneParkingRedemptionHistoryPreLoadingBundle.class)) {
        oneParkingRedemptionHistoryPreLoadingBundle = (OneParkingRedemptionHistoryPreLoadingBundle) bundle.get("oneParkingRedemptionHistoryPreLoadingBundle");
      } else {
        throw new UnsupportedOperationException(OneParkingRedemptionHistoryPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Rejects a stored null so the getter of a successfully read instance never returns null.
      if (oneParkingRedemptionHistoryPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRedemptionHistoryPreLoadingBundle", oneParkingRedemptionHistoryPreLoadingBundle);
    } else {
      // There is no fallback value: a Bundle lacking the key, for instance one from toBundle of an
      // empty instance, ends here with IllegalArgumentException.
      throw new IllegalArgumentException("Required argument \"oneParkingRedemptionHistoryPreLoadingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRedemptionHistoryPreLoadingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRedemptionHistoryPreLoadingFragmentArgs __result = new OneParkingRedemptionHistoryPreLoadingFragmentArgs();
    if (savedStateHandle.contains("oneParkingRedemptionHistoryPreLoadingBundle")) {
      OneParkingRedemptionHistoryPreLoadingBundle oneParkingRedemptionHistoryPreLoadingBundle;
      // The stored object comes back as is, and the cast throws ClassCastException if another type
      // was stored under this key.
      oneParkingRedemptionHistoryPreLoadingBundle = (OneParkingRedemptionHistoryPreLoadingBundle) savedStateHandle.get("oneParkingRedemptionHistoryPreLoadingBundle");
      if (oneParkingRedemptionHistoryPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRedemptionHistoryPreLoadingBundle", oneParkingRedemptionHistoryPreLoadingBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRedemptionHistoryPreLoadingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingRedemptionHistoryPreLoadingBundle getOneParkingRedemptionHistoryPreLoadingBundle(
      ) {
    // Plain lookup with no check; a missing key yields null.
    return (OneParkingRedemptionHistoryPreLoadingBundle) arguments.get("oneParkingRedemptionHistoryPreLoadingBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the key absent the Bundle stays empty instead of failing; the required-argument check
    // only happens when reading.
    if (arguments.containsKey("oneParkingRedemptionHistoryPreLoadingBundle")) {
      OneParkingRedemptionHistoryPreLoadingBundle oneParkingRedemptionHistoryPreLoadingBundle = (OneParkingRedemptionHistoryPreLoadingBundle) arguments.get("oneParkingRedemptionHistoryPreLoadingBundle");
      // Parcelable is preferred when the class supports both interfaces; a null value also goes
      // this way, since casting null succeeds, and becomes a null Parcelable entry.
      if (Parcelable.class.isAssignableFrom(OneParkingRedemptionHistoryPreLoadingBundle.class) || oneParkingRedemptionHistoryPreLoadingBundle == null) {
        __result.putParcelable("oneParkingRedemptionHistoryPreLoadingBundle", (Parcelable) Parcelable.class.cast(oneParkingRedemptionHistoryPreLoadingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedemptionHistoryPreLoadingBundle.class)) {
        // Reached only for a type that is Serializable but not Parcelable, holding a non-null
        // value.
        __result.putSerializable("oneParkingRedemptionHistoryPreLoadingBundle", (Serializable) Serializable.class.cast(oneParkingRedemptionHistoryPreLoadingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedemptionHistoryPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingRedemptionHistoryPreLoadingBundle")) {
      OneParkingRedemptionHistoryPreLoadingBundle oneParkingRedemptionHistoryPreLoadingBundle = (OneParkingRedemptionHistoryPreLoadingBundle) arguments.get("oneParkingRedemptionHistoryPreLoadingBundle");
      // Uses the same branch order as toBundle, so a value goes through the same interface whether
      // it is written here or to a Bundle.
      if (Parcelable.class.isAssignableFrom(OneParkingRedemptionHistoryPreLoadingBundle.class) || oneParkingRedemptionHistoryPreLoadingBundle == null) {
        __result.set("oneParkingRedemptionHistoryPreLoadingBundle", (Parcelable) Parcelable.class.cast(oneParkingRedemptionHistoryPreLoadingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedemptionHistoryPreLoadingBundle.class)) {
        __result.set("oneParkingRedemptionHistoryPreLoadingBundle", (Serializable) Serializable.class.cast(oneParkingRedemptionHistoryPreLoadingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedemptionHistoryPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingRedemptionHistoryPreLoadingFragmentArgs that = (OneParkingRedemptionHistoryPreLoadingFragmentArgs) object;
    // Checks key presence separately because get returns null both for a missing key and for a key
    // mapped to null.
    if (arguments.containsKey("oneParkingRedemptionHistoryPreLoadingBundle") != that.arguments.containsKey("oneParkingRedemptionHistoryPreLoadingBundle")) {
      return false;
    }
    if (getOneParkingRedemptionHistoryPreLoadingBundle() != null ? !getOneParkingRedemptionHistoryPreLoadingBundle().equals(that.getOneParkingRedemptionHistoryPreLoadingBundle()) : that.getOneParkingRedemptionHistoryPreLoadingBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds one term, so a value with hash 10 gives 41 and no value gives 31,
    // which agrees with equals comparing only this entry.
    result = 31 * result + (getOneParkingRedemptionHistoryPreLoadingBundle() != null ? getOneParkingRedemptionHistoryPreLoadingBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The value part uses the bundle's own toString, or "null" when the entry is absent.
    return "OneParkingRedemptionHistoryPreLoadingFragmentArgs{"
        + "oneParkingRedemptionHistoryPreLoadingBundle=" + getOneParkingRedemptionHistoryPreLoadingBundle()
        + "}";
  }

  /**
   * Prepares arguments step by step; build can be called more than once, and each call copies the
   * map as it is then.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(
        @NonNull OneParkingRedemptionHistoryPreLoadingFragmentArgs original) {
      // Copies the original's entries; if the original lacked the key, build also yields an
      // instance without it.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedemptionHistoryPreLoadingBundle oneParkingRedemptionHistoryPreLoadingBundle) {
      // Checked at construction so an instance built from this constructor always carries a
      // non-null bundle.
      if (oneParkingRedemptionHistoryPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedemptionHistoryPreLoadingBundle", oneParkingRedemptionHistoryPreLoadingBundle);
    }

    @NonNull
    public OneParkingRedemptionHistoryPreLoadingFragmentArgs build() {
      // Passing the map to the map constructor copies it, so later setter calls on this builder
      // change neither this result nor earlier ones.
      OneParkingRedemptionHistoryPreLoadingFragmentArgs result = new OneParkingRedemptionHistoryPreLoadingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedemptionHistoryPreLoadingBundle getOneParkingRedemptionHistoryPreLoadingBundle(
        ) {
      return (OneParkingRedemptionHistoryPreLoadingBundle) arguments.get("oneParkingRedemptionHistoryPreLoadingBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingRedemptionHistoryPreLoadingBundle(
        @NonNull OneParkingRedemptionHistoryPreLoadingBundle oneParkingRedemptionHistoryPreLoadingBundle) {
      if (oneParkingRedemptionHistoryPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any value set before and returns the builder for chaining.
      this.arguments.put("oneParkingRedemptionHistoryPreLoadingBundle", oneParkingRedemptionHistoryPreLoadingBundle);
      return this;
    }
  }
}

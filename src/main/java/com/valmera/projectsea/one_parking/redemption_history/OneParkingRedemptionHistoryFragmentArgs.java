/*
 * Carries the single required redemption-history bundle argument for a navigation destination,
 * keeping it in a string-keyed map and converting it to and from an Android Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read the one key and reject a missing or
 * null value. toBundle and toSavedStateHandle write it back, choosing the Parcelable or
 * Serializable path from the bundle class. The nested Builder holds its own map, and build copies
 * it into a new instance, so the builder and the built arguments change independently. Equality
 * and hashing depend only on that one entry.
 */
package com.valmera.projectsea.one_parking.redemption_history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedemptionHistoryFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument name; an instance from the no-arg constructor has no entry, and
   * its getter then returns null.
   */
  public final HashMap arguments = new HashMap();

  public OneParkingRedemptionHistoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public OneParkingRedemptionHistoryFragmentArgs(HashMap argumentsMap) {
    // Copies the caller's entries, so later changes to the passed map, such as further Builder
    // setter calls, do not reach this instance; the bundle object itself is shared between both
    // maps.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRedemptionHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRedemptionHistoryFragmentArgs __result = new OneParkingRedemptionHistoryFragmentArgs();
    // Setting this class's loader before reading lets the Bundle unmarshal the custom bundle type;
    // without it, unparcelling may fail to find the class.
    bundle.setClassLoader(OneParkingRedemptionHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingRedemptionHistoryBundle")) {
      OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle;
      // Only a Parcelable or Serializable type can be read back from a Bundle; any other type
      // makes the call throw UnsupportedOperationException even when the key is present.
      if (Parcelable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class) || Serializable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class)) {
        oneParkingRedemptionHistoryBundle = (OneParkingRedemptionHistoryBundle) bundle.get("oneParkingRedemptionHistoryBundle");
      } else {
        throw new UnsupportedOperationException(OneParkingRedemptionHistoryBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so a returned
      // instance always holds a non-null bundle.
      if (oneParkingRedemptionHistoryBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRedemptionHistoryBundle", oneParkingRedemptionHistoryBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRedemptionHistoryBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRedemptionHistoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRedemptionHistoryFragmentArgs __result = new OneParkingRedemptionHistoryFragmentArgs();
    // No class loader or interface check is done here; the cast alone checks the stored value, so
    // a value of another type throws ClassCastException.
    if (savedStateHandle.contains("oneParkingRedemptionHistoryBundle")) {
      OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle;
      oneParkingRedemptionHistoryBundle = (OneParkingRedemptionHistoryBundle) savedStateHandle.get("oneParkingRedemptionHistoryBundle");
      if (oneParkingRedemptionHistoryBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRedemptionHistoryBundle", oneParkingRedemptionHistoryBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRedemptionHistoryBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingRedemptionHistoryBundle getOneParkingRedemptionHistoryBundle() {
    // Returns whatever the map holds, which is null when the key is absent.
    return (OneParkingRedemptionHistoryBundle) arguments.get("oneParkingRedemptionHistoryBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key leaves the Bundle empty rather than throwing, so toBundle on an empty instance
    // followed by fromBundle fails at the missing-key check.
    if (arguments.containsKey("oneParkingRedemptionHistoryBundle")) {
      OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle = (OneParkingRedemptionHistoryBundle) arguments.get("oneParkingRedemptionHistoryBundle");
      // A null entry, which can enter only through the map constructor or the public map, takes
      // this branch because casting null succeeds, and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class) || oneParkingRedemptionHistoryBundle == null) {
        __result.putParcelable("oneParkingRedemptionHistoryBundle", (Parcelable) Parcelable.class.cast(oneParkingRedemptionHistoryBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class)) {
        __result.putSerializable("oneParkingRedemptionHistoryBundle", (Serializable) Serializable.class.cast(oneParkingRedemptionHistoryBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedemptionHistoryBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingRedemptionHistoryBundle")) {
      OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle = (OneParkingRedemptionHistoryBundle) arguments.get("oneParkingRedemptionHistoryBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class) || oneParkingRedemptionHistoryBundle == null) {
        // Same Parcelable-first choice as toBundle, stored under the same name that
        // fromSavedStateHandle reads.
        __result.set("oneParkingRedemptionHistoryBundle", (Parcelable) Parcelable.class.cast(oneParkingRedemptionHistoryBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class)) {
        __result.set("oneParkingRedemptionHistoryBundle", (Serializable) Serializable.class.cast(oneParkingRedemptionHistoryBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedemptionHistoryBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingRedemptionHistoryFragmentArgs that = (OneParkingRedemptionHistoryFragmentArgs) object;
    // Presence is compared first, so an instance with the key mapped to null differs from one
    // without the key, even though both getters return null.
    if (arguments.containsKey("oneParkingRedemptionHistoryBundle") != that.arguments.containsKey("oneParkingRedemptionHistoryBundle")) {
      return false;
    }
    if (getOneParkingRedemptionHistoryBundle() != null ? !getOneParkingRedemptionHistoryBundle().equals(that.getOneParkingRedemptionHistoryBundle()) : that.getOneParkingRedemptionHistoryBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // One value term: a bundle hashing to 5 gives 31 * 1 + 5 = 36, and a missing or null bundle
    // gives 31.
    result = 31 * result + (getOneParkingRedemptionHistoryBundle() != null ? getOneParkingRedemptionHistoryBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingRedemptionHistoryFragmentArgs{"
        + "oneParkingRedemptionHistoryBundle=" + getOneParkingRedemptionHistoryBundle()
        + "}";
  }

  /**
   * Collects the argument before building; the bundle constructor guarantees the entry, while the
   * copy constructor takes whatever the original held.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedemptionHistoryFragmentArgs original) {
      // Copies the entries, so setting a new bundle on this builder leaves the original arguments
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle) {
      if (oneParkingRedemptionHistoryBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedemptionHistoryBundle", oneParkingRedemptionHistoryBundle);
    }

    @NonNull
    public OneParkingRedemptionHistoryFragmentArgs build() {
      // The constructor copies this map, so setter calls made after build do not alter the
      // returned arguments.
      OneParkingRedemptionHistoryFragmentArgs result = new OneParkingRedemptionHistoryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedemptionHistoryBundle getOneParkingRedemptionHistoryBundle() {
      return (OneParkingRedemptionHistoryBundle) arguments.get("oneParkingRedemptionHistoryBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingRedemptionHistoryBundle(
        @NonNull OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle) {
      if (oneParkingRedemptionHistoryBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns this builder so calls can be chained.
      this.arguments.put("oneParkingRedemptionHistoryBundle", oneParkingRedemptionHistoryBundle);
      return this;
    }
  }
}

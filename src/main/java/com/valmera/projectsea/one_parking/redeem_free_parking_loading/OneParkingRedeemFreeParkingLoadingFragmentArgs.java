/*
 * Holds the one required argument of the redeem-free-parking loading screen, a
 * OneParkingRedeemFreeParkingLoadingBundle, and converts it between a Bundle, a SavedStateHandle
 * and a typed object. Values come in through fromBundle, fromSavedStateHandle or the nested
 * Builder. Each of these stores the value in the same private map under the key
 * "oneParkingRedeemFreeParkingLoadingBundle". The getter reads that map, and toBundle and
 * toSavedStateHandle write it back out, choosing Parcelable or Serializable storage from the
 * bundle class's type. Both readers throw IllegalArgumentException when the key is absent or maps
 * to null, so instances made by them or by Builder carry a non-null value.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_loading;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.redeem_free_parking_loading.model.OneParkingRedeemFreeParkingLoadingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedeemFreeParkingLoadingFragmentArgs implements NavArgs {
  /**
   * Single source of truth for the argument, keyed by its name as a string. Every reader, writer,
   * equals and hashCode go through this map, so the key text must match in all of them.
   */
  private final HashMap argumentMap = new HashMap();

  private OneParkingRedeemFreeParkingLoadingFragmentArgs() {
  }

  private OneParkingRedeemFreeParkingLoadingFragmentArgs(HashMap argumentMap) {
    // Copies the entries rather than keeping the passed map, so later setter calls on the Builder
    // that supplied it do not change this instance.
    this.argumentMap.putAll(argumentMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRedeemFreeParkingLoadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRedeemFreeParkingLoadingFragmentArgs __result = new OneParkingRedeemFreeParkingLoadingFragmentArgs();
    // The Bundle needs this class loader to rebuild the app's own argument class when it
    // unparcels; without it, reading the value can fail to find the class.
    bundle.setClassLoader(OneParkingRedeemFreeParkingLoadingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingRedeemFreeParkingLoadingBundle")) {
      // The class is fixed, so this check gives the same answer on every call. It runs before the
      // value is read, so an unsupported type fails with a clear message instead of a cast error.
      if (!Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class) && !Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class)) {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle = (OneParkingRedeemFreeParkingLoadingBundle) bundle.get("oneParkingRedeemFreeParkingLoadingBundle");
      // A key that is present but holds null is rejected the same way as a missing key.
      if (oneParkingRedeemFreeParkingLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("oneParkingRedeemFreeParkingLoadingBundle", oneParkingRedeemFreeParkingLoadingBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRedeemFreeParkingLoadingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRedeemFreeParkingLoadingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRedeemFreeParkingLoadingFragmentArgs __result = new OneParkingRedeemFreeParkingLoadingFragmentArgs();
    if (savedStateHandle.contains("oneParkingRedeemFreeParkingLoadingBundle")) {
      // Unlike fromBundle, there is no class loader to set and no Parcelable or Serializable
      // check. The value is taken from the handle's generic get and assigned to the typed local
      // without a type test.
      OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle = savedStateHandle.get("oneParkingRedeemFreeParkingLoadingBundle");
      if (oneParkingRedeemFreeParkingLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("oneParkingRedeemFreeParkingLoadingBundle", oneParkingRedeemFreeParkingLoadingBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRedeemFreeParkingLoadingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public OneParkingRedeemFreeParkingLoadingBundle getOneParkingRedeemFreeParkingLoadingBundle() {
    // Returns null only if the map lacks the key, which the static readers and the Builder value
    // constructor rule out.
    return (OneParkingRedeemFreeParkingLoadingBundle) argumentMap.get("oneParkingRedeemFreeParkingLoadingBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, an empty Bundle is returned rather than an error.
    if (argumentMap.containsKey("oneParkingRedeemFreeParkingLoadingBundle")) {
      OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle = (OneParkingRedeemFreeParkingLoadingBundle) argumentMap.get("oneParkingRedeemFreeParkingLoadingBundle");
      // A null value also takes the Parcelable branch, because casting null succeeds, so it is
      // stored as a null Parcelable instead of reaching the exception.
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class) || oneParkingRedeemFreeParkingLoadingBundle == null) {
        __result.putParcelable("oneParkingRedeemFreeParkingLoadingBundle", (Parcelable) Parcelable.class.cast(oneParkingRedeemFreeParkingLoadingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class)) {
        __result.putSerializable("oneParkingRedeemFreeParkingLoadingBundle", (Serializable) Serializable.class.cast(oneParkingRedeemFreeParkingLoadingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle with set, using the same branch
    // order and the same null handling.
    SavedStateHandle __result = new SavedStateHandle();
    if (argumentMap.containsKey("oneParkingRedeemFreeParkingLoadingBundle")) {
      OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle = (OneParkingRedeemFreeParkingLoadingBundle) argumentMap.get("oneParkingRedeemFreeParkingLoadingBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class) || oneParkingRedeemFreeParkingLoadingBundle == null) {
        __result.set("oneParkingRedeemFreeParkingLoadingBundle", (Parcelable) Parcelable.class.cast(oneParkingRedeemFreeParkingLoadingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class)) {
        __result.set("oneParkingRedeemFreeParkingLoadingBundle", (Serializable) Serializable.class.cast(oneParkingRedeemFreeParkingLoadingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingRedeemFreeParkingLoadingFragmentArgs that = (OneParkingRedeemFreeParkingLoadingFragmentArgs) object;
    // Key presence is compared first, because the getter returns null both when the key is missing
    // and when it maps to null, and the value check alone could not tell those apart.
    if (argumentMap.containsKey("oneParkingRedeemFreeParkingLoadingBundle") != that.argumentMap.containsKey("oneParkingRedeemFreeParkingLoadingBundle")) {
      return false;
    }
    // Null-safe comparison: two null values are equal, and otherwise equality is delegated to the
    // bundle object's own equals.
    if (getOneParkingRedeemFreeParkingLoadingBundle() != null ? !getOneParkingRedeemFreeParkingLoadingBundle().equals(that.getOneParkingRedeemFreeParkingLoadingBundle()) : that.getOneParkingRedeemFreeParkingLoadingBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1, so the result is 31 plus the bundle's hash. For example, a bundle hashing to
    // 5 gives 36, and a null value gives 31.
    result = 31 * result + (getOneParkingRedeemFreeParkingLoadingBundle() != null ? getOneParkingRedeemFreeParkingLoadingBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingRedeemFreeParkingLoadingFragmentArgs{"
        + "oneParkingRedeemFreeParkingLoadingBundle=" + getOneParkingRedeemFreeParkingLoadingBundle()
        + "}";
  }

  /**
   * Creates or edits arguments before building. It starts either from an existing instance or from
   * a required bundle, and it keeps its own map, separate from any built result.
   */
  public static final class Builder {
    private final HashMap argumentMap = new HashMap();

    public Builder(@NonNull OneParkingRedeemFreeParkingLoadingFragmentArgs original) {
      // Copies the original's entries, so setting a new value here leaves the original instance
      // unchanged.
      this.argumentMap.putAll(original.argumentMap);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle) {
      // The NonNull annotation is not enforced at run time, so null is checked here explicitly.
      if (oneParkingRedeemFreeParkingLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingLoadingBundle", oneParkingRedeemFreeParkingLoadingBundle);
    }

    @NonNull
    public OneParkingRedeemFreeParkingLoadingFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused without
      // affecting results it has already built.
      OneParkingRedeemFreeParkingLoadingFragmentArgs result = new OneParkingRedeemFreeParkingLoadingFragmentArgs(argumentMap);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingRedeemFreeParkingLoadingBundle(
        @NonNull OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle) {
      if (oneParkingRedeemFreeParkingLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingLoadingBundle", oneParkingRedeemFreeParkingLoadingBundle);
      // Returns the same builder so that calls can be chained before build.
      return this;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public OneParkingRedeemFreeParkingLoadingBundle getOneParkingRedeemFreeParkingLoadingBundle() {
      return (OneParkingRedeemFreeParkingLoadingBundle) argumentMap.get("oneParkingRedeemFreeParkingLoadingBundle");
    }
  }
}

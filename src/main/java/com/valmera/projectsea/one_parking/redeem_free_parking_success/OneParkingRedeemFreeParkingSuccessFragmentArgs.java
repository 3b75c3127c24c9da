/*
 * Carries the one required argument of the redeem-free-parking success screen, a
 * OneParkingRedeemFreeParkingSuccessBundle, under the key
 * "oneParkingRedeemFreeParkingSuccessBundle" in a raw HashMap. Values come in through fromBundle,
 * fromSavedStateHandle or the Builder, and each of these rejects a null value. They go out through
 * the getter, toBundle or toSavedStateHandle. The Builder keeps its own map, and build copies its
 * entries into a new instance, so later Builder changes do not reach an object that was already
 * built. Equality and hashing depend only on the stored bundle and on whether its key is present.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.redeem_free_parking_success.model.OneParkingRedeemFreeParkingSuccessBundle;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ArgsMarker;

public class OneParkingRedeemFreeParkingSuccessFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, and the shown code only ever uses the one key. Values put here
   * directly do not go through the null checks made by fromBundle, fromSavedStateHandle and the
   * Builder.
   */
  public final HashMap argValues = new HashMap();

  public OneParkingRedeemFreeParkingSuccessFragmentArgs(HashMap argValues, ArgsMarker marker) {
    this(argValues);
  }

  /**
   * Leaves the map empty; fromBundle and fromSavedStateHandle start from this and then add the
   * argument.
   */
  public OneParkingRedeemFreeParkingSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public OneParkingRedeemFreeParkingSuccessFragmentArgs(HashMap argValues) {
    // Copies the entries, so later changes to the caller's map do not show up in this object's
    // map.
    this.argValues.putAll(argValues);
  }

  public static HashMap getArgValues(OneParkingRedeemFreeParkingSuccessFragmentArgs args) {
    // Returns the live map, not a copy; the Builder reads it to seed its own map.
    return args.argValues;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneParkingRedeemFreeParkingSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRedeemFreeParkingSuccessFragmentArgs __result = new OneParkingRedeemFreeParkingSuccessFragmentArgs();
    // The class loader is set before reading so that the Bundle can rebuild the app's own class
    // when its contents were restored from a parcel.
    bundle.setClassLoader(OneParkingRedeemFreeParkingSuccessFragmentArgs.class.getClassLoader());
    // Order of failures: an absent key raises IllegalArgumentException, a type that is neither
    // Parcelable nor Serializable raises UnsupportedOperationException, and a present but null
    // value raises IllegalArgumentException.
    if (bundle.containsKey("oneParkingRedeemFreeParkingSuccessBundle")) {
      // Both tests look at the class, not the value, so every call takes the same branch.
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingSuccessBundle.class) || Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingSuccessBundle.class)) {
        OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle = (OneParkingRedeemFreeParkingSuccessBundle) bundle.get("oneParkingRedeemFreeParkingSuccessBundle");
        if (oneParkingRedeemFreeParkingSuccessBundle == null) {
          throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingSuccessBundle\" is marked as non-null but was passed a null value.");
        }
        __result.argValues.put("oneParkingRedeemFreeParkingSuccessBundle", oneParkingRedeemFreeParkingSuccessBundle);
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRedeemFreeParkingSuccessBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneParkingRedeemFreeParkingSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRedeemFreeParkingSuccessFragmentArgs __result = new OneParkingRedeemFreeParkingSuccessFragmentArgs();
    // Same rules as fromBundle, but no class loader is set and no Parcelable/Serializable check is
    // made here.
    if (savedStateHandle.contains("oneParkingRedeemFreeParkingSuccessBundle")) {
      OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle = savedStateHandle.get("oneParkingRedeemFreeParkingSuccessBundle");
      if (oneParkingRedeemFreeParkingSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      __result.argValues.put("oneParkingRedeemFreeParkingSuccessBundle", oneParkingRedeemFreeParkingSuccessBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRedeemFreeParkingSuccessBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingRedeemFreeParkingSuccessBundle getOneParkingRedeemFreeParkingSuccessBundle() {
    // Returns whatever the map holds, which is null for an instance made with the empty
    // constructor.
    return (OneParkingRedeemFreeParkingSuccessBundle) argValues.get("oneParkingRedeemFreeParkingSuccessBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key gives an empty Bundle rather than an error, unlike fromBundle.
    if (argValues.containsKey("oneParkingRedeemFreeParkingSuccessBundle")) {
      OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle = (OneParkingRedeemFreeParkingSuccessBundle) argValues.get("oneParkingRedeemFreeParkingSuccessBundle");
      // A null value goes to putParcelable because Parcelable.class.cast(null) returns null
      // instead of throwing.
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingSuccessBundle.class) || oneParkingRedeemFreeParkingSuccessBundle == null) {
        __result.putParcelable("oneParkingRedeemFreeParkingSuccessBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingSuccessBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingSuccessBundle.class)) {
        __result.putSerializable("oneParkingRedeemFreeParkingSuccessBundle", Serializable.class.cast(oneParkingRedeemFreeParkingSuccessBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle with the same branch order, but writes into a fresh SavedStateHandle.
    if (argValues.containsKey("oneParkingRedeemFreeParkingSuccessBundle")) {
      OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle = (OneParkingRedeemFreeParkingSuccessBundle) argValues.get("oneParkingRedeemFreeParkingSuccessBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingSuccessBundle.class) || oneParkingRedeemFreeParkingSuccessBundle == null) {
        __result.set("oneParkingRedeemFreeParkingSuccessBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingSuccessBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingSuccessBundle.class)) {
        __result.set("oneParkingRedeemFreeParkingSuccessBundle", Serializable.class.cast(oneParkingRedeemFreeParkingSuccessBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingRedeemFreeParkingSuccessFragmentArgs that = (OneParkingRedeemFreeParkingSuccessFragmentArgs) object;
    // Key presence is compared first because an absent key and a key mapped to null both make the
    // getter return null, and the next check alone could not tell them apart.
    if (argValues.containsKey("oneParkingRedeemFreeParkingSuccessBundle") != that.argValues.containsKey("oneParkingRedeemFreeParkingSuccessBundle")) {
      return false;
    }
    if (getOneParkingRedeemFreeParkingSuccessBundle() != null ? !getOneParkingRedeemFreeParkingSuccessBundle().equals(that.getOneParkingRedeemFreeParkingSuccessBundle()) : that.getOneParkingRedeemFreeParkingSuccessBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the bundle counts: an absent key and a null value both add 0, giving 31 * 1 + 0 = 31.
    result = 31 * result + (getOneParkingRedeemFreeParkingSuccessBundle() != null ? getOneParkingRedeemFreeParkingSuccessBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingRedeemFreeParkingSuccessFragmentArgs{"
        + "oneParkingRedeemFreeParkingSuccessBundle=" + getOneParkingRedeemFreeParkingSuccessBundle()
        + "}";
  }

  /**
   * Builds an args object step by step; the bundle constructor and the setter both reject null.
   */
  public static final class Builder {
    public final HashMap argValues = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedeemFreeParkingSuccessFragmentArgs original) {
      // Copies the original's entries, so setting a value on this Builder leaves the original
      // unchanged.
      this.argValues.putAll(OneParkingRedeemFreeParkingSuccessFragmentArgs.getArgValues(original));
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle) {
      // The runtime check is needed because @NonNull is only an annotation and does not stop a
      // Java caller from passing null.
      if (oneParkingRedeemFreeParkingSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.argValues.put("oneParkingRedeemFreeParkingSuccessBundle", oneParkingRedeemFreeParkingSuccessBundle);
    }

    @NonNull
    public OneParkingRedeemFreeParkingSuccessFragmentArgs build() {
      // Passing null selects the constructor that copies argValues into the new object's own map.
      OneParkingRedeemFreeParkingSuccessFragmentArgs result = new OneParkingRedeemFreeParkingSuccessFragmentArgs(argValues, null);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingRedeemFreeParkingSuccessBundle(
        @NonNull OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle) {
      if (oneParkingRedeemFreeParkingSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.argValues.put("oneParkingRedeemFreeParkingSuccessBundle", oneParkingRedeemFreeParkingSuccessBundle);
      // Returns the same Builder so that setter calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedeemFreeParkingSuccessBundle getOneParkingRedeemFreeParkingSuccessBundle(
        ) {
      // Reads the Builder's own map; a Builder made from an original holds whatever that original
      // held.
      return (OneParkingRedeemFreeParkingSuccessBundle) argValues.get("oneParkingRedeemFreeParkingSuccessBundle");
    }
  }
}

/*
 * Holds the one required argument of a navigation destination, a
 * OneParkingRedeemFreeParkingBundle, in a raw HashMap under the key
 * "oneParkingRedeemFreeParkingBundle". fromBundle and fromSavedStateHandle read that key and throw
 * when it is absent or null. The nested Builder builds instances from a non-null value instead.
 * toBundle and toSavedStateHandle store the value back under the same key, preferring Parcelable
 * over Serializable. Equality, hashing and toString use only that entry.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedeemFreeParkingFragmentArgs implements NavArgs {
  /**
   * This is the single store that the factories, the getter, the converters and the Builder all
   * share; they agree only through the literal key string.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  public OneParkingRedeemFreeParkingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public OneParkingRedeemFreeParkingFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, so the caller's map and this instance's map can change independently
    // afterwards. The bundle object itself is shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRedeemFreeParkingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRedeemFreeParkingFragmentArgs __result = new OneParkingRedeemFreeParkingFragmentArgs();
    // The Bundle needs this class's loader to resolve the app-defined bundle class while
    // unparcelling; the loader is set before containsKey and get touch the contents.
    bundle.setClassLoader(OneParkingRedeemFreeParkingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingRedeemFreeParkingBundle")) {
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class) || Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class)) {
        // The cast fails with ClassCastException if something other than a
        // OneParkingRedeemFreeParkingBundle was stored under this key.
        OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle = (OneParkingRedeemFreeParkingBundle) bundle.get("oneParkingRedeemFreeParkingBundle");
        if (oneParkingRedeemFreeParkingBundle == null) {
          throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("oneParkingRedeemFreeParkingBundle", oneParkingRedeemFreeParkingBundle);
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A Bundle without the key cannot yield valid arguments, because no default value exists, so
      // the method throws rather than returning an empty instance.
      throw new IllegalArgumentException("Required argument \"oneParkingRedeemFreeParkingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRedeemFreeParkingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRedeemFreeParkingFragmentArgs __result = new OneParkingRedeemFreeParkingFragmentArgs();
    if (savedStateHandle.contains("oneParkingRedeemFreeParkingBundle")) {
      // SavedStateHandle.get is generic, so the type check happens at this assignment, and a wrong
      // stored type throws ClassCastException here.
      OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle = savedStateHandle.get("oneParkingRedeemFreeParkingBundle");
      if (oneParkingRedeemFreeParkingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRedeemFreeParkingBundle", oneParkingRedeemFreeParkingBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRedeemFreeParkingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingRedeemFreeParkingBundle getOneParkingRedeemFreeParkingBundle(
      ) {
    // Gives null if the key was never put, which can happen after the no-argument constructor or
    // the HashMap constructor.
    return (OneParkingRedeemFreeParkingBundle) arguments.get("oneParkingRedeemFreeParkingBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance with no entry converts to an empty Bundle.
    if (arguments.containsKey("oneParkingRedeemFreeParkingBundle")) {
      OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle = (OneParkingRedeemFreeParkingBundle) arguments.get("oneParkingRedeemFreeParkingBundle");
      // The Parcelable branch wins whenever the class is Parcelable. It also catches a null value,
      // which is stored as a null entry.
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class) || oneParkingRedeemFreeParkingBundle == null) {
        __result.putParcelable("oneParkingRedeemFreeParkingBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class)) {
        // Reached only when the class is Serializable and not Parcelable.
        __result.putSerializable("oneParkingRedeemFreeParkingBundle", Serializable.class.cast(oneParkingRedeemFreeParkingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingRedeemFreeParkingBundle")) {
      OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle = (OneParkingRedeemFreeParkingBundle) arguments.get("oneParkingRedeemFreeParkingBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class) || oneParkingRedeemFreeParkingBundle == null) {
        __result.set("oneParkingRedeemFreeParkingBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class)) {
        __result.set("oneParkingRedeemFreeParkingBundle", Serializable.class.cast(oneParkingRedeemFreeParkingBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingRedeemFreeParkingFragmentArgs that = (OneParkingRedeemFreeParkingFragmentArgs) object;
    // A key present with a null value and an absent key compare as unequal, although
    // getOneParkingRedeemFreeParkingBundle returns null for both.
    if (arguments.containsKey("oneParkingRedeemFreeParkingBundle") != that.arguments.containsKey("oneParkingRedeemFreeParkingBundle")) {
      return false;
    }
    if (getOneParkingRedeemFreeParkingBundle() != null ? !getOneParkingRedeemFreeParkingBundle().equals(that.getOneParkingRedeemFreeParkingBundle()) : that.getOneParkingRedeemFreeParkingBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null or absent bundle, 31 * 1 + 0 gives 31; otherwise the bundle's hashCode is added
    // to 31.
    result = 31 * result + (getOneParkingRedeemFreeParkingBundle() != null ? getOneParkingRedeemFreeParkingBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingRedeemFreeParkingFragmentArgs{"
        + "oneParkingRedeemFreeParkingBundle=" + getOneParkingRedeemFreeParkingBundle()
        + "}";
  }

  /**
   * build copies this map into the new instance, so one builder can produce several independent
   * instances.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedeemFreeParkingFragmentArgs original) {
      // Copies the original's entries, so edits made through this builder do not change original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
      // This run-time check backs up the @NonNull annotation, which does not stop Java callers
      // from passing null.
      if (oneParkingRedeemFreeParkingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedeemFreeParkingBundle", oneParkingRedeemFreeParkingBundle);
    }

    @NonNull
    public OneParkingRedeemFreeParkingFragmentArgs build() {
      OneParkingRedeemFreeParkingFragmentArgs result = new OneParkingRedeemFreeParkingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingRedeemFreeParkingBundle(@NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
      if (oneParkingRedeemFreeParkingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedeemFreeParkingBundle", oneParkingRedeemFreeParkingBundle);
      // Returning this lets setter calls be chained before build.
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public OneParkingRedeemFreeParkingBundle getOneParkingRedeemFreeParkingBundle(
        ) {
      return (OneParkingRedeemFreeParkingBundle) arguments.get("oneParkingRedeemFreeParkingBundle");
    }
  }
}

/*
 * Holds the single required confirmation-bundle argument for the redeem-free-parking confirmation
 * screen as a navigation argument object. Instances come from fromBundle or fromSavedStateHandle,
 * which read the value under one string key, reject it when it is missing or null, and store it in
 * a private map; the Builder makes the same object from a value or from an existing instance.
 * toBundle and toSavedStateHandle write the map back out under that same key, so the key string
 * must stay identical in every method for a round trip to work. equals, hashCode and toString all
 * read the value through the getter.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.model.OneParkingRedeemFreeParkingConfirmationBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedeemFreeParkingConfirmationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It is a raw map, so every read casts back to the bundle class. It
   * stays empty only until a factory method or the copying constructor fills it.
   */
  private final HashMap arguments = new HashMap();

  private OneParkingRedeemFreeParkingConfirmationFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the given map, so further Builder setter calls after
   * build leave this instance unchanged. The bundle object itself is shared, not copied.
   */
  @SuppressWarnings("unchecked")
  private OneParkingRedeemFreeParkingConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OneParkingRedeemFreeParkingConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRedeemFreeParkingConfirmationFragmentArgs __result = new OneParkingRedeemFreeParkingConfirmationFragmentArgs();
    // Set before any read so that the app's own class can be recreated when the Bundle unparcels
    // its contents.
    bundle.setClassLoader(OneParkingRedeemFreeParkingConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingRedeemFreeParkingConfirmationBundle")) {
      // Checks the declared class, not the value. If the class is neither Parcelable nor
      // Serializable, no read happens and the else branch throws.
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingConfirmationBundle.class) || Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingConfirmationBundle.class)) {
        OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle = (OneParkingRedeemFreeParkingConfirmationBundle) bundle.get("oneParkingRedeemFreeParkingConfirmationBundle");
        // A key that is present but mapped to null is still an error, because the argument is
        // declared non-null.
        if (oneParkingRedeemFreeParkingConfirmationBundle == null) {
          throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingConfirmationBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("oneParkingRedeemFreeParkingConfirmationBundle", oneParkingRedeemFreeParkingConfirmationBundle);
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingConfirmationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is fatal here because there is no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"oneParkingRedeemFreeParkingConfirmationBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static OneParkingRedeemFreeParkingConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRedeemFreeParkingConfirmationFragmentArgs __result = new OneParkingRedeemFreeParkingConfirmationFragmentArgs();
    // Unlike fromBundle, there is no class-loader step or type check: the value is taken as the
    // handle stores it. The rules for a missing key and a null value are the same.
    if (savedStateHandle.contains("oneParkingRedeemFreeParkingConfirmationBundle")) {
      OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle = savedStateHandle.get("oneParkingRedeemFreeParkingConfirmationBundle");
      if (oneParkingRedeemFreeParkingConfirmationBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingConfirmationBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRedeemFreeParkingConfirmationBundle", oneParkingRedeemFreeParkingConfirmationBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRedeemFreeParkingConfirmationBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingRedeemFreeParkingConfirmationBundle getOneParkingRedeemFreeParkingConfirmationBundle(
      ) {
    // For instances from the factories or the Builder this is non-null, since each of those paths
    // rejects null before storing.
    return (OneParkingRedeemFreeParkingConfirmationBundle) arguments.get("oneParkingRedeemFreeParkingConfirmationBundle");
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
    OneParkingRedeemFreeParkingConfirmationFragmentArgs that = (OneParkingRedeemFreeParkingConfirmationFragmentArgs)object;
    // Presence of the key is compared first, so an instance without the entry never equals one
    // that has it, even though both getters could return null.
    if (arguments.containsKey("oneParkingRedeemFreeParkingConfirmationBundle") != that.arguments.containsKey("oneParkingRedeemFreeParkingConfirmationBundle")) {
      return false;
    }
    if (getOneParkingRedeemFreeParkingConfirmationBundle() != null ? !getOneParkingRedeemFreeParkingConfirmationBundle().equals(that.getOneParkingRedeemFreeParkingConfirmationBundle()) : that.getOneParkingRedeemFreeParkingConfirmationBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: if the bundle's hashCode is 5, the result is 31 * 1 + 5 = 36. A null value
    // contributes 0 and gives 31, which keeps this consistent with equals.
    result = 31 * result + (getOneParkingRedeemFreeParkingConfirmationBundle() != null ? getOneParkingRedeemFreeParkingConfirmationBundle().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no entry the returned Bundle is simply empty rather than an error.
    if (arguments.containsKey("oneParkingRedeemFreeParkingConfirmationBundle")) {
      OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle = (OneParkingRedeemFreeParkingConfirmationBundle) arguments.get("oneParkingRedeemFreeParkingConfirmationBundle");
      // Parcelable is tried before Serializable, and a null value also takes the putParcelable
      // branch.
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingConfirmationBundle.class) || oneParkingRedeemFreeParkingConfirmationBundle == null) {
        __result.putParcelable("oneParkingRedeemFreeParkingConfirmationBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingConfirmationBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingConfirmationBundle.class)) {
        __result.putSerializable("oneParkingRedeemFreeParkingConfirmationBundle", Serializable.class.cast(oneParkingRedeemFreeParkingConfirmationBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingConfirmationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingRedeemFreeParkingConfirmationBundle")) {
      OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle = (OneParkingRedeemFreeParkingConfirmationBundle) arguments.get("oneParkingRedeemFreeParkingConfirmationBundle");
      // Uses the same branch order as toBundle, so the handle holds the value under the same key
      // that fromSavedStateHandle reads back.
      if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingConfirmationBundle.class) || oneParkingRedeemFreeParkingConfirmationBundle == null) {
        __result.set("oneParkingRedeemFreeParkingConfirmationBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingConfirmationBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingConfirmationBundle.class)) {
        __result.set("oneParkingRedeemFreeParkingConfirmationBundle", Serializable.class.cast(oneParkingRedeemFreeParkingConfirmationBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRedeemFreeParkingConfirmationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "OneParkingRedeemFreeParkingConfirmationFragmentArgs{"
        + "oneParkingRedeemFreeParkingConfirmationBundle=" + getOneParkingRedeemFreeParkingConfirmationBundle()
        + "}";
  }

  /**
   * Starts from either an existing args object or the required value, allows the value to be
   * replaced, and build turns the current map into a new args instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedeemFreeParkingConfirmationFragmentArgs original) {
      // Copies the source's entries, so setters on this Builder leave the original args object
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle) {
      if (oneParkingRedeemFreeParkingConfirmationBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingConfirmationBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedeemFreeParkingConfirmationBundle", oneParkingRedeemFreeParkingConfirmationBundle);
    }

    @NonNull
    public OneParkingRedeemFreeParkingConfirmationFragmentArgs build(
        ) {
      // The constructor copies the map, so this Builder can keep being changed and built again
      // without affecting instances already returned.
      OneParkingRedeemFreeParkingConfirmationFragmentArgs result = new OneParkingRedeemFreeParkingConfirmationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOneParkingRedeemFreeParkingConfirmationBundle(
        @NonNull OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle) {
      // Applies the same null rule as the factories, so a built instance never holds null for this
      // key.
      if (oneParkingRedeemFreeParkingConfirmationBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingConfirmationBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedeemFreeParkingConfirmationBundle", oneParkingRedeemFreeParkingConfirmationBundle);
      // Returns the same Builder so calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedeemFreeParkingConfirmationBundle getOneParkingRedeemFreeParkingConfirmationBundle(
        ) {
      return (OneParkingRedeemFreeParkingConfirmationBundle) arguments.get("oneParkingRedeemFreeParkingConfirmationBundle");
    }
  }
}

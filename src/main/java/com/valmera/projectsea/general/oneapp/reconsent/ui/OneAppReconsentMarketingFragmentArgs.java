/*
 * Carries the one required OneAppReconsentMarketingBundle argument for a navigation destination,
 * kept in a map under the key "oneAppReconsentMarketingBundle". fromBundle and
 * fromSavedStateHandle read that key and reject a missing or null value. Builder lets callers
 * assemble or copy an instance directly. toBundle and toSavedStateHandle write the value back
 * under the same key, so that key string must match in every method. The map is filled only while
 * an instance is being created and is not changed afterwards, so an instance reports the same
 * value for its lifetime.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentMarketingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneAppReconsentMarketingFragmentArgs implements NavArgs {
  /**
   * Raw map used as the single store for every read and write path; the only key ever put into it
   * is "oneAppReconsentMarketingBundle".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; fromBundle and fromSavedStateHandle fill the map before they hand the instance
   * out.
   */
  private OneAppReconsentMarketingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OneAppReconsentMarketingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneAppReconsentMarketingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneAppReconsentMarketingFragmentArgs __result = new OneAppReconsentMarketingFragmentArgs();
    // Sets the class loader before any read so the bundle can unmarshal the app's own
    // OneAppReconsentMarketingBundle class. Without it, reading a parcelled custom type can fail
    // because the class cannot be found.
    bundle.setClassLoader(OneAppReconsentMarketingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneAppReconsentMarketingBundle")) {
      OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle;
      // This checks the declared class, not the stored value. It passes when the model class
      // implements Parcelable or Serializable; otherwise the read is refused with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(OneAppReconsentMarketingBundle.class) || Serializable.class.isAssignableFrom(OneAppReconsentMarketingBundle.class)) {
        oneAppReconsentMarketingBundle = (OneAppReconsentMarketingBundle) bundle.get("oneAppReconsentMarketingBundle");
      } else {
        throw new UnsupportedOperationException(OneAppReconsentMarketingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so every
      // instance returned here holds a non-null value.
      if (oneAppReconsentMarketingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentMarketingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneAppReconsentMarketingBundle", oneAppReconsentMarketingBundle);
    } else {
      // The argument has no default, so a bundle without the key fails here instead of producing
      // an args object with no value.
      throw new IllegalArgumentException("Required argument \"oneAppReconsentMarketingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneAppReconsentMarketingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneAppReconsentMarketingFragmentArgs __result = new OneAppReconsentMarketingFragmentArgs();
    // Applies the same presence and non-null rules as fromBundle, but reads the value with a typed
    // get. It sets no class loader and does no Parcelable or Serializable check.
    if (savedStateHandle.contains("oneAppReconsentMarketingBundle")) {
      OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle;
      oneAppReconsentMarketingBundle = savedStateHandle.get("oneAppReconsentMarketingBundle");
      if (oneAppReconsentMarketingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentMarketingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneAppReconsentMarketingBundle", oneAppReconsentMarketingBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneAppReconsentMarketingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneAppReconsentMarketingBundle getOneAppReconsentMarketingBundle() {
    return (OneAppReconsentMarketingBundle) arguments.get("oneAppReconsentMarketingBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("oneAppReconsentMarketingBundle")) {
      OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle = (OneAppReconsentMarketingBundle) arguments.get("oneAppReconsentMarketingBundle");
      if (Parcelable.class.isAssignableFrom(OneAppReconsentMarketingBundle.class) || oneAppReconsentMarketingBundle == null) {
        __result.putParcelable("oneAppReconsentMarketingBundle", (Parcelable) Parcelable.class.cast(oneAppReconsentMarketingBundle));
      } else if (Serializable.class.isAssignableFrom(OneAppReconsentMarketingBundle.class)) {
        __result.putSerializable("oneAppReconsentMarketingBundle", (Serializable) Serializable.class.cast(oneAppReconsentMarketingBundle));
      } else {
        throw new UnsupportedOperationException(OneAppReconsentMarketingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same branch order as toBundle, so fromSavedStateHandle can read the value back
    // under the same key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneAppReconsentMarketingBundle")) {
      OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle = (OneAppReconsentMarketingBundle) arguments.get("oneAppReconsentMarketingBundle");
      if (Parcelable.class.isAssignableFrom(OneAppReconsentMarketingBundle.class) || oneAppReconsentMarketingBundle == null) {
        __result.set("oneAppReconsentMarketingBundle", (Parcelable) Parcelable.class.cast(oneAppReconsentMarketingBundle));
      } else if (Serializable.class.isAssignableFrom(OneAppReconsentMarketingBundle.class)) {
        __result.set("oneAppReconsentMarketingBundle", (Serializable) Serializable.class.cast(oneAppReconsentMarketingBundle));
      } else {
        throw new UnsupportedOperationException(OneAppReconsentMarketingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneAppReconsentMarketingFragmentArgs that = (OneAppReconsentMarketingFragmentArgs) object;
    // Key presence is compared before the values; the values are then compared with their own
    // equals, and two nulls count as equal. Exact class equality is required, so an instance of a
    // subclass never equals this one.
    if (arguments.containsKey("oneAppReconsentMarketingBundle") != that.arguments.containsKey("oneAppReconsentMarketingBundle")) {
      return false;
    }
    if (getOneAppReconsentMarketingBundle() != null ? !getOneAppReconsentMarketingBundle().equals(that.getOneAppReconsentMarketingBundle()) : that.getOneAppReconsentMarketingBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash comes only from the bundle value, so it agrees with equals; a null value gives 31 *
    // 1 + 0 = 31.
    result = 31 * result + (getOneAppReconsentMarketingBundle() != null ? getOneAppReconsentMarketingBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneAppReconsentMarketingFragmentArgs{"
        + "oneAppReconsentMarketingBundle=" + getOneAppReconsentMarketingBundle()
        + "}";
  }

  /**
   * Mutable counterpart for creating or copying args. build copies its map into each new instance,
   * so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneAppReconsentMarketingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle) {
      if (oneAppReconsentMarketingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentMarketingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneAppReconsentMarketingBundle", oneAppReconsentMarketingBundle);
    }

    @NonNull
    public OneAppReconsentMarketingFragmentArgs build() {
      OneAppReconsentMarketingFragmentArgs result = new OneAppReconsentMarketingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOneAppReconsentMarketingBundle(
        @NonNull OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle) {
      if (oneAppReconsentMarketingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentMarketingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneAppReconsentMarketingBundle", oneAppReconsentMarketingBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneAppReconsentMarketingBundle getOneAppReconsentMarketingBundle() {
      return (OneAppReconsentMarketingBundle) arguments.get("oneAppReconsentMarketingBundle");
    }
  }
}

/*
 * Holds the optional landing-screen argument and converts it to and from a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read the key when it is present and
 * otherwise store null, so instances they create always hold the key. toBundle and
 * toSavedStateHandle write the value back, choosing Parcelable or Serializable storage by the type
 * at runtime. The Builder starts from a copy of an instance's map, lets the value be replaced, and
 * build hands its map to a new instance.
 */
package com.valmera.projectsea.al_eshop.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.base.bundle.aleshop.ALEshopLandingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopLandingFragmentArgs implements NavArgs {
  /**
   * The no-argument constructor leaves this map empty, so an instance from a fresh Builder with no
   * setter call lacks the key.
   */
  private final HashMap arguments = new HashMap();

  public ALEshopLandingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ALEshopLandingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ALEshopLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ALEshopLandingFragmentArgs __result = new ALEshopLandingFragmentArgs();
    // Reading a custom class out of a Bundle needs the app's class loader; without it the class
    // may not be found.
    bundle.setClassLoader(ALEshopLandingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alEshopLandingBundle")) {
      ALEshopLandingBundle alEshopLandingBundle;
      // Only the declared type is checked; a type that is neither Parcelable nor Serializable
      // throws here even though the key exists.
      if (Parcelable.class.isAssignableFrom(ALEshopLandingBundle.class) || Serializable.class.isAssignableFrom(ALEshopLandingBundle.class)) {
        alEshopLandingBundle = (ALEshopLandingBundle) bundle.get("alEshopLandingBundle");
      } else {
        throw new UnsupportedOperationException(ALEshopLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("alEshopLandingBundle", alEshopLandingBundle);
    } else {
      // A missing key is stored as an explicit null rather than left out.
      __result.arguments.put("alEshopLandingBundle", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ALEshopLandingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ALEshopLandingFragmentArgs __result = new ALEshopLandingFragmentArgs();
    if (savedStateHandle.contains("alEshopLandingBundle")) {
      ALEshopLandingBundle alEshopLandingBundle;
      // The handle holds objects directly, so there is no type check; a value of another type
      // fails at this cast with ClassCastException.
      alEshopLandingBundle = (ALEshopLandingBundle) savedStateHandle.get("alEshopLandingBundle");
      __result.arguments.put("alEshopLandingBundle", alEshopLandingBundle);
    } else {
      __result.arguments.put("alEshopLandingBundle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ALEshopLandingBundle getAlEshopLandingBundle() {
    return (ALEshopLandingBundle) arguments.get("alEshopLandingBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alEshopLandingBundle")) {
      ALEshopLandingBundle alEshopLandingBundle = (ALEshopLandingBundle) arguments.get("alEshopLandingBundle");
      // Null takes the Parcelable branch because casting null succeeds, so a null value is written
      // with putParcelable.
      if (Parcelable.class.isAssignableFrom(ALEshopLandingBundle.class) || alEshopLandingBundle == null) {
        __result.putParcelable("alEshopLandingBundle", Parcelable.class.cast(alEshopLandingBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopLandingBundle.class)) {
        __result.putSerializable("alEshopLandingBundle", Serializable.class.cast(alEshopLandingBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even without the key, the output Bundle gets the key with a null value, so fromBundle on
      // it finds the key and reads null.
      __result.putSerializable("alEshopLandingBundle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alEshopLandingBundle")) {
      ALEshopLandingBundle alEshopLandingBundle = (ALEshopLandingBundle) arguments.get("alEshopLandingBundle");
      if (Parcelable.class.isAssignableFrom(ALEshopLandingBundle.class) || alEshopLandingBundle == null) {
        __result.set("alEshopLandingBundle", Parcelable.class.cast(alEshopLandingBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopLandingBundle.class)) {
        __result.set("alEshopLandingBundle", Serializable.class.cast(alEshopLandingBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("alEshopLandingBundle", null);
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
    ALEshopLandingFragmentArgs that = (ALEshopLandingFragmentArgs) object;
    // An instance holding the key with a null value differs from one lacking the key, even though
    // both getters return null.
    if (arguments.containsKey("alEshopLandingBundle") != that.arguments.containsKey("alEshopLandingBundle")) {
      return false;
    }
    if (getAlEshopLandingBundle() != null ? !getAlEshopLandingBundle().equals(that.getAlEshopLandingBundle()) : that.getAlEshopLandingBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null value gives 31 * 1 + 0 = 31; a non-null value gives 31 plus its own hash.
    result = 31 * result + (getAlEshopLandingBundle() != null ? getAlEshopLandingBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ALEshopLandingFragmentArgs{"
        + "alEshopLandingBundle=" + getAlEshopLandingBundle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ALEshopLandingFragmentArgs original) {
      // Copies the source's map, so setting a value here leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ALEshopLandingFragmentArgs build() {
      ALEshopLandingFragmentArgs result = new ALEshopLandingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAlEshopLandingBundle(@Nullable ALEshopLandingBundle alEshopLandingBundle) {
      this.arguments.put("alEshopLandingBundle", alEshopLandingBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ALEshopLandingBundle getAlEshopLandingBundle() {
      return (ALEshopLandingBundle) arguments.get("alEshopLandingBundle");
    }
  }
}

/*
 * Carries the one required navigation argument, an ALEshopProductListingBundle under the key
 * "alEshopProductListingBundle", into and out of the pager fragment. Instances come from
 * fromBundle or fromSavedStateHandle, which reject a missing or null value, or from Builder.
 * toBundle and toSavedStateHandle write the value back under the same key, so that key string must
 * stay identical everywhere or round trips break. Equality and hashing depend only on the stored
 * bundle.
 */
package com.valmera.projectsea.al_eshop.product.listing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopProductListingPagerFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; it only ever holds this one key, and every writer rejects
   * null before putting the value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ALEshopProductListingPagerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ALEshopProductListingPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ALEshopProductListingPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ALEshopProductListingPagerFragmentArgs __result = new ALEshopProductListingPagerFragmentArgs();
    // The class loader is set so the Bundle can rebuild the app's own ALEshopProductListingBundle
    // class when it reads the value back.
    bundle.setClassLoader(ALEshopProductListingPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alEshopProductListingBundle")) {
      // Both tests look at the class, not the value, so the outcome is fixed for the type; the
      // else branch runs only if the type implements neither interface.
      if (Parcelable.class.isAssignableFrom(ALEshopProductListingBundle.class) || Serializable.class.isAssignableFrom(ALEshopProductListingBundle.class)) {
        // bundle.get returns the value whether it was stored as Parcelable or Serializable; the
        // cast throws ClassCastException if the key holds some other type.
        ALEshopProductListingBundle alEshopProductListingBundle = (ALEshopProductListingBundle) bundle.get("alEshopProductListingBundle");
        if (alEshopProductListingBundle == null) {
          throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
      } else {
        throw new UnsupportedOperationException(ALEshopProductListingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error rather than a fallback, because this argument has no default.
      throw new IllegalArgumentException("Required argument \"alEshopProductListingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ALEshopProductListingPagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ALEshopProductListingPagerFragmentArgs __result = new ALEshopProductListingPagerFragmentArgs();
    // Same presence and null checks as fromBundle, but the value is read straight from the handle,
    // so no class loader or serializability test is used.
    if (savedStateHandle.contains("alEshopProductListingBundle")) {
      ALEshopProductListingBundle alEshopProductListingBundle = savedStateHandle.get("alEshopProductListingBundle");
      if (alEshopProductListingBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"alEshopProductListingBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ALEshopProductListingBundle getAlEshopProductListingBundle() {
    // Every factory either puts the key or throws, so this returns the non-null bundle for any
    // instance built here.
    return (ALEshopProductListingBundle) arguments.get("alEshopProductListingBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The value is written as a Parcelable when the type is one, otherwise as a Serializable, so
    // fromBundle can read it back with bundle.get under the same key.
    if (arguments.containsKey("alEshopProductListingBundle")) {
      ALEshopProductListingBundle alEshopProductListingBundle = (ALEshopProductListingBundle) arguments.get("alEshopProductListingBundle");
      // A null value would be routed to putParcelable, where Parcelable.class.cast(null) succeeds
      // and stores null.
      if (Parcelable.class.isAssignableFrom(ALEshopProductListingBundle.class) || alEshopProductListingBundle == null) {
        __result.putParcelable("alEshopProductListingBundle", Parcelable.class.cast(alEshopProductListingBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopProductListingBundle.class)) {
        __result.putSerializable("alEshopProductListingBundle", Serializable.class.cast(alEshopProductListingBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopProductListingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but fills a fresh SavedStateHandle, in the form fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alEshopProductListingBundle")) {
      ALEshopProductListingBundle alEshopProductListingBundle = (ALEshopProductListingBundle) arguments.get("alEshopProductListingBundle");
      if (Parcelable.class.isAssignableFrom(ALEshopProductListingBundle.class) || alEshopProductListingBundle == null) {
        __result.set("alEshopProductListingBundle", Parcelable.class.cast(alEshopProductListingBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopProductListingBundle.class)) {
        __result.set("alEshopProductListingBundle", Serializable.class.cast(alEshopProductListingBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopProductListingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ALEshopProductListingPagerFragmentArgs that = (ALEshopProductListingPagerFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the key never equals one that has it;
    // the values are then compared with equals, with two nulls counting as equal.
    if (arguments.containsKey("alEshopProductListingBundle") != that.arguments.containsKey("alEshopProductListingBundle")) {
      return false;
    }
    if (getAlEshopProductListingBundle() != null ? !getAlEshopProductListingBundle().equals(that.getAlEshopProductListingBundle()) : that.getAlEshopProductListingBundle() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Folds the one argument with the usual multiplier 31 from a start of 1; for example, a null
    // value gives 31 * 1 + 0 = 31, and a bundle with hash h gives 31 + h.
    result = 31 * result + (getAlEshopProductListingBundle() != null ? getAlEshopProductListingBundle().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ALEshopProductListingPagerFragmentArgs{"
        + "alEshopProductListingBundle=" + getAlEshopProductListingBundle()
        + "}";
  }

  /**
   * Lets callers create or edit an argument set before navigating; it keeps its own map, separate
   * from any instance it was copied from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopProductListingPagerFragmentArgs original) {
      // Copies the original's entries, so setter calls here leave the original instance unchanged,
      // though both refer to the same bundle object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
      if (alEshopProductListingBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
    }

    @NonNull
    public ALEshopProductListingPagerFragmentArgs build() {
      // Each build call gives a new instance with its own copy of the map, so one builder can
      // produce several independent argument sets.
      ALEshopProductListingPagerFragmentArgs result = new ALEshopProductListingPagerFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAlEshopProductListingBundle(@NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
      if (alEshopProductListingBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopProductListingBundle getAlEshopProductListingBundle() {
      // Returns the builder's current value, non-null because both constructors and the setter
      // only ever store a non-null bundle.
      return (ALEshopProductListingBundle) arguments.get("alEshopProductListingBundle");
    }
  }
}

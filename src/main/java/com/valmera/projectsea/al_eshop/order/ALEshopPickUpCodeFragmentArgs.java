/*
 * Holds the single required ALEshopPickUpCodeBundle argument of the pick-up code screen and
 * converts it to and from a Bundle and a SavedStateHandle. Instances come from fromBundle or
 * fromSavedStateHandle, which reject a missing key or a null value, or from Builder.build.
 * toBundle and toSavedStateHandle write the value back under the same key the readers look for.
 * The Builder's map is copied into each built object, so later Builder edits leave earlier results
 * unchanged.
 */
package com.valmera.projectsea.al_eshop.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.base.bundle.aleshop.ALEshopPickUpCodeBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopPickUpCodeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; each way of making an instance fills the
   * "alEshopPickUpCodeBundle" key with a non-null value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which fill the map themselves after construction.
   */
  private ALEshopPickUpCodeFragmentArgs() {
  }

  private ALEshopPickUpCodeFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this object's own map, so the caller's map and this one stay
    // separate while the value objects are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ALEshopPickUpCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ALEshopPickUpCodeFragmentArgs __result = new ALEshopPickUpCodeFragmentArgs();
    // The Bundle needs this class loader to rebuild a custom class it has to unmarshal.
    bundle.setClassLoader(ALEshopPickUpCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alEshopPickUpCodeBundle")) {
      // The check is on the declared type, so a type implementing neither interface fails with
      // UnsupportedOperationException even when the key is present.
      if (Parcelable.class.isAssignableFrom(ALEshopPickUpCodeBundle.class) || Serializable.class.isAssignableFrom(ALEshopPickUpCodeBundle.class)) {
        // The cast throws ClassCastException if the key holds a value of some other type.
        ALEshopPickUpCodeBundle alEshopPickUpCodeBundle = (ALEshopPickUpCodeBundle) bundle.get("alEshopPickUpCodeBundle");
        // A present key holding null gets its own message, distinct from the missing-key case
        // below.
        if (alEshopPickUpCodeBundle == null) {
          throw new IllegalArgumentException("Argument \"alEshopPickUpCodeBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("alEshopPickUpCodeBundle", alEshopPickUpCodeBundle);
      } else {
        throw new UnsupportedOperationException(ALEshopPickUpCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"alEshopPickUpCodeBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ALEshopPickUpCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ALEshopPickUpCodeFragmentArgs __result = new ALEshopPickUpCodeFragmentArgs();
    // SavedStateHandle needs no class loader step and no type check here; the value is read and
    // cast directly.
    if (savedStateHandle.contains("alEshopPickUpCodeBundle")) {
      ALEshopPickUpCodeBundle alEshopPickUpCodeBundle = (ALEshopPickUpCodeBundle) savedStateHandle.get("alEshopPickUpCodeBundle");
      if (alEshopPickUpCodeBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopPickUpCodeBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alEshopPickUpCodeBundle", alEshopPickUpCodeBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"alEshopPickUpCodeBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ALEshopPickUpCodeBundle getAlEshopPickUpCodeBundle() {
    // Non-null for any instance made by the factories or the Builder, since each path rejects
    // null.
    return (ALEshopPickUpCodeBundle) arguments.get("alEshopPickUpCodeBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alEshopPickUpCodeBundle")) {
      ALEshopPickUpCodeBundle alEshopPickUpCodeBundle = (ALEshopPickUpCodeBundle) arguments.get("alEshopPickUpCodeBundle");
      // A null value, which this class does not let in, would take the Parcelable path as well.
      if (Parcelable.class.isAssignableFrom(ALEshopPickUpCodeBundle.class) || alEshopPickUpCodeBundle == null) {
        __result.putParcelable("alEshopPickUpCodeBundle", Parcelable.class.cast(alEshopPickUpCodeBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopPickUpCodeBundle.class)) {
        __result.putSerializable("alEshopPickUpCodeBundle", Serializable.class.cast(alEshopPickUpCodeBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopPickUpCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, writing into a new SavedStateHandle instead of a Bundle.
    if (arguments.containsKey("alEshopPickUpCodeBundle")) {
      ALEshopPickUpCodeBundle alEshopPickUpCodeBundle = (ALEshopPickUpCodeBundle) arguments.get("alEshopPickUpCodeBundle");
      if (Parcelable.class.isAssignableFrom(ALEshopPickUpCodeBundle.class) || alEshopPickUpCodeBundle == null) {
        __result.set("alEshopPickUpCodeBundle", Parcelable.class.cast(alEshopPickUpCodeBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopPickUpCodeBundle.class)) {
        __result.set("alEshopPickUpCodeBundle", Serializable.class.cast(alEshopPickUpCodeBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopPickUpCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ALEshopPickUpCodeFragmentArgs that = (ALEshopPickUpCodeFragmentArgs) object;
    // Both sides must agree on whether the key is present before their values are compared.
    if (arguments.containsKey("alEshopPickUpCodeBundle") != that.arguments.containsKey("alEshopPickUpCodeBundle")) {
      return false;
    }
    if (getAlEshopPickUpCodeBundle() != null ? !getAlEshopPickUpCodeBundle().equals(that.getAlEshopPickUpCodeBundle()) : that.getAlEshopPickUpCodeBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A bundle hash of 10 gives 31 * 1 + 10 = 41.
    result = 31 * result + (getAlEshopPickUpCodeBundle() != null ? getAlEshopPickUpCodeBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ALEshopPickUpCodeFragmentArgs{"
        + "alEshopPickUpCodeBundle=" + getAlEshopPickUpCodeBundle()
        + "}";
  }

  /**
   * Collects the argument before build; start either from an existing instance or from a fresh
   * bundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ALEshopPickUpCodeFragmentArgs original) {
      // Copies the original's entries, so setter calls here never alter the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopPickUpCodeBundle alEshopPickUpCodeBundle) {
      if (alEshopPickUpCodeBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopPickUpCodeBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopPickUpCodeBundle", alEshopPickUpCodeBundle);
    }

    @NonNull
    public ALEshopPickUpCodeFragmentArgs build() {
      // The constructor copies this map, so the Builder can be changed and built again without
      // touching earlier results.
      ALEshopPickUpCodeFragmentArgs result = new ALEshopPickUpCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAlEshopPickUpCodeBundle(@NonNull ALEshopPickUpCodeBundle alEshopPickUpCodeBundle) {
      // Same run-time null check as the constructor, so the Builder never holds null.
      if (alEshopPickUpCodeBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopPickUpCodeBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopPickUpCodeBundle", alEshopPickUpCodeBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopPickUpCodeBundle getAlEshopPickUpCodeBundle() {
      return (ALEshopPickUpCodeBundle) arguments.get("alEshopPickUpCodeBundle");
    }
  }
}

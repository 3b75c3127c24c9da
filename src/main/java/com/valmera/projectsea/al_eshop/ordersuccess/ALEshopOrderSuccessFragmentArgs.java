/*
 * Holds the single required ALEshopOrderSuccessBundle argument of the order success screen, a type
 * resolved from this same package, and moves it between a Bundle, a SavedStateHandle and this
 * object. Readers fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key
 * is absent or its value is null. Writers toBundle and toSavedStateHandle put the value under that
 * same key. A Builder copies an existing instance or starts from a bundle, and build hands over a
 * copy of its map.
 */
package com.valmera.projectsea.al_eshop.ordersuccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopOrderSuccessFragmentArgs implements NavArgs {
  /**
   * Raw map whose one entry, "alEshopOrderSuccessBundle", is filled with a non-null value by every
   * way of creating an instance.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty start for the factories, which then store the read value.
   */
  private ALEshopOrderSuccessFragmentArgs() {
  }

  private ALEshopOrderSuccessFragmentArgs(HashMap argumentsMap) {
    // Entries are copied, so this object does not share its map with the Builder that created it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ALEshopOrderSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ALEshopOrderSuccessFragmentArgs __result = new ALEshopOrderSuccessFragmentArgs();
    // Lets the Bundle find the application's class when it unmarshals the stored value.
    bundle.setClassLoader(ALEshopOrderSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alEshopOrderSuccessBundle")) {
      // Depends only on the declared type; if it implements neither Parcelable nor Serializable
      // the read fails even with the key present.
      if (Parcelable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class) || Serializable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class)) {
        // A value of another type under this key makes the cast throw ClassCastException.
        ALEshopOrderSuccessBundle alEshopOrderSuccessBundle = (ALEshopOrderSuccessBundle) bundle.get("alEshopOrderSuccessBundle");
        // Present but null is rejected with a message of its own, separate from the missing-key
        // error below.
        if (alEshopOrderSuccessBundle == null) {
          throw new IllegalArgumentException("Argument \"alEshopOrderSuccessBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("alEshopOrderSuccessBundle", alEshopOrderSuccessBundle);
      } else {
        throw new UnsupportedOperationException(ALEshopOrderSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"alEshopOrderSuccessBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ALEshopOrderSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ALEshopOrderSuccessFragmentArgs __result = new ALEshopOrderSuccessFragmentArgs();
    // No class loader step and no interface check are needed when reading from a SavedStateHandle.
    if (savedStateHandle.contains("alEshopOrderSuccessBundle")) {
      ALEshopOrderSuccessBundle alEshopOrderSuccessBundle = (ALEshopOrderSuccessBundle) savedStateHandle.get("alEshopOrderSuccessBundle");
      if (alEshopOrderSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOrderSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alEshopOrderSuccessBundle", alEshopOrderSuccessBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"alEshopOrderSuccessBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ALEshopOrderSuccessBundle getAlEshopOrderSuccessBundle() {
    // Never null for objects built by the factories or the Builder, since each path refuses null.
    return (ALEshopOrderSuccessBundle) arguments.get("alEshopOrderSuccessBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alEshopOrderSuccessBundle")) {
      ALEshopOrderSuccessBundle alEshopOrderSuccessBundle = (ALEshopOrderSuccessBundle) arguments.get("alEshopOrderSuccessBundle");
      // Parcelable is tried before Serializable; a null value would also go through putParcelable.
      if (Parcelable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class) || alEshopOrderSuccessBundle == null) {
        __result.putParcelable("alEshopOrderSuccessBundle", Parcelable.class.cast(alEshopOrderSuccessBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class)) {
        __result.putSerializable("alEshopOrderSuccessBundle", Serializable.class.cast(alEshopOrderSuccessBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopOrderSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same branch order as toBundle, but writes into a new SavedStateHandle.
    if (arguments.containsKey("alEshopOrderSuccessBundle")) {
      ALEshopOrderSuccessBundle alEshopOrderSuccessBundle = (ALEshopOrderSuccessBundle) arguments.get("alEshopOrderSuccessBundle");
      if (Parcelable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class) || alEshopOrderSuccessBundle == null) {
        __result.set("alEshopOrderSuccessBundle", Parcelable.class.cast(alEshopOrderSuccessBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class)) {
        __result.set("alEshopOrderSuccessBundle", Serializable.class.cast(alEshopOrderSuccessBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopOrderSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ALEshopOrderSuccessFragmentArgs that = (ALEshopOrderSuccessFragmentArgs) object;
    // Key presence must match on both sides before the values themselves are compared.
    if (arguments.containsKey("alEshopOrderSuccessBundle") != that.arguments.containsKey("alEshopOrderSuccessBundle")) {
      return false;
    }
    // Equal when both values are null, unequal when only one is, otherwise the value's equals
    // decides.
    if (getAlEshopOrderSuccessBundle() != null ? !getAlEshopOrderSuccessBundle().equals(that.getAlEshopOrderSuccessBundle()) : that.getAlEshopOrderSuccessBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A bundle hash of 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + (getAlEshopOrderSuccessBundle() != null ? getAlEshopOrderSuccessBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ALEshopOrderSuccessFragmentArgs{"
        + "alEshopOrderSuccessBundle=" + getAlEshopOrderSuccessBundle()
        + "}";
  }

  /**
   * Prepares an ALEshopOrderSuccessFragmentArgs; build may be called more than once.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ALEshopOrderSuccessFragmentArgs original) {
      // Copies the original's map, so later setter calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopOrderSuccessBundle alEshopOrderSuccessBundle) {
      if (alEshopOrderSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOrderSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopOrderSuccessBundle", alEshopOrderSuccessBundle);
    }

    @NonNull
    public ALEshopOrderSuccessFragmentArgs build() {
      // The args constructor copies this map, so editing the Builder afterwards does not change
      // the returned object.
      ALEshopOrderSuccessFragmentArgs result = new ALEshopOrderSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAlEshopOrderSuccessBundle(
        @NonNull ALEshopOrderSuccessBundle alEshopOrderSuccessBundle) {
      // Keeps the Builder from ever holding null, matching what the readers demand.
      if (alEshopOrderSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOrderSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopOrderSuccessBundle", alEshopOrderSuccessBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopOrderSuccessBundle getAlEshopOrderSuccessBundle() {
      return (ALEshopOrderSuccessBundle) arguments.get("alEshopOrderSuccessBundle");
    }
  }
}

/*
 * Holds the one required navigation argument of the product detail screen, an
 * ALEshopProductDetailBundle, stored under the key "alEshopAddCardBundle" in a raw HashMap.
 * Arguments come in through fromBundle or fromSavedStateHandle. Both throw
 * IllegalArgumentException when the key is absent or maps to null. Arguments go back out through
 * toBundle or toSavedStateHandle. The nested Builder fills the same kind of map, starting from an
 * existing args object or a bundle value, and build copies it into a new instance.
 */
package com.valmera.projectsea.al_eshop.payment.creditcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopAddCardFragmentArgs implements NavArgs {
  /**
   * Backing store read by every accessor below. The only key this class puts or reads is
   * "alEshopAddCardBundle", so through these methods an instance holds zero or one entry.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. getAlEshopAddCardBundle then returns null and toBundle returns an empty
   * Bundle until an entry is added.
   */
  public ALEshopAddCardFragmentArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later puts on argumentsMap, for example by a
   * Builder that is used again, do not reach this instance.
   */
  public ALEshopAddCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ALEshopAddCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ALEshopAddCardFragmentArgs __result = new ALEshopAddCardFragmentArgs();
    // The loader is set before any value is read, so a Bundle restored from a parcel can find this
    // app's class when it unmarshals the stored value.
    bundle.setClassLoader(ALEshopAddCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alEshopAddCardBundle")) {
      // Runtime check on the declared class. A type that is neither Parcelable nor Serializable
      // cannot be stored in a Bundle, so it is rejected with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ALEshopAddCardBundle.class)
          || Serializable.class.isAssignableFrom(ALEshopAddCardBundle.class)) {
        ALEshopAddCardBundle alEshopAddCardBundle = (ALEshopAddCardBundle) bundle.get("alEshopAddCardBundle");
        // A present key holding null is rejected in the same way as a missing key, so args built
        // here never return null from the getter.
        if (alEshopAddCardBundle == null) {
          throw new IllegalArgumentException("Argument \"alEshopAddCardBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("alEshopAddCardBundle", alEshopAddCardBundle);
      } else {
        throw new UnsupportedOperationException(ALEshopAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"alEshopAddCardBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ALEshopAddCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ALEshopAddCardFragmentArgs __result = new ALEshopAddCardFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable/Serializable
    // check. The value is taken as the handle stores it.
    if (savedStateHandle.contains("alEshopAddCardBundle")) {
      ALEshopAddCardBundle alEshopAddCardBundle;
      alEshopAddCardBundle = savedStateHandle.get("alEshopAddCardBundle");
      if (alEshopAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alEshopAddCardBundle", alEshopAddCardBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"alEshopAddCardBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ALEshopAddCardBundle getAlEshopAddCardBundle() {
    // Unchecked cast of the stored value. It returns null when the map has no entry, as for an
    // instance made by the no-arg constructor, despite the annotation.
    return (ALEshopAddCardBundle) arguments.get("alEshopAddCardBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no entry the method returns an empty Bundle instead of throwing. Only the reading
    // methods enforce the required-argument rule.
    if (arguments.containsKey("alEshopAddCardBundle")) {
      ALEshopAddCardBundle alEshopAddCardBundle = (ALEshopAddCardBundle) arguments.get("alEshopAddCardBundle");
      // Parcelable is tested first, so a type that implements both interfaces is written as a
      // Parcelable. A null value also takes this branch, because Parcelable.class.cast(null)
      // returns null, and a null entry is stored.
      if (Parcelable.class.isAssignableFrom(ALEshopAddCardBundle.class) || alEshopAddCardBundle == null) {
        __result.putParcelable("alEshopAddCardBundle", Parcelable.class.cast(alEshopAddCardBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopAddCardBundle.class)) {
        __result.putSerializable("alEshopAddCardBundle", Serializable.class.cast(alEshopAddCardBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alEshopAddCardBundle")) {
      ALEshopAddCardBundle alEshopAddCardBundle = (ALEshopAddCardBundle) arguments.get("alEshopAddCardBundle");
      // Uses the same branch order as toBundle but writes through SavedStateHandle.set under the
      // same key, so fromSavedStateHandle can read the value back.
      if (Parcelable.class.isAssignableFrom(ALEshopAddCardBundle.class) || alEshopAddCardBundle == null) {
        __result.set("alEshopAddCardBundle", Parcelable.class.cast(alEshopAddCardBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopAddCardBundle.class)) {
        __result.set("alEshopAddCardBundle", Serializable.class.cast(alEshopAddCardBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ALEshopAddCardFragmentArgs that = (ALEshopAddCardFragmentArgs) object;
    // Key presence is compared before the values. An instance with no entry and one whose entry is
    // null both return null from the getter, but they are not equal.
    if (arguments.containsKey("alEshopAddCardBundle") != that.arguments.containsKey("alEshopAddCardBundle")) {
      return false;
    }
    if (getAlEshopAddCardBundle() != null ? !getAlEshopAddCardBundle().equals(that.getAlEshopAddCardBundle()) : that.getAlEshopAddCardBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 * 1 plus the value's hash, so a null or absent value always hashes to
    // exactly 31.
    result = 31 * result + (getAlEshopAddCardBundle() != null ? getAlEshopAddCardBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ALEshopAddCardFragmentArgs{"
        + "alEshopAddCardBundle=" + getAlEshopAddCardBundle()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopAddCardFragmentArgs original) {
      // Copies the entries of original, so setting a value on this builder leaves original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopAddCardBundle alEshopAddCardBundle) {
      // Explicit check, because @NonNull is not enforced by Java at run time.
      if (alEshopAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopAddCardBundle", alEshopAddCardBundle);
    }

    @NonNull
    public ALEshopAddCardFragmentArgs build() {
      // The constructor copies the map, so each call returns an independent snapshot and the
      // builder can keep being changed afterwards.
      ALEshopAddCardFragmentArgs result = new ALEshopAddCardFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAlEshopAddCardBundle(@NonNull ALEshopAddCardBundle alEshopAddCardBundle) {
      if (alEshopAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopAddCardBundle", alEshopAddCardBundle);
      // Returning this lets setter calls be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopAddCardBundle getAlEshopAddCardBundle() {
      return (ALEshopAddCardBundle) arguments.get("alEshopAddCardBundle");
    }
  }
}

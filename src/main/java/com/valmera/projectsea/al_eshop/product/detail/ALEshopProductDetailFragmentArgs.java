/*
 * Carries the single required navigation argument of the product detail screen, an
 * ALEshopProductDetailBundle, stored in a raw HashMap under "alEshopProductDetailBundle".
 * fromBundle and fromSavedStateHandle rebuild an instance from saved or passed state. Both throw
 * IllegalArgumentException if the key is missing or its value is null. toBundle and
 * toSavedStateHandle write the entry back under the same key. Builder collects the value, checking
 * it for null, and build hands a copy of its map to the map constructor.
 */
package com.valmera.projectsea.al_eshop.product.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopProductDetailFragmentArgs implements NavArgs {
  /**
   * Map shared by all getters and converters. This class only ever puts or reads the
   * "alEshopProductDetailBundle" key, so through its own methods the map holds at most one entry.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Produces an instance with no entry. The getter then yields null, and equals treats the
   * instance as different from any instance that has the key.
   */
  public ALEshopProductDetailFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping a reference to argumentsMap, so a Builder reused after
   * build cannot change this object.
   */
  public ALEshopProductDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ALEshopProductDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ALEshopProductDetailFragmentArgs __result = new ALEshopProductDetailFragmentArgs();
    // Sets this class's loader before reading. Unmarshalling a value of an app-defined class from
    // a parcel-backed Bundle can otherwise fail to find that class.
    bundle.setClassLoader(ALEshopProductDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alEshopProductDetailBundle")) {
      // Checks the declared class at run time rather than the stored value. A class that
      // implements neither interface makes every call throw UnsupportedOperationException, even if
      // the key is present.
      if (Parcelable.class.isAssignableFrom(ALEshopProductDetailBundle.class)
          || Serializable.class.isAssignableFrom(ALEshopProductDetailBundle.class)) {
        ALEshopProductDetailBundle alEshopProductDetailBundle = (ALEshopProductDetailBundle) bundle.get("alEshopProductDetailBundle");
        // A stored null is rejected with the same exception type as a missing key, so a successful
        // read always yields a non-null value.
        if (alEshopProductDetailBundle == null) {
          throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
      } else {
        throw new UnsupportedOperationException(ALEshopProductDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"alEshopProductDetailBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ALEshopProductDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ALEshopProductDetailFragmentArgs __result = new ALEshopProductDetailFragmentArgs();
    // Reads the value straight from the handle without the class loader or the
    // Parcelable/Serializable check that fromBundle performs. Only presence and non-null are
    // enforced.
    if (savedStateHandle.contains("alEshopProductDetailBundle")) {
      ALEshopProductDetailBundle alEshopProductDetailBundle;
      alEshopProductDetailBundle = savedStateHandle.get("alEshopProductDetailBundle");
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"alEshopProductDetailBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ALEshopProductDetailBundle getAlEshopProductDetailBundle() {
    // Unchecked cast from the raw map. It returns null when no entry exists, which happens only
    // for instances built without going through fromBundle, fromSavedStateHandle or a Builder.
    return (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without an entry produces an empty Bundle. Reading that Bundle back with
    // fromBundle would then throw IllegalArgumentException.
    if (arguments.containsKey("alEshopProductDetailBundle")) {
      ALEshopProductDetailBundle alEshopProductDetailBundle = (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
      // Parcelable wins over Serializable when a class implements both. A null value also lands
      // here, because casting null succeeds, so putParcelable stores a null under the key.
      if (Parcelable.class.isAssignableFrom(ALEshopProductDetailBundle.class) || alEshopProductDetailBundle == null) {
        __result.putParcelable("alEshopProductDetailBundle", Parcelable.class.cast(alEshopProductDetailBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopProductDetailBundle.class)) {
        // Reached only if the class is Serializable but not Parcelable and the value is non-null.
        __result.putSerializable("alEshopProductDetailBundle", Serializable.class.cast(alEshopProductDetailBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopProductDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alEshopProductDetailBundle")) {
      ALEshopProductDetailBundle alEshopProductDetailBundle = (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
      // Applies the same Parcelable-first choice and null handling as toBundle, so the handle
      // holds the value under the key fromSavedStateHandle looks up.
      if (Parcelable.class.isAssignableFrom(ALEshopProductDetailBundle.class) || alEshopProductDetailBundle == null) {
        __result.set("alEshopProductDetailBundle", Parcelable.class.cast(alEshopProductDetailBundle));
      } else if (Serializable.class.isAssignableFrom(ALEshopProductDetailBundle.class)) {
        __result.set("alEshopProductDetailBundle", Serializable.class.cast(alEshopProductDetailBundle));
      } else {
        throw new UnsupportedOperationException(ALEshopProductDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ALEshopProductDetailFragmentArgs that = (ALEshopProductDetailFragmentArgs) object;
    // Compares key presence first. An empty instance and one holding a null entry return the same
    // getter result but are still unequal.
    if (arguments.containsKey("alEshopProductDetailBundle") != that.arguments.containsKey("alEshopProductDetailBundle")) {
      return false;
    }
    // Null-aware comparison of the values. Two nulls count as equal; otherwise the value's own
    // equals decides.
    if (getAlEshopProductDetailBundle() != null ? !getAlEshopProductDetailBundle().equals(that.getAlEshopProductDetailBundle()) : that.getAlEshopProductDetailBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 gives 31 + value.hashCode(). An absent or null value therefore hashes to 31,
    // and equal instances always share a hash.
    result = 31 * result + (getAlEshopProductDetailBundle() != null ? getAlEshopProductDetailBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Uses the getter, so an empty instance prints as alEshopProductDetailBundle=null.
    return "ALEshopProductDetailFragmentArgs{"
        + "alEshopProductDetailBundle=" + getAlEshopProductDetailBundle()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopProductDetailFragmentArgs original) {
      // Copies original's entries, so changes made through this builder never alter original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      // Enforces the @NonNull contract at run time, since the annotation alone does not stop a
      // null being passed.
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
    }

    @NonNull
    public ALEshopProductDetailFragmentArgs build() {
      // The map constructor copies the entries, so each build returns its own snapshot and the
      // builder stays reusable.
      ALEshopProductDetailFragmentArgs result = new ALEshopProductDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAlEshopProductDetailBundle(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      // Same null check as the constructor, so a Builder's map never holds a null value through
      // this API.
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
      // Returns the same builder to allow chaining, for example new
      // Builder(a).setAlEshopProductDetailBundle(b).build().
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopProductDetailBundle getAlEshopProductDetailBundle() {
      // Returns whatever value the builder currently holds, without copying it.
      return (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
    }
  }
}

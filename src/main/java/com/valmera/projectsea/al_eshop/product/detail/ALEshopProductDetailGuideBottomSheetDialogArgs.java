/*
 * Holds and converts one required argument, an ALEShopSizeGuideBundle kept in a private map under
 * the key alEShopSizeGuideBundle. fromBundle and fromSavedStateHandle read the value in and throw
 * if it is absent or null. toBundle and toSavedStateHandle write it back under the same key, so a
 * round trip keeps the value. The Builder is a second way to create an instance or copy one, and
 * build passes its map to a private constructor that copies the entries.
 */
package com.valmera.projectsea.al_eshop.product.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopProductDetailGuideBottomSheetDialogArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only the factory methods and the Builder fill it, and no
   * method here removes entries.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map right after creating the empty instance.
   */
  private ALEshopProductDetailGuideBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private ALEshopProductDetailGuideBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ALEshopProductDetailGuideBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    ALEshopProductDetailGuideBottomSheetDialogArgs __result = new ALEshopProductDetailGuideBottomSheetDialogArgs();
    // A Bundle read from a parcel needs a class loader that can see the app's classes to rebuild a
    // custom Parcelable value. Without it, the get below may fail to find ALEShopSizeGuideBundle.
    bundle.setClassLoader(ALEshopProductDetailGuideBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("alEShopSizeGuideBundle")) {
      // Rejects a type that is neither Parcelable nor Serializable before reading, matching the
      // rule toBundle applies when writing.
      if (!Parcelable.class.isAssignableFrom(ALEShopSizeGuideBundle.class) && !Serializable.class.isAssignableFrom(ALEShopSizeGuideBundle.class)) {
        throw new UnsupportedOperationException(ALEShopSizeGuideBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ALEShopSizeGuideBundle alEShopSizeGuideBundle = (ALEShopSizeGuideBundle) bundle.get("alEShopSizeGuideBundle");
      // A key that is present but holds null is also an error, so the getter returns non-null
      // after this method succeeds.
      if (alEShopSizeGuideBundle == null) {
        throw new IllegalArgumentException("Argument \"alEShopSizeGuideBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alEShopSizeGuideBundle", alEShopSizeGuideBundle);
    } else {
      // There is no default value, so a Bundle without the key fails here rather than later in a
      // getter.
      throw new IllegalArgumentException("Required argument \"alEShopSizeGuideBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ALEshopProductDetailGuideBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ALEshopProductDetailGuideBottomSheetDialogArgs __result = new ALEshopProductDetailGuideBottomSheetDialogArgs();
    // Same rules as fromBundle, except that SavedStateHandle needs no class loader and no
    // Parcelable or Serializable check before reading.
    if (savedStateHandle.contains("alEShopSizeGuideBundle")) {
      ALEShopSizeGuideBundle alEShopSizeGuideBundle = (ALEShopSizeGuideBundle) savedStateHandle.get("alEShopSizeGuideBundle");
      if (alEShopSizeGuideBundle == null) {
        throw new IllegalArgumentException("Argument \"alEShopSizeGuideBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alEShopSizeGuideBundle", alEShopSizeGuideBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"alEShopSizeGuideBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ALEShopSizeGuideBundle getAlEShopSizeGuideBundle() {
    return (ALEShopSizeGuideBundle) arguments.get("alEShopSizeGuideBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alEShopSizeGuideBundle")) {
      ALEShopSizeGuideBundle alEShopSizeGuideBundle = (ALEShopSizeGuideBundle) arguments.get("alEShopSizeGuideBundle");
      // Chooses by declared class, as in the direction classes: Parcelable through putParcelable,
      // otherwise Serializable through putSerializable, otherwise an exception.
      if (Parcelable.class.isAssignableFrom(ALEShopSizeGuideBundle.class) || alEShopSizeGuideBundle == null) {
        __result.putParcelable("alEShopSizeGuideBundle", Parcelable.class.cast(alEShopSizeGuideBundle));
      } else if (Serializable.class.isAssignableFrom(ALEShopSizeGuideBundle.class)) {
        __result.putSerializable("alEShopSizeGuideBundle", Serializable.class.cast(alEShopSizeGuideBundle));
      } else {
        throw new UnsupportedOperationException(ALEShopSizeGuideBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alEShopSizeGuideBundle")) {
      ALEShopSizeGuideBundle alEShopSizeGuideBundle = (ALEShopSizeGuideBundle) arguments.get("alEShopSizeGuideBundle");
      if (Parcelable.class.isAssignableFrom(ALEShopSizeGuideBundle.class) || alEShopSizeGuideBundle == null) {
        // Written with set under the same key that fromSavedStateHandle reads, so the two methods
        // round-trip.
        __result.set("alEShopSizeGuideBundle", Parcelable.class.cast(alEShopSizeGuideBundle));
      } else if (Serializable.class.isAssignableFrom(ALEShopSizeGuideBundle.class)) {
        __result.set("alEShopSizeGuideBundle", Serializable.class.cast(alEShopSizeGuideBundle));
      } else {
        throw new UnsupportedOperationException(ALEShopSizeGuideBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ALEshopProductDetailGuideBottomSheetDialogArgs that = (ALEshopProductDetailGuideBottomSheetDialogArgs) object;
    // No action id is involved here: equality rests only on key presence and on the bundle's own
    // equals.
    if (arguments.containsKey("alEShopSizeGuideBundle") != that.arguments.containsKey("alEShopSizeGuideBundle")) {
      return false;
    }
    if (getAlEShopSizeGuideBundle() != null ? !getAlEShopSizeGuideBundle().equals(that.getAlEShopSizeGuideBundle()) : that.getAlEShopSizeGuideBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + h for bundle hash h, or 31 for null; for h = 4 the result is 35.
    result = 31 * result + (getAlEShopSizeGuideBundle() != null ? getAlEShopSizeGuideBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ALEshopProductDetailGuideBottomSheetDialogArgs{"
        + "alEShopSizeGuideBundle=" + getAlEShopSizeGuideBundle()
        + "}";
  }

  /**
   * Creates or edits an argument set before it is built. Its map is separate from the map each
   * built instance holds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEShopSizeGuideBundle alEShopSizeGuideBundle) {
      if (alEShopSizeGuideBundle == null) {
        throw new IllegalArgumentException("Argument \"alEShopSizeGuideBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEShopSizeGuideBundle", alEShopSizeGuideBundle);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopProductDetailGuideBottomSheetDialogArgs original) {
      // Copies the original's entries, so the setter leaves the original untouched; the value
      // objects themselves are shared.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ALEshopProductDetailGuideBottomSheetDialogArgs build() {
      ALEshopProductDetailGuideBottomSheetDialogArgs result = new ALEshopProductDetailGuideBottomSheetDialogArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAlEShopSizeGuideBundle(@NonNull ALEShopSizeGuideBundle alEShopSizeGuideBundle) {
      if (alEShopSizeGuideBundle == null) {
        throw new IllegalArgumentException("Argument \"alEShopSizeGuideBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEShopSizeGuideBundle", alEShopSizeGuideBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEShopSizeGuideBundle getAlEShopSizeGuideBundle() {
      return (ALEShopSizeGuideBundle) arguments.get("alEShopSizeGuideBundle");
    }
  }
}

/*
 * Holds the one required OneAppReconsentTermsBundle argument for a navigation destination, stored
 * in a map under the key "oneAppReconsentTermsBundle". Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build, and each path refuses a missing or null value. toBundle
 * and toSavedStateHandle write the value back under the same key for the matching readers. No
 * method changes the map after an instance is returned, so its value stays fixed.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentTermsBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneAppReconsentTermsFragmentArgs implements NavArgs {
  /**
   * Single-entry store; "oneAppReconsentTermsBundle" is the only key any method puts or reads.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which either fill the map or throw before returning.
   */
  private OneAppReconsentTermsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OneAppReconsentTermsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneAppReconsentTermsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneAppReconsentTermsFragmentArgs __result = new OneAppReconsentTermsFragmentArgs();
    // Without this class loader, a bundle that was parcelled could fail to recreate the app's
    // OneAppReconsentTermsBundle class when it is read.
    bundle.setClassLoader(OneAppReconsentTermsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneAppReconsentTermsBundle")) {
      OneAppReconsentTermsBundle oneAppReconsentTermsBundle;
      // The condition depends only on the model class, so for a given build it either always
      // passes or always throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(OneAppReconsentTermsBundle.class) || Serializable.class.isAssignableFrom(OneAppReconsentTermsBundle.class)) {
        oneAppReconsentTermsBundle = (OneAppReconsentTermsBundle) bundle.get("oneAppReconsentTermsBundle");
      } else {
        throw new UnsupportedOperationException(OneAppReconsentTermsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A stored null counts as invalid, the same as an absent key; the caller gets
      // IllegalArgumentException in both cases.
      if (oneAppReconsentTermsBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentTermsBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneAppReconsentTermsBundle", oneAppReconsentTermsBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneAppReconsentTermsBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneAppReconsentTermsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneAppReconsentTermsFragmentArgs __result = new OneAppReconsentTermsFragmentArgs();
    // Same contract as fromBundle: the key must exist and hold a non-null value. The handle
    // returns the stored object directly, without a class loader step.
    if (savedStateHandle.contains("oneAppReconsentTermsBundle")) {
      OneAppReconsentTermsBundle oneAppReconsentTermsBundle;
      oneAppReconsentTermsBundle = savedStateHandle.get("oneAppReconsentTermsBundle");
      if (oneAppReconsentTermsBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentTermsBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneAppReconsentTermsBundle", oneAppReconsentTermsBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneAppReconsentTermsBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneAppReconsentTermsBundle getOneAppReconsentTermsBundle() {
    return (OneAppReconsentTermsBundle) arguments.get("oneAppReconsentTermsBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("oneAppReconsentTermsBundle")) {
      OneAppReconsentTermsBundle oneAppReconsentTermsBundle = (OneAppReconsentTermsBundle) arguments.get("oneAppReconsentTermsBundle");
      if (Parcelable.class.isAssignableFrom(OneAppReconsentTermsBundle.class) || oneAppReconsentTermsBundle == null) {
        __result.putParcelable("oneAppReconsentTermsBundle", (Parcelable) Parcelable.class.cast(oneAppReconsentTermsBundle));
      } else if (Serializable.class.isAssignableFrom(OneAppReconsentTermsBundle.class)) {
        __result.putSerializable("oneAppReconsentTermsBundle", (Serializable) Serializable.class.cast(oneAppReconsentTermsBundle));
      } else {
        throw new UnsupportedOperationException(OneAppReconsentTermsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneAppReconsentTermsBundle")) {
      OneAppReconsentTermsBundle oneAppReconsentTermsBundle = (OneAppReconsentTermsBundle) arguments.get("oneAppReconsentTermsBundle");
      if (Parcelable.class.isAssignableFrom(OneAppReconsentTermsBundle.class) || oneAppReconsentTermsBundle == null) {
        __result.set("oneAppReconsentTermsBundle", (Parcelable) Parcelable.class.cast(oneAppReconsentTermsBundle));
      } else if (Serializable.class.isAssignableFrom(OneAppReconsentTermsBundle.class)) {
        __result.set("oneAppReconsentTermsBundle", (Serializable) Serializable.class.cast(oneAppReconsentTermsBundle));
      } else {
        throw new UnsupportedOperationException(OneAppReconsentTermsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneAppReconsentTermsFragmentArgs that = (OneAppReconsentTermsFragmentArgs) object;
    // Two instances are equal only when both have or both lack the key, and their values are equal
    // by the model's equals or are both null.
    if (arguments.containsKey("oneAppReconsentTermsBundle") != that.arguments.containsKey("oneAppReconsentTermsBundle")) {
      return false;
    }
    if (getOneAppReconsentTermsBundle() != null ? !getOneAppReconsentTermsBundle().equals(that.getOneAppReconsentTermsBundle()) : that.getOneAppReconsentTermsBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Built from the value alone to stay consistent with equals; for a value hash h the result is
    // 31 + h.
    result = 31 * result + (getOneAppReconsentTermsBundle() != null ? getOneAppReconsentTermsBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneAppReconsentTermsFragmentArgs{"
        + "oneAppReconsentTermsBundle=" + getOneAppReconsentTermsBundle()
        + "}";
  }

  /**
   * Builds args without a Bundle. Each build call copies the current map, so values set afterwards
   * do not reach instances that were already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneAppReconsentTermsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneAppReconsentTermsBundle oneAppReconsentTermsBundle) {
      if (oneAppReconsentTermsBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentTermsBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneAppReconsentTermsBundle", oneAppReconsentTermsBundle);
    }

    @NonNull
    public OneAppReconsentTermsFragmentArgs build() {
      OneAppReconsentTermsFragmentArgs result = new OneAppReconsentTermsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOneAppReconsentTermsBundle(@NonNull OneAppReconsentTermsBundle oneAppReconsentTermsBundle) {
      if (oneAppReconsentTermsBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentTermsBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneAppReconsentTermsBundle", oneAppReconsentTermsBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneAppReconsentTermsBundle getOneAppReconsentTermsBundle() {
      return (OneAppReconsentTermsBundle) arguments.get("oneAppReconsentTermsBundle");
    }
  }
}

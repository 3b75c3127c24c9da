/*
 * Carries the single required tutorial bundle into the tutorial screen and reads it back out. It
 * can rebuild itself from either an Android Bundle (fromBundle) or a SavedStateHandle
 * (fromSavedStateHandle), and toBundle/toSavedStateHandle write the same key back, so the two
 * directions round-trip. Both readers fail fast: a missing key or a stored null throws
 * IllegalArgumentException instead of yielding an args object without its bundle. The nested
 * Builder copies or seeds the argument map and produces independent instances.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingTutorialFragmentArgs implements NavArgs {
  /**
   * Maps an argument name to its value. The readers, writers and Builder all rely on the exact key
   * string "uploadSpendingOneParkingTutorialBundle".
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so it is only valid once a reader or Builder fills the key.
   */
  public UploadSpendingOneParkingTutorialFragmentArgs() {
  }

  /**
   * Copies the entries in, so later changes to the caller's map do not affect this object. The
   * copy is shallow, so the bundle object itself is shared.
   */
  public UploadSpendingOneParkingTutorialFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingTutorialFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UploadSpendingOneParkingTutorialFragmentArgs __result = new UploadSpendingOneParkingTutorialFragmentArgs();
    // Points the Bundle at this app's class loader so it can rebuild the custom bundle class when
    // unparcelling. Without it, reading a Parcelable of an app class can fail with a
    // class-not-found error.
    bundle.setClassLoader(UploadSpendingOneParkingTutorialFragmentArgs.class.getClassLoader());
    // An absent key falls through to the IllegalArgumentException below, because this argument has
    // no default.
    if (bundle.containsKey("uploadSpendingOneParkingTutorialBundle")) {
      // Checks the declared class, so a bundle type that is neither Parcelable nor Serializable
      // fails here even when a value is present.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class) || Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class)) {
        // bundle.get returns Object, so a value of any other type stored under this key fails the
        // cast with ClassCastException.
        UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle = (UploadSpendingOneParkingTutorialBundle) bundle.get("uploadSpendingOneParkingTutorialBundle");
        // Covers a key that is present with a null value, which the caller has to handle just like
        // an absent key.
        if (uploadSpendingOneParkingTutorialBundle == null) {
          throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingTutorialBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingTutorialFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UploadSpendingOneParkingTutorialFragmentArgs __result = new UploadSpendingOneParkingTutorialFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and performs no Parcelable/Serializable
    // check. It only requires that the key is present and the value is non-null.
    if (savedStateHandle.contains("uploadSpendingOneParkingTutorialBundle")) {
      UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle = (UploadSpendingOneParkingTutorialBundle) savedStateHandle.get("uploadSpendingOneParkingTutorialBundle");
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingTutorialBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UploadSpendingOneParkingTutorialBundle getUploadSpendingOneParkingTutorialBundle() {
    // Non-null on any instance built by the readers or the Builder, since each of them rejects
    // null.
    return (UploadSpendingOneParkingTutorialBundle) arguments.get("uploadSpendingOneParkingTutorialBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes the value back under the same key fromBundle reads, so fromBundle(args.toBundle())
    // gives an equal object. An empty map yields an empty Bundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("uploadSpendingOneParkingTutorialBundle")) {
      UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle = (UploadSpendingOneParkingTutorialBundle) arguments.get("uploadSpendingOneParkingTutorialBundle");
      // Parcelable wins when the type implements both interfaces, and a null value also goes
      // through putParcelable.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class) || uploadSpendingOneParkingTutorialBundle == null) {
        __result.putParcelable("uploadSpendingOneParkingTutorialBundle", Parcelable.class.cast(uploadSpendingOneParkingTutorialBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class)) {
        __result.putSerializable("uploadSpendingOneParkingTutorialBundle", Serializable.class.cast(uploadSpendingOneParkingTutorialBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Starts from a new, empty handle and sets only the one key, with the same type precedence as
    // toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uploadSpendingOneParkingTutorialBundle")) {
      UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle = (UploadSpendingOneParkingTutorialBundle) arguments.get("uploadSpendingOneParkingTutorialBundle");
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class) || uploadSpendingOneParkingTutorialBundle == null) {
        __result.set("uploadSpendingOneParkingTutorialBundle", Parcelable.class.cast(uploadSpendingOneParkingTutorialBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class)) {
        __result.set("uploadSpendingOneParkingTutorialBundle", Serializable.class.cast(uploadSpendingOneParkingTutorialBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Unlike the directions classes, there is no action id here, so equality depends only on key
   * presence and the bundle's own equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UploadSpendingOneParkingTutorialFragmentArgs that = (UploadSpendingOneParkingTutorialFragmentArgs) object;
    if (arguments.containsKey("uploadSpendingOneParkingTutorialBundle") != that.arguments.containsKey("uploadSpendingOneParkingTutorialBundle")) {
      return false;
    }
    if (getUploadSpendingOneParkingTutorialBundle() != null ? !getUploadSpendingOneParkingTutorialBundle().equals(that.getUploadSpendingOneParkingTutorialBundle()) : that.getUploadSpendingOneParkingTutorialBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked case: a bundle hashCode of 5 gives 31*1+5 = 36, and an absent bundle gives 31.
    result = 31 * result + (getUploadSpendingOneParkingTutorialBundle() != null ? getUploadSpendingOneParkingTutorialBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UploadSpendingOneParkingTutorialFragmentArgs{"
        + "uploadSpendingOneParkingTutorialBundle=" + getUploadSpendingOneParkingTutorialBundle()
        + "}";
  }

  /**
   * Lets a caller start from existing args or from a bundle, adjust the value, and then call
   * build.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull UploadSpendingOneParkingTutorialFragmentArgs original) {
      // Copies the entries so that setter calls on the builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      // Rejects null so that build never produces args missing the required bundle.
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
    }

    @NonNull
    public UploadSpendingOneParkingTutorialFragmentArgs build() {
      // The args constructor copies this map with putAll, so setter calls after build do not alter
      // an instance already built.
      UploadSpendingOneParkingTutorialFragmentArgs __result = new UploadSpendingOneParkingTutorialFragmentArgs(arguments);
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUploadSpendingOneParkingTutorialBundle(
        @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
      // Returns the builder itself so set and build can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingTutorialBundle getUploadSpendingOneParkingTutorialBundle() {
      return (UploadSpendingOneParkingTutorialBundle) arguments.get("uploadSpendingOneParkingTutorialBundle");
    }
  }
}

/*
 * Holds the one required navigation argument of the tutorial-screenshot screen, an
 * UploadSpendingOneParkingTutorialScreenshotBundle, in a private map under the key
 * "uploadSpendingOneParkingTutorialScreenshotBundle". Incoming arguments are read through
 * fromBundle or fromSavedStateHandle, and outgoing ones are prepared through the nested Builder.
 * Each of these either stores a non-null value under that key or throws. toBundle and
 * toSavedStateHandle write the value back under the same key, so that string must stay identical
 * in every read and write.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.model.UploadSpendingOneParkingTutorialScreenshotBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingTutorialScreenshotFragmentArgs implements NavArgs {
  /**
   * Raw name-to-value map, filled only by the constructors and factories and not changed
   * afterwards, so the getter returns what was read or built.
   */
  private final HashMap navArguments = new HashMap();

  /**
   * Used only by the two factories, which put the argument into the map themselves right after
   * creating the instance.
   */
  @SuppressWarnings("unchecked")
  private UploadSpendingOneParkingTutorialScreenshotFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UploadSpendingOneParkingTutorialScreenshotFragmentArgs(HashMap argumentsMap) {
    this.navArguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UploadSpendingOneParkingTutorialScreenshotFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    UploadSpendingOneParkingTutorialScreenshotFragmentArgs __result = new UploadSpendingOneParkingTutorialScreenshotFragmentArgs();
    // Giving the Bundle this class's loader lets it unparcel an app-defined Parcelable type;
    // without it, reading the value can fail to find the class.
    bundle.setClassLoader(UploadSpendingOneParkingTutorialScreenshotFragmentArgs.class.getClassLoader());
    // A missing key throws at the else branch below because the argument has no default; presence
    // is checked before the type test.
    if (bundle.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle")) {
      // The test is on the declared class, not on the stored value, so it takes the same branch on
      // every call; only Parcelable or Serializable types can be read from a Bundle here.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class) || Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class)) {
        // Bundle.get returns Object, so a value of another type stored under this key fails here
        // with ClassCastException.
        UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle = (UploadSpendingOneParkingTutorialScreenshotBundle) bundle.get("uploadSpendingOneParkingTutorialScreenshotBundle");
        // A key that is present but mapped to null is rejected, since the getter is declared
        // non-null.
        if (uploadSpendingOneParkingTutorialScreenshotBundle == null) {
          throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is marked as non-null but was passed a null value.");
        }
        __result.navArguments.put("uploadSpendingOneParkingTutorialScreenshotBundle", uploadSpendingOneParkingTutorialScreenshotBundle);
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UploadSpendingOneParkingTutorialScreenshotFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UploadSpendingOneParkingTutorialScreenshotFragmentArgs __result = new UploadSpendingOneParkingTutorialScreenshotFragmentArgs();
    if (savedStateHandle.contains("uploadSpendingOneParkingTutorialScreenshotBundle")) {
      // SavedStateHandle.get is generic, so a value of another type surfaces as a
      // ClassCastException at this assignment. Unlike fromBundle, no class loader is set and no
      // Parcelable/Serializable test is made.
      UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle = savedStateHandle.get("uploadSpendingOneParkingTutorialScreenshotBundle");
      // Same rule as fromBundle: a present key with a null value is an error.
      if (uploadSpendingOneParkingTutorialScreenshotBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is marked as non-null but was passed a null value.");
      }
      __result.navArguments.put("uploadSpendingOneParkingTutorialScreenshotBundle", uploadSpendingOneParkingTutorialScreenshotBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UploadSpendingOneParkingTutorialScreenshotBundle getUploadSpendingOneParkingTutorialScreenshotBundle(
      ) {
    // Returns the stored reference, not a copy; the cast is unchecked because the map is raw.
    return (UploadSpendingOneParkingTutorialScreenshotBundle) this.navArguments.get("uploadSpendingOneParkingTutorialScreenshotBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the key absent the result is an empty Bundle rather than an error.
    if (this.navArguments.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle")) {
      UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle = (UploadSpendingOneParkingTutorialScreenshotBundle) this.navArguments.get("uploadSpendingOneParkingTutorialScreenshotBundle");
      // Parcelable is chosen first when the type is both Parcelable and Serializable; the choice
      // is fixed by the class.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class) || uploadSpendingOneParkingTutorialScreenshotBundle == null) {
        __result.putParcelable("uploadSpendingOneParkingTutorialScreenshotBundle", Parcelable.class.cast(uploadSpendingOneParkingTutorialScreenshotBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class)) {
        __result.putSerializable("uploadSpendingOneParkingTutorialScreenshotBundle", Serializable.class.cast(uploadSpendingOneParkingTutorialScreenshotBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.navArguments.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle")) {
      UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle = (UploadSpendingOneParkingTutorialScreenshotBundle) this.navArguments.get("uploadSpendingOneParkingTutorialScreenshotBundle");
      // Same Parcelable-first choice as toBundle, but the value is stored through
      // SavedStateHandle.set.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class) || uploadSpendingOneParkingTutorialScreenshotBundle == null) {
        __result.set("uploadSpendingOneParkingTutorialScreenshotBundle", Parcelable.class.cast(uploadSpendingOneParkingTutorialScreenshotBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class)) {
        __result.set("uploadSpendingOneParkingTutorialScreenshotBundle", Serializable.class.cast(uploadSpendingOneParkingTutorialScreenshotBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    UploadSpendingOneParkingTutorialScreenshotFragmentArgs that = (UploadSpendingOneParkingTutorialScreenshotFragmentArgs) object;
    // Key presence is compared first, so an instance holding the argument and one without it
    // differ even if both getters would return null.
    if (navArguments.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle") != that.navArguments.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle")) {
      return false;
    }
    // Values are compared with the bundle type's own equals, and two nulls count as equal.
    if (getUploadSpendingOneParkingTutorialScreenshotBundle() != null ? !getUploadSpendingOneParkingTutorialScreenshotBundle().equals(that.getUploadSpendingOneParkingTutorialScreenshotBundle()) : that.getUploadSpendingOneParkingTutorialScreenshotBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument the hash is 31 + h, where h is the bundle's hashCode or 0 for null; for
    // example, h = 5 gives 36.
    result = 31 * result + (getUploadSpendingOneParkingTutorialScreenshotBundle() != null ? getUploadSpendingOneParkingTutorialScreenshotBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces text such as
    // "UploadSpendingOneParkingTutorialScreenshotFragmentArgs{uploadSpendingOneParkingTutorialScreenshotBundle=…}",
    // using the value's own toString.
    return "UploadSpendingOneParkingTutorialScreenshotFragmentArgs{"
        + "uploadSpendingOneParkingTutorialScreenshotBundle=" + getUploadSpendingOneParkingTutorialScreenshotBundle()
        + "}";
  }

  /**
   * Collects the argument in its own map, which build copies, so a Builder can be changed and
   * built again without affecting earlier results.
   */
  public static final class Builder {
    private final HashMap navArguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UploadSpendingOneParkingTutorialScreenshotFragmentArgs original) {
      // The copy is shallow: the new Builder shares the same bundle object with the original
      // instance.
      this.navArguments.putAll(original.navArguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle) {
      // @NonNull is only an annotation, so a null from a caller that ignores it is caught here at
      // runtime.
      if (uploadSpendingOneParkingTutorialScreenshotBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is marked as non-null but was passed a null value.");
      }
      this.navArguments.put("uploadSpendingOneParkingTutorialScreenshotBundle", uploadSpendingOneParkingTutorialScreenshotBundle);
    }

    @NonNull
    public UploadSpendingOneParkingTutorialScreenshotFragmentArgs build() {
      // The constructor copies navArguments, so the instance returned here is independent of this
      // Builder's map.
      UploadSpendingOneParkingTutorialScreenshotFragmentArgs result = new UploadSpendingOneParkingTutorialScreenshotFragmentArgs(navArguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUploadSpendingOneParkingTutorialScreenshotBundle(
        @NonNull UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle) {
      // Same runtime null check as the constructor.
      if (uploadSpendingOneParkingTutorialScreenshotBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value and returns this Builder so that calls can be chained.
      this.navArguments.put("uploadSpendingOneParkingTutorialScreenshotBundle", uploadSpendingOneParkingTutorialScreenshotBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingTutorialScreenshotBundle getUploadSpendingOneParkingTutorialScreenshotBundle(
        ) {
      // Both constructors and the setter store a non-null value, so this returns the most recently
      // set, non-null bundle.
      return (UploadSpendingOneParkingTutorialScreenshotBundle) this.navArguments.get("uploadSpendingOneParkingTutorialScreenshotBundle");
    }
  }
}

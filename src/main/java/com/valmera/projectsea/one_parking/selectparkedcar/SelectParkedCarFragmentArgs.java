/*
 * Holds the one required navigation argument, a SelectParkedCarBundle, in a raw map under the key
 * "selectParkedCarBundle". Instances are built in one of three ways. fromBundle and
 * fromSavedStateHandle read the key and throw IllegalArgumentException when it is missing or null.
 * The nested Builder takes a non-null bundle or copies an existing instance. toBundle and
 * toSavedStateHandle write the value back under the same key, and equals and hashCode look only at
 * that one value.
 */
package com.valmera.projectsea.one_parking.selectparkedcar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SelectParkedCarFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry. Every factory, getter, writer and the Builder use the same
   * "selectParkedCarBundle" string, so changing it in one place alone breaks lookups in the
   * others.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Kept private so outside code gets instances only through the two factories or the Builder; the
   * factories fill the map after construction.
   */
  @SuppressWarnings("unchecked")
  private SelectParkedCarFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectParkedCarFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this object's own map, so later setter calls on that
    // Builder do not alter an already built instance; the bundle object itself is shared, not
    // copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectParkedCarFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectParkedCarFragmentArgs __result = new SelectParkedCarFragmentArgs();
    // The class loader has to be set before any read, so the Bundle can rebuild the app's own
    // SelectParkedCarBundle class when it unparcels; the default loader may not see app classes.
    bundle.setClassLoader(SelectParkedCarFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectParkedCarBundle")) {
      SelectParkedCarBundle selectParkedCarBundle;
      // The test is made on the declared class, not on the runtime value, so its outcome is the
      // same on every call. If the type implements neither Parcelable nor Serializable, every call
      // with the key present throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SelectParkedCarBundle.class) || Serializable.class.isAssignableFrom(SelectParkedCarBundle.class)) {
        selectParkedCarBundle = (SelectParkedCarBundle) bundle.get("selectParkedCarBundle");
      } else {
        throw new UnsupportedOperationException(SelectParkedCarBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is refused just like a missing key, so a returned
      // instance holds a non-null bundle.
      if (selectParkedCarBundle == null) {
        throw new IllegalArgumentException("Argument \"selectParkedCarBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectParkedCarBundle", selectParkedCarBundle);
    } else {
      // There is no fallback value, so the navigating side must have written this key.
      // SelectParkedCarPreloadingFragmentDirections.ActionToSelectParkedCar does so in its
      // getArguments.
      throw new IllegalArgumentException("Required argument \"selectParkedCarBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same missing and null checks as fromBundle, but skips the class-loader setup and
   * the Parcelable/Serializable test. The generic get casts the stored object, so a value of
   * another type fails with ClassCastException at the assignment.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectParkedCarFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectParkedCarFragmentArgs __result = new SelectParkedCarFragmentArgs();
    if (savedStateHandle.contains("selectParkedCarBundle")) {
      SelectParkedCarBundle selectParkedCarBundle;
      selectParkedCarBundle = savedStateHandle.get("selectParkedCarBundle");
      if (selectParkedCarBundle == null) {
        throw new IllegalArgumentException("Argument \"selectParkedCarBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectParkedCarBundle", selectParkedCarBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"selectParkedCarBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SelectParkedCarBundle getSelectParkedCarBundle() {
    return (SelectParkedCarBundle) arguments.get("selectParkedCarBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectParkedCarBundle")) {
      SelectParkedCarBundle selectParkedCarBundle = (SelectParkedCarBundle) arguments.get("selectParkedCarBundle");
      // Parcelable is tried first, and a null value also takes this branch because casting null
      // succeeds. The Serializable branch is therefore reached only for a non-null value whose
      // type is not Parcelable.
      if (Parcelable.class.isAssignableFrom(SelectParkedCarBundle.class) || selectParkedCarBundle == null) {
        __result.putParcelable("selectParkedCarBundle", Parcelable.class.cast(selectParkedCarBundle));
      } else if (Serializable.class.isAssignableFrom(SelectParkedCarBundle.class)) {
        __result.putSerializable("selectParkedCarBundle", Serializable.class.cast(selectParkedCarBundle));
      } else {
        throw new UnsupportedOperationException(SelectParkedCarBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same branch order, but stores the value into a new
    // SavedStateHandle instead.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectParkedCarBundle")) {
      SelectParkedCarBundle selectParkedCarBundle = (SelectParkedCarBundle) arguments.get("selectParkedCarBundle");
      if (Parcelable.class.isAssignableFrom(SelectParkedCarBundle.class) || selectParkedCarBundle == null) {
        __result.set("selectParkedCarBundle", Parcelable.class.cast(selectParkedCarBundle));
      } else if (Serializable.class.isAssignableFrom(SelectParkedCarBundle.class)) {
        __result.set("selectParkedCarBundle", Serializable.class.cast(selectParkedCarBundle));
      } else {
        throw new UnsupportedOperationException(SelectParkedCarBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectParkedCarFragmentArgs that = (SelectParkedCarFragmentArgs) object;
    // Key presence is compared before the values, so an instance whose key maps to null differs
    // from one with no key, even though both getters return null.
    if (arguments.containsKey("selectParkedCarBundle") != that.arguments.containsKey("selectParkedCarBundle")) {
      return false;
    }
    if (getSelectParkedCarBundle() != null ? !getSelectParkedCarBundle().equals(that.getSelectParkedCarBundle()) : that.getSelectParkedCarBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a bundle whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null value gives
    // 31. The result depends only on the bundle, which matches what equals compares.
    result = 31 * result + (getSelectParkedCarBundle() != null ? getSelectParkedCarBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectParkedCarFragmentArgs{"
        + "selectParkedCarBundle=" + getSelectParkedCarBundle()
        + "}";
  }

  /**
   * Starts either from a copy of an existing args object or from a required non-null bundle, so
   * build cannot produce an instance without the key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectParkedCarFragmentArgs original) {
      // Copies the map shallowly. The bundle object is shared with original, but
      // setSelectParkedCarBundle replaces the entry only in this Builder's map.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectParkedCarBundle selectParkedCarBundle) {
      if (selectParkedCarBundle == null) {
        throw new IllegalArgumentException("Argument \"selectParkedCarBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectParkedCarBundle", selectParkedCarBundle);
    }

    @NonNull
    public SelectParkedCarFragmentArgs build() {
      // The private constructor copies the map, so this Builder can be changed and built again
      // without affecting instances it built earlier.
      SelectParkedCarFragmentArgs result = new SelectParkedCarFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSelectParkedCarBundle(@NonNull SelectParkedCarBundle selectParkedCarBundle) {
      if (selectParkedCarBundle == null) {
        throw new IllegalArgumentException("Argument \"selectParkedCarBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectParkedCarBundle", selectParkedCarBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SelectParkedCarBundle getSelectParkedCarBundle() {
      return (SelectParkedCarBundle) arguments.get("selectParkedCarBundle");
    }
  }
}

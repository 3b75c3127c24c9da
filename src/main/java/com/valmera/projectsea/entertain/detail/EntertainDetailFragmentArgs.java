/*
 * Holds the navigation arguments for the entertain detail destination in a raw HashMap under the
 * single required key "EntertainDetailBundle". fromBundle and fromSavedStateHandle read that key
 * and reject a missing or null value. toBundle and toSavedStateHandle write the value back, as a
 * Parcelable when the declared type implements Parcelable and otherwise as a Serializable. Builder
 * starts from an existing instance's map or from a fresh value, and build passes its map to the
 * map constructor, which copies the entries. equals, hashCode and toString look only at that one
 * entry.
 */
package com.valmera.projectsea.entertain.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class EntertainDetailFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. getEntertainDetailBundle casts the value back, so a value of
   * another type stored under the key fails only when it is read.
   */
  public final HashMap arguments = new HashMap();

  public EntertainDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public EntertainDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the source map do not reach this instance;
    // the values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EntertainDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EntertainDetailFragmentArgs __result = new EntertainDetailFragmentArgs();
    // Sets the class loader so the bundle can unmarshal the app's own EntertainDetailBundle class
    // when the value is read.
    bundle.setClassLoader(EntertainDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EntertainDetailBundle")) {
      // The check uses the declared class, not the stored value, so it gives the same answer on
      // every call. If the type were neither Parcelable nor Serializable, every bundle containing
      // the key would throw.
      if (Parcelable.class.isAssignableFrom(EntertainDetailBundle.class) || Serializable.class.isAssignableFrom(EntertainDetailBundle.class) ) {
        EntertainDetailBundle EntertainDetailBundle;
        // Bundle.get returns Object, so a value of another type under this key throws
        // ClassCastException here.
        EntertainDetailBundle = (EntertainDetailBundle) bundle.get("EntertainDetailBundle");
        if (EntertainDetailBundle == null) {
          throw new IllegalArgumentException("Argument \"EntertainDetailBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EntertainDetailBundle", EntertainDetailBundle);
      } else {
        throw new UnsupportedOperationException(EntertainDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"EntertainDetailBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EntertainDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EntertainDetailFragmentArgs __result = new EntertainDetailFragmentArgs();
    if (savedStateHandle.contains("EntertainDetailBundle")) {
      EntertainDetailBundle EntertainDetailBundle;
      // Unlike fromBundle, this path makes no Parcelable or Serializable check on the type before
      // casting.
      EntertainDetailBundle = (EntertainDetailBundle) savedStateHandle.get("EntertainDetailBundle");
      if (EntertainDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"EntertainDetailBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EntertainDetailBundle", EntertainDetailBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"EntertainDetailBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EntertainDetailBundle getEntertainDetailBundle() {
    // Returns null when the map holds no entry, as after the no-argument constructor.
    return (EntertainDetailBundle) arguments.get("EntertainDetailBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no entry, the bundle is returned empty, and fromBundle on it would throw for the
    // missing key.
    if (arguments.containsKey("EntertainDetailBundle")) {
      EntertainDetailBundle EntertainDetailBundle = (EntertainDetailBundle) arguments.get("EntertainDetailBundle");
      // A null value also takes the Parcelable branch, so it is stored as a null Parcelable and
      // never reaches the exception.
      if (Parcelable.class.isAssignableFrom(EntertainDetailBundle.class) || EntertainDetailBundle == null) {
        __result.putParcelable("EntertainDetailBundle", Parcelable.class.cast(EntertainDetailBundle));
      } else if (Serializable.class.isAssignableFrom(EntertainDetailBundle.class)) {
        __result.putSerializable("EntertainDetailBundle", Serializable.class.cast(EntertainDetailBundle));
      } else {
        throw new UnsupportedOperationException(EntertainDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same key and branch choice as toBundle, so fromSavedStateHandle can read the value
    // back from the result.
    if (arguments.containsKey("EntertainDetailBundle")) {
      EntertainDetailBundle EntertainDetailBundle = (EntertainDetailBundle) arguments.get("EntertainDetailBundle");
      if (Parcelable.class.isAssignableFrom(EntertainDetailBundle.class) || EntertainDetailBundle == null) {
        __result.set("EntertainDetailBundle", Parcelable.class.cast(EntertainDetailBundle));
      } else if (Serializable.class.isAssignableFrom(EntertainDetailBundle.class)) {
        __result.set("EntertainDetailBundle", Serializable.class.cast(EntertainDetailBundle));
      } else {
        throw new UnsupportedOperationException(EntertainDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    EntertainDetailFragmentArgs that = (EntertainDetailFragmentArgs) object;
    // Key presence is compared first, so an absent entry and an entry holding null are not treated
    // as equal.
    if (arguments.containsKey("EntertainDetailBundle") != that.arguments.containsKey("EntertainDetailBundle")) {
      return false;
    }
    if (getEntertainDetailBundle() != null ? !getEntertainDetailBundle().equals(that.getEntertainDetailBundle()) : that.getEntertainDetailBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses seed 1 and multiplier 31. With no entry, the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getEntertainDetailBundle() != null ? getEntertainDetailBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EntertainDetailFragmentArgs{"
        + "EntertainDetailBundle=" + getEntertainDetailBundle()
        + "}";
  }

  /**
   * Builds a new or modified argument set. Its map is copied on build, so one builder can produce
   * several independent instances.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EntertainDetailFragmentArgs original) {
      // Copies the entries of original, so edits made through the builder leave original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EntertainDetailBundle EntertainDetailBundle) {
      // The explicit null check is needed because the NonNull annotation is not enforced at run
      // time.
      if (EntertainDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"EntertainDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EntertainDetailBundle", EntertainDetailBundle);
    }

    @NonNull
    public EntertainDetailFragmentArgs build() {
      EntertainDetailFragmentArgs result = new EntertainDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEntertainDetailBundle(@NonNull EntertainDetailBundle EntertainDetailBundle) {
      // Null is refused here as in the constructor, so a built instance never holds a null bundle
      // through the builder.
      if (EntertainDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"EntertainDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EntertainDetailBundle", EntertainDetailBundle);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public EntertainDetailBundle getEntertainDetailBundle() {
      return (EntertainDetailBundle) arguments.get("EntertainDetailBundle");
    }
  }
}

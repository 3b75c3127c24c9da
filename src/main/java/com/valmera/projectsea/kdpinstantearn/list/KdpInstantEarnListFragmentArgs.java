/*
 * Holds the list screen's navigation arguments, which are one required KdpInstantEarnListBundle
 * kept in a raw HashMap under the string key "KdpInstantEarnListBundle". fromBundle and
 * fromSavedStateHandle read that key into a new instance. Both throw if the key is absent or maps
 * to null, so instances from those factories always hold a non-null value. toBundle and
 * toSavedStateHandle write the value back under the same key, trying Parcelable before
 * Serializable. Builder seeds or copies the same map, and build hands it to the map constructor.
 * equals, hashCode and toString depend only on that one entry.
 */
package com.valmera.projectsea.kdpinstantearn.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnListFragmentArgs implements NavArgs {
  /**
   * Public and mutable, and every accessor reads the single key from it; a value of another type
   * put here fails with ClassCastException only when a getter casts it.
   */
  public final HashMap values = new HashMap();

  /**
   * Leaves the map empty, so the getter returns null and toBundle and toSavedStateHandle produce
   * empty containers.
   */
  public KdpInstantEarnListFragmentArgs() {
  }

  /**
   * Copies the entries at call time, so later puts into the caller's map, such as a Builder's, do
   * not reach this instance; the stored objects themselves are shared by reference.
   */
  public KdpInstantEarnListFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KdpInstantEarnListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KdpInstantEarnListFragmentArgs __result = new KdpInstantEarnListFragmentArgs();
    // Set before any read so that unparcelling can resolve the app's own argument class rather
    // than relying on the default class loader.
    bundle.setClassLoader(KdpInstantEarnListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("KdpInstantEarnListBundle")) {
      // The test inspects only the class, never the stored value, so for a given build this branch
      // either always reads the entry or always throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnListBundle.class) || Serializable.class.isAssignableFrom(KdpInstantEarnListBundle.class)) {
        KdpInstantEarnListBundle kdpInstantEarnListBundle = (KdpInstantEarnListBundle) bundle.get("KdpInstantEarnListBundle");
        // A key that is present but maps to null is rejected just like a missing key, only with a
        // different message.
        if (kdpInstantEarnListBundle == null) {
          throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("KdpInstantEarnListBundle", kdpInstantEarnListBundle);
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"KdpInstantEarnListBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KdpInstantEarnListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KdpInstantEarnListFragmentArgs __result = new KdpInstantEarnListFragmentArgs();
    if (savedStateHandle.contains("KdpInstantEarnListBundle")) {
      // The generic get is unchecked, so a stored object of another type fails with
      // ClassCastException at this assignment rather than at a later use.
      KdpInstantEarnListBundle kdpInstantEarnListBundle = savedStateHandle.get("KdpInstantEarnListBundle");
      if (kdpInstantEarnListBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("KdpInstantEarnListBundle", kdpInstantEarnListBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"KdpInstantEarnListBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public KdpInstantEarnListBundle getKdpInstantEarnListBundle() {
    // Returns null when the key is absent, as after the no-argument constructor.
    return (KdpInstantEarnListBundle) values.get("KdpInstantEarnListBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key leaves the Bundle empty instead of throwing, so toBundle on an empty instance
    // cannot be read back by fromBundle, which requires the key.
    if (values.containsKey("KdpInstantEarnListBundle")) {
      KdpInstantEarnListBundle kdpInstantEarnListBundle = (KdpInstantEarnListBundle) values.get("KdpInstantEarnListBundle");
      // The null test sends a stored null down the Parcelable branch whatever the class, so the
      // key is written with a null value instead of reaching the exception.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnListBundle.class) || kdpInstantEarnListBundle == null) {
        __result.putParcelable("KdpInstantEarnListBundle", Parcelable.class.cast(kdpInstantEarnListBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnListBundle.class)) {
        __result.putSerializable("KdpInstantEarnListBundle", Serializable.class.cast(kdpInstantEarnListBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle and writes the same key, so fromSavedStateHandle can read the result back.
    if (values.containsKey("KdpInstantEarnListBundle")) {
      KdpInstantEarnListBundle kdpInstantEarnListBundle = (KdpInstantEarnListBundle) values.get("KdpInstantEarnListBundle");
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnListBundle.class) || kdpInstantEarnListBundle == null) {
        __result.set("KdpInstantEarnListBundle", Parcelable.class.cast(kdpInstantEarnListBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnListBundle.class)) {
        __result.set("KdpInstantEarnListBundle", Serializable.class.cast(kdpInstantEarnListBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    KdpInstantEarnListFragmentArgs that = (KdpInstantEarnListFragmentArgs) object;
    // Presence is compared first, so an absent key and a key mapped to null count as different
    // even though both getters return null.
    if (values.containsKey("KdpInstantEarnListBundle") != that.values.containsKey("KdpInstantEarnListBundle")) {
      return false;
    }
    // The values are then compared with their own equals, and two nulls count as equal.
    if (getKdpInstantEarnListBundle() != null ? !getKdpInstantEarnListBundle().equals(that.getKdpInstantEarnListBundle()) : that.getKdpInstantEarnListBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null or absent value, result = 31 * 1 + 0 = 31, so both cases hash alike while equals
    // still separates them; equal objects still share a hash.
    result = 31 * result + (getKdpInstantEarnListBundle() != null ? getKdpInstantEarnListBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KdpInstantEarnListFragmentArgs{"
        + "KdpInstantEarnListBundle=" + getKdpInstantEarnListBundle()
        + "}";
  }

  /**
   * Collects the argument in its own map. build copies that map, so a set after build does not
   * change instances already built.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull KdpInstantEarnListFragmentArgs original) {
      // Copies every entry, including an absent key or a null value, without the null check that
      // the other constructor applies.
      this.values.putAll(original.values);
    }

    public Builder(@NonNull KdpInstantEarnListBundle kdpInstantEarnListBundle) {
      // Checked at run time because @NonNull is only an annotation; this keeps a Builder started
      // here from ever holding null.
      if (kdpInstantEarnListBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
      }
      this.values.put("KdpInstantEarnListBundle", kdpInstantEarnListBundle);
    }

    @NonNull
    public KdpInstantEarnListFragmentArgs build() {
      KdpInstantEarnListFragmentArgs result = new KdpInstantEarnListFragmentArgs(values);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setKdpInstantEarnListBundle(@NonNull KdpInstantEarnListBundle kdpInstantEarnListBundle) {
      if (kdpInstantEarnListBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
      }
      this.values.put("KdpInstantEarnListBundle", kdpInstantEarnListBundle);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public KdpInstantEarnListBundle getKdpInstantEarnListBundle() {
      // Reads the same key as the args getter and returns whatever was last set or copied.
      return (KdpInstantEarnListBundle) values.get("KdpInstantEarnListBundle");
    }
  }
}

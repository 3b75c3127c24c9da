/*
 * Carries one optional navigation argument, a KdpInstantEarnPreloadingBundle, and converts it to
 * and from a platform Bundle and a SavedStateHandle. The value sits in an untyped HashMap under
 * the fixed key "KdpInstantEarnPreloadingBundle", and every read and write here uses that exact
 * string. fromBundle and fromSavedStateHandle store null when the key is missing, so instances
 * they return always hold the key. toBundle and toSavedStateHandle write the value back under the
 * same key. Builder copies a map, lets a caller set the value, and builds a new instance from it.
 */
package com.valmera.projectsea.kdpinstantearn.preloading;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnPreloadingFragmentArgs implements NavArgs {
  /**
   * Public and mutable, so callers can add or remove the key directly; the equality rules below
   * depend on whether the key is present, not only on its value.
   */
  public final HashMap arguments = new HashMap();

  public KdpInstantEarnPreloadingFragmentArgs() {
  }

  public KdpInstantEarnPreloadingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to argumentsMap (such as further Builder setter calls)
    // do not reach this instance, though the bundle object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KdpInstantEarnPreloadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KdpInstantEarnPreloadingFragmentArgs __result = new KdpInstantEarnPreloadingFragmentArgs();
    // Unparcelling a custom Parcelable needs the app's class loader; without this, reading the
    // value can fail with ClassNotFoundException.
    bundle.setClassLoader(KdpInstantEarnPreloadingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("KdpInstantEarnPreloadingBundle")) {
      // The test is on the declared class, not on the stored value, so a type that is neither
      // Parcelable nor Serializable throws here even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnPreloadingBundle.class) || Serializable.class.isAssignableFrom(KdpInstantEarnPreloadingBundle.class)) {
        // A different type stored under this key fails the cast with ClassCastException.
        KdpInstantEarnPreloadingBundle kdpInstantEarnPreloadingBundle = (KdpInstantEarnPreloadingBundle) bundle.get("KdpInstantEarnPreloadingBundle");
        __result.arguments.put("KdpInstantEarnPreloadingBundle", kdpInstantEarnPreloadingBundle);
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnPreloadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes an explicit null, so a later toBundle writes the key back and a
      // round trip keeps the same key presence.
      __result.arguments.put("KdpInstantEarnPreloadingBundle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static KdpInstantEarnPreloadingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KdpInstantEarnPreloadingFragmentArgs __result = new KdpInstantEarnPreloadingFragmentArgs();
    if (savedStateHandle.contains("KdpInstantEarnPreloadingBundle")) {
      // No type check here; a mismatched stored type surfaces as ClassCastException at this
      // assignment.
      KdpInstantEarnPreloadingBundle kdpInstantEarnPreloadingBundle = savedStateHandle.get("KdpInstantEarnPreloadingBundle");
      __result.arguments.put("KdpInstantEarnPreloadingBundle", kdpInstantEarnPreloadingBundle);
    } else {
      __result.arguments.put("KdpInstantEarnPreloadingBundle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public KdpInstantEarnPreloadingBundle getKdpInstantEarnPreloadingBundle() {
    // Returns null both when the key is absent and when it maps to null.
    return (KdpInstantEarnPreloadingBundle) arguments.get("KdpInstantEarnPreloadingBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("KdpInstantEarnPreloadingBundle")) {
      KdpInstantEarnPreloadingBundle kdpInstantEarnPreloadingBundle = (KdpInstantEarnPreloadingBundle) arguments.get("KdpInstantEarnPreloadingBundle");
      // The null test lets a null value take the putParcelable path whatever the declared type,
      // since Parcelable.class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnPreloadingBundle.class) || kdpInstantEarnPreloadingBundle == null) {
        __result.putParcelable("KdpInstantEarnPreloadingBundle", Parcelable.class.cast(kdpInstantEarnPreloadingBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnPreloadingBundle.class)) {
        __result.putSerializable("KdpInstantEarnPreloadingBundle", Serializable.class.cast(kdpInstantEarnPreloadingBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnPreloadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An instance without the key (for example one from the no-argument constructor) still
      // writes the key with null, so fromBundle on the result stores an explicit null.
      __result.putSerializable("KdpInstantEarnPreloadingBundle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("KdpInstantEarnPreloadingBundle")) {
      KdpInstantEarnPreloadingBundle kdpInstantEarnPreloadingBundle = (KdpInstantEarnPreloadingBundle) arguments.get("KdpInstantEarnPreloadingBundle");
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnPreloadingBundle.class) || kdpInstantEarnPreloadingBundle == null) {
        __result.set("KdpInstantEarnPreloadingBundle", Parcelable.class.cast(kdpInstantEarnPreloadingBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnPreloadingBundle.class)) {
        __result.set("KdpInstantEarnPreloadingBundle", Serializable.class.cast(kdpInstantEarnPreloadingBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnPreloadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("KdpInstantEarnPreloadingBundle", null);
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
    KdpInstantEarnPreloadingFragmentArgs that = (KdpInstantEarnPreloadingFragmentArgs) object;
    // An empty map and a map holding an explicit null differ here, yet both hash to 31 * 1 + 0 =
    // 31, which is allowed because unequal objects may share a hash.
    if (arguments.containsKey("KdpInstantEarnPreloadingBundle") != that.arguments.containsKey("KdpInstantEarnPreloadingBundle")) {
      return false;
    }
    if (getKdpInstantEarnPreloadingBundle() != null ? !getKdpInstantEarnPreloadingBundle().equals(that.getKdpInstantEarnPreloadingBundle()) : that.getKdpInstantEarnPreloadingBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the value, so objects that equals accepts (same key presence and equal values) get
    // the same hash.
    result = 31 * result + (getKdpInstantEarnPreloadingBundle() != null ? getKdpInstantEarnPreloadingBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KdpInstantEarnPreloadingFragmentArgs{"
        + "KdpInstantEarnPreloadingBundle=" + getKdpInstantEarnPreloadingBundle()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull KdpInstantEarnPreloadingFragmentArgs original) {
      // Copies the original's map, so setter calls on the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public KdpInstantEarnPreloadingFragmentArgs build() {
      KdpInstantEarnPreloadingFragmentArgs result = new KdpInstantEarnPreloadingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKdpInstantEarnPreloadingBundle(
        @Nullable KdpInstantEarnPreloadingBundle kdpInstantEarnPreloadingBundle) {
      // Unlike the directions classes, null is accepted and stored as an explicit entry.
      this.arguments.put("KdpInstantEarnPreloadingBundle", kdpInstantEarnPreloadingBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public KdpInstantEarnPreloadingBundle getKdpInstantEarnPreloadingBundle() {
      return (KdpInstantEarnPreloadingBundle) arguments.get("KdpInstantEarnPreloadingBundle");
    }
  }
}

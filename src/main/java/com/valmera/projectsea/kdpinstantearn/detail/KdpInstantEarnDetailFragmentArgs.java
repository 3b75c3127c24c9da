/*
 * Carries one required navigation argument, a KdpInstantEarnDetailBundle stored in a raw HashMap
 * under the key "KdpInstantEarnDetailBundle". fromBundle and fromSavedStateHandle read it in and
 * throw IllegalArgumentException when the key is missing or maps to null. toBundle and
 * toSavedStateHandle write it back, picking Parcelable or Serializable storage from the declared
 * type. The nested Builder keeps its own map, seeded from an existing instance or a value, and
 * build copies that map into a new args object. equals and hashCode look only at this one entry.
 */
package com.valmera.projectsea.kdpinstantearn.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the accessors cast values back to KdpInstantEarnDetailBundle.
   */
  public final HashMap arguments = new HashMap();

  public KdpInstantEarnDetailFragmentArgs() {
  }

  public KdpInstantEarnDetailFragmentArgs(HashMap argumentsMap) {
    // Entries are copied as given, with none of the null or presence checks that fromBundle
    // applies.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KdpInstantEarnDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KdpInstantEarnDetailFragmentArgs __result = new KdpInstantEarnDetailFragmentArgs();
    // Lets the Bundle unmarshal app classes that the framework class loader cannot see.
    bundle.setClassLoader(KdpInstantEarnDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("KdpInstantEarnDetailBundle")) {
      // When the type implements neither interface, a present key throws
      // UnsupportedOperationException instead of being read.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnDetailBundle.class) || Serializable.class.isAssignableFrom(KdpInstantEarnDetailBundle.class)) {
        // A value of another type fails this cast with ClassCastException.
        KdpInstantEarnDetailBundle kdpInstantEarnDetailBundle = (KdpInstantEarnDetailBundle) bundle.get("KdpInstantEarnDetailBundle");
        if (kdpInstantEarnDetailBundle == null) {
          throw new IllegalArgumentException("Argument \"KdpInstantEarnDetailBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("KdpInstantEarnDetailBundle", kdpInstantEarnDetailBundle);
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"KdpInstantEarnDetailBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KdpInstantEarnDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KdpInstantEarnDetailFragmentArgs __result = new KdpInstantEarnDetailFragmentArgs();
    if (savedStateHandle.contains("KdpInstantEarnDetailBundle")) {
      // Unlike fromBundle, no interface check is made here; the stored object is taken as is.
      KdpInstantEarnDetailBundle kdpInstantEarnDetailBundle = savedStateHandle.get("KdpInstantEarnDetailBundle");
      if (kdpInstantEarnDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnDetailBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("KdpInstantEarnDetailBundle", kdpInstantEarnDetailBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"KdpInstantEarnDetailBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public KdpInstantEarnDetailBundle getKdpInstantEarnDetailBundle() {
    // Reads the map directly, so an instance made with the empty constructor gives null.
    return (KdpInstantEarnDetailBundle) arguments.get("KdpInstantEarnDetailBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent the result is an empty Bundle.
    if (arguments.containsKey("KdpInstantEarnDetailBundle")) {
      KdpInstantEarnDetailBundle kdpInstantEarnDetailBundle = (KdpInstantEarnDetailBundle) arguments.get("KdpInstantEarnDetailBundle");
      // A null value is routed through putParcelable too, since casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnDetailBundle.class) || kdpInstantEarnDetailBundle == null) {
        __result.putParcelable("KdpInstantEarnDetailBundle", Parcelable.class.cast(kdpInstantEarnDetailBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnDetailBundle.class)) {
        __result.putSerializable("KdpInstantEarnDetailBundle", Serializable.class.cast(kdpInstantEarnDetailBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("KdpInstantEarnDetailBundle")) {
      KdpInstantEarnDetailBundle kdpInstantEarnDetailBundle = (KdpInstantEarnDetailBundle) arguments.get("KdpInstantEarnDetailBundle");
      // Same type choice as toBundle, but the value is written to a fresh SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnDetailBundle.class) || kdpInstantEarnDetailBundle == null) {
        __result.set("KdpInstantEarnDetailBundle", Parcelable.class.cast(kdpInstantEarnDetailBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnDetailBundle.class)) {
        __result.set("KdpInstantEarnDetailBundle", Serializable.class.cast(kdpInstantEarnDetailBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    KdpInstantEarnDetailFragmentArgs that = (KdpInstantEarnDetailFragmentArgs) object;
    // Key presence is compared first, so a map holding the key with a null value differs from one
    // without the key, though both getters return null.
    if (arguments.containsKey("KdpInstantEarnDetailBundle") != that.arguments.containsKey("KdpInstantEarnDetailBundle")) {
      return false;
    }
    if (getKdpInstantEarnDetailBundle() != null ? !getKdpInstantEarnDetailBundle().equals(that.getKdpInstantEarnDetailBundle()) : that.getKdpInstantEarnDetailBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null bundle the result is 31 * 1 + 0 = 31; otherwise 31 plus the bundle's hash.
    result = 31 * result + (getKdpInstantEarnDetailBundle() != null ? getKdpInstantEarnDetailBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KdpInstantEarnDetailFragmentArgs{"
        + "KdpInstantEarnDetailBundle=" + getKdpInstantEarnDetailBundle()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull KdpInstantEarnDetailFragmentArgs original) {
      // Copies map entries, so the builder's own map changes do not reach original, though the
      // bundle object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull KdpInstantEarnDetailBundle KdpInstantEarnDetailBundle) {
      // Rejects null here so a built instance always has a non-null value when made this way.
      if (KdpInstantEarnDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnDetailBundle", KdpInstantEarnDetailBundle);
    }

    @NonNull
    public KdpInstantEarnDetailFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this Builder leave already built
      // args unchanged.
      KdpInstantEarnDetailFragmentArgs result = new KdpInstantEarnDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKdpInstantEarnDetailBundle(
        @NonNull KdpInstantEarnDetailBundle KdpInstantEarnDetailBundle) {
      if (KdpInstantEarnDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnDetailBundle", KdpInstantEarnDetailBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnDetailBundle getKdpInstantEarnDetailBundle() {
      // Returns whatever the map holds, including a value copied from the source args.
      return (KdpInstantEarnDetailBundle) arguments.get("KdpInstantEarnDetailBundle");
    }
  }
}

/*
 * Carries the single required KdpInstantEarnAddCardBundle argument for the add-card screen through
 * the Navigation NavArgs contract. The value is kept in a HashMap under one string key. It can be
 * filled from a Bundle or a SavedStateHandle by the two static factories, or by the nested
 * Builder, and it is written back out by toBundle and toSavedStateHandle. Every way of filling the
 * map rejects a missing or null bundle with IllegalArgumentException. Equality, hashing and
 * toString all read only that stored value.
 */
package com.valmera.projectsea.kdpinstantearn.addcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * @noinspection all
 */
public class KdpInstantEarnAddCardFragmentArgs implements NavArgs {
  /**
   * Keyed by the literal "KdpInstantEarnAddCardBundle"; every reader and writer here must use the
   * same string, or lookups return null.
   */
  private final HashMap values = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves after construction.
   */
  private KdpInstantEarnAddCardFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so later changes to the Builder's map
   * do not reach it.
   */
  private KdpInstantEarnAddCardFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KdpInstantEarnAddCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KdpInstantEarnAddCardFragmentArgs __result = new KdpInstantEarnAddCardFragmentArgs();
    // The class loader is set before get so the Bundle can find the app's
    // KdpInstantEarnAddCardBundle class when it unparcels the value.
    bundle.setClassLoader(KdpInstantEarnAddCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("KdpInstantEarnAddCardBundle")) {
      // Throws UnsupportedOperationException if the argument type implements neither Parcelable
      // nor Serializable, because a Bundle could not have carried such a value.
      if (!Parcelable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class) && !Serializable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class)) {
        throw new UnsupportedOperationException(KdpInstantEarnAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle;
      // The cast throws ClassCastException if the key holds an object of some other type.
      kdpInstantEarnAddCardBundle = (KdpInstantEarnAddCardBundle) bundle.get("KdpInstantEarnAddCardBundle");
      if (kdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("KdpInstantEarnAddCardBundle", kdpInstantEarnAddCardBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"KdpInstantEarnAddCardBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KdpInstantEarnAddCardFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    KdpInstantEarnAddCardFragmentArgs __result = new KdpInstantEarnAddCardFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and runs no type check, because the handle
    // already holds objects.
    if (savedStateHandle.contains("KdpInstantEarnAddCardBundle")) {
      KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle;
      kdpInstantEarnAddCardBundle = (KdpInstantEarnAddCardBundle) savedStateHandle.get("KdpInstantEarnAddCardBundle");
      if (kdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("KdpInstantEarnAddCardBundle", kdpInstantEarnAddCardBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"KdpInstantEarnAddCardBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public KdpInstantEarnAddCardBundle getKdpInstantEarnAddCardBundle() {
    // Returns null only when the map lacks the key, and neither the factories nor the Builder
    // leave it missing.
    return (KdpInstantEarnAddCardBundle) values.get("KdpInstantEarnAddCardBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("KdpInstantEarnAddCardBundle")) {
      KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle = (KdpInstantEarnAddCardBundle) values.get("KdpInstantEarnAddCardBundle");
      // Parcelable is chosen when the type implements both interfaces. A null value also takes
      // this branch, and Class.cast passes null through unchanged.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class) || kdpInstantEarnAddCardBundle == null) {
        __result.putParcelable("KdpInstantEarnAddCardBundle", (Parcelable) Parcelable.class.cast(kdpInstantEarnAddCardBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class)) {
        __result.putSerializable("KdpInstantEarnAddCardBundle", (Serializable) Serializable.class.cast(kdpInstantEarnAddCardBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Creates a fresh handle on each call. The handle receives a reference to the stored bundle
    // object, so that object is shared with this instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("KdpInstantEarnAddCardBundle")) {
      KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle = (KdpInstantEarnAddCardBundle) values.get("KdpInstantEarnAddCardBundle");
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class) || kdpInstantEarnAddCardBundle == null) {
        __result.set("KdpInstantEarnAddCardBundle", (Parcelable) Parcelable.class.cast(kdpInstantEarnAddCardBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class)) {
        __result.set("KdpInstantEarnAddCardBundle", (Serializable) Serializable.class.cast(kdpInstantEarnAddCardBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    KdpInstantEarnAddCardFragmentArgs that = (KdpInstantEarnAddCardFragmentArgs) object;
    // Key presence is compared first, so an instance without the key never equals one that has it.
    if (values.containsKey("KdpInstantEarnAddCardBundle") != that.values.containsKey("KdpInstantEarnAddCardBundle")) {
      return false;
    }
    if (getKdpInstantEarnAddCardBundle() != null ? !getKdpInstantEarnAddCardBundle().equals(that.getKdpInstantEarnAddCardBundle()) : that.getKdpInstantEarnAddCardBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With result starting at 1, the hash is 31 plus the bundle's hash. For example, a bundle hash
    // of 5 gives 36, and a null bundle gives 31.
    result = 31 * result + (getKdpInstantEarnAddCardBundle() != null ? getKdpInstantEarnAddCardBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KdpInstantEarnAddCardFragmentArgs{"
        + "KdpInstantEarnAddCardBundle=" + getKdpInstantEarnAddCardBundle()
        + "}";
  }

  /**
   * Creates new argument sets, or changed copies of existing ones. Each constructor either copies
   * an existing instance or requires a non-null bundle.
   */
  public static final class Builder {
    private final HashMap values = new HashMap();

    public Builder(@NonNull KdpInstantEarnAddCardFragmentArgs original) {
      // Copies the map entries, so calling a setter here leaves original unchanged; the bundle
      // object itself is shared between the two.
      this.values.putAll(original.values);
    }

    public Builder(@NonNull KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle) {
      // The explicit check is needed because @NonNull is only an annotation and does not stop a
      // null argument at runtime.
      if (kdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      this.values.put("KdpInstantEarnAddCardBundle", kdpInstantEarnAddCardBundle);
    }

    @NonNull
    public KdpInstantEarnAddCardFragmentArgs build() {
      // Each build passes the current map to a new instance, which copies it. Builds made after
      // further setter calls therefore give independent args.
      KdpInstantEarnAddCardFragmentArgs result = new KdpInstantEarnAddCardFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setKdpInstantEarnAddCardBundle(@NonNull KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle) {
      if (kdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      this.values.put("KdpInstantEarnAddCardBundle", kdpInstantEarnAddCardBundle);
      // Returns this so setter calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnAddCardBundle getKdpInstantEarnAddCardBundle() {
      // Reads the builder's current value, which reflects any earlier setter call.
      return (KdpInstantEarnAddCardBundle) values.get("KdpInstantEarnAddCardBundle");
    }
  }
}

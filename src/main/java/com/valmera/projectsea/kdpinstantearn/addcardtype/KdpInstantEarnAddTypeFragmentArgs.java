/*
 * Carries one required navigation argument, a KdpInstantEarnAddTypeBundle stored under the key
 * "KdpInstantEarnAddTypeBundle". fromBundle and fromSavedStateHandle read that key into a private
 * HashMap and reject a missing or null value. toBundle and toSavedStateHandle write it back under
 * the same key. The getter, equals, hashCode and toString all read from that map, and the nested
 * Builder fills its own map before build hands it to a new instance, so a renamed key must change
 * everywhere together.
 */
package com.valmera.projectsea.kdpinstantearn.addcardtype;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnAddTypeFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The raw HashMap means each read casts back to
   * KdpInstantEarnAddTypeBundle, and no public method writes to it after an instance is returned.
   */
  private final HashMap values = new HashMap();

  private KdpInstantEarnAddTypeFragmentArgs() {
  }

  private KdpInstantEarnAddTypeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a Builder that keeps setting values after build does not change this
    // instance; the bundle object itself is shared, not copied.
    this.values.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static KdpInstantEarnAddTypeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KdpInstantEarnAddTypeFragmentArgs __result = new KdpInstantEarnAddTypeFragmentArgs();
    // Sets the class loader before reading so the stored argument can be unmarshalled with the
    // loader that knows this app's types.
    bundle.setClassLoader(KdpInstantEarnAddTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("KdpInstantEarnAddTypeBundle")) {
      // The check is on the declared type, not the stored value, so it gives the same answer on
      // every call. A type that is neither Parcelable nor Serializable makes every read fail with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class) || Serializable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class)) {
        KdpInstantEarnAddTypeBundle addTypeBundle = (KdpInstantEarnAddTypeBundle) bundle.get("KdpInstantEarnAddTypeBundle");
        // A key that is present but mapped to null counts as an error, just like a missing key,
        // but with a different message.
        if (addTypeBundle == null) {
          throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("KdpInstantEarnAddTypeBundle", addTypeBundle);
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnAddTypeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"KdpInstantEarnAddTypeBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static KdpInstantEarnAddTypeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KdpInstantEarnAddTypeFragmentArgs __result = new KdpInstantEarnAddTypeFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check and no class loader setup.
    // The value is cast straight from the handle, so a value of another type fails with
    // ClassCastException.
    if (savedStateHandle.contains("KdpInstantEarnAddTypeBundle")) {
      KdpInstantEarnAddTypeBundle addTypeBundle = (KdpInstantEarnAddTypeBundle) savedStateHandle.get("KdpInstantEarnAddTypeBundle");
      if (addTypeBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("KdpInstantEarnAddTypeBundle", addTypeBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"KdpInstantEarnAddTypeBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public KdpInstantEarnAddTypeBundle getKdpInstantEarnAddTypeBundle() {
    // Returns null only if the key is absent; both factories and both Builder paths store a
    // non-null value or throw.
    return (KdpInstantEarnAddTypeBundle) values.get("KdpInstantEarnAddTypeBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("KdpInstantEarnAddTypeBundle")) {
      KdpInstantEarnAddTypeBundle addTypeBundle = (KdpInstantEarnAddTypeBundle) values.get("KdpInstantEarnAddTypeBundle");
      // The null test sends a null value down the Parcelable branch, where putParcelable accepts
      // null, instead of into the Serializable cast.
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class) || addTypeBundle == null) {
        __result.putParcelable("KdpInstantEarnAddTypeBundle", (Parcelable) Parcelable.class.cast(addTypeBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class)) {
        __result.putSerializable("KdpInstantEarnAddTypeBundle", (Serializable) Serializable.class.cast(addTypeBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnAddTypeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("KdpInstantEarnAddTypeBundle")) {
      KdpInstantEarnAddTypeBundle addTypeBundle = (KdpInstantEarnAddTypeBundle) values.get("KdpInstantEarnAddTypeBundle");
      if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class) || addTypeBundle == null) {
        __result.set("KdpInstantEarnAddTypeBundle", (Parcelable) Parcelable.class.cast(addTypeBundle));
      } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class)) {
        __result.set("KdpInstantEarnAddTypeBundle", (Serializable) Serializable.class.cast(addTypeBundle));
      } else {
        throw new UnsupportedOperationException(KdpInstantEarnAddTypeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    KdpInstantEarnAddTypeFragmentArgs that = (KdpInstantEarnAddTypeFragmentArgs) object;
    // Key presence is compared first, so an instance without the entry never equals one holding
    // it, even though both getters would return null.
    if (values.containsKey("KdpInstantEarnAddTypeBundle") != that.values.containsKey("KdpInstantEarnAddTypeBundle")) {
      return false;
    }
    if (getKdpInstantEarnAddTypeBundle() != null ? !getKdpInstantEarnAddTypeBundle().equals(that.getKdpInstantEarnAddTypeBundle()) : that.getKdpInstantEarnAddTypeBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the bundle's hash. With a null bundle the result is 31*1+0 = 31.
    result = 31 * result + (getKdpInstantEarnAddTypeBundle() != null ? getKdpInstantEarnAddTypeBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KdpInstantEarnAddTypeFragmentArgs{"
        + "KdpInstantEarnAddTypeBundle=" + getKdpInstantEarnAddTypeBundle()
        + "}";
  }

  /**
   * Lets callers change the argument before build. It starts either from existing args or from a
   * required non-null bundle.
   */
  public static class Builder {
    private final HashMap values = new HashMap();

    public Builder(@NonNull KdpInstantEarnAddTypeFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original args unchanged.
      this.values.putAll(original.values);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull KdpInstantEarnAddTypeBundle KdpInstantEarnAddTypeBundle) {
      if (KdpInstantEarnAddTypeBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
      }

      this.values.put("KdpInstantEarnAddTypeBundle", KdpInstantEarnAddTypeBundle);
    }

    @NonNull
    public KdpInstantEarnAddTypeFragmentArgs build() {
      // The constructor copies values again, so one builder can produce several independent
      // instances.
      KdpInstantEarnAddTypeFragmentArgs result = new KdpInstantEarnAddTypeFragmentArgs(values);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setKdpInstantEarnAddTypeBundle(
        @NonNull KdpInstantEarnAddTypeBundle KdpInstantEarnAddTypeBundle) {
      if (KdpInstantEarnAddTypeBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
      }
      this.values.put("KdpInstantEarnAddTypeBundle", KdpInstantEarnAddTypeBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnAddTypeBundle getKdpInstantEarnAddTypeBundle() {
      return (KdpInstantEarnAddTypeBundle) values.get("KdpInstantEarnAddTypeBundle");
    }
  }
}

/*
 * Holds and converts the one required argument of the QR-code scan screen, a
 * OneParkingRegisterCarScanQrCodeBundle, kept in a private raw HashMap under one fixed key.
 * Instances are read from an Android Bundle by fromBundle or from a SavedStateHandle by
 * fromSavedStateHandle, or are put together by the nested Builder. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null. toBundle and toSavedStateHandle
 * write the value back under the same key, taking the Parcelable or Serializable path by the
 * declared class. Equality and hashing depend only on the stored bundle.
 */
package com.valmera.projectsea.one_parking.register_car.scan_qr_code;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.one_parking.register_car.scan_qr_code.model.OneParkingRegisterCarScanQrCodeBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRegisterCarScanQrCodeFragmentArgs implements NavArgs {
  /**
   * Single-entry store shared by the readers, the writers and equals; the raw type is why each
   * read casts.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map that the static readers fill.
   */
  private OneParkingRegisterCarScanQrCodeFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later Builder changes do not alter an
   * instance already built.
   */
  private OneParkingRegisterCarScanQrCodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRegisterCarScanQrCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneParkingRegisterCarScanQrCodeFragmentArgs __result = new OneParkingRegisterCarScanQrCodeFragmentArgs();
    // Sets the class loader before reading, so the Bundle can rebuild the app's own bundle class
    // when it unparcels the value.
    bundle.setClassLoader(OneParkingRegisterCarScanQrCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
      // The type is checked before the value is read, so an unsupported class fails with
      // UnsupportedOperationException even if a value is present.
      if (!Parcelable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class) && !Serializable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class)) {
        throw new UnsupportedOperationException(OneParkingRegisterCarScanQrCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle;
      // Casts a value of the wrong type with a ClassCastException; a present key mapped to null
      // reaches the null check below.
      oneParkingRegisterCarScanQrCodeBundle = (OneParkingRegisterCarScanQrCodeBundle) bundle.get("oneParkingRegisterCarScanQrCodeBundle");
      if (oneParkingRegisterCarScanQrCodeBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
    } else {
      // The argument has no default, so a Bundle without the key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarScanQrCodeBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneParkingRegisterCarScanQrCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneParkingRegisterCarScanQrCodeFragmentArgs __result = new OneParkingRegisterCarScanQrCodeFragmentArgs();
    // Same rules as fromBundle, except there is no class-loader step and no
    // Parcelable/Serializable check before reading.
    if (savedStateHandle.contains("oneParkingRegisterCarScanQrCodeBundle")) {
      OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle;
      // The generic get gives the declared type by inference, so there is no explicit cast here.
      oneParkingRegisterCarScanQrCodeBundle = savedStateHandle.get("oneParkingRegisterCarScanQrCodeBundle");
      if (oneParkingRegisterCarScanQrCodeBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"oneParkingRegisterCarScanQrCodeBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OneParkingRegisterCarScanQrCodeBundle getOneParkingRegisterCarScanQrCodeBundle() {
    // Never null for instances made by the readers or by the first Builder constructor, since each
    // rejects null.
    return (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
      OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle = (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
      // The declared class decides the branch; a null value, not reachable through the typed entry
      // points, would be stored through putParcelable as null.
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class) || oneParkingRegisterCarScanQrCodeBundle == null) {
        __result.putParcelable("oneParkingRegisterCarScanQrCodeBundle", Parcelable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class)) {
        __result.putSerializable("oneParkingRegisterCarScanQrCodeBundle", Serializable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarScanQrCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing into a new SavedStateHandle with set under the same key, so
    // fromSavedStateHandle can read it back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
      OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle = (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
      if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class) || oneParkingRegisterCarScanQrCodeBundle == null) {
        __result.set("oneParkingRegisterCarScanQrCodeBundle", Parcelable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
      } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class)) {
        __result.set("oneParkingRegisterCarScanQrCodeBundle", Serializable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
      } else {
        throw new UnsupportedOperationException(OneParkingRegisterCarScanQrCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OneParkingRegisterCarScanQrCodeFragmentArgs that = (OneParkingRegisterCarScanQrCodeFragmentArgs) object;
    // Key presence is compared first, because get alone cannot tell a missing key from a null
    // value.
    if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle") != that.arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
      return false;
    }
    if (getOneParkingRegisterCarScanQrCodeBundle() != null ? !getOneParkingRegisterCarScanQrCodeBundle().equals(that.getOneParkingRegisterCarScanQrCodeBundle()) : that.getOneParkingRegisterCarScanQrCodeBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a bundle hash of 7 gives 31 * 1 + 7 = 38; a null bundle gives 31.
    result = 31 * result + (getOneParkingRegisterCarScanQrCodeBundle() != null ? getOneParkingRegisterCarScanQrCodeBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneParkingRegisterCarScanQrCodeFragmentArgs{"
        + "oneParkingRegisterCarScanQrCodeBundle=" + getOneParkingRegisterCarScanQrCodeBundle()
        + "}";
  }

  /**
   * Mutable collector that holds its own map until build copies it into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * This constructor requires the bundle up front and rejects null, so build always yields an
     * instance with the key set.
     */
    public Builder(
        @NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
      if (oneParkingRegisterCarScanQrCodeBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
    }

    /**
     * Copies the entries of an existing instance, so changes through the setter leave the original
     * untouched.
     */
    public Builder(@NonNull OneParkingRegisterCarScanQrCodeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarScanQrCodeFragmentArgs build() {
      // Each call makes a new instance from a copy of the current map, so one Builder can produce
      // several independent instances.
      OneParkingRegisterCarScanQrCodeFragmentArgs result = new OneParkingRegisterCarScanQrCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOneParkingRegisterCarScanQrCodeBundle(
        @NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
      if (oneParkingRegisterCarScanQrCodeBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the single entry, and returning this allows chained calls before build.
      this.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarScanQrCodeBundle getOneParkingRegisterCarScanQrCodeBundle() {
      return (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
    }
  }
}

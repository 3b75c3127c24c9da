/*
 * Holds the single required argument of the term screen, an UploadSpendingOneParkingTermBundle,
 * under the key "uploadSpendingOneParkingTermBundle" in a raw HashMap. Incoming data is turned
 * into an instance by fromBundle or fromSavedStateHandle, which reject a missing or null value.
 * Outgoing data is assembled with Builder and serialised back with toBundle or toSavedStateHandle.
 * Every path reads or writes that one literal key, so the key must match exactly across them.
 */
package com.valmera.projectsea.upload_spending.one_parking.term;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.term.model.UploadSpendingOneParkingTermBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingTermFragmentArgs implements NavArgs {
  /**
   * Backing store for the getter, the serialisers, equals and hashCode. It is empty after the
   * no-argument constructor.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public UploadSpendingOneParkingTermFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public UploadSpendingOneParkingTermFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, not the map itself, so the caller's map can change afterwards
    // without affecting this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingTermFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UploadSpendingOneParkingTermFragmentArgs __result = new UploadSpendingOneParkingTermFragmentArgs();
    // The class loader must be set before bundle.get so the stored term bundle class can be found
    // when the value is unparcelled.
    bundle.setClassLoader(UploadSpendingOneParkingTermFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uploadSpendingOneParkingTermBundle")) {
      // This depends only on the declared type, so the result is fixed for every call. The
      // UnsupportedOperationException fires only if that type implements neither interface.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class) || Serializable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class)) {
        UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle = (UploadSpendingOneParkingTermBundle) bundle.get("uploadSpendingOneParkingTermBundle");
        if (uploadSpendingOneParkingTermBundle == null) {
          throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTermBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("uploadSpendingOneParkingTermBundle", uploadSpendingOneParkingTermBundle);
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingTermBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached when the key is absent entirely. A key that is present but holds null fails
      // earlier with a different message.
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingTermBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingTermFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UploadSpendingOneParkingTermFragmentArgs __result = new UploadSpendingOneParkingTermFragmentArgs();
    if (savedStateHandle.contains("uploadSpendingOneParkingTermBundle")) {
      // The generic get infers the target type, so a stored value of another class throws
      // ClassCastException here.
      UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle = savedStateHandle.get("uploadSpendingOneParkingTermBundle");
      if (uploadSpendingOneParkingTermBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTermBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uploadSpendingOneParkingTermBundle", uploadSpendingOneParkingTermBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingTermBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UploadSpendingOneParkingTermBundle getUploadSpendingOneParkingTermBundle() {
    // Gives null if the map lacks the key.
    return (UploadSpendingOneParkingTermBundle) arguments.get("uploadSpendingOneParkingTermBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("uploadSpendingOneParkingTermBundle")) {
      UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle = (UploadSpendingOneParkingTermBundle) arguments.get("uploadSpendingOneParkingTermBundle");
      // Parcelable is preferred whenever the type supports it. A null value also goes this way,
      // because Parcelable.class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class) || uploadSpendingOneParkingTermBundle == null) {
        __result.putParcelable("uploadSpendingOneParkingTermBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingTermBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class)) {
        __result.putSerializable("uploadSpendingOneParkingTermBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingTermBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingTermBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // An empty map produces an empty handle, which fromSavedStateHandle would then reject as
    // missing the argument.
    if (arguments.containsKey("uploadSpendingOneParkingTermBundle")) {
      UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle = (UploadSpendingOneParkingTermBundle) arguments.get("uploadSpendingOneParkingTermBundle");
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class) || uploadSpendingOneParkingTermBundle == null) {
        __result.set("uploadSpendingOneParkingTermBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingTermBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class)) {
        __result.set("uploadSpendingOneParkingTermBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingTermBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingTermBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    UploadSpendingOneParkingTermFragmentArgs that = (UploadSpendingOneParkingTermFragmentArgs) object;
    // Two instances are unequal when only one has the key, even if the value comparison below
    // would match, for example when one holds the key mapped to null and the other lacks it.
    if (arguments.containsKey("uploadSpendingOneParkingTermBundle") != that.arguments.containsKey("uploadSpendingOneParkingTermBundle")) {
      return false;
    }
    if (getUploadSpendingOneParkingTermBundle() != null ? !getUploadSpendingOneParkingTermBundle().equals(that.getUploadSpendingOneParkingTermBundle()) : that.getUploadSpendingOneParkingTermBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With the seed 1, a term bundle hashing to 10 gives 41, and no bundle gives 31. Equal
    // instances therefore hash alike, because both methods use only the stored value.
    result = 31 * result + (getUploadSpendingOneParkingTermBundle() != null ? getUploadSpendingOneParkingTermBundle().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "UploadSpendingOneParkingTermFragmentArgs{"
        + "uploadSpendingOneParkingTermBundle=" + getUploadSpendingOneParkingTermBundle()
        + "}";
  }

  /**
   * Builder whose setter returns this, so calls can be chained before build.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull UploadSpendingOneParkingTermFragmentArgs original) {
      // Starts from a copy of an existing args object's entries, so changes made here do not touch
      // that object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle) {
      if (uploadSpendingOneParkingTermBundle == null) {
        // Throws at run time, because the @NonNull annotation alone does not block a null
        // argument.
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTermBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTermBundle", uploadSpendingOneParkingTermBundle);
    }

    @NonNull
    public UploadSpendingOneParkingTermFragmentArgs build() {
      // The resulting args copy this map, so args already built are unaffected by later setter
      // calls on the same builder.
      UploadSpendingOneParkingTermFragmentArgs result = new UploadSpendingOneParkingTermFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUploadSpendingOneParkingTermBundle(
        @NonNull UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle) {
      if (uploadSpendingOneParkingTermBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTermBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTermBundle", uploadSpendingOneParkingTermBundle);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public UploadSpendingOneParkingTermBundle getUploadSpendingOneParkingTermBundle() {
      // Reflects the builder's current map, including any value set after construction.
      return (UploadSpendingOneParkingTermBundle) arguments.get("uploadSpendingOneParkingTermBundle");
    }
  }
}

/*
 * Carries the one required navigation argument of the payment-selection screen, an
 * UploadSpendingOneParkingSelectPaymentBundle, in a raw HashMap under the key
 * "uploadSpendingOneParkingSelectPaymentBundle". The receiving screen rebuilds it with fromBundle
 * or fromSavedStateHandle, and both throw if the key is absent or maps to null. The sending side
 * fills it through Builder and writes it out with toBundle or toSavedStateHandle. All these paths
 * share the same string key, so renaming it in one place breaks the round trip. Equality and
 * hashing depend only on the stored bundle value.
 */
package com.valmera.projectsea.upload_spending.one_parking.select_payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingSelectPaymentBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingSelectPaymentFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every accessor. It holds at most this one key, and it stays empty when the
   * no-argument constructor is used.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public UploadSpendingOneParkingSelectPaymentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public UploadSpendingOneParkingSelectPaymentFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later changes to the passed map
    // do not alter this object. The bundle object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingSelectPaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UploadSpendingOneParkingSelectPaymentFragmentArgs __result = new UploadSpendingOneParkingSelectPaymentFragmentArgs();
    // Setting the class loader before the read lets Bundle resolve the app's own class when it
    // unparcels the stored value.
    bundle.setClassLoader(UploadSpendingOneParkingSelectPaymentFragmentArgs.class.getClassLoader());
    // A missing key and a null value are separate failures: an absent key reaches the outer else,
    // while a key mapped to null throws inside.
    if (bundle.containsKey("uploadSpendingOneParkingSelectPaymentBundle")) {
      // The test looks only at the declared class, not at the stored object, so it gives the same
      // answer on every call. The cast on the next line checks the actual runtime type.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class) || Serializable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class)) {
        UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle = (UploadSpendingOneParkingSelectPaymentBundle) bundle.get("uploadSpendingOneParkingSelectPaymentBundle");
        if (uploadSpendingOneParkingSelectPaymentBundle == null) {
          throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingSelectPaymentBundle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("uploadSpendingOneParkingSelectPaymentBundle", uploadSpendingOneParkingSelectPaymentBundle);
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingSelectPaymentBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingSelectPaymentBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadSpendingOneParkingSelectPaymentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UploadSpendingOneParkingSelectPaymentFragmentArgs __result = new UploadSpendingOneParkingSelectPaymentFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and has no Parcelable/Serializable check,
    // because the handle keeps the objects themselves. A value of another type fails with
    // ClassCastException at this assignment.
    if (savedStateHandle.contains("uploadSpendingOneParkingSelectPaymentBundle")) {
      UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle = savedStateHandle.get("uploadSpendingOneParkingSelectPaymentBundle");
      if (uploadSpendingOneParkingSelectPaymentBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingSelectPaymentBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uploadSpendingOneParkingSelectPaymentBundle", uploadSpendingOneParkingSelectPaymentBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingSelectPaymentBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UploadSpendingOneParkingSelectPaymentBundle getUploadSpendingOneParkingSelectPaymentBundle() {
    // Returns null when the map has no entry, as with an instance built by the no-argument
    // constructor.
    return (UploadSpendingOneParkingSelectPaymentBundle) arguments.get("uploadSpendingOneParkingSelectPaymentBundle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the key yields an empty Bundle rather than an error. Passing that Bundle
    // to fromBundle then throws the missing-argument exception.
    if (arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle")) {
      UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle = (UploadSpendingOneParkingSelectPaymentBundle) arguments.get("uploadSpendingOneParkingSelectPaymentBundle");
      // A null value also takes the Parcelable branch, because Class.cast accepts null, so the key
      // is stored with a null value. Serializable is used only when the type is not Parcelable.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class) || uploadSpendingOneParkingSelectPaymentBundle == null) {
        __result.putParcelable("uploadSpendingOneParkingSelectPaymentBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingSelectPaymentBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class)) {
        __result.putSerializable("uploadSpendingOneParkingSelectPaymentBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingSelectPaymentBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingSelectPaymentBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle")) {
      UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle = (UploadSpendingOneParkingSelectPaymentBundle) arguments.get("uploadSpendingOneParkingSelectPaymentBundle");
      // Uses the same branch order as toBundle, so the value lands under the same key with the
      // same preference for Parcelable.
      if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class) || uploadSpendingOneParkingSelectPaymentBundle == null) {
        __result.set("uploadSpendingOneParkingSelectPaymentBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingSelectPaymentBundle));
      } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class)) {
        __result.set("uploadSpendingOneParkingSelectPaymentBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingSelectPaymentBundle));
      } else {
        throw new UnsupportedOperationException(UploadSpendingOneParkingSelectPaymentBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    UploadSpendingOneParkingSelectPaymentFragmentArgs that = (UploadSpendingOneParkingSelectPaymentFragmentArgs) object;
    // Checking key presence first separates a map that has the key mapped to null from one that
    // lacks the key. The null-safe value comparison below treats those two cases as equal.
    if (arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle") != that.arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle")) {
      return false;
    }
    if (getUploadSpendingOneParkingSelectPaymentBundle() != null ? !getUploadSpendingOneParkingSelectPaymentBundle().equals(that.getUploadSpendingOneParkingSelectPaymentBundle()) : that.getUploadSpendingOneParkingSelectPaymentBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // The result starts from 1, so it equals 31 plus the bundle's hash: a bundle hashing to 5
    // gives 36, and an absent or null bundle gives 31.
    result = 31 * result + (getUploadSpendingOneParkingSelectPaymentBundle() != null ? getUploadSpendingOneParkingSelectPaymentBundle().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "UploadSpendingOneParkingSelectPaymentFragmentArgs{"
        + "uploadSpendingOneParkingSelectPaymentBundle=" + getUploadSpendingOneParkingSelectPaymentBundle()
        + "}";
  }

  /**
   * Mutable builder. Its bundle constructor and setter both reject null, so a value set through
   * them is never null.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull UploadSpendingOneParkingSelectPaymentFragmentArgs original) {
      // Copying the entries means edits made through this builder leave the original args object
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle) {
      // Explicit check, because @NonNull is only an annotation and does not stop a null at run
      // time.
      if (uploadSpendingOneParkingSelectPaymentBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingSelectPaymentBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingSelectPaymentBundle", uploadSpendingOneParkingSelectPaymentBundle);
    }

    @NonNull
    public UploadSpendingOneParkingSelectPaymentFragmentArgs build() {
      // The args constructor copies this map, so the builder can be reused and later setter calls
      // do not affect args that are already built.
      UploadSpendingOneParkingSelectPaymentFragmentArgs result = new UploadSpendingOneParkingSelectPaymentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUploadSpendingOneParkingSelectPaymentBundle(
        @NonNull UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle) {
      if (uploadSpendingOneParkingSelectPaymentBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingSelectPaymentBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingSelectPaymentBundle", uploadSpendingOneParkingSelectPaymentBundle);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public UploadSpendingOneParkingSelectPaymentBundle getUploadSpendingOneParkingSelectPaymentBundle(
        ) {
      // Reads the builder's own map, so it reflects the most recent setter call rather than any
      // args already built.
      return (UploadSpendingOneParkingSelectPaymentBundle) arguments.get("uploadSpendingOneParkingSelectPaymentBundle");
    }
  }
}

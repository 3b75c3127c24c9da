/*
 * Defines the two navigation actions that leave the scan-receipt-confirm destination,
 * R.id.action_scan_receipt_confirm_to_payment_method and
 * R.id.action_scan_receipt_confirm_to_scan_receipt. The first carries an
 * UploadSpendingOneParkingSelectPaymentBundle and the second an
 * UploadSpendingOneParkingScanReceiptBundle. The two static factory methods are the entry points.
 * Each returns a NavDirections object whose getActionId names the graph action and whose
 * getArguments turns the stored value into a Bundle for the Navigation framework. Both action
 * classes keep their single argument in a raw HashMap keyed by the argument name, reject null in
 * the constructor and setter, and base equals, hashCode and toString on that map plus the action
 * id.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle;
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingSelectPaymentBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state; it only exposes static factories and the nested action types.
 */
public class UploadSpendingOneParkingScanReceiptConfirmFragmentDirections {
  /**
   * Each call returns a new mutable action. A null bundle fails at once with
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionScanReceiptConfirmToPaymentMethod actionScanReceiptConfirmToPaymentMethod(
      @NonNull UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle) {
    return new ActionScanReceiptConfirmToPaymentMethod(uploadSpendingOneParkingSelectPaymentBundle);
  }

  @NonNull
  public static ActionScanReceiptConfirmToScanReceipt actionScanReceiptConfirmToScanReceipt(
      @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
    return new ActionScanReceiptConfirmToScanReceipt(uploadSpendingOneParkingScanReceiptBundle);
  }

  /**
   * Action toward the payment-method destination. Instances are independent, so a setter on one
   * leaves others unchanged.
   */
  public static class ActionScanReceiptConfirmToPaymentMethod implements NavDirections {
    /**
     * After construction it holds the payment bundle under the name
     * "uploadSpendingOneParkingSelectPaymentBundle", the key getArguments writes into the Bundle.
     */
    public final HashMap arguments = new HashMap();

    public ActionScanReceiptConfirmToPaymentMethod(
        @NonNull UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle) {
      // Explicit check because @NonNull is only an annotation and Java callers can still pass
      // null.
      if (uploadSpendingOneParkingSelectPaymentBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingSelectPaymentBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingSelectPaymentBundle", uploadSpendingOneParkingSelectPaymentBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanReceiptConfirmToPaymentMethod setUploadSpendingOneParkingSelectPaymentBundle(
        @NonNull UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle) {
      if (uploadSpendingOneParkingSelectPaymentBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingSelectPaymentBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored bundle in place and returns this for chaining.
      this.arguments.put("uploadSpendingOneParkingSelectPaymentBundle", uploadSpendingOneParkingSelectPaymentBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Builds a new Bundle on each call, so edits to the returned Bundle don't feed back into the
      // map.
      if (arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle")) {
        UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle = (UploadSpendingOneParkingSelectPaymentBundle) arguments.get("uploadSpendingOneParkingSelectPaymentBundle");
        // Class-level checks pick the writer: Parcelable wins when the type implements it, and
        // Serializable is the fallback. A type with neither throws UnsupportedOperationException
        // when this method is called.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class) || uploadSpendingOneParkingSelectPaymentBundle== null) {
          __result.putParcelable("uploadSpendingOneParkingSelectPaymentBundle", Parcelable.class.cast(uploadSpendingOneParkingSelectPaymentBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingSelectPaymentBundle", Serializable.class.cast(uploadSpendingOneParkingSelectPaymentBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingSelectPaymentBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id comes from the upload_spending module's R class, and navigation succeeds only if it
      // names an action reachable from the current destination.
      return R.id.action_scan_receipt_confirm_to_payment_method;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingSelectPaymentBundle getUploadSpendingOneParkingSelectPaymentBundle(
        ) {
      // Returns null only if the entry was removed from the public map, since the constructor and
      // setter both refuse null.
      return (UploadSpendingOneParkingSelectPaymentBundle) arguments.get("uploadSpendingOneParkingSelectPaymentBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanReceiptConfirmToPaymentMethod that = (ActionScanReceiptConfirmToPaymentMethod) object;
      // Key presence is compared before values, so an instance whose key holds null differs from
      // one without the key.
      if (arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle") != that.arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle")) {
        return false;
      }
      if (getUploadSpendingOneParkingSelectPaymentBundle() != null ? !getUploadSpendingOneParkingSelectPaymentBundle().equals(that.getUploadSpendingOneParkingSelectPaymentBundle()) : that.getUploadSpendingOneParkingSelectPaymentBundle() != null) {
        return false;
      }
      // Part of equality, but constant within this class, so it never makes two instances of the
      // same class differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUploadSpendingOneParkingSelectPaymentBundle() != null ? getUploadSpendingOneParkingSelectPaymentBundle().hashCode() : 0);
      // The result is 31 * (31 + bundleHash) + actionId; for example, a bundle hash of 2 gives 31
      // * 33 + actionId, that is 1023 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id followed by the bundle's own toString.
      return "ActionScanReceiptConfirmToPaymentMethod(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingSelectPaymentBundle=" + getUploadSpendingOneParkingSelectPaymentBundle()
          + "}";
    }
  }

  /**
   * Same structure as the payment-method action, but it carries the scan-receipt bundle under
   * "uploadSpendingOneParkingScanReceiptBundle".
   */
  public static class ActionScanReceiptConfirmToScanReceipt implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionScanReceiptConfirmToScanReceipt(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      // Rejects null at once, so getArguments on a fresh instance always finds a non-null value
      // under the key.
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanReceiptConfirmToScanReceipt setUploadSpendingOneParkingScanReceiptBundle(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single entry and returns this, so a caller can swap the scan-receipt bundle
      // on an existing action.
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
        // Same writer choice as the payment action: Parcelable if the type implements it, then
        // Serializable, else UnsupportedOperationException on this call.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class) || uploadSpendingOneParkingScanReceiptBundle== null) {
          __result.putParcelable("uploadSpendingOneParkingScanReceiptBundle", Parcelable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanReceiptBundle", Serializable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resolves to the action from the scan-receipt-confirm destination back to the scan-receipt
      // destination in the module's navigation graph.
      return R.id.action_scan_receipt_confirm_to_scan_receipt;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanReceiptBundle getUploadSpendingOneParkingScanReceiptBundle(
        ) {
      return (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanReceiptConfirmToScanReceipt that = (ActionScanReceiptConfirmToScanReceipt) object;
      // Key presence is checked first; an instance whose key is mapped to null is unequal to one
      // with no key at all.
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        return false;
      }
      // Relies on the scan-receipt bundle type's equals; two null bundles count as equal here.
      if (getUploadSpendingOneParkingScanReceiptBundle() != null ? !getUploadSpendingOneParkingScanReceiptBundle().equals(that.getUploadSpendingOneParkingScanReceiptBundle()) : that.getUploadSpendingOneParkingScanReceiptBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUploadSpendingOneParkingScanReceiptBundle() != null ? getUploadSpendingOneParkingScanReceiptBundle().hashCode() : 0);
      // Mixes in the constant action id, so for the same bundle this hash differs from the payment
      // action's hash whenever the two ids differ.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScanReceiptConfirmToScanReceipt(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanReceiptBundle=" + getUploadSpendingOneParkingScanReceiptBundle()
          + "}";
    }
  }
}

/*
 * Builds typed navigation requests from the upload-spending list screen to seven next screens:
 * payment selection, three scan-confirm screens, receipt scanning, terms and tutorial. Each static
 * factory method hands its one required bundle object to a nested action class, which rejects null
 * and stores the value in a string-keyed HashMap. Navigation reads the action back through
 * getActionId, which names a resource id, and getArguments, which copies the stored value into an
 * Android Bundle under the same key string. Each nested class follows the same pattern and differs
 * only in the argument type, the key string and the action id.
 */
package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.model.UploadSpendingOneParkingScanEslipConfirmBundle;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.model.UploadSpendingOneParkingScanReceiptConfirmBundle;
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.model.UploadSpendingOneParkingScanScreenshotConfirmBundle;
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingSelectPaymentBundle;
import com.valmera.projectsea.upload_spending.one_parking.term.model.UploadSpendingOneParkingTermBundle;
import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Suppresses the warnings for the raw HashMap fields and for the unchecked casts in every getter.
 */
@SuppressWarnings("ALL")
public class UploadSpendingOneParkingUploadSpendingListFragmentDirections {
  @NonNull
  public static ActionUploadSpendingListToSelectPayment actionUploadSpendingListToSelectPayment(
      @NonNull UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle) {
    // The constructor is private, so this factory is the only way to create this action outside
    // the class. Calling the setter afterwards can replace the value but can never remove it.
    return new ActionUploadSpendingListToSelectPayment(uploadSpendingOneParkingSelectPaymentBundle);
  }

  @NonNull
  public static ActionUploadSpendingListToScanScreenshotConfirm actionUploadSpendingListToScanScreenshotConfirm(
      @NonNull UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle) {
    // Same pattern as the factory above. A null argument fails in the constructor with
    // IllegalArgumentException before any navigation happens.
    return new ActionUploadSpendingListToScanScreenshotConfirm(uploadSpendingOneParkingScanScreenshotConfirmBundle);
  }

  @NonNull
  public static ActionUploadSpendingListToScanReceiptConfirm actionUploadSpendingListToScanReceiptConfirm(
      @NonNull UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle) {
    // Returns a new action on each call, and two calls with equal bundles give actions that are
    // equal under equals.
    return new ActionUploadSpendingListToScanReceiptConfirm(uploadSpendingOneParkingScanReceiptConfirmBundle);
  }

  @NonNull
  public static ActionUploadSpendingListToScanReceipt actionUploadSpendingListToScanReceipt(
      @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
    // The receipt-scan action is built the same way, and its only argument is the scan-receipt
    // bundle.
    return new ActionUploadSpendingListToScanReceipt(uploadSpendingOneParkingScanReceiptBundle);
  }

  @NonNull
  public static ActionUploadSpendingListToScanEslipConfirm actionUploadSpendingListToScanEslipConfirm(
      @NonNull UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle) {
    // The e-slip confirm action takes one bundle, which is required.
    return new ActionUploadSpendingListToScanEslipConfirm(uploadSpendingOneParkingScanEslipConfirmBundle);
  }

  @NonNull
  public static ActionUploadSpendingListToTerm actionUploadSpendingListToTerm(
      @NonNull UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle) {
    // The terms action takes one bundle and fails at once if that bundle is null.
    return new ActionUploadSpendingListToTerm(uploadSpendingOneParkingTermBundle);
  }

  @NonNull
  public static ActionUploadSpendingListToTutorial actionUploadSpendingListToTutorial(
      @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
    // The tutorial action is the last factory. Like the others, it takes one required bundle.
    return new ActionUploadSpendingListToTutorial(uploadSpendingOneParkingTutorialBundle);
  }

  /**
   * Carries the payment-selection bundle and the action id as one value. It implements
   * NavDirections, so a NavController can navigate with it.
   */
  public static class ActionUploadSpendingListToSelectPayment implements NavDirections {
    /**
     * Holds the arguments under their key strings. It is public and mutable, so code outside the
     * class can put or remove entries. The getter casts whatever is stored under the key, so a
     * value of another type would cause a ClassCastException there.
     */
    public final HashMap arguments = new HashMap();

    private ActionUploadSpendingListToSelectPayment(
        @NonNull UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle) {
      // Throws IllegalArgumentException on null, so the map never starts empty. The containsKey
      // checks in getArguments and equals therefore see the key on every instance built through
      // the factory.
      if (uploadSpendingOneParkingSelectPaymentBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingSelectPaymentBundle\" is marked as non-null but was passed a null value.");
      }
      // This key string must match the one used by getArguments, the getter and equals. A
      // different spelling in one place would make that method miss the value.
      this.arguments.put("uploadSpendingOneParkingSelectPaymentBundle", uploadSpendingOneParkingSelectPaymentBundle);
    }

    @NonNull
    public ActionUploadSpendingListToSelectPayment setUploadSpendingOneParkingSelectPaymentBundle(
        @NonNull UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle) {
      // Repeats the constructor's null check, so replacing the value keeps the same rule as
      // creating the action.
      if (uploadSpendingOneParkingSelectPaymentBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingSelectPaymentBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier value under the same key, because put on an existing key replaces
      // it and does not add a second entry.
      this.arguments.put("uploadSpendingOneParkingSelectPaymentBundle", uploadSpendingOneParkingSelectPaymentBundle);
      // Returns this, so calls can be chained onto the factory result, for example
      // actionUploadSpendingListToSelectPayment(b).setUploadSpendingOneParkingSelectPaymentBundle(b2).
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Creates a new Bundle on each call, so changes a caller makes to the returned Bundle do not
      // reach the map.
      Bundle __result = new Bundle();
      // Copies the entry only when the key is present. If an outside caller removed the entry, the
      // Bundle comes back empty and no exception is thrown.
      if (arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle")) {
        UploadSpendingOneParkingSelectPaymentBundle uploadSpendingOneParkingSelectPaymentBundle = (UploadSpendingOneParkingSelectPaymentBundle) arguments.get("uploadSpendingOneParkingSelectPaymentBundle");
        // The choice depends on the declared class, not on the object at run time. If the bundle
        // class implements Parcelable, the value is stored with putParcelable. A null value also
        // takes this branch, because Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class) || uploadSpendingOneParkingSelectPaymentBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingSelectPaymentBundle", Parcelable.class.cast(uploadSpendingOneParkingSelectPaymentBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingSelectPaymentBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingSelectPaymentBundle", Serializable.class.cast(uploadSpendingOneParkingSelectPaymentBundle));
        } else {
          // Reached only when the declared class implements neither interface. In that case
          // navigation fails with UnsupportedOperationException at the point getArguments is
          // called.
          throw new UnsupportedOperationException(UploadSpendingOneParkingSelectPaymentBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The returned Bundle holds at most one entry, under the same key string as the map.
      return __result;
    }

    /**
     * Returns the navigation-graph resource id for this action. NavController uses it together
     * with getArguments to choose the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_upload_spending_list_to_select_payment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingSelectPaymentBundle getUploadSpendingOneParkingSelectPaymentBundle(
        ) {
      // The cast is unchecked: it fails only if another type was stored under this key.
      return (UploadSpendingOneParkingSelectPaymentBundle) arguments.get("uploadSpendingOneParkingSelectPaymentBundle");
    }

    /**
     * Two actions are equal when both have the same class, the same presence of the key, equal
     * bundles and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Checks getClass rather than instanceof, so an instance of a subclass is never equal to an
      // instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUploadSpendingListToSelectPayment that = (ActionUploadSpendingListToSelectPayment) object;
      // Compares whether each map has the key. This separates a missing entry from an entry that
      // is stored as null.
      if (arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle") != that.arguments.containsKey("uploadSpendingOneParkingSelectPaymentBundle")) {
        return false;
      }
      // Compares the bundles by null first and then by the bundle class's own equals. Equality
      // therefore depends on how that class defines equals.
      if (getUploadSpendingOneParkingSelectPaymentBundle() != null ? !getUploadSpendingOneParkingSelectPaymentBundle().equals(that.getUploadSpendingOneParkingSelectPaymentBundle()) : that.getUploadSpendingOneParkingSelectPaymentBundle() != null) {
        return false;
      }
      // The action id is a constant for the class, so once the class check has passed this
      // comparison always succeeds.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same fields as equals, so equal actions give equal hash codes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and multiplies by 31 before adding. For example, a bundle hash of 2 gives 31
      // * 1 + 2 = 33 at this step. A null bundle adds 0.
      result = 31 * result + (getUploadSpendingOneParkingSelectPaymentBundle() != null ? getUploadSpendingOneParkingSelectPaymentBundle().hashCode() : 0);
      // Continuing the example with an action id of 5 gives 31 * 33 + 5 = 1028. Large values wrap
      // around under int overflow without raising an error.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text like
     * ActionUploadSpendingListToSelectPayment(actionId=<id>){uploadSpendingOneParkingSelectPaymentBundle=<bundle
     * text>}, where the bundle part comes from the bundle's own toString.
     */
    @Override
    public String toString() {
      return "ActionUploadSpendingListToSelectPayment(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingSelectPaymentBundle=" + getUploadSpendingOneParkingSelectPaymentBundle()
          + "}";
    }
  }

  /**
   * Action to the screenshot-confirm screen. It carries one required bundle and has the same
   * storage, Bundle conversion and equality rules as the payment action.
   */
  public static class ActionUploadSpendingListToScanScreenshotConfirm implements NavDirections {
    /**
     * Holds one entry under the screenshot-confirm key. The field is public and mutable, as in the
     * other actions.
     */
    public final HashMap arguments = new HashMap();

    private ActionUploadSpendingListToScanScreenshotConfirm(
        @NonNull UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle) {
      // A null bundle stops creation here, so later reads can rely on the key being present.
      if (uploadSpendingOneParkingScanScreenshotConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanScreenshotConfirmBundle", uploadSpendingOneParkingScanScreenshotConfirmBundle);
    }

    @NonNull
    public ActionUploadSpendingListToScanScreenshotConfirm setUploadSpendingOneParkingScanScreenshotConfirmBundle(
        @NonNull UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle) {
      // The setter applies the same null rule and then replaces the stored value.
      if (uploadSpendingOneParkingScanScreenshotConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanScreenshotConfirmBundle", uploadSpendingOneParkingScanScreenshotConfirmBundle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle")) {
        UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle = (UploadSpendingOneParkingScanScreenshotConfirmBundle) arguments.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
        // As in the other actions, the Parcelable branch is chosen from the declared class and
        // also takes a null value. Serializable is tried only when the class does not implement
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class) || uploadSpendingOneParkingScanScreenshotConfirmBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanScreenshotConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanScreenshotConfirmBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanScreenshotConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanScreenshotConfirmBundle));
        } else {
          // Throws if the screenshot-confirm bundle class implements neither interface. This
          // surfaces when navigation asks for the arguments.
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id links this object to its edge in the navigation graph, which begins at the
      // list screen.
      return R.id.action_upload_spending_list_to_scan_screenshot_confirm;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanScreenshotConfirmBundle getUploadSpendingOneParkingScanScreenshotConfirmBundle(
        ) {
      return (UploadSpendingOneParkingScanScreenshotConfirmBundle) arguments.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUploadSpendingListToScanScreenshotConfirm that = (ActionUploadSpendingListToScanScreenshotConfirm) object;
      // The key-presence check comes before the value comparison, so a missing entry and a null
      // entry are not treated as equal.
      if (arguments.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle")) {
        return false;
      }
      if (getUploadSpendingOneParkingScanScreenshotConfirmBundle() != null ? !getUploadSpendingOneParkingScanScreenshotConfirmBundle().equals(that.getUploadSpendingOneParkingScanScreenshotConfirmBundle()) : that.getUploadSpendingOneParkingScanScreenshotConfirmBundle() != null) {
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
      // Same 31-based hash as the other actions. Only the bundle hash and the action id feed into
      // it.
      result = 31 * result + (getUploadSpendingOneParkingScanScreenshotConfirmBundle() != null ? getUploadSpendingOneParkingScanScreenshotConfirmBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUploadSpendingListToScanScreenshotConfirm(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanScreenshotConfirmBundle=" + getUploadSpendingOneParkingScanScreenshotConfirmBundle()
          + "}";
    }
  }

  /**
   * Action to the receipt-confirm screen. Its single argument is the receipt-confirm bundle, which
   * is checked for null when the action is created and again on each replacement.
   */
  public static class ActionUploadSpendingListToScanReceiptConfirm implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionUploadSpendingListToScanReceiptConfirm(
        @NonNull UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle) {
      // Rejecting null here keeps the getter's @NonNull promise true for objects made by the
      // factory.
      if (uploadSpendingOneParkingScanReceiptConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptConfirmBundle", uploadSpendingOneParkingScanReceiptConfirmBundle);
    }

    @NonNull
    public ActionUploadSpendingListToScanReceiptConfirm setUploadSpendingOneParkingScanReceiptConfirmBundle(
        @NonNull UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle) {
      if (uploadSpendingOneParkingScanReceiptConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      // Replacing the value does not change the action id, so the result stays equal only to
      // actions that carry an equal bundle.
      this.arguments.put("uploadSpendingOneParkingScanReceiptConfirmBundle", uploadSpendingOneParkingScanReceiptConfirmBundle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle")) {
        UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle = (UploadSpendingOneParkingScanReceiptConfirmBundle) arguments.get("uploadSpendingOneParkingScanReceiptConfirmBundle");
        // Stores the receipt-confirm bundle as a Parcelable or a Serializable, decided by its
        // declared class and tried in that order.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptConfirmBundle.class) || uploadSpendingOneParkingScanReceiptConfirmBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanReceiptConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanReceiptConfirmBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptConfirmBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanReceiptConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanReceiptConfirmBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is what NavController looks up from the current destination.
      return R.id.action_upload_spending_list_to_scan_receipt_confirm;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanReceiptConfirmBundle getUploadSpendingOneParkingScanReceiptConfirmBundle(
        ) {
      return (UploadSpendingOneParkingScanReceiptConfirmBundle) arguments.get("uploadSpendingOneParkingScanReceiptConfirmBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUploadSpendingListToScanReceiptConfirm that = (ActionUploadSpendingListToScanReceiptConfirm) object;
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle")) {
        return false;
      }
      // Calls equals on this action's bundle with the other action's bundle. A null on both sides
      // also counts as equal.
      if (getUploadSpendingOneParkingScanReceiptConfirmBundle() != null ? !getUploadSpendingOneParkingScanReceiptConfirmBundle().equals(that.getUploadSpendingOneParkingScanReceiptConfirmBundle()) : that.getUploadSpendingOneParkingScanReceiptConfirmBundle() != null) {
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
      // The bundle hash comes first and is multiplied by 31, so the action id changes only the
      // last step.
      result = 31 * result + (getUploadSpendingOneParkingScanReceiptConfirmBundle() != null ? getUploadSpendingOneParkingScanReceiptConfirmBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUploadSpendingListToScanReceiptConfirm(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanReceiptConfirmBundle=" + getUploadSpendingOneParkingScanReceiptConfirmBundle()
          + "}";
    }
  }

  /**
   * Action to the receipt-scan screen. It holds one receipt bundle and has the same null checks,
   * Bundle conversion and value-based equality.
   */
  public static class ActionUploadSpendingListToScanReceipt implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionUploadSpendingListToScanReceipt(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      // The constructor's check is the only guard on the factory path, because the factory passes
      // its argument straight through.
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    }

    @NonNull
    public ActionUploadSpendingListToScanReceipt setUploadSpendingOneParkingScanReceiptBundle(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      // The setter overwrites under the same key, so the map still holds exactly one entry.
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
        // Same branch order: Parcelable first, including a null value, then Serializable, and
        // otherwise an exception.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class) || uploadSpendingOneParkingScanReceiptBundle == null) {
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
      // Returns the receipt-scan action resource id. Two receipt-scan actions never differ in this
      // value.
      return R.id.action_upload_spending_list_to_scan_receipt;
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
      ActionUploadSpendingListToScanReceipt that = (ActionUploadSpendingListToScanReceipt) object;
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        return false;
      }
      // Equality of two receipt-scan actions depends on the receipt bundle's equals.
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
      // Uses the receipt bundle's hashCode, or 0 when the value is null.
      result = 31 * result + (getUploadSpendingOneParkingScanReceiptBundle() != null ? getUploadSpendingOneParkingScanReceiptBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // toString reads the value through the getter, so a ClassCastException from a wrongly typed
      // entry would also appear here.
      return "ActionUploadSpendingListToScanReceipt(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanReceiptBundle=" + getUploadSpendingOneParkingScanReceiptBundle()
          + "}";
    }
  }

  /**
   * Action to the e-slip confirm screen. It follows the same structure, with the e-slip confirm
   * bundle under its own key.
   */
  public static class ActionUploadSpendingListToScanEslipConfirm implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionUploadSpendingListToScanEslipConfirm(
        @NonNull UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle) {
      // Null rejection here means getArguments finds the key on any instance made through the
      // factory.
      if (uploadSpendingOneParkingScanEslipConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanEslipConfirmBundle", uploadSpendingOneParkingScanEslipConfirmBundle);
    }

    @NonNull
    public ActionUploadSpendingListToScanEslipConfirm setUploadSpendingOneParkingScanEslipConfirmBundle(
        @NonNull UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle) {
      if (uploadSpendingOneParkingScanEslipConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      // Chained setter: it stores the new bundle and returns the same action.
      this.arguments.put("uploadSpendingOneParkingScanEslipConfirmBundle", uploadSpendingOneParkingScanEslipConfirmBundle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle")) {
        UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle = (UploadSpendingOneParkingScanEslipConfirmBundle) arguments.get("uploadSpendingOneParkingScanEslipConfirmBundle");
        // Chooses between putParcelable and putSerializable from the e-slip bundle's declared
        // type.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class) || uploadSpendingOneParkingScanEslipConfirmBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanEslipConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanEslipConfirmBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanEslipConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanEslipConfirmBundle));
        } else {
          // Only a bundle class that implements neither interface reaches this exception.
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the resource id of the list-to-e-slip-confirm action.
      return R.id.action_upload_spending_list_to_scan_eslip_confirm;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanEslipConfirmBundle getUploadSpendingOneParkingScanEslipConfirmBundle(
        ) {
      return (UploadSpendingOneParkingScanEslipConfirmBundle) arguments.get("uploadSpendingOneParkingScanEslipConfirmBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUploadSpendingListToScanEslipConfirm that = (ActionUploadSpendingListToScanEslipConfirm) object;
      if (arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle")) {
        return false;
      }
      // Compares the bundle values. The action-id check after it cannot fail within this class.
      if (getUploadSpendingOneParkingScanEslipConfirmBundle() != null ? !getUploadSpendingOneParkingScanEslipConfirmBundle().equals(that.getUploadSpendingOneParkingScanEslipConfirmBundle()) : that.getUploadSpendingOneParkingScanEslipConfirmBundle() != null) {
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
      // Hash built the same way as the other actions: 31 * (31 + bundleHash) + actionId.
      result = 31 * result + (getUploadSpendingOneParkingScanEslipConfirmBundle() != null ? getUploadSpendingOneParkingScanEslipConfirmBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUploadSpendingListToScanEslipConfirm(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanEslipConfirmBundle=" + getUploadSpendingOneParkingScanEslipConfirmBundle()
          + "}";
    }
  }

  /**
   * Action to the terms screen, which carries the terms bundle as its one required argument.
   */
  public static class ActionUploadSpendingListToTerm implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionUploadSpendingListToTerm(
        @NonNull UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle) {
      // As in the other actions, a null terms bundle throws IllegalArgumentException before
      // anything is stored.
      if (uploadSpendingOneParkingTermBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTermBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTermBundle", uploadSpendingOneParkingTermBundle);
    }

    @NonNull
    public ActionUploadSpendingListToTerm setUploadSpendingOneParkingTermBundle(
        @NonNull UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle) {
      if (uploadSpendingOneParkingTermBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTermBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored terms bundle. The action id does not change.
      this.arguments.put("uploadSpendingOneParkingTermBundle", uploadSpendingOneParkingTermBundle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingTermBundle")) {
        UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle = (UploadSpendingOneParkingTermBundle) arguments.get("uploadSpendingOneParkingTermBundle");
        // The terms bundle goes into the Bundle as a Parcelable or a Serializable, following the
        // same order of checks.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class) || uploadSpendingOneParkingTermBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingTermBundle", Parcelable.class.cast(uploadSpendingOneParkingTermBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingTermBundle", Serializable.class.cast(uploadSpendingOneParkingTermBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingTermBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the resource id of the list-to-terms action, which NavController uses with the
      // Bundle above.
      return R.id.action_upload_spending_list_to_term;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingTermBundle getUploadSpendingOneParkingTermBundle() {
      // Reads the stored value with an unchecked cast, the same as the other getters.
      return (UploadSpendingOneParkingTermBundle) arguments.get("uploadSpendingOneParkingTermBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUploadSpendingListToTerm that = (ActionUploadSpendingListToTerm) object;
      if (arguments.containsKey("uploadSpendingOneParkingTermBundle") != that.arguments.containsKey("uploadSpendingOneParkingTermBundle")) {
        return false;
      }
      // Null-aware comparison of the terms bundles. Two terms actions with equal bundles are
      // equal.
      if (getUploadSpendingOneParkingTermBundle() != null ? !getUploadSpendingOneParkingTermBundle().equals(that.getUploadSpendingOneParkingTermBundle()) : that.getUploadSpendingOneParkingTermBundle() != null) {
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
      // A null terms bundle counts as 0, so for the same action id the result matches that of a
      // bundle whose hash is 0.
      result = 31 * result + (getUploadSpendingOneParkingTermBundle() != null ? getUploadSpendingOneParkingTermBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUploadSpendingListToTerm(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingTermBundle=" + getUploadSpendingOneParkingTermBundle()
          + "}";
    }
  }

  /**
   * Action to the tutorial screen. It holds the tutorial bundle under its own key and follows the
   * same rules as the six actions above.
   */
  public static class ActionUploadSpendingListToTutorial implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionUploadSpendingListToTutorial(
        @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      // The null check guarantees the tutorial key is present from the start.
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
    }

    @NonNull
    public ActionUploadSpendingListToTutorial setUploadSpendingOneParkingTutorialBundle(
        @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous tutorial bundle and returns this for chaining.
      this.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingTutorialBundle")) {
        UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle = (UploadSpendingOneParkingTutorialBundle) arguments.get("uploadSpendingOneParkingTutorialBundle");
        // The type test decides the Bundle method for the tutorial bundle. A null value goes
        // through putParcelable.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class) || uploadSpendingOneParkingTutorialBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingTutorialBundle", Parcelable.class.cast(uploadSpendingOneParkingTutorialBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingTutorialBundle", Serializable.class.cast(uploadSpendingOneParkingTutorialBundle));
        } else {
          // If the tutorial bundle class implements neither Parcelable nor Serializable, the
          // exception is thrown when the arguments are read.
          throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the resource id of the list-to-tutorial action.
      return R.id.action_upload_spending_list_to_tutorial;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingTutorialBundle getUploadSpendingOneParkingTutorialBundle() {
      // Returns the bundle stored by the constructor or the last setter call.
      return (UploadSpendingOneParkingTutorialBundle) arguments.get("uploadSpendingOneParkingTutorialBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUploadSpendingListToTutorial that = (ActionUploadSpendingListToTutorial) object;
      if (arguments.containsKey("uploadSpendingOneParkingTutorialBundle") != that.arguments.containsKey("uploadSpendingOneParkingTutorialBundle")) {
        return false;
      }
      // Compares the tutorial bundles with equals, and treats null on both sides as equal.
      if (getUploadSpendingOneParkingTutorialBundle() != null ? !getUploadSpendingOneParkingTutorialBundle().equals(that.getUploadSpendingOneParkingTutorialBundle()) : that.getUploadSpendingOneParkingTutorialBundle() != null) {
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
      // Applies the 31-multiplier hash to the tutorial bundle and then adds the action id in the
      // next step.
      result = 31 * result + (getUploadSpendingOneParkingTutorialBundle() != null ? getUploadSpendingOneParkingTutorialBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Joins the class name, the action id and the tutorial bundle's text into one line for
      // logging.
      return "ActionUploadSpendingListToTutorial(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingTutorialBundle=" + getUploadSpendingOneParkingTutorialBundle()
          + "}";
    }
  }
}

/*
 * Builds the navigation actions that lead away from the scan-receipt screen, one for each
 * destination: the upload-spending list, the tutorial and the confirm screen. Each static factory
 * wraps its required bundle in a NavDirections object, which pairs an action id from R.id with an
 * arguments map holding that bundle under a fixed key. The navigator reads getActionId to pick the
 * route and getArguments to get an android.os.Bundle, in which the value is written with
 * putParcelable or putSerializable depending on the bundle's type. Setters replace the argument in
 * place and return the same object, and equals and hashCode combine the argument with the action
 * id.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.model.UploadSpendingOneParkingScanReceiptConfirmBundle;
import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle;
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingScanReceiptFragmentDirections {
  /**
   * A thin wrapper over the constructor; passing a null bundle throws IllegalArgumentException
   * from the constructor instead of producing an action.
   */
  @NonNull
  public static ActionScanReceiptToUploadSpendingList actionScanReceiptToUploadSpendingList(
      @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
    return new ActionScanReceiptToUploadSpendingList(uploadSpendingOneParkingUploadSpendingListBundle);
  }

  /**
   * Same pattern as the list action, but for the tutorial destination and its own bundle type.
   */
  @NonNull
  public static ActionScanReceiptToTutorial actionScanReceiptToTutorial(
      @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
    return new ActionScanReceiptToTutorial(uploadSpendingOneParkingTutorialBundle);
  }

  /**
   * Same pattern again, producing the action toward the confirm screen.
   */
  @NonNull
  public static ActionScanReceiptToConfirm actionScanReceiptToConfirm(
      @NonNull UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle) {
    return new ActionScanReceiptToConfirm(uploadSpendingOneParkingScanReceiptConfirmBundle);
  }

  /**
   * Pairs the list action id with its single required argument; instances are mutable through the
   * setter, so one object that is shared between callers shows every replacement.
   */
  public static class ActionScanReceiptToUploadSpendingList implements NavDirections {
    /**
     * Public raw map keyed by argument name; the typed getter and getArguments read only the
     * "uploadSpendingOneParkingUploadSpendingListBundle" key from it.
     */
    public final HashMap arguments = new HashMap();

    public ActionScanReceiptToUploadSpendingList(
        @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
      // @NonNull is only an annotation, so null is rejected explicitly here; this guarantees the
      // key is present with a non-null value straight after construction.
      if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
    }

    @NonNull
    public ActionScanReceiptToUploadSpendingList setUploadSpendingOneParkingUploadSpendingListBundle(
        @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
      // Uses the same null check as the constructor, so the non-null rule still holds after any
      // number of setter calls, unless the public map is written directly.
      if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous value in place and returns this object, so calls can be chained
      // before the action is handed to navigation.
      this.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changes made to a Bundle that was returned earlier
      // do not reach this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
        UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle = (UploadSpendingOneParkingUploadSpendingListBundle) arguments.get("uploadSpendingOneParkingUploadSpendingListBundle");
        // A null value takes the Parcelable branch, and Parcelable.class.cast(null) returns null,
        // so null is stored rather than rejected. Serializable is used only when the type is not
        // Parcelable, and a type that is neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class) || uploadSpendingOneParkingUploadSpendingListBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingUploadSpendingListBundle", Parcelable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingUploadSpendingListBundle", Serializable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingUploadSpendingListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the action in the navigation graph's resources; the navigator resolves the
      // destination from this id, not from the argument.
      return R.id.action_scan_receipt_to_upload_spending_list;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingUploadSpendingListBundle getUploadSpendingOneParkingUploadSpendingListBundle(
        ) {
      return (UploadSpendingOneParkingUploadSpendingListBundle) arguments.get("uploadSpendingOneParkingUploadSpendingListBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionScanReceiptToUploadSpendingList that = (ActionScanReceiptToUploadSpendingList) object;
      // Checking whether the key is present first makes a missing key differ from a key mapped to
      // null, even though the getter returns null for both.
      if (arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle") != that.arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
        return false;
      }
      if (getUploadSpendingOneParkingUploadSpendingListBundle() != null ? !getUploadSpendingOneParkingUploadSpendingListBundle().equals(that.getUploadSpendingOneParkingUploadSpendingListBundle()) : that.getUploadSpendingOneParkingUploadSpendingListBundle() != null) {
        return false;
      }
      // Two actions with equal bundles but different ids are not equal; within one class the id is
      // fixed, so this only matters if getActionId is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a bundle hashCode of 5 gives 31 * 1 + 5 = 36, and the next line gives 31 * 36 +
      // id = 1116 + id; a null bundle contributes 0 here.
      result = 31 * result + (getUploadSpendingOneParkingUploadSpendingListBundle() != null ? getUploadSpendingOneParkingUploadSpendingListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // "ActionScanReceiptToUploadSpendingList(actionId=<id>){uploadSpendingOneParkingUploadSpendingListBundle=<bundle>}",
      // using the bundle's own toString.
      return "ActionScanReceiptToUploadSpendingList(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingUploadSpendingListBundle=" + getUploadSpendingOneParkingUploadSpendingListBundle()
          + "}";
    }
  }

  /**
   * Has the same shape as the list action but carries the tutorial bundle under its own key and
   * the tutorial action id.
   */
  public static class ActionScanReceiptToTutorial implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionScanReceiptToTutorial(
        @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      // Rejects null at construction, so the tutorial key always holds a non-null value once the
      // object exists.
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
    }

    @NonNull
    public ActionScanReceiptToTutorial setUploadSpendingOneParkingTutorialBundle(
        @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      // Keeps the same non-null rule as the constructor and replaces the value in place, returning
      // this for chaining.
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingTutorialBundle")) {
        UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle = (UploadSpendingOneParkingTutorialBundle) arguments.get("uploadSpendingOneParkingTutorialBundle");
        // Uses the same type-based choice as the list action: Parcelable first, or a null value,
        // then Serializable, otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class) || uploadSpendingOneParkingTutorialBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingTutorialBundle", Parcelable.class.cast(uploadSpendingOneParkingTutorialBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingTutorialBundle", Serializable.class.cast(uploadSpendingOneParkingTutorialBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The tutorial route id; equality and hashing both include it, so swapping it changes how
      // actions compare.
      return R.id.action_scan_receipt_to_tutorial;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingTutorialBundle getUploadSpendingOneParkingTutorialBundle() {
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
      ActionScanReceiptToTutorial that = (ActionScanReceiptToTutorial) object;
      // A missing key is distinguished from a null value before the bundles themselves are
      // compared with equals.
      if (arguments.containsKey("uploadSpendingOneParkingTutorialBundle") != that.arguments.containsKey("uploadSpendingOneParkingTutorialBundle")) {
        return false;
      }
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
      // Worked the same way as the list action: a bundle hash h gives 31 * (31 + h) + the action
      // id.
      result = 31 * result + (getUploadSpendingOneParkingTutorialBundle() != null ? getUploadSpendingOneParkingTutorialBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScanReceiptToTutorial(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingTutorialBundle=" + getUploadSpendingOneParkingTutorialBundle()
          + "}";
    }
  }

  /**
   * Has the same shape as the other two actions, carrying the confirm bundle under its own key
   * with the confirm action id.
   */
  public static class ActionScanReceiptToConfirm implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionScanReceiptToConfirm(
        @NonNull UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle) {
      // Rejects null at construction, so the confirm key is present with a non-null value from the
      // start.
      if (uploadSpendingOneParkingScanReceiptConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptConfirmBundle", uploadSpendingOneParkingScanReceiptConfirmBundle);
    }

    @NonNull
    public ActionScanReceiptToConfirm setUploadSpendingOneParkingScanReceiptConfirmBundle(
        @NonNull UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle) {
      // The setter applies the same null rule and overwrites the value in place, returning this
      // for chaining.
      if (uploadSpendingOneParkingScanReceiptConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptConfirmBundle", uploadSpendingOneParkingScanReceiptConfirmBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle")) {
        UploadSpendingOneParkingScanReceiptConfirmBundle uploadSpendingOneParkingScanReceiptConfirmBundle = (UploadSpendingOneParkingScanReceiptConfirmBundle) arguments.get("uploadSpendingOneParkingScanReceiptConfirmBundle");
        // A null value or a Parcelable type goes to putParcelable; only a type that is not
        // Parcelable falls through to putSerializable, and a type that is neither throws.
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
      // The confirm route id, which the navigator uses to pick the destination; it also takes part
      // in equals and hashCode.
      return R.id.action_scan_receipt_to_confirm;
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
      ActionScanReceiptToConfirm that = (ActionScanReceiptToConfirm) object;
      // As in the other actions, a missing key and a key holding null are treated as different
      // before the values are compared.
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptConfirmBundle")) {
        return false;
      }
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
      // Example: a bundle hash of 0 or a null bundle gives 31 here, and then 31 * 31 + id = 961 +
      // id.
      result = 31 * result + (getUploadSpendingOneParkingScanReceiptConfirmBundle() != null ? getUploadSpendingOneParkingScanReceiptConfirmBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScanReceiptToConfirm(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanReceiptConfirmBundle=" + getUploadSpendingOneParkingScanReceiptConfirmBundle()
          + "}";
    }
  }
}

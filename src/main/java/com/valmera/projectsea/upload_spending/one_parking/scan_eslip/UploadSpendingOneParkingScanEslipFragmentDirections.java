/*
 * Builds the navigation requests that leave the e-slip scan screen, with one factory method for
 * each destination. Each returned object names its navigation action through getActionId and packs
 * that destination's arguments into a Bundle through getArguments. The two classes that carry an
 * argument keep it in a private map keyed by the argument name. The constructor fills that map,
 * and a chaining setter can replace the value before the object is used. The third destination
 * takes no argument and returns an action-only object that carries just the action id.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.model.UploadSpendingOneParkingScanEslipConfirmBundle;
import com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.model.UploadSpendingOneParkingTutorialEslipBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingScanEslipFragmentDirections {
  /**
   * A null bundle fails with IllegalArgumentException in the private constructor, so this action
   * cannot be built without its argument.
   */
  @NonNull
  public static ActionScanReceiptToConfirm actionScanReceiptToConfirm(
      @NonNull UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle) {
    return new ActionScanReceiptToConfirm(uploadSpendingOneParkingScanEslipConfirmBundle);
  }

  /**
   * Like the confirm factory, this rejects a null tutorial bundle in the constructor, so the
   * action always starts with its one required argument stored.
   */
  @NonNull
  public static ActionScanReceiptToTutorial actionScanReceiptToTutorial(
      @NonNull UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle) {
    return new ActionScanReceiptToTutorial(uploadSpendingOneParkingTutorialEslipBundle);
  }

  /**
   * Carries no arguments, only the action id for the route back to the upload spending list.
   */
  @NonNull
  public static NavDirections actionScanReceiptToUploadSpendingList() {
    return new ActionOnlyNavDirections(R.id.action_scan_receipt_to_upload_spending_list);
  }

  /**
   * Navigation request to the confirm screen that carries one required bundle object; the key
   * string used here must match the key the destination's args class reads in fromBundle.
   */
  public static class ActionScanReceiptToConfirm implements NavDirections {
    /**
     * Raw map from argument name to value that holds at most this one entry; getArguments, the
     * getter, equals and hashCode all read it through the same key string.
     */
    private final HashMap arguments = new HashMap();

    private ActionScanReceiptToConfirm(
        @NonNull UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle) {
      // @NonNull is only an annotation and is not enforced at runtime, so this check makes a null
      // fail at construction rather than later when the Bundle is read on the other side.
      if (uploadSpendingOneParkingScanEslipConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanEslipConfirmBundle", uploadSpendingOneParkingScanEslipConfirmBundle);
    }

    @NonNull
    public ActionScanReceiptToConfirm setUploadSpendingOneParkingScanEslipConfirmBundle(
        @NonNull UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle) {
      if (uploadSpendingOneParkingScanEslipConfirmBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipConfirmBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanEslipConfirmBundle", uploadSpendingOneParkingScanEslipConfirmBundle);
      // Returns the same instance so calls can be chained onto the factory method; the new value
      // overwrites the earlier entry under the same key.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every instance made through the constructor holds this key, so in practice the branch
      // always runs; without the key the result would be an empty Bundle.
      if (arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle")) {
        UploadSpendingOneParkingScanEslipConfirmBundle uploadSpendingOneParkingScanEslipConfirmBundle = (UploadSpendingOneParkingScanEslipConfirmBundle) arguments.get("uploadSpendingOneParkingScanEslipConfirmBundle");
        // The test is on the declared class, not on the stored value, and Parcelable is checked
        // first. A class implementing both interfaces is therefore written with putParcelable, and
        // one implementing only Serializable goes to putSerializable. A class implementing neither
        // throws UnsupportedOperationException each time getArguments is called.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class) || uploadSpendingOneParkingScanEslipConfirmBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanEslipConfirmBundle", Parcelable.class.cast(uploadSpendingOneParkingScanEslipConfirmBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipConfirmBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanEslipConfirmBundle", Serializable.class.cast(uploadSpendingOneParkingScanEslipConfirmBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id of the scan-to-confirm action; equals and hashCode include it along with the
      // argument.
      return R.id.action_scan_receipt_to_confirm;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanEslipConfirmBundle getUploadSpendingOneParkingScanEslipConfirmBundle() {
      // Unchecked cast of the stored value; it is non-null because only the null-checked
      // constructor and setter write this entry.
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
      ActionScanReceiptToConfirm that = (ActionScanReceiptToConfirm) object;
      // Equal only when both objects hold the key, their bundles are equal by the bundle class's
      // own equals, and their action ids match.
      if (arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanEslipConfirmBundle")) {
        return false;
      }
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
      // Starting from 1, the result works out to 31 * (31 + bundleHash) + actionId, using the same
      // two values equals compares, so equal actions hash alike.
      result = 31 * result + (getUploadSpendingOneParkingScanEslipConfirmBundle() != null ? getUploadSpendingOneParkingScanEslipConfirmBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The argument text comes from the bundle class's own toString.
      return "ActionScanReceiptToConfirm(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanEslipConfirmBundle=" + getUploadSpendingOneParkingScanEslipConfirmBundle()
          + "}";
    }
  }

  /**
   * Same structure as the confirm action, but it carries the tutorial bundle under its own key and
   * returns a different action id.
   */
  public static class ActionScanReceiptToTutorial implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionScanReceiptToTutorial(
        @NonNull UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle) {
      if (uploadSpendingOneParkingTutorialEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialEslipBundle", uploadSpendingOneParkingTutorialEslipBundle);
    }

    @NonNull
    public ActionScanReceiptToTutorial setUploadSpendingOneParkingTutorialEslipBundle(
        @NonNull UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle) {
      if (uploadSpendingOneParkingTutorialEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialEslipBundle", uploadSpendingOneParkingTutorialEslipBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingTutorialEslipBundle")) {
        UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle = (UploadSpendingOneParkingTutorialEslipBundle) arguments.get("uploadSpendingOneParkingTutorialEslipBundle");
        // The same declared-class test as the confirm action: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class) || uploadSpendingOneParkingTutorialEslipBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingTutorialEslipBundle", Parcelable.class.cast(uploadSpendingOneParkingTutorialEslipBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingTutorialEslipBundle", Serializable.class.cast(uploadSpendingOneParkingTutorialEslipBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialEslipBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id of the scan-to-tutorial action.
      return R.id.action_scan_receipt_to_tutorial;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingTutorialEslipBundle getUploadSpendingOneParkingTutorialEslipBundle() {
      // Unchecked cast; the value is non-null because both writers of this entry reject null.
      return (UploadSpendingOneParkingTutorialEslipBundle) arguments.get("uploadSpendingOneParkingTutorialEslipBundle");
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
      // Mirrors the confirm action's equals. Objects of the two action classes never compare
      // equal, because the getClass check above fails first.
      if (arguments.containsKey("uploadSpendingOneParkingTutorialEslipBundle") != that.arguments.containsKey("uploadSpendingOneParkingTutorialEslipBundle")) {
        return false;
      }
      if (getUploadSpendingOneParkingTutorialEslipBundle() != null ? !getUploadSpendingOneParkingTutorialEslipBundle().equals(that.getUploadSpendingOneParkingTutorialEslipBundle()) : that.getUploadSpendingOneParkingTutorialEslipBundle() != null) {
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
      // Same 31-multiplier combination as the confirm action, over the tutorial bundle's hash and
      // this action's id.
      result = 31 * result + (getUploadSpendingOneParkingTutorialEslipBundle() != null ? getUploadSpendingOneParkingTutorialEslipBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScanReceiptToTutorial(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingTutorialEslipBundle=" + getUploadSpendingOneParkingTutorialEslipBundle()
          + "}";
    }
  }
}

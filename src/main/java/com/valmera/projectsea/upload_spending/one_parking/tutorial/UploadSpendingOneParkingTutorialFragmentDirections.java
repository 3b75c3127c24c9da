/*
 * Carries the navigation request from the tutorial screen to the receipt-scan screen, with the
 * scan-receipt bundle as its only argument. The static factory builds an
 * ActionTutorialToScanReceipt, whose constructor rejects null and stores the bundle in a keyed
 * map. getArguments converts that map into an Android Bundle, and getActionId gives the fixed
 * action id. equals, hashCode and toString all combine that id with the bundle.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state. Its one factory is the entry point for leaving the tutorial screen.
 */
public class UploadSpendingOneParkingTutorialFragmentDirections {
  /**
   * Delegates to the constructor, so a null argument throws IllegalArgumentException here rather
   * than at navigation time.
   */
  @NonNull
  public static ActionTutorialToScanReceipt actionTutorialToScanReceipt(
      @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
    return new ActionTutorialToScanReceipt(uploadSpendingOneParkingScanReceiptBundle);
  }

  /**
   * A single action's target plus its one required argument.
   */
  public static class ActionTutorialToScanReceipt implements NavDirections {
    /**
     * Keyed by the argument name. put, containsKey and get must agree on the exact string, or the
     * getter returns null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionTutorialToScanReceipt(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      // Runtime guard behind @NonNull, which on its own does not block a null from Java callers.
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTutorialToScanReceipt setUploadSpendingOneParkingScanReceiptBundle(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous value and returns this, so a caller can replace the bundle after
      // the factory call.
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle per call. The key is written only if present, which the constructor
      // guarantees.
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
        // Chooses the storage method by the declared class: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException.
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
      // Fixed id for this action, and also part of equality and hashing.
      return R.id.action_tutorial_to_scan_receipt;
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
      ActionTutorialToScanReceipt that = (ActionTutorialToScanReceipt) object;
      // Presence is compared before value because a missing key and a stored null both read back
      // as null.
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        return false;
      }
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
      // Worked case: a bundle hash of 2 and an action id of 3 give (31+2)*31+3 = 1026.
      result = 31 * result + (getUploadSpendingOneParkingScanReceiptBundle() != null ? getUploadSpendingOneParkingScanReceiptBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example,
      // "ActionTutorialToScanReceipt(actionId=3){uploadSpendingOneParkingScanReceiptBundle="
      // followed by the bundle's toString and "}".
      return "ActionTutorialToScanReceipt(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanReceiptBundle=" + getUploadSpendingOneParkingScanReceiptBundle()
          + "}";
    }
  }
}

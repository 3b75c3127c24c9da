/*
 * Packages the navigation requests that leave the terms screen, one for the receipt-scan
 * destination and one for the tutorial destination. Each is a NavDirections whose constructor
 * rejects null and stores the single required bundle in a private-keyed map. getArguments turns
 * that map into an Android Bundle, and getActionId supplies the fixed action id that the
 * navigation library pairs with those arguments. The static factory methods are the usual entry
 * point. Each method only constructs and returns objects and keeps no shared state, so the calls
 * need no particular order.
 */
package com.valmera.projectsea.upload_spending.one_parking.term;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle;
import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state of its own. Callers use the two static factories and hand the result to a
 * navigation call.
 */
public class UploadSpendingOneParkingTermFragmentDirections {
  /**
   * Delegates to the constructor, which throws IllegalArgumentException on null, so a returned
   * object always carries the scan-receipt bundle.
   */
  @NonNull
  public static ActionTermToScanReceipt actionTermToScanReceipt(
      @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
    return new ActionTermToScanReceipt(uploadSpendingOneParkingScanReceiptBundle);
  }

  /**
   * Same contract as the factory above, for the tutorial destination and its own bundle type.
   */
  @NonNull
  public static ActionTermToScanReceiptTutorial actionTermToScanReceiptTutorial(
      @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
    return new ActionTermToScanReceiptTutorial(uploadSpendingOneParkingTutorialBundle);
  }

  /**
   * Describes navigation to the scan-receipt screen. Its value equality covers the carried bundle
   * and the action id.
   */
  public static class ActionTermToScanReceipt implements NavDirections {
    /**
     * Maps an argument name to its value. Every put, containsKey and get here must use the
     * identical key string, because a mismatched key makes the get return null without any error.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionTermToScanReceipt(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      // @NonNull is only an annotation, so this runtime check is what actually stops a null from
      // reaching the map.
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTermToScanReceipt setUploadSpendingOneParkingScanReceiptBundle(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so two navigations never share or mutate one Bundle
      // instance.
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
        // The test is on the declared class, not the runtime instance. Parcelable is checked
        // first, so a type implementing both interfaces is stored as Parcelable. A null value also
        // takes this branch, because Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class) || uploadSpendingOneParkingScanReceiptBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanReceiptBundle", Parcelable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanReceiptBundle", Serializable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else {
          // Reached only if the bundle type implements neither interface. The failure happens when
          // arguments are requested, not at construction.
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed per class. equals, hashCode and toString all fold it in alongside the bundle.
      return R.id.action_term_to_scan_receipt;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanReceiptBundle getUploadSpendingOneParkingScanReceiptBundle(
        ) {
      // Returns null only if the key is absent, which the constructor and setter never allow.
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
      ActionTermToScanReceipt that = (ActionTermToScanReceipt) object;
      // Key presence is compared first, because get returns null both for a missing key and for a
      // stored null.
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        return false;
      }
      // Null-safe comparison that defers to the bundle type's own equals. Without an override
      // there, two separate but identical bundles compare unequal.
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
      // Worked case: a bundle hashCode of 5 gives 31*1+5 = 36. With an action id of 7, the next
      // line gives 36*31+7 = 1123.
      result = 31 * result + (getUploadSpendingOneParkingScanReceiptBundle() != null ? getUploadSpendingOneParkingScanReceiptBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example,
      // "ActionTermToScanReceipt(actionId=7){uploadSpendingOneParkingScanReceiptBundle=" followed
      // by the bundle's toString and "}".
      return "ActionTermToScanReceipt(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanReceiptBundle=" + getUploadSpendingOneParkingScanReceiptBundle()
          + "}";
    }
  }

  /**
   * Mirrors ActionTermToScanReceipt but carries the tutorial bundle and a different action id.
   * Because equals compares getClass, an instance of one class never equals an instance of the
   * other.
   */
  public static class ActionTermToScanReceiptTutorial implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionTermToScanReceiptTutorial(
        @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTermToScanReceiptTutorial setUploadSpendingOneParkingTutorialBundle(
        @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingTutorialBundle")) {
        UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle = (UploadSpendingOneParkingTutorialBundle) arguments.get("uploadSpendingOneParkingTutorialBundle");
        // Same class-level Parcelable-then-Serializable choice as in ActionTermToScanReceipt, here
        // applied to the tutorial bundle type.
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
      // This id, not the bundle, tells the navigation library which action to run.
      return R.id.action_term_to_scan_receipt_tutorial;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingTutorialBundle getUploadSpendingOneParkingTutorialBundle(
        ) {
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
      ActionTermToScanReceiptTutorial that = (ActionTermToScanReceiptTutorial) object;
      // Presence and value are checked separately, for the same reason as in
      // ActionTermToScanReceipt.equals.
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
      // Same 31-based fold as ActionTermToScanReceipt.hashCode, using this class's bundle and id.
      result = 31 * result + (getUploadSpendingOneParkingTutorialBundle() != null ? getUploadSpendingOneParkingTutorialBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTermToScanReceiptTutorial(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingTutorialBundle=" + getUploadSpendingOneParkingTutorialBundle()
          + "}";
    }
  }
}

/*
 * Builds navigation requests that leave the e-slip confirmation screen for one of three
 * destinations: receipt scanning, the upload spending list, or e-slip scanning. Each static
 * factory wraps one required bundle object in a NavDirections implementation. The constructor
 * rejects null and stores the value in that instance's public arguments HashMap, keyed by the
 * parameter name. The navigation library then calls getActionId to pick the destination and
 * getArguments to turn the stored value into an Android Bundle. The same key string is used for
 * put, get, containsKey and the Bundle entry, so the receiving screen must read the bundle under
 * that exact name.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.model.UploadSpendingOneParkingScanEslipBundle;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle;
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Each factory returns a new action object, so a caller can chain a setter on it before handing it
 * to navigation without affecting other requests.
 */
public class UploadSpendingOneParkingScanEslipConfirmFragmentDirections {
  @NonNull
  public static ActionScanEslipConfirmToScanReceipt actionScanEslipConfirmToScanReceipt(@NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
    // Delegates to the constructor, so passing null here throws IllegalArgumentException just as
    // direct construction does.
    return new ActionScanEslipConfirmToScanReceipt(uploadSpendingOneParkingScanReceiptBundle);
  }

  @NonNull
  public static ActionScanEslipConfirmToUploadSpendingList actionScanEslipConfirmToUploadSpendingList(@NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
    return new ActionScanEslipConfirmToUploadSpendingList(uploadSpendingOneParkingUploadSpendingListBundle);
  }

  @NonNull
  public static ActionScanEslipConfirmToScanEslip actionScanEslipConfirmToScanEslip(@NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
    return new ActionScanEslipConfirmToScanEslip(uploadSpendingOneParkingScanEslipBundle);
  }

  public static class ActionScanEslipConfirmToScanReceipt implements NavDirections {
    /**
     * Holds the single argument under its parameter name. The map is raw, so every read needs a
     * cast. It is public and mutable, so outside code can remove the key, which is why
     * getArguments and equals check containsKey rather than assuming the entry exists.
     */
    public final HashMap arguments = new HashMap();

    public ActionScanEslipConfirmToScanReceipt(@NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      // The @NonNull annotation is not enforced by Java at runtime, so this explicit check makes a
      // null fail at construction instead of later on the destination screen.
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    }

    @NonNull
    public ActionScanEslipConfirmToScanReceipt setUploadSpendingOneParkingScanReceiptBundle(@NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the entry stored by the constructor, since HashMap keeps one value per key, and
      // returns this so calls can be chained.
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. If the key has been removed from the map, the Bundle
      // comes back empty rather than causing an error.
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
        // The test is on the declared class, not the runtime object, so every call for this type
        // takes the same branch, and Parcelable wins if the type implements both interfaces. A
        // null value also goes to putParcelable, because Parcelable.class.cast(null) returns null
        // without throwing. That case can only arise by putting null into the public map directly,
        // since the constructor and setter reject it.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class) || uploadSpendingOneParkingScanReceiptBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanReceiptBundle", Parcelable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanReceiptBundle", Serializable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else {
          // Thrown only when the declared type implements neither interface, and only when the
          // arguments are requested, not when the action is created.
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Selects the destination by resource id. If the navigation library cannot resolve this id
      // from the current destination, it throws IllegalArgumentException when navigating.
      return R.id.action_scan_eslip_confirm_to_scan_receipt;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanReceiptBundle getUploadSpendingOneParkingScanReceiptBundle() {
      // Unchecked cast on the raw map. Despite @NonNull, this returns null if the key was removed
      // through the public arguments map.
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
      ActionScanEslipConfirmToScanReceipt that = (ActionScanEslipConfirmToScanReceipt) object;
      // Key presence is compared first, so an instance whose key was removed never equals one that
      // still holds it, even when that one's value is null.
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        return false;
      }
      // Null-safe comparison that delegates to the bundle class's equals. If that class does not
      // override equals, this falls back to identity, so two separately built but identical
      // bundles would differ.
      if (getUploadSpendingOneParkingScanReceiptBundle() != null ? !getUploadSpendingOneParkingScanReceiptBundle().equals(that.getUploadSpendingOneParkingScanReceiptBundle()) : that.getUploadSpendingOneParkingScanReceiptBundle() != null) {
        return false;
      }
      // The action id is a constant of this class, and getClass equality was already checked, so
      // this comparison always passes here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the bundle hash and the action id with multiplier 31. For example, a bundle hash
      // of 2 and an action id of 5 give 31*1+2=33, then 33*31+5=1028. A missing or null bundle
      // contributes 0.
      result = 31 * result + (getUploadSpendingOneParkingScanReceiptBundle() != null ? getUploadSpendingOneParkingScanReceiptBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output relies on the bundle's own toString, so it shows only as much as that class
      // prints.
      return "ActionScanEslipConfirmToScanReceipt(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanReceiptBundle=" + getUploadSpendingOneParkingScanReceiptBundle()
          + "}";
    }
  }

  public static class ActionScanEslipConfirmToUploadSpendingList implements NavDirections {
    /**
     * Same single-entry layout as the receipt action, keyed by the list bundle's parameter name,
     * which the upload spending list screen must read back.
     */
    public final HashMap arguments = new HashMap();

    public ActionScanEslipConfirmToUploadSpendingList(@NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
      // Fails fast at construction, so a request to open the list never exists without its bundle.
      if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
    }

    @NonNull
    public ActionScanEslipConfirmToUploadSpendingList setUploadSpendingOneParkingUploadSpendingListBundle(@NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
      if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored list bundle in place. Because this mutates the same object, every
      // holder of this action sees the change.
      this.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
        UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle = (UploadSpendingOneParkingUploadSpendingListBundle) arguments.get("uploadSpendingOneParkingUploadSpendingListBundle");
        // The branch depends only on which interface
        // UploadSpendingOneParkingUploadSpendingListBundle declares. Changing that class from
        // Parcelable to Serializable moves it to the putSerializable path without any edit here.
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
      // This id must name the action that leads from the confirmation screen to the list; using
      // another action's id would open the wrong screen with a bundle it does not expect.
      return R.id.action_scan_eslip_confirm_to_upload_spending_list;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingUploadSpendingListBundle getUploadSpendingOneParkingUploadSpendingListBundle() {
      // Returns the same object that was stored, not a copy, so changes made to it after retrieval
      // also show up in later getArguments calls.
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
      ActionScanEslipConfirmToUploadSpendingList that = (ActionScanEslipConfirmToUploadSpendingList) object;
      if (arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle") != that.arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
        return false;
      }
      // Equality of two list actions rests entirely on the list bundle's equals, since the action
      // id is the same for every instance of this class.
      if (getUploadSpendingOneParkingUploadSpendingListBundle() != null ? !getUploadSpendingOneParkingUploadSpendingListBundle().equals(that.getUploadSpendingOneParkingUploadSpendingListBundle()) : that.getUploadSpendingOneParkingUploadSpendingListBundle() != null) {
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
      // Consistent with equals: equal bundles and the shared action id always produce the same
      // hash, so these actions behave correctly as HashMap or HashSet keys.
      result = 31 * result + (getUploadSpendingOneParkingUploadSpendingListBundle() != null ? getUploadSpendingOneParkingUploadSpendingListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScanEslipConfirmToUploadSpendingList(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingUploadSpendingListBundle=" + getUploadSpendingOneParkingUploadSpendingListBundle()
          + "}";
    }
  }

  public static class ActionScanEslipConfirmToScanEslip implements NavDirections {
    /**
     * Stores the e-slip bundle used to return to e-slip scanning, under the key that getArguments
     * also uses for the Bundle entry.
     */
    public final HashMap arguments = new HashMap();

    public ActionScanEslipConfirmToScanEslip(@NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
      if (uploadSpendingOneParkingScanEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
    }

    @NonNull
    public ActionScanEslipConfirmToScanEslip setUploadSpendingOneParkingScanEslipBundle(@NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
      // Same null rule as the constructor, so the stored value stays non-null unless the public
      // map is edited directly.
      if (uploadSpendingOneParkingScanEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
        UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle = (UploadSpendingOneParkingScanEslipBundle) arguments.get("uploadSpendingOneParkingScanEslipBundle");
        // The same Parcelable-first rule applies to UploadSpendingOneParkingScanEslipBundle; the
        // exception below is only reached if that class implements neither interface.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class) || uploadSpendingOneParkingScanEslipBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanEslipBundle", Parcelable.class.cast(uploadSpendingOneParkingScanEslipBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanEslipBundle", Serializable.class.cast(uploadSpendingOneParkingScanEslipBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Points at the action back to e-slip scanning, which is how this screen hands an e-slip
      // bundle to the scanner again.
      return R.id.action_scan_eslip_confirm_to_scan_eslip;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanEslipBundle getUploadSpendingOneParkingScanEslipBundle() {
      return (UploadSpendingOneParkingScanEslipBundle) arguments.get("uploadSpendingOneParkingScanEslipBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanEslipConfirmToScanEslip that = (ActionScanEslipConfirmToScanEslip) object;
      // If only one side still contains the key, the two actions are unequal before any value is
      // compared.
      if (arguments.containsKey("uploadSpendingOneParkingScanEslipBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
        return false;
      }
      if (getUploadSpendingOneParkingScanEslipBundle() != null ? !getUploadSpendingOneParkingScanEslipBundle().equals(that.getUploadSpendingOneParkingScanEslipBundle()) : that.getUploadSpendingOneParkingScanEslipBundle() != null) {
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
      // With a null bundle the hash reduces to 31*31 plus the action id, because the null branch
      // contributes 0.
      result = 31 * result + (getUploadSpendingOneParkingScanEslipBundle() != null ? getUploadSpendingOneParkingScanEslipBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id in parentheses and the e-slip bundle in braces, which helps tell the
      // three action types apart in logs.
      return "ActionScanEslipConfirmToScanEslip(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanEslipBundle=" + getUploadSpendingOneParkingScanEslipBundle()
          + "}";
    }
  }
}

/*
 * Builds the navigation requests that lead from the redeem-free-parking screen to eight
 * destinations, pairing each static factory with a nested NavDirections class of the same name.
 * NavDirections is the androidx Navigation type that carries an action id plus an arguments
 * Bundle. The caller picks a factory and passes its one required bundle object, and the returned
 * instance then answers getActionId with a fixed R.id action and getArguments with a fresh Bundle.
 * Each nested class keeps its single argument in its own argumentMap under one fixed string key.
 * The constructor and setter reject null, and equality and hashing depend only on that argument
 * and the action id. No state is shared between instances or between the nested classes.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.model.OneParkingRedeemFreeParkingConfirmationBundle;
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.model.OneParkingRedeemFreeParkingLoadingBundle;
import com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingExtraFreeParkingSpendingOfferBundle;
import com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model.OneParkingRedeemFreeParkingReminderDialogBundle;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle;
import com.valmera.projectsea.upload_spending.one_parking.term.model.UploadSpendingOneParkingTermBundle;
import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle;
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static factories and static nested classes live here, so nothing needs an instance of the
 * outer class. Each factory maps one-to-one onto the nested class it constructs.
 */
public class OneParkingRedeemFreeParkingFragmentDirections {
  /**
   * Wraps the offer bundle in a request for the extra-spending-offer action. A null argument
   * throws IllegalArgumentException from the constructor, not when navigation happens.
   */
  @NonNull
  public static ActionToExtraSpendingOffer actionToExtraSpendingOffer(
      @NonNull OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle) {
    return new ActionToExtraSpendingOffer(oneParkingExtraFreeParkingSpendingOfferBundle);
  }

  /**
   * Same pattern for the upload-spending list action. The non-null check runs in the
   * ActionToUploadSpendingList constructor.
   */
  @NonNull
  public static ActionToUploadSpendingList actionToUploadSpendingList(
      @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
    return new ActionToUploadSpendingList(uploadSpendingOneParkingUploadSpendingListBundle);
  }

  /**
   * Creates the scan-receipt request. The returned object can still be changed through its setter
   * before it is used.
   */
  @NonNull
  public static ActionToUploadSpendingScanReceipt actionToUploadSpendingScanReceipt(
      @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
    return new ActionToUploadSpendingScanReceipt(uploadSpendingOneParkingScanReceiptBundle);
  }

  /**
   * Creates the terms request. A null argument is rejected immediately by the constructor.
   */
  @NonNull
  public static ActionToUploadSpendingTerm actionToUploadSpendingTerm(
      @NonNull UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle) {
    return new ActionToUploadSpendingTerm(uploadSpendingOneParkingTermBundle);
  }

  /**
   * Creates the tutorial request, holding exactly one argument entry.
   */
  @NonNull
  public static ActionToUploadSpendingTutorial actionToUploadSpendingTutorial(
      @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
    return new ActionToUploadSpendingTutorial(uploadSpendingOneParkingTutorialBundle);
  }

  /**
   * Creates the request for the reminder dialog action. The argument is checked for null before it
   * is stored.
   */
  @NonNull
  public static RedeemFreeParkingToReminderDialog redeemFreeParkingToReminderDialog(
      @NonNull OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle) {
    return new RedeemFreeParkingToReminderDialog(oneParkingRedeemFreeParkingReminderDialogBundle);
  }

  /**
   * Creates the confirmation request, whose action id is R.id.toRedeemConfirm.
   */
  @NonNull
  public static ToRedeemConfirm toRedeemConfirm(
      @NonNull OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle) {
    return new ToRedeemConfirm(oneParkingRedeemFreeParkingConfirmationBundle);
  }

  /**
   * Creates the loading request, whose action id is R.id.toRedeemLoading.
   */
  @NonNull
  public static ToRedeemLoading toRedeemLoading(
      @NonNull OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle) {
    return new ToRedeemLoading(oneParkingRedeemFreeParkingLoadingBundle);
  }

  /**
   * Carries one required argument to the extra-spending-offer destination. The key string
   * "oneParkingExtraFreeParkingSpendingOfferBundle" is repeated in the constructor, setter,
   * getter, getArguments and equals, so all of them must change together or lookups will miss.
   */
  public static class ActionToExtraSpendingOffer implements NavDirections {
    /**
     * The map is a raw, public HashMap. Outside code can read it directly, and can even put or
     * remove the entry, and getArguments only emits what this map holds at call time.
     */
    public final HashMap argumentMap = new HashMap();

    /**
     * Stores the argument after the null check, so a normally built instance always contains the
     * key.
     */
    public ActionToExtraSpendingOffer(
        @NonNull OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle) {
      // The @NonNull annotation does not stop a null at runtime, so the code checks explicitly and
      // fails early.
      if (oneParkingExtraFreeParkingSpendingOfferBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingExtraFreeParkingSpendingOfferBundle\" is marked as non-null but was passed a null value.");
      }
      // Put overwrites any earlier value under the same key, so the map never holds more than one
      // entry.
      this.argumentMap.put("oneParkingExtraFreeParkingSpendingOfferBundle", oneParkingExtraFreeParkingSpendingOfferBundle);
    }

    /**
     * Replaces the stored bundle and returns this, so calls can be chained. A null argument throws
     * the same exception as the constructor and leaves the old value in place.
     */
    @NonNull
    public ActionToExtraSpendingOffer setOneParkingExtraFreeParkingSpendingOfferBundle(
        @NonNull OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle) {
      if (oneParkingExtraFreeParkingSpendingOfferBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingExtraFreeParkingSpendingOfferBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingExtraFreeParkingSpendingOfferBundle", oneParkingExtraFreeParkingSpendingOfferBundle);
      // Returning the same instance means the caller's reference now reflects the new argument.
      return this;
    }

    /**
     * Builds a new Bundle on every call, so changes made through the setter after an earlier call
     * show up in the next one.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The output starts empty. If the key was removed from argumentMap, the caller gets an empty
      // Bundle rather than an exception.
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("oneParkingExtraFreeParkingSpendingOfferBundle")) {
        // Takes the stored value back out with a cast. The cast only fails if something other than
        // this type was put in the public map.
        OneParkingExtraFreeParkingSpendingOfferBundle oneParkingExtraFreeParkingSpendingOfferBundle = (OneParkingExtraFreeParkingSpendingOfferBundle) argumentMap.get("oneParkingExtraFreeParkingSpendingOfferBundle");
        // The choice is made on the declared class, not on the runtime object. If the bundle class
        // implements Parcelable, this branch is taken for every value. A null value also lands
        // here, and Class.cast(null) returns null, so a null entry is written.
        if (Parcelable.class.isAssignableFrom(OneParkingExtraFreeParkingSpendingOfferBundle.class) || oneParkingExtraFreeParkingSpendingOfferBundle == null) {
          // The entry is stored under the same key string that argumentMap uses, so whatever reads
          // the Bundle must use that exact key.
          __outBundle.putParcelable("oneParkingExtraFreeParkingSpendingOfferBundle", (Parcelable) Parcelable.class.cast(oneParkingExtraFreeParkingSpendingOfferBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingExtraFreeParkingSpendingOfferBundle.class)) {
          __outBundle.putSerializable("oneParkingExtraFreeParkingSpendingOfferBundle", (Serializable) Serializable.class.cast(oneParkingExtraFreeParkingSpendingOfferBundle));
        } else {
          // If the class implements neither interface, the failure happens only when getArguments
          // is called, after the object was already built.
          throw new UnsupportedOperationException(OneParkingExtraFreeParkingSpendingOfferBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Returns at most one entry: the Parcelable or Serializable form of the stored bundle.
      return __outBundle;
    }

    /**
     * The navigation library uses this id to find the action to follow. It is a compile-time
     * resource constant, so it is the same for every instance of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_to_extra_spending_offer;
    }

    /**
     * Reads the value straight from the map without a presence check. It returns null only if the
     * entry was removed or replaced through the public map.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public OneParkingExtraFreeParkingSpendingOfferBundle getOneParkingExtraFreeParkingSpendingOfferBundle(
        ) {
      return (OneParkingExtraFreeParkingSpendingOfferBundle) argumentMap.get("oneParkingExtraFreeParkingSpendingOfferBundle");
    }

    /**
     * Two requests are equal only when they are the same class, both hold or both lack the key,
     * their stored bundles are equal, and their action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass() rather than instanceof, so a subclass instance never equals an instance of
      // this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToExtraSpendingOffer that = (ActionToExtraSpendingOffer) object;
      // Checks key presence first. Otherwise a missing key and a key mapped to null would both
      // read as null and wrongly compare equal.
      if (argumentMap.containsKey("oneParkingExtraFreeParkingSpendingOfferBundle") != that.argumentMap.containsKey("oneParkingExtraFreeParkingSpendingOfferBundle")) {
        return false;
      }
      // Null-tolerant comparison: when this side is null, the other side must also be null.
      // Otherwise the bundle's own equals decides.
      if (getOneParkingExtraFreeParkingSpendingOfferBundle() != null ? !getOneParkingExtraFreeParkingSpendingOfferBundle().equals(that.getOneParkingExtraFreeParkingSpendingOfferBundle()) : that.getOneParkingExtraFreeParkingSpendingOfferBundle() != null) {
        return false;
      }
      // Both sides are the same class, so the ids always match here. The check still keeps equals
      // consistent with hashCode, which also mixes in the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Matches equals by mixing the same two values. Example: with a bundle hash of 2 and an action
     * id of 10, result goes 1 → 31*1+2 = 33 → 31*33+10 = 1033. Int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // A null bundle contributes 0, so a request without a bundle hashes to 961 plus the action
      // id.
      result = 31 * result + (getOneParkingExtraFreeParkingSpendingOfferBundle() != null ? getOneParkingExtraFreeParkingSpendingOfferBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Includes the action id and the bundle's own toString, which helps identify a request in
     * logs.
     */
    @Override
    public String toString() {
      return "ActionToExtraSpendingOffer(actionId=" + getActionId() + "){"
          + "oneParkingExtraFreeParkingSpendingOfferBundle=" + getOneParkingExtraFreeParkingSpendingOfferBundle()
          + "}";
    }
  }

  /**
   * Carries the upload-spending list bundle under the key
   * "uploadSpendingOneParkingUploadSpendingListBundle". It follows the same construction,
   * serialization and equality rules as the other nested classes.
   */
  public static class ActionToUploadSpendingList implements NavDirections {
    /**
     * Public, mutable map holding the single argument, which getArguments reads when it is called.
     */
    public final HashMap argumentMap = new HashMap();

    public ActionToUploadSpendingList(
        @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
      // Rejects null at construction, so the getter normally never returns null.
      if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
    }

    /**
     * Overwrites the single entry and returns this for chaining. A null argument throws and leaves
     * the old value unchanged.
     */
    @NonNull
    public ActionToUploadSpendingList setUploadSpendingOneParkingUploadSpendingListBundle(
        @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
      if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
        UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle = (UploadSpendingOneParkingUploadSpendingListBundle) argumentMap.get("uploadSpendingOneParkingUploadSpendingListBundle");
        // The interface test uses the declared class, so every instance takes the same branch
        // whatever its runtime subclass is.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class) || uploadSpendingOneParkingUploadSpendingListBundle == null) {
          __outBundle.putParcelable("uploadSpendingOneParkingUploadSpendingListBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class)) {
          __outBundle.putSerializable("uploadSpendingOneParkingUploadSpendingListBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
        } else {
          // A bundle class with neither interface causes this to fail on every call to
          // getArguments.
          throw new UnsupportedOperationException(UploadSpendingOneParkingUploadSpendingListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Fixed action id for this request, also compared in equals and mixed into hashCode.
      return R.id.action_to_upload_spending_list;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UploadSpendingOneParkingUploadSpendingListBundle getUploadSpendingOneParkingUploadSpendingListBundle(
        ) {
      return (UploadSpendingOneParkingUploadSpendingListBundle) argumentMap.get("uploadSpendingOneParkingUploadSpendingListBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToUploadSpendingList that = (ActionToUploadSpendingList) object;
      // Presence of the key is compared before the values, so an absent key and a null value are
      // not treated as the same.
      if (argumentMap.containsKey("uploadSpendingOneParkingUploadSpendingListBundle") != that.argumentMap.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
        return false;
      }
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
      // Same hash formula as the other classes: 31 times (31 + bundle hash) plus the action id.
      result = 31 * result + (getUploadSpendingOneParkingUploadSpendingListBundle() != null ? getUploadSpendingOneParkingUploadSpendingListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToUploadSpendingList(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingUploadSpendingListBundle=" + getUploadSpendingOneParkingUploadSpendingListBundle()
          + "}";
    }
  }

  /**
   * Carries the scan-receipt bundle under the key "uploadSpendingOneParkingScanReceiptBundle". It
   * is built, checked and compared exactly like the other nested request classes.
   */
  public static class ActionToUploadSpendingScanReceipt implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public ActionToUploadSpendingScanReceipt(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      // Explicit null check, since the annotation alone does not prevent a null being passed.
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    }

    /**
     * Replaces the single argument and returns this, so setter calls can be chained.
     */
    @NonNull
    public ActionToUploadSpendingScanReceipt setUploadSpendingOneParkingScanReceiptBundle(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) argumentMap.get("uploadSpendingOneParkingScanReceiptBundle");
        // A null value can only appear if the public map was edited. It goes through the
        // Parcelable path and is written as null.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class) || uploadSpendingOneParkingScanReceiptBundle == null) {
          __outBundle.putParcelable("uploadSpendingOneParkingScanReceiptBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class)) {
          __outBundle.putSerializable("uploadSpendingOneParkingScanReceiptBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Action id returned to the navigation library, the same for all instances.
      return R.id.action_to_upload_spending_scan_receipt;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UploadSpendingOneParkingScanReceiptBundle getUploadSpendingOneParkingScanReceiptBundle(
        ) {
      return (UploadSpendingOneParkingScanReceiptBundle) argumentMap.get("uploadSpendingOneParkingScanReceiptBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToUploadSpendingScanReceipt that = (ActionToUploadSpendingScanReceipt) object;
      // A request with the key and one without it are never equal, even if both would read as
      // null.
      if (argumentMap.containsKey("uploadSpendingOneParkingScanReceiptBundle") != that.argumentMap.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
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
      // A null bundle contributes 0 to the hash, mirroring the null handling in equals.
      result = 31 * result + (getUploadSpendingOneParkingScanReceiptBundle() != null ? getUploadSpendingOneParkingScanReceiptBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToUploadSpendingScanReceipt(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanReceiptBundle=" + getUploadSpendingOneParkingScanReceiptBundle()
          + "}";
    }
  }

  /**
   * Carries the terms bundle under the key "uploadSpendingOneParkingTermBundle".
   */
  public static class ActionToUploadSpendingTerm implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public ActionToUploadSpendingTerm(
        @NonNull UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle) {
      // Fails fast on null, so getArguments does not later write an empty entry.
      if (uploadSpendingOneParkingTermBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTermBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingTermBundle", uploadSpendingOneParkingTermBundle);
    }

    /**
     * Setter with the same null rule as the constructor. It returns the same instance.
     */
    @NonNull
    public ActionToUploadSpendingTerm setUploadSpendingOneParkingTermBundle(
        @NonNull UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle) {
      if (uploadSpendingOneParkingTermBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTermBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingTermBundle", uploadSpendingOneParkingTermBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("uploadSpendingOneParkingTermBundle")) {
        UploadSpendingOneParkingTermBundle uploadSpendingOneParkingTermBundle = (UploadSpendingOneParkingTermBundle) argumentMap.get("uploadSpendingOneParkingTermBundle");
        // The branch depends only on whether the declared bundle class implements Parcelable, or
        // on the value being null.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class) || uploadSpendingOneParkingTermBundle == null) {
          __outBundle.putParcelable("uploadSpendingOneParkingTermBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingTermBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTermBundle.class)) {
          __outBundle.putSerializable("uploadSpendingOneParkingTermBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingTermBundle));
        } else {
          // Thrown at navigation time when the bundle class implements neither interface.
          throw new UnsupportedOperationException(UploadSpendingOneParkingTermBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant action id for the terms request.
      return R.id.action_to_upload_spending_term;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UploadSpendingOneParkingTermBundle getUploadSpendingOneParkingTermBundle() {
      return (UploadSpendingOneParkingTermBundle) argumentMap.get("uploadSpendingOneParkingTermBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToUploadSpendingTerm that = (ActionToUploadSpendingTerm) object;
      // Key presence is compared first, then the values, then the ids.
      if (argumentMap.containsKey("uploadSpendingOneParkingTermBundle") != that.argumentMap.containsKey("uploadSpendingOneParkingTermBundle")) {
        return false;
      }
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
      // For example, with a bundle hash of -1 and an action id of 0, the result is 31*(31-1)+0 =
      // 930.
      result = 31 * result + (getUploadSpendingOneParkingTermBundle() != null ? getUploadSpendingOneParkingTermBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToUploadSpendingTerm(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingTermBundle=" + getUploadSpendingOneParkingTermBundle()
          + "}";
    }
  }

  /**
   * Carries the tutorial bundle under the key "uploadSpendingOneParkingTutorialBundle".
   */
  public static class ActionToUploadSpendingTutorial implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public ActionToUploadSpendingTutorial(
        @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      // Rejects a null bundle before storing it.
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
    }

    /**
     * Overwrites the stored tutorial bundle. A null argument throws IllegalArgumentException.
     */
    @NonNull
    public ActionToUploadSpendingTutorial setUploadSpendingOneParkingTutorialBundle(
        @NonNull UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle) {
      if (uploadSpendingOneParkingTutorialBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uploadSpendingOneParkingTutorialBundle", uploadSpendingOneParkingTutorialBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("uploadSpendingOneParkingTutorialBundle")) {
        UploadSpendingOneParkingTutorialBundle uploadSpendingOneParkingTutorialBundle = (UploadSpendingOneParkingTutorialBundle) argumentMap.get("uploadSpendingOneParkingTutorialBundle");
        // Tests the declared class, so a Parcelable bundle type always uses putParcelable.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class) || uploadSpendingOneParkingTutorialBundle == null) {
          __outBundle.putParcelable("uploadSpendingOneParkingTutorialBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingTutorialBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialBundle.class)) {
          __outBundle.putSerializable("uploadSpendingOneParkingTutorialBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingTutorialBundle));
        } else {
          // Failure surfaces only when the arguments are requested.
          throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant action id for the tutorial request.
      return R.id.action_to_upload_spending_tutorial;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UploadSpendingOneParkingTutorialBundle getUploadSpendingOneParkingTutorialBundle(
        ) {
      return (UploadSpendingOneParkingTutorialBundle) argumentMap.get("uploadSpendingOneParkingTutorialBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToUploadSpendingTutorial that = (ActionToUploadSpendingTutorial) object;
      // Two instances differ if only one of them still holds the key.
      if (argumentMap.containsKey("uploadSpendingOneParkingTutorialBundle") != that.argumentMap.containsKey("uploadSpendingOneParkingTutorialBundle")) {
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
      // The hash combines the bundle hash and the action id, in the same way equals compares them.
      result = 31 * result + (getUploadSpendingOneParkingTutorialBundle() != null ? getUploadSpendingOneParkingTutorialBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToUploadSpendingTutorial(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingTutorialBundle=" + getUploadSpendingOneParkingTutorialBundle()
          + "}";
    }
  }

  /**
   * Carries the reminder-dialog bundle under the key
   * "oneParkingRedeemFreeParkingReminderDialogBundle".
   */
  public static class RedeemFreeParkingToReminderDialog implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public RedeemFreeParkingToReminderDialog(
        @NonNull OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle) {
      // Throws IllegalArgumentException on null, naming the argument in the message.
      if (oneParkingRedeemFreeParkingReminderDialogBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingReminderDialogBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingReminderDialogBundle", oneParkingRedeemFreeParkingReminderDialogBundle);
    }

    /**
     * Replaces the reminder bundle and returns this. Chained calls keep the last value only.
     */
    @NonNull
    public RedeemFreeParkingToReminderDialog setOneParkingRedeemFreeParkingReminderDialogBundle(
        @NonNull OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle) {
      if (oneParkingRedeemFreeParkingReminderDialogBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingReminderDialogBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingReminderDialogBundle", oneParkingRedeemFreeParkingReminderDialogBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("oneParkingRedeemFreeParkingReminderDialogBundle")) {
        OneParkingRedeemFreeParkingReminderDialogBundle oneParkingRedeemFreeParkingReminderDialogBundle = (OneParkingRedeemFreeParkingReminderDialogBundle) argumentMap.get("oneParkingRedeemFreeParkingReminderDialogBundle");
        // A non-Parcelable class falls through to the Serializable test, and to the exception if
        // that also fails.
        if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingReminderDialogBundle.class) || oneParkingRedeemFreeParkingReminderDialogBundle == null) {
          __outBundle.putParcelable("oneParkingRedeemFreeParkingReminderDialogBundle", (Parcelable) Parcelable.class.cast(oneParkingRedeemFreeParkingReminderDialogBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingReminderDialogBundle.class)) {
          __outBundle.putSerializable("oneParkingRedeemFreeParkingReminderDialogBundle", (Serializable) Serializable.class.cast(oneParkingRedeemFreeParkingReminderDialogBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRedeemFreeParkingReminderDialogBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant id for the reminder-dialog action.
      return R.id.redeem_free_parking_to_reminder_dialog;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OneParkingRedeemFreeParkingReminderDialogBundle getOneParkingRedeemFreeParkingReminderDialogBundle(
        ) {
      return (OneParkingRedeemFreeParkingReminderDialogBundle) argumentMap.get("oneParkingRedeemFreeParkingReminderDialogBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RedeemFreeParkingToReminderDialog that = (RedeemFreeParkingToReminderDialog) object;
      // Key presence is compared before the bundle values.
      if (argumentMap.containsKey("oneParkingRedeemFreeParkingReminderDialogBundle") != that.argumentMap.containsKey("oneParkingRedeemFreeParkingReminderDialogBundle")) {
        return false;
      }
      if (getOneParkingRedeemFreeParkingReminderDialogBundle() != null ? !getOneParkingRedeemFreeParkingReminderDialogBundle().equals(that.getOneParkingRedeemFreeParkingReminderDialogBundle()) : that.getOneParkingRedeemFreeParkingReminderDialogBundle() != null) {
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
      // A null bundle adds 0, so the hash is then 961 plus the action id.
      result = 31 * result + (getOneParkingRedeemFreeParkingReminderDialogBundle() != null ? getOneParkingRedeemFreeParkingReminderDialogBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RedeemFreeParkingToReminderDialog(actionId=" + getActionId() + "){"
          + "oneParkingRedeemFreeParkingReminderDialogBundle=" + getOneParkingRedeemFreeParkingReminderDialogBundle()
          + "}";
    }
  }

  /**
   * Carries the confirmation bundle under the key "oneParkingRedeemFreeParkingConfirmationBundle".
   */
  public static class ToRedeemConfirm implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public ToRedeemConfirm(
        @NonNull OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle) {
      // Null is rejected here, so a built instance always holds a non-null value unless the public
      // map is edited.
      if (oneParkingRedeemFreeParkingConfirmationBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingConfirmationBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingConfirmationBundle", oneParkingRedeemFreeParkingConfirmationBundle);
    }

    /**
     * Setter that overwrites the confirmation bundle and returns this.
     */
    @NonNull
    public ToRedeemConfirm setOneParkingRedeemFreeParkingConfirmationBundle(
        @NonNull OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle) {
      if (oneParkingRedeemFreeParkingConfirmationBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingConfirmationBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingConfirmationBundle", oneParkingRedeemFreeParkingConfirmationBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("oneParkingRedeemFreeParkingConfirmationBundle")) {
        OneParkingRedeemFreeParkingConfirmationBundle oneParkingRedeemFreeParkingConfirmationBundle = (OneParkingRedeemFreeParkingConfirmationBundle) argumentMap.get("oneParkingRedeemFreeParkingConfirmationBundle");
        // The Parcelable path is chosen by the declared class, and a null value also goes this
        // way.
        if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingConfirmationBundle.class) || oneParkingRedeemFreeParkingConfirmationBundle == null) {
          __outBundle.putParcelable("oneParkingRedeemFreeParkingConfirmationBundle", (Parcelable) Parcelable.class.cast(oneParkingRedeemFreeParkingConfirmationBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingConfirmationBundle.class)) {
          __outBundle.putSerializable("oneParkingRedeemFreeParkingConfirmationBundle", (Serializable) Serializable.class.cast(oneParkingRedeemFreeParkingConfirmationBundle));
        } else {
          // Neither interface means getArguments throws on every call.
          throw new UnsupportedOperationException(OneParkingRedeemFreeParkingConfirmationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant action id for the confirmation request.
      return R.id.toRedeemConfirm;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OneParkingRedeemFreeParkingConfirmationBundle getOneParkingRedeemFreeParkingConfirmationBundle(
        ) {
      return (OneParkingRedeemFreeParkingConfirmationBundle) argumentMap.get("oneParkingRedeemFreeParkingConfirmationBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRedeemConfirm that = (ToRedeemConfirm) object;
      // Key presence must match before the values are compared.
      if (argumentMap.containsKey("oneParkingRedeemFreeParkingConfirmationBundle") != that.argumentMap.containsKey("oneParkingRedeemFreeParkingConfirmationBundle")) {
        return false;
      }
      if (getOneParkingRedeemFreeParkingConfirmationBundle() != null ? !getOneParkingRedeemFreeParkingConfirmationBundle().equals(that.getOneParkingRedeemFreeParkingConfirmationBundle()) : that.getOneParkingRedeemFreeParkingConfirmationBundle() != null) {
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
      // Same 31-based mixing: 961 + 31 × the bundle hash + the action id.
      result = 31 * result + (getOneParkingRedeemFreeParkingConfirmationBundle() != null ? getOneParkingRedeemFreeParkingConfirmationBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRedeemConfirm(actionId=" + getActionId() + "){"
          + "oneParkingRedeemFreeParkingConfirmationBundle=" + getOneParkingRedeemFreeParkingConfirmationBundle()
          + "}";
    }
  }

  /**
   * Carries the loading bundle under the key "oneParkingRedeemFreeParkingLoadingBundle".
   */
  public static class ToRedeemLoading implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public ToRedeemLoading(
        @NonNull OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle) {
      // Early null check, so the loading request never starts without its bundle.
      if (oneParkingRedeemFreeParkingLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingLoadingBundle", oneParkingRedeemFreeParkingLoadingBundle);
    }

    /**
     * Replaces the loading bundle and returns this for chaining.
     */
    @NonNull
    public ToRedeemLoading setOneParkingRedeemFreeParkingLoadingBundle(
        @NonNull OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle) {
      if (oneParkingRedeemFreeParkingLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingLoadingBundle", oneParkingRedeemFreeParkingLoadingBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("oneParkingRedeemFreeParkingLoadingBundle")) {
        OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle = (OneParkingRedeemFreeParkingLoadingBundle) argumentMap.get("oneParkingRedeemFreeParkingLoadingBundle");
        // Declared-class check: Parcelable wins, Serializable is the fallback, and otherwise an
        // exception is thrown.
        if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class) || oneParkingRedeemFreeParkingLoadingBundle == null) {
          __outBundle.putParcelable("oneParkingRedeemFreeParkingLoadingBundle", (Parcelable) Parcelable.class.cast(oneParkingRedeemFreeParkingLoadingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class)) {
          __outBundle.putSerializable("oneParkingRedeemFreeParkingLoadingBundle", (Serializable) Serializable.class.cast(oneParkingRedeemFreeParkingLoadingBundle));
        } else {
          // The exception message names the bundle class.
          throw new UnsupportedOperationException(OneParkingRedeemFreeParkingLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant action id for the loading request.
      return R.id.toRedeemLoading;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OneParkingRedeemFreeParkingLoadingBundle getOneParkingRedeemFreeParkingLoadingBundle(
        ) {
      return (OneParkingRedeemFreeParkingLoadingBundle) argumentMap.get("oneParkingRedeemFreeParkingLoadingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRedeemLoading that = (ToRedeemLoading) object;
      // An absent key and a present key never compare equal.
      if (argumentMap.containsKey("oneParkingRedeemFreeParkingLoadingBundle") != that.argumentMap.containsKey("oneParkingRedeemFreeParkingLoadingBundle")) {
        return false;
      }
      if (getOneParkingRedeemFreeParkingLoadingBundle() != null ? !getOneParkingRedeemFreeParkingLoadingBundle().equals(that.getOneParkingRedeemFreeParkingLoadingBundle()) : that.getOneParkingRedeemFreeParkingLoadingBundle() != null) {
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
      // A null bundle contributes 0, which keeps hashCode consistent with equals.
      result = 31 * result + (getOneParkingRedeemFreeParkingLoadingBundle() != null ? getOneParkingRedeemFreeParkingLoadingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id and the bundle's toString make the request readable in logs.
      return "ToRedeemLoading(actionId=" + getActionId() + "){"
          + "oneParkingRedeemFreeParkingLoadingBundle=" + getOneParkingRedeemFreeParkingLoadingBundle()
          + "}";
    }
  }
}

/*
 * Builds navigation actions that each pair a fixed destination action id with exactly one non-null
 * argument object stored under a string key. The static factories at the top of the outer class
 * are the entry points. Each returns a new action whose constructor puts the argument into a
 * per-instance map, and a fluent setter can later replace it. Navigation code reads getActionId
 * and getArguments; the latter copies the map entry into an android.os.Bundle as a Parcelable or
 * Serializable value. The same map backs the typed getter, equals, hashCode and toString, so all
 * of them see the latest value set.
 */
package com.valmera.projectsea.upload_spending.one_parking.select_payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.model.UploadSpendingOneParkingScanEslipBundle;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle;
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.model.UploadSpendingOneParkingScanScreenshotBundle;
import com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.model.UploadSpendingOneParkingTutorialEslipBundle;
import com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.model.UploadSpendingOneParkingTutorialScreenshotBundle;
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Keeps no state of its own; each factory call below creates an independent action object with its
 * own argument map.
 */
public class UploadSpendingOneParkingSelectPaymentFragmentDirections {
  /**
   * Entry point for the e-slip scan route. It delegates to the nested constructor, so a null
   * bundle fails here with IllegalArgumentException rather than later when navigating.
   */
  @NonNull
  public static ActionSelectPaymentToScanEslip actionSelectPaymentToScanEslip(
      @NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
    return new ActionSelectPaymentToScanEslip(uploadSpendingOneParkingScanEslipBundle);
  }

  /**
   * Same pattern for the e-slip tutorial route. Each call yields a fresh object, so two calls with
   * equal bundles give distinct objects that are still equal under equals.
   */
  @NonNull
  public static ActionSelectPaymentToTutorialEslip actionSelectPaymentToTutorialEslip(
      @NonNull UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle) {
    return new ActionSelectPaymentToTutorialEslip(uploadSpendingOneParkingTutorialEslipBundle);
  }

  /**
   * Screenshot scan route; the null check runs in the nested constructor, not in this method.
   */
  @NonNull
  public static ActionSelectPaymentToScanScreenShot actionSelectPaymentToScanScreenShot(
      @NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle) {
    return new ActionSelectPaymentToScanScreenShot(uploadSpendingOneParkingScanScreenshotBundle);
  }

  /**
   * Screenshot tutorial route, returning a new action that owns its own argument map.
   */
  @NonNull
  public static ActionSelectPaymentToTutorialScreenShot actionSelectPaymentToTutorialScreenShot(
      @NonNull UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle) {
    return new ActionSelectPaymentToTutorialScreenShot(uploadSpendingOneParkingTutorialScreenshotBundle);
  }

  /**
   * Receipt scan route; the returned object can still be adjusted through its fluent setter before
   * it is used.
   */
  @NonNull
  public static ActionSelectPaymentToScanReceipt actionSelectPaymentToScanReceipt(
      @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
    return new ActionSelectPaymentToScanReceipt(uploadSpendingOneParkingScanReceiptBundle);
  }

  /**
   * Route to the upload spending list, built the same way as the five factories above.
   */
  @NonNull
  public static ActionSelectPaymentToUploadSpendingList actionSelectPaymentToUploadSpendingList(
      @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
    return new ActionSelectPaymentToUploadSpendingList(uploadSpendingOneParkingUploadSpendingListBundle);
  }

  /**
   * Its single argument lives in the arguments map under the key
   * "uploadSpendingOneParkingScanEslipBundle". That string must match across put, get, containsKey
   * and the Bundle key; otherwise getArguments would emit an empty Bundle and the getter would
   * return null.
   */
  public static class ActionSelectPaymentToScanEslip implements NavDirections {
    /**
     * Raw, public and mutable map. final only fixes the reference, so code holding the action can
     * still change or remove the entry that every method below reads.
     */
    public final HashMap arguments = new HashMap();

    public ActionSelectPaymentToScanEslip(
        @NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
      // Rejects null at construction, so the map starts with a non-null value under the key, which
      // the @NonNull getter relies on.
      if (uploadSpendingOneParkingScanEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
    }

    /**
     * Replaces the stored bundle and returns this, so calls can be chained off the factory result.
     * A null argument throws before the map is touched, leaving the previous value in place.
     */
    @NonNull
    public ActionSelectPaymentToScanEslip setUploadSpendingOneParkingScanEslipBundle(
        @NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
      if (uploadSpendingOneParkingScanEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is created on each call, so a later setter call does not change Bundles
      // already returned.
      Bundle __result = new Bundle();
      // The key is absent only if the public map was edited from outside; in that case the result
      // is an empty Bundle.
      if (arguments.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
        UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle = (UploadSpendingOneParkingScanEslipBundle) arguments.get("uploadSpendingOneParkingScanEslipBundle");
        // The type test is on the declared class, not the runtime value. Which put method runs is
        // therefore fixed by whether the bundle class implements Parcelable, and Parcelable wins
        // when a class implements both. A null value also takes this branch: Class.cast(null)
        // returns null, and putParcelable stores the key with a null value.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class) || uploadSpendingOneParkingScanEslipBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanEslipBundle", Parcelable.class.cast(uploadSpendingOneParkingScanEslipBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class)) {
          // Reached only when the bundle class is not Parcelable but is Serializable; the value
          // goes in under the same key.
          __result.putSerializable("uploadSpendingOneParkingScanEslipBundle", Serializable.class.cast(uploadSpendingOneParkingScanEslipBundle));
        } else {
          // If the class implements neither interface, every getArguments call throws. The failure
          // then surfaces at navigation time, not when the action is built.
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed resource id that selects this route; equals and hashCode both include it.
      return R.id.action_select_payment_to_scan_eslip;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanEslipBundle getUploadSpendingOneParkingScanEslipBundle() {
      // Returns whatever the map holds now, cast to the bundle type. A value of another type
      // placed in the public map would make this cast throw ClassCastException.
      return (UploadSpendingOneParkingScanEslipBundle) arguments.get("uploadSpendingOneParkingScanEslipBundle");
    }

    @Override
    public boolean equals(Object object) {
      // Identity shortcut taken before any map lookups.
      if (this == object) {
          return true;
      }
      // Uses a getClass comparison rather than instanceof, so an instance of a subclass never
      // equals an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectPaymentToScanEslip that = (ActionSelectPaymentToScanEslip) object;
      // Compares key presence first, so an action whose entry was removed is not equal to one that
      // holds the key with a null value, even though both getters return null.
      if (arguments.containsKey("uploadSpendingOneParkingScanEslipBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
        return false;
      }
      // Null-safe comparison that delegates to the bundle class's own equals; two null values
      // count as equal.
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
      // Combines the fields as result = 31 * (31 * 1 + h) + id, where h is the bundle's hashCode
      // or 0 when null. For h = 5 and id = 7 that gives 31 * 36 + 7 = 1123. Equal actions have
      // equal bundles and the same id, so they hash alike.
      result = 31 * result + (getUploadSpendingOneParkingScanEslipBundle() != null ? getUploadSpendingOneParkingScanEslipBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text built from the action id and the bundle's own toString, in the form
      // ActionSelectPaymentToScanEslip(actionId=<id>){uploadSpendingOneParkingScanEslipBundle=<bundle>}.
      return "ActionSelectPaymentToScanEslip(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanEslipBundle=" + getUploadSpendingOneParkingScanEslipBundle()
          + "}";
    }
  }

  /**
   * Same shape as the e-slip scan action, but keyed by
   * "uploadSpendingOneParkingTutorialEslipBundle" and tied to its own action id. Because equals
   * checks the class, it never equals an action of another route.
   */
  public static class ActionSelectPaymentToTutorialEslip implements NavDirections {
    /**
     * Shared by the constructor, setter, getter, getArguments, equals and hashCode. Entries
     * written here from outside bypass the null checks.
     */
    public final HashMap arguments = new HashMap();

    public ActionSelectPaymentToTutorialEslip(
        @NonNull UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle) {
      // Null is refused so the getter's @NonNull promise holds for every freshly built action.
      if (uploadSpendingOneParkingTutorialEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialEslipBundle", uploadSpendingOneParkingTutorialEslipBundle);
    }

    @NonNull
    public ActionSelectPaymentToTutorialEslip setUploadSpendingOneParkingTutorialEslipBundle(
        @NonNull UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle) {
      // Throws on null and keeps the old value; on success it returns this for chaining.
      if (uploadSpendingOneParkingTutorialEslipBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialEslipBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialEslipBundle", uploadSpendingOneParkingTutorialEslipBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Empty result when the entry has been removed from the map.
      if (arguments.containsKey("uploadSpendingOneParkingTutorialEslipBundle")) {
        UploadSpendingOneParkingTutorialEslipBundle uploadSpendingOneParkingTutorialEslipBundle = (UploadSpendingOneParkingTutorialEslipBundle) arguments.get("uploadSpendingOneParkingTutorialEslipBundle");
        // The branch depends on the interfaces the tutorial e-slip bundle class declares; a null
        // value still lands in putParcelable.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class) || uploadSpendingOneParkingTutorialEslipBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingTutorialEslipBundle", Parcelable.class.cast(uploadSpendingOneParkingTutorialEslipBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialEslipBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingTutorialEslipBundle", Serializable.class.cast(uploadSpendingOneParkingTutorialEslipBundle));
        } else {
          // Thrown lazily from getArguments, only if the tutorial e-slip bundle type is neither
          // Parcelable nor Serializable.
          throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialEslipBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Distinct from the e-slip scan id, which is what keeps equal bundles on different routes
      // from hashing alike.
      return R.id.action_select_payment_to_tutorial_eslip;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingTutorialEslipBundle getUploadSpendingOneParkingTutorialEslipBundle(
        ) {
      // Unchecked cast from the raw map. The result is null only if the entry was removed or
      // overwritten with null from outside.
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
      ActionSelectPaymentToTutorialEslip that = (ActionSelectPaymentToTutorialEslip) object;
      // Presence of the key must agree before values are compared.
      if (arguments.containsKey("uploadSpendingOneParkingTutorialEslipBundle") != that.arguments.containsKey("uploadSpendingOneParkingTutorialEslipBundle")) {
        return false;
      }
      // Value equality is delegated to the tutorial e-slip bundle's equals.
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
      // When the bundle is null, h is 0 and the result reduces to 31 * 31 + id, that is 961 + id.
      result = 31 * result + (getUploadSpendingOneParkingTutorialEslipBundle() != null ? getUploadSpendingOneParkingTutorialEslipBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Used for logging; it calls the getter twice, once for the id text and once for the bundle.
      return "ActionSelectPaymentToTutorialEslip(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingTutorialEslipBundle=" + getUploadSpendingOneParkingTutorialEslipBundle()
          + "}";
    }
  }

  /**
   * Action for the screenshot scan route. Its one argument is stored under
   * "uploadSpendingOneParkingScanScreenshotBundle", which is also the key read back from the
   * Bundle by the destination.
   */
  public static class ActionSelectPaymentToScanScreenShot implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSelectPaymentToScanScreenShot(
        @NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle) {
      // Guards the map against a null value at construction time.
      if (uploadSpendingOneParkingScanScreenshotBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanScreenshotBundle", uploadSpendingOneParkingScanScreenshotBundle);
    }

    @NonNull
    public ActionSelectPaymentToScanScreenShot setUploadSpendingOneParkingScanScreenshotBundle(
        @NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle) {
      // Same guard in the setter, so a failed call leaves the map unchanged.
      if (uploadSpendingOneParkingScanScreenshotBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanScreenshotBundle", uploadSpendingOneParkingScanScreenshotBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only an entry that is present is copied, so a removed key yields a Bundle without it.
      if (arguments.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
        UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle = (UploadSpendingOneParkingScanScreenshotBundle) arguments.get("uploadSpendingOneParkingScanScreenshotBundle");
        // Parcelable is checked before Serializable; the test is on the class, so every non-null
        // value of this type takes the same branch.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class) || uploadSpendingOneParkingScanScreenshotBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanScreenshotBundle", Parcelable.class.cast(uploadSpendingOneParkingScanScreenshotBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanScreenshotBundle", Serializable.class.cast(uploadSpendingOneParkingScanScreenshotBundle));
        } else {
          // Reports the bundle class name so the failing type can be identified from the exception
          // message.
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Route-specific id returned to the navigation code together with the Bundle.
      return R.id.action_select_payment_to_scan_screen_shot;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanScreenshotBundle getUploadSpendingOneParkingScanScreenshotBundle(
        ) {
      // Reads the live map, so it reflects the latest setter call.
      return (UploadSpendingOneParkingScanScreenshotBundle) arguments.get("uploadSpendingOneParkingScanScreenshotBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectPaymentToScanScreenShot that = (ActionSelectPaymentToScanScreenShot) object;
      // Key presence is compared before values, as in the other actions.
      if (arguments.containsKey("uploadSpendingOneParkingScanScreenshotBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
        return false;
      }
      // Null-safe comparison through the screenshot bundle's equals.
      if (getUploadSpendingOneParkingScanScreenshotBundle() != null ? !getUploadSpendingOneParkingScanScreenshotBundle().equals(that.getUploadSpendingOneParkingScanScreenshotBundle()) : that.getUploadSpendingOneParkingScanScreenshotBundle() != null) {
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
      // 31-based combination of the bundle hash, or 0 for null, followed by the action id.
      result = 31 * result + (getUploadSpendingOneParkingScanScreenshotBundle() != null ? getUploadSpendingOneParkingScanScreenshotBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectPaymentToScanScreenShot(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanScreenshotBundle=" + getUploadSpendingOneParkingScanScreenshotBundle()
          + "}";
    }
  }

  /**
   * Action for the screenshot tutorial route; the argument key
   * "uploadSpendingOneParkingTutorialScreenshotBundle" must stay identical in every method below.
   */
  public static class ActionSelectPaymentToTutorialScreenShot implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSelectPaymentToTutorialScreenShot(
        @NonNull UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle) {
      // Fails fast with IllegalArgumentException on a null bundle.
      if (uploadSpendingOneParkingTutorialScreenshotBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialScreenshotBundle", uploadSpendingOneParkingTutorialScreenshotBundle);
    }

    @NonNull
    public ActionSelectPaymentToTutorialScreenShot setUploadSpendingOneParkingTutorialScreenshotBundle(
        @NonNull UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle) {
      // Validates before writing, so the previous bundle survives a rejected call.
      if (uploadSpendingOneParkingTutorialScreenshotBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingTutorialScreenshotBundle", uploadSpendingOneParkingTutorialScreenshotBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle")) {
        UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle = (UploadSpendingOneParkingTutorialScreenshotBundle) arguments.get("uploadSpendingOneParkingTutorialScreenshotBundle");
        // A null value passes Class.cast unchanged and is stored by putParcelable with a null
        // value.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class) || uploadSpendingOneParkingTutorialScreenshotBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingTutorialScreenshotBundle", Parcelable.class.cast(uploadSpendingOneParkingTutorialScreenshotBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class)) {
          // Chosen only for a Serializable bundle class that is not also Parcelable.
          __result.putSerializable("uploadSpendingOneParkingTutorialScreenshotBundle", Serializable.class.cast(uploadSpendingOneParkingTutorialScreenshotBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id for this route; it takes part in equals and hashCode.
      return R.id.action_select_payment_to_tutorial_screen_shot;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingTutorialScreenshotBundle getUploadSpendingOneParkingTutorialScreenshotBundle(
        ) {
      // Unchecked cast of whatever object the map holds under the key.
      return (UploadSpendingOneParkingTutorialScreenshotBundle) arguments.get("uploadSpendingOneParkingTutorialScreenshotBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectPaymentToTutorialScreenShot that = (ActionSelectPaymentToTutorialScreenShot) object;
      // Distinguishes a removed entry from an entry holding null.
      if (arguments.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle") != that.arguments.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle")) {
        return false;
      }
      if (getUploadSpendingOneParkingTutorialScreenshotBundle() != null ? !getUploadSpendingOneParkingTutorialScreenshotBundle().equals(that.getUploadSpendingOneParkingTutorialScreenshotBundle()) : that.getUploadSpendingOneParkingTutorialScreenshotBundle() != null) {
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
      // For a bundle hash of 2 and an id of 3, this yields 31 * 33 + 3 = 1026.
      result = 31 * result + (getUploadSpendingOneParkingTutorialScreenshotBundle() != null ? getUploadSpendingOneParkingTutorialScreenshotBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectPaymentToTutorialScreenShot(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingTutorialScreenshotBundle=" + getUploadSpendingOneParkingTutorialScreenshotBundle()
          + "}";
    }
  }

  /**
   * Action for the receipt scan route, carrying one receipt bundle under
   * "uploadSpendingOneParkingScanReceiptBundle".
   */
  public static class ActionSelectPaymentToScanReceipt implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSelectPaymentToScanReceipt(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      // Null is rejected so getArguments normally always has a value to copy.
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
    }

    @NonNull
    public ActionSelectPaymentToScanReceipt setUploadSpendingOneParkingScanReceiptBundle(
        @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle) {
      if (uploadSpendingOneParkingScanReceiptBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single entry; the map never holds more than this one key unless it is
      // edited from outside.
      this.arguments.put("uploadSpendingOneParkingScanReceiptBundle", uploadSpendingOneParkingScanReceiptBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle = (UploadSpendingOneParkingScanReceiptBundle) arguments.get("uploadSpendingOneParkingScanReceiptBundle");
        // Which put method is used depends only on the receipt bundle class, not on the particular
        // instance.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class) || uploadSpendingOneParkingScanReceiptBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanReceiptBundle", Parcelable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanReceiptBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanReceiptBundle", Serializable.class.cast(uploadSpendingOneParkingScanReceiptBundle));
        } else {
          // Raised at getArguments time for a bundle class with neither interface.
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanReceiptBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id that the navigation code uses to pick this route.
      return R.id.action_select_payment_to_scan_receipt;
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
      ActionSelectPaymentToScanReceipt that = (ActionSelectPaymentToScanReceipt) object;
      if (arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle") != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
        return false;
      }
      // Equality of the stored bundles is decided by the receipt bundle's equals.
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
      // Uses the same 31-multiplier scheme as the other actions, so equal receipt actions produce
      // equal hashes.
      result = 31 * result + (getUploadSpendingOneParkingScanReceiptBundle() != null ? getUploadSpendingOneParkingScanReceiptBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectPaymentToScanReceipt(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanReceiptBundle=" + getUploadSpendingOneParkingScanReceiptBundle()
          + "}";
    }
  }

  /**
   * Action for the upload spending list route, with its bundle stored under
   * "uploadSpendingOneParkingUploadSpendingListBundle".
   */
  public static class ActionSelectPaymentToUploadSpendingList implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSelectPaymentToUploadSpendingList(
        @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
      // Refuses null so the @NonNull getter holds for constructed actions.
      if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
    }

    @NonNull
    public ActionSelectPaymentToUploadSpendingList setUploadSpendingOneParkingUploadSpendingListBundle(
        @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
      // Fluent replacement of the list bundle; a null argument throws and leaves the current
      // value.
      if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // If the key was removed from the public map, the returned Bundle is empty.
      if (arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
        UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle = (UploadSpendingOneParkingUploadSpendingListBundle) arguments.get("uploadSpendingOneParkingUploadSpendingListBundle");
        // Parcelable takes priority; Serializable is the fallback, and anything else throws below.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class) || uploadSpendingOneParkingUploadSpendingListBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingUploadSpendingListBundle", Parcelable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingUploadSpendingListBundle", Serializable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
        } else {
          // Thrown on every getArguments call if the list bundle class supports neither Parcelable
          // nor Serializable.
          throw new UnsupportedOperationException(UploadSpendingOneParkingUploadSpendingListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Route id for the upload spending list; it is included in equals and hashCode.
      return R.id.action_select_payment_to_upload_spending_list;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingUploadSpendingListBundle getUploadSpendingOneParkingUploadSpendingListBundle(
        ) {
      // Returns the live map value cast to the list bundle type.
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
      ActionSelectPaymentToUploadSpendingList that = (ActionSelectPaymentToUploadSpendingList) object;
      // Key presence is compared first, then the values through the list bundle's equals.
      if (arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle") != that.arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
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
      // Combines the bundle hash, or 0 for null, with the route id using multiplier 31.
      result = 31 * result + (getUploadSpendingOneParkingUploadSpendingListBundle() != null ? getUploadSpendingOneParkingUploadSpendingListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Readable form showing the route id and the list bundle's own string form.
      return "ActionSelectPaymentToUploadSpendingList(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingUploadSpendingListBundle=" + getUploadSpendingOneParkingUploadSpendingListBundle()
          + "}";
    }
  }
}

/*
 * Builds the navigation actions that leave the landing screen: one goes to the QR-code scan
 * tutorial and one goes to the success screen. Each action carries one required bundle argument.
 * The static factory methods wrap the given bundle in an action object. A NavController then reads
 * getActionId to pick the transition and getArguments for the Bundle the destination receives.
 * Each action stores its argument in a map under the same string key that getArguments writes into
 * the Bundle. Equality and hashing cover both the stored bundle and the action id.
 */
package com.valmera.projectsea.one_parking.register_car.landing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.register_car.scan_qr_code.model.OneParkingRegisterCarScanQrCodeBundle;
import com.valmera.projectsea.one_parking.register_car.success.model.OneParkingRegisterCarSuccessBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Each static method returns a fresh action object, so a caller can chain setter calls on it
 * without affecting any other navigation.
 */
public class OneParkingRegisterCarLandingFragmentDirections {
  @NonNull
  public static ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment actionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment(
      @NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
    // The constructor throws IllegalArgumentException on null, so a null bundle fails here rather
    // than later, when navigation reads the arguments.
    return new ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment(oneParkingRegisterCarScanQrCodeBundle);
  }

  @NonNull
  public static ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment actionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment(
      @NonNull OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle) {
    return new ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment(oneParkingRegisterCarSuccessBundle);
  }

  /**
   * Action to the scan tutorial screen. Its bundle is stored under the key
   * oneParkingRegisterCarScanQrCodeBundle, and getArguments reuses that key in the Bundle.
   */
  @SuppressWarnings("unused")
  public static class ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment implements NavDirections {
    /**
     * Holds the single argument. The map is public and mutable, so a direct put or remove skips
     * the null checks in the constructor and the setter.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment that = (ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment) object;
      // Both sides must agree on whether the key is present, which keeps an absent argument
      // distinct from one stored as null.
      if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle") != that.arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
          return false;
      }
      // Compares the bundles with their own equals and tolerates null. Two actions holding
      // distinct but equivalent bundle objects are equal only if the bundle type overrides equals.
      if (getOneParkingRegisterCarScanQrCodeBundle() != null ? !getOneParkingRegisterCarScanQrCodeBundle().equals(that.getOneParkingRegisterCarScanQrCodeBundle()) : that.getOneParkingRegisterCarScanQrCodeBundle() != null) {
          return false;
      }
      // getActionId returns a constant, so for two instances of this class this check always
      // passes.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @SuppressWarnings("unused")
    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier combination. With a null bundle the result is 31*1+0 = 31
      // after this step, and 31*31 + actionId = 961 + actionId after the next.
      result = 31 * result + (getOneParkingRegisterCarScanQrCodeBundle() != null ? getOneParkingRegisterCarScanQrCodeBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unused")
    @SuppressLint("RestrictedApi")
    public ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment(
        @NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
      // @NonNull is only an annotation for tools, so this runtime check is what actually stops a
      // null bundle passed from Java.
      if (oneParkingRegisterCarScanQrCodeBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
    }

    @SuppressWarnings("unused")
    @NonNull
    @SuppressLint("RestrictedApi")
    public ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment setOneParkingRegisterCarScanQrCodeBundle(
        @NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
      if (oneParkingRegisterCarScanQrCodeBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value under the same key. Returning this lets calls chain before
      // navigating.
      this.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
      return this;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action. It selects the transition, and the Bundle from
      // getArguments is applied to that action's destination.
      return R.id.action_oneParkingRegisterCarLandingFragment_to_oneParkingRegisterCarScanQrCodeTutorialFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setter call made after construction shows up the
      // next time the arguments are read.
      Bundle __outResult = new Bundle();
      // When the key has been removed from the map, an empty Bundle is returned instead of
      // throwing.
      if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
        OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle = (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
        // The branch depends on the declared argument class, not on the stored value. A Parcelable
        // type goes through putParcelable; otherwise a Serializable type goes through
        // putSerializable. Any other type throws UnsupportedOperationException, but only when
        // arguments are requested.
        if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class) || oneParkingRegisterCarScanQrCodeBundle == null) {
          __outResult.putParcelable("oneParkingRegisterCarScanQrCodeBundle", Parcelable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class)) {
          __outResult.putSerializable("oneParkingRegisterCarScanQrCodeBundle", Serializable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRegisterCarScanQrCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @SuppressWarnings("unused")
    @NonNull
    public OneParkingRegisterCarScanQrCodeBundle getOneParkingRegisterCarScanQrCodeBundle() {
      // Unchecked cast from the raw map. It returns null only if the entry was removed or
      // overwritten through the public map.
      return (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
    }

    @SuppressWarnings("unused")
    @Override
    public String toString() {
      // Includes the action id and the bundle's own toString, so a log line identifies both the
      // transition and its payload.
      return "ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment(actionId=" + getActionId() + "){"
          + "oneParkingRegisterCarScanQrCodeBundle=" + getOneParkingRegisterCarScanQrCodeBundle()
          + "}";
    }
  }

  /**
   * Action to the success screen. It uses the same null checks, equality, hashing and Bundle
   * encoding as the tutorial action. Only the argument key, the argument type and the action id
   * differ.
   */
  @SuppressWarnings("unused")
  public static class ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment that = (ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment) object;
      // A present key on one side and a missing key on the other makes the two actions unequal,
      // even when both getters would return null.
      if (arguments.containsKey("oneParkingRegisterCarSuccessBundle") != that.arguments.containsKey("oneParkingRegisterCarSuccessBundle")) {
          return false;
      }
      if (getOneParkingRegisterCarSuccessBundle() != null ? !getOneParkingRegisterCarSuccessBundle().equals(that.getOneParkingRegisterCarSuccessBundle()) : that.getOneParkingRegisterCarSuccessBundle() != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @SuppressWarnings("unused")
    @Override
    public int hashCode() {
      int result = 1;
      // With a bundle whose hash is 5, the hash becomes 31*1+5 = 36 here, and then 36*31 +
      // actionId = 1116 + actionId.
      result = 31 * result + (getOneParkingRegisterCarSuccessBundle() != null ? getOneParkingRegisterCarSuccessBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unused")
    @SuppressLint("RestrictedApi")
    public ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment(
        @NonNull OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle) {
      if (oneParkingRegisterCarSuccessBundle == null) {
        // Here too the runtime check backs up the @NonNull annotation, so a null bundle never gets
        // into the map through the constructor.
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarSuccessBundle", oneParkingRegisterCarSuccessBundle);
    }

    @SuppressWarnings("unused")
    @NonNull
    @SuppressLint("RestrictedApi")
    public ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment setOneParkingRegisterCarSuccessBundle(
        @NonNull OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle) {
      if (oneParkingRegisterCarSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value under the single key. The same action object is returned for
      // chaining.
      this.arguments.put("oneParkingRegisterCarSuccessBundle", oneParkingRegisterCarSuccessBundle);
      return this;
    }

    @Override
    public int getActionId() {
      // Differs from the tutorial action's id, so two actions holding equal bundles still compare
      // unequal across the two classes. The getClass check rejects them first in any case.
      return R.id.action_oneParkingRegisterCarLandingFragment_to_oneParkingRegisterCarSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("oneParkingRegisterCarSuccessBundle")) {
        OneParkingRegisterCarSuccessBundle oneParkingRegisterCarSuccessBundle = (OneParkingRegisterCarSuccessBundle) arguments.get("oneParkingRegisterCarSuccessBundle");
        // Parcelable takes priority: a class that is both Parcelable and Serializable is written
        // with putParcelable.
        if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarSuccessBundle.class) || oneParkingRegisterCarSuccessBundle == null) {
          __outResult.putParcelable("oneParkingRegisterCarSuccessBundle", Parcelable.class.cast(oneParkingRegisterCarSuccessBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarSuccessBundle.class)) {
          __outResult.putSerializable("oneParkingRegisterCarSuccessBundle", Serializable.class.cast(oneParkingRegisterCarSuccessBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRegisterCarSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @SuppressWarnings("unused")
    @NonNull
    public OneParkingRegisterCarSuccessBundle getOneParkingRegisterCarSuccessBundle() {
      // Returns whatever is stored under the key, cast to the success bundle type.
      return (OneParkingRegisterCarSuccessBundle) arguments.get("oneParkingRegisterCarSuccessBundle");
    }

    @SuppressWarnings("unused")
    @Override
    public String toString() {
      // Formats the text the same way as the tutorial action, with this action's own id and
      // bundle.
      return "ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment(actionId=" + getActionId() + "){"
          + "oneParkingRegisterCarSuccessBundle=" + getOneParkingRegisterCarSuccessBundle()
          + "}";
    }
  }
}

/*
 * Builds navigation directions out of the pre-loading screen toward either the car list or the
 * register-car landing screen, each carrying one required bundle argument. A caller picks one of
 * the two static factory methods and can replace the argument through the returned object's
 * setter. The Navigation library then reads getActionId and getArguments from the NavDirections
 * object. Each direction class keeps its argument in a private map under a fixed string key, and
 * getArguments writes the value into an Android Bundle under that same key, so the key must match
 * the name the destination reads.
 */
package com.valmera.projectsea.one_parking.register_car.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingBundle;
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingRegisterCarListBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRegisterCarLandingPreLoadingFragmentDirections {
  /**
   * The private constructor rejects null with IllegalArgumentException, so a direction returned
   * here always holds a list bundle.
   */
  @NonNull
  public static ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment actionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment(
      @NonNull OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle) {
    return new ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment(oneParkingRegisterCarListBundle);
  }

  @NonNull
  public static ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment actionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment(
      @NonNull OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle) {
    return new ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment(oneParkingRegisterCarLandingBundle);
  }

  /**
   * Equality and hash use both the argument and the action id, so two instances are equal only
   * when they carry equal bundles and name the same action.
   */
  public static class ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always fills the one key and the setter
     * only replaces it, so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment(
        @NonNull OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what stops a
      // null passed from Java code.
      if (oneParkingRegisterCarListBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarListBundle", oneParkingRegisterCarListBundle);
    }

    /**
     * Replaces the stored bundle and returns this same instance so calls can be chained; null is
     * rejected just as in the constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment setOneParkingRegisterCarListBundle(
        @NonNull OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle) {
      if (oneParkingRegisterCarListBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarListBundle", oneParkingRegisterCarListBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so edits to the returned Bundle do not reach this
      // object's map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("oneParkingRegisterCarListBundle")) {
        OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle = (OneParkingRegisterCarListBundle) arguments.get("oneParkingRegisterCarListBundle");
        // The choice rests on the declared class, not the instance: if the bundle class implements
        // Parcelable the value goes in with putParcelable, else if Serializable with
        // putSerializable, else the call throws. A null value also takes the Parcelable path,
        // where casting null succeeds.
        if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class) || oneParkingRegisterCarListBundle == null) {
          __outBundle.putParcelable("oneParkingRegisterCarListBundle", Parcelable.class.cast(oneParkingRegisterCarListBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class)) {
          __outBundle.putSerializable("oneParkingRegisterCarListBundle", Serializable.class.cast(oneParkingRegisterCarListBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRegisterCarListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action to the list screen; it is part of equals and hashCode
      // below.
      return R.id.action_oneParkingRegisterCarLandingPreLoadingFragment_to_oneParkingRegisterCarListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarListBundle getOneParkingRegisterCarListBundle() {
      return (OneParkingRegisterCarListBundle) arguments.get("oneParkingRegisterCarListBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof means the two direction classes in this
      // file never compare equal to each other.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment that = (ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment) object;
      // Presence of the key is compared before its value, so a map holding null under the key
      // would differ from one lacking it.
      if (arguments.containsKey("oneParkingRegisterCarListBundle") != that.arguments.containsKey("oneParkingRegisterCarListBundle")) {
        return false;
      }
      if (getOneParkingRegisterCarListBundle() != null ? !getOneParkingRegisterCarListBundle().equals(that.getOneParkingRegisterCarListBundle()) : that.getOneParkingRegisterCarListBundle() != null) {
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
      // Folds with multiplier 31: for a null bundle and action id A, result goes 1, then 31*1+0 =
      // 31, then 31*31+A = 961+A.
      result = 31 * result + (getOneParkingRegisterCarListBundle() != null ? getOneParkingRegisterCarListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is included so log output tells the two directions apart.
      return "ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarListFragment(actionId=" + getActionId() + "){"
          + "oneParkingRegisterCarListBundle=" + getOneParkingRegisterCarListBundle()
          + "}";
    }
  }

  /**
   * Same shape as the list direction, but it carries the landing bundle under its own key and
   * returns a different action id.
   */
  public static class ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment(
        @NonNull OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle) {
      // Null is rejected here, so the factory never returns a direction without a landing bundle.
      if (oneParkingRegisterCarLandingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingBundle", oneParkingRegisterCarLandingBundle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment setOneParkingRegisterCarLandingBundle(
        @NonNull OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle) {
      if (oneParkingRegisterCarLandingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingBundle", oneParkingRegisterCarLandingBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("oneParkingRegisterCarLandingBundle")) {
        OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle = (OneParkingRegisterCarLandingBundle) arguments.get("oneParkingRegisterCarLandingBundle");
        // Same class-based choice as for the list bundle: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class) || oneParkingRegisterCarLandingBundle == null) {
          __outBundle.putParcelable("oneParkingRegisterCarLandingBundle", Parcelable.class.cast(oneParkingRegisterCarLandingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class)) {
          __outBundle.putSerializable("oneParkingRegisterCarLandingBundle", Serializable.class.cast(oneParkingRegisterCarLandingBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRegisterCarLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action to the landing screen.
      return R.id.action_oneParkingRegisterCarLandingPreLoadingFragment_to_oneParkingRegisterCarLandingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarLandingBundle getOneParkingRegisterCarLandingBundle() {
      return (OneParkingRegisterCarLandingBundle) arguments.get("oneParkingRegisterCarLandingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Only reached when both objects are of this exact class, so the cast cannot fail.
      ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment that = (ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment) object;
      if (arguments.containsKey("oneParkingRegisterCarLandingBundle") != that.arguments.containsKey("oneParkingRegisterCarLandingBundle")) {
        return false;
      }
      if (getOneParkingRegisterCarLandingBundle() != null ? !getOneParkingRegisterCarLandingBundle().equals(that.getOneParkingRegisterCarLandingBundle()) : that.getOneParkingRegisterCarLandingBundle() != null) {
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
      // Same 31-based fold as the list direction, with the landing bundle's hash in place of the
      // list bundle's.
      result = 31 * result + (getOneParkingRegisterCarLandingBundle() != null ? getOneParkingRegisterCarLandingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment(actionId=" + getActionId() + "){"
          + "oneParkingRegisterCarLandingBundle=" + getOneParkingRegisterCarLandingBundle()
          + "}";
    }
  }
}

/*
 * Offers three navigation actions, each made by a static factory that wraps one required, non-null
 * argument. A SelectParkedCarBundle goes with action_to_select_parked_car, a
 * OneParkingRedeemFreeParkingBundle with action_to_redeem_free_parking_landing, and a
 * OneParkingRegisterCarLandingBundle with action_to_register_car_landing. Each action keeps its
 * argument in its own private map, reports its id through getActionId, and builds a fresh Bundle
 * from that map in getArguments. The actions share no state, and the caller chooses the target by
 * choosing which factory to call.
 */
package com.valmera.projectsea.one_parking.selectparkedcar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle;
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class SelectParkedCarPreloadingFragmentDirections {
  @NonNull
  public static ActionToSelectParkedCar actionToSelectParkedCar(
      @NonNull SelectParkedCarBundle selectParkedCarBundle) {
    // Hands the bundle straight to the constructor, which throws IllegalArgumentException on null
    // before any navigation happens.
    return new ActionToSelectParkedCar(selectParkedCarBundle);
  }

  @NonNull
  public static ActionToRedeemFreeParkingLanding actionToRedeemFreeParkingLanding(
      @NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
    // This ActionToRedeemFreeParkingLanding is a separate class from the one nested in
    // SelectParkedCarFragmentDirections, even though both use the same key and action id. Because
    // equals compares getClass, an instance of one never equals an instance of the other.
    return new ActionToRedeemFreeParkingLanding(oneParkingRedeemFreeParkingBundle);
  }

  @NonNull
  public static ActionToRegisterCarLanding actionToRegisterCarLanding(
      @NonNull OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle) {
    // Like the other factories, this one only wraps its argument; nothing is sent until the
    // returned action is passed to navigation.
    return new ActionToRegisterCarLanding(oneParkingRegisterCarLandingBundle);
  }

  public static class ActionToSelectParkedCar implements NavDirections {
    /**
     * Holds the single "selectParkedCarBundle" entry. The constructor fills it, and
     * setSelectParkedCarBundle may later replace it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToSelectParkedCar(@NonNull SelectParkedCarBundle selectParkedCarBundle) {
      if (selectParkedCarBundle == null) {
        throw new IllegalArgumentException("Argument \"selectParkedCarBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectParkedCarBundle", selectParkedCarBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSelectParkedCar setSelectParkedCarBundle(
        @NonNull SelectParkedCarBundle selectParkedCarBundle) {
      if (selectParkedCarBundle == null) {
        throw new IllegalArgumentException("Argument \"selectParkedCarBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectParkedCarBundle", selectParkedCarBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key written here is the one SelectParkedCarFragmentArgs.fromBundle requires. If the
      // two strings diverge, the receiving side throws IllegalArgumentException for a missing
      // argument.
      if (arguments.containsKey("selectParkedCarBundle")) {
        SelectParkedCarBundle selectParkedCarBundle = (SelectParkedCarBundle) arguments.get("selectParkedCarBundle");
        // Parcelable is preferred over Serializable. This choice depends on the declared type, so
        // it is the same for every call.
        if (Parcelable.class.isAssignableFrom(SelectParkedCarBundle.class) || selectParkedCarBundle == null) {
          __result.putParcelable("selectParkedCarBundle", Parcelable.class.cast(selectParkedCarBundle));
        } else if (Serializable.class.isAssignableFrom(SelectParkedCarBundle.class)) {
          __result.putSerializable("selectParkedCarBundle", Serializable.class.cast(selectParkedCarBundle));
        } else {
          throw new UnsupportedOperationException(SelectParkedCarBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Navigation resolves this resource id against the actions defined in the navigation graph,
      // so it must name an action reachable from the current destination.
      return R.id.action_to_select_parked_car;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SelectParkedCarBundle getSelectParkedCarBundle() {
      return (SelectParkedCarBundle) arguments.get("selectParkedCarBundle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSelectParkedCar that = (ActionToSelectParkedCar) object;
      // Compares key presence before the values, so a missing key and a null value are treated as
      // different.
      if (arguments.containsKey("selectParkedCarBundle") != that.arguments.containsKey("selectParkedCarBundle")) {
        return false;
      }
      if (getSelectParkedCarBundle() != null ? !getSelectParkedCarBundle().equals(that.getSelectParkedCarBundle()) : that.getSelectParkedCarBundle() != null) {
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
      result = 31 * result + (getSelectParkedCarBundle() != null ? getSelectParkedCarBundle().hashCode() : 0);
      // Worked example: with a null bundle the first step gives 31, and adding the action id a
      // gives 31 * 31 + a = 961 + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id in the text, so log output tells this action apart from the other
      // two actions declared here.
      return "ActionToSelectParkedCar(actionId=" + getActionId() + "){"
          + "selectParkedCarBundle=" + getSelectParkedCarBundle()
          + "}";
    }
  }

  /**
   * Carries a OneParkingRedeemFreeParkingBundle to action_to_redeem_free_parking_landing.
   */
  public static class ActionToRedeemFreeParkingLanding implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToRedeemFreeParkingLanding(
        @NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
      if (oneParkingRedeemFreeParkingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingBundle\" is marked as non-null but was passed a null value.");
      }
      // After this check, the map holds a non-null value for every instance built through this
      // constructor.
      this.arguments.put("oneParkingRedeemFreeParkingBundle", oneParkingRedeemFreeParkingBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToRedeemFreeParkingLanding setOneParkingRedeemFreeParkingBundle(
        @NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
      if (oneParkingRedeemFreeParkingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedeemFreeParkingBundle", oneParkingRedeemFreeParkingBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present for instances built here, so the returned Bundle carries the
      // argument rather than being empty.
      if (arguments.containsKey("oneParkingRedeemFreeParkingBundle")) {
        OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle = (OneParkingRedeemFreeParkingBundle) arguments.get("oneParkingRedeemFreeParkingBundle");
        // Parcelable is checked first, then Serializable, and a type matching neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class) || oneParkingRedeemFreeParkingBundle == null) {
          __result.putParcelable("oneParkingRedeemFreeParkingBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class)) {
          __result.putSerializable("oneParkingRedeemFreeParkingBundle", Serializable.class.cast(oneParkingRedeemFreeParkingBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRedeemFreeParkingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The same resource constant as in SelectParkedCarFragmentDirections, so both actions lead
      // through one graph action id.
      return R.id.action_to_redeem_free_parking_landing;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedeemFreeParkingBundle getOneParkingRedeemFreeParkingBundle() {
      return (OneParkingRedeemFreeParkingBundle) arguments.get("oneParkingRedeemFreeParkingBundle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToRedeemFreeParkingLanding that = (ActionToRedeemFreeParkingLanding) object;
      // Key presence comes first, then value equality with null on both sides counted as equal,
      // and finally the action id.
      if (arguments.containsKey("oneParkingRedeemFreeParkingBundle") != that.arguments.containsKey("oneParkingRedeemFreeParkingBundle")) {
        return false;
      }
      if (getOneParkingRedeemFreeParkingBundle() != null ? !getOneParkingRedeemFreeParkingBundle().equals(that.getOneParkingRedeemFreeParkingBundle()) : that.getOneParkingRedeemFreeParkingBundle() != null) {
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
      result = 31 * result + (getOneParkingRedeemFreeParkingBundle() != null ? getOneParkingRedeemFreeParkingBundle().hashCode() : 0);
      // Adding the action id after the bundle hash means that two actions carrying the same bundle
      // but with different ids would hash differently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToRedeemFreeParkingLanding(actionId=" + getActionId() + "){"
          + "oneParkingRedeemFreeParkingBundle=" + getOneParkingRedeemFreeParkingBundle()
          + "}";
    }
  }

  /**
   * Carries a OneParkingRegisterCarLandingBundle to action_to_register_car_landing, keyed
   * "oneParkingRegisterCarLandingBundle".
   */
  public static class ActionToRegisterCarLanding implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToRegisterCarLanding(
        @NonNull OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle) {
      // Checked at runtime, because the annotation alone does not stop a null from being passed
      // in.
      if (oneParkingRegisterCarLandingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingBundle", oneParkingRegisterCarLandingBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToRegisterCarLanding setOneParkingRegisterCarLandingBundle(
        @NonNull OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle) {
      if (oneParkingRegisterCarLandingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingBundle", oneParkingRegisterCarLandingBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A fresh Bundle per call; the destination has to read the same key to get the bundle back.
      if (arguments.containsKey("oneParkingRegisterCarLandingBundle")) {
        OneParkingRegisterCarLandingBundle oneParkingRegisterCarLandingBundle = (OneParkingRegisterCarLandingBundle) arguments.get("oneParkingRegisterCarLandingBundle");
        // Serialization is picked from the declared type: Parcelable first, then Serializable,
        // otherwise an exception.
        if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class) || oneParkingRegisterCarLandingBundle == null) {
          __result.putParcelable("oneParkingRegisterCarLandingBundle", Parcelable.class.cast(oneParkingRegisterCarLandingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarLandingBundle.class)) {
          __result.putSerializable("oneParkingRegisterCarLandingBundle", Serializable.class.cast(oneParkingRegisterCarLandingBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRegisterCarLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // navigate(NavDirections) reads this id to find the graph action to follow.
      return R.id.action_to_register_car_landing;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarLandingBundle getOneParkingRegisterCarLandingBundle() {
      return (OneParkingRegisterCarLandingBundle) arguments.get("oneParkingRegisterCarLandingBundle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToRegisterCarLanding that = (ActionToRegisterCarLanding) object;
      if (arguments.containsKey("oneParkingRegisterCarLandingBundle") != that.arguments.containsKey("oneParkingRegisterCarLandingBundle")) {
        return false;
      }
      // A null bundle on this side equals only a null bundle on the other side; otherwise the
      // bundle's own equals decides.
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
      result = 31 * result + (getOneParkingRegisterCarLandingBundle() != null ? getOneParkingRegisterCarLandingBundle().hashCode() : 0);
      // Worked example: a bundle hash of 2 and an action id of a give 31 * (31 + 2) + a = 1023 +
      // a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by the bundle's own toString, which may be null.
      return "ActionToRegisterCarLanding(actionId=" + getActionId() + "){"
          + "oneParkingRegisterCarLandingBundle=" + getOneParkingRegisterCarLandingBundle()
          + "}";
    }
  }
}

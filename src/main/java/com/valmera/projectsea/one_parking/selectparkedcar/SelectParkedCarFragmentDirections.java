/*
 * Produces the one navigation action declared here, whose id is
 * R.id.action_to_redeem_free_parking_landing. The static factory wraps a required
 * OneParkingRedeemFreeParkingBundle in an ActionToRedeemFreeParkingLanding. That action reports
 * its id through getActionId and packs the bundle into a new Bundle in getArguments, under the key
 * "oneParkingRedeemFreeParkingBundle", for the navigation framework to hand on to the destination.
 */
package com.valmera.projectsea.one_parking.selectparkedcar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class SelectParkedCarFragmentDirections {
  @NonNull
  public static ActionToRedeemFreeParkingLanding actionToRedeemFreeParkingLanding(
      @NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
    // A null argument fails here with IllegalArgumentException from the constructor, rather than
    // later when navigating.
    return new ActionToRedeemFreeParkingLanding(oneParkingRedeemFreeParkingBundle);
  }

  public static class ActionToRedeemFreeParkingLanding implements NavDirections {
    /**
     * A single-entry map. Its key string is also the Bundle key the receiving screen has to read.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToRedeemFreeParkingLanding(
        @NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
      if (oneParkingRedeemFreeParkingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingBundle\" is marked as non-null but was passed a null value.");
      }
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
      // A new Bundle is built on every call, so editing the returned Bundle leaves this action
      // unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingRedeemFreeParkingBundle")) {
        OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle = (OneParkingRedeemFreeParkingBundle) arguments.get("oneParkingRedeemFreeParkingBundle");
        // Which branch runs depends on whether the bundle's declared type implements Parcelable,
        // then Serializable; a type that is neither makes every call throw.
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
      if (arguments.containsKey("oneParkingRedeemFreeParkingBundle") != that.arguments.containsKey("oneParkingRedeemFreeParkingBundle")) {
        return false;
      }
      if (getOneParkingRedeemFreeParkingBundle() != null ? !getOneParkingRedeemFreeParkingBundle().equals(that.getOneParkingRedeemFreeParkingBundle()) : that.getOneParkingRedeemFreeParkingBundle() != null) {
        return false;
      }
      // The action id is compared as well, though any two instances of this class return the same
      // constant, so in practice only the bundle decides equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOneParkingRedeemFreeParkingBundle() != null ? getOneParkingRedeemFreeParkingBundle().hashCode() : 0);
      // Worked example: a bundle hash h and action id a give 31 * (31 + h) + a, which is 961 + 31h
      // + a.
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
}

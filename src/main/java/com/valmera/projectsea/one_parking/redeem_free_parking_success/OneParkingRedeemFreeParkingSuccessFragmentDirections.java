/*
 * Describes the single navigation action from the success screen back to the landing screen.
 * toLanding creates a ToLanding, and an optional OneParkingLandingBundle can be set on it before
 * the action is passed to a navigator. getArguments turns the stored value into a Bundle, and
 * getActionId returns R.id.toLanding.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingBundle;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.DirectionsMarker;

public class OneParkingRedeemFreeParkingSuccessFragmentDirections {
  @NonNull
  public static ToLanding toLanding() {
    // Starts with no argument set; getArguments still writes the key with a null value in that
    // case.
    return new ToLanding(null);
  }

  public static class ToLanding implements NavDirections {
    /**
     * Holds the optional landing argument, where null is accepted and stored as given.
     */
    public final HashMap argValues = new HashMap();

    public ToLanding(DirectionsMarker marker) {
      this();
    }

    public ToLanding() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToLanding setOneParkingLandingBundle(@Nullable OneParkingLandingBundle oneParkingLandingBundle) {
      // Passing null still creates the key, and that matters to equals: an action with a null set
      // explicitly is not equal to a fresh one.
      this.argValues.put("oneParkingLandingBundle", oneParkingLandingBundle);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argValues.containsKey("oneParkingLandingBundle")) {
        OneParkingLandingBundle oneParkingLandingBundle = (OneParkingLandingBundle) argValues.get("oneParkingLandingBundle");
        if (Parcelable.class.isAssignableFrom(OneParkingLandingBundle.class) || oneParkingLandingBundle == null) {
          // A null value also takes this branch, since casting null to Parcelable yields null.
          __result.putParcelable("oneParkingLandingBundle", Parcelable.class.cast(oneParkingLandingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingLandingBundle.class)) {
          __result.putSerializable("oneParkingLandingBundle", Serializable.class.cast(oneParkingLandingBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
       // With no value set, the key is still written as null, so the receiving Bundle always
       // contains it.
       __result.putSerializable("oneParkingLandingBundle", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toLanding;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public OneParkingLandingBundle getOneParkingLandingBundle() {
      return (OneParkingLandingBundle) argValues.get("oneParkingLandingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLanding that = (ToLanding) object;
      if (argValues.containsKey("oneParkingLandingBundle") != that.argValues.containsKey("oneParkingLandingBundle")) {
        return false;
      }
      if (getOneParkingLandingBundle() != null ? !getOneParkingLandingBundle().equals(that.getOneParkingLandingBundle()) : that.getOneParkingLandingBundle() != null) {
        return false;
      }
      // The action id is compared as well, though every ToLanding returns the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOneParkingLandingBundle() != null ? getOneParkingLandingBundle().hashCode() : 0);
      // Example: with no bundle, result is 31 after the first step and then 31 * 31 +
      // R.id.toLanding, that is 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLanding(actionId=" + getActionId() + "){"
          + "oneParkingLandingBundle=" + getOneParkingLandingBundle()
          + "}";
    }
  }
}

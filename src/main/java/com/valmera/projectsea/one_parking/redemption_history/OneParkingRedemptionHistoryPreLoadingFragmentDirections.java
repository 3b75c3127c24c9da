/*
 * Describes the navigation action from the preloading screen to the redemption-history screen,
 * taking the required redemption-history bundle as its only argument. The static factory creates
 * the action object, which stores the bundle in a string-keyed map. The navigation library reads
 * the target through getActionId and the argument through getArguments. getArguments writes the
 * same key that OneParkingRedemptionHistoryFragmentArgs.fromBundle reads, so the receiving screen
 * finds its argument there.
 */
package com.valmera.projectsea.one_parking.redemption_history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedemptionHistoryPreLoadingFragmentDirections {
  /**
   * Null is rejected by the constructor, so a returned action always holds a bundle.
   */
  @NonNull
  public static ActionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment actionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment(
      @NonNull OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle) {
    return new ActionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment(oneParkingRedemptionHistoryBundle);
  }

  public static class ActionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment implements NavDirections {
    /**
     * Uses the key the receiving args class expects; renaming it on one side only makes that
     * side's fromBundle throw the missing-argument exception.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment(
        @NonNull OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle) {
      if (oneParkingRedemptionHistoryBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedemptionHistoryBundle", oneParkingRedemptionHistoryBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment setOneParkingRedemptionHistoryBundle(
        @NonNull OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle) {
      // Replaces the argument and returns the same action for chaining; null is refused as in the
      // constructor.
      if (oneParkingRedemptionHistoryBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedemptionHistoryBundle", oneParkingRedemptionHistoryBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so a bundle set on the action after one call shows up in
      // the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingRedemptionHistoryBundle")) {
        OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle = (OneParkingRedemptionHistoryBundle) arguments.get("oneParkingRedemptionHistoryBundle");
        // Parcelable wins when available; Serializable is used only for a non-Parcelable type, and
        // a type with neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class) || oneParkingRedemptionHistoryBundle == null) {
          __result.putParcelable("oneParkingRedemptionHistoryBundle", (Parcelable) Parcelable.class.cast(oneParkingRedemptionHistoryBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class)) {
          __result.putSerializable("oneParkingRedemptionHistoryBundle", (Serializable) Serializable.class.cast(oneParkingRedemptionHistoryBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRedemptionHistoryBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it also takes part in equals, hashCode and toString.
      return R.id.action_oneParkingRedemptionHistoryPreLoadingFragment_to_oneParkingRedemptionHistoryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedemptionHistoryBundle getOneParkingRedemptionHistoryBundle() {
      return (OneParkingRedemptionHistoryBundle) arguments.get("oneParkingRedemptionHistoryBundle");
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
      ActionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment that = (ActionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment) object;
      if (arguments.containsKey("oneParkingRedemptionHistoryBundle") != that.arguments.containsKey("oneParkingRedemptionHistoryBundle")) {
        return false;
      }
      if (getOneParkingRedemptionHistoryBundle() != null ? !getOneParkingRedemptionHistoryBundle().equals(that.getOneParkingRedemptionHistoryBundle()) : that.getOneParkingRedemptionHistoryBundle() != null) {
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
      result = 31 * result + (getOneParkingRedemptionHistoryBundle() != null ? getOneParkingRedemptionHistoryBundle().hashCode() : 0);
      // Adds the action id after the bundle term: with a bundle hash h and id a, the result is 31
      // * (31 + h) + a, and int overflow simply wraps.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingRedemptionHistoryPreLoadingFragmentToOneParkingRedemptionHistoryFragment(actionId=" + getActionId() + "){"
          + "oneParkingRedemptionHistoryBundle=" + getOneParkingRedemptionHistoryBundle()
          + "}";
    }
  }
}

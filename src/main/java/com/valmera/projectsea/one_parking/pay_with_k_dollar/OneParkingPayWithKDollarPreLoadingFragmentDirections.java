/*
 * Describes the single navigation action from the pre-loading screen to the pay screen, carrying
 * one required OneParkingPayWithKDollarBundle. The static factory creates the action object, which
 * keeps the bundle in a map under the key "oneParkingPayWithKDollarBundle". Navigation reads
 * getActionId for the target and getArguments for the Bundle handed to the destination. Two
 * actions are equal when both the bundle and the action id match.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingPayWithKDollarPreLoadingFragmentDirections {
  /**
   * @return A {@link NavDirections}
   */
  @NonNull
  public static ActionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment actionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment(
      @NonNull OneParkingPayWithKDollarBundle oneParkingPayWithKDollarBundle) {
    // Sole way for callers to get an action, because the constructor is private; a null bundle
    // throws IllegalArgumentException.
    return new ActionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment(oneParkingPayWithKDollarBundle);
  }

  public static class ActionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment implements NavDirections {
    /**
     * Raw map from argument name to value, always holding the one non-null bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment(
        @NonNull OneParkingPayWithKDollarBundle oneParkingPayWithKDollarBundle) {
      if (oneParkingPayWithKDollarBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarBundle", oneParkingPayWithKDollarBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment setOneParkingPayWithKDollarBundle(
        @NonNull OneParkingPayWithKDollarBundle oneParkingPayWithKDollarBundle) {
      if (oneParkingPayWithKDollarBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored bundle in place and returns the same action, so the setter can be
      // chained after the factory.
      this.arguments.put("oneParkingPayWithKDollarBundle", oneParkingPayWithKDollarBundle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is made on each call, keyed by the same string the destination's arguments
      // class reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingPayWithKDollarBundle")) {
        OneParkingPayWithKDollarBundle oneParkingPayWithKDollarBundle = (OneParkingPayWithKDollarBundle) arguments.get("oneParkingPayWithKDollarBundle");
        // The declared class is tested first, so the branch is fixed by the type; a null value
        // would also go through the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarBundle.class) || oneParkingPayWithKDollarBundle == null) {
          __result.putParcelable("oneParkingPayWithKDollarBundle", Parcelable.class.cast(oneParkingPayWithKDollarBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarBundle.class)) {
          __result.putSerializable("oneParkingPayWithKDollarBundle", Serializable.class.cast(oneParkingPayWithKDollarBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingPayWithKDollarBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph, which selects the destination.
      return R.id.action_oneParkingPayWithKDollarPreLoadingFragment_to_oneParkingPayWithKDollarFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingPayWithKDollarBundle getOneParkingPayWithKDollarBundle() {
      return (OneParkingPayWithKDollarBundle) arguments.get("oneParkingPayWithKDollarBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment that = (ActionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment) object;
      if (arguments.containsKey("oneParkingPayWithKDollarBundle") != that.arguments.containsKey("oneParkingPayWithKDollarBundle")) {
        return false;
      }
      // Bundles are compared with their own equals, so two actions holding equal but distinct
      // bundles are equal.
      if (getOneParkingPayWithKDollarBundle() != null ? !getOneParkingPayWithKDollarBundle().equals(that.getOneParkingPayWithKDollarBundle()) : that.getOneParkingPayWithKDollarBundle() != null) {
        return false;
      }
      // The action id is compared too, so equality depends on both the argument and the target
      // action.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOneParkingPayWithKDollarBundle() != null ? getOneParkingPayWithKDollarBundle().hashCode() : 0);
      // Folds in the action id after the bundle hash, e.g. a bundle hash of 2 and an action id of
      // 7 give (31 + 2) * 31 + 7 = 1030.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the bundle's own toString for logging.
      return "ActionOneParkingPayWithKDollarPreLoadingFragmentToOneParkingPayWithKDollarFragment(actionId=" + getActionId() + "){"
          + "oneParkingPayWithKDollarBundle=" + getOneParkingPayWithKDollarBundle()
          + "}";
    }
  }
}

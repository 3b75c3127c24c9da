/*
 * Describes the navigation action from the pay-with-K-dollar confirm screen to the success screen,
 * carrying one required OneParkingPayWithKDollarSuccessBundle. The static factory is the only
 * public way to create the action, because its constructor is private; both the constructor and
 * the setter reject null. As a NavDirections, the action supplies getActionId, which names the
 * action resource, and getArguments, which packs the value into a new Bundle under the key
 * "oneParkingPayWithKDollarSuccessBundle". equals and hashCode take both the value and the action
 * id into account.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.pay_with_k_dollar_success.model.OneParkingPayWithKDollarSuccessBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingPayWithKDollarConfirmFragmentDirections {
  /**
   * Entry point for callers navigating to the success screen; the null check happens in the
   * constructor it calls.
   */
  @NonNull
  public static ActionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment actionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment(
      @NonNull OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle) {
    return new ActionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment(oneParkingPayWithKDollarSuccessBundle);
  }

  /**
   * Each instance keeps its argument in its own map and builds a fresh Bundle on request.
   */
  public static class ActionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment implements NavDirections {
    /**
     * Raw map holding at most the one key, which the constructor always sets.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment(
        @NonNull OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle) {
      // Rejects null at runtime, since the @NonNull annotation does not prevent it from being
      // passed.
      if (oneParkingPayWithKDollarSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarSuccessBundle", oneParkingPayWithKDollarSuccessBundle);
    }

    /**
     * Replaces the value after creation and returns this, so it can be chained onto the factory
     * call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment setOneParkingPayWithKDollarSuccessBundle(
        @NonNull OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle) {
      if (oneParkingPayWithKDollarSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarSuccessBundle", oneParkingPayWithKDollarSuccessBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Returns a new Bundle on each call, so changing that Bundle does not affect this action's
      // stored value.
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingPayWithKDollarSuccessBundle")) {
        OneParkingPayWithKDollarSuccessBundle oneParkingPayWithKDollarSuccessBundle = (OneParkingPayWithKDollarSuccessBundle) arguments.get("oneParkingPayWithKDollarSuccessBundle");
        // Tests the declared class, so the branch is the same on every call; a null value also
        // lands here because Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarSuccessBundle.class) || oneParkingPayWithKDollarSuccessBundle == null) {
          __result.putParcelable("oneParkingPayWithKDollarSuccessBundle", Parcelable.class.cast(oneParkingPayWithKDollarSuccessBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarSuccessBundle.class)) {
          __result.putSerializable("oneParkingPayWithKDollarSuccessBundle", Serializable.class.cast(oneParkingPayWithKDollarSuccessBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingPayWithKDollarSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant action id from the module's R class, identifying the confirm-to-success action.
      return R.id.action_oneParkingPayWithKDollarConfirmFragment_to_oneParkingPayWithKDollarSuccessFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public OneParkingPayWithKDollarSuccessBundle getOneParkingPayWithKDollarSuccessBundle() {
      return (OneParkingPayWithKDollarSuccessBundle) arguments.get("oneParkingPayWithKDollarSuccessBundle");
    }

    /**
     * Besides the key's presence and the value, the action id is compared as well.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment that = (ActionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment) object;
      if (arguments.containsKey("oneParkingPayWithKDollarSuccessBundle") != that.arguments.containsKey("oneParkingPayWithKDollarSuccessBundle")) {
        return false;
      }
      if (getOneParkingPayWithKDollarSuccessBundle() != null ? !getOneParkingPayWithKDollarSuccessBundle().equals(that.getOneParkingPayWithKDollarSuccessBundle()) : that.getOneParkingPayWithKDollarSuccessBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds in the value, then the action id; for example a value hash of 5 and an action id of
      // 7 give (31 * 1 + 5) * 31 + 7 = 1123.
      int result = 1;
      result = 31 * result + (getOneParkingPayWithKDollarSuccessBundle() != null ? getOneParkingPayWithKDollarSuccessBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and the value's own toString output.
      return "ActionOneParkingPayWithKDollarConfirmFragmentToOneParkingPayWithKDollarSuccessFragment(actionId=" + getActionId() + "){"
          + "oneParkingPayWithKDollarSuccessBundle=" + getOneParkingPayWithKDollarSuccessBundle()
          + "}";
    }
  }
}

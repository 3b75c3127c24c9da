/*
 * Describes the navigation action from the redeem-free-parking confirmation screen to the loading
 * screen, which carries a required loading bundle. toLoading creates a ToLoading whose private map
 * holds that bundle under one string key. Through the NavDirections contract, getArguments turns
 * the map into an Android Bundle and getActionId supplies the action's resource id, and the two
 * are read together to navigate. equals and hashCode take both the argument and the action id into
 * account.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.model.OneParkingRedeemFreeParkingLoadingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedeemFreeParkingConfirmationFragmentDirections {
  /**
   * This is the only way to create a ToLoading from outside, since its constructor is private. A
   * null argument throws IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ToLoading toLoading(
      @NonNull OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle) {
    return new ToLoading(oneParkingRedeemFreeParkingLoadingBundle);
  }

  public static class ToLoading implements NavDirections {
    /**
     * Maps argument name to value. getArguments writes each entry to the Bundle under the same key
     * string.
     */
    private final HashMap arguments = new HashMap();

    private ToLoading(@NonNull OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle) {
      // Rejects null at creation time, so every ToLoading starts with a non-null bundle.
      if (oneParkingRedeemFreeParkingLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedeemFreeParkingLoadingBundle", oneParkingRedeemFreeParkingLoadingBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToLoading setOneParkingRedeemFreeParkingLoadingBundle(
        @NonNull OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle) {
      // Replaces the value in place and returns the same object for chaining, so any other holder
      // of this ToLoading sees the change too.
      if (oneParkingRedeemFreeParkingLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedeemFreeParkingLoadingBundle", oneParkingRedeemFreeParkingLoadingBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With no entry the Bundle is empty. The constructor always adds one, so the key is present
      // in practice.
      if (arguments.containsKey("oneParkingRedeemFreeParkingLoadingBundle")) {
        OneParkingRedeemFreeParkingLoadingBundle oneParkingRedeemFreeParkingLoadingBundle = (OneParkingRedeemFreeParkingLoadingBundle) arguments.get("oneParkingRedeemFreeParkingLoadingBundle");
        // Parcelable is tried before Serializable. Any other type throws only when the Bundle is
        // built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class) || oneParkingRedeemFreeParkingLoadingBundle == null) {
          __result.putParcelable("oneParkingRedeemFreeParkingLoadingBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingLoadingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingLoadingBundle.class)) {
          __result.putSerializable("oneParkingRedeemFreeParkingLoadingBundle", Serializable.class.cast(oneParkingRedeemFreeParkingLoadingBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRedeemFreeParkingLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph. equals, hashCode and toString all
      // include it.
      return R.id.toLoading;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedeemFreeParkingLoadingBundle getOneParkingRedeemFreeParkingLoadingBundle(
        ) {
      return (OneParkingRedeemFreeParkingLoadingBundle) arguments.get("oneParkingRedeemFreeParkingLoadingBundle");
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
      ToLoading that = (ToLoading)object;
      // Key presence is compared before values, matching the rule the args class uses.
      if (arguments.containsKey("oneParkingRedeemFreeParkingLoadingBundle") != that.arguments.containsKey("oneParkingRedeemFreeParkingLoadingBundle")) {
        return false;
      }
      if (getOneParkingRedeemFreeParkingLoadingBundle() != null ? !getOneParkingRedeemFreeParkingLoadingBundle().equals(that.getOneParkingRedeemFreeParkingLoadingBundle()) : that.getOneParkingRedeemFreeParkingLoadingBundle() != null) {
        return false;
      }
      // Two actions with equal bundles still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOneParkingRedeemFreeParkingLoadingBundle() != null ? getOneParkingRedeemFreeParkingLoadingBundle().hashCode() : 0);
      // Example: with a bundle hashCode of 5, the first step gives 36 and this step gives 31 * 36
      // + actionId = 1116 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id first, then the argument value through its own toString.
      return "ToLoading(actionId=" + getActionId() + "){"
          + "oneParkingRedeemFreeParkingLoadingBundle=" + getOneParkingRedeemFreeParkingLoadingBundle()
          + "}";
    }
  }
}

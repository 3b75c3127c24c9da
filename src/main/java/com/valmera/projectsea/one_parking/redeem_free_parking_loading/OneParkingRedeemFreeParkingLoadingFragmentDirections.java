/*
 * Describes the navigation step from the loading screen to the success screen as a NavDirections
 * object carrying one required OneParkingRedeemFreeParkingSuccessBundle. Callers obtain it from
 * toSuccess, which creates a ToSuccess that stores the bundle in a private map under
 * "oneParkingRedeemFreeParkingSuccessBundle". Navigation reads getActionId to find the
 * R.id.toSuccess action and getArguments to get the Bundle handed to the destination. Equality and
 * hashing take in both the argument and the action id.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_loading;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking_success.model.OneParkingRedeemFreeParkingSuccessBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingRedeemFreeParkingLoadingFragmentDirections {
  @NonNull
  public static ToSuccess toSuccess(
      @NonNull OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle) {
    // Null checking is left to the private constructor, which throws before any object escapes.
    return new ToSuccess(oneParkingRedeemFreeParkingSuccessBundle);
  }

  public static class ToSuccess implements NavDirections {
    /**
     * Holds the argument by name. getArguments, the getter, equals and hashCode all look it up
     * under the same key string.
     */
    private final HashMap argumentMap = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSuccess(
        @NonNull OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle) {
      // The annotation does not stop Java callers from passing null at run time, so it is rejected
      // here explicitly.
      if (oneParkingRedeemFreeParkingSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingSuccessBundle", oneParkingRedeemFreeParkingSuccessBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSuccess setOneParkingRedeemFreeParkingSuccessBundle(
        @NonNull OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle) {
      if (oneParkingRedeemFreeParkingSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("oneParkingRedeemFreeParkingSuccessBundle", oneParkingRedeemFreeParkingSuccessBundle);
      // Replaces the stored bundle and returns this same object, so the change affects every
      // holder of this ToSuccess.
      return this;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always set by the constructor, so this branch is normally taken and the Bundle
      // gets one entry.
      if (argumentMap.containsKey("oneParkingRedeemFreeParkingSuccessBundle")) {
        OneParkingRedeemFreeParkingSuccessBundle oneParkingRedeemFreeParkingSuccessBundle = (OneParkingRedeemFreeParkingSuccessBundle) argumentMap.get("oneParkingRedeemFreeParkingSuccessBundle");
        // The type test comes first and null also goes to putParcelable, since casting null
        // succeeds. Serializable is used only when the class is not Parcelable.
        if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingSuccessBundle.class) || oneParkingRedeemFreeParkingSuccessBundle == null) {
          __result.putParcelable("oneParkingRedeemFreeParkingSuccessBundle", (Parcelable) Parcelable.class.cast(oneParkingRedeemFreeParkingSuccessBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingSuccessBundle.class)) {
          __result.putSerializable("oneParkingRedeemFreeParkingSuccessBundle", (Serializable) Serializable.class.cast(oneParkingRedeemFreeParkingSuccessBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRedeemFreeParkingSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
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
      ToSuccess that = (ToSuccess) object;
      // Presence is checked separately, because the getter cannot distinguish a missing key from a
      // null value.
      if (argumentMap.containsKey("oneParkingRedeemFreeParkingSuccessBundle") != that.argumentMap.containsKey("oneParkingRedeemFreeParkingSuccessBundle")) {
        return false;
      }
      if (getOneParkingRedeemFreeParkingSuccessBundle() != null ? !getOneParkingRedeemFreeParkingSuccessBundle().equals(that.getOneParkingRedeemFreeParkingSuccessBundle()) : that.getOneParkingRedeemFreeParkingSuccessBundle() != null) {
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
      result = 31 * result + (getOneParkingRedeemFreeParkingSuccessBundle() != null ? getOneParkingRedeemFreeParkingSuccessBundle().hashCode() : 0);
      // Folds the action id in after the bundle hash. For a bundle hashing to 5, the result is 31
      // times 36 plus the id, that is 1116 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public OneParkingRedeemFreeParkingSuccessBundle getOneParkingRedeemFreeParkingSuccessBundle(
        ) {
      return (OneParkingRedeemFreeParkingSuccessBundle) argumentMap.get("oneParkingRedeemFreeParkingSuccessBundle");
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action. Navigation uses it to find the destination, and
      // equals and hashCode include it.
      return R.id.toSuccess;
    }

    @Override
    public String toString() {
      return "ToSuccess(actionId=" + getActionId() + "){"
          + "oneParkingRedeemFreeParkingSuccessBundle=" + getOneParkingRedeemFreeParkingSuccessBundle()
          + "}";
    }
  }
}

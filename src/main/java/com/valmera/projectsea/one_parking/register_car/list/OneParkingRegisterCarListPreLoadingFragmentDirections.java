/*
 * Builds the two navigation actions that leave the list pre-loading screen. Each static factory
 * wraps one required bundle into a NavDirections object. In that object, getActionId gives the
 * action's resource id, and getArguments copies the stored bundle into an Android Bundle under a
 * fixed key. A caller gets an action from a factory, may replace its bundle through the setter,
 * and navigation then reads the id and the arguments. Each nested class keeps its one argument in
 * its own raw HashMap, and every constructor and setter rejects null, so the map always holds a
 * non-null value.
 */
package com.valmera.projectsea.one_parking.register_car.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingPreLoadingBundle;
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingRegisterCarListBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The factories below are the only way to create the nested actions, because the nested
 * constructors are private.
 */
public class OneParkingRegisterCarListPreLoadingFragmentDirections {
  @NonNull
  public static ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment actionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment(
      @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
    return new ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment(oneParkingRegisterCarLandingPreLoadingBundle);
  }

  @NonNull
  public static ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment actionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment(
      @NonNull OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle) {
    return new ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment(oneParkingRegisterCarListBundle);
  }

  /**
   * Action to the landing pre-loading screen, holding one
   * OneParkingRegisterCarLandingPreLoadingBundle; its equality and hashing depend on that bundle
   * and the action id.
   */
  public static class ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment implements NavDirections {
    /**
     * Raw map with one entry, under the same key that getArguments writes, so the getter has to
     * cast on read.
     */
    private final HashMap arguments = new HashMap();

    private ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment(
        @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
      // The annotation does not stop a null at runtime, so this check throws
      // IllegalArgumentException and the map never holds null.
      if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment setOneParkingRegisterCarLandingPreLoadingBundle(
        @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
      // Overwrites the single entry under the same key, so the action still has exactly one
      // argument; returning this lets the call chain off the factory.
      if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so edits to the returned Bundle do not reach the
      // stored map.
      Bundle __result = new Bundle();
      // The constructor always puts this key and nothing removes it, so this branch runs on every
      // call; without the key the result would be an empty Bundle.
      if (arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle")) {
        OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle = (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
        // The Parcelable test is on the declared class, not the instance, so the branch taken is
        // fixed for the type. A type that is neither Parcelable nor Serializable fails with
        // UnsupportedOperationException on the first getArguments call, not at construction.
        if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarLandingPreLoadingBundle.class) || oneParkingRegisterCarLandingPreLoadingBundle == null) {
          __result.putParcelable("oneParkingRegisterCarLandingPreLoadingBundle", Parcelable.class.cast(oneParkingRegisterCarLandingPreLoadingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarLandingPreLoadingBundle.class)) {
          __result.putSerializable("oneParkingRegisterCarLandingPreLoadingBundle", Serializable.class.cast(oneParkingRegisterCarLandingPreLoadingBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRegisterCarLandingPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action that navigation looks up; it is the same for every instance of
      // this class.
      return R.id.action_oneParkingRegisterCarListPreLoadingFragment_to_oneParkingRegisterCarLandingPreLoadingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarLandingPreLoadingBundle getOneParkingRegisterCarLandingPreLoadingBundle(
        ) {
      // This unchecked cast cannot fail, because only the typed constructor and setter write this
      // key.
      return (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so this action never equals the list action even if both
      // held equal values.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment that = (ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment) object;
      // Key presence is compared first because get returns null both for a missing key and for a
      // key mapped to null.
      if (arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle") != that.arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle")) {
        return false;
      }
      // Null-tolerant comparison that delegates to the bundle type's own equals, so two actions
      // built from distinct but equal bundles are equal.
      if (getOneParkingRegisterCarLandingPreLoadingBundle() != null ? !getOneParkingRegisterCarLandingPreLoadingBundle().equals(that.getOneParkingRegisterCarLandingPreLoadingBundle()) : that.getOneParkingRegisterCarLandingPreLoadingBundle() != null) {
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
      // Folds the same fields that equals compares, so equal actions hash alike: a bundle hash of
      // 2 and an action id of 5 give 31 * (31 * 1 + 2) + 5 = 1028, and a null bundle contributes
      // 0.
      result = 31 * result + (getOneParkingRegisterCarLandingPreLoadingBundle() != null ? getOneParkingRegisterCarLandingPreLoadingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the bundle's own toString.
      return "ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarLandingPreLoadingFragment(actionId=" + getActionId() + "){"
          + "oneParkingRegisterCarLandingPreLoadingBundle=" + getOneParkingRegisterCarLandingPreLoadingBundle()
          + "}";
    }
  }

  /**
   * Action to the car list screen, with the same structure and rules as the landing action but its
   * own bundle type, key and action id.
   */
  public static class ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment(@NonNull OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle) {
      if (oneParkingRegisterCarListBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarListBundle", oneParkingRegisterCarListBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment setOneParkingRegisterCarListBundle(
        @NonNull OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle) {
      if (oneParkingRegisterCarListBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarListBundle", oneParkingRegisterCarListBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingRegisterCarListBundle")) {
        OneParkingRegisterCarListBundle oneParkingRegisterCarListBundle = (OneParkingRegisterCarListBundle) arguments.get("oneParkingRegisterCarListBundle");
        // Same Parcelable-then-Serializable choice as the landing action, decided by the declared
        // list bundle class.
        if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class) || oneParkingRegisterCarListBundle == null) {
          __result.putParcelable("oneParkingRegisterCarListBundle", Parcelable.class.cast(oneParkingRegisterCarListBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarListBundle.class)) {
          __result.putSerializable("oneParkingRegisterCarListBundle", Serializable.class.cast(oneParkingRegisterCarListBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRegisterCarListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed resource id that tells this action apart from the landing action.
      return R.id.action_oneParkingRegisterCarListPreLoadingFragment_to_oneParkingRegisterCarListFragment;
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
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment that = (ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment) object;
      if (arguments.containsKey("oneParkingRegisterCarListBundle") != that.arguments.containsKey("oneParkingRegisterCarListBundle")) {
        return false;
      }
      // Equality rests on the list bundle's equals, plus the key-presence and action-id checks
      // around it.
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
      // Same fold as the landing action: a bundle hash h and an action id a give 31 * (31 + h) +
      // a.
      result = 31 * result + (getOneParkingRegisterCarListBundle() != null ? getOneParkingRegisterCarListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reports the action id and the list bundle.
      return "ActionOneParkingRegisterCarListPreLoadingFragmentToOneParkingRegisterCarListFragment(actionId=" + getActionId() + "){"
          + "oneParkingRegisterCarListBundle=" + getOneParkingRegisterCarListBundle()
          + "}";
    }
  }
}

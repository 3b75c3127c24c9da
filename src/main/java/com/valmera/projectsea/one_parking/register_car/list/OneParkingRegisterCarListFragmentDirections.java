/*
 * Builds the navigation actions that lead away from the registered-car list screen to three
 * destinations: the landing screen, the car detail screen and the pre-loading screen. Each static
 * factory returns a NavDirections object that holds its typed argument in a string-keyed map. When
 * navigation runs, that map is turned into an Android Bundle through getArguments and paired with
 * the action id from getActionId. The two actions that need a bundle argument take it in the
 * constructor and reject null. The landing action takes no constructor argument and may carry an
 * optional bundle set through a setter.
 */
package com.valmera.projectsea.one_parking.register_car.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingBundle;
import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingRegisterCarDetailBundle;
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingPreLoadingBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the nested action types; callers pass the returned object to the
 * navigation controller.
 */
public class OneParkingRegisterCarListFragmentDirections {
  /**
   * Returns the landing action with no argument set; call setOneParkingLandingBundle on the result
   * to attach one before navigating.
   */
  @NonNull
  public static ActionOneParkingRegisterCarListFragmentToOneParkingLandingFragment actionOneParkingRegisterCarListFragmentToOneParkingLandingFragment(
      ) {
    return new ActionOneParkingRegisterCarListFragmentToOneParkingLandingFragment();
  }

  /**
   * The parameter must not be null, because the action's constructor throws
   * IllegalArgumentException on null rather than deferring the failure to navigation time.
   */
  @NonNull
  public static ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment actionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment(
      @NonNull OneParkingRegisterCarDetailBundle OneParkingRegisterCarDetailBundle) {
    return new ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment(OneParkingRegisterCarDetailBundle);
  }

  /**
   * Forwards straight to the action's constructor, so passing null throws IllegalArgumentException
   * here.
   */
  @NonNull
  public static ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment actionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment(
      @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
    return new ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment(oneParkingRegisterCarLandingPreLoadingBundle);
  }

  /**
   * An action whose single argument is optional, so an instance can exist with nothing stored in
   * its map.
   */
  public static class ActionOneParkingRegisterCarListFragmentToOneParkingLandingFragment implements NavDirections {
    /**
     * Raw map from argument name to value; keys match the names later written into the Bundle, and
     * it is public, so outside code can change it directly.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; the argument is added only through the setter.
     */
    public ActionOneParkingRegisterCarListFragmentToOneParkingLandingFragment() {
    }

    /**
     * Accepts null and stores it under the key, which marks the argument as present; equals treats
     * that differently from never calling the setter.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOneParkingRegisterCarListFragmentToOneParkingLandingFragment setOneParkingLandingBundle(
        @Nullable OneParkingLandingBundle oneParkingLandingBundle) {
      this.arguments.put("oneParkingLandingBundle", oneParkingLandingBundle);
      return this;
    }

    /**
     * Converts the map into a Bundle by choosing Parcelable or Serializable storage from the
     * declared argument class, not from the runtime value.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingLandingBundle")) {
        OneParkingLandingBundle oneParkingLandingBundle = (OneParkingLandingBundle) arguments.get("oneParkingLandingBundle");
        // A null value takes the Parcelable path even when the class is not Parcelable, because
        // Parcelable.class.cast(null) succeeds and puts a null parcelable under the key.
        if (Parcelable.class.isAssignableFrom(OneParkingLandingBundle.class) || oneParkingLandingBundle == null) {
          __result.putParcelable("oneParkingLandingBundle", Parcelable.class.cast(oneParkingLandingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingLandingBundle.class)) {
          __result.putSerializable("oneParkingLandingBundle", Serializable.class.cast(oneParkingLandingBundle));
        } else {
          // Reached only if the argument class implements neither interface, so the failure
          // surfaces when the Bundle is built rather than when the setter runs.
          throw new UnsupportedOperationException(OneParkingLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("oneParkingLandingBundle", null);
      }
      return __result;
    }

    /**
     * Identifies this action in the navigation graph; equals and hashCode both include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_oneParkingRegisterCarListFragment_to_oneParkingLandingFragment;
    }

    /**
     * Returns null both when the setter stored null and when it was never called; only the map's
     * key set tells the two apart.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public OneParkingLandingBundle getOneParkingLandingBundle() {
      return (OneParkingLandingBundle) arguments.get("oneParkingLandingBundle");
    }

    /**
     * Two actions are equal only when they are the same class, agree on whether the key is
     * present, hold equal bundle values and share the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingRegisterCarListFragmentToOneParkingLandingFragment that = (ActionOneParkingRegisterCarListFragmentToOneParkingLandingFragment) object;
      // This check separates an action whose setter stored null from one whose setter never ran,
      // which the value comparison below cannot tell apart.
      if (arguments.containsKey("oneParkingLandingBundle") != that.arguments.containsKey("oneParkingLandingBundle")) {
        return false;
      }
      // Null-safe comparison: if this value is null, the other must also be null; otherwise the
      // bundle's own equals decides.
      if (getOneParkingLandingBundle() != null ? !getOneParkingLandingBundle().equals(that.getOneParkingLandingBundle()) : that.getOneParkingLandingBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the bundle hash and action id with multiplier 31; with a null bundle the result is
     * 31*(31*1+0)+actionId, that is 961 plus the id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Uses 0 for a null bundle, so an action whose key is absent hashes the same as one holding
      // null, which still fits equals.
      result = 31 * result + (getOneParkingLandingBundle() != null ? getOneParkingLandingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the class name, the action id and the bundle, using the bundle's own toString or the
     * text null.
     */
    @Override
    public String toString() {
      return "ActionOneParkingRegisterCarListFragmentToOneParkingLandingFragment(actionId=" + getActionId() + "){"
          + "oneParkingLandingBundle=" + getOneParkingLandingBundle()
          + "}";
    }
  }

  /**
   * An action whose argument is required; the constructor guarantees the map holds a non-null
   * value from creation.
   */
  public static class ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The parameter carries the same name as its type; this key string with a capital first letter
     * is the one getArguments writes, so the receiving side must read that exact key.
     */
    @SuppressWarnings("unchecked")
    public ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment(
        @NonNull OneParkingRegisterCarDetailBundle OneParkingRegisterCarDetailBundle) {
      // Enforces the @NonNull annotation at run time, since the annotation alone does not stop a
      // null argument.
      if (OneParkingRegisterCarDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"OneParkingRegisterCarDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OneParkingRegisterCarDetailBundle", OneParkingRegisterCarDetailBundle);
    }

    /**
     * Replaces the stored bundle and returns this for chaining; it applies the same null rejection
     * as the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment setOneParkingRegisterCarDetailBundle(
        @NonNull OneParkingRegisterCarDetailBundle OneParkingRegisterCarDetailBundle) {
      if (OneParkingRegisterCarDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"OneParkingRegisterCarDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OneParkingRegisterCarDetailBundle", OneParkingRegisterCarDetailBundle);
      return this;
    }

    /**
     * Unlike the landing action, writes nothing when the key is missing; since the constructor
     * stores the key, that case arises only if the public map is altered.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("OneParkingRegisterCarDetailBundle")) {
        OneParkingRegisterCarDetailBundle OneParkingRegisterCarDetailBundle = (OneParkingRegisterCarDetailBundle) arguments.get("OneParkingRegisterCarDetailBundle");
        // The class literal refers to the type even though a local variable has the same name, so
        // storage is chosen by the declared class.
        if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarDetailBundle.class) || OneParkingRegisterCarDetailBundle == null) {
          __result.putParcelable("OneParkingRegisterCarDetailBundle", Parcelable.class.cast(OneParkingRegisterCarDetailBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarDetailBundle.class)) {
          __result.putSerializable("OneParkingRegisterCarDetailBundle", Serializable.class.cast(OneParkingRegisterCarDetailBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRegisterCarDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Ties this instance to the graph action leading to the detail screen.
     */
    @Override
    public int getActionId() {
      return R.id.action_oneParkingRegisterCarListFragment_to_oneParkingRegisterCarDetailFragment;
    }

    /**
     * Casts the raw map value; the non-null contract holds as long as only the constructor and
     * setter write the key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarDetailBundle getOneParkingRegisterCarDetailBundle() {
      return (OneParkingRegisterCarDetailBundle) arguments.get("OneParkingRegisterCarDetailBundle");
    }

    /**
     * Same comparison order as the landing action: class, key presence, bundle value, then action
     * id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment that = (ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment) object;
      if (arguments.containsKey("OneParkingRegisterCarDetailBundle") != that.arguments.containsKey("OneParkingRegisterCarDetailBundle")) {
        return false;
      }
      if (getOneParkingRegisterCarDetailBundle() != null ? !getOneParkingRegisterCarDetailBundle().equals(that.getOneParkingRegisterCarDetailBundle()) : that.getOneParkingRegisterCarDetailBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With a non-null bundle whose hash is h, this gives 31*(31+h)+actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOneParkingRegisterCarDetailBundle() != null ? getOneParkingRegisterCarDetailBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment(actionId=" + getActionId() + "){"
          + "OneParkingRegisterCarDetailBundle=" + getOneParkingRegisterCarDetailBundle()
          + "}";
    }
  }

  /**
   * An action whose argument is required, like the detail action, with a key that starts in lower
   * case.
   */
  public static class ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Throws on null, so the map holds the key with a non-null value from the moment the action
     * exists.
     */
    @SuppressWarnings("unchecked")
    public ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment(
        @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
      if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
    }

    /**
     * Returns this, so further calls can be chained before the action is handed to navigation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment setOneParkingRegisterCarLandingPreLoadingBundle(
        @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
      if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
      return this;
    }

    /**
     * Writes the single argument under its lower-camel-case key; nothing is written if the key was
     * taken out of the public map.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle")) {
        OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle = (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
        // Checks the declared class first; the null check matters only if outside code put null
        // into the map, since the setter and constructor refuse it.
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

    /**
     * Ties this instance to the graph action leading to the pre-loading screen.
     */
    @Override
    public int getActionId() {
      return R.id.action_oneParkingRegisterCarListFragment_to_oneParkingRegisterCarLandingPreLoadingFragment;
    }

    /**
     * Returns the value stored by the constructor or the last setter call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarLandingPreLoadingBundle getOneParkingRegisterCarLandingPreLoadingBundle() {
      return (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
    }

    /**
     * Equality ignores identity of the bundle object and depends on the bundle's own equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment that = (ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment) object;
      if (arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle") != that.arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle")) {
        return false;
      }
      if (getOneParkingRegisterCarLandingPreLoadingBundle() != null ? !getOneParkingRegisterCarLandingPreLoadingBundle().equals(that.getOneParkingRegisterCarLandingPreLoadingBundle()) : that.getOneParkingRegisterCarLandingPreLoadingBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines in the same order as equals compares, so equal actions produce equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOneParkingRegisterCarLandingPreLoadingBundle() != null ? getOneParkingRegisterCarLandingPreLoadingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the class name, the action id and the bundle's toString, for logging navigation
     * calls.
     */
    @Override
    public String toString() {
      return "ActionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment(actionId=" + getActionId() + "){"
          + "oneParkingRegisterCarLandingPreLoadingBundle=" + getOneParkingRegisterCarLandingPreLoadingBundle()
          + "}";
    }
  }
}

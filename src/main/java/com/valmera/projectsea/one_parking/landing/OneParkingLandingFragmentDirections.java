/*
 * Builds the navigation requests that lead away from the landing screen. Static factories each
 * return a NavDirections that pairs one action id with its arguments. Two factories carry only an
 * id. Each of the others wraps one required bundle object in a nested class, which keeps that
 * object in a map under a fixed string key. Nothing is put into an Android Bundle until
 * getArguments is called; the storage call is then chosen from the argument's declared type.
 * Callers construct a request with a non-null bundle, may replace it through the chained setter,
 * then hand it to navigation. Navigation reads the action id and the Bundle, and equality and
 * hashing cover both.
 */
package com.valmera.projectsea.one_parking.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.cardless_entry.model.OneParkingCardlessEntryPreLoadingBundle;
import com.valmera.projectsea.one_parking.evcharging_service.OneParkingEvChargingServiceBundle;
import com.valmera.projectsea.one_parking.location_route.pager.OneParkingLocationRoutePagerBundle;
import com.valmera.projectsea.one_parking.parking_fees.OneParkingParkingFeesBundle;
import com.valmera.projectsea.one_parking.parking_offer.OneParkingParkingOfferBundle;
import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarPreLoadingBundle;
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle;
import com.valmera.projectsea.one_parking.redemption_history.OneParkingRedemptionHistoryBundle;
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingPreLoadingBundle;
import com.valmera.projectsea.one_parking.reservation.model.OneParkingReservationPreLoadingBundle;
import com.valmera.projectsea.one_parking.user_guide.OneParkingRedeemFreeParkingUserGuideBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static factories, one per outgoing action from the landing screen. A NavController given the
 * result reads getActionId to find the target and getArguments for the data to pass. The class
 * keeps no state, so every call returns a new, independent directions object.
 */
public class OneParkingLandingFragmentDirections {
  /**
   * Wraps only an action id. ActionOnlyNavDirections supplies an empty argument Bundle, so the
   * target screen receives no data over this route.
   */
  @NonNull
  public static NavDirections actionOneParkingLandingFragmentToOneParkingRegisterCarListPreLoadingFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_oneParkingLandingFragment_to_oneParkingRegisterCarListPreLoadingFragment);
  }

  /**
   * Same argument-free pattern as the register-car-list route, differing only in the action id it
   * carries.
   */
  @NonNull
  public static NavDirections actionOneParkingLandingFragmentToTestPreLoadingFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_oneParkingLandingFragment_to_testPreLoadingFragment);
  }

  /**
   * Delegates to the nested constructor, so a null bundle fails here with IllegalArgumentException
   * before any navigation is attempted.
   */
  @NonNull
  public static ActionLandingToRedeemFreeParking actionLandingToRedeemFreeParking(
      @NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
    return new ActionLandingToRedeemFreeParking(oneParkingRedeemFreeParkingBundle);
  }

  /**
   * The remaining factories share one shape: one required bundle in, one typed directions object
   * out. The concrete return type exposes the setter and getter, which a plain NavDirections
   * reference would hide.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingRegisterCarLandingPreLoadingFragment actionOneParkingLandingFragmentToOneParkingRegisterCarLandingPreLoadingFragment(
      @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingRegisterCarLandingPreLoadingFragment(oneParkingRegisterCarLandingPreLoadingBundle);
  }

  /**
   * Returns the concrete type, so the cardless-entry bundle can still be swapped through the
   * chained setter before navigating.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment actionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment(
      @NonNull OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment(oneParkingCardlessEntryPreLoadingBundle);
  }

  /**
   * The directions object keeps a reference to the caller's bundle rather than a copy. Changes
   * made to that object after this call are seen when getArguments runs.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment actionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment(
      @NonNull OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment(oneParkingPayWithKDollarPreLoadingBundle);
  }

  /**
   * The constructor checks the argument eagerly, so a bad call surfaces at the call site rather
   * than inside the navigation library.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment actionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment(
      @NonNull OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment(oneParkingReservationPreLoadingBundle);
  }

  /**
   * The argument travels under the key oneParkingLocationRoutePagerBundle, the parameter's name.
   * The destination has to read it back under that exact string.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingLocationRouteFragment actionOneParkingLandingFragmentToOneParkingLocationRouteFragment(
      @NonNull OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingLocationRouteFragment(oneParkingLocationRoutePagerBundle);
  }

  /**
   * Like its siblings, this performs no Bundle conversion yet; that waits until getArguments is
   * called.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingParkingOfferFragment actionOneParkingLandingFragmentToOneParkingParkingOfferFragment(
      @NonNull OneParkingParkingOfferBundle oneParkingParkingOfferBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingParkingOfferFragment(oneParkingParkingOfferBundle);
  }

  /**
   * A bundle type that is neither Parcelable nor Serializable is still accepted here. It only
   * fails later, when getArguments throws UnsupportedOperationException.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingParkingFeesFragment actionOneParkingLandingFragmentToOneParkingParkingFeesFragment(
      @NonNull OneParkingParkingFeesBundle oneParkingParkingFeesBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingParkingFeesFragment(oneParkingParkingFeesBundle);
  }

  /**
   * Redemption-history route, with the same single required argument and null check as the others.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment actionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment(
      @NonNull OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment(oneParkingRedemptionHistoryBundle);
  }

  /**
   * The action id this request carries is the one returned by the nested class's getActionId, not
   * something chosen by the factory.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment actionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment(
      @NonNull OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment(oneParkingRedeemFreeParkingUserGuideBundle);
  }

  /**
   * Last factory. Adding a route means a factory here plus a nested class with its own key, action
   * id, equals and hashCode.
   */
  @NonNull
  public static ActionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment actionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment(
      @NonNull OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle) {
    return new ActionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment(oneParkingEvChargingServiceBundle);
  }

  /**
   * Request to redeem free parking that holds exactly one argument. Construct it with a non-null
   * bundle and optionally replace that bundle through the setter. Navigation then calls
   * getActionId and getArguments on it.
   */
  public static class ActionLandingToRedeemFreeParking implements NavDirections {
    /**
     * Untyped map from argument name to value. Being public and final, the reference never
     * changes, but outside code can still add, replace or remove entries. That is why the readers
     * below check containsKey and tolerate a missing value.
     */
    public final HashMap arguments = new HashMap();

    public ActionLandingToRedeemFreeParking(
        @NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
      // @NonNull is only a hint for tools and is not enforced at run time, so this explicit check
      // is what rejects null. It throws before anything is stored, so no half-built object
      // escapes.
      if (oneParkingRedeemFreeParkingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingBundle\" is marked as non-null but was passed a null value.");
      }
      // The key string is the link to the destination, because the Bundle entry is written under
      // this name. Renaming it here alone would leave the target finding no entry.
      this.arguments.put("oneParkingRedeemFreeParkingBundle", oneParkingRedeemFreeParkingBundle);
    }

    /**
     * Replaces the stored bundle in place and returns this for chaining. For example,
     * actionLandingToRedeemFreeParking(a).setOneParkingRedeemFreeParkingBundle(b) navigates with
     * b.
     */
    @NonNull
    public ActionLandingToRedeemFreeParking setOneParkingRedeemFreeParkingBundle(
        @NonNull OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle) {
      // Same null rule as the constructor, so the public methods never put a null into the map.
      if (oneParkingRedeemFreeParkingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingRedeemFreeParkingBundle", oneParkingRedeemFreeParkingBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call. A setter call made after an earlier getArguments is
      // reflected next time, and changing a returned Bundle does not affect this object.
      Bundle __result = new Bundle();
      // If the key was removed from the public map, this block is skipped and an empty Bundle is
      // returned instead of failing.
      if (arguments.containsKey("oneParkingRedeemFreeParkingBundle")) {
        OneParkingRedeemFreeParkingBundle oneParkingRedeemFreeParkingBundle = (OneParkingRedeemFreeParkingBundle) arguments.get("oneParkingRedeemFreeParkingBundle");
        // The test looks at the declared class, not the runtime object, so the branch is fixed for
        // this type, and Parcelable wins when a type implements both. A null value also takes this
        // branch, since Parcelable.class.cast(null) returns null without throwing.
        if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class) || oneParkingRedeemFreeParkingBundle == null) {
          __result.putParcelable("oneParkingRedeemFreeParkingBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingBundle.class)) {
          // Reached only when the declared type is Serializable but not Parcelable.
          __result.putSerializable("oneParkingRedeemFreeParkingBundle", Serializable.class.cast(oneParkingRedeemFreeParkingBundle));
        } else {
          // Reached only for a type that is neither Parcelable nor Serializable. The error appears
          // at navigation time, not at construction.
          throw new UnsupportedOperationException(OneParkingRedeemFreeParkingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action. The navigation controller resolves it from the
      // current destination to pick the target.
      return R.id.action_landing_to_redeem_free_parking;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedeemFreeParkingBundle getOneParkingRedeemFreeParkingBundle() {
      // Returns null if the entry was removed from the map, since HashMap.get yields null for an
      // absent key, despite the @NonNull marker. Through the setter and constructor only this type
      // is ever stored, so the cast holds.
      return (OneParkingRedeemFreeParkingBundle) arguments.get("oneParkingRedeemFreeParkingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so a subclass instance never equals this one, and equals
      // stays symmetric.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLandingToRedeemFreeParking that = (ActionLandingToRedeemFreeParking) object;
      // Separates two states the getters cannot: one map holding the key with a null value, and
      // one lacking the key. Both return null from get, so only this presence check tells them
      // apart.
      if (arguments.containsKey("oneParkingRedeemFreeParkingBundle") != that.arguments.containsKey("oneParkingRedeemFreeParkingBundle")) {
        return false;
      }
      // Null-aware comparison that defers to the bundle type's own equals. Two requests match only
      // as far as that type's equality allows.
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
      // With an initial 1 this step yields 31 + h, where h is the bundle's hash or 0 for null.
      result = 31 * result + (getOneParkingRedeemFreeParkingBundle() != null ? getOneParkingRedeemFreeParkingBundle().hashCode() : 0);
      // Final value is 31*(31 + h) + id. For example, h = 7 and an id of 100 give 31*38 + 100 =
      // 1278. Overflow simply wraps, which stays consistent with equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text built from the action id and the bundle's own toString. It prints null if the
      // entry is missing.
      return "ActionLandingToRedeemFreeParking(actionId=" + getActionId() + "){oneParkingRedeemFreeParkingBundle=" + getOneParkingRedeemFreeParkingBundle() + "}";
    }
  }

  /**
   * Request to the register-car landing pre-loading screen, following the same single-argument
   * pattern under the key oneParkingRegisterCarLandingPreLoadingBundle.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingRegisterCarLandingPreLoadingFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingRegisterCarLandingPreLoadingFragment(
        @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
      if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      // Stores the caller's reference itself; HashMap.put does not copy the object.
      this.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingRegisterCarLandingPreLoadingFragment setOneParkingRegisterCarLandingPreLoadingBundle(
        @NonNull OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle) {
      if (oneParkingRegisterCarLandingPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRegisterCarLandingPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      // put on an existing key overwrites it, so the map never holds more than one value per key
      // and the last set wins.
      this.arguments.put("oneParkingRegisterCarLandingPreLoadingBundle", oneParkingRegisterCarLandingPreLoadingBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingRegisterCarLandingPreLoadingBundle")) {
        OneParkingRegisterCarLandingPreLoadingBundle oneParkingRegisterCarLandingPreLoadingBundle = (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
        // If the bundle type implements Parcelable, putParcelable is used even when it is also
        // Serializable. If it implements only Serializable, control falls through to
        // putSerializable.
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
      // Fixed for this class. The argument-free register-car-list factory above uses a different
      // action id from this one.
      return R.id.action_oneParkingLandingFragment_to_oneParkingRegisterCarLandingPreLoadingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRegisterCarLandingPreLoadingBundle getOneParkingRegisterCarLandingPreLoadingBundle(
        ) {
      return (OneParkingRegisterCarLandingPreLoadingBundle) arguments.get("oneParkingRegisterCarLandingPreLoadingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingRegisterCarLandingPreLoadingFragment that = (ActionOneParkingLandingFragmentToOneParkingRegisterCarLandingPreLoadingFragment) object;
      // A request whose key was removed differs from one holding the key with a null value, even
      // though both getters return null.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOneParkingRegisterCarLandingPreLoadingBundle() != null ? getOneParkingRegisterCarLandingPreLoadingBundle().hashCode() : 0);
      // Same scheme as the other classes. With no bundle (h = 0) the result reduces to 961 + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingLandingFragmentToOneParkingRegisterCarLandingPreLoadingFragment(actionId=" + getActionId() + "){oneParkingRegisterCarLandingPreLoadingBundle=" + getOneParkingRegisterCarLandingPreLoadingBundle() + "}";
    }
  }

  /**
   * Request to the cardless-entry pre-loading screen, carrying one bundle under the key
   * oneParkingCardlessEntryPreLoadingBundle.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment(
        @NonNull OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle) {
      if (oneParkingCardlessEntryPreLoadingBundle == null) {
        // The message names the argument, so a stack trace points straight at the parameter passed
        // as null.
        throw new IllegalArgumentException("Argument \"oneParkingCardlessEntryPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingCardlessEntryPreLoadingBundle", oneParkingCardlessEntryPreLoadingBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment setOneParkingCardlessEntryPreLoadingBundle(
        @NonNull OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle) {
      if (oneParkingCardlessEntryPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingCardlessEntryPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      // Chained setter. The returned object is this same instance, not a new request, so earlier
      // references see the change too.
      this.arguments.put("oneParkingCardlessEntryPreLoadingBundle", oneParkingCardlessEntryPreLoadingBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Nothing reaches a Bundle before this point. Everything the destination will receive is
      // decided here, at the time of each call.
      if (arguments.containsKey("oneParkingCardlessEntryPreLoadingBundle")) {
        OneParkingCardlessEntryPreLoadingBundle oneParkingCardlessEntryPreLoadingBundle = (OneParkingCardlessEntryPreLoadingBundle) arguments.get("oneParkingCardlessEntryPreLoadingBundle");
        // The check is per declared class, so whether this branch runs depends only on what the
        // cardless-entry bundle type implements, never on the instance passed.
        if (Parcelable.class.isAssignableFrom(OneParkingCardlessEntryPreLoadingBundle.class) || oneParkingCardlessEntryPreLoadingBundle == null) {
          __result.putParcelable("oneParkingCardlessEntryPreLoadingBundle", Parcelable.class.cast(oneParkingCardlessEntryPreLoadingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingCardlessEntryPreLoadingBundle.class)) {
          __result.putSerializable("oneParkingCardlessEntryPreLoadingBundle", Serializable.class.cast(oneParkingCardlessEntryPreLoadingBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingCardlessEntryPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation library pairs this id with the Bundle from getArguments when this object is
      // passed to navigate.
      return R.id.action_oneParkingLandingFragment_to_oneParkingCardlessEntryPreLoadingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingCardlessEntryPreLoadingBundle getOneParkingCardlessEntryPreLoadingBundle() {
      // Unchecked cast from the raw map. It would throw ClassCastException only if outside code
      // had put a different type under this key.
      return (OneParkingCardlessEntryPreLoadingBundle) arguments.get("oneParkingCardlessEntryPreLoadingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment that = (ActionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment) object;
      if (arguments.containsKey("oneParkingCardlessEntryPreLoadingBundle") != that.arguments.containsKey("oneParkingCardlessEntryPreLoadingBundle")) {
        return false;
      }
      // Equal bundles plus the same class make two requests equal, so they may be treated as the
      // same navigation request.
      if (getOneParkingCardlessEntryPreLoadingBundle() != null ? !getOneParkingCardlessEntryPreLoadingBundle().equals(that.getOneParkingCardlessEntryPreLoadingBundle()) : that.getOneParkingCardlessEntryPreLoadingBundle() != null) {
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
      // Consistent with equals: equal requests have equal bundle hashes and the same id, so they
      // produce the same result.
      result = 31 * result + (getOneParkingCardlessEntryPreLoadingBundle() != null ? getOneParkingCardlessEntryPreLoadingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingLandingFragmentToOneParkingCardlessEntryPreLoadingFragment(actionId=" + getActionId() + "){oneParkingCardlessEntryPreLoadingBundle=" + getOneParkingCardlessEntryPreLoadingBundle() + "}";
    }
  }

  /**
   * Request to the pay-with-K-dollar pre-loading screen, holding one bundle under
   * oneParkingPayWithKDollarPreLoadingBundle.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment(
        @NonNull OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle) {
      // Throws IllegalArgumentException rather than NullPointerException, and does so before the
      // map is touched.
      if (oneParkingPayWithKDollarPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneParkingPayWithKDollarPreLoadingBundle", oneParkingPayWithKDollarPreLoadingBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment setOneParkingPayWithKDollarPreLoadingBundle(
        @NonNull OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle) {
      if (oneParkingPayWithKDollarPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      // Replacing the value keeps the key unchanged, so the Bundle key the destination reads stays
      // the same.
      this.arguments.put("oneParkingPayWithKDollarPreLoadingBundle", oneParkingPayWithKDollarPreLoadingBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingPayWithKDollarPreLoadingBundle")) {
        // The value is read from the map and cast back to its declared type before the storage
        // method is chosen.
        OneParkingPayWithKDollarPreLoadingBundle oneParkingPayWithKDollarPreLoadingBundle = (OneParkingPayWithKDollarPreLoadingBundle) arguments.get("oneParkingPayWithKDollarPreLoadingBundle");
        if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarPreLoadingBundle.class) || oneParkingPayWithKDollarPreLoadingBundle == null) {
          __result.putParcelable("oneParkingPayWithKDollarPreLoadingBundle", Parcelable.class.cast(oneParkingPayWithKDollarPreLoadingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarPreLoadingBundle.class)) {
          __result.putSerializable("oneParkingPayWithKDollarPreLoadingBundle", Serializable.class.cast(oneParkingPayWithKDollarPreLoadingBundle));
        } else {
          // The message uses getName, the fully qualified class name, to say which type lacks
          // Parcelable or Serializable support.
          throw new UnsupportedOperationException(OneParkingPayWithKDollarPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_oneParkingLandingFragment_to_oneParkingPayWithKDollarPreLoadingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingPayWithKDollarPreLoadingBundle getOneParkingPayWithKDollarPreLoadingBundle() {
      // Gives back the same reference that was stored, not a copy.
      return (OneParkingPayWithKDollarPreLoadingBundle) arguments.get("oneParkingPayWithKDollarPreLoadingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment that = (ActionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment) object;
      if (arguments.containsKey("oneParkingPayWithKDollarPreLoadingBundle") != that.arguments.containsKey("oneParkingPayWithKDollarPreLoadingBundle")) {
        return false;
      }
      // The action id is compared after the bundle and is part of equality alongside it.
      if (getOneParkingPayWithKDollarPreLoadingBundle() != null ? !getOneParkingPayWithKDollarPreLoadingBundle().equals(that.getOneParkingPayWithKDollarPreLoadingBundle()) : that.getOneParkingPayWithKDollarPreLoadingBundle() != null) {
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
      result = 31 * result + (getOneParkingPayWithKDollarPreLoadingBundle() != null ? getOneParkingPayWithKDollarPreLoadingBundle().hashCode() : 0);
      // Example: a bundle hash of 2 and an id of 50 give 31*(31 + 2) + 50 = 1073.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingLandingFragmentToOneParkingPayWithKDollarPreLoadingFragment(actionId=" + getActionId() + "){oneParkingPayWithKDollarPreLoadingBundle=" + getOneParkingPayWithKDollarPreLoadingBundle() + "}";
    }
  }

  /**
   * Request to the reservation pre-loading screen, with the single argument
   * oneParkingReservationPreLoadingBundle.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment(
        @NonNull OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle) {
      if (oneParkingReservationPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingReservationPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      // The constructor fills the map before returning, so getArguments finds the key whenever it
      // has not been removed.
      this.arguments.put("oneParkingReservationPreLoadingBundle", oneParkingReservationPreLoadingBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment setOneParkingReservationPreLoadingBundle(
        @NonNull OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle) {
      if (oneParkingReservationPreLoadingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingReservationPreLoadingBundle\" is marked as non-null but was passed a null value.");
      }
      // The same null check as the constructor runs first, so a rejected call leaves the previous
      // bundle in place.
      this.arguments.put("oneParkingReservationPreLoadingBundle", oneParkingReservationPreLoadingBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call returns a separate Bundle, so two calls never share one instance.
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingReservationPreLoadingBundle")) {
        OneParkingReservationPreLoadingBundle oneParkingReservationPreLoadingBundle = (OneParkingReservationPreLoadingBundle) arguments.get("oneParkingReservationPreLoadingBundle");
        // The Parcelable branch is checked first. A type implementing both interfaces is therefore
        // stored by putParcelable, and its Serializable support is not used here.
        if (Parcelable.class.isAssignableFrom(OneParkingReservationPreLoadingBundle.class) || oneParkingReservationPreLoadingBundle == null) {
          __result.putParcelable("oneParkingReservationPreLoadingBundle", Parcelable.class.cast(oneParkingReservationPreLoadingBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingReservationPreLoadingBundle.class)) {
          __result.putSerializable("oneParkingReservationPreLoadingBundle", Serializable.class.cast(oneParkingReservationPreLoadingBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingReservationPreLoadingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the reservation action. getActionId returns the same constant every time, so it
      // plays the same part in hashCode on every call.
      return R.id.action_oneParkingLandingFragment_to_oneParkingReservationPreLoadingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingReservationPreLoadingBundle getOneParkingReservationPreLoadingBundle() {
      // Returns null only if the entry was removed from the public map or replaced with null
      // through it.
      return (OneParkingReservationPreLoadingBundle) arguments.get("oneParkingReservationPreLoadingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment that = (ActionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment) object;
      // The key-presence check runs before the value comparison, so the getters never need to be
      // consulted when only one side has the entry.
      if (arguments.containsKey("oneParkingReservationPreLoadingBundle") != that.arguments.containsKey("oneParkingReservationPreLoadingBundle")) {
        return false;
      }
      if (getOneParkingReservationPreLoadingBundle() != null ? !getOneParkingReservationPreLoadingBundle().equals(that.getOneParkingReservationPreLoadingBundle()) : that.getOneParkingReservationPreLoadingBundle() != null) {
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
      // With a null bundle the term is 0, giving 31*31 + id = 961 + id.
      result = 31 * result + (getOneParkingReservationPreLoadingBundle() != null ? getOneParkingReservationPreLoadingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingLandingFragmentToOneParkingReservationPreLoadingFragment(actionId=" + getActionId() + "){oneParkingReservationPreLoadingBundle=" + getOneParkingReservationPreLoadingBundle() + "}";
    }
  }

  /**
   * Request to the location-route screen. Its argument is of the pager bundle type and is stored
   * under oneParkingLocationRoutePagerBundle.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingLocationRouteFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingLocationRouteFragment(
        @NonNull OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle) {
      if (oneParkingLocationRoutePagerBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingLocationRoutePagerBundle\" is marked as non-null but was passed a null value.");
      }
      // The map key is spelled exactly like the parameter. getArguments, the getter, equals and
      // the Bundle all rely on this one string.
      this.arguments.put("oneParkingLocationRoutePagerBundle", oneParkingLocationRoutePagerBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingLocationRouteFragment setOneParkingLocationRoutePagerBundle(
        @NonNull OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle) {
      if (oneParkingLocationRoutePagerBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingLocationRoutePagerBundle\" is marked as non-null but was passed a null value.");
      }
      // Returns this after the put, so a setter chain ends on the same request that navigation
      // will use.
      this.arguments.put("oneParkingLocationRoutePagerBundle", oneParkingLocationRoutePagerBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Skipping on a missing key makes removing the entry yield an empty Bundle rather than an
      // exception.
      if (arguments.containsKey("oneParkingLocationRoutePagerBundle")) {
        OneParkingLocationRoutePagerBundle oneParkingLocationRoutePagerBundle = (OneParkingLocationRoutePagerBundle) arguments.get("oneParkingLocationRoutePagerBundle");
        // A non-Parcelable type cannot pass this test, so the cast on the next line either
        // succeeds or receives null.
        if (Parcelable.class.isAssignableFrom(OneParkingLocationRoutePagerBundle.class) || oneParkingLocationRoutePagerBundle == null) {
          __result.putParcelable("oneParkingLocationRoutePagerBundle", Parcelable.class.cast(oneParkingLocationRoutePagerBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingLocationRoutePagerBundle.class)) {
          __result.putSerializable("oneParkingLocationRoutePagerBundle", Serializable.class.cast(oneParkingLocationRoutePagerBundle));
        } else {
          // Fails at the moment navigation asks for arguments, not when the request is built.
          throw new UnsupportedOperationException(OneParkingLocationRoutePagerBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_oneParkingLandingFragment_to_oneParkingLocationRouteFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingLocationRoutePagerBundle getOneParkingLocationRoutePagerBundle() {
      // Reads the value back from the map, so the result matches the latest setter call.
      return (OneParkingLocationRoutePagerBundle) arguments.get("oneParkingLocationRoutePagerBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingLocationRouteFragment that = (ActionOneParkingLandingFragmentToOneParkingLocationRouteFragment) object;
      if (arguments.containsKey("oneParkingLocationRoutePagerBundle") != that.arguments.containsKey("oneParkingLocationRoutePagerBundle")) {
        return false;
      }
      // Delegates to the pager bundle's equals. Two requests holding different but equal bundles
      // compare equal.
      if (getOneParkingLocationRoutePagerBundle() != null ? !getOneParkingLocationRoutePagerBundle().equals(that.getOneParkingLocationRoutePagerBundle()) : that.getOneParkingLocationRoutePagerBundle() != null) {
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
      // Mirrors equals by using the same two inputs, the bundle and the action id.
      result = 31 * result + (getOneParkingLocationRoutePagerBundle() != null ? getOneParkingLocationRoutePagerBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingLandingFragmentToOneParkingLocationRouteFragment(actionId=" + getActionId() + "){oneParkingLocationRoutePagerBundle=" + getOneParkingLocationRoutePagerBundle() + "}";
    }
  }

  /**
   * Request to the parking-offer screen, carrying oneParkingParkingOfferBundle as its only
   * argument.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingParkingOfferFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingParkingOfferFragment(
        @NonNull OneParkingParkingOfferBundle oneParkingParkingOfferBundle) {
      if (oneParkingParkingOfferBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingParkingOfferBundle\" is marked as non-null but was passed a null value.");
      }
      // Stored under the parameter's own name. The same literal is repeated in every member below,
      // so a rename must touch all of them.
      this.arguments.put("oneParkingParkingOfferBundle", oneParkingParkingOfferBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingParkingOfferFragment setOneParkingParkingOfferBundle(
        @NonNull OneParkingParkingOfferBundle oneParkingParkingOfferBundle) {
      if (oneParkingParkingOfferBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingParkingOfferBundle\" is marked as non-null but was passed a null value.");
      }
      // Successive calls overwrite: setting a, then b, leaves only b in the map and in the next
      // Bundle.
      this.arguments.put("oneParkingParkingOfferBundle", oneParkingParkingOfferBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Reads the stored value only when the key is present. An absent key is a normal, silent
      // case.
      if (arguments.containsKey("oneParkingParkingOfferBundle")) {
        OneParkingParkingOfferBundle oneParkingParkingOfferBundle = (OneParkingParkingOfferBundle) arguments.get("oneParkingParkingOfferBundle");
        // Serializable is considered only if this test fails.
        if (Parcelable.class.isAssignableFrom(OneParkingParkingOfferBundle.class) || oneParkingParkingOfferBundle == null) {
          __result.putParcelable("oneParkingParkingOfferBundle", Parcelable.class.cast(oneParkingParkingOfferBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingParkingOfferBundle.class)) {
          __result.putSerializable("oneParkingParkingOfferBundle", Serializable.class.cast(oneParkingParkingOfferBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingParkingOfferBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id comes from the app's R class, so it must exist in the navigation graph resources
      // for this to compile.
      return R.id.action_oneParkingLandingFragment_to_oneParkingParkingOfferFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingParkingOfferBundle getOneParkingParkingOfferBundle() {
      // The unchecked-warning annotation covers the cast from the raw, untyped map.
      return (OneParkingParkingOfferBundle) arguments.get("oneParkingParkingOfferBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingParkingOfferFragment that = (ActionOneParkingLandingFragmentToOneParkingParkingOfferFragment) object;
      // Key presence must agree on both sides before the values are even looked at.
      if (arguments.containsKey("oneParkingParkingOfferBundle") != that.arguments.containsKey("oneParkingParkingOfferBundle")) {
        return false;
      }
      if (getOneParkingParkingOfferBundle() != null ? !getOneParkingParkingOfferBundle().equals(that.getOneParkingParkingOfferBundle()) : that.getOneParkingParkingOfferBundle() != null) {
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
      // The result depends only on the bundle's hash and the fixed id, not on the map's identity,
      // so equal requests hash alike.
      result = 31 * result + (getOneParkingParkingOfferBundle() != null ? getOneParkingParkingOfferBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingLandingFragmentToOneParkingParkingOfferFragment(actionId=" + getActionId() + "){oneParkingParkingOfferBundle=" + getOneParkingParkingOfferBundle() + "}";
    }
  }

  /**
   * Request to the parking-fees screen, holding oneParkingParkingFeesBundle.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingParkingFeesFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingParkingFeesFragment(
        @NonNull OneParkingParkingFeesBundle oneParkingParkingFeesBundle) {
      if (oneParkingParkingFeesBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingParkingFeesBundle\" is marked as non-null but was passed a null value.");
      }
      // After the constructor the map holds exactly one entry.
      this.arguments.put("oneParkingParkingFeesBundle", oneParkingParkingFeesBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingParkingFeesFragment setOneParkingParkingFeesBundle(
        @NonNull OneParkingParkingFeesBundle oneParkingParkingFeesBundle) {
      if (oneParkingParkingFeesBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingParkingFeesBundle\" is marked as non-null but was passed a null value.");
      }
      // Validation happens before the write, so a failed call does not change the stored bundle.
      this.arguments.put("oneParkingParkingFeesBundle", oneParkingParkingFeesBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on every call means the result always reflects the current map contents.
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingParkingFeesBundle")) {
        OneParkingParkingFeesBundle oneParkingParkingFeesBundle = (OneParkingParkingFeesBundle) arguments.get("oneParkingParkingFeesBundle");
        // Both the type test and the null test are evaluated on each call, though the type result
        // never changes for this class.
        if (Parcelable.class.isAssignableFrom(OneParkingParkingFeesBundle.class) || oneParkingParkingFeesBundle == null) {
          __result.putParcelable("oneParkingParkingFeesBundle", Parcelable.class.cast(oneParkingParkingFeesBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingParkingFeesBundle.class)) {
          __result.putSerializable("oneParkingParkingFeesBundle", Serializable.class.cast(oneParkingParkingFeesBundle));
        } else {
          // Any fee-bundle type without Parcelable or Serializable makes every navigation attempt
          // through this route throw.
          throw new UnsupportedOperationException(OneParkingParkingFeesBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_oneParkingLandingFragment_to_oneParkingParkingFeesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingParkingFeesBundle getOneParkingParkingFeesBundle() {
      // Unlike the Bundle, this hands back the stored object directly, without any conversion.
      return (OneParkingParkingFeesBundle) arguments.get("oneParkingParkingFeesBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingParkingFeesFragment that = (ActionOneParkingLandingFragmentToOneParkingParkingFeesFragment) object;
      if (arguments.containsKey("oneParkingParkingFeesBundle") != that.arguments.containsKey("oneParkingParkingFeesBundle")) {
        return false;
      }
      // If both sides hold null, the ternary falls to that.get...() != null, which is false, so
      // they count as equal on this step.
      if (getOneParkingParkingFeesBundle() != null ? !getOneParkingParkingFeesBundle().equals(that.getOneParkingParkingFeesBundle()) : that.getOneParkingParkingFeesBundle() != null) {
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
      // Example: a bundle hash of -1 gives 31*(31 - 1) + id = 930 + id. A negative hash just
      // shifts the sum.
      result = 31 * result + (getOneParkingParkingFeesBundle() != null ? getOneParkingParkingFeesBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingLandingFragmentToOneParkingParkingFeesFragment(actionId=" + getActionId() + "){oneParkingParkingFeesBundle=" + getOneParkingParkingFeesBundle() + "}";
    }
  }

  /**
   * Request to the redemption-history screen, with oneParkingRedemptionHistoryBundle as its
   * argument.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment(
        @NonNull OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle) {
      if (oneParkingRedemptionHistoryBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryBundle\" is marked as non-null but was passed a null value.");
      }
      // Stores the bundle in the map under its key as the constructor's last step.
      this.arguments.put("oneParkingRedemptionHistoryBundle", oneParkingRedemptionHistoryBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment setOneParkingRedemptionHistoryBundle(
        @NonNull OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle) {
      if (oneParkingRedemptionHistoryBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedemptionHistoryBundle\" is marked as non-null but was passed a null value.");
      }
      // The old value is discarded without notice. Nothing records that a replacement happened.
      this.arguments.put("oneParkingRedemptionHistoryBundle", oneParkingRedemptionHistoryBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle is filled under the same key that is used in the map.
      if (arguments.containsKey("oneParkingRedemptionHistoryBundle")) {
        OneParkingRedemptionHistoryBundle oneParkingRedemptionHistoryBundle = (OneParkingRedemptionHistoryBundle) arguments.get("oneParkingRedemptionHistoryBundle");
        // A null value taking the Parcelable path means the Bundle entry would hold null rather
        // than the call throwing.
        if (Parcelable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class) || oneParkingRedemptionHistoryBundle == null) {
          __result.putParcelable("oneParkingRedemptionHistoryBundle", Parcelable.class.cast(oneParkingRedemptionHistoryBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedemptionHistoryBundle.class)) {
          __result.putSerializable("oneParkingRedemptionHistoryBundle", Serializable.class.cast(oneParkingRedemptionHistoryBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRedemptionHistoryBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the redemption-history action in the navigation resources.
      return R.id.action_oneParkingLandingFragment_to_oneParkingRedemptionHistoryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedemptionHistoryBundle getOneParkingRedemptionHistoryBundle() {
      // The returned object is live: changing it changes what later getArguments calls put into
      // the Bundle.
      return (OneParkingRedemptionHistoryBundle) arguments.get("oneParkingRedemptionHistoryBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment that = (ActionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment) object;
      if (arguments.containsKey("oneParkingRedemptionHistoryBundle") != that.arguments.containsKey("oneParkingRedemptionHistoryBundle")) {
        return false;
      }
      // Equality follows the history bundle's equals, falling back to a null check when this side
      // is null.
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
      // The id is added last, so two requests with equal bundles but different ids would hash
      // differently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingLandingFragmentToOneParkingRedemptionHistoryFragment(actionId=" + getActionId() + "){oneParkingRedemptionHistoryBundle=" + getOneParkingRedemptionHistoryBundle() + "}";
    }
  }

  /**
   * Request to the free-parking user-guide screen, carrying
   * oneParkingRedeemFreeParkingUserGuideBundle.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment(
        @NonNull OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle) {
      if (oneParkingRedeemFreeParkingUserGuideBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingUserGuideBundle\" is marked as non-null but was passed a null value.");
      }
      // Put after validation, so a constructed instance starts out holding a non-null bundle.
      this.arguments.put("oneParkingRedeemFreeParkingUserGuideBundle", oneParkingRedeemFreeParkingUserGuideBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment setOneParkingRedeemFreeParkingUserGuideBundle(
        @NonNull OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle) {
      if (oneParkingRedeemFreeParkingUserGuideBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingRedeemFreeParkingUserGuideBundle\" is marked as non-null but was passed a null value.");
      }
      // Chaining works because the method returns this rather than a copy.
      this.arguments.put("oneParkingRedeemFreeParkingUserGuideBundle", oneParkingRedeemFreeParkingUserGuideBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // An empty Bundle is returned when the entry is missing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneParkingRedeemFreeParkingUserGuideBundle")) {
        OneParkingRedeemFreeParkingUserGuideBundle oneParkingRedeemFreeParkingUserGuideBundle = (OneParkingRedeemFreeParkingUserGuideBundle) arguments.get("oneParkingRedeemFreeParkingUserGuideBundle");
        // The type test uses the user-guide bundle's declared class. Only whether it implements
        // Parcelable or Serializable matters here.
        if (Parcelable.class.isAssignableFrom(OneParkingRedeemFreeParkingUserGuideBundle.class) || oneParkingRedeemFreeParkingUserGuideBundle == null) {
          __result.putParcelable("oneParkingRedeemFreeParkingUserGuideBundle", Parcelable.class.cast(oneParkingRedeemFreeParkingUserGuideBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingRedeemFreeParkingUserGuideBundle.class)) {
          __result.putSerializable("oneParkingRedeemFreeParkingUserGuideBundle", Serializable.class.cast(oneParkingRedeemFreeParkingUserGuideBundle));
        } else {
          throw new UnsupportedOperationException(OneParkingRedeemFreeParkingUserGuideBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource name uses a capitalised segment; the reference must match the resource name
      // letter for letter.
      return R.id.action_oneParkingLandingFragment_to_OneParkingRedeemFreeParkingUserGuideFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingRedeemFreeParkingUserGuideBundle getOneParkingRedeemFreeParkingUserGuideBundle(
        ) {
      // Cast back from the raw map. It is safe as long as only the setter and constructor have
      // written this key.
      return (OneParkingRedeemFreeParkingUserGuideBundle) arguments.get("oneParkingRedeemFreeParkingUserGuideBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment that = (ActionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment) object;
      if (arguments.containsKey("oneParkingRedeemFreeParkingUserGuideBundle") != that.arguments.containsKey("oneParkingRedeemFreeParkingUserGuideBundle")) {
        return false;
      }
      // The same three-way comparison as in the other classes: both null, one null, or both
      // present and compared with equals.
      if (getOneParkingRedeemFreeParkingUserGuideBundle() != null ? !getOneParkingRedeemFreeParkingUserGuideBundle().equals(that.getOneParkingRedeemFreeParkingUserGuideBundle()) : that.getOneParkingRedeemFreeParkingUserGuideBundle() != null) {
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
      // Example: a bundle hash of 0 and an id of 9 give 31*31 + 9 = 970.
      result = 31 * result + (getOneParkingRedeemFreeParkingUserGuideBundle() != null ? getOneParkingRedeemFreeParkingUserGuideBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOneParkingLandingFragmentToOneParkingRedeemFreeParkingUserGuideFragment(actionId=" + getActionId() + "){oneParkingRedeemFreeParkingUserGuideBundle=" + getOneParkingRedeemFreeParkingUserGuideBundle() + "}";
    }
  }

  /**
   * Request to the EV-charging service screen, the last route built here. It carries
   * oneParkingEvChargingServiceBundle.
   */
  public static class ActionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment(
        @NonNull OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle) {
      if (oneParkingEvChargingServiceBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingEvChargingServiceBundle\" is marked as non-null but was passed a null value.");
      }
      // Initial store. The key here must match the one read by getArguments and the getter.
      this.arguments.put("oneParkingEvChargingServiceBundle", oneParkingEvChargingServiceBundle);
    }

    @NonNull
    public ActionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment setOneParkingEvChargingServiceBundle(
        @NonNull OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle) {
      if (oneParkingEvChargingServiceBundle == null) {
        throw new IllegalArgumentException("Argument \"oneParkingEvChargingServiceBundle\" is marked as non-null but was passed a null value.");
      }
      // Returns this so the request can be passed straight to navigation after the setter call.
      this.arguments.put("oneParkingEvChargingServiceBundle", oneParkingEvChargingServiceBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Missing key means an empty Bundle and no error.
      if (arguments.containsKey("oneParkingEvChargingServiceBundle")) {
        OneParkingEvChargingServiceBundle oneParkingEvChargingServiceBundle = (OneParkingEvChargingServiceBundle) arguments.get("oneParkingEvChargingServiceBundle");
        // The Parcelable branch is chosen before Serializable is considered.
        if (Parcelable.class.isAssignableFrom(OneParkingEvChargingServiceBundle.class) || oneParkingEvChargingServiceBundle == null) {
          __result.putParcelable("oneParkingEvChargingServiceBundle", Parcelable.class.cast(oneParkingEvChargingServiceBundle));
        } else if (Serializable.class.isAssignableFrom(OneParkingEvChargingServiceBundle.class)) {
          __result.putSerializable("oneParkingEvChargingServiceBundle", Serializable.class.cast(oneParkingEvChargingServiceBundle));
        } else {
          // Thrown for a type that supports neither storage form, naming the class in the message.
          throw new UnsupportedOperationException(OneParkingEvChargingServiceBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_oneParkingLandingFragment_to_oneParkingEvChargingServiceFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneParkingEvChargingServiceBundle getOneParkingEvChargingServiceBundle() {
      // Returns the stored bundle, or null if outside code removed the entry.
      return (OneParkingEvChargingServiceBundle) arguments.get("oneParkingEvChargingServiceBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment that = (ActionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment) object;
      if (arguments.containsKey("oneParkingEvChargingServiceBundle") != that.arguments.containsKey("oneParkingEvChargingServiceBundle")) {
        return false;
      }
      // The EV bundle's equals decides whether two requests carry the same data.
      if (getOneParkingEvChargingServiceBundle() != null ? !getOneParkingEvChargingServiceBundle().equals(that.getOneParkingEvChargingServiceBundle()) : that.getOneParkingEvChargingServiceBundle() != null) {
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
      // Starting from 1, this gives 31 + h, where h is the bundle's hash or 0 for null.
      result = 31 * result + (getOneParkingEvChargingServiceBundle() != null ? getOneParkingEvChargingServiceBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Readable summary for logs. It calls the bundle's toString, so its output depends on that
      // type.
      return "ActionOneParkingLandingFragmentToOneParkingEvChargingServiceFragment(actionId=" + getActionId() + "){oneParkingEvChargingServiceBundle=" + getOneParkingEvChargingServiceBundle() + "}";
    }
  }
}

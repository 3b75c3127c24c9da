/*
 * Builds navigation requests from the checkout screen to six destinations, each request carrying
 * exactly one required argument object. Each static factory wraps its argument in a small
 * NavDirections holder that keeps the value in a string-keyed map. A caller hands that holder to a
 * navigation controller, which reads getActionId for the action resource and getArguments for the
 * Bundle delivered to the destination. Holders share no state, and each map is filled in its
 * constructor, so the getter and getArguments work right after construction. Setters can replace
 * the value later and return the same holder for chaining.
 */
package com.valmera.projectsea.al_eshop.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.about.ALEshopAboutBundle;
import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListBundle;
import com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutContactInformationBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutRemarkBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested holder classes, with no fields of its own; each factory
 * just calls the matching constructor, so that constructor's null check and exception apply to the
 * factory too.
 */
public class ALEshopCheckoutFragmentDirections {
  /**
   * Returns a fresh holder on every call; two calls with equal bundles give distinct objects that
   * are still equal under equals and share a hash code.
   */
  @NonNull
  public static ToSuccess toSuccess(@NonNull ALEshopOrderSuccessBundle alEshopOrderSuccessBundle) {
    return new ToSuccess(alEshopOrderSuccessBundle);
  }

  /**
   * Like the other factories, it does no work beyond construction, so a null argument fails here
   * with IllegalArgumentException before any navigation happens.
   */
  @NonNull
  public static ToShoppingBag toShoppingBag(
      @NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
    return new ToShoppingBag(alEshopShoppingBagBundle);
  }

  @NonNull
  public static ToOtherPayment toOtherPayment(
      @NonNull ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle) {
    return new ToOtherPayment(alEshopOtherPaymentCardListBundle);
  }

  @NonNull
  public static ToRemark toRemark(@NonNull ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle) {
    return new ToRemark(aLEshopCheckoutRemarkBundle);
  }

  @NonNull
  public static ToContactInformation toContactInformation(@NonNull
      ALEshopCheckoutContactInformationBundle aLEshopCheckoutContactInformationBundle) {
    return new ToContactInformation(aLEshopCheckoutContactInformationBundle);
  }

  @NonNull
  public static ToAbout toAbout(@NonNull ALEshopAboutBundle aleShopAboutPageBundle) {
    return new ToAbout(aleShopAboutPageBundle);
  }

  /**
   * Carries one argument under the key alEshopOrderSuccessBundle and targets R.id.to_success; the
   * five nested classes below repeat this layout with their own key, argument type and action id.
   */
  public static class ToSuccess implements NavDirections {
    /**
     * Raw map from argument name to value; it is public and mutable, so writes made straight into
     * it skip the null checks, and the getter, getArguments, equals and hashCode all read whatever
     * it holds at call time.
     */
    public final HashMap arguments = new HashMap();

    public ToSuccess(@NonNull ALEshopOrderSuccessBundle alEshopOrderSuccessBundle) {
      // Rejecting null keeps the key mapped to a non-null value, which the getter's @NonNull
      // return depends on.
      if (alEshopOrderSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOrderSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      // This string is the name the value gets in the Bundle from getArguments; it must stay
      // identical in put, get, containsKey and the Bundle write, or the value would be silently
      // missed.
      this.arguments.put("alEshopOrderSuccessBundle", alEshopOrderSuccessBundle);
    }

    @NonNull
    public ToSuccess setAlEshopOrderSuccessBundle(
        @NonNull ALEshopOrderSuccessBundle alEshopOrderSuccessBundle) {
      // Same check as the constructor, so replacing the value can never introduce null through
      // this path.
      if (alEshopOrderSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOrderSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single entry instead of adding one, so the map never grows past one entry
      // per key.
      this.arguments.put("alEshopOrderSuccessBundle", alEshopOrderSuccessBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a Bundle obtained earlier gains no entries from
      // later setter calls.
      Bundle __outBundle = new Bundle();
      // If the key is absent, which only direct removal from the public map can cause, the result
      // is an empty Bundle rather than an error.
      if (arguments.containsKey("alEshopOrderSuccessBundle")) {
        ALEshopOrderSuccessBundle alEshopOrderSuccessBundle = (ALEshopOrderSuccessBundle) arguments.get("alEshopOrderSuccessBundle");
        // Parcelable is tested first, so a type implementing both interfaces is written as a
        // Parcelable; the test is on the declared class, so it resolves the same way on every
        // call. The null clause routes a null value, reachable only through direct map writes, to
        // putParcelable, since casting null succeeds for any type.
        if (Parcelable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class) || alEshopOrderSuccessBundle == null) {
          __outBundle.putParcelable("alEshopOrderSuccessBundle", (Parcelable) Parcelable.class.cast(alEshopOrderSuccessBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class)) {
          __outBundle.putSerializable("alEshopOrderSuccessBundle", (Serializable) Serializable.class.cast(alEshopOrderSuccessBundle));
        } else {
          // Reached only when the argument type implements neither interface; the failure appears
          // when navigation asks for arguments, not when the holder is built.
          throw new UnsupportedOperationException(ALEshopOrderSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant for this class, so any two ToSuccess holders agree on it; the navigation
      // controller uses it to look up the action in the graph.
      return R.id.to_success;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopOrderSuccessBundle getAlEshopOrderSuccessBundle() {
      // Unchecked cast from the raw map; with the constructor and setter as the only writers, the
      // value is non-null and of this type.
      return (ALEshopOrderSuccessBundle) arguments.get("alEshopOrderSuccessBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class comparison rather than instanceof, so an instance of a subclass never equals
      // an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSuccess that = (ToSuccess) object;
      // Key presence is compared first so that a missing key and a key mapped to null, which the
      // getter cannot tell apart, still count as different.
      if (arguments.containsKey("alEshopOrderSuccessBundle") != that.arguments.containsKey("alEshopOrderSuccessBundle")) {
        return false;
      }
      // Delegates to the argument type's own equals; when this side's value is null, only a null
      // on the other side matches.
      if (getAlEshopOrderSuccessBundle() != null ? !getAlEshopOrderSuccessBundle().equals(that.getAlEshopOrderSuccessBundle()) : that.getAlEshopOrderSuccessBundle() != null) {
        return false;
      }
      // Both sides share a class by this point, so this test cannot fail here, but it keeps the
      // action id part of equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the argument hash and the action id with multiplier 31: an argument hash of 2 gives
      // 31*1+2 = 33, then 33*31 = 1023 plus the action id. A null argument contributes 0, giving
      // 961 plus the action id. Both inputs are values equals compares, so equal holders hash
      // alike.
      result = 31 * result + (getAlEshopOrderSuccessBundle() != null ? getAlEshopOrderSuccessBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds text from the action id and the argument's own toString, which decides how much of
      // the argument appears.
      return "ToSuccess(actionId=" + getActionId() + "){"
          + "alEshopOrderSuccessBundle=" + getAlEshopOrderSuccessBundle()
          + "}";
    }
  }

  /**
   * Same layout as ToSuccess, keyed alEshopShoppingBagBundle and bound to R.id.to_shoppingBag.
   */
  public static class ToShoppingBag implements NavDirections {
    /**
     * Each instance owns its own map, so changing one holder never affects another.
     */
    public final HashMap arguments = new HashMap();

    public ToShoppingBag(@NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
      if (alEshopShoppingBagBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
      }
      // The key text must match the one read in getArguments, the getter and equals below;
      // renaming it in one place only would drop the value from the Bundle.
      this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
    }

    @NonNull
    public ToShoppingBag setAlEshopShoppingBagBundle(
        @NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
      if (alEshopShoppingBagBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
      }
      // Returning this lets a caller chain the setter directly after toShoppingBag.
      this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("alEshopShoppingBagBundle")) {
        ALEshopShoppingBagBundle alEshopShoppingBagBundle = (ALEshopShoppingBagBundle) arguments.get("alEshopShoppingBagBundle");
        // Whether the value goes out as a Parcelable or a Serializable depends only on which
        // interface ALEshopShoppingBagBundle implements, not on the runtime class of the stored
        // object.
        if (Parcelable.class.isAssignableFrom(ALEshopShoppingBagBundle.class) || alEshopShoppingBagBundle == null) {
          __outBundle.putParcelable("alEshopShoppingBagBundle", (Parcelable) Parcelable.class.cast(alEshopShoppingBagBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopShoppingBagBundle.class)) {
          __outBundle.putSerializable("alEshopShoppingBagBundle", (Serializable) Serializable.class.cast(alEshopShoppingBagBundle));
        } else {
          // Raised from getArguments, so a type that implements neither interface still constructs
          // without complaint and fails only at navigation time.
          throw new UnsupportedOperationException(ALEshopShoppingBagBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The only thing that ties this holder to a particular action; two different holder classes
      // whose action ids happened to match would still never be equal, because of the class check
      // in equals.
      return R.id.to_shoppingBag;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopShoppingBagBundle getAlEshopShoppingBagBundle() {
      // Returns the stored reference itself, so changes made to the returned object are visible
      // through this holder.
      return (ALEshopShoppingBagBundle) arguments.get("alEshopShoppingBagBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToShoppingBag that = (ToShoppingBag) object;
      if (arguments.containsKey("alEshopShoppingBagBundle") != that.arguments.containsKey("alEshopShoppingBagBundle")) {
        return false;
      }
      // Null-safe comparison: a null value on both sides counts as equal, and a null on one side
      // only does not.
      if (getAlEshopShoppingBagBundle() != null ? !getAlEshopShoppingBagBundle().equals(that.getAlEshopShoppingBagBundle()) : that.getAlEshopShoppingBagBundle() != null) {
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
      // The argument's hash is taken first and then multiplied by 31, so the action id only shifts
      // the result by its own value.
      result = 31 * result + (getAlEshopShoppingBagBundle() != null ? getAlEshopShoppingBagBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToShoppingBag(actionId=" + getActionId() + "){"
          + "alEshopShoppingBagBundle=" + getAlEshopShoppingBagBundle()
          + "}";
    }
  }

  /**
   * Same layout again, keyed alEshopOtherPaymentCardListBundle and bound to R.id.to_otherPayment.
   */
  public static class ToOtherPayment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToOtherPayment(
        @NonNull ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle) {
      // Holders of this class are always built holding a value, because any null is rejected
      // before the map is touched.
      if (alEshopOtherPaymentCardListBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOtherPaymentCardListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopOtherPaymentCardListBundle", alEshopOtherPaymentCardListBundle);
    }

    @NonNull
    public ToOtherPayment setAlEshopOtherPaymentCardListBundle(
        @NonNull ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle) {
      if (alEshopOtherPaymentCardListBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOtherPaymentCardListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopOtherPaymentCardListBundle", alEshopOtherPaymentCardListBundle);
      // The returned holder is this same instance, not a copy, so earlier references to it see the
      // new value.
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("alEshopOtherPaymentCardListBundle")) {
        ALEshopOtherPaymentCardListBundle alEshopOtherPaymentCardListBundle = (ALEshopOtherPaymentCardListBundle) arguments.get("alEshopOtherPaymentCardListBundle");
        // The null clause short-circuits ahead of the type test's result, so a null value is never
        // sent to putSerializable.
        if (Parcelable.class.isAssignableFrom(ALEshopOtherPaymentCardListBundle.class) || alEshopOtherPaymentCardListBundle == null) {
          __outBundle.putParcelable("alEshopOtherPaymentCardListBundle", (Parcelable) Parcelable.class.cast(alEshopOtherPaymentCardListBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopOtherPaymentCardListBundle.class)) {
          __outBundle.putSerializable("alEshopOtherPaymentCardListBundle", (Serializable) Serializable.class.cast(alEshopOtherPaymentCardListBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopOtherPaymentCardListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Each holder class reports a different resource constant, which is what sends the
      // navigation controller to a different destination.
      return R.id.to_otherPayment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopOtherPaymentCardListBundle getAlEshopOtherPaymentCardListBundle() {
      return (ALEshopOtherPaymentCardListBundle) arguments.get("alEshopOtherPaymentCardListBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOtherPayment that = (ToOtherPayment) object;
      // A holder whose entry was removed from the public map equals only another holder whose
      // entry is also missing.
      if (arguments.containsKey("alEshopOtherPaymentCardListBundle") != that.arguments.containsKey("alEshopOtherPaymentCardListBundle")) {
        return false;
      }
      if (getAlEshopOtherPaymentCardListBundle() != null ? !getAlEshopOtherPaymentCardListBundle().equals(that.getAlEshopOtherPaymentCardListBundle()) : that.getAlEshopOtherPaymentCardListBundle() != null) {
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
      // Uses the same 31-based formula as every holder here, so hash values are comparable only
      // alongside the class check in equals.
      result = 31 * result + (getAlEshopOtherPaymentCardListBundle() != null ? getAlEshopOtherPaymentCardListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOtherPayment(actionId=" + getActionId() + "){"
          + "alEshopOtherPaymentCardListBundle=" + getAlEshopOtherPaymentCardListBundle()
          + "}";
    }
  }

  /**
   * Keyed aLEshopCheckoutRemarkBundle, with a lowercase a and uppercase L at the start, and bound
   * to R.id.to_remark; the key text must be kept exactly as written.
   */
  public static class ToRemark implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToRemark(@NonNull ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle) {
      if (aLEshopCheckoutRemarkBundle == null) {
        throw new IllegalArgumentException("Argument \"aLEshopCheckoutRemarkBundle\" is marked as non-null but was passed a null value.");
      }
      // The key keeps the lowercase a and uppercase L exactly as written; any other casing would
      // be a different map and Bundle key.
      this.arguments.put("aLEshopCheckoutRemarkBundle", aLEshopCheckoutRemarkBundle);
    }

    @NonNull
    public ToRemark setALEshopCheckoutRemarkBundle(
        @NonNull ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle) {
      if (aLEshopCheckoutRemarkBundle == null) {
        throw new IllegalArgumentException("Argument \"aLEshopCheckoutRemarkBundle\" is marked as non-null but was passed a null value.");
      }
      // Replacing the value here also changes the result of equals and hashCode, so a holder used
      // as a hash key must not be changed while it is stored.
      this.arguments.put("aLEshopCheckoutRemarkBundle", aLEshopCheckoutRemarkBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("aLEshopCheckoutRemarkBundle")) {
        // The value is read again on every call instead of being cached, so a setter call between
        // two getArguments calls changes what the second Bundle holds.
        ALEshopCheckoutRemarkBundle aLEshopCheckoutRemarkBundle = (ALEshopCheckoutRemarkBundle) arguments.get("aLEshopCheckoutRemarkBundle");
        if (Parcelable.class.isAssignableFrom(ALEshopCheckoutRemarkBundle.class) || aLEshopCheckoutRemarkBundle == null) {
          __outBundle.putParcelable("aLEshopCheckoutRemarkBundle", (Parcelable) Parcelable.class.cast(aLEshopCheckoutRemarkBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopCheckoutRemarkBundle.class)) {
          __outBundle.putSerializable("aLEshopCheckoutRemarkBundle", (Serializable) Serializable.class.cast(aLEshopCheckoutRemarkBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopCheckoutRemarkBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Read on every getArguments-driven navigation and also inside equals, hashCode and
      // toString.
      return R.id.to_remark;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopCheckoutRemarkBundle getALEshopCheckoutRemarkBundle() {
      // The key passed to get must match the one used in the constructor and setter; a mismatch
      // would return null despite the @NonNull annotation.
      return (ALEshopCheckoutRemarkBundle) arguments.get("aLEshopCheckoutRemarkBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRemark that = (ToRemark) object;
      if (arguments.containsKey("aLEshopCheckoutRemarkBundle") != that.arguments.containsKey("aLEshopCheckoutRemarkBundle")) {
        return false;
      }
      // Equality of the remark argument depends on how that class defines equals; without an
      // override, only the same object counts as equal.
      if (getALEshopCheckoutRemarkBundle() != null ? !getALEshopCheckoutRemarkBundle().equals(that.getALEshopCheckoutRemarkBundle()) : that.getALEshopCheckoutRemarkBundle() != null) {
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
      // Calls the getter twice when the value is non-null, once for the test and once for the
      // hash, so the result rests on the map's current contents.
      result = 31 * result + (getALEshopCheckoutRemarkBundle() != null ? getALEshopCheckoutRemarkBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRemark(actionId=" + getActionId() + "){"
          + "aLEshopCheckoutRemarkBundle=" + getALEshopCheckoutRemarkBundle()
          + "}";
    }
  }

  /**
   * Keyed aLEshopCheckoutContactInformationBundle and bound to R.id.to_contact_information,
   * following the same pattern as the other holders.
   */
  public static class ToContactInformation implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToContactInformation(
        @NonNull ALEshopCheckoutContactInformationBundle aLEshopCheckoutContactInformationBundle) {
      if (aLEshopCheckoutContactInformationBundle == null) {
        throw new IllegalArgumentException("Argument \"aLEshopCheckoutContactInformationBundle\" is marked as non-null but was passed a null value.");
      }
      // After this put the map holds exactly one entry, which every other member of the class
      // reads.
      this.arguments.put("aLEshopCheckoutContactInformationBundle", aLEshopCheckoutContactInformationBundle);
    }

    @NonNull
    public ToContactInformation setALEshopCheckoutContactInformationBundle(
        @NonNull ALEshopCheckoutContactInformationBundle aLEshopCheckoutContactInformationBundle) {
      if (aLEshopCheckoutContactInformationBundle == null) {
        throw new IllegalArgumentException("Argument \"aLEshopCheckoutContactInformationBundle\" is marked as non-null but was passed a null value.");
      }
      // The same non-null check as the constructor precedes this write, so the value stays
      // non-null through this path too.
      this.arguments.put("aLEshopCheckoutContactInformationBundle", aLEshopCheckoutContactInformationBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("aLEshopCheckoutContactInformationBundle")) {
        ALEshopCheckoutContactInformationBundle aLEshopCheckoutContactInformationBundle = (ALEshopCheckoutContactInformationBundle) arguments.get("aLEshopCheckoutContactInformationBundle");
        // Decided per argument type: if ALEshopCheckoutContactInformationBundle implements
        // Parcelable it is written with putParcelable, otherwise a Serializable type goes through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(ALEshopCheckoutContactInformationBundle.class) || aLEshopCheckoutContactInformationBundle == null) {
          __outBundle.putParcelable("aLEshopCheckoutContactInformationBundle", (Parcelable) Parcelable.class.cast(aLEshopCheckoutContactInformationBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopCheckoutContactInformationBundle.class)) {
          __outBundle.putSerializable("aLEshopCheckoutContactInformationBundle", (Serializable) Serializable.class.cast(aLEshopCheckoutContactInformationBundle));
        } else {
          // The message names the argument's class and lists the accepted kinds of type.
          throw new UnsupportedOperationException(ALEshopCheckoutContactInformationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant action id for this class, used by both navigation and equality.
      return R.id.to_contact_information;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopCheckoutContactInformationBundle getALEshopCheckoutContactInformationBundle() {
      return (ALEshopCheckoutContactInformationBundle) arguments.get("aLEshopCheckoutContactInformationBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToContactInformation that = (ToContactInformation) object;
      // Mirrors the key-presence rule of the other holders, so the same equality semantics apply
      // to every destination.
      if (arguments.containsKey("aLEshopCheckoutContactInformationBundle") != that.arguments.containsKey("aLEshopCheckoutContactInformationBundle")) {
        return false;
      }
      if (getALEshopCheckoutContactInformationBundle() != null ? !getALEshopCheckoutContactInformationBundle().equals(that.getALEshopCheckoutContactInformationBundle()) : that.getALEshopCheckoutContactInformationBundle() != null) {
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
      // For example, a contact-information hash of 5 gives 31*1+5 = 36, then 36*31 = 1116 plus the
      // action id.
      result = 31 * result + (getALEshopCheckoutContactInformationBundle() != null ? getALEshopCheckoutContactInformationBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToContactInformation(actionId=" + getActionId() + "){"
          + "aLEshopCheckoutContactInformationBundle=" + getALEshopCheckoutContactInformationBundle()
          + "}";
    }
  }

  /**
   * The key is aleShopAboutPageBundle, which differs from the type name ALEshopAboutBundle; the
   * Bundle entry, the getter and the setter all use this key.
   */
  public static class ToAbout implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToAbout(@NonNull ALEshopAboutBundle aleShopAboutPageBundle) {
      if (aleShopAboutPageBundle == null) {
        throw new IllegalArgumentException("Argument \"aleShopAboutPageBundle\" is marked as non-null but was passed a null value.");
      }
      // The About destination receives its value under aleShopAboutPageBundle, not under the
      // type's name.
      this.arguments.put("aleShopAboutPageBundle", aleShopAboutPageBundle);
    }

    @NonNull
    public ToAbout setAleShopAboutPageBundle(@NonNull ALEshopAboutBundle aleShopAboutPageBundle) {
      if (aleShopAboutPageBundle == null) {
        throw new IllegalArgumentException("Argument \"aleShopAboutPageBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the aleShopAboutPageBundle entry in place, leaving the map with one entry.
      this.arguments.put("aleShopAboutPageBundle", aleShopAboutPageBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("aleShopAboutPageBundle")) {
        ALEshopAboutBundle aleShopAboutPageBundle = (ALEshopAboutBundle) arguments.get("aleShopAboutPageBundle");
        // The same type-based choice as in the other holders: Parcelable first, then Serializable,
        // otherwise an exception.
        if (Parcelable.class.isAssignableFrom(ALEshopAboutBundle.class) || aleShopAboutPageBundle == null) {
          __outBundle.putParcelable("aleShopAboutPageBundle", (Parcelable) Parcelable.class.cast(aleShopAboutPageBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopAboutBundle.class)) {
          __outBundle.putSerializable("aleShopAboutPageBundle", (Serializable) Serializable.class.cast(aleShopAboutPageBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopAboutBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Ties this holder to R.id.to_about.
      return R.id.to_about;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopAboutBundle getAleShopAboutPageBundle() {
      // Reads the aleShopAboutPageBundle key, matching the constructor and setter.
      return (ALEshopAboutBundle) arguments.get("aleShopAboutPageBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAbout that = (ToAbout) object;
      if (arguments.containsKey("aleShopAboutPageBundle") != that.arguments.containsKey("aleShopAboutPageBundle")) {
        return false;
      }
      // Compares the About argument with its own equals; a null on one side and a non-null value
      // on the other is unequal.
      if (getAleShopAboutPageBundle() != null ? !getAleShopAboutPageBundle().equals(that.getAleShopAboutPageBundle()) : that.getAleShopAboutPageBundle() != null) {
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
      // Uses the same 31-based fold as the other holders, so equal ToAbout holders always produce
      // the same hash.
      result = 31 * result + (getAleShopAboutPageBundle() != null ? getAleShopAboutPageBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels the value with its map key, aleShopAboutPageBundle, rather than its type name.
      return "ToAbout(actionId=" + getActionId() + "){"
          + "aleShopAboutPageBundle=" + getAleShopAboutPageBundle()
          + "}";
    }
  }
}

/*
 * Builds the navigation actions that leave the add-card screen, each as a NavDirections object
 * that pairs one fixed action id from R.id with exactly one typed argument. A static factory
 * passes its argument to a nested class constructor, which rejects null and stores the value in a
 * public HashMap under a fixed string key. When the object reaches a navigation controller,
 * getArguments copies that map into an Android Bundle, choosing Parcelable or Serializable storage
 * from the argument's declared type, and getActionId names the action to run. The five nested
 * classes share this shape and differ only in class name, action id, key and argument type.
 */
package com.valmera.projectsea.kdpinstantearn.addcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.KdpInstantEarnAddSuccessBundle;
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state; each static method below is a shortcut for calling the matching nested
 * constructor.
 */
public class KdpInstantEarnAddCardFragmentDirections {
  @NonNull
  public static ToSuccess toSuccess(@NonNull KdpInstantEarnAddSuccessBundle KdpInstantEarnAddCardSuccessBundle) {
    return new ToSuccess(KdpInstantEarnAddCardSuccessBundle);
  }

  @NonNull
  public static ToAdd toAdd(@NonNull KdpInstantEarnAddCardBundle KdpInstantEarnAddCardBundle) {
    return new ToAdd(KdpInstantEarnAddCardBundle);
  }

  /**
   * toList and toListWithAfterRegDeeplink take the same argument type and store it under the same
   * key; only the action id they report differs.
   */
  @NonNull
  public static ToList toList(@NonNull KdpInstantEarnListBundle KdpInstantEarnListBundle) {
    return new ToList(KdpInstantEarnListBundle);
  }

  @NonNull
  public static ToListWithAfterRegDeeplink toListWithAfterRegDeeplink(
      @NonNull KdpInstantEarnListBundle KdpInstantEarnListBundle) {
    return new ToListWithAfterRegDeeplink(KdpInstantEarnListBundle);
  }

  /**
   * Null is rejected in the ToStripePayment constructor, not here, so this method itself never
   * throws before that constructor runs.
   */
  @NonNull
  public static ToStripePayment toStripePayment(
      @NonNull KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle) {
    return new ToStripePayment(KdpInstantEarnStripePaymentBundle);
  }

  /**
   * Carries the success-screen argument; getActionId and getArguments are what NavDirections asks
   * of it when it is handed to a navigate call.
   */
  public static class ToSuccess implements NavDirections {
    /**
     * Raw map from argument key to value; final fixes only the reference, so any holder can still
     * change its contents, and every getter, getArguments, equals and hashCode reads it live at
     * call time.
     */
    public final HashMap arguments = new HashMap();

    public ToSuccess(@NonNull KdpInstantEarnAddSuccessBundle KdpInstantEarnAddCardSuccessBundle) {
      // The annotation alone would let null through, so this check is what keeps a null value out
      // of the map through the constructor.
      if (KdpInstantEarnAddCardSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      // The key text differs from the declared type name; the constructor, setter, getter,
      // getArguments and equals all use this same literal, so changing it in one place and not the
      // others would make the value unreachable.
      this.arguments.put("KdpInstantEarnAddCardSuccessBundle", KdpInstantEarnAddCardSuccessBundle);
    }

    /**
     * HashMap.put overwrites the earlier value under the same key, so calling this replaces the
     * constructor's argument, and returning this lets calls be chained.
     */
    @NonNull
    public ToSuccess setKdpInstantEarnAddCardSuccessBundle(@NonNull KdpInstantEarnAddSuccessBundle KdpInstantEarnAddCardSuccessBundle) {
      if (KdpInstantEarnAddCardSuccessBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardSuccessBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnAddCardSuccessBundle", KdpInstantEarnAddCardSuccessBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call; if the key has been removed from the public map,
      // the Bundle comes back empty instead of throwing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("KdpInstantEarnAddCardSuccessBundle")) {
        KdpInstantEarnAddSuccessBundle KdpInstantEarnAddCardSuccessBundle = (KdpInstantEarnAddSuccessBundle) arguments.get("KdpInstantEarnAddCardSuccessBundle");
        // The test is on the class literal, so the branch is the same for every instance; a null
        // value also takes the Parcelable path, because Parcelable.class.cast(null) returns null
        // and putParcelable then stores null under the key.
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddSuccessBundle.class) || KdpInstantEarnAddCardSuccessBundle == null) {
          __result.putParcelable("KdpInstantEarnAddCardSuccessBundle", Parcelable.class.cast(KdpInstantEarnAddCardSuccessBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddSuccessBundle.class)) {
          __result.putSerializable("KdpInstantEarnAddCardSuccessBundle", Serializable.class.cast(KdpInstantEarnAddCardSuccessBundle));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable, and then
          // only when arguments are read for navigation, not when the object is built.
          throw new UnsupportedOperationException(KdpInstantEarnAddSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id of the navigation action this object triggers; it is constant for the class and
      // feeds equals, hashCode and toString as well.
      return R.id.toSuccess;
    }

    @NonNull
    public KdpInstantEarnAddSuccessBundle getKdpInstantEarnAddCardSuccessBundle() {
      // Casts whatever the map currently holds under the key, so it reflects the latest setter
      // call rather than the constructor's value.
      return (KdpInstantEarnAddSuccessBundle) arguments.get("KdpInstantEarnAddCardSuccessBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSuccess that = (ToSuccess) object;
      // Compared first because get returns null both for a missing key and for a key mapped to
      // null; this step tells those two cases apart before the value check.
      if (arguments.containsKey("KdpInstantEarnAddCardSuccessBundle") != that.arguments.containsKey("KdpInstantEarnAddCardSuccessBundle")) {
        return false;
      }
      // Null-safe value check: two null values count as equal; otherwise the bundle's own equals
      // decides.
      if (getKdpInstantEarnAddCardSuccessBundle() != null ? !getKdpInstantEarnAddCardSuccessBundle().equals(that.getKdpInstantEarnAddCardSuccessBundle()) : that.getKdpInstantEarnAddCardSuccessBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and folds in each part times 31; for a bundle hash of 7 the steps are
      // 31*1+7=38, then 31*38=1178, then 1178 plus the action id.
      int result = 1;
      // A null bundle adds 0, giving 31 at this step and 961 plus the action id at the end.
      result = 31 * result + (getKdpInstantEarnAddCardSuccessBundle() != null ? getKdpInstantEarnAddCardSuccessBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ToSuccess(actionId=<id>){KdpInstantEarnAddCardSuccessBundle=<bundle
      // text>}, where the bundle part is its own toString or null.
      return "ToSuccess(actionId=" + getActionId() + "){"
          + "KdpInstantEarnAddCardSuccessBundle=" + getKdpInstantEarnAddCardSuccessBundle()
          + "}";
    }
  }

  /**
   * Same shape as ToSuccess, but leads to the add-card action and carries a
   * KdpInstantEarnAddCardBundle under a key equal to its type name.
   */
  public static class ToAdd implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToAdd(@NonNull KdpInstantEarnAddCardBundle KdpInstantEarnAddCardBundle) {
      if (KdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      // Same key literal as in the setter, getter, getArguments and equals; all five must agree.
      this.arguments.put("KdpInstantEarnAddCardBundle", KdpInstantEarnAddCardBundle);
    }

    @NonNull
    public ToAdd setKdpInstantEarnAddCardBundle(@NonNull KdpInstantEarnAddCardBundle KdpInstantEarnAddCardBundle) {
      if (KdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnAddCardBundle", KdpInstantEarnAddCardBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("KdpInstantEarnAddCardBundle")) {
        KdpInstantEarnAddCardBundle KdpInstantEarnAddCardBundle = (KdpInstantEarnAddCardBundle) arguments.get("KdpInstantEarnAddCardBundle");
        // A Parcelable type always takes this first branch; the Serializable branch is used only
        // for types that are not Parcelable.
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class) || KdpInstantEarnAddCardBundle == null) {
          __result.putParcelable("KdpInstantEarnAddCardBundle", Parcelable.class.cast(KdpInstantEarnAddCardBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class)) {
          __result.putSerializable("KdpInstantEarnAddCardBundle", Serializable.class.cast(KdpInstantEarnAddCardBundle));
        } else {
          // Thrown at argument-reading time only, so a constructor call with such a type would
          // still succeed.
          throw new UnsupportedOperationException(KdpInstantEarnAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toAdd;
    }

    @NonNull
    public KdpInstantEarnAddCardBundle getKdpInstantEarnAddCardBundle() {
      return (KdpInstantEarnAddCardBundle) arguments.get("KdpInstantEarnAddCardBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAdd that = (ToAdd) object;
      // Separates a missing key from a key mapped to null, since get gives null for both.
      if (arguments.containsKey("KdpInstantEarnAddCardBundle") != that.arguments.containsKey("KdpInstantEarnAddCardBundle")) {
        return false;
      }
      if (getKdpInstantEarnAddCardBundle() != null ? !getKdpInstantEarnAddCardBundle().equals(that.getKdpInstantEarnAddCardBundle()) : that.getKdpInstantEarnAddCardBundle() != null) {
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
      // Same folding as in ToSuccess: with a bundle hash of h the result is (31+h)*31 plus the
      // action id.
      result = 31 * result + (getKdpInstantEarnAddCardBundle() != null ? getKdpInstantEarnAddCardBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAdd(actionId=" + getActionId() + "){"
          + "KdpInstantEarnAddCardBundle=" + getKdpInstantEarnAddCardBundle()
          + "}";
    }
  }

  /**
   * Carries a KdpInstantEarnListBundle to the list action; ToListWithAfterRegDeeplink uses the
   * same key and type, so a Bundle from either looks the same and only the action id tells them
   * apart.
   */
  public static class ToList implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToList(@NonNull KdpInstantEarnListBundle KdpInstantEarnListBundle) {
      if (KdpInstantEarnListBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
      }
      // Stored under the type's own name as key, the same literal the other members read.
      this.arguments.put("KdpInstantEarnListBundle", KdpInstantEarnListBundle);
    }

    @NonNull
    public ToList setKdpInstantEarnListBundle(@NonNull KdpInstantEarnListBundle KdpInstantEarnListBundle) {
      if (KdpInstantEarnListBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored bundle; the map never holds more than this one key unless changed
      // from outside through the public field.
      this.arguments.put("KdpInstantEarnListBundle", KdpInstantEarnListBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("KdpInstantEarnListBundle")) {
        KdpInstantEarnListBundle KdpInstantEarnListBundle = (KdpInstantEarnListBundle) arguments.get("KdpInstantEarnListBundle");
        // A null value, which only an outside change to the public map can produce here, still
        // goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnListBundle.class) || KdpInstantEarnListBundle == null) {
          __result.putParcelable("KdpInstantEarnListBundle", Parcelable.class.cast(KdpInstantEarnListBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnListBundle.class)) {
          __result.putSerializable("KdpInstantEarnListBundle", Serializable.class.cast(KdpInstantEarnListBundle));
        } else {
          throw new UnsupportedOperationException(KdpInstantEarnListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Differs from ToListWithAfterRegDeeplink's action id even though the argument is identical.
      return R.id.toList;
    }

    @NonNull
    public KdpInstantEarnListBundle getKdpInstantEarnListBundle() {
      return (KdpInstantEarnListBundle) arguments.get("KdpInstantEarnListBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The getClass check above already makes a ToList never equal to a
      // ToListWithAfterRegDeeplink, even with the same bundle.
      ToList that = (ToList) object;
      if (arguments.containsKey("KdpInstantEarnListBundle") != that.arguments.containsKey("KdpInstantEarnListBundle")) {
        return false;
      }
      if (getKdpInstantEarnListBundle() != null ? !getKdpInstantEarnListBundle().equals(that.getKdpInstantEarnListBundle()) : that.getKdpInstantEarnListBundle() != null) {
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
      // Hash for a null bundle is 961 plus the action id, because the null case adds 0.
      result = 31 * result + (getKdpInstantEarnListBundle() != null ? getKdpInstantEarnListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToList(actionId=" + getActionId() + "){"
          + "KdpInstantEarnListBundle=" + getKdpInstantEarnListBundle()
          + "}";
    }
  }

  /**
   * Same argument and key as ToList, but reports a separate action id, so the navigation target is
   * chosen by the action and not by the data.
   */
  public static class ToListWithAfterRegDeeplink implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToListWithAfterRegDeeplink(
        @NonNull KdpInstantEarnListBundle KdpInstantEarnListBundle) {
      if (KdpInstantEarnListBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
      }
      // Uses the same key literal as ToList, so code reading the Bundle by key sees no difference
      // between the two actions.
      this.arguments.put("KdpInstantEarnListBundle", KdpInstantEarnListBundle);
    }

    @NonNull
    public ToListWithAfterRegDeeplink setKdpInstantEarnListBundle(
        @NonNull KdpInstantEarnListBundle KdpInstantEarnListBundle) {
      if (KdpInstantEarnListBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnListBundle", KdpInstantEarnListBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("KdpInstantEarnListBundle")) {
        KdpInstantEarnListBundle KdpInstantEarnListBundle = (KdpInstantEarnListBundle) arguments.get("KdpInstantEarnListBundle");
        // Chooses Parcelable or Serializable storage from the declared list bundle type, exactly
        // as in ToList.
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnListBundle.class) || KdpInstantEarnListBundle == null) {
          __result.putParcelable("KdpInstantEarnListBundle", Parcelable.class.cast(KdpInstantEarnListBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnListBundle.class)) {
          __result.putSerializable("KdpInstantEarnListBundle", Serializable.class.cast(KdpInstantEarnListBundle));
        } else {
          throw new UnsupportedOperationException(KdpInstantEarnListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The only value that distinguishes this action from ToList when both carry the same bundle.
      return R.id.toListWithAfterRegDeeplink;
    }

    @NonNull
    public KdpInstantEarnListBundle getKdpInstantEarnListBundle() {
      return (KdpInstantEarnListBundle) arguments.get("KdpInstantEarnListBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToListWithAfterRegDeeplink that = (ToListWithAfterRegDeeplink) object;
      // Mirrors ToList: the presence of the key is checked before the values are compared.
      if (arguments.containsKey("KdpInstantEarnListBundle") != that.arguments.containsKey("KdpInstantEarnListBundle")) {
        return false;
      }
      if (getKdpInstantEarnListBundle() != null ? !getKdpInstantEarnListBundle().equals(that.getKdpInstantEarnListBundle()) : that.getKdpInstantEarnListBundle() != null) {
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
      // Because the action id is added last, two objects with equal bundles but from ToList and
      // this class hash differently whenever their ids differ.
      result = 31 * result + (getKdpInstantEarnListBundle() != null ? getKdpInstantEarnListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToListWithAfterRegDeeplink(actionId=" + getActionId() + "){"
          + "KdpInstantEarnListBundle=" + getKdpInstantEarnListBundle()
          + "}";
    }
  }

  /**
   * Carries the payment argument for the payment action; same construction, storage and Bundle
   * rules as the other four classes.
   */
  public static class ToStripePayment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToStripePayment(
        @NonNull KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle) {
      if (KdpInstantEarnStripePaymentBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnStripePaymentBundle\" is marked as non-null but was passed a null value.");
      }
      // Key equals the type name; getArguments writes the Bundle entry under this same text.
      this.arguments.put("KdpInstantEarnStripePaymentBundle", KdpInstantEarnStripePaymentBundle);
    }

    @NonNull
    public ToStripePayment setKdpInstantEarnStripePaymentBundle(
        @NonNull KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle) {
      // Rejects null so that, through the setter and constructor, the getter's @NonNull result
      // holds.
      if (KdpInstantEarnStripePaymentBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnStripePaymentBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnStripePaymentBundle", KdpInstantEarnStripePaymentBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("KdpInstantEarnStripePaymentBundle")) {
        KdpInstantEarnStripePaymentBundle KdpInstantEarnStripePaymentBundle = (KdpInstantEarnStripePaymentBundle) arguments.get("KdpInstantEarnStripePaymentBundle");
        // Storage kind depends only on whether the declared payment bundle type implements
        // Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnStripePaymentBundle.class) || KdpInstantEarnStripePaymentBundle == null) {
          __result.putParcelable("KdpInstantEarnStripePaymentBundle", Parcelable.class.cast(KdpInstantEarnStripePaymentBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnStripePaymentBundle.class)) {
          __result.putSerializable("KdpInstantEarnStripePaymentBundle", Serializable.class.cast(KdpInstantEarnStripePaymentBundle));
        } else {
          // Message names the class; it surfaces only when getArguments runs, typically during the
          // navigate call.
          throw new UnsupportedOperationException(KdpInstantEarnStripePaymentBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for the class, so equals and hashCode treat any two instances with equal payment
      // bundles as the same action.
      return R.id.toStripePayment;
    }

    @NonNull
    public KdpInstantEarnStripePaymentBundle getKdpInstantEarnStripePaymentBundle() {
      return (KdpInstantEarnStripePaymentBundle) arguments.get("KdpInstantEarnStripePaymentBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToStripePayment that = (ToStripePayment) object;
      // A map whose key was removed is never equal to one that still has it, even if the other's
      // value is null.
      if (arguments.containsKey("KdpInstantEarnStripePaymentBundle") != that.arguments.containsKey("KdpInstantEarnStripePaymentBundle")) {
        return false;
      }
      if (getKdpInstantEarnStripePaymentBundle() != null ? !getKdpInstantEarnStripePaymentBundle().equals(that.getKdpInstantEarnStripePaymentBundle()) : that.getKdpInstantEarnStripePaymentBundle() != null) {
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
      // With a payment bundle hash of 2, the steps give 31*1+2=33, then 31*33=1023, then 1023 plus
      // the action id.
      result = 31 * result + (getKdpInstantEarnStripePaymentBundle() != null ? getKdpInstantEarnStripePaymentBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces ToStripePayment(actionId=<id>){KdpInstantEarnStripePaymentBundle=<bundle text>},
      // reading the current map value at call time.
      return "ToStripePayment(actionId=" + getActionId() + "){"
          + "KdpInstantEarnStripePaymentBundle=" + getKdpInstantEarnStripePaymentBundle()
          + "}";
    }
  }
}

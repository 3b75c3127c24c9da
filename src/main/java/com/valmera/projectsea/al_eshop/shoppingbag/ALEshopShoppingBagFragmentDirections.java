/*
 * Builds the navigation actions that lead out of the shopping bag screen: to product detail, to
 * landing and to checkout. Each static factory returns a NavDirections object that holds an action
 * id and a name-keyed argument map. A navigation controller reads getActionId and getArguments,
 * and getArguments turns the map into an Android Bundle, storing each value as parcelable or
 * serializable according to its declared class. Product detail and checkout need a non-null bundle
 * at construction, while landing starts empty and takes an optional bundle through a setter.
 */
package com.valmera.projectsea.al_eshop.shoppingbag;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.checkout.model.ALEshopCheckoutBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopLandingBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopShoppingBagFragmentDirections {
  /**
   * The constructor rejects null, so the object returned here already holds its one required
   * argument.
   */
  @NonNull
  public static ToProductDetail toProductDetail(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
    return new ToProductDetail(alEshopProductDetailBundle);
  }

  /**
   * Takes nothing; a landing bundle can be attached afterwards through setAlEshopLandingBundle,
   * and getArguments covers the case where none was set.
   */
  @NonNull
  public static ToLanding toLanding() {
    return new ToLanding();
  }

  @NonNull
  public static ToCheckout toCheckout(@NonNull ALEshopCheckoutBundle alEshopCheckoutBundle) {
    return new ToCheckout(alEshopCheckoutBundle);
  }

  public static class ToProductDetail implements NavDirections {
    /**
     * Raw map from argument name to value, read by getArguments, equals, hashCode and toString; it
     * is public and mutable, so outside code can change what the action carries.
     */
    public final HashMap arguments = new HashMap();

    public ToProductDetail(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what keeps
      // null out of the map.
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToProductDetail setAlEshopProductDetailBundle(
        @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value the constructor stored under the same key and returns this so calls
      // can be chained.
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so the check fails only if outside code removed it
      // from the public map.
      if (arguments.containsKey("alEshopProductDetailBundle")) {
        ALEshopProductDetailBundle alEshopProductDetailBundle = (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
        // The test looks at the declared class, not the runtime value, so the same branch runs on
        // every call; a null value takes the parcelable path and stores null, and a class that is
        // neither Parcelable nor Serializable makes every call throw.
        if (Parcelable.class.isAssignableFrom(ALEshopProductDetailBundle.class) || alEshopProductDetailBundle == null) {
          __result.putParcelable("alEshopProductDetailBundle", (Parcelable) Parcelable.class.cast(alEshopProductDetailBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopProductDetailBundle.class)) {
          __result.putSerializable("alEshopProductDetailBundle", (Serializable) Serializable.class.cast(alEshopProductDetailBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopProductDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph maps this action id to its destination; the id also takes part in
      // equals and hashCode.
      return R.id.to_productDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopProductDetailBundle getAlEshopProductDetailBundle() {
      return (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToProductDetail that = (ToProductDetail) object;
      // Presence is compared first because get returns null both for a missing key and for a key
      // mapped to null; the presence check tells these two cases apart.
      if (arguments.containsKey("alEshopProductDetailBundle") != that.arguments.containsKey("alEshopProductDetailBundle")) {
        return false;
      }
      if (getAlEshopProductDetailBundle() != null ? !getAlEshopProductDetailBundle().equals(that.getAlEshopProductDetailBundle()) : that.getAlEshopProductDetailBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Folds the bundle hash, then the action id, by the usual 31-multiplier scheme: with a
      // bundle hash of 5 and an id of 7 this gives (31·1+5)·31+7 = 1123, and with a null bundle it
      // gives 961+7 = 968.
      __result = 31 * __result + (getAlEshopProductDetailBundle() != null ? getAlEshopProductDetailBundle().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ToProductDetail(actionId=" + getActionId() + "){"
          + "alEshopProductDetailBundle=" + getAlEshopProductDetailBundle()
          + "}";
    }
  }

  public static class ToLanding implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * No argument is required, so the map starts empty.
     */
    public ToLanding() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToLanding setAlEshopLandingBundle(@Nullable ALEshopLandingBundle alEshopLandingBundle) {
      // Null is accepted and stored, which makes containsKey true; getArguments then writes null
      // through the parcelable path, and equals treats this as different from never calling the
      // setter.
      this.arguments.put("alEshopLandingBundle", alEshopLandingBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopLandingBundle")) {
        ALEshopLandingBundle alEshopLandingBundle = (ALEshopLandingBundle) arguments.get("alEshopLandingBundle");
        if (Parcelable.class.isAssignableFrom(ALEshopLandingBundle.class) || alEshopLandingBundle == null) {
          __result.putParcelable("alEshopLandingBundle", (Parcelable) Parcelable.class.cast(alEshopLandingBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopLandingBundle.class)) {
          __result.putSerializable("alEshopLandingBundle", (Serializable) Serializable.class.cast(alEshopLandingBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the setter was never called, a null entry is still written, so the receiving side
        // finds the key present with a null value.
        __result.putSerializable("alEshopLandingBundle", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_landing;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ALEshopLandingBundle getAlEshopLandingBundle() {
      // Returns null both when nothing was set and when null was set explicitly.
      return (ALEshopLandingBundle) arguments.get("alEshopLandingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLanding that = (ToLanding) object;
      if (arguments.containsKey("alEshopLandingBundle") != that.arguments.containsKey("alEshopLandingBundle")) {
        return false;
      }
      if (getAlEshopLandingBundle() != null ? !getAlEshopLandingBundle().equals(that.getAlEshopLandingBundle()) : that.getAlEshopLandingBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getAlEshopLandingBundle() != null ? getAlEshopLandingBundle().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ToLanding(actionId=" + getActionId() + "){"
          + "alEshopLandingBundle=" + getAlEshopLandingBundle()
          + "}";
    }
  }

  public static class ToCheckout implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * As with product detail, the checkout bundle is required and null is rejected here rather
     * than when the Bundle is built.
     */
    public ToCheckout(@NonNull ALEshopCheckoutBundle alEshopCheckoutBundle) {
      if (alEshopCheckoutBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopCheckoutBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopCheckoutBundle", alEshopCheckoutBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToCheckout setAlEshopCheckoutBundle(@NonNull ALEshopCheckoutBundle alEshopCheckoutBundle) {
      if (alEshopCheckoutBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopCheckoutBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopCheckoutBundle", alEshopCheckoutBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopCheckoutBundle")) {
        ALEshopCheckoutBundle alEshopCheckoutBundle = (ALEshopCheckoutBundle) arguments.get("alEshopCheckoutBundle");
        if (Parcelable.class.isAssignableFrom(ALEshopCheckoutBundle.class) || alEshopCheckoutBundle == null) {
          __result.putParcelable("alEshopCheckoutBundle", (Parcelable) Parcelable.class.cast(alEshopCheckoutBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopCheckoutBundle.class)) {
          __result.putSerializable("alEshopCheckoutBundle", (Serializable) Serializable.class.cast(alEshopCheckoutBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopCheckoutBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id for the checkout destination, compared in equals and mixed into hashCode.
      return R.id.to_checkout;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopCheckoutBundle getAlEshopCheckoutBundle() {
      return (ALEshopCheckoutBundle) arguments.get("alEshopCheckoutBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCheckout that = (ToCheckout) object;
      if (arguments.containsKey("alEshopCheckoutBundle") != that.arguments.containsKey("alEshopCheckoutBundle")) {
        return false;
      }
      if (getAlEshopCheckoutBundle() != null ? !getAlEshopCheckoutBundle().equals(that.getAlEshopCheckoutBundle()) : that.getAlEshopCheckoutBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getAlEshopCheckoutBundle() != null ? getAlEshopCheckoutBundle().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ToCheckout(actionId=" + getActionId() + "){"
          + "alEshopCheckoutBundle=" + getAlEshopCheckoutBundle()
          + "}";
    }
  }
}

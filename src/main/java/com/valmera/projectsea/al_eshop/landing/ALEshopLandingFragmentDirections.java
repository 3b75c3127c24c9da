/*
 * Builds the navigation requests that leave the e-shop landing screen, each pairing an action
 * resource id with at most one argument object. Static factories either wrap a bare id in
 * ActionOnlyNavDirections for the three argument-free actions, or construct one of five nested
 * classes that each carry a single required bundle. Each nested class stores its argument in a
 * HashMap under a fixed string key and rejects null in both its constructor and its setter. The
 * map is turned into an Android Bundle only when getArguments is called. A caller takes an
 * instance from a factory, may replace the argument through the chained setter, and then passes it
 * to the Navigation library, which reads getActionId and getArguments.
 */
package com.valmera.projectsea.al_eshop.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.about.ALEshopAboutBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopOrderDetailBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static factory methods and nested classes live here, so there is no instance state to set
 * up or share between calls.
 */
public class ALEshopLandingFragmentDirections {
  @NonNull
  public static ActionAlEshopLandingFragmentToAlEshopProductDetailFragment actionAlEshopLandingFragmentToAlEshopProductDetailFragment(
      @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
    // The null check lives in the constructor, so calling this factory with null throws
    // IllegalArgumentException rather than returning an object.
    return new ActionAlEshopLandingFragmentToAlEshopProductDetailFragment(alEshopProductDetailBundle);
  }

  @NonNull
  public static ActionLandingToAboutPage actionLandingToAboutPage(
      @NonNull ALEshopAboutBundle aleShopAboutPageBundle) {
    return new ActionLandingToAboutPage(aleShopAboutPageBundle);
  }

  @NonNull
  public static NavDirections actionAlEshopLandingFragmentToAlEshopBrandListingFragment(
      ) {
    // These actions carry no argument, so the returned ActionOnlyNavDirections gives only the
    // action id and an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_alEshopLandingFragment_to_alEshopBrandListingFragment);
  }

  @NonNull
  public static NavDirections toSearch() {
    // Only the resource id separates this action from toFavourite below; both carry no payload.
    return new ActionOnlyNavDirections(R.id.to_search);
  }

  @NonNull
  public static NavDirections toFavourite() {
    return new ActionOnlyNavDirections(R.id.to_favourite);
  }

  @NonNull
  public static ToOrderDetail toOrderDetail(@NonNull ALEshopOrderDetailBundle alEshopOrderDetailBundle) {
    // Each of the three factories below returns its concrete nested type rather than
    // NavDirections, so the caller can chain the matching setter before navigating.
    return new ToOrderDetail(alEshopOrderDetailBundle);
  }

  @NonNull
  public static ToProductListing toProductListing(
      @NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
    return new ToProductListing(alEshopProductListingBundle);
  }

  @NonNull
  public static ToShoppingBag toShoppingBag(@NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle)
      {
    return new ToShoppingBag(alEshopShoppingBagBundle);
  }

  /**
   * Holds the single product-detail argument and the product-detail action id. Two instances are
   * equal when they hold equal bundles.
   */
  public static class ActionAlEshopLandingFragmentToAlEshopProductDetailFragment implements NavDirections {
    /**
     * The key "alEshopProductDetailBundle" is repeated in the constructor, setter, getter,
     * getArguments and equals. If one spelling changes, the getter returns null and getArguments
     * silently leaves the Bundle empty.
     */
    public final HashMap arguments = new HashMap();

    public ActionAlEshopLandingFragmentToAlEshopProductDetailFragment(
        @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      // @NonNull is only an annotation and is not enforced at runtime, so this explicit check is
      // what stops a null from entering the map.
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAlEshopLandingFragmentToAlEshopProductDetailFragment setAlEshopProductDetailBundle(
        @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      // put overwrites the entry under the same key, so the map never holds more than this one
      // argument. Returning this lets calls chain, as in
      // factory(b1).setAlEshopProductDetailBundle(b2).
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle gets an entry only when the key is present in the map. The constructor always
      // adds it, so in practice the Bundle holds exactly one entry.
      if (arguments.containsKey("alEshopProductDetailBundle")) {
        ALEshopProductDetailBundle alEshopProductDetailBundle = (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
        // The branch is chosen from the declared class, not from the runtime object, so the
        // decision is the same for every call. If the class implemented both interfaces,
        // Parcelable would win because it is tested first.
        if (Parcelable.class.isAssignableFrom(ALEshopProductDetailBundle.class) || alEshopProductDetailBundle == null) {
          __result.putParcelable("alEshopProductDetailBundle", Parcelable.class.cast(alEshopProductDetailBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopProductDetailBundle.class)) {
          __result.putSerializable("alEshopProductDetailBundle", Serializable.class.cast(alEshopProductDetailBundle));
        } else {
          // This failure surfaces when navigation reads the arguments, not when the object is
          // built. Construction succeeds whatever the bundle class implements.
          throw new UnsupportedOperationException(ALEshopProductDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_alEshopLandingFragment_to_alEshopProductDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopProductDetailBundle getAlEshopProductDetailBundle() {
      // The cast is unchecked because the map is raw. Since the constructor and the setter both
      // store the right type under this key, the cast cannot fail through those paths.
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
      ActionAlEshopLandingFragmentToAlEshopProductDetailFragment that = (ActionAlEshopLandingFragmentToAlEshopProductDetailFragment) object;
      // Key presence is compared before the value. Otherwise an absent key and a key mapped to
      // null would look equal, because both make the getter return null.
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
      int result = 1;
      // Hash uses the usual 31-multiplier scheme in int arithmetic, wrapping on overflow. For
      // example, a bundle hash of 5 and an action id of 10 give 31*1+5=36, then 36*31+10=1126.
      result = 31 * result + (getAlEshopProductDetailBundle() != null ? getAlEshopProductDetailBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // "ActionAlEshopLandingFragmentToAlEshopProductDetailFragment(actionId=N){alEshopProductDetailBundle=...}",
      // where the bundle part comes from that object's own toString.
      return "ActionAlEshopLandingFragmentToAlEshopProductDetailFragment(actionId=" + getActionId() + "){"
          + "alEshopProductDetailBundle=" + getAlEshopProductDetailBundle()
          + "}";
    }
  }

  /**
   * Same shape as the product-detail action, but it carries an ALEshopAboutBundle under the key
   * "aleShopAboutPageBundle". Note the lowercase "aleShop" spelling, which must stay identical in
   * every method of this class.
   */
  public static class ActionLandingToAboutPage implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionLandingToAboutPage(@NonNull ALEshopAboutBundle aleShopAboutPageBundle) {
      if (aleShopAboutPageBundle == null) {
        throw new IllegalArgumentException("Argument \"aleShopAboutPageBundle\" is marked as non-null but was passed a null value.");
      }
      // The map holds the argument from construction onward, so getArguments never sees a missing
      // key unless something outside this class removes it from the public map.
      this.arguments.put("aleShopAboutPageBundle", aleShopAboutPageBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLandingToAboutPage setAleShopAboutPageBundle(
        @NonNull ALEshopAboutBundle aleShopAboutPageBundle) {
      if (aleShopAboutPageBundle == null) {
        throw new IllegalArgumentException("Argument \"aleShopAboutPageBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aleShopAboutPageBundle", aleShopAboutPageBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("aleShopAboutPageBundle")) {
        ALEshopAboutBundle aleShopAboutPageBundle = (ALEshopAboutBundle) arguments.get("aleShopAboutPageBundle");
        // Like the other actions, the storage method depends on whether ALEshopAboutBundle
        // implements Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(ALEshopAboutBundle.class) || aleShopAboutPageBundle == null) {
          __result.putParcelable("aleShopAboutPageBundle", Parcelable.class.cast(aleShopAboutPageBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopAboutBundle.class)) {
          __result.putSerializable("aleShopAboutPageBundle", Serializable.class.cast(aleShopAboutPageBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopAboutBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // getClass equality in equals already implies the same id here, because each class returns a
      // single constant.
      return R.id.action_landing_to_about_page;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopAboutBundle getAleShopAboutPageBundle() {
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
      // The cast is guaranteed to succeed because the getClass comparison above excludes
      // subclasses and other NavDirections types.
      ActionLandingToAboutPage that = (ActionLandingToAboutPage) object;
      if (arguments.containsKey("aleShopAboutPageBundle") != that.arguments.containsKey("aleShopAboutPageBundle")) {
        return false;
      }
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
      // With a null bundle the first term contributes 0, so the hash is 31 plus the action id.
      result = 31 * result + (getAleShopAboutPageBundle() != null ? getAleShopAboutPageBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLandingToAboutPage(actionId=" + getActionId() + "){"
          + "aleShopAboutPageBundle=" + getAleShopAboutPageBundle()
          + "}";
    }
  }

  /**
   * Carries an order-detail bundle to the order detail destination. Unlike the first two classes,
   * its action id is a global-style name, to_order_detail, rather than a landing-to-target name.
   */
  public static class ToOrderDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToOrderDetail(@NonNull ALEshopOrderDetailBundle alEshopOrderDetailBundle) {
      if (alEshopOrderDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOrderDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopOrderDetailBundle", alEshopOrderDetailBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToOrderDetail setAlEshopOrderDetailBundle(
        @NonNull ALEshopOrderDetailBundle alEshopOrderDetailBundle) {
      if (alEshopOrderDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOrderDetailBundle\" is marked as non-null but was passed a null value.");
      }
      // Replacing the bundle after construction changes both getArguments and hashCode, so a
      // changed instance stored in a hash-based collection will no longer be found by its old
      // hash.
      this.arguments.put("alEshopOrderDetailBundle", alEshopOrderDetailBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopOrderDetailBundle")) {
        ALEshopOrderDetailBundle alEshopOrderDetailBundle = (ALEshopOrderDetailBundle) arguments.get("alEshopOrderDetailBundle");
        // A Parcelable value is written with putParcelable under the same string key the map uses,
        // so the receiving side must read it back under that exact name.
        if (Parcelable.class.isAssignableFrom(ALEshopOrderDetailBundle.class) || alEshopOrderDetailBundle == null) {
          __result.putParcelable("alEshopOrderDetailBundle", Parcelable.class.cast(alEshopOrderDetailBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopOrderDetailBundle.class)) {
          __result.putSerializable("alEshopOrderDetailBundle", Serializable.class.cast(alEshopOrderDetailBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopOrderDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is fixed per class and is not stored in the map, so it never appears in the
      // Bundle.
      return R.id.to_order_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopOrderDetailBundle getAlEshopOrderDetailBundle() {
      return (ALEshopOrderDetailBundle) arguments.get("alEshopOrderDetailBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOrderDetail that = (ToOrderDetail) object;
      // Two ToOrderDetail objects are equal only when both hold the key and their bundles are
      // equal by the bundle class's own equals.
      if (arguments.containsKey("alEshopOrderDetailBundle") != that.arguments.containsKey("alEshopOrderDetailBundle")) {
        return false;
      }
      if (getAlEshopOrderDetailBundle() != null ? !getAlEshopOrderDetailBundle().equals(that.getAlEshopOrderDetailBundle()) : that.getAlEshopOrderDetailBundle() != null) {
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
      result = 31 * result + (getAlEshopOrderDetailBundle() != null ? getAlEshopOrderDetailBundle().hashCode() : 0);
      // Because the action id is folded in last, instances of different action classes holding the
      // same bundle usually hash differently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOrderDetail(actionId=" + getActionId() + "){"
          + "alEshopOrderDetailBundle=" + getAlEshopOrderDetailBundle()
          + "}";
    }
  }

  /**
   * Carries the listing bundle to the product listing destination. Its construction, null checks
   * and serialization match the classes above.
   */
  public static class ToProductListing implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToProductListing(@NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
      if (alEshopProductListingBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToProductListing setAlEshopProductListingBundle(
        @NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
      if (alEshopProductListingBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
      }
      // The setter performs the same null check as the constructor, so no public method of this
      // class can store null under this key.
      this.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopProductListingBundle")) {
        ALEshopProductListingBundle alEshopProductListingBundle = (ALEshopProductListingBundle) arguments.get("alEshopProductListingBundle");
        // A Serializable-only bundle class would fall through to putSerializable. A class
        // implementing neither interface would make getArguments throw.
        if (Parcelable.class.isAssignableFrom(ALEshopProductListingBundle.class) || alEshopProductListingBundle == null) {
          __result.putParcelable("alEshopProductListingBundle", Parcelable.class.cast(alEshopProductListingBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopProductListingBundle.class)) {
          __result.putSerializable("alEshopProductListingBundle", Serializable.class.cast(alEshopProductListingBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopProductListingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id resource name to_productListing uses camel case, unlike to_order_detail above, so
      // the two cannot be matched by a common naming pattern.
      return R.id.to_productListing;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopProductListingBundle getAlEshopProductListingBundle() {
      return (ALEshopProductListingBundle) arguments.get("alEshopProductListingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToProductListing that = (ToProductListing) object;
      if (arguments.containsKey("alEshopProductListingBundle") != that.arguments.containsKey("alEshopProductListingBundle")) {
        return false;
      }
      // A null bundle equals only another null bundle here. A non-null bundle is compared with its
      // own equals method.
      if (getAlEshopProductListingBundle() != null ? !getAlEshopProductListingBundle().equals(that.getAlEshopProductListingBundle()) : that.getAlEshopProductListingBundle() != null) {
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
      result = 31 * result + (getAlEshopProductListingBundle() != null ? getAlEshopProductListingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToProductListing(actionId=" + getActionId() + "){"
          + "alEshopProductListingBundle=" + getAlEshopProductListingBundle()
          + "}";
    }
  }

  /**
   * Carries the shopping-bag bundle. It is the last of the five argument-bearing actions, and it
   * follows the same map, null-check and Bundle conversion rules.
   */
  public static class ToShoppingBag implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToShoppingBag(@NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
      if (alEshopShoppingBagBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToShoppingBag setAlEshopShoppingBagBundle(
        @NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
      if (alEshopShoppingBagBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
      }
      // Chaining returns the same instance, not a copy, so every holder of this object sees the
      // replaced bundle.
      this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopShoppingBagBundle")) {
        ALEshopShoppingBagBundle alEshopShoppingBagBundle = (ALEshopShoppingBagBundle) arguments.get("alEshopShoppingBagBundle");
        // Each call builds a fresh Bundle, so changes the caller makes to the returned Bundle do
        // not affect the map.
        if (Parcelable.class.isAssignableFrom(ALEshopShoppingBagBundle.class) || alEshopShoppingBagBundle == null) {
          __result.putParcelable("alEshopShoppingBagBundle", Parcelable.class.cast(alEshopShoppingBagBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopShoppingBagBundle.class)) {
          __result.putSerializable("alEshopShoppingBagBundle", Serializable.class.cast(alEshopShoppingBagBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopShoppingBagBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // to_shoppingBag is the id the Navigation library reads to find the destination when this
      // object is used.
      return R.id.to_shoppingBag;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopShoppingBagBundle getAlEshopShoppingBagBundle() {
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
      // Calling the getter twice reads the map twice. The value is the same both times because
      // nothing else runs between the two reads.
      result = 31 * result + (getAlEshopShoppingBagBundle() != null ? getAlEshopShoppingBagBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label is built from the current getter values, so it reflects any bundle set after
      // construction.
      return "ToShoppingBag(actionId=" + getActionId() + "){"
          + "alEshopShoppingBagBundle=" + getAlEshopShoppingBagBundle()
          + "}";
    }
  }
}

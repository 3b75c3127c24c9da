/*
 * Supplies the navigation actions available from the product listing pager, each as a
 * NavDirections value pairing an action id from R.id with its arguments. The favourite and search
 * actions take no arguments and use ActionOnlyNavDirections. The shopping-bag and product-detail
 * actions each require one non-null bundle, kept in a private map and copied into an Android
 * Bundle by getArguments when the navigator asks for it. The key strings written there must match
 * those the destination reads. Equality for these two types covers both the argument and the
 * action id.
 */
package com.valmera.projectsea.al_eshop.product.listing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopProductListingPagerFragmentDirections {
  /**
   * The private constructor keeps this a holder of static factories only.
   */
  private ALEshopProductListingPagerFragmentDirections() {
  }

  /**
   * Returns the concrete ToShoppingBag, so a caller can still swap the bundle through its setter
   * before navigating.
   */
  @NonNull
  public static ToShoppingBag toShoppingBag(@NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
    return new ToShoppingBag(alEshopShoppingBagBundle);
  }

  /**
   * With no arguments to carry, a plain action-id wrapper is enough.
   */
  @NonNull
  public static NavDirections toFavourite() {
    return new ActionOnlyNavDirections(R.id.to_favourite);
  }

  @NonNull
  public static NavDirections toSearch() {
    return new ActionOnlyNavDirections(R.id.to_search);
  }

  @NonNull
  public static ActionAlEshopProductListingFragmentToAlEshopProductDetailFragment actionAlEshopProductListingFragmentToAlEshopProductDetailFragment(
      @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
    return new ActionAlEshopProductListingFragmentToAlEshopProductDetailFragment(alEshopProductDetailBundle);
  }

  /**
   * Direction to the shopping bag, carrying one required ALEshopShoppingBagBundle.
   */
  public static class ToShoppingBag implements NavDirections {
    /**
     * Map from key to value with a single entry, never null because the constructor and the setter
     * both reject null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToShoppingBag(@NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
      if (alEshopShoppingBagBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
    }

    /**
     * Returns this so calls can be chained; it replaces the stored bundle in place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ToShoppingBag setAlEshopShoppingBagBundle(
        @NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
      if (alEshopShoppingBagBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setter change made after one call shows up in
      // the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopShoppingBagBundle")) {
        ALEshopShoppingBagBundle alEshopShoppingBagBundle = (ALEshopShoppingBagBundle) arguments.get("alEshopShoppingBagBundle");
        // The interface test is on the declared class, so the branch taken is fixed for the type;
        // Parcelable is tried before Serializable, so a type implementing both goes through
        // putParcelable.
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

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // The navigation graph resolves this id; equals and hashCode include it along with the
      // argument.
      return R.id.to_shoppingBag;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopShoppingBagBundle getAlEshopShoppingBagBundle() {
      return (ALEshopShoppingBagBundle) arguments.get("alEshopShoppingBagBundle");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToShoppingBag that = (ToShoppingBag) object;
      // Key presence is compared before the values, so a direction lacking the key never equals
      // one that has it.
      if (arguments.containsKey("alEshopShoppingBagBundle") != that.arguments.containsKey("alEshopShoppingBagBundle")) {
        return false;
      }
      // Two null bundles count as equal here; otherwise the bundle's own equals decides.
      if (getAlEshopShoppingBagBundle() != null ? !getAlEshopShoppingBagBundle().equals(that.getAlEshopShoppingBagBundle()) : that.getAlEshopShoppingBagBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAlEshopShoppingBagBundle() != null ? getAlEshopShoppingBagBundle().hashCode() : 0);
      // Adds the action id after the argument hash; for a bundle hash h this gives 31 * (31 + h) +
      // actionId, that is 961 + 31h + actionId, wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Includes the action id and the argument, so log lines tell the direction types apart.
      return "ToShoppingBag(actionId=" + getActionId() + "){"
          + "alEshopShoppingBagBundle=" + getAlEshopShoppingBagBundle()
          + "}";
    }
  }

  /**
   * Direction to the product detail screen with one required ALEshopProductDetailBundle; it
   * follows the same rules as ToShoppingBag.
   */
  public static class ActionAlEshopProductListingFragmentToAlEshopProductDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlEshopProductListingFragmentToAlEshopProductDetailFragment(
        @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAlEshopProductListingFragmentToAlEshopProductDetailFragment setAlEshopProductDetailBundle(
        @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      // Null is rejected here as in the constructor, so getArguments never meets a null value.
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call from the current map entry, so it reflects the latest
      // setter call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopProductDetailBundle")) {
        ALEshopProductDetailBundle alEshopProductDetailBundle = (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable; the null test only matters if the map held null, which the checks above
        // prevent.
        if (Parcelable.class.isAssignableFrom(ALEshopProductDetailBundle.class) || alEshopProductDetailBundle == null) {
          __result.putParcelable("alEshopProductDetailBundle", Parcelable.class.cast(alEshopProductDetailBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopProductDetailBundle.class)) {
          __result.putSerializable("alEshopProductDetailBundle", Serializable.class.cast(alEshopProductDetailBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopProductDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // This action id has to exist in the navigation graph for the listing screen, or navigating
      // with this direction fails.
      return R.id.action_alEshopProductListingFragment_to_alEshopProductDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopProductDetailBundle getAlEshopProductDetailBundle() {
      return (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlEshopProductListingFragmentToAlEshopProductDetailFragment that = (ActionAlEshopProductListingFragmentToAlEshopProductDetailFragment) object;
      // Same key-presence check as ToShoppingBag before comparing values and action ids.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the detail bundle first, then folds in the action id with the same multiplier 31.
      result = 31 * result + (getAlEshopProductDetailBundle() != null ? getAlEshopProductDetailBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // The long type name and action id are printed before the argument.
      return "ActionAlEshopProductListingFragmentToAlEshopProductDetailFragment(actionId=" + getActionId() + "){"
          + "alEshopProductDetailBundle=" + getAlEshopProductDetailBundle()
          + "}";
    }
  }
}

/*
 * Builds the navigation request from the favourites screen to the product detail screen, carrying
 * one required product-detail argument. The static factory creates the action object. The
 * navigation library then reads getActionId for the route and getArguments for the Bundle given to
 * the detail screen. The argument stays in a private map, and each getArguments call copies it
 * into a fresh Bundle, so a setter call made before navigating changes what gets sent.
 */
package com.valmera.projectsea.al_eshop.favourite;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopFavouriteFragmentDirections {
  @NonNull
  public static ActionAlEshopFavouriteFragmentToAlEshopProductDetailFragment actionAlEshopFavouriteFragmentToAlEshopProductDetailFragment(
      @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
    return new ActionAlEshopFavouriteFragmentToAlEshopProductDetailFragment(alEshopProductDetailBundle);
  }

  public static class ActionAlEshopFavouriteFragmentToAlEshopProductDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always fills its single key, so the key is
     * present for the whole life of the object.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlEshopFavouriteFragmentToAlEshopProductDetailFragment(
        @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      // The annotation does not stop a null at runtime, so this check rejects it before it can
      // reach the destination.
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
    }

    @NonNull
    public ActionAlEshopFavouriteFragmentToAlEshopProductDetailFragment setAlEshopProductDetailBundle(
        @NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
      if (alEshopProductDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored value in place and returns this, so calls can be chained before
      // navigating.
      this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopProductDetailBundle")) {
        ALEshopProductDetailBundle alEshopProductDetailBundle = (ALEshopProductDetailBundle) arguments.get("alEshopProductDetailBundle");
        // The type test runs at runtime: a Parcelable type is written with putParcelable, and a
        // null value also takes this branch because casting null succeeds and stores a null entry.
        if (Parcelable.class.isAssignableFrom(ALEshopProductDetailBundle.class) || alEshopProductDetailBundle == null) {
          __result.putParcelable("alEshopProductDetailBundle", Parcelable.class.cast(alEshopProductDetailBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopProductDetailBundle.class)) {
          __result.putSerializable("alEshopProductDetailBundle", Serializable.class.cast(alEshopProductDetailBundle));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable, so such a type
          // fails when navigation asks for the arguments, not when the action is built.
          throw new UnsupportedOperationException(ALEshopProductDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_alEshopFavouriteFragment_to_alEshopProductDetailFragment;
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
      ActionAlEshopFavouriteFragmentToAlEshopProductDetailFragment that = (ActionAlEshopFavouriteFragmentToAlEshopProductDetailFragment) object;
      // Two actions match only if both hold the key, their values are equal or both null, and
      // their action ids agree.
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
      // Example: with a null bundle, result becomes 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961
      // + actionId.
      result = 31 * result + (getAlEshopProductDetailBundle() != null ? getAlEshopProductDetailBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlEshopFavouriteFragmentToAlEshopProductDetailFragment(actionId=" + getActionId() + "){"
          + "alEshopProductDetailBundle=" + getAlEshopProductDetailBundle()
          + "}";
    }
  }
}

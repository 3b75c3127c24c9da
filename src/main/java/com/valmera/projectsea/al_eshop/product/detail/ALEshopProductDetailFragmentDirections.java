/*
 * Builds the navigation requests that lead away from the product detail screen, each pairing a
 * fixed action id with the arguments its destination needs. Four of the five factories return an
 * object that keeps one required value in a private map under a fixed string key. getArguments
 * copies that value into an Android Bundle under the same key, which the receiving side reads back
 * by name. toFavourite carries only an action id. Each value is null-checked on entry and nothing
 * removes it, so a request built here always holds its argument when navigation reads it.
 */
package com.valmera.projectsea.al_eshop.product.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopProductDetailFragmentDirections {
  /**
   * The ToProductListing constructor throws IllegalArgumentException for a null bundle, so a bad
   * call fails here, before any navigation starts.
   */
  @NonNull
  public static ToProductListing toProductListing(@NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
    return new ToProductListing(alEshopProductListingBundle);
  }

  /**
   * Same pattern as toProductListing; the ToShoppingBag constructor rejects a null bundle.
   */
  @NonNull
  public static ToShoppingBag toShoppingBag(@NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
    return new ToShoppingBag(alEshopShoppingBagBundle);
  }

  /**
   * The favourites action needs no argument, so the library's ActionOnlyNavDirections is enough:
   * it supplies the action id and an empty Bundle.
   */
  @NonNull
  public static NavDirections toFavourite() {
    return new ActionOnlyNavDirections(R.id.to_favourite);
  }

  /**
   * The link is stored unchanged; apart from the null check there is no format check.
   */
  @NonNull
  public static ToYoutubeVideo toYoutubeVideo(@NonNull String youtubeLink) {
    return new ToYoutubeVideo(youtubeLink);
  }

  @NonNull
  public static ToSizeGuide toSizeGuide(@NonNull ALEShopSizeGuideBundle alEShopSizeGuideBundle) {
    return new ToSizeGuide(alEShopSizeGuideBundle);
  }

  /**
   * Navigation request for the product listing action, holding one required bundle argument.
   */
  public static class ToProductListing implements NavDirections {
    /**
     * Raw map from argument name to value. The key string must match the name the destination
     * reads from its Bundle, so renaming it on only one side breaks the lookup.
     */
    private final HashMap arguments = new HashMap();

    private ToProductListing(@NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
      if (alEshopProductListingBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
    }

    /**
     * Replaces the stored bundle and returns this, so the call can be chained after
     * toProductListing. Null is rejected as in the constructor.
     */
    @NonNull
    public ToProductListing setAlEshopProductListingBundle(
        @NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
      if (alEshopProductListingBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so adding or removing keys in the returned Bundle does
      // not change this request's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopProductListingBundle")) {
        ALEshopProductListingBundle alEshopProductListingBundle = (ALEshopProductListingBundle) arguments.get("alEshopProductListingBundle");
        // The test is on the declared class, not the instance, so the branch is fixed for the
        // type. A Parcelable type goes through putParcelable, otherwise a Serializable one goes
        // through putSerializable, and a type that is neither throws UnsupportedOperationException
        // on every call. The null test only matters if the map held null, which the constructor
        // and setter prevent.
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

    /**
     * Constant for this class: the id of the action in the navigation graph that this request
     * triggers.
     */
    @Override
    public int getActionId() {
      return R.id.to_product_listing;
    }

    /**
     * The cast is unchecked against the raw map. It holds because the constructor and setter are
     * the only writers, and both store this type under this key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopProductListingBundle getAlEshopProductListingBundle() {
      return (ALEshopProductListingBundle) arguments.get("alEshopProductListingBundle");
    }

    /**
     * Two requests are equal when they are the same class, agree on whether the key is present,
     * hold bundles that are equal by the bundle's own equals, and share the action id. Within this
     * class the last test always passes, because the id is constant.
     */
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
      // With bundle hash h (0 for null) and action id, the result is 31 * (31 + h) + id. For h = 2
      // that is 1023 + id. The same two values are compared by equals, so the two methods stay
      // consistent.
      result = 31 * result + (getAlEshopProductListingBundle() != null ? getAlEshopProductListingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text reads the value through its getter, so it shows the bundle's own toString.
      return "ToProductListing(actionId=" + getActionId() + "){"
          + "alEshopProductListingBundle=" + getAlEshopProductListingBundle()
          + "}";
    }
  }

  /**
   * Same shape as ToProductListing, for the shopping bag action; its value is stored under the key
   * alEshopShoppingBagBundle.
   */
  public static class ToShoppingBag implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToShoppingBag(@NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
      if (alEshopShoppingBagBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
    }

    /**
     * Chainable replacement of the stored bundle; null throws IllegalArgumentException, as in the
     * constructor.
     */
    @NonNull
    public ToShoppingBag setAlEshopShoppingBagBundle(
        @NonNull ALEshopShoppingBagBundle alEshopShoppingBagBundle) {
      if (alEshopShoppingBagBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopShoppingBagBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopShoppingBagBundle", alEshopShoppingBagBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopShoppingBagBundle")) {
        ALEshopShoppingBagBundle alEshopShoppingBagBundle = (ALEshopShoppingBagBundle) arguments.get("alEshopShoppingBagBundle");
        // Same choice by declared class as in ToProductListing: Parcelable first, then
        // Serializable, otherwise an exception.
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
   * Request for the video action. Unlike the other argument-carrying requests, its value is a
   * String, which Bundle stores directly.
   */
  public static class ToYoutubeVideo implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToYoutubeVideo(@NonNull String youtubeLink) {
      if (youtubeLink == null) {
        throw new IllegalArgumentException("Argument \"youtubeLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("youtubeLink", youtubeLink);
    }

    @NonNull
    public ToYoutubeVideo setYoutubeLink(@NonNull String youtubeLink) {
      if (youtubeLink == null) {
        throw new IllegalArgumentException("Argument \"youtubeLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("youtubeLink", youtubeLink);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("youtubeLink")) {
        String youtubeLink = (String) arguments.get("youtubeLink");
        // A String needs no choice between Parcelable and Serializable, so it goes straight in
        // with putString under the key the destination reads.
        __result.putString("youtubeLink", youtubeLink);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_youtube_video;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getYoutubeLink() {
      return (String) arguments.get("youtubeLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToYoutubeVideo that = (ToYoutubeVideo) object;
      if (arguments.containsKey("youtubeLink") != that.arguments.containsKey("youtubeLink")) {
        return false;
      }
      // Links are compared with String.equals, so two requests holding the same text are equal
      // even when they hold different String objects.
      if (getYoutubeLink() != null ? !getYoutubeLink().equals(that.getYoutubeLink()) : that.getYoutubeLink() != null) {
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
      // String.hashCode depends only on content, which keeps this hash consistent with equals.
      result = 31 * result + (getYoutubeLink() != null ? getYoutubeLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToYoutubeVideo(actionId=" + getActionId() + "){"
          + "youtubeLink=" + getYoutubeLink()
          + "}";
    }
  }

  /**
   * Request for the size guide action. Its value uses the same type and the same key,
   * alEShopSizeGuideBundle, that ALEshopProductDetailGuideBottomSheetDialogArgs.fromBundle
   * expects.
   */
  public static class ToSizeGuide implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSizeGuide(@NonNull ALEShopSizeGuideBundle alEShopSizeGuideBundle) {
      if (alEShopSizeGuideBundle == null) {
        throw new IllegalArgumentException("Argument \"alEShopSizeGuideBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEShopSizeGuideBundle", alEShopSizeGuideBundle);
    }

    @NonNull
    public ToSizeGuide setAlEShopSizeGuideBundle(@NonNull ALEShopSizeGuideBundle alEShopSizeGuideBundle) {
      if (alEShopSizeGuideBundle == null) {
        throw new IllegalArgumentException("Argument \"alEShopSizeGuideBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEShopSizeGuideBundle", alEShopSizeGuideBundle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEShopSizeGuideBundle")) {
        ALEShopSizeGuideBundle alEShopSizeGuideBundle = (ALEShopSizeGuideBundle) arguments.get("alEShopSizeGuideBundle");
        // When the type is Parcelable, putParcelable stores it in the form that fromBundle in the
        // args class reads back with bundle.get.
        if (Parcelable.class.isAssignableFrom(ALEShopSizeGuideBundle.class) || alEShopSizeGuideBundle == null) {
          __result.putParcelable("alEShopSizeGuideBundle", Parcelable.class.cast(alEShopSizeGuideBundle));
        } else if (Serializable.class.isAssignableFrom(ALEShopSizeGuideBundle.class)) {
          __result.putSerializable("alEShopSizeGuideBundle", Serializable.class.cast(alEShopSizeGuideBundle));
        } else {
          throw new UnsupportedOperationException(ALEShopSizeGuideBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_size_guide;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEShopSizeGuideBundle getAlEShopSizeGuideBundle() {
      return (ALEShopSizeGuideBundle) arguments.get("alEShopSizeGuideBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSizeGuide that = (ToSizeGuide) object;
      if (arguments.containsKey("alEShopSizeGuideBundle") != that.arguments.containsKey("alEShopSizeGuideBundle")) {
        return false;
      }
      if (getAlEShopSizeGuideBundle() != null ? !getAlEShopSizeGuideBundle().equals(that.getAlEShopSizeGuideBundle()) : that.getAlEShopSizeGuideBundle() != null) {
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
      result = 31 * result + (getAlEShopSizeGuideBundle() != null ? getAlEShopSizeGuideBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSizeGuide(actionId=" + getActionId() + "){"
          + "alEShopSizeGuideBundle=" + getAlEShopSizeGuideBundle()
          + "}";
    }
  }
}

/*
 * Builds navigation directions for the three destinations reachable from this search screen: a
 * brand listing with no arguments, and product detail and product listing, which each carry one
 * required bundle argument. The two classes that carry an argument keep it in a string-keyed map
 * and reject null both in the constructor and in the setter. The map becomes an Android Bundle
 * only when getArguments is called. Each instance pairs its argument with a fixed action id from
 * R.id, and equals and hashCode combine both values.
 */
package com.valmera.projectsea.al_eshop.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopSearchFragmentDirections {
    @NonNull
    public static NavDirections toBrandListing() {
        // ActionOnlyNavDirections carries only the action id, so the destination receives an empty
        // argument Bundle.
        return new ActionOnlyNavDirections(R.id.to_brandListing);
    }

    @NonNull
    public static ToProductDetail toProductDetail(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
        return new ToProductDetail(alEshopProductDetailBundle);
    }

    @NonNull
    public static ToProductListing toProductListing(@NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
        return new ToProductListing(alEshopProductListingBundle);
    }

    /**
     * The constructor guarantees that the map holds a non-null bundle under the key
     * "alEshopProductDetailBundle". getArguments, the getter, equals and hashCode all read it back
     * by that same key, so the key string must stay identical in every place.
     */
    public static class ToProductDetail implements NavDirections {
        /**
         * Untyped map keyed by argument name; the getter casts its entry back to
         * ALEshopProductDetailBundle.
         */
        @NonNull
        public final HashMap arguments = new HashMap();

        public ToProductDetail(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
            // The explicit check is needed because @NonNull is only an annotation and is not
            // enforced when the code runs.
            if (alEshopProductDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
        }

        @NonNull
        public ToProductDetail setAlEshopProductDetailBundle(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
            if (alEshopProductDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
            }
            // put replaces any earlier value under the same key, so one direction holds one
            // bundle; returning this allows calls to be chained.
            this.arguments.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // With the key absent, the result is an empty Bundle rather than an exception.
            if (this.arguments.containsKey("alEshopProductDetailBundle")) {
                ALEshopProductDetailBundle alEshopProductDetailBundle = (ALEshopProductDetailBundle) this.arguments.get("alEshopProductDetailBundle");
                // The test looks at the declared class, not the runtime object, so every call
                // takes the same branch. A null value also goes to putParcelable, because
                // Parcelable.class.cast(null) returns null.
                if (alEshopProductDetailBundle == null || Parcelable.class.isAssignableFrom(ALEshopProductDetailBundle.class)) {
                    __result.putParcelable("alEshopProductDetailBundle", Parcelable.class.cast(alEshopProductDetailBundle));
                } else if (Serializable.class.isAssignableFrom(ALEshopProductDetailBundle.class)) {
                    __result.putSerializable("alEshopProductDetailBundle", Serializable.class.cast(alEshopProductDetailBundle));
                } else {
                    // The type is checked only here, so an unsupported type fails when arguments
                    // are read, not when the direction is built.
                    throw new UnsupportedOperationException(ALEshopProductDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id is fixed per class; a NavController looks it up among the actions available
            // from the current destination.
            return R.id.to_productDetail;
        }

        @NonNull
        public ALEshopProductDetailBundle getAlEshopProductDetailBundle() {
            return (ALEshopProductDetailBundle) this.arguments.get("alEshopProductDetailBundle");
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
            // Comparing key presence first keeps an absent key apart from a key mapped to null,
            // because get returns null in both cases.
            if (this.arguments.containsKey("alEshopProductDetailBundle") != that.arguments.containsKey("alEshopProductDetailBundle")) {
                return false;
            }
            // Null-safe comparison that delegates to the bundle's own equals.
            if (getAlEshopProductDetailBundle() == null ? that.getAlEshopProductDetailBundle() != null : !getAlEshopProductDetailBundle().equals(that.getAlEshopProductDetailBundle())) {
                return false;
            }
            // Both sides are the same class and return the same constant, so this check does not
            // change the result here.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes (31 + bundleHash) * 31 + actionId, with a null bundle counting as 0. For
            // example, a bundle hash of 2 and an action id of 10 give (31 + 2) * 31 + 10 = 1033.
            return (((31 * 1) + (getAlEshopProductDetailBundle() != null ? getAlEshopProductDetailBundle().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ToProductDetail(actionId=" + getActionId() + "){alEshopProductDetailBundle=" + getAlEshopProductDetailBundle() + "}";
        }
    }

    /**
     * Same structure as ToProductDetail, with the key "alEshopProductListingBundle" and the action
     * R.id.to_productListing. The key string is repeated in each method, so a rename has to touch
     * every one of them.
     */
    public static class ToProductListing implements NavDirections {
        @NonNull
        public final HashMap arguments = new HashMap();

        public ToProductListing(@NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
            // A runtime null check is needed because the @NonNull annotation alone does not stop
            // null being passed.
            if (alEshopProductListingBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
        }

        @NonNull
        public ToProductListing setAlEshopProductListingBundle(@NonNull ALEshopProductListingBundle alEshopProductListingBundle) {
            if (alEshopProductListingBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopProductListingBundle", alEshopProductListingBundle);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An empty map yields an empty Bundle instead of throwing.
            if (this.arguments.containsKey("alEshopProductListingBundle")) {
                ALEshopProductListingBundle alEshopProductListingBundle = (ALEshopProductListingBundle) this.arguments.get("alEshopProductListingBundle");
                // The branch is chosen from the declared class ALEshopProductListingBundle; a null
                // value is written with putParcelable.
                if (alEshopProductListingBundle == null || Parcelable.class.isAssignableFrom(ALEshopProductListingBundle.class)) {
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
            return R.id.to_productListing;
        }

        @NonNull
        public ALEshopProductListingBundle getAlEshopProductListingBundle() {
            // Returns null only when the key is absent, which the constructor prevents unless the
            // public map is edited directly.
            return (ALEshopProductListingBundle) this.arguments.get("alEshopProductListingBundle");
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
            if (this.arguments.containsKey("alEshopProductListingBundle") != that.arguments.containsKey("alEshopProductListingBundle")) {
                return false;
            }
            if (getAlEshopProductListingBundle() == null ? that.getAlEshopProductListingBundle() != null : !getAlEshopProductListingBundle().equals(that.getAlEshopProductListingBundle())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same formula as ToProductDetail: (31 + bundleHash) * 31 + actionId, so equal bundles
            // with the same action give equal hashes, matching equals.
            return (((31 * 1) + (getAlEshopProductListingBundle() != null ? getAlEshopProductListingBundle().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ToProductListing(actionId=" + getActionId() + "){alEshopProductListingBundle=" + getAlEshopProductListingBundle() + "}";
        }
    }
}

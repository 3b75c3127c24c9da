/*
 * Builds the navigation action that opens the product listing and carries one required
 * product-listing bundle. The static toProductListing wraps the bundle in a ToProductListing,
 * which stores it in a HashMap under the key "alEshopProductListingBundle". The navigation library
 * then reads getActionId to find the destination and getArguments to get the Bundle the
 * destination receives. The constructor and the setter both reject null, so a bundle passed
 * through either of them is present and non-null.
 */
package com.valmera.projectsea.al_eshop.brand;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class ALEshopBrandListingFragmentDirections {
    @NonNull
    public static ToProductListing toProductListing(@NonNull ALEshopProductListingBundle aLEshopProductListingBundle) {
        return new ToProductListing(aLEshopProductListingBundle);
    }

    public static class ToProductListing implements NavDirections {
        /**
         * Arguments keyed by their navigation name. getArguments reads this map on every call, so
         * a value replaced through the setter after construction is what gets sent.
         */
        public final HashMap values;

        public ToProductListing(@NonNull ALEshopProductListingBundle aLEshopProductListingBundle) {
            this.values = new HashMap();
            // The @NonNull annotation is not enforced at runtime, so a Java caller can still pass
            // null; this check turns that into an immediate IllegalArgumentException instead of a
            // failure later at navigation time.
            if (aLEshopProductListingBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("alEshopProductListingBundle", aLEshopProductListingBundle);
            }
        }

        /**
         * Replaces the stored bundle under the same key and returns this so calls can be chained;
         * null is rejected just as in the constructor.
         */
        @NonNull
        public ToProductListing setAlEshopProductListingBundle(@NonNull ALEshopProductListingBundle aLEshopProductListingBundle) {
            if (aLEshopProductListingBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopProductListingBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("alEshopProductListingBundle", aLEshopProductListingBundle);
                return this;
            }
        }

        /**
         * Chooses how to write the value from the declared class, not the runtime object, so the
         * same branch is taken on every call. If the class were neither Parcelable nor
         * Serializable, a non-null value would throw UnsupportedOperationException here, when
         * navigating, rather than at construction.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.values.containsKey("alEshopProductListingBundle")) {
                // The null clause routes a null map entry into the Parcelable branch, where
                // Class.cast(null) returns null, so a null is stored as a null Parcelable instead
                // of failing the Serializable check.
                if (Parcelable.class.isAssignableFrom(ALEshopProductListingBundle.class) || this.values.get("alEshopProductListingBundle") == null) {
                    __result.putParcelable("alEshopProductListingBundle", (Parcelable) Parcelable.class.cast(this.values.get("alEshopProductListingBundle")));
                } else {
                    if (!Serializable.class.isAssignableFrom(ALEshopProductListingBundle.class)) {
                        throw new UnsupportedOperationException(ALEshopProductListingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("alEshopProductListingBundle", (Serializable) Serializable.class.cast(this.values.get("alEshopProductListingBundle")));
                }
            }

            return __result;
        }

        /**
         * Resource id of the navigation action that the navigation controller looks up to find the
         * destination.
         */
        public int getActionId() {
            return R.id.to_productListing;
        }

        /**
         * Unchecked cast from the raw map; returns null only if the entry was removed from, or set
         * to null in, the public map directly.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ALEshopProductListingBundle getAlEshopProductListingBundle() {
            return (ALEshopProductListingBundle) this.values.get("alEshopProductListingBundle");
        }

        /**
         * Two actions are equal when both have or both lack the key, their bundles are equal or
         * both null, and their action ids match.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToProductListing that = (ToProductListing) object;
                if (this.values.containsKey("alEshopProductListingBundle") != that.values.containsKey("alEshopProductListingBundle")) {
                    return false;
                } else {
                    if (this.getAlEshopProductListingBundle() != null) {
                        if (!this.getAlEshopProductListingBundle().equals(that.getAlEshopProductListingBundle())) {
                            return false;
                        }
                    } else if (that.getAlEshopProductListingBundle() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Agrees with equals by combining the bundle hash and the action id. With a null bundle,
         * result goes 1, then 31*1+0 = 31, then 31*31+actionId = 961+actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getAlEshopProductListingBundle() != null ? this.getAlEshopProductListingBundle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ToProductListing(actionId=" + this.getActionId() + "){alEshopProductListingBundle=" + this.getAlEshopProductListingBundle() + "}";
        }
    }
}

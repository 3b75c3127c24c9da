/*
 * Builds the two navigation actions that leave the order-detail screen: one to a product detail
 * screen and one to a pick-up code screen. Each action carries one required argument. The
 * constructors are private, so the static factory methods are the way to create them, and each
 * constructor throws IllegalArgumentException on a null argument. A navigation controller reads
 * getActionId to pick the destination and getArguments to get a fresh Bundle holding the argument
 * under its string key. equals and hashCode cover both the argument and the action id.
 */
package com.valmera.projectsea.al_eshop.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopPickUpCodeBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopOrderDetailFragmentDirections {
    @NonNull
    public static ActionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment actionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
        return new ActionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment(alEshopProductDetailBundle);
    }

    @NonNull
    public static ToPickUpCode toPickUpCode(@NonNull ALEshopPickUpCodeBundle alEshopPickUpCodeBundle) {
        return new ToPickUpCode(alEshopPickUpCodeBundle);
    }

    public static class ToPickUpCode implements NavDirections {
        /**
         * Holds one entry keyed "alEshopPickUpCodeBundle". getArguments and the getter both read
         * it by that exact string.
         */
        private final HashMap argumentMap;

        private ToPickUpCode(@NonNull ALEshopPickUpCodeBundle alEshopPickUpCodeBundle) {
            this.argumentMap = new HashMap<>();
            if (alEshopPickUpCodeBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopPickUpCodeBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("alEshopPickUpCodeBundle", alEshopPickUpCodeBundle);
        }

        @NonNull
        public ToPickUpCode setAlEshopPickUpCodeBundle(@NonNull ALEshopPickUpCodeBundle alEshopPickUpCodeBundle) {
            if (alEshopPickUpCodeBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopPickUpCodeBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("alEshopPickUpCodeBundle", alEshopPickUpCodeBundle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes to the returned Bundle never reach
            // this action's map.
            Bundle __result = new Bundle();
            if (this.argumentMap.containsKey("alEshopPickUpCodeBundle")) {
                ALEshopPickUpCodeBundle alEshopPickUpCodeBundle = (ALEshopPickUpCodeBundle) this.argumentMap.get("alEshopPickUpCodeBundle");
                // The check is on the declared class, so the same branch is taken on every call. A
                // null value also lands here because Parcelable.class.cast(null) returns null.
                if (Parcelable.class.isAssignableFrom(ALEshopPickUpCodeBundle.class) || alEshopPickUpCodeBundle == null) {
                    __result.putParcelable("alEshopPickUpCodeBundle", Parcelable.class.cast(alEshopPickUpCodeBundle));
                } else if (Serializable.class.isAssignableFrom(ALEshopPickUpCodeBundle.class)) {
                    // Reached only when the declared type is Serializable but not Parcelable.
                    __result.putSerializable("alEshopPickUpCodeBundle", Serializable.class.cast(alEshopPickUpCodeBundle));
                } else {
                    throw new UnsupportedOperationException(ALEshopPickUpCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @NonNull
        public ALEshopPickUpCodeBundle getAlEshopPickUpCodeBundle() {
            return (ALEshopPickUpCodeBundle) this.argumentMap.get("alEshopPickUpCodeBundle");
        }

        @Override
        public int getActionId() {
            // This id is what NavController uses to find the destination, so changing it changes
            // where navigation leads.
            return R.id.to_pickUpCode;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToPickUpCode that = (ToPickUpCode) object;
            if (this.argumentMap.containsKey("alEshopPickUpCodeBundle") != that.argumentMap.containsKey("alEshopPickUpCodeBundle")) {
                return false;
            }
            if ((getAlEshopPickUpCodeBundle() != null) ? !getAlEshopPickUpCodeBundle().equals(that.getAlEshopPickUpCodeBundle()) : that.getAlEshopPickUpCodeBundle() != null) {
                return false;
            }
            // The action id is part of equality, in the same way that hashCode below mixes it in.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: an argument hashCode of 7 and an action id of 100 give 31 * (31 * 1 + 7) +
            // 100 = 1278. Large resource ids can overflow int, which wraps without error.
            result = 31 * result + ((getAlEshopPickUpCodeBundle() != null) ? getAlEshopPickUpCodeBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as ToPickUpCode(actionId=<id>){alEshopPickUpCodeBundle=<value>},
            // which uses the argument's own toString.
            return "ToPickUpCode(actionId=" +
                    getActionId() +
                    "){alEshopPickUpCodeBundle=" +
                    getAlEshopPickUpCodeBundle() +
                    "}";
        }
    }

    public static class ActionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment implements NavDirections {
        /**
         * Holds one entry keyed "alEshopProductDetailBundle", read by getArguments, the getter,
         * equals and hashCode.
         */
        private final HashMap argumentMap;

        private ActionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
            this.argumentMap = new HashMap<>();
            // The null check runs before the put, so a failed construction never leaves a null
            // entry.
            if (alEshopProductDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
        }

        @NonNull
        public ActionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment setAlEshopProductDetailBundle(@NonNull ALEshopProductDetailBundle alEshopProductDetailBundle) {
            // Enforces the same non-null rule as the constructor, so getArguments never sees a
            // null value through this path.
            if (alEshopProductDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopProductDetailBundle\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("alEshopProductDetailBundle", alEshopProductDetailBundle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.argumentMap.containsKey("alEshopProductDetailBundle")) {
                ALEshopProductDetailBundle alEshopProductDetailBundle = (ALEshopProductDetailBundle) this.argumentMap.get("alEshopProductDetailBundle");
                // Parcelable takes priority over Serializable. Because the test is on the class
                // and not the instance, the choice is fixed for this type.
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

        @NonNull
        public ALEshopProductDetailBundle getAlEshopProductDetailBundle() {
            return (ALEshopProductDetailBundle) this.argumentMap.get("alEshopProductDetailBundle");
        }

        @Override
        public int getActionId() {
            // This id selects the destination in the navigation graph. Equality and hashing both
            // depend on it.
            return R.id.action_alEshopOrderDetailFragmentt_to_alEshopProductDetailFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment that = (ActionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment) object;
            if (this.argumentMap.containsKey("alEshopProductDetailBundle") != that.argumentMap.containsKey("alEshopProductDetailBundle")) {
                return false;
            }
            // Compares values only after key presence matches. A null value on one side is equal
            // only to a null value on the other.
            if ((getAlEshopProductDetailBundle() != null) ? !getAlEshopProductDetailBundle().equals(that.getAlEshopProductDetailBundle()) : that.getAlEshopProductDetailBundle() != null) {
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
            // Mixes the argument hash first and the action id second. Swapping the order would
            // change every hash but not equality.
            result = 31 * result + ((getAlEshopProductDetailBundle() != null) ? getAlEshopProductDetailBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAlEshopOrderDetailFragmenttToAlEshopProductDetailFragment(actionId=" +
                    getActionId() +
                    "){alEshopProductDetailBundle=" +
                    getAlEshopProductDetailBundle() +
                    "}";
        }
    }
}

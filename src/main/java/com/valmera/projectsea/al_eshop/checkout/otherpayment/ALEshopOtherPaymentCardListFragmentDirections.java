/*
 * Describes the two navigation actions that leave the other-payment card list screen. One goes to
 * the add-card page with an ALEshopAddCardBundle, and the other goes to the order success screen
 * with an ALEshopOrderSuccessBundle. The static factories build a ToAddCardPage or ToSuccess. Each
 * keeps its argument in a name-keyed map, exposes its action's resource id through getActionId,
 * and packs the argument into a fresh Bundle in getArguments. A NavController given one of these
 * objects navigates by that id and passes that Bundle on, so the destination has to read the
 * argument under the same key string.
 */
package com.valmera.projectsea.al_eshop.checkout.otherpayment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessBundle;
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopOtherPaymentCardListFragmentDirections {
    /**
     * Builds the add-card action; a null argument is refused by the constructor it calls.
     */
    @NonNull
    public static ToAddCardPage toAddCardPage(@NonNull ALEshopAddCardBundle alEshopAddCardBundle) {
        return new ToAddCardPage(alEshopAddCardBundle);
    }

    /**
     * Builds the success action; a null argument is refused by the constructor it calls.
     */
    @NonNull
    public static ToSuccess toSuccess(@NonNull ALEshopOrderSuccessBundle alEshopOrderSuccessBundle) {
        return new ToSuccess(alEshopOrderSuccessBundle);
    }

    /**
     * Pairs a fixed action id with a mutable argument map. The setter changes the value on this
     * same object.
     */
    public static class ToAddCardPage implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Stores the required argument under "alEshopAddCardBundle". A null value is refused with
         * IllegalArgumentException, so getArguments has a value to write.
         */
        public ToAddCardPage(@NonNull ALEshopAddCardBundle alEshopAddCardBundle) {
            if (alEshopAddCardBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopAddCardBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopAddCardBundle", alEshopAddCardBundle);
        }

        /**
         * Replaces the argument in place and returns this, so the call can be chained before
         * navigating.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ToAddCardPage setAlEshopAddCardBundle(
                @NonNull ALEshopAddCardBundle alEshopAddCardBundle) {
            if (alEshopAddCardBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopAddCardBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopAddCardBundle", alEshopAddCardBundle);
            return this;
        }

        /**
         * Builds a new Bundle on each call, so callers cannot alter this action through the
         * returned Bundle. The value is stored as Parcelable if its class is Parcelable, otherwise
         * as Serializable. A class that is neither throws UnsupportedOperationException.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("alEshopAddCardBundle")) {
                ALEshopAddCardBundle alEshopAddCardBundle = (ALEshopAddCardBundle) arguments
                        .get("alEshopAddCardBundle");
                // A null value takes the Parcelable branch, because casting null succeeds and
                // putParcelable stores a null entry.
                if (Parcelable.class.isAssignableFrom(ALEshopAddCardBundle.class) || alEshopAddCardBundle == null) {
                    __result.putParcelable("alEshopAddCardBundle", (Parcelable) Parcelable.class.cast(alEshopAddCardBundle));
                } else if (Serializable.class.isAssignableFrom(ALEshopAddCardBundle.class)) {
                    __result.putSerializable("alEshopAddCardBundle", (Serializable) Serializable.class.cast(alEshopAddCardBundle));
                } else {
                    throw new UnsupportedOperationException(ALEshopAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * The navigation graph's id for this action. equals and hashCode include it alongside the
         * bundle.
         */
        @Override
        public int getActionId() {
            return R.id.to_add_card_page;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ALEshopAddCardBundle getAlEshopAddCardBundle() {
            return (ALEshopAddCardBundle) arguments.get("alEshopAddCardBundle");
        }

        /**
         * Equal only for the same class, the same key presence, equal bundles (or both null) and
         * the same action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToAddCardPage that = (ToAddCardPage) object;
            if (arguments.containsKey("alEshopAddCardBundle") != that.arguments.containsKey("alEshopAddCardBundle")) {
                return false;
            }
            if (getAlEshopAddCardBundle() != null ? !getAlEshopAddCardBundle().equals(that.getAlEshopAddCardBundle()) : that.getAlEshopAddCardBundle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds in the bundle hash, then the action id, each with multiplier 31. A bundle hash of
         * 5 and an action id of 10 give (31*1+5)*31+10 = 1126.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getAlEshopAddCardBundle() != null ? getAlEshopAddCardBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToAddCardPage(actionId=" + getActionId() + "){"
                    + "alEshopAddCardBundle=" + getAlEshopAddCardBundle()
                    + "}";
        }
    }

    /**
     * Same shape as ToAddCardPage, but for the success action and its ALEshopOrderSuccessBundle.
     */
    public static class ToSuccess implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * A null argument throws here, so a newly built action holds a value under
         * "alEshopOrderSuccessBundle".
         */
        public ToSuccess(@NonNull ALEshopOrderSuccessBundle alEshopOrderSuccessBundle) {
            if (alEshopOrderSuccessBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopOrderSuccessBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopOrderSuccessBundle", alEshopOrderSuccessBundle);
        }

        /**
         * Overwrites the stored bundle on this object and returns it for chaining.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ToSuccess setAlEshopOrderSuccessBundle(
                @NonNull ALEshopOrderSuccessBundle alEshopOrderSuccessBundle) {
            if (alEshopOrderSuccessBundle == null) {
                throw new IllegalArgumentException("Argument \"alEshopOrderSuccessBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alEshopOrderSuccessBundle", alEshopOrderSuccessBundle);
            return this;
        }

        /**
         * The destination receives this Bundle. It holds the success bundle as Parcelable or
         * Serializable, depending on its class at run time.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("alEshopOrderSuccessBundle")) {
                ALEshopOrderSuccessBundle alEshopOrderSuccessBundle = (ALEshopOrderSuccessBundle) arguments
                        .get("alEshopOrderSuccessBundle");
                if (Parcelable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class) || alEshopOrderSuccessBundle == null) {
                    __result.putParcelable("alEshopOrderSuccessBundle", (Parcelable) Parcelable.class.cast(alEshopOrderSuccessBundle));
                } else if (Serializable.class.isAssignableFrom(ALEshopOrderSuccessBundle.class)) {
                    __result.putSerializable("alEshopOrderSuccessBundle", (Serializable) Serializable.class.cast(alEshopOrderSuccessBundle));
                } else {
                    throw new UnsupportedOperationException(ALEshopOrderSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * Resource id the NavController looks up to pick the transition to the success screen.
         */
        @Override
        public int getActionId() {
            return R.id.to_success;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ALEshopOrderSuccessBundle getAlEshopOrderSuccessBundle() {
            return (ALEshopOrderSuccessBundle) arguments.get("alEshopOrderSuccessBundle");
        }

        /**
         * Besides the bundle, the action id is compared too, mirroring what hashCode folds in.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSuccess that = (ToSuccess) object;
            if (arguments.containsKey("alEshopOrderSuccessBundle") != that.arguments.containsKey("alEshopOrderSuccessBundle")) {
                return false;
            }
            if (getAlEshopOrderSuccessBundle() != null ? !getAlEshopOrderSuccessBundle().equals(that.getAlEshopOrderSuccessBundle()) : that.getAlEshopOrderSuccessBundle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With a bundle hash of 0 and an action id of 2, the result is (31*1+0)*31+2 = 963.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getAlEshopOrderSuccessBundle() != null ? getAlEshopOrderSuccessBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSuccess(actionId=" + getActionId() + "){"
                    + "alEshopOrderSuccessBundle=" + getAlEshopOrderSuccessBundle()
                    + "}";
        }
    }
}

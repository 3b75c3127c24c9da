/*
 * Builds the actions that leave the list screen: toAddCardType and toDetail each carry one
 * required bundle, and toInfo carries none. ToAddCardType and ToDetail each keep their single
 * argument in a raw HashMap, under a string key spelled like the argument's type name. The
 * navigation library reads getActionId and getArguments to carry out the move. getArguments turns
 * the map into a Bundle, picking putParcelable or putSerializable from the argument's class.
 * equals, hashCode and toString combine that argument with the action id.
 */
package com.valmera.projectsea.kdpinstantearn.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.addcardtype.KdpInstantEarnAddTypeBundle;
import com.valmera.projectsea.kdpinstantearn.detail.KdpInstantEarnDetailBundle;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnListFragmentDirections {
    @NonNull
    public static ToAddCardType toAddCardType(@NonNull KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle) {
        return new ToAddCardType(kdpInstantEarnAddTypeBundle);
    }

    @NonNull
    public static ToDetail toDetail(@NonNull KdpInstantEarnDetailBundle kdpInstantEarnDetailBundle) {
        return new ToDetail(kdpInstantEarnDetailBundle);
    }

    @NonNull
    public static NavDirections toInfo() {
        // Uses the action-only directions class because this move needs no values, and its
        // argument Bundle is empty.
        return new ActionOnlyNavDirections(R.id.toInfo);
    }

    public static class ToAddCardType implements NavDirections {
        /**
         * Holds the argument under a literal key that is repeated in the constructor, setter,
         * getter, getArguments and equals; changing one occurrence without the others makes them
         * disagree.
         */
        public final HashMap arguments = new HashMap();

        public ToAddCardType(@NonNull KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle) {
            // Checked at run time because @NonNull is not enforced, so the constructor and setter
            // never store null.
            if (kdpInstantEarnAddTypeBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("KdpInstantEarnAddTypeBundle", kdpInstantEarnAddTypeBundle);
        }


        @SuppressWarnings("unchecked")
        @NonNull
        public ToAddCardType setKdpInstantEarnAddTypeBundle(@NonNull KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle) {
            if (kdpInstantEarnAddTypeBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KdpInstantEarnAddTypeBundle", kdpInstantEarnAddTypeBundle);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Follows the same rules as the list Args class: the branch depends on the class
            // alone, a stored null goes to putParcelable, and a missing key yields an empty
            // Bundle.
            if (arguments.containsKey("KdpInstantEarnAddTypeBundle")) {
                KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle = (KdpInstantEarnAddTypeBundle) arguments.get("KdpInstantEarnAddTypeBundle");
                if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class) || kdpInstantEarnAddTypeBundle == null) {
                    __result.putParcelable("KdpInstantEarnAddTypeBundle", Parcelable.class.cast(kdpInstantEarnAddTypeBundle));
                } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class)) {
                    __result.putSerializable("KdpInstantEarnAddTypeBundle", Serializable.class.cast(kdpInstantEarnAddTypeBundle));
                } else {
                    throw new UnsupportedOperationException(KdpInstantEarnAddTypeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toAddCardType;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public KdpInstantEarnAddTypeBundle getKdpInstantEarnAddTypeBundle() {
            // Returns null only if the map entry was removed directly, since every path that
            // stores the entry rejects null.
            return (KdpInstantEarnAddTypeBundle) arguments.get("KdpInstantEarnAddTypeBundle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToAddCardType that = (ToAddCardType) object;
            // Presence is compared before value, so a missing key and a null value are not treated
            // as equal.
            if (arguments.containsKey("KdpInstantEarnAddTypeBundle") != that.arguments.containsKey("KdpInstantEarnAddTypeBundle")) {
                return false;
            }
            if (getKdpInstantEarnAddTypeBundle() != null ? !getKdpInstantEarnAddTypeBundle().equals(that.getKdpInstantEarnAddTypeBundle()) : that.getKdpInstantEarnAddTypeBundle() != null) {
                return false;
            }
            // Two directions with equal bundles are still unequal if their action ids differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getKdpInstantEarnAddTypeBundle() != null ? getKdpInstantEarnAddTypeBundle().hashCode() : 0);
            // Example: with a null bundle, result is first 31 * 1 + 0 = 31, then 31 * 31 +
            // actionId = 961 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Gives text such as ToAddCardType(actionId=<id>){KdpInstantEarnAddTypeBundle=<bundle
            // text>} for logs and debugging.
            return "ToAddCardType(actionId=" + getActionId() + "){"
                    + "KdpInstantEarnAddTypeBundle=" + getKdpInstantEarnAddTypeBundle()
                    + "}";
        }
    }

    /**
     * Has the same structure as ToAddCardType but for the detail action and
     * KdpInstantEarnDetailBundle. The two share no code, so a change to one must be repeated by
     * hand in the other.
     */
    public static class ToDetail implements NavDirections {
        /**
         * Holds the detail argument under the key "KdpInstantEarnDetailBundle", which is used by
         * every method below.
         */
        public final HashMap arguments = new HashMap();

        public ToDetail(@NonNull KdpInstantEarnDetailBundle kdpInstantEarnDetailBundle) {
            // Rejects null so that getArguments and the getter see a value for every instance
            // built here or through the setter.
            if (kdpInstantEarnDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnDetailBundle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("KdpInstantEarnDetailBundle", kdpInstantEarnDetailBundle);
        }


        @SuppressWarnings("unchecked")
        @NonNull
        public ToDetail setKdpInstantEarnDetailBundle(@NonNull KdpInstantEarnDetailBundle kdpInstantEarnDetailBundle) {
            // Applies the same null check as the constructor, then overwrites the entry and
            // returns this for chaining.
            if (kdpInstantEarnDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnDetailBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KdpInstantEarnDetailBundle", kdpInstantEarnDetailBundle);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("KdpInstantEarnDetailBundle")) {
                KdpInstantEarnDetailBundle kdpInstantEarnDetailBundle = (KdpInstantEarnDetailBundle) arguments.get("KdpInstantEarnDetailBundle");
                // The check looks only at the class, so if KdpInstantEarnDetailBundle were neither
                // Parcelable nor Serializable, every call would throw
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(KdpInstantEarnDetailBundle.class) || kdpInstantEarnDetailBundle == null) {
                    __result.putParcelable("KdpInstantEarnDetailBundle", Parcelable.class.cast(kdpInstantEarnDetailBundle));
                } else if (Serializable.class.isAssignableFrom(KdpInstantEarnDetailBundle.class)) {
                    __result.putSerializable("KdpInstantEarnDetailBundle", Serializable.class.cast(kdpInstantEarnDetailBundle));
                } else {
                    throw new UnsupportedOperationException(KdpInstantEarnDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // A constant for this class; equals and hashCode fold it in alongside the bundle.
            return R.id.toDetail;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public KdpInstantEarnDetailBundle getKdpInstantEarnDetailBundle() {
            return (KdpInstantEarnDetailBundle) arguments.get("KdpInstantEarnDetailBundle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToDetail that = (ToDetail) object;
            // A key that is present but null and a key that is missing compare unequal, even
            // though both getters return null.
            if (arguments.containsKey("KdpInstantEarnDetailBundle") != that.arguments.containsKey("KdpInstantEarnDetailBundle")) {
                return false;
            }
            if (getKdpInstantEarnDetailBundle() != null ? !getKdpInstantEarnDetailBundle().equals(that.getKdpInstantEarnDetailBundle()) : that.getKdpInstantEarnDetailBundle() != null) {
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
            // Folds the bundle's hash first and the action id second, so the order of the two
            // steps sets the result, as in ToAddCardType.
            result = 31 * result + (getKdpInstantEarnDetailBundle() != null ? getKdpInstantEarnDetailBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the bundle's own toString in the same shape as
            // ToAddCardType.
            return "ToDetail(actionId=" + getActionId() + "){"
                    + "KdpInstantEarnDetailBundle=" + getKdpInstantEarnDetailBundle()
                    + "}";
        }
    }
}

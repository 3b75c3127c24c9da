/*
 * Describes the one navigation action out of the pay-with-K-dollar screen, which carries a
 * required OneParkingPayWithKDollarConfirmBundle to the confirm screen. The static factory creates
 * the action object, which keeps the bundle in a name-keyed map. As a NavDirections, the action
 * gives Navigation its resource id through getActionId and its arguments through getArguments,
 * which packs the bundle under the same key. equals and hashCode combine the stored bundle with
 * the action id.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.model.OneParkingPayWithKDollarConfirmBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneParkingPayWithKDollarFragmentDirections {
    /**
     * Fails with IllegalArgumentException when given null, via the constructor.
     */
    @NonNull
    public static ActionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment actionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment(@NonNull OneParkingPayWithKDollarConfirmBundle oneParkingPayWithKDollarConfirmBundle) {
        return new ActionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment(oneParkingPayWithKDollarConfirmBundle);
    }

    public static class ActionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment implements NavDirections {
        /**
         * Holds at most the one entry "oneParkingPayWithKDollarConfirmBundle". Every constructor
         * path stores it non-null.
         */
        public final HashMap argValues;

        public ActionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment(@NonNull OneParkingPayWithKDollarConfirmBundle oneParkingPayWithKDollarConfirmBundle) {
            this.argValues = new HashMap();
            // The annotation is not checked at runtime, so null is refused here before any entry
            // is stored.
            if (oneParkingPayWithKDollarConfirmBundle != null) {
                this.argValues.put("oneParkingPayWithKDollarConfirmBundle", oneParkingPayWithKDollarConfirmBundle);
                return;
            }
            throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarConfirmBundle\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment setOneParkingPayWithKDollarConfirmBundle(@NonNull OneParkingPayWithKDollarConfirmBundle oneParkingPayWithKDollarConfirmBundle) {
            // Replaces the stored bundle and returns this so calls can be chained. Null is
            // refused, as in the constructor.
            if (oneParkingPayWithKDollarConfirmBundle != null) {
                this.argValues.put("oneParkingPayWithKDollarConfirmBundle", oneParkingPayWithKDollarConfirmBundle);
                return this;
            }
            throw new IllegalArgumentException("Argument \"oneParkingPayWithKDollarConfirmBundle\" is marked as non-null but was passed a null value.");
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key is always set by the constructor, so in practice the Bundle always carries
            // the value.
            if (this.argValues.containsKey("oneParkingPayWithKDollarConfirmBundle")) {
                OneParkingPayWithKDollarConfirmBundle value = (OneParkingPayWithKDollarConfirmBundle) this.argValues.get("oneParkingPayWithKDollarConfirmBundle");
                // Parcelable is tried before Serializable. A null value would also take this
                // branch, since casting null never fails.
                if (Parcelable.class.isAssignableFrom(OneParkingPayWithKDollarConfirmBundle.class) || value == null) {
                    bundle.putParcelable("oneParkingPayWithKDollarConfirmBundle", (Parcelable) Parcelable.class.cast(value));
                } else if (Serializable.class.isAssignableFrom(OneParkingPayWithKDollarConfirmBundle.class)) {
                    bundle.putSerializable("oneParkingPayWithKDollarConfirmBundle", (Serializable) Serializable.class.cast(value));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(OneParkingPayWithKDollarConfirmBundle.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // A fixed resource id: Navigation uses it to find the action's destination in the
            // graph.
            return R.id.action_oneParkingPayWithKDollarFragment_to_oneParkingPayWithKDollarConfirmFragment;
        }

        @NonNull
        public OneParkingPayWithKDollarConfirmBundle getOneParkingPayWithKDollarConfirmBundle() {
            return (OneParkingPayWithKDollarConfirmBundle) this.argValues.get("oneParkingPayWithKDollarConfirmBundle");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment other = (ActionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment) obj;
            if (this.argValues.containsKey("oneParkingPayWithKDollarConfirmBundle") != other.argValues.containsKey("oneParkingPayWithKDollarConfirmBundle")) {
                return false;
            }
            // Two actions are unequal when exactly one bundle is null, or when both are non-null
            // and the bundle's own equals says they differ.
            if (getOneParkingPayWithKDollarConfirmBundle() != null
                    ? !getOneParkingPayWithKDollarConfirmBundle().equals(other.getOneParkingPayWithKDollarConfirmBundle())
                    : other.getOneParkingPayWithKDollarConfirmBundle() != null) {
                return false;
            }
            // Both objects are of this class, so both return the same fixed id; this check only
            // matters if getActionId is overridden.
            return getActionId() == other.getActionId();
        }

        @Override
        public int hashCode() {
            // Example: with a null bundle and action id a, the result is (0 + 31) * 31 + a = 961 +
            // a; a bundle with hash h gives (h + 31) * 31 + a.
            return (((getOneParkingPayWithKDollarConfirmBundle() != null ? getOneParkingPayWithKDollarConfirmBundle().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The action id goes in parentheses before the argument map.
            sb.append("ActionOneParkingPayWithKDollarFragmentToOneParkingPayWithKDollarConfirmFragment(actionId=");
            sb.append(getActionId());
            sb.append("){oneParkingPayWithKDollarConfirmBundle=");
            sb.append(getOneParkingPayWithKDollarConfirmBundle());
            sb.append("}");
            return sb.toString();
        }
    }
}

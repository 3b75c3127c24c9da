/*
 * Builds the navigation action R.id.toList together with its one required argument, a
 * KdpInstantEarnListBundle under the key "KdpInstantEarnListBundle". The static toList factory
 * wraps the value in a ToList, and a NavDirections consumer reads its getActionId and
 * getArguments. equals and hashCode use the action id as well as the argument.
 */
package com.valmera.projectsea.kdpinstantearn.addcardsuccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListBundle;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnAddSuccessFragmentDirections {
    @NonNull
    public static ToList toList(@NonNull KdpInstantEarnListBundle KdpInstantEarnListBundle) {
        return new ToList(KdpInstantEarnListBundle);
    }

    public static class ToList implements NavDirections {
        /**
         * Holds the single argument. The private constructor and the setter both reject null, so
         * every ToList holds the key with a non-null value.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToList(@NonNull KdpInstantEarnListBundle KdpInstantEarnListBundle) {
            if (KdpInstantEarnListBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KdpInstantEarnListBundle", KdpInstantEarnListBundle);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToList setKdpInstantEarnListBundle(
                @NonNull KdpInstantEarnListBundle KdpInstantEarnListBundle) {
            if (KdpInstantEarnListBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KdpInstantEarnListBundle", KdpInstantEarnListBundle);
            // Returns the same object so setter calls can be chained.
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public KdpInstantEarnListBundle getKdpInstantEarnListBundle() {
            return (KdpInstantEarnListBundle) arguments.get("KdpInstantEarnListBundle");
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so adding or removing entries in the returned
            // Bundle does not change this object.
            Bundle __result = new Bundle();
            if (arguments.containsKey("KdpInstantEarnListBundle")) {
                KdpInstantEarnListBundle KdpInstantEarnListBundle = (KdpInstantEarnListBundle) arguments.get("KdpInstantEarnListBundle");
                // Parcelable is tried first, then Serializable. A class that implements neither
                // throws here, so the failure appears when the arguments are read, not when the
                // ToList is created.
                if (Parcelable.class.isAssignableFrom(KdpInstantEarnListBundle.class) || KdpInstantEarnListBundle == null) {
                    __result.putParcelable("KdpInstantEarnListBundle", Parcelable.class.cast(KdpInstantEarnListBundle));
                } else if (Serializable.class.isAssignableFrom(KdpInstantEarnListBundle.class)) {
                    __result.putSerializable("KdpInstantEarnListBundle", Serializable.class.cast(KdpInstantEarnListBundle));
                } else {
                    throw new UnsupportedOperationException(KdpInstantEarnListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The same fixed id is returned for every ToList, so only the argument tells two
            // instances apart.
            return R.id.toList;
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
            ToList that = (ToList) object;
            if (arguments.containsKey("KdpInstantEarnListBundle") != that.arguments.containsKey("KdpInstantEarnListBundle")) {
                return false;
            }
            if (getKdpInstantEarnListBundle() != null ? !getKdpInstantEarnListBundle().equals(that.getKdpInstantEarnListBundle()) : that.getKdpInstantEarnListBundle() != null) {
                return false;
            }
            // Both objects are ToList and return the same constant, so this comparison never
            // rejects; the argument check above decides equality.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // The hash takes two steps: 31 + h, then 31 times that plus the action id. With h = 2
            // and action id a, the result is 31 * 33 + a = 1023 + a.
            result = 31 * result + (getKdpInstantEarnListBundle() != null ? getKdpInstantEarnListBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ToList(actionId=" + getActionId() + "){"
                    + "KdpInstantEarnListBundle=" + getKdpInstantEarnListBundle()
                    + "}";
        }
    }
}

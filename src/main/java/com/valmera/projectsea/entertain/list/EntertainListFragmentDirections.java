/*
 * Describes the navigation action from the entertainment list to its detail screen, which carries
 * one required EntertainDetailBundle. toDetail creates a ToDetail. ToDetail keeps the bundle in a
 * raw map under "EntertainDetailBundle" and exposes it through getArguments, together with the
 * action id R.id.toDetail; these are the two values NavDirections supplies for navigation. The
 * constructor and the setter both reject null, so the map always holds the key with a non-null
 * value.
 */
package com.valmera.projectsea.entertain.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.entertain.R;
import com.valmera.projectsea.entertain.detail.EntertainDetailBundle;

import java.io.Serializable;
import java.util.HashMap;

public class EntertainListFragmentDirections {
    @NonNull
    public static ToDetail toDetail(@NonNull EntertainDetailBundle EntertainDetailBundle) {
        return new ToDetail(EntertainDetailBundle);
    }

    public static class ToDetail implements NavDirections {
        /**
         * After construction this always holds the key, because both writers refuse null.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ToDetail(@NonNull EntertainDetailBundle EntertainDetailBundle) {
            // Checked at run time because @NonNull is only an annotation and does not stop a null
            // argument.
            if (EntertainDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"EntertainDetailBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("EntertainDetailBundle", EntertainDetailBundle);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToDetail setEntertainDetailBundle(@NonNull EntertainDetailBundle EntertainDetailBundle) {
            if (EntertainDetailBundle == null) {
                throw new IllegalArgumentException("Argument \"EntertainDetailBundle\" is marked as non-null but was passed a null value.");
            }
            // Replaces the stored value and returns this for chaining.
            this.arguments.put("EntertainDetailBundle", EntertainDetailBundle);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor guarantees the key, so the returned Bundle always carries the detail
            // argument.
            if (arguments.containsKey("EntertainDetailBundle")) {
                EntertainDetailBundle EntertainDetailBundle = (EntertainDetailBundle) arguments.get("EntertainDetailBundle");
                // Storage is chosen by the declared class. Parcelable takes precedence over
                // Serializable if the class implements both.
                if (Parcelable.class.isAssignableFrom(EntertainDetailBundle.class) || EntertainDetailBundle == null) {
                    __result.putParcelable("EntertainDetailBundle", Parcelable.class.cast(EntertainDetailBundle));
                } else if (Serializable.class.isAssignableFrom(EntertainDetailBundle.class)) {
                    __result.putSerializable("EntertainDetailBundle", Serializable.class.cast(EntertainDetailBundle));
                } else {
                    throw new UnsupportedOperationException(EntertainDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant for every ToDetail, so it never tells two instances apart.
            return R.id.toDetail;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EntertainDetailBundle getEntertainDetailBundle() {
            return (EntertainDetailBundle) arguments.get("EntertainDetailBundle");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToDetail that = (ToDetail) object;
            if (arguments.containsKey("EntertainDetailBundle") != that.arguments.containsKey("EntertainDetailBundle")) {
                return false;
            }
            if (getEntertainDetailBundle() != null ? !getEntertainDetailBundle().equals(that.getEntertainDetailBundle()) : that.getEntertainDetailBundle() != null) {
                return false;
            }
            // The ids always match between two ToDetail objects, so in practice equality rests on
            // the bundle comparison above.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Gives 31 * (31 * 1 + bundleHash) + actionId. For example, bundle hash 5 and id 7
            // give 31 * 36 + 7 = 1123.
            result = 31 * result + (getEntertainDetailBundle() != null ? getEntertainDetailBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToDetail(actionId=" + getActionId() + "){"
                    + "EntertainDetailBundle=" + getEntertainDetailBundle()
                    + "}";
        }
    }
}

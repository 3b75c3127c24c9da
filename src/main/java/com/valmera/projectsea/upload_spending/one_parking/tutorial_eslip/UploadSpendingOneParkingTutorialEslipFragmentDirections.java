/*
 * Describes the navigation action whose id is R.id.action_tutorial_to_scan_eslip, carrying one
 * required UploadSpendingOneParkingScanEslipBundle. The static factory creates an
 * ActionTutorialToScanEslip, which keeps the value in a private map. It supplies the navigation
 * library with the id through getActionId and the arguments through getArguments. The value can be
 * replaced through a chained setter before navigating, and null is refused both when the action is
 * created and on each set.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip.model.UploadSpendingOneParkingScanEslipBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingTutorialEslipFragmentDirections {
    /**
     * The only way to create the action from outside this class, because its constructor is
     * private; a null argument throws IllegalArgumentException.
     */
    @NonNull
    public static ActionTutorialToScanEslip actionTutorialToScanEslip(@NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
        return new ActionTutorialToScanEslip(uploadSpendingOneParkingScanEslipBundle);
    }

    public static class ActionTutorialToScanEslip implements NavDirections {
        /**
         * Holds the argument under the key "uploadSpendingOneParkingScanEslipBundle"; the
         * constructor and setter always leave a non-null value here.
         */
        private final HashMap argumentMap;

        private ActionTutorialToScanEslip(@NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
            this.argumentMap = new HashMap();
            if (uploadSpendingOneParkingScanEslipBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.argumentMap.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
            }
        }

        @NonNull
        public ActionTutorialToScanEslip setUploadSpendingOneParkingScanEslipBundle(@NonNull UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle) {
            if (uploadSpendingOneParkingScanEslipBundle == null) {
                throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanEslipBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.argumentMap.put("uploadSpendingOneParkingScanEslipBundle", uploadSpendingOneParkingScanEslipBundle);
                return this;
            }
        }

        /**
         * Builds a new Bundle from the map on each call, so changes made through the setter are
         * reflected. The value is put as a Parcelable when the class implements Parcelable,
         * otherwise as a Serializable. UnsupportedOperationException is thrown if it is neither.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.argumentMap.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
                UploadSpendingOneParkingScanEslipBundle uploadSpendingOneParkingScanEslipBundle = (UploadSpendingOneParkingScanEslipBundle) this.argumentMap.get("uploadSpendingOneParkingScanEslipBundle");
                if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class) && uploadSpendingOneParkingScanEslipBundle != null) {
                    if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanEslipBundle.class)) {
                        __result.putSerializable("uploadSpendingOneParkingScanEslipBundle", (Serializable) Serializable.class.cast(uploadSpendingOneParkingScanEslipBundle));
                    } else {
                        throw new UnsupportedOperationException(UploadSpendingOneParkingScanEslipBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("uploadSpendingOneParkingScanEslipBundle", (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingScanEslipBundle));
                }
            }
            return __result;
        }

        /**
         * Constant resource id; it identifies the navigation action and also takes part in equals
         * and hashCode.
         */
        public int getActionId() {
            return R.id.action_tutorial_to_scan_eslip;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UploadSpendingOneParkingScanEslipBundle getUploadSpendingOneParkingScanEslipBundle() {
            return (UploadSpendingOneParkingScanEslipBundle) this.argumentMap.get("uploadSpendingOneParkingScanEslipBundle");
        }

        /**
         * Two actions are equal when the stored values are equal or both null and the action ids
         * match. The getClass check keeps other NavDirections types from ever comparing equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object != null && this.getClass() == object.getClass()) {
                    ActionTutorialToScanEslip that = (ActionTutorialToScanEslip) object;
                    if (this.argumentMap.containsKey("uploadSpendingOneParkingScanEslipBundle") != that.argumentMap.containsKey("uploadSpendingOneParkingScanEslipBundle")) {
                        return false;
                    } else {
                        if (this.getUploadSpendingOneParkingScanEslipBundle() != null) {
                            if (!this.getUploadSpendingOneParkingScanEslipBundle().equals(that.getUploadSpendingOneParkingScanEslipBundle())) {
                                return false;
                            }
                        } else if (that.getUploadSpendingOneParkingScanEslipBundle() != null) {
                            return false;
                        }
                        return this.getActionId() == that.getActionId();
                    }
                } else {
                    return false;
                }
            }
        }

        /**
         * Combines the value's hash with the action id. For example, a null value would give 31 *
         * (31 * 1 + 0) + actionId, which is 961 + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getUploadSpendingOneParkingScanEslipBundle() != null ? this.getUploadSpendingOneParkingScanEslipBundle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Shows both the numeric action id and the value's own toString, so two actions can be
         * told apart in logs.
         */
        @NonNull
        public String toString() {
            return "ActionTutorialToScanEslip(actionId=" + this.getActionId() + "){uploadSpendingOneParkingScanEslipBundle=" + this.getUploadSpendingOneParkingScanEslipBundle() + "}";
        }
    }
}

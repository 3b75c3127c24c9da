/*
 * Builds the two navigation actions that leave the scan-screenshot screen: one toward the confirm
 * screen carrying an UploadSpendingOneParkingScanScreenshotConfirmBundle, and one toward the
 * tutorial screen carrying an UploadSpendingOneParkingTutorialScreenshotBundle. Callers go through
 * the static factories, because both action constructors are private. Each action keeps its single
 * required value in a map under a fixed string key, rejects null when created or when the value is
 * replaced, and gives the navigation framework a resource action id from getActionId and a freshly
 * built Bundle from getArguments. getArguments writes the value under the same key it is stored
 * under, so that string is the contract with whoever reads the arguments.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.model.UploadSpendingOneParkingScanScreenshotConfirmBundle;
import com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.model.UploadSpendingOneParkingTutorialScreenshotBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingScanScreenshotFragmentDirections {
    @NonNull
    public static ActionScanReceiptToConfirm actionScanReceiptToConfirm(@NonNull UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle) {
        return new ActionScanReceiptToConfirm(uploadSpendingOneParkingScanScreenshotConfirmBundle);
    }

    @NonNull
    public static ActionScanReceiptToTutorial actionScanReceiptToTutorial(@NonNull UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle) {
        return new ActionScanReceiptToTutorial(uploadSpendingOneParkingTutorialScreenshotBundle);
    }

    /**
     * Navigation action to the confirm screen, pairing R.id.action_scan_receipt_to_confirm with
     * one confirm bundle.
     */
    public static class ActionScanReceiptToConfirm implements NavDirections {
        /**
         * Holds exactly one entry once constructed, since the constructor and setter both refuse
         * null and nothing removes it.
         */
        private final HashMap values = new HashMap();

        /**
         * Private so that instances come only from actionScanReceiptToConfirm; the value is
         * checked before it is stored.
         */
        private ActionScanReceiptToConfirm(@NonNull UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle) {
            if (uploadSpendingOneParkingScanScreenshotConfirmBundle != null) {
                this.values.put("uploadSpendingOneParkingScanScreenshotConfirmBundle", uploadSpendingOneParkingScanScreenshotConfirmBundle);
                return;
            }
            throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionScanReceiptToConfirm setUploadSpendingOneParkingScanScreenshotConfirmBundle(@NonNull UploadSpendingOneParkingScanScreenshotConfirmBundle uploadSpendingOneParkingScanScreenshotConfirmBundle) {
            if (uploadSpendingOneParkingScanScreenshotConfirmBundle != null) {
                this.values.put("uploadSpendingOneParkingScanScreenshotConfirmBundle", uploadSpendingOneParkingScanScreenshotConfirmBundle);
                return this;
            }
            throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotConfirmBundle\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle")) {
                UploadSpendingOneParkingScanScreenshotConfirmBundle bundleu = (UploadSpendingOneParkingScanScreenshotConfirmBundle) this.values.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
                // Example: a Parcelable bundle type skips this block and is written with
                // putParcelable; a type that is only Serializable enters it, passes the inner
                // check and returns early after putSerializable.
                if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class) && bundleu != null) {
                    if (!Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotConfirmBundle.class)) {
                        throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotConfirmBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("uploadSpendingOneParkingScanScreenshotConfirmBundle", (Serializable) Serializable.class.cast(bundleu));
                    return bundle;
                }
                bundle.putParcelable("uploadSpendingOneParkingScanScreenshotConfirmBundle", (Parcelable) Parcelable.class.cast(bundleu));
            }
            return bundle;
        }

        @NonNull
        public UploadSpendingOneParkingScanScreenshotConfirmBundle getUploadSpendingOneParkingScanScreenshotConfirmBundle() {
            // Never null after construction, because the constructor and setter reject null.
            return (UploadSpendingOneParkingScanScreenshotConfirmBundle) this.values.get("uploadSpendingOneParkingScanScreenshotConfirmBundle");
        }

        public int getActionId() {
            // Resource id from this module's R class, naming the navigation action the framework
            // follows.
            return R.id.action_scan_receipt_to_confirm;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionScanReceiptToConfirm actionScanReceiptToConfirm = (ActionScanReceiptToConfirm) obj;
            // Key presence is compared first, then the values, then the action id; all three must
            // match.
            if (this.values.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle") != actionScanReceiptToConfirm.values.containsKey("uploadSpendingOneParkingScanScreenshotConfirmBundle")) {
                return false;
            }
            if (getUploadSpendingOneParkingScanScreenshotConfirmBundle() != null) {
                if (!getUploadSpendingOneParkingScanScreenshotConfirmBundle().equals(actionScanReceiptToConfirm.getUploadSpendingOneParkingScanScreenshotConfirmBundle())) {
                    return false;
                }
            } else if (actionScanReceiptToConfirm.getUploadSpendingOneParkingScanScreenshotConfirmBundle() != null) {
                return false;
            }
            // Both objects are of this class and return the same constant, so this check adds
            // nothing for them but is still evaluated.
            if (getActionId() == actionScanReceiptToConfirm.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // With a value whose hashCode is 0 the result is (31 + 0) * 31 + actionId, that is 961
            // plus the action id.
            return ((31 + (getUploadSpendingOneParkingScanScreenshotConfirmBundle() != null ? getUploadSpendingOneParkingScanScreenshotConfirmBundle().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Includes the action id so log lines tell the two actions apart.
            return "ActionScanReceiptToConfirm(actionId=" + getActionId() + "){uploadSpendingOneParkingScanScreenshotConfirmBundle=" + getUploadSpendingOneParkingScanScreenshotConfirmBundle() + "}";
        }
    }

    /**
     * Navigation action to the tutorial screen, built the same way as ActionScanReceiptToConfirm
     * but with the tutorial bundle and R.id.action_scan_receipt_to_tutorial.
     */
    public static class ActionScanReceiptToTutorial implements NavDirections {
        private final HashMap values = new HashMap();

        /**
         * Private so that instances come only from actionScanReceiptToTutorial; null is rejected
         * before anything is stored.
         */
        private ActionScanReceiptToTutorial(@NonNull UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle) {
            if (uploadSpendingOneParkingTutorialScreenshotBundle != null) {
                this.values.put("uploadSpendingOneParkingTutorialScreenshotBundle", uploadSpendingOneParkingTutorialScreenshotBundle);
                return;
            }
            throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionScanReceiptToTutorial setUploadSpendingOneParkingTutorialScreenshotBundle(@NonNull UploadSpendingOneParkingTutorialScreenshotBundle uploadSpendingOneParkingTutorialScreenshotBundle) {
            if (uploadSpendingOneParkingTutorialScreenshotBundle != null) {
                this.values.put("uploadSpendingOneParkingTutorialScreenshotBundle", uploadSpendingOneParkingTutorialScreenshotBundle);
                return this;
            }
            throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingTutorialScreenshotBundle\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle")) {
                UploadSpendingOneParkingTutorialScreenshotBundle bundleu = (UploadSpendingOneParkingTutorialScreenshotBundle) this.values.get("uploadSpendingOneParkingTutorialScreenshotBundle");
                // Same choice as the confirm action: a Parcelable type goes to putParcelable, and
                // a Serializable-only type goes to putSerializable and returns early.
                if (!Parcelable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class) && bundleu != null) {
                    if (!Serializable.class.isAssignableFrom(UploadSpendingOneParkingTutorialScreenshotBundle.class)) {
                        throw new UnsupportedOperationException(UploadSpendingOneParkingTutorialScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("uploadSpendingOneParkingTutorialScreenshotBundle", (Serializable) Serializable.class.cast(bundleu));
                    return bundle;
                }
                bundle.putParcelable("uploadSpendingOneParkingTutorialScreenshotBundle", (Parcelable) Parcelable.class.cast(bundleu));
            }
            return bundle;
        }

        @NonNull
        public UploadSpendingOneParkingTutorialScreenshotBundle getUploadSpendingOneParkingTutorialScreenshotBundle() {
            return (UploadSpendingOneParkingTutorialScreenshotBundle) this.values.get("uploadSpendingOneParkingTutorialScreenshotBundle");
        }

        public int getActionId() {
            // Resource id from this module's R class for the tutorial action.
            return R.id.action_scan_receipt_to_tutorial;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionScanReceiptToTutorial actionScanReceiptToTutorial = (ActionScanReceiptToTutorial) obj;
            // Equality needs matching key presence, equal bundle values and the same action id.
            if (this.values.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle") != actionScanReceiptToTutorial.values.containsKey("uploadSpendingOneParkingTutorialScreenshotBundle")) {
                return false;
            }
            if (getUploadSpendingOneParkingTutorialScreenshotBundle() != null) {
                if (!getUploadSpendingOneParkingTutorialScreenshotBundle().equals(actionScanReceiptToTutorial.getUploadSpendingOneParkingTutorialScreenshotBundle())) {
                    return false;
                }
            } else if (actionScanReceiptToTutorial.getUploadSpendingOneParkingTutorialScreenshotBundle() != null) {
                return false;
            }
            if (getActionId() == actionScanReceiptToTutorial.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Same formula as the confirm action; a value hashing to 7 gives (31 + 7) * 31 +
            // actionId, that is 1178 plus the action id.
            return ((31 + (getUploadSpendingOneParkingTutorialScreenshotBundle() != null ? getUploadSpendingOneParkingTutorialScreenshotBundle().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Prints the action id next to the bundle's own toString output.
            return "ActionScanReceiptToTutorial(actionId=" + getActionId() + "){uploadSpendingOneParkingTutorialScreenshotBundle=" + getUploadSpendingOneParkingTutorialScreenshotBundle() + "}";
        }
    }
}

/*
 * Describes one navigation action from this screen, carrying a required
 * OneParkingRegisterCarScanQrCodeBundle. The static factory wraps the action class's constructor.
 * The action keeps the value in a raw HashMap, turns it into a Bundle on each getArguments call,
 * and names its target through the fixed resource id from getActionId. As a NavDirections it is
 * the object a NavController navigate call takes to perform the move, and its equality covers both
 * the argument and the action id.
 */
package com.valmera.projectsea.one_parking.register_car.scan_qr_code_tutorial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.register_car.scan_qr_code.model.OneParkingRegisterCarScanQrCodeBundle;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class OneParkingRegisterCarScanQrCodeTutorialFragmentDirections {
    /**
     * Entry point for callers; passing null throws IllegalArgumentException from the constructor.
     */
    @NonNull
    public static ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment actionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment(
            @NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
        return new ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment(oneParkingRegisterCarScanQrCodeBundle);
    }

    public static class ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment implements NavDirections {
        /**
         * Holds the single argument under its string key; the constructor and setter both reject
         * null before putting.
         */
        public final HashMap arguments = new HashMap();

        public ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment(
                @NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
            if (oneParkingRegisterCarScanQrCodeBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
        }

        /**
         * Replaces the argument in place and returns this same action, so it also changes an
         * action already handed to other code.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment setOneParkingRegisterCarScanQrCodeBundle(
                @NonNull OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle) {
            if (oneParkingRegisterCarScanQrCodeBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingRegisterCarScanQrCodeBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("oneParkingRegisterCarScanQrCodeBundle", oneParkingRegisterCarScanQrCodeBundle);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changes made through the setter show up in
            // later calls.
            Bundle __result = new Bundle();
            if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
                OneParkingRegisterCarScanQrCodeBundle oneParkingRegisterCarScanQrCodeBundle = (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
                // Parcelable is checked first; a null value also passes here since casting null
                // succeeds, and Serializable is tried only for a non-Parcelable class.
                if (Parcelable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class) || oneParkingRegisterCarScanQrCodeBundle == null) {
                    __result.putParcelable("oneParkingRegisterCarScanQrCodeBundle", Parcelable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
                } else if (Serializable.class.isAssignableFrom(OneParkingRegisterCarScanQrCodeBundle.class)) {
                    __result.putSerializable("oneParkingRegisterCarScanQrCodeBundle", Serializable.class.cast(oneParkingRegisterCarScanQrCodeBundle));
                } else {
                    throw new UnsupportedOperationException(OneParkingRegisterCarScanQrCodeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant resource id naming this action in the navigation graph; equals and hashCode
            // both include it.
            return R.id.action_oneParkingRegisterCarLandingFragment_to_oneParkingRegisterCarScanQrCodeFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OneParkingRegisterCarScanQrCodeBundle getOneParkingRegisterCarScanQrCodeBundle() {
            return (OneParkingRegisterCarScanQrCodeBundle) arguments.get("oneParkingRegisterCarScanQrCodeBundle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment that = (ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment) object;
            // Key presence is checked before the values, so a missing entry and an entry mapped to
            // null are not equal.
            if (arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle") != that.arguments.containsKey("oneParkingRegisterCarScanQrCodeBundle")) {
                return false;
            }
            if (getOneParkingRegisterCarScanQrCodeBundle() != null ? !getOneParkingRegisterCarScanQrCodeBundle().equals(that.getOneParkingRegisterCarScanQrCodeBundle()) : that.getOneParkingRegisterCarScanQrCodeBundle() != null) {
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
            result = 31 * result + (getOneParkingRegisterCarScanQrCodeBundle() != null ? getOneParkingRegisterCarScanQrCodeBundle().hashCode() : 0);
            // Folds in the action id: with argument hash h and id a the result is (31 + h) * 31 +
            // a, e.g. h = 2 and a = 5 give 33 * 31 + 5 = 1028.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id in parentheses and the argument in braces.
            return "ActionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment("
                    + "actionId=" + getActionId()
                    + "){"
                    + "oneParkingRegisterCarScanQrCodeBundle=" + getOneParkingRegisterCarScanQrCodeBundle()
                    + "}";
        }
    }
}

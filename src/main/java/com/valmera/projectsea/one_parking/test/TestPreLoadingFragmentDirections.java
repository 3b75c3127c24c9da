/*
 * Builds the navigation action that leads from the test pre-loading screen to the parking-offer
 * screen, carrying one required OneParkingParkingOfferBundle. The static factory creates the
 * action object, which keeps the bundle in a private map under one string key. Navigation then
 * reads getActionId for the route and getArguments for an Android Bundle built from that map. The
 * setter can replace the value before navigating, and equals, hashCode and toString all read the
 * same map entry.
 */
package com.valmera.projectsea.one_parking.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.parking_offer.OneParkingParkingOfferBundle;

import java.io.Serializable;
import java.util.HashMap;

public class TestPreLoadingFragmentDirections {
    @SuppressWarnings("unused")
    @NonNull
    public static ActionTestPreLoadingFragmentToOneParkingParkingOfferFragment
    actionTestPreLoadingFragmentToOneParkingParkingOfferFragment(
        @NonNull OneParkingParkingOfferBundle oneParkingParkingOfferBundle
    ) {
        // The constructor is private, so this factory is the way outside code gets an instance; a
        // null argument makes it throw IllegalArgumentException instead of returning.
        return new ActionTestPreLoadingFragmentToOneParkingParkingOfferFragment(
            oneParkingParkingOfferBundle
        );
    }

    public static class ActionTestPreLoadingFragmentToOneParkingParkingOfferFragment
        implements
            NavDirections {
        /**
         * Raw map keyed by argument name that holds at most one entry; the same literal key must
         * be used in every put, get and containsKey below.
         */
        private final HashMap arguments = new HashMap();

        private ActionTestPreLoadingFragmentToOneParkingParkingOfferFragment(
            @NonNull OneParkingParkingOfferBundle oneParkingParkingOfferBundle
        ) {
            // @NonNull is only a lint hint and is not enforced at run time, so this explicit check
            // is what keeps a null bundle out of the map.
            if (oneParkingParkingOfferBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingParkingOfferBundle\" is " +
                    "marked as non-null but was passed a null value.");
            }
            this.arguments.put(
                "oneParkingParkingOfferBundle",
                oneParkingParkingOfferBundle
            );
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionTestPreLoadingFragmentToOneParkingParkingOfferFragment
        setOneParkingParkingOfferBundle(
            @NonNull OneParkingParkingOfferBundle oneParkingParkingOfferBundle
        ) {
            if (oneParkingParkingOfferBundle == null) {
                throw new IllegalArgumentException("Argument \"oneParkingParkingOfferBundle\" is " +
                    "marked as non-null but was passed a null value.");
            }
            // put replaces the earlier value under the same key, so calling the setter twice keeps
            // only the last bundle; returning this lets calls chain.
            this.arguments.put(
                "oneParkingParkingOfferBundle",
                oneParkingParkingOfferBundle
            );
            return this;
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("oneParkingParkingOfferBundle")) {
                OneParkingParkingOfferBundle oneParkingParkingOfferBundle =
                    (OneParkingParkingOfferBundle) this.arguments.get("oneParkingParkingOfferBundle");
                // The branch is picked from the declared class, not the runtime object, so it is
                // the same on every call; a null value also takes the Parcelable path, where
                // casting null succeeds.
                if (Parcelable.class.isAssignableFrom(OneParkingParkingOfferBundle.class) ||
                    oneParkingParkingOfferBundle == null) {
                    __result.putParcelable(
                        "oneParkingParkingOfferBundle",
                        Parcelable.class.cast(oneParkingParkingOfferBundle)
                    );
                } else if (Serializable.class.isAssignableFrom(OneParkingParkingOfferBundle.class)) {
                    __result.putSerializable(
                        "oneParkingParkingOfferBundle",
                        Serializable.class.cast(oneParkingParkingOfferBundle)
                    );
                } else {
                    // Reached only when the class implements neither interface, in which case
                    // every call to getArguments throws.
                    throw new UnsupportedOperationException(OneParkingParkingOfferBundle.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id from the app's navigation graph that tells navigation which destination
            // this action leads to.
            return R.id.action_testPreLoadingFragment_to_oneParkingParkingOfferFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OneParkingParkingOfferBundle getOneParkingParkingOfferBundle() {
            return (OneParkingParkingOfferBundle)
                this.arguments.get("oneParkingParkingOfferBundle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTestPreLoadingFragmentToOneParkingParkingOfferFragment that =
                (ActionTestPreLoadingFragmentToOneParkingParkingOfferFragment) object;
            // Key presence is compared before the values, so two instances differ when only one
            // holds the entry.
            if (this.arguments.containsKey("oneParkingParkingOfferBundle") !=
                that.arguments.containsKey("oneParkingParkingOfferBundle")) {
                return false;
            }
            // Null-safe comparison that uses the bundle's own equals when present and otherwise
            // requires the other side to be null too.
            if (getOneParkingParkingOfferBundle() != null ?
                !getOneParkingParkingOfferBundle().equals(that.getOneParkingParkingOfferBundle()) :
                that.getOneParkingParkingOfferBundle() != null
            ) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Combines value hash h and action id a as 31*(31*1+h)+a; for example h=10 and a=5
            // gives 31*41+5 = 1276, and a missing bundle counts as h=0.
            int result = 1;
            result = 31 * result + (getOneParkingParkingOfferBundle() != null ?
                getOneParkingParkingOfferBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTestPreLoadingFragmentToOneParkingParkingOfferFragment(actionId=" +
                getActionId() + "){oneParkingParkingOfferBundle=" +
                getOneParkingParkingOfferBundle() + "}";
        }
    }
}

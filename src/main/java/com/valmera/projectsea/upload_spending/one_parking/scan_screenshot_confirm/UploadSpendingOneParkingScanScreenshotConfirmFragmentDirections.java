/*
 * Describes three navigation moves away from the screenshot-confirm screen. Each move is a
 * NavDirections object that carries one required bundle argument. A caller gets one from the
 * static factory methods at the bottom and may replace its argument through the setter.
 * NavDirections is the type the navigation library's NavController accepts; the library reads
 * getActionId for the graph action and getArguments for the Android Bundle. Each object keeps its
 * argument in a public HashMap keyed by the argument name, and every method of that object reads
 * the same map under the same key string.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle;
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.model.UploadSpendingOneParkingScanScreenshotBundle;
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state of its own. It only groups the action classes and their factories, and both
 * factories and constructors demand the argument up front.
 */
public class UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections {

    /**
     * Action with id action_scan_screen_shot_confirm_to_upload_spending_list, carrying an
     * UploadSpendingOneParkingUploadSpendingListBundle under the key
     * "uploadSpendingOneParkingUploadSpendingListBundle". That key string must match in every
     * method below, or the lookups miss.
     */
    public static class ActionScanScreenShotConfirmToUploadSpendingList implements NavDirections {

        /**
         * Raw untyped map, so values come back as Object and each reader casts them. Being public
         * and final, the reference cannot change, but any code holding the object can still change
         * its contents without going through the setter.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Takes the argument at construction, so a freshly built instance already has the key
         * present.
         */
        public ActionScanScreenShotConfirmToUploadSpendingList(
                @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle
        ) {
            // Rejects null at run time with IllegalArgumentException; the @NonNull annotation by
            // itself is only a hint to tools and stops nothing.
            if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value."
                );
            } else {
                // Stores the value under the argument name, the same string later used as the
                // Bundle key in getArguments.
                this.arguments.put(
                        "uploadSpendingOneParkingUploadSpendingListBundle",
                        uploadSpendingOneParkingUploadSpendingListBundle
                );
            }
        }

        /**
         * Replaces the stored bundle and returns this, so it chains after the factory:
         * actionScanScreenShotConfirmToUploadSpendingList(a).setUploadSpendingOneParkingUploadSpendingListBundle(b)
         * ends up carrying b, because HashMap keeps one value per key.
         */
        @NonNull
        public ActionScanScreenShotConfirmToUploadSpendingList setUploadSpendingOneParkingUploadSpendingListBundle(
                @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle
        ) {
            // Same null rule as the constructor, so the setter cannot turn a present key into a
            // null value.
            if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value."
                );
            } else {
                this.arguments.put(
                        "uploadSpendingOneParkingUploadSpendingListBundle",
                        uploadSpendingOneParkingUploadSpendingListBundle
                );
                return this;
            }
        }

        /**
         * Builds a new Bundle from the map on every call. A later setter call shows up in the next
         * result but not in a Bundle already handed out.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // With the key absent, the method returns an empty Bundle instead of failing.
            if (this.arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
                UploadSpendingOneParkingUploadSpendingListBundle
                        uploadSpendingOneParkingUploadSpendingListBundle =
                        (UploadSpendingOneParkingUploadSpendingListBundle) this.arguments.get(
                                "uploadSpendingOneParkingUploadSpendingListBundle");
                // The branch is picked from the declared class literal, not the runtime object, so
                // a given bundle type always takes the same branch. A type implementing both
                // interfaces goes to Parcelable because it is tested first. A null value also
                // takes this branch, and Parcelable.class.cast(null) passes null through, so null
                // is stored under the key.
                if (Parcelable.class.isAssignableFrom(
                        UploadSpendingOneParkingUploadSpendingListBundle.class
                ) ||
                        uploadSpendingOneParkingUploadSpendingListBundle == null) {
                    __result.putParcelable(
                            "uploadSpendingOneParkingUploadSpendingListBundle",
                            (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle)
                    );
                } else if (Serializable.class.isAssignableFrom(
                        UploadSpendingOneParkingUploadSpendingListBundle.class
                )) {
                    // Reached only when the type is not Parcelable but is Serializable; the value
                    // is stored with putSerializable instead.
                    __result.putSerializable(
                            "uploadSpendingOneParkingUploadSpendingListBundle",
                            (Serializable) Serializable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle)
                    );
                } else {
                    // A type that is neither makes navigation fail here with
                    // UnsupportedOperationException naming the class, since a Bundle has no slot
                    // for arbitrary objects.
                    throw new UnsupportedOperationException(
                            UploadSpendingOneParkingUploadSpendingListBundle.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    );
                }
            }

            return __result;
        }

        /**
         * Returns the resource id of the graph action. The navigation library resolves this id to
         * pick the destination, so the id must exist in the navigation graph compiled into R.
         */
        @Override
        public int getActionId() {
            return R.id.action_scan_screen_shot_confirm_to_upload_spending_list;
        }

        /**
         * Reads the map back through a cast. HashMap.get yields null when the key is absent. If a
         * value of another type was put under the key directly in the public map, the cast throws
         * ClassCastException.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public UploadSpendingOneParkingUploadSpendingListBundle
        getUploadSpendingOneParkingUploadSpendingListBundle() {
            return (UploadSpendingOneParkingUploadSpendingListBundle) this.arguments
                    .get("uploadSpendingOneParkingUploadSpendingListBundle");
        }

        /**
         * Equal only when the other object is this exact class and both have or both lack the key.
         * Their stored bundles must also be equal, with two nulls counting as equal, and their
         * action ids must match.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // The getClass comparison just above means this cast cannot fail.
                UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToUploadSpendingList
                        that =
                        (UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToUploadSpendingList) object;
                // Key presence is compared first because a missing key and a key mapped to null
                // both read back as null from the getter. Only containsKey tells them apart.
                if (this.arguments.containsKey(
                        "uploadSpendingOneParkingUploadSpendingListBundle"
                ) != that.arguments.containsKey(
                        "uploadSpendingOneParkingUploadSpendingListBundle"
                )) {
                    return false;
                } else if (
                        this.getUploadSpendingOneParkingUploadSpendingListBundle()
                                != null
                                ? !this.getUploadSpendingOneParkingUploadSpendingListBundle()
                                .equals(that.getUploadSpendingOneParkingUploadSpendingListBundle())
                                : that.getUploadSpendingOneParkingUploadSpendingListBundle() != null
                ) {
                    // Reached when the bundles differ. A non-null bundle on this side decides
                    // through its own equals; otherwise the other side must be null as well.
                    return false;
                } else {
                    // Both objects are this class and getActionId returns a constant, so this
                    // comparison is true whenever it is reached.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Mixes the same values equals compares, so equal objects get equal hash codes. Key
         * presence is not mixed in, which still keeps that rule.
         */
        @Override
        public int hashCode() {
            int __result = 1;
            // Starts at 1 and multiplies by 31 before adding each part, with int overflow wrapping
            // silently. A bundle hash of 5 and an action id of 100 give 31 * 1 + 5 = 36, then 31 *
            // 36 + 100 = 1216. A null bundle adds 0, giving 31, then 31 * 31 + 100 = 1061.
            __result = 31 * __result + (getUploadSpendingOneParkingUploadSpendingListBundle() != null ? getUploadSpendingOneParkingUploadSpendingListBundle().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        /**
         * Produces
         * ActionScanScreenShotConfirmToUploadSpendingList(actionId=<id>){uploadSpendingOneParkingUploadSpendingListBundle=<bundle>},
         * where the bundle part is its own toString or the word null.
         */
        @Override
        public String toString() {
            return "ActionScanScreenShotConfirmToUploadSpendingList(actionId=" + this.getActionId() + "){uploadSpendingOneParkingUploadSpendingListBundle=" + this.getUploadSpendingOneParkingUploadSpendingListBundle() + "}";
        }
    }

    /**
     * Action with id action_scan_screen_shot_confirm_to_scan_receipt. It follows the same rules as
     * the list action above, but keeps an UploadSpendingOneParkingScanReceiptBundle under the key
     * "uploadSpendingOneParkingScanReceiptBundle".
     */
    public static class ActionScanScreenShotConfirmToScanReceipt implements NavDirections {

        /**
         * Each instance gets its own map, so setting the argument on one action object never
         * changes another.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException for null before anything is stored, leaving no
         * half-built action.
         */
        public ActionScanScreenShotConfirmToScanReceipt(
                @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle
        ) {
            if (uploadSpendingOneParkingScanReceiptBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value."
                );
            } else {
                this.arguments.put(
                        "uploadSpendingOneParkingScanReceiptBundle",
                        uploadSpendingOneParkingScanReceiptBundle
                );
            }
        }

        /**
         * Overwrites any earlier value under the key and returns the same object for chaining.
         */
        @NonNull
        public ActionScanScreenShotConfirmToScanReceipt setUploadSpendingOneParkingScanReceiptBundle(
                @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle
        ) {
            if (uploadSpendingOneParkingScanReceiptBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"uploadSpendingOneParkingScanReceiptBundle\" is marked as non-null but was passed a null value."
                );
            } else {
                this.arguments.put(
                        "uploadSpendingOneParkingScanReceiptBundle",
                        uploadSpendingOneParkingScanReceiptBundle
                );
                return this;
            }
        }

        /**
         * Converts the single map entry into a Bundle under the same key string; an absent key
         * gives an empty Bundle.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
                UploadSpendingOneParkingScanReceiptBundle
                        uploadSpendingOneParkingScanReceiptBundle =
                        (UploadSpendingOneParkingScanReceiptBundle) this.arguments.get(
                                "uploadSpendingOneParkingScanReceiptBundle");
                // Decided by the declared receipt bundle class, so the branch is fixed for that
                // type; a null value lands in putParcelable as null.
                if (Parcelable.class.isAssignableFrom(
                        UploadSpendingOneParkingScanReceiptBundle.class) ||
                        uploadSpendingOneParkingScanReceiptBundle == null) {
                    __result.putParcelable(
                            "uploadSpendingOneParkingScanReceiptBundle",
                            (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingScanReceiptBundle)
                    );
                } else if (Serializable.class.isAssignableFrom(
                        UploadSpendingOneParkingScanReceiptBundle.class
                )) {
                    // Used only when the receipt bundle type is Serializable but not Parcelable.
                    __result.putSerializable(
                            "uploadSpendingOneParkingScanReceiptBundle",
                            (Serializable) Serializable.class.cast(uploadSpendingOneParkingScanReceiptBundle)
                    );
                } else {
                    // Fails navigation for a type that is neither Parcelable nor Serializable.
                    throw new UnsupportedOperationException(
                            UploadSpendingOneParkingScanReceiptBundle.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    );
                }
            }

            return __result;
        }

        /**
         * Distinct from the other two action ids, so the library resolves this object to a
         * different graph action even when the bundles look alike.
         */
        @Override
        public int getActionId() {
            return R.id.action_scan_screen_shot_confirm_to_scan_receipt;
        }

        /**
         * Returns null when the key is absent, and the cast throws if a foreign type was put into
         * the public map under this key.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public UploadSpendingOneParkingScanReceiptBundle getUploadSpendingOneParkingScanReceiptBundle() {
            return (UploadSpendingOneParkingScanReceiptBundle) this.arguments.get(
                    "uploadSpendingOneParkingScanReceiptBundle"
            );
        }

        /**
         * Same comparison order as the list action: class, key presence, null-aware bundle
         * equality, then the constant action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToScanReceipt
                        that =
                        (UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToScanReceipt) object;
                if (this.arguments.containsKey(
                        "uploadSpendingOneParkingScanReceiptBundle"
                ) != that.arguments.containsKey("uploadSpendingOneParkingScanReceiptBundle")) {
                    return false;
                } else if (this.getUploadSpendingOneParkingScanReceiptBundle()
                        != null ? !this.getUploadSpendingOneParkingScanReceiptBundle()
                        .equals(that.getUploadSpendingOneParkingScanReceiptBundle()) : that.getUploadSpendingOneParkingScanReceiptBundle() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Same 31-based mixing as the list action, over the receipt bundle hash (0 when null) and
         * this action's id.
         */
        @Override
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getUploadSpendingOneParkingScanReceiptBundle() != null ? getUploadSpendingOneParkingScanReceiptBundle().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        /**
         * Prints the action id followed by the receipt bundle's toString, or null.
         */
        @Override
        public String toString() {
            return "ActionScanScreenShotConfirmToScanReceipt(actionId=" + this.getActionId() + "){uploadSpendingOneParkingScanReceiptBundle=" + this.getUploadSpendingOneParkingScanReceiptBundle() + "}";
        }
    }

    /**
     * Action with id action_scan_screen_shot_confirm_to_scan_screen_shot, keeping an
     * UploadSpendingOneParkingScanScreenshotBundle under the key
     * "uploadSpendingOneParkingScanScreenshotBundle".
     */
    public static class ActionScanScreenShotConfirmToScanScreenShot implements NavDirections {

        /**
         * Per-instance raw map; readers cast what they take out of it.
         */
        public final HashMap arguments = new HashMap();

        public ActionScanScreenShotConfirmToScanScreenShot(
                @NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle
        ) {
            // Null is refused at construction, so the key starts present with a non-null value.
            if (uploadSpendingOneParkingScanScreenshotBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value."
                );
            } else {
                this.arguments.put(
                        "uploadSpendingOneParkingScanScreenshotBundle",
                        uploadSpendingOneParkingScanScreenshotBundle
                );
            }
        }

        /**
         * Replaces the screenshot bundle in place and returns this; the next getArguments call
         * reflects the new value.
         */
        @NonNull
        public ActionScanScreenShotConfirmToScanScreenShot setUploadSpendingOneParkingScanScreenshotBundle(
                @NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle
        ) {
            if (uploadSpendingOneParkingScanScreenshotBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value."
                );
            } else {
                this.arguments.put(
                        "uploadSpendingOneParkingScanScreenshotBundle",
                        uploadSpendingOneParkingScanScreenshotBundle
                );
                return this;
            }
        }

        /**
         * Writes the screenshot bundle into a new Bundle on each call, or returns an empty one
         * when the key was removed from the map.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
                UploadSpendingOneParkingScanScreenshotBundle
                        uploadSpendingOneParkingScanScreenshotBundle =
                        (UploadSpendingOneParkingScanScreenshotBundle) this.arguments.get(
                                "uploadSpendingOneParkingScanScreenshotBundle");
                // Parcelable is tested first on the declared class, so a type implementing both is
                // stored with putParcelable.
                if (Parcelable.class.isAssignableFrom(
                        UploadSpendingOneParkingScanScreenshotBundle.class) ||
                        uploadSpendingOneParkingScanScreenshotBundle == null) {
                    __result.putParcelable(
                            "uploadSpendingOneParkingScanScreenshotBundle",
                            (Parcelable) Parcelable.class.cast(uploadSpendingOneParkingScanScreenshotBundle)
                    );
                } else if (Serializable.class.isAssignableFrom(
                        UploadSpendingOneParkingScanScreenshotBundle.class
                )) {
                    __result.putSerializable(
                            "uploadSpendingOneParkingScanScreenshotBundle",
                            (Serializable) Serializable.class.cast(uploadSpendingOneParkingScanScreenshotBundle)
                    );
                } else {
                    // Reached only when the screenshot bundle type implements neither interface;
                    // navigation then throws instead of passing the argument.
                    throw new UnsupportedOperationException(
                            UploadSpendingOneParkingScanScreenshotBundle.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    );
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the graph action for this move; equals and hashCode both include it.
            return R.id.action_scan_screen_shot_confirm_to_scan_screen_shot;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UploadSpendingOneParkingScanScreenshotBundle
        getUploadSpendingOneParkingScanScreenshotBundle() {
            return (UploadSpendingOneParkingScanScreenshotBundle) this.arguments.get(
                    "uploadSpendingOneParkingScanScreenshotBundle"
            );
        }

        /**
         * Equality rules match the other two actions, applied to the screenshot bundle key.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToScanScreenShot
                        that =
                        (UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToScanScreenShot) object;
                if (this.arguments.containsKey(
                        "uploadSpendingOneParkingScanScreenshotBundle"
                ) != that.arguments.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
                    return false;
                } else if (this.getUploadSpendingOneParkingScanScreenshotBundle()
                        != null ? !this.getUploadSpendingOneParkingScanScreenshotBundle()
                        .equals(that.getUploadSpendingOneParkingScanScreenshotBundle()) : that.getUploadSpendingOneParkingScanScreenshotBundle() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Example: a screenshot bundle hash of 7 and an action id of 200 give 31 * 1 + 7 = 38,
            // then 31 * 38 + 200 = 1378.
            __result = 31 * __result + (getUploadSpendingOneParkingScanScreenshotBundle() != null ? getUploadSpendingOneParkingScanScreenshotBundle().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // Same text shape as the other actions, with this class name and key.
            return "ActionScanScreenShotConfirmToScanScreenShot(actionId=" + this.getActionId() + "){uploadSpendingOneParkingScanScreenshotBundle=" + this.getUploadSpendingOneParkingScanScreenshotBundle() + "}";
        }
    }

    /**
     * Only forwards to the constructor, so the null check and its IllegalArgumentException come
     * from there.
     */
    @NonNull
    public static UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToUploadSpendingList actionScanScreenShotConfirmToUploadSpendingList(
            @NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle
    ) {
        return new UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToUploadSpendingList(
                uploadSpendingOneParkingUploadSpendingListBundle
        );
    }

    /**
     * Builds the receipt action; passing null throws IllegalArgumentException from the
     * constructor.
     */
    @NonNull
    public static UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToScanReceipt actionScanScreenShotConfirmToScanReceipt(
            @NonNull UploadSpendingOneParkingScanReceiptBundle uploadSpendingOneParkingScanReceiptBundle
    ) {
        return new UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToScanReceipt(
                uploadSpendingOneParkingScanReceiptBundle
        );
    }

    /**
     * Builds the screenshot action; it gets the same null rule through the constructor.
     */
    @NonNull
    public static UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToScanScreenShot actionScanScreenShotConfirmToScanScreenShot(
            @NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle
    ) {
        return new UploadSpendingOneParkingScanScreenshotConfirmFragmentDirections.ActionScanScreenShotConfirmToScanScreenShot(
                uploadSpendingOneParkingScanScreenshotBundle
        );
    }
}

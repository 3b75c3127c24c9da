/*
 * Carries the one required argument of the add-card success screen, a
 * KdpInstantEarnAddSuccessBundle held under the key "KdpInstantEarnAddCardSuccessBundle". The key
 * and the getter use "AddCard" while the class name does not, so callers must use the key string
 * and not the class name. Reading from a Bundle or SavedStateHandle checks that the key exists and
 * holds non-null, and otherwise throws. Writing back reuses the same key, and the Builder lets a
 * caller make a new instance or change a copy of an existing one.
 */
package com.valmera.projectsea.kdpinstantearn.addcardsuccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnAddSuccessFragmentArgs implements NavArgs {
    /**
     * Private map keyed by argument name; its only entry is "KdpInstantEarnAddCardSuccessBundle",
     * and it has no public mutators.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private KdpInstantEarnAddSuccessFragmentArgs(HashMap argumentsMap) {
        // Takes a copy of the Builder's map, so editing the Builder after build() does not reach
        // this instance.
        this.arguments.putAll(argumentsMap);
    }

    private KdpInstantEarnAddSuccessFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KdpInstantEarnAddSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        KdpInstantEarnAddSuccessFragmentArgs __result = new KdpInstantEarnAddSuccessFragmentArgs();
        // The Bundle needs the app's class loader to rebuild a custom Parcelable or Serializable
        // value that arrived through a parcel.
        bundle.setClassLoader(KdpInstantEarnAddSuccessFragmentArgs.class.getClassLoader());
        // The key looked up is "KdpInstantEarnAddCardSuccessBundle"; a Bundle filled under the
        // class name "KdpInstantEarnAddSuccessBundle" would fail this test and throw.
        if (bundle.containsKey("KdpInstantEarnAddCardSuccessBundle")) {
            // Checks the declared class, not the value, so the result is the same for every
            // Bundle; if neither interface applies, no Bundle can be decoded.
            if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddSuccessBundle.class) || Serializable.class.isAssignableFrom(KdpInstantEarnAddSuccessBundle.class)) {
                KdpInstantEarnAddSuccessBundle KdpInstantEarnAddSuccessBundle;
                KdpInstantEarnAddSuccessBundle = (KdpInstantEarnAddSuccessBundle) bundle.get("KdpInstantEarnAddCardSuccessBundle");
                // A stored null is treated as an error, not as an absent optional value.
                if (KdpInstantEarnAddSuccessBundle == null) {
                    throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardSuccessBundle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("KdpInstantEarnAddCardSuccessBundle", KdpInstantEarnAddSuccessBundle);
            } else {
                throw new UnsupportedOperationException(KdpInstantEarnAddSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"KdpInstantEarnAddCardSuccessBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KdpInstantEarnAddSuccessFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        KdpInstantEarnAddSuccessFragmentArgs __result = new KdpInstantEarnAddSuccessFragmentArgs();
        // Reads from the handle with only the presence and non-null checks; there is no
        // class-loader step or interface test here.
        if (savedStateHandle.contains("KdpInstantEarnAddCardSuccessBundle")) {
            KdpInstantEarnAddSuccessBundle KdpInstantEarnAddSuccessBundle;
            // SavedStateHandle.get is generic, so a wrongly typed value under this key throws
            // ClassCastException at this cast.
            KdpInstantEarnAddSuccessBundle = (KdpInstantEarnAddSuccessBundle) savedStateHandle.get("KdpInstantEarnAddCardSuccessBundle");
            if (KdpInstantEarnAddSuccessBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardSuccessBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("KdpInstantEarnAddCardSuccessBundle", KdpInstantEarnAddSuccessBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"KdpInstantEarnAddCardSuccessBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnAddSuccessBundle getKdpInstantEarnAddCardSuccessBundle() {
        // Non-null for every instance built through the shown factories and Builder, since each of
        // them either stores a value or throws.
        return (KdpInstantEarnAddSuccessBundle) arguments.get("KdpInstantEarnAddCardSuccessBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("KdpInstantEarnAddCardSuccessBundle")) {
            KdpInstantEarnAddSuccessBundle KdpInstantEarnAddSuccessBundle = (KdpInstantEarnAddSuccessBundle) arguments.get("KdpInstantEarnAddCardSuccessBundle");
            // The Parcelable test comes first, so a class implementing both interfaces goes
            // through putParcelable; Serializable is the fallback.
            if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddSuccessBundle.class) || KdpInstantEarnAddSuccessBundle == null) {
                __result.putParcelable("KdpInstantEarnAddCardSuccessBundle", Parcelable.class.cast(KdpInstantEarnAddSuccessBundle));
            } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddSuccessBundle.class)) {
                __result.putSerializable("KdpInstantEarnAddCardSuccessBundle", Serializable.class.cast(KdpInstantEarnAddSuccessBundle));
            } else {
                throw new UnsupportedOperationException(KdpInstantEarnAddSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // A new handle is created on each call; set stores the value under the same key whichever
        // cast is chosen.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("KdpInstantEarnAddCardSuccessBundle")) {
            KdpInstantEarnAddSuccessBundle KdpInstantEarnAddSuccessBundle = (KdpInstantEarnAddSuccessBundle) arguments.get("KdpInstantEarnAddCardSuccessBundle");
            if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddSuccessBundle.class) || KdpInstantEarnAddSuccessBundle == null) {
                __result.set("KdpInstantEarnAddCardSuccessBundle", Parcelable.class.cast(KdpInstantEarnAddSuccessBundle));
            } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddSuccessBundle.class)) {
                __result.set("KdpInstantEarnAddCardSuccessBundle", Serializable.class.cast(KdpInstantEarnAddSuccessBundle));
            } else {
                throw new UnsupportedOperationException(KdpInstantEarnAddSuccessBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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
        KdpInstantEarnAddSuccessFragmentArgs that = (KdpInstantEarnAddSuccessFragmentArgs) object;
        // An entry holding null and a missing entry both make the getter return null, so the keys
        // are compared first to keep those two cases apart.
        if (arguments.containsKey("KdpInstantEarnAddCardSuccessBundle") != that.arguments.containsKey("KdpInstantEarnAddCardSuccessBundle")) {
            return false;
        }
        // Null-safe: when this value is null the two objects are equal only if the other value is
        // null too; otherwise the value's own equals decides.
        if (getKdpInstantEarnAddCardSuccessBundle() != null ? !getKdpInstantEarnAddCardSuccessBundle().equals(that.getKdpInstantEarnAddCardSuccessBundle()) : that.getKdpInstantEarnAddCardSuccessBundle() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // With the value's hash h the result is 31 + h, for example h = 10 gives 41; a null value
        // gives 31.
        result = 31 * result + (getKdpInstantEarnAddCardSuccessBundle() != null ? getKdpInstantEarnAddCardSuccessBundle().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "KdpInstantEarnAddSuccessFragmentArgs{"
                + "KdpInstantEarnAddCardSuccessBundle=" + getKdpInstantEarnAddCardSuccessBundle()
                + "}";
    }

    public static final class Builder {
        /**
         * The Builder's own map, edited in place by the setter and copied by build().
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull KdpInstantEarnAddSuccessFragmentArgs original) {
            // Seeds the Builder with a copy of an existing instance's entries so that one value
            // can be replaced without touching the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull KdpInstantEarnAddSuccessBundle KdpInstantEarnAddSuccessBundle) {
            // Rejects null at runtime, since @NonNull alone does not block it.
            if (KdpInstantEarnAddSuccessBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardSuccessBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KdpInstantEarnAddCardSuccessBundle", KdpInstantEarnAddSuccessBundle);
        }

        @NonNull
        public KdpInstantEarnAddSuccessFragmentArgs build() {
            // Every build() call hands over a fresh copy of the current entries.
            KdpInstantEarnAddSuccessFragmentArgs result = new KdpInstantEarnAddSuccessFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setKdpInstantEarnAddCardSuccessBundle(
                @NonNull KdpInstantEarnAddSuccessBundle KdpInstantEarnAddSuccessBundle) {
            if (KdpInstantEarnAddSuccessBundle == null) {
                throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardSuccessBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KdpInstantEarnAddCardSuccessBundle", KdpInstantEarnAddSuccessBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public KdpInstantEarnAddSuccessBundle getKdpInstantEarnAddCardSuccessBundle() {
            return (KdpInstantEarnAddSuccessBundle) arguments.get("KdpInstantEarnAddCardSuccessBundle");
        }
    }
}

/*
 * Carries one optional EntertainListBundle between a navigation Bundle or SavedStateHandle and
 * typed code, kept in a raw HashMap under the key "EntertainListBundle". fromBundle and
 * fromSavedStateHandle always store an entry, holding null when the source lacks the key. toBundle
 * and toSavedStateHandle write the value back, choosing Parcelable or Serializable storage by the
 * declared class. Builder copies or fills the same kind of map, and build() passes it to the map
 * constructor, which copies the entries.
 */
package com.valmera.projectsea.entertain.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class EntertainListFragmentArgs implements NavArgs {
    /**
     * Untyped map read by every accessor. In equals, whether the key is present counts as well as
     * its value, so an instance from the no-arg constructor differs from one holding an explicit
     * null.
     */
    public final HashMap arguments = new HashMap();

    public EntertainListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public EntertainListFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the caller's map, such as a Builder reused after
        // build(), do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static EntertainListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EntertainListFragmentArgs __result = new EntertainListFragmentArgs();
        // Lets the bundle unparcel the app's EntertainListBundle type with this class's loader.
        bundle.setClassLoader(EntertainListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("EntertainListBundle")) {
            // Tests the declared class, not the stored object, so the answer is fixed. It decides
            // whether the type can travel in a Bundle before the value is read.
            if (Parcelable.class.isAssignableFrom(EntertainListBundle.class) || Serializable.class.isAssignableFrom(EntertainListBundle.class)) {
                EntertainListBundle EntertainListBundle = (EntertainListBundle) bundle.get("EntertainListBundle");
                __result.arguments.put("EntertainListBundle", EntertainListBundle);
            } else {
                throw new UnsupportedOperationException(EntertainListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key becomes an explicit null entry, so the argument is optional and the
            // getter returns null instead of failing.
            __result.arguments.put("EntertainListBundle", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static EntertainListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EntertainListFragmentArgs __result = new EntertainListFragmentArgs();
        if (savedStateHandle.contains("EntertainListBundle")) {
            // Unlike fromBundle, there is no class loader step and no type check here. The cast
            // throws ClassCastException if the stored value has another type.
            EntertainListBundle EntertainListBundle = (EntertainListBundle) savedStateHandle.get("EntertainListBundle");
            __result.arguments.put("EntertainListBundle", EntertainListBundle);
        } else {
            __result.arguments.put("EntertainListBundle", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EntertainListBundle getEntertainListBundle() {
        return (EntertainListBundle) arguments.get("EntertainListBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("EntertainListBundle")) {
            EntertainListBundle EntertainListBundle = (EntertainListBundle) arguments.get("EntertainListBundle");
            // Parcelable is tried before Serializable. A null value also goes through
            // putParcelable, so the key is still written.
            if (Parcelable.class.isAssignableFrom(EntertainListBundle.class) || EntertainListBundle == null) {
                __result.putParcelable("EntertainListBundle", Parcelable.class.cast(EntertainListBundle));
            } else if (Serializable.class.isAssignableFrom(EntertainListBundle.class)) {
                __result.putSerializable("EntertainListBundle", Serializable.class.cast(EntertainListBundle));
            } else {
                throw new UnsupportedOperationException(EntertainListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even with no entry at all, as after the no-arg constructor, the key is written as
            // null. A round trip through fromBundle then yields an explicit null entry.
            __result.putSerializable("EntertainListBundle", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("EntertainListBundle")) {
            EntertainListBundle EntertainListBundle = (EntertainListBundle) arguments.get("EntertainListBundle");
            if (Parcelable.class.isAssignableFrom(EntertainListBundle.class) || EntertainListBundle == null) {
                __result.set("EntertainListBundle", Parcelable.class.cast(EntertainListBundle));
            } else if (Serializable.class.isAssignableFrom(EntertainListBundle.class)) {
                __result.set("EntertainListBundle", Serializable.class.cast(EntertainListBundle));
            } else {
                throw new UnsupportedOperationException(EntertainListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("EntertainListBundle", null);
        }
        return __result;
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
        EntertainListFragmentArgs that = (EntertainListFragmentArgs) object;
        // Compares key presence first. new EntertainListFragmentArgs() and one from fromBundle on
        // an empty bundle differ here, even though both getters return null.
        if (arguments.containsKey("EntertainListBundle") != that.arguments.containsKey("EntertainListBundle")) {
            return false;
        }
        if (getEntertainListBundle() != null ? !getEntertainListBundle().equals(that.getEntertainListBundle()) : that.getEntertainListBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Ignores key presence, so those two unequal objects share the hash 31 * 1 + 0 = 31. This
        // is allowed, because only equal objects must hash alike.
        result = 31 * result + (getEntertainListBundle() != null ? getEntertainListBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EntertainListFragmentArgs{"
                + "EntertainListBundle=" + getEntertainListBundle()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull EntertainListFragmentArgs original) {
            // Copies the original's entries, so setters on this builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public EntertainListFragmentArgs build() {
            EntertainListFragmentArgs result = new EntertainListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setEntertainListBundle(@Nullable EntertainListBundle EntertainListBundle) {
            // Null is accepted and stored as an explicit entry. Returns this so calls can be
            // chained.
            this.arguments.put("EntertainListBundle", EntertainListBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public EntertainListBundle getEntertainListBundle() {
            return (EntertainListBundle) arguments.get("EntertainListBundle");
        }
    }
}

/*
 * Carries one required argument, an UploadSpendingOneParkingUploadSpendingListBundle, and converts
 * it between a Bundle, a SavedStateHandle and this typed holder, always under the string key
 * "uploadSpendingOneParkingUploadSpendingListBundle". The sending side builds an instance with
 * Builder, then hands it over through toBundle or toSavedStateHandle. The receiving side rebuilds
 * it with fromBundle or fromSavedStateHandle and reads the value through the getter. All state
 * lives in one raw HashMap keyed by that string. Each creation path either rejects a missing or
 * null value or copies from an instance that already holds one, so every instance holds a non-null
 * value under the key.
 */
package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingUploadSpendingListFragmentArgs implements NavArgs {
	/**
	 * Raw map from argument name to value, so every read needs a cast and the unchecked warnings
	 * are suppressed. The map is filled only by the constructors and factories here and no public
	 * setter touches it, so an instance does not change after creation.
	 */
	@SuppressWarnings("unchecked")
	private final HashMap arguments = new HashMap();
	/**
	 * Used by the two static factories, which create an empty holder and then put the checked
	 * value into its map themselves.
	 */
	@SuppressWarnings("unchecked")
	private UploadSpendingOneParkingUploadSpendingListFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private UploadSpendingOneParkingUploadSpendingListFragmentArgs(HashMap argumentsMap) {
		// Copies the entries instead of keeping the builder's map, so later setter calls on that
		// Builder do not alter an instance already built; the value object itself is shared, not
		// cloned.
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static UploadSpendingOneParkingUploadSpendingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
		UploadSpendingOneParkingUploadSpendingListFragmentArgs __result = new UploadSpendingOneParkingUploadSpendingListFragmentArgs();
		// Sets this class's loader on the bundle before reading, so a Parcelable or Serializable
		// value of an app class can be unmarshalled when the bundle came from a parcel; without it
		// the read can fail to find the class.
		bundle.setClassLoader(UploadSpendingOneParkingUploadSpendingListFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
			// Run-time check of the declared type: only a Parcelable or Serializable type can be
			// read back here, otherwise UnsupportedOperationException is thrown even though the
			// key is present.
			if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class) || Serializable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class)) {
				UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle = (UploadSpendingOneParkingUploadSpendingListBundle) bundle.get("uploadSpendingOneParkingUploadSpendingListBundle");
				// A key that is present but maps to null is rejected just like a missing key,
				// which keeps the getter's non-null contract.
				if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
					throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
				}
				__result.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
			} else {
				throw new UnsupportedOperationException(UploadSpendingOneParkingUploadSpendingListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// There is no default to fall back on, so a bundle without the key cannot produce an
			// instance at all.
			throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static UploadSpendingOneParkingUploadSpendingListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		UploadSpendingOneParkingUploadSpendingListFragmentArgs __result = new UploadSpendingOneParkingUploadSpendingListFragmentArgs();
		// Unlike fromBundle, there is no class loader or type check here; the typed assignment
		// from get casts the stored object, so a value of another type fails with
		// ClassCastException.
		if (savedStateHandle.contains("uploadSpendingOneParkingUploadSpendingListBundle")) {
			UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle = savedStateHandle.get("uploadSpendingOneParkingUploadSpendingListBundle");
			if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
				throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
		} else {
			throw new IllegalArgumentException("Required argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public UploadSpendingOneParkingUploadSpendingListBundle getUploadSpendingOneParkingUploadSpendingListBundle() {
		// Non-null for every instance made by the factories or Builder here, matching the @NonNull
		// annotation.
		return (UploadSpendingOneParkingUploadSpendingListBundle) arguments.get("uploadSpendingOneParkingUploadSpendingListBundle");
	}

	@SuppressWarnings({"unchecked", "deprecation"})
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
			UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle = (UploadSpendingOneParkingUploadSpendingListBundle) arguments.get("uploadSpendingOneParkingUploadSpendingListBundle");
			// Parcelable is tried first, so a type implementing both interfaces is stored with
			// putParcelable. A null value also takes this branch, because
			// Parcelable.class.cast(null) returns null.
			if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class) || uploadSpendingOneParkingUploadSpendingListBundle == null) {
				__result.putParcelable("uploadSpendingOneParkingUploadSpendingListBundle", Parcelable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
			} else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class)) {
				__result.putSerializable("uploadSpendingOneParkingUploadSpendingListBundle", Serializable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
			} else {
				throw new UnsupportedOperationException(UploadSpendingOneParkingUploadSpendingListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		// Same Parcelable-first order as toBundle, but the value is written into a fresh
		// SavedStateHandle through set.
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
			UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle = (UploadSpendingOneParkingUploadSpendingListBundle) arguments.get("uploadSpendingOneParkingUploadSpendingListBundle");
			if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class) || uploadSpendingOneParkingUploadSpendingListBundle == null) {
				__result.set("uploadSpendingOneParkingUploadSpendingListBundle", Parcelable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
			} else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingUploadSpendingListBundle.class)) {
				__result.set("uploadSpendingOneParkingUploadSpendingListBundle", Serializable.class.cast(uploadSpendingOneParkingUploadSpendingListBundle));
			} else {
				throw new UnsupportedOperationException(UploadSpendingOneParkingUploadSpendingListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
		// Uses getClass rather than instanceof, so only objects of exactly this class can compare
		// equal.
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		UploadSpendingOneParkingUploadSpendingListFragmentArgs that = (UploadSpendingOneParkingUploadSpendingListFragmentArgs) object;
		// Compares key presence first, then the values with equals, treating two null values as
		// equal.
		if (arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle") != that.arguments.containsKey("uploadSpendingOneParkingUploadSpendingListBundle")) {
			return false;
		}
		if (getUploadSpendingOneParkingUploadSpendingListBundle() != null ? !getUploadSpendingOneParkingUploadSpendingListBundle().equals(that.getUploadSpendingOneParkingUploadSpendingListBundle()) : that.getUploadSpendingOneParkingUploadSpendingListBundle() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes only the one argument, so equal instances hash alike: a value whose hashCode is 5
		// gives 31 * 1 + 5 = 36, and a null value gives 31.
		int result = 1;
		result = 31 * result + (getUploadSpendingOneParkingUploadSpendingListBundle() != null ? getUploadSpendingOneParkingUploadSpendingListBundle().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Relies on the value's own toString for the text inside the braces.
		return "UploadSpendingOneParkingUploadSpendingListFragmentArgs{"
				+ "uploadSpendingOneParkingUploadSpendingListBundle=" + getUploadSpendingOneParkingUploadSpendingListBundle()
				+ "}";
	}

	/**
	 * Mutable builder with its own map. build may be called more than once, and each call copies
	 * the current entries into an independent instance.
	 */
	public static final class Builder {
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		/**
		 * Starts from an existing instance's entries, so a caller can replace the value and build
		 * a new holder without touching the original.
		 */
		@SuppressWarnings("unchecked")
		public Builder(@NonNull UploadSpendingOneParkingUploadSpendingListFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		/**
		 * Requires the value up front and refuses null, so a builder never lacks the required
		 * argument.
		 */
		@SuppressWarnings("unchecked")
		public Builder(@NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
			if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
				throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
		}

		@NonNull
		public UploadSpendingOneParkingUploadSpendingListFragmentArgs build() {
			UploadSpendingOneParkingUploadSpendingListFragmentArgs result = new UploadSpendingOneParkingUploadSpendingListFragmentArgs(arguments);
			return result;
		}

		/**
		 * Replaces the held value and returns this builder for chaining; null is refused with
		 * IllegalArgumentException.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		public Builder setUploadSpendingOneParkingUploadSpendingListBundle(@NonNull UploadSpendingOneParkingUploadSpendingListBundle uploadSpendingOneParkingUploadSpendingListBundle) {
			if (uploadSpendingOneParkingUploadSpendingListBundle == null) {
				throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingUploadSpendingListBundle\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("uploadSpendingOneParkingUploadSpendingListBundle", uploadSpendingOneParkingUploadSpendingListBundle);
			return this;
		}

		/**
		 * Reads the value the builder currently holds, which both constructors guarantee is set.
		 */
		@SuppressWarnings({"unchecked", "GetterOnBuilder"})
		@NonNull
		public UploadSpendingOneParkingUploadSpendingListBundle getUploadSpendingOneParkingUploadSpendingListBundle() {
			return (UploadSpendingOneParkingUploadSpendingListBundle) arguments.get("uploadSpendingOneParkingUploadSpendingListBundle");
		}
	}
}

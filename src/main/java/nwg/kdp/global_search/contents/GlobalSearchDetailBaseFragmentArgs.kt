/*
 * Holds the navigation arguments of the detail screen: a required keyword and an optional
 * destination that defaults to -1. It converts them to and from a Bundle or a SavedStateHandle
 * under the keys "keyword" and "destination". Both readers throw IllegalArgumentException when
 * keyword is missing or null. Both readers fill in -1 when destination is missing, so the output
 * of either writer reads back into an equal instance.
 */
package nwg.kdp.global_search.contents

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GlobalSearchDetailBaseFragmentArgs(
	val keyword: String,
	val destination: Int = -1
): NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("keyword", this.keyword)
		result.putInt("destination", this.destination)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["keyword"] = this.keyword
		result["destination"] = this.destination
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): GlobalSearchDetailBaseFragmentArgs {
			// This is set before any value is read, so the bundle's contents are unparcelled with
			// this class's loader.
			bundle.classLoader = GlobalSearchDetailBaseFragmentArgs::class.java.classLoader
			val __keyword : String?
			if (bundle.containsKey("keyword")) {
				__keyword = bundle.getString("keyword")
				if (__keyword == null) {
					throw
						IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")}
			} else {
				throw
					IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")}
			val __destination : Int
			// Only a missing key falls back to -1, so an explicitly stored -1 cannot be told apart
			// from the default.
			__destination = if (bundle.containsKey("destination")) {
				bundle.getInt("destination")
			} else {
				-1
			}
			return GlobalSearchDetailBaseFragmentArgs(__keyword, __destination)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				GlobalSearchDetailBaseFragmentArgs {
			val __keyword : String?
			if (savedStateHandle.contains("keyword")) {
				__keyword = savedStateHandle["keyword"]
				if (__keyword == null) {
					throw
						IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value")}
			} else {
				throw
					IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")}
			val __destination : Int?
			__destination = if (savedStateHandle.contains("destination")) {
				// A null stored under destination is rejected instead of being replaced by the -1
				// default.
				savedStateHandle["destination"]
				?: throw
					IllegalArgumentException("Argument \"destination\" of type integer does not support null values")
			} else {
				-1
			}
			return GlobalSearchDetailBaseFragmentArgs(__keyword, __destination)
		}
	}
}

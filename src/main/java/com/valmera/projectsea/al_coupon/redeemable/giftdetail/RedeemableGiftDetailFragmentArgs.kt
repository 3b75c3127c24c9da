/*
 * Converts the gift-detail navigation argument between its object form and the Bundle or
 * SavedStateHandle forms that navigation and view models pass around. All four conversions use the
 * same key, "extra_destination_data", so a value written by toBundle or toSavedStateHandle is read
 * back by the matching from method. Writing picks the Parcelable or Serializable path from the
 * argument class's type. Reading requires the key to be present with a non-null value and throws
 * IllegalArgumentException otherwise.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RedeemableGiftDetailFragmentArgs(
        val extraDestinationData: RedeemableGiftDetailBundle
) : NavArgs {
    /**
     * Builds a fresh Bundle holding the argument under the shared key; since
     * RedeemableGiftDetailBundle is Parcelable, the putParcelable branch is the one taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java)) {
            result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java)) {
            result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable)
        } else {
            throw UnsupportedOperationException(RedeemableGiftDetailBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Works like toBundle but fills a new SavedStateHandle, storing the Parcelable value under the
     * same key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java)) {
            result.set("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java)) {
            result.set("extra_destination_data", this.extraDestinationData as Serializable)
        } else {
            throw UnsupportedOperationException(RedeemableGiftDetailBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedeemableGiftDetailFragmentArgs {
            // Setting the class loader before reading lets the Bundle find the app's own
            // RedeemableGiftDetailBundle class when it unparcels the argument.
            bundle.classLoader = RedeemableGiftDetailFragmentArgs::class.java.classLoader
            val __extraDestinationData : RedeemableGiftDetailBundle?
            if (bundle.containsKey("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java) || Serializable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java)) {
                    // The raw value is cast to the nullable type, so a stored null gets through
                    // here and is rejected just below, while a value of another type throws
                    // ClassCastException.
                    __extraDestinationData = bundle.get("extra_destination_data") as RedeemableGiftDetailBundle?
                } else {
                    throw UnsupportedOperationException(RedeemableGiftDetailBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__extraDestinationData == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so every navigation to this screen must supply it.
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return RedeemableGiftDetailFragmentArgs(__extraDestinationData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedeemableGiftDetailFragmentArgs {
            val __extraDestinationData : RedeemableGiftDetailBundle?
            if (savedStateHandle.contains("extra_destination_data")) {
                if (Parcelable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java) || Serializable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java)) {
                    __extraDestinationData = savedStateHandle.get< RedeemableGiftDetailBundle?>("extra_destination_data")
                } else {
                    throw UnsupportedOperationException(RedeemableGiftDetailBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__extraDestinationData == null) {
                    throw IllegalArgumentException("Argument \"extra_destination_data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_destination_data\" is missing and does not have an android:defaultValue")
            }
            return RedeemableGiftDetailFragmentArgs(__extraDestinationData)
        }
    }
}

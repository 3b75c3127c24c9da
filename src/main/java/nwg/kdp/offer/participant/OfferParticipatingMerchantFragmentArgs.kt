/*
 * Converts the one required navigation argument, the participant bundle, between this args object
 * and a Bundle or a SavedStateHandle, in both directions. Writing stores the bundle under the key
 * "participant", and reading looks up that same key, so both sides must agree on it. The readers
 * reject a missing key or a null value with IllegalArgumentException, so a built args object
 * always holds a non-null participant.
 */
package nwg.kdp.offer.participant

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The participant itself is non-null, but the merchant list inside it may still be null or empty.
 */
data class OfferParticipatingMerchantFragmentArgs(
    val participant: OfferParticipatingMerchantBundle,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, and OfferParticipatingMerchantBundle
        // implements Parcelable, so putParcelable is the branch taken here.
        if (Parcelable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java)) {
            result.putParcelable("participant", this.participant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java)) {
            result.putSerializable("participant", this.participant as Serializable)
        } else {
            throw UnsupportedOperationException(OfferParticipatingMerchantBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java)) {
            // This uses the same key and type check as toBundle, so fromSavedStateHandle can read
            // what this method writes.
            result.set("participant", this.participant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java)) {
            result.set("participant", this.participant as Serializable)
        } else {
            throw UnsupportedOperationException(OfferParticipatingMerchantBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferParticipatingMerchantFragmentArgs {
            // The class loader is set so the Parcelable bundle class can be resolved when get
            // below unparcels the value.
            bundle.setClassLoader(OfferParticipatingMerchantFragmentArgs::class.java.classLoader)
            val __participant : OfferParticipatingMerchantBundle?
            if (bundle.containsKey("participant")) {
                if (Parcelable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java)) {
                    // A stored value of another type throws ClassCastException here, while a
                    // stored null passes the cast and is rejected below.
                    __participant = bundle.get("participant") as OfferParticipatingMerchantBundle?
                } else {
                    throw UnsupportedOperationException(OfferParticipatingMerchantBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null, for example putParcelable("participant", null),
                // fails here instead of building args with a null participant.
                if (__participant == null) {
                    throw IllegalArgumentException("Argument \"participant\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default, so a missing key is an error rather than a fallback to an
                // empty bundle.
                throw IllegalArgumentException("Required argument \"participant\" is missing and does not have an android:defaultValue")
            }
            return OfferParticipatingMerchantFragmentArgs(__participant)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OfferParticipatingMerchantFragmentArgs {
            val __participant : OfferParticipatingMerchantBundle?
            if (savedStateHandle.contains("participant")) {
                if (Parcelable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java)) {
                    // Unlike fromBundle, no class loader is set, and the value comes from the
                    // handle's typed get; the same missing-key and null rules apply.
                    __participant = savedStateHandle.get<OfferParticipatingMerchantBundle?>("participant")
                } else {
                    throw UnsupportedOperationException(OfferParticipatingMerchantBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__participant == null) {
                    throw IllegalArgumentException("Argument \"participant\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"participant\" is missing and does not have an android:defaultValue")
            }
            return OfferParticipatingMerchantFragmentArgs(__participant)
        }
    }
}

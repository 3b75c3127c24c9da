/*
 * Lists the places the instant-earn flow can be opened from as a closed, parcelable set, each case
 * with a fixed analytics label; two helpers turn the current case into tracking parameters and add
 * the offer id only for OfferDetail.
 */
package com.valmera.projectsea.base.bundle.kdpinstantearn

import android.os.Bundle
import android.os.Parcelable

import com.valmera.projectsea.base.tracking.putParamString

import kotlinx.parcelize.Parcelize

sealed interface KdpInstantEarnEntryPoint : Parcelable {
    val analyticsName: String

    /**
     * Fills and returns the given Bundle; e.g. OfferDetail("42") passes previous_entry_point with
     * offer-detail and content_id with 42 to putParamString, while KdpMemberHome passes only
     * previous_entry_point with Profile.
     */
    fun toAnalyticBundle(bundle: Bundle) = bundle.apply {
        putParamString("previous_entry_point" to analyticsName)
        if (this@KdpInstantEarnEntryPoint is OfferDetail) {
            putParamString("content_id" to offerId)
        }
    }

    /**
     * Puts the same pairs that toAnalyticBundle passes to putParamString, but into a new read-only
     * map.
     */
    fun toAnalyticMap() = buildMap {
        put("previous_entry_point", analyticsName)
        if (this@KdpInstantEarnEntryPoint is OfferDetail) {
            put("content_id", offerId)
        }
    }

    @Parcelize
    data object KdpMemberHome : KdpInstantEarnEntryPoint {
        override val analyticsName get() = "Profile"
    }

    @Parcelize
    data object RegisterSpending : KdpInstantEarnEntryPoint {
        override val analyticsName get() = "Register Spending"
    }

    @Parcelize
    data object DeepLink : KdpInstantEarnEntryPoint {
        override val analyticsName get() = "Deeplink"
    }

    @Parcelize
    data object AfterRegistration : KdpInstantEarnEntryPoint {
        override val analyticsName get() = "Member Registration"
    }

    @Parcelize
    data class OfferDetail(val offerId: String) : KdpInstantEarnEntryPoint {
        override val analyticsName get() = "offer-detail"
    }
}

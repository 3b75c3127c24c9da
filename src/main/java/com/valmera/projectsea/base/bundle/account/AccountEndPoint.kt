/*
 * Two parcelable argument payloads, modelled as cases of one sealed type, so a receiver can read
 * either one from a Bundle and branch on it.
 */
package com.valmera.projectsea.base.bundle.account

import android.os.Parcelable

import com.valmera.projectsea.base.content.user.model.ALUserProperty

import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over this type needs only these two cases.
 */
sealed class AccountEndPoint : Parcelable {

    /**
     * The charge rate and KDP may be null; the date may not.
     */
    @Parcelize
    data class ManagementFee(
        val alUserProperty: ALUserProperty,
        val afterBillChargeRate: Double?,
        val afterBillDate: String,
        val afterBillKDP: Int?,
    ) : AccountEndPoint()

    @Parcelize
    data class ResidenceFacilitiesBooking(
        val estateId: Int,
        val bookingId: Int,
        val unitId: Int,
        val facilityId: Int,
        val imageUrl: String,
        val facilityName: String,
        val facilityVenue: String,
        val facilityDate: String,
        val refNo: String,
        val property: String,
        val displayFee: String,
        val settlementKDP: Int,
        val propertyName: String,
    ) : AccountEndPoint()

}

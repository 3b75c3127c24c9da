/*
 * Defines a closed set of facility destinations, each a parcelable data class holding the ids and
 * values it needs, so it can travel in a Parcel and be restored with equal properties.
 */
package com.valmera.projectsea.base.bundle.facilities

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch.
 */
sealed class FacilitiesEndPoint : Parcelable {

    @Parcelize
    data class NeworkList(
        val towerId: Int,
        val towerCompanyId: Int,
        val currentTab: FacilitiesListingTab
    ) : FacilitiesEndPoint()

    @Parcelize
    data class ResidenceList(
        val estateId: Int,
        val currentTab: FacilitiesListingTab
    ) : FacilitiesEndPoint()

    /**
     * isFromPaymentMethod defaults to false unless the caller passes it.
     */
    @Parcelize
    data class ResidenceBookingDetail(
        val estateId: Int,
        val bookingId: Int,
        val isFromPaymentMethod: Boolean = false
    ) : FacilitiesEndPoint()

    /**
     * Here bookingId is a String, unlike the Int in ResidenceBookingDetail.
     */
    @Parcelize
    data class NeworkMyBookingDetail(
        val towerId: Int,
        val towerCompanyId: Int,
        val bookingId: String
    ) : FacilitiesEndPoint()

    /**
     * Parcelize writes every property, so KDPUser and KDPUserPointBalance must be types it can
     * parcel.
     */
    @Parcelize
    data class ResidencePayWithKDollars(
        val estateId: Int,
        val bookingId: Int,
        val facilityId: Int,
        val unitId: Int,
        val imageUrl: String,
        val facilityName: String,
        val facilityVenue: String,
        val facilityDate: String,
        val refNo: String,
        val property: String,
        val fee: Double,
        val kdpUser: KDPUser,
        val pointBalance: KDPUserPointBalance,
        val propertyName: String
    ): FacilitiesEndPoint()
}

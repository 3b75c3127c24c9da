/*
 * Carries the booking, facility, property and K Dollar user details for a residence facility
 * payment as one parcelable value.
 */
package com.valmera.projectsea.facilities.al.residence.payment

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceFacilitiesKDollarBundle(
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
) : Parcelable

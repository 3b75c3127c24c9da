/*
 * Parcelable arguments for picking a payment method: estate and unit ids, the booking detail, and
 * whether the booking was just created.
 */
package com.valmera.projectsea.facilities.al.residence.payment

import android.os.Parcelable
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceFacilitiesPaymentMethodBundle(
    val estateId : Int,
    val unitId : Int,
    val item: ResidenceFacilitiesMyBookingDetail,
    val isFromCreateBooking : Boolean
) : Parcelable

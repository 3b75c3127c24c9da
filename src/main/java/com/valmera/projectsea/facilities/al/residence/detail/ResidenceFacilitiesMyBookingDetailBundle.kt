/*
 * Parcelable argument carrying estate and booking ids, plus a payment-method flag defaulting to
 * false.
 */
package com.valmera.projectsea.facilities.al.residence.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceFacilitiesMyBookingDetailBundle(
    val estateId: Int,
    val bookingId: Int,
    val isFromPaymentMethod: Boolean = false
) :
    Parcelable

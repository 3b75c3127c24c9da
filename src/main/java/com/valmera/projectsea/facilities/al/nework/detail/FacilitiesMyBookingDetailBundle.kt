/*
 * Parcelable arguments naming one booking by tower, tower company and booking id.
 */
package com.valmera.projectsea.facilities.al.nework.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilitiesMyBookingDetailBundle(
    val towerId: Int,
    val towerCompanyId: Int,
    val bookingId: String
): Parcelable

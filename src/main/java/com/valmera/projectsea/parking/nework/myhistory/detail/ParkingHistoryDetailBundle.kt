/*
 * Carries the tower id and booking id that identify one parking booking.
 */
package com.valmera.projectsea.parking.nework.myhistory.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingHistoryDetailBundle(
    val towerId: Int,
    val bookingId: String
) : Parcelable

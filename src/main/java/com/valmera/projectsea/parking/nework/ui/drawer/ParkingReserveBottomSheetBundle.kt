/*
 * Carries the reservation item plus the tower, carpark and type ids that the booking request
 * needs.
 */
package com.valmera.projectsea.parking.nework.ui.drawer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingReserveBottomSheetBundle(
    val REQUEST_KEY: String,
    val reserveItem: ParkingReserveItem,
    val towerId: Int,
    val carparkId: Int,
    val typeId: Int,
) : Parcelable

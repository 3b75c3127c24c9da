/*
 * Carries the tower id that the history screen passes to its view model.
 */
package com.valmera.projectsea.parking.nework.myhistory.listing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingHistoryBundle(
    val towerId: Int
) : Parcelable

/*
 * Parcelable tower id and name passed in the main parking fragment's arguments.
 */
package com.valmera.projectsea.parking.nework.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingMainBundle(
    val towerId: Int,
    val towerName: String
): Parcelable

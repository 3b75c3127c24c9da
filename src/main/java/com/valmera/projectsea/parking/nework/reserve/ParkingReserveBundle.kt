/*
 * Parcelable value carrying a tower's id and name.
 */
package com.valmera.projectsea.parking.nework.reserve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingReserveBundle(
    val towerId: Int,
    val towerName: String,
) : Parcelable

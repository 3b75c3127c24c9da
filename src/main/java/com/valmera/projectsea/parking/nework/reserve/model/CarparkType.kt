/*
 * Parcelable carpark type: name, detail, optional id, a nullable list of nullable lots, and a tab
 * index.
 */
package com.valmera.projectsea.parking.nework.reserve.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarparkType(
    val typeName: String,
    val typeDetail: String,
    val typeId: Int?,
    val parkingSpaceList: List<ParkingLot?>?,
    val tabIndex: Int,
) : Parcelable

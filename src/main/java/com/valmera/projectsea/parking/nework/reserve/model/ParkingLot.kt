/*
 * Parcelable model of a parking lot, holding its name, an optional id, an image path and its list
 * of ParkingDate entries.
 */
package com.valmera.projectsea.parking.nework.reserve.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingLot(
    val parkingSpaceName: String,
    val parkingSpaceId: Int?,
    val parkingSpaceImagePath: String,
    val dateList: List<ParkingDate>,
) : Parcelable {

    /**
     * Recomputed on each read by filling the localized format string with parkingSpaceName.
     */
    val displayParkingSpaceName: String
        get() = getAppString("v4_al_nework_parking_reserve_lot_num")
            .format(parkingSpaceName)
}

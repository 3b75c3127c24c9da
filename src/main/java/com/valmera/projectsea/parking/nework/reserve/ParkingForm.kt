/*
 * Parcelable value holding one reservation's inputs; it checks that all required fields are filled
 * and formats the fee for display.
 */
package com.valmera.projectsea.parking.nework.reserve

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingForm(
    val parkingSpaceId: Int,
    val parkingSpaceName: String,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val carplateNo: String,
    val parkingFee: Int?
) : Parcelable {
    fun enableReserve(): Boolean {
        // A parkingSpaceId of -1 counts as unset; parkingFee is never checked here.
        return parkingSpaceId != -1
                && startDate.isNotEmpty()
                && endDate.isNotEmpty()
                && startTime.isNotEmpty()
                && endTime.isNotEmpty()
                && carplateNo.isNotEmpty()
    }
    fun getDisplayParkingFee(): String {
        val formatTemplate = getAppString("v4_al_nework_parking_reserve_amount_format")
        val amount = (parkingFee ?: 0)
        // A null fee shows as 0; for example, 25 becomes "25.00" before it goes into the template.
        return String.format(formatTemplate, "%.2f".format(amount.toDouble()))
    }
}

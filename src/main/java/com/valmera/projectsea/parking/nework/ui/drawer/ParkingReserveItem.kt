/*
 * Holds one parking reservation as a parcelable value. It derives display and request strings from
 * its raw fields each time they are read, using text and patterns looked up by key.
 */
package com.valmera.projectsea.parking.nework.ui.drawer

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingReserveItem(
    val carparkNo: String,
    val date: String,
    val startTime: String,
    val endTime: String,
    val carplateNo: String,
    val parkingFee: Int?,
    val parkingSpaceId: Int
) : Parcelable {

    val displayParkingSpaceName: String
        get() = String.format(getAppString("v4_al_nework_parking_reserve_lot_num"), carparkNo)

    /**
     * A null fee is shown as 0, and the amount is rounded to two decimals before insertion, so
     * 1500 becomes "1500.00".
     */
    val displayParkingFee: String
        get() = String.format(getAppString("v4_al_nework_parking_reserve_amount_format"), String.format("%.2f", (parkingFee ?: 0).toDouble()))

    /**
     * Parses the stored date with the "dd-MM-yyyy" pattern, then renders it with the display
     * pattern looked up by key.
     */
    val displayDate: String
        get() = date.toDate("dd-MM-yyyy")?.let {
            it.toDateStr(getAppString("v4_al_nework_parking_reserve_date_format"))
        }.toString()

    val requestApiDate: String
        get() = date.toDate("dd-MM-yyyy")?.let {
            it.toDateStr(getAppString("yyyy-MM-dd"))
        }.toString()

    /**
     * Expects an hour:minute string and renders it through the looked-up pattern so that seconds
     * are added.
     */
    fun getRequestApiTime(time: String): String {
        return time.toDate("HH:mm")?.let {
            it.toDateStr(getAppString("HH:mm:ss"))
        }.toString()
    }
}

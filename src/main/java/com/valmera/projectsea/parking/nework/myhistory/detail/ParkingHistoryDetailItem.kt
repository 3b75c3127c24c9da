/*
 * Holds one parking history record that can be passed in a Parcelable and builds display text from
 * its raw fields. Each display property fills a format template from an app string resource, so
 * the output depends on those templates.
 */
package com.valmera.projectsea.parking.nework.myhistory.detail

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryStatus
import kotlinx.parcelize.Parcelize

/**
 * Parcelize creates the Parcelable code from the constructor properties, so only those fields are
 * carried; the display properties are built again on each read.
 */
@Parcelize
data class ParkingHistoryDetailItem(
    val imagePath: String,
    val parkingSpaceName: String,
    val dateFrom: String,
    val timeFrom: String,
    val timeTo: String,
    val status: NeworkParkingMyHistoryStatus,
    val location: String,
    val typeName: String,
    val fee: Int?,
    val refNo: String,
    val carPlateNo: String,
    val parkingSpaceImagePath: String,
    val enquires: String,
) : Parcelable {
    val displayDateTime: String
        get() {
            // dateFrom is read with the yyyy-MM-dd pattern and the times with HH:mm:ss, and each
            // is then written out with its own display pattern.
            val formattedDate = dateFrom.toDate("yyyy-MM-dd")?.toDateStr(getAppString("v4_al_nework_parking_history_date_format")).toString()
            val formattedTimeFrom = timeFrom.toDate("HH:mm:ss")?.toDateStr(getAppString("v4_al_nework_parking_history_time_format")).toString()
            val formattedTimeTo = timeTo.toDate("HH:mm:ss")?.toDateStr(getAppString("v4_al_nework_parking_history_time_format")).toString()
            // The combined template gets its arguments in a fixed order: date, start time, end
            // time.
            return String.format(getAppString("v4_al_nework_parking_history_date_time"), formattedDate, formattedTimeFrom, formattedTimeTo)
        }

    /**
     * parkingSpaceName goes into the lot-number template as it is, without any reformatting.
     */
    val displayParkingSpaceName: String
        get() = String.format(getAppString("v4_al_nework_parking_history_lot_num"), parkingSpaceName)

    // A missing fee is shown as 0.00
    val displayParkingFee: String
        get() = String.format(getAppString("v4_al_nework_parking_history_details_amount_format"), "%.2f".format((fee ?: 0).toDouble()))

    val displayRefNo: String
        get() = refNo

}

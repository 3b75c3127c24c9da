/*
 * Models the rows of the parking history list as a parcelable sealed type. Item holds one
 * booking's raw fields and formats them for display. Empty holds the placeholder image and message
 * shown when there are no rows. Item's display methods look up their localized patterns with
 * getAppString each time they are called, so the output follows the current app strings.
 */
package com.valmera.projectsea.parking.nework.adapter

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import kotlinx.parcelize.Parcelize

sealed class NeworkParkingMyHistoryContentListItem : Parcelable {
    @Parcelize
    data class Item(
        val imagePath: String,
        val parkingSpaceName: String,
        val dateFrom: String,
        val timeFrom: String,
        val timeTo: String,
        val location: String,
        val refNo: String,
        val status: NeworkParkingMyHistoryStatus,
        val id: String
    ) : NeworkParkingMyHistoryContentListItem() {

        /**
         * Parses dateFrom as yyyy-MM-dd and both times as HH:mm:ss, then reformats each with its
         * own app-string pattern. It fills the results into the date-time template in the order
         * date, start, end. A value that fails to parse reaches the template as null.
         */
        fun getDisplayDateTime(): String {
            val date = dateFrom.toDate("yyyy-MM-dd")?.toDateStr(getAppString("v4_al_nework_parking_history_date_format"))
            val timeStart = timeFrom.toDate("HH:mm:ss")?.toDateStr(getAppString("v4_al_nework_parking_history_time_format"))
            val timeEnd = timeTo.toDate("HH:mm:ss")?.toDateStr(getAppString("v4_al_nework_parking_history_time_format"))
            return String.format(getAppString("v4_al_nework_parking_history_date_time"), date, timeStart, timeEnd)
        }

        fun getDisplayParkingSpaceName(): String {
            return String.format(getAppString("v4_al_nework_parking_history_lot_num"), parkingSpaceName)
        }

        fun getDisplayRefNo(): String {
            return String.format(getAppString("v4_al_nework_parking_history_ref_no"), refNo)
        }
    }

    @Parcelize
    data class Empty(
        val image: AssetFile.Image = AssetFile.Image("K11oneapp_al_result_empty"),
        val msg: String = getAppString("v4_al_nework_parking_history_empty_placeholder")
    ) : NeworkParkingMyHistoryContentListItem()
}

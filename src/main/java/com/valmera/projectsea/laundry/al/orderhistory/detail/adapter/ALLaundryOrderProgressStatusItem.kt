/*
 * Holds one progress status with a title and a raw UTC timestamp, and turns that timestamp into
 * local date and time text.
 */
package com.valmera.projectsea.laundry.al.orderhistory.detail.adapter

import android.os.Parcelable

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryOrderProgressStatusItem(
    val status: ALLaundryOrderProgressStatus,
    val statusTitle: String,
    val statusTime: String,
) : Parcelable {

    val displayStatusTime: String
        get() {
            // Tries a three-digit fraction pattern first, then a one-digit one; if neither parses,
            // statusTimeLDT is null.
            val statusTimeLDT = statusTime.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") ?: statusTime.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss.S'Z'")
            val date = statusTimeLDT?.toDateStr(getAppString("v4_al_resi_laundry_order_date_format"))
            val time = statusTimeLDT?.toDateStr(getAppString("v4_al_resi_laundry_order_history_details_time_format"))
            // Date and time use separate app-string patterns and are joined by a third; if parsing
            // failed, both arguments are null.
            return String.format(getAppString("v4_al_resi_laundry_order_history_details_datetime"), date, time)
        }
}

/*
 * Wraps a timestamp string in the yyyy-MM-dd'T'HH:mm:ss'Z' pattern and derives two strings from
 * it: a display date formatted by an app string resource, and a yyyy-MM-dd date for API requests.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableDate(
    val date: String
) : Parcelable {
    /**
     * Reparses date on every access. A null parse result yields "", which the form treats as no
     * date chosen.
     */
    val displayDate: String get() {
        val localTime = date.toLocalDateTimeFromUTC(
            format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        return localTime?.toDateStr(format = getAppString("v4_al_resi_laundry_order_date_format"))
            ?: ""
    }

    /**
     * Uses the same parse as displayDate, so both strings come from one local date-time.
     */
    val postApiDate: String get() {
        val localTime = date.toLocalDateTimeFromUTC(
            format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        return localTime?.toDateStr(format = "yyyy-MM-dd") ?: ""
    }
}

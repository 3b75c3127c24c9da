package com.valmera.projectsea.privileges.al.detail.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC

fun getDatePeriod(date1: String, date2: String): String {

    // Both inputs must match the UTC pattern with a literal 'Z'; anything else becomes null.
    val fromDate = toLocalDateTimeFromUTC(date1, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        ?.toDateStr(getAppString("v4_al_home_privileges_details_redemptionPeriodDateFormat"))
        ?.uppercase()
    val toDate = toLocalDateTimeFromUTC(date2, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        ?.toDateStr(getAppString("v4_al_home_privileges_details_redemptionPeriodDateFormat"))
        ?.uppercase()
    // Both ends must parse and format, or the result is an empty string, never a half-filled
    // period.
    return if (fromDate.isNullOrEmpty() || toDate.isNullOrEmpty()) {
        ""
    } else {
        String.format(
            getAppString("v4_al_home_privileges_details_redemptionPeriodFormat"), fromDate, toDate
        )
    }
}

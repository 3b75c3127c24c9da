/*
 * Parcelable value for one bookable date, holding the raw UTC timestamp and its stop period. Each
 * read of a derived property parses the timestamp again and formats it. The result is null when
 * the text does not match the seven-digit fractional-second UTC pattern.
 */
package com.valmera.projectsea.facilities.al.residence.detail.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceFacilitiesAvailableDate (
    val date: String,
    val stopPeriod: Int,
) : Parcelable {

    /**
     * Uses the app's reservation date format for display, so the output follows that string
     * resource.
     */
    val formattedDate: String?
        get() = date
            .toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'")
            ?.toDateStr(
                format = getAppString("v4_al_facilities_reservation_date_format")
            )

    /**
     * Fixed two-digit day, month and four-digit year form, independent of the display format.
     */
    val aPIFormattedDate: String?
        get() = date
            .toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'")
            ?.toDateStr(
                format = "dd-MM-yyyy"
            )

}

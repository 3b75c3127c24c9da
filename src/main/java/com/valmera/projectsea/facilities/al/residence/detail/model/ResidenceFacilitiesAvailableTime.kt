/*
 * Parcelable slot for facility booking time, built from an API response by toModel. The stored
 * "HH:mm" strings are reformatted on every read with the app's reservation time format. A time
 * that fails to parse yields an empty string rather than null. The range and price strings are
 * composed from those parts through format resources.
 */
package com.valmera.projectsea.facilities.al.residence.detail.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableTimeResponse
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toLocalTime
import com.valmera.projectsea.base.utils.toTimeStr
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceFacilitiesAvailableTime(
    val residentFee: Double,
    val isNotAvailable: Boolean,
    val timeRange: String,
    val stopPeriod: Int,
    val timeFrom: String,
    val timeTo: String,
) : Parcelable {

    /**
     * Returns empty when timeFrom is not in HH:mm form, including the empty string that toModel
     * stores for a missing value.
     */
    val formattedTimeFrom: String
        get() = timeFrom.toLocalTime("HH:mm")?.toTimeStr(
            format = getAppString("v4_al_facilities_reservation_time_format")
        ).orEmpty()

    val formattedTimeTo: String
        get() = timeTo.toLocalTime("HH:mm")?.toTimeStr(
            format = getAppString("v4_al_facilities_reservation_time_format")
        ).orEmpty()

    /**
     * The resident fee with two decimals in the reservation price format.
     */
    val formattedPrice: String
        get() = String.format(
            getAppString("v4_al_facilities_reservation_confirmPayment_price_format"),
            residentFee.convertToCurrencyString(2) ?: ""
        )

    /**
     * Built from the two formatted bounds, so the display range follows the app time format rather
     * than the raw timeRange field.
     */
    val formattedTimeRange: String
        get() {
            val timeFrom = formattedTimeFrom
            val timeTo = formattedTimeTo

            // If either bound fails to parse, the whole range is blank instead of showing one side
            // of it.
            return if (timeTo.isEmpty() || timeFrom.isEmpty()) {
                ""
            } else {
                String.format(
                    getAppString("v4_al_facilities_reservation_time"),
                    timeFrom,
                    timeTo
                )
            }
        }

    companion object {
        /**
         * Missing strings in the response become empty strings. Missing times therefore surface
         * later as empty formatted times and an empty range.
         */
        fun toModel(
            response: ALResidenceFacilitiesAvailableTimeResponse
        ): ResidenceFacilitiesAvailableTime {
            return ResidenceFacilitiesAvailableTime(
                residentFee = response.residentFee,
                isNotAvailable = response.isNotAvailable,
                timeRange = response.timeRange.orEmpty(),
                stopPeriod = response.stopPeriod,
                timeFrom = response.timeFrom.orEmpty(),
                timeTo = response.timeTo.orEmpty()
            )
        }
    }
}

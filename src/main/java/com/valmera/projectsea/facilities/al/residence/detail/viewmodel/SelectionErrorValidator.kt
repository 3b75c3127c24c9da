/*
 * Checks the selected date and time slot for a positive stop period and reports it as a selection
 * error, or returns null when neither one blocks booking.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableDate
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableTime

object SelectionErrorValidator {
    suspend operator fun invoke(
        date: ResidenceFacilitiesAvailableDate?,
        time: ResidenceFacilitiesAvailableTime?,
    ): ResidenceDetailSelectionError? {
        // The date is checked first, so when both have positive stop periods only the date error
        // is returned; nulls and values of zero or less pass.
        return when {
            date != null && date.stopPeriod > 0 -> ResidenceDetailSelectionError.DateSelectionError(date.stopPeriod)
            time != null && time.stopPeriod > 0 -> ResidenceDetailSelectionError.TimeSelectionError(time.stopPeriod)
            else -> null
        }
    }
}

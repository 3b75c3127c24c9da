/*
 * Describes one bookable time slot, with its price and start and end times kept as strings.
 */
package com.valmera.projectsea.facilities.al.nework.detail.model

data class VenueTimeSlot(
    val id: Int,
    val isBooked: Boolean?,
    val amount: String,
    val endTime: String,
    val starTime: String,
) {
    companion object

    val isValid: Boolean
        get() {
            // Needs a known booking state, a numeric amount such as "150.00", and non-empty times.
            return isBooked != null && amount.toDoubleOrNull() != null && starTime.isNotEmpty() && endTime.isNotEmpty()
        }
}

/*
 * Groups what is shown for one venue: approval need, address, capacity, contact, map link, session
 * limit, devices and bookable dates.
 */
package com.valmera.projectsea.facilities.al.nework.detail.model

import com.valmera.projectsea.base.utils.getAppString

data class VenueDetailItem(
    val isNoNeedApprove: Boolean,
    val address: String?,
    val maxPeople: Int?,
    val description: String?,
    val contactUs: String?,
    val mapUrl: String?,
    val maxSession: Int,
    val deviceList: List<VenueDevice>,
    val dateList: List<VenueDate>
) {
    /**
     * Fills maxPeople into an app-string format pattern, passing it even when null.
     */
    val displayMaxPeople: String
        get() = String.format(getAppString("v4_al_nework_facilities_details_people"), maxPeople)
}

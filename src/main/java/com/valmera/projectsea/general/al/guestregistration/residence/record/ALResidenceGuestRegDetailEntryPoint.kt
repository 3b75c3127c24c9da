package com.valmera.projectsea.general.al.guestregistration.residence.record

/**
 * Which page opened a guest registration's detail: the calendar, or the end of a new or an edited
 * registration.
 */
enum class ALResidenceGuestRegDetailEntryPoint {
    CALENDAR,
    NEW_REGISTRATION,
    EDIT_REGISTRATION
}

package com.valmera.projectsea.common.event

/**
 * Switch To UKlub Card Face Event
 */
data class SwitchToUKlubCardFaceEvent(
    val showVerifyUniversityEmailReminder: Boolean,
    val directlyShowVerifyUniversityEmailReminder: Boolean,
)

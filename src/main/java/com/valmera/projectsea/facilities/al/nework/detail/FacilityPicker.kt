package com.valmera.projectsea.facilities.al.nework.detail

/**
 * The booking form's pickers a reset can clear: one of them, or ALL (date, start and end time).
 */
enum class FacilityPicker {
    DATE,
    START_TIME,
    END_TIME,
    ALL
}

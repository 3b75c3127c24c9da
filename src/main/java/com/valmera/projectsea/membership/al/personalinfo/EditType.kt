package com.valmera.projectsea.membership.al.personalinfo

/**
 * Which contact detail an edit flow changes; EMPTY when none is being edited.
 */
enum class EditType {
    EMPTY,
    MOBILE,
    EMAIL
}

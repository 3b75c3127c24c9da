package com.valmera.projectsea.membership.ui.model

/**
 * The rows of the membership profile menu.
 */
enum class MembershipProfileOptionType {
    PERSONAL_INFORMATION,
    CHANGE_PASSWORD,
    PERSONALISED_CONTENT,
    LOGOUT
}

package com.valmera.projectsea.one_login.login.membership_review.model

/** How a membership stands in the membership review list. */
enum class OneLoginMembershipStatus {
    REQUIRED,
    SELECTED_PREVIOUSLY
}

package com.valmera.projectsea.one_login.model

/** A BU whose profile puts the member in a minor age range. */
enum class OneLoginMinorAgeRangeBu {
    K11,
    KDP
}

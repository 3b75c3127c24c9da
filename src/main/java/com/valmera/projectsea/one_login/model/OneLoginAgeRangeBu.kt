package com.valmera.projectsea.one_login.model

/** The BU whose age range a check reads. */
enum class OneLoginAgeRangeBu {
    K11
}

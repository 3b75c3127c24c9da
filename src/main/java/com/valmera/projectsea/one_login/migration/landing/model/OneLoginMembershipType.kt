package com.valmera.projectsea.one_login.migration.landing.model

/** A membership the member already holds, shown on the migration landing. */
enum class OneLoginMembershipType {
    K11,
    NWC,
    KDP
}

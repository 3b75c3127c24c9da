package com.valmera.projectsea.base.bundle.home

/** Which K11 club the member club tab opens on. */
enum class MemberClubEndPointK11 {
    GENERAL,
    AK,
    ATELIER,
    GENTRY_CLUB,
    KLS83,
}

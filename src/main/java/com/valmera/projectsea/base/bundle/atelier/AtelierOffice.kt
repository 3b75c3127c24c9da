package com.valmera.projectsea.base.bundle.atelier

/** The Atelier office a page is for: VD, KR or SK. */
enum class AtelierOffice {
    VD,
    KR,
    SK,
}

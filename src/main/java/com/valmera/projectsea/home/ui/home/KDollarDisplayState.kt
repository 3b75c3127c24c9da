package com.valmera.projectsea.home.ui.home

/**
 * The member state a K Dollar card shows; the three states with a bound KDP account show the QR
 * code layout instead of the title.
 */
enum class KDollarDisplayState {
    LOGIN_WITH_BINDED_KDP,
    GUEST_WITH_BINDED_KDP_WITH_OTHER_BU,
    LOGIN_AND_BINDED_KDP_WITH_OTHER_BU
}

package com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model

/**
 * Where the free-parking section's button leads: the KDP bind page, or the use-K-Dollar page.
 */
enum class GotoPage {
    BIND,
    USE_KDOLLAR
}

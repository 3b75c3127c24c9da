package com.valmera.projectsea.one_parking.landing.model.vacancy

/**
 * The 11 SKIES car-park gate a landing vacancy item belongs to; NONE for a mall without gates.
 */
enum class OneParkingLandingParkingInfoItemGate {
    NONE,
    ELEVEN_SKIES_NORTH_GATE,
    ELEVEN_SKIES_SOUTH_GATE
}

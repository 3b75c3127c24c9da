package com.valmera.projectsea.one_parking.evcharging_service.model

/**
 * The 11 SKIES car-park gate an EV-charging vacancy belongs to; NONE for a mall without gates.
 */
enum class OneParkingEVChargingStateItemGate {
    NONE,
    ELEVEN_SKIES_NORTH_GATE,
    ELEVEN_SKIES_SOUTH_GATE
}

package com.valmera.projectsea.parking.k11.evcharging.model

import com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoState

/**
 * What the EV-charger vacancy value says: the back end's "ERROR" and "FULL" keys (the same keys the
 * parking landing reads, K11ParkingLandingParkingInfoState), else a count.
 */
enum class K11ParkingEVChargingStatus {
    ERROR,
    FULL,
    AVAILABLE;

    companion object {
        fun getEVStatus(ev: String): K11ParkingEVChargingStatus =
            when {
                ev.equals(K11ParkingLandingParkingInfoState.KEY_ERROR, ignoreCase = true) -> ERROR
                ev.equals(K11ParkingLandingParkingInfoState.KEY_FULL, ignoreCase = true) -> FULL
                else -> AVAILABLE
            }
    }
}

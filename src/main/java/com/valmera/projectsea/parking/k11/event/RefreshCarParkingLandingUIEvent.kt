/*
 * Event carrying an optional K11MyCars value, which may be null.
 */
package com.valmera.projectsea.parking.k11.event

import com.valmera.projectsea.parking.k11.landing.model.K11MyCars

data class RefreshCarParkingLandingUIEvent(
    val k11MyCar: K11MyCars?,
)

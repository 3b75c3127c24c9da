/*
 * Selects which residence map view opens, with each variant holding the target estate id.
 */
package com.valmera.projectsea.base.bundle.shuttlebus

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over the three variants needs no else branch.
 */
sealed class ResidenceMapEndPoint : Parcelable {
    @Parcelize
    data class ShuttleBus(val estateId: String) : ResidenceMapEndPoint()

    @Parcelize
    data class Location(val estateId: String) : ResidenceMapEndPoint()

    @Parcelize
    data class Hotspots(val estateId: String) : ResidenceMapEndPoint()
}

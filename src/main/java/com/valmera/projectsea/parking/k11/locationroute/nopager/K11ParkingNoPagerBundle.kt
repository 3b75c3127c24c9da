/*
 * Wraps the selected endpoint so it can travel as parcelable fragment arguments.
 */
package com.valmera.projectsea.parking.k11.locationroute.nopager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11ParkingNoPagerBundle(
    val endpoint: K11ParkingNoPagerEndpoint
) : Parcelable

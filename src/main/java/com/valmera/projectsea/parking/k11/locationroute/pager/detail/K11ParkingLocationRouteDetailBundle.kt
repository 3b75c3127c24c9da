/*
 * Parcelable argument holding the gate endpoint that a detail page shows.
 */
package com.valmera.projectsea.parking.k11.locationroute.pager.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11ParkingLocationRouteDetailBundle(val endpoint: K11ParkingLocationGateEndpoint) : Parcelable

/*
 * Parcelable holder for the gate endpoint one route-detail page shows, stored in fragment
 * arguments.
 */
package com.valmera.projectsea.one_parking.location_route.pager.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingLocationRouteDetailBundle(
    val endpoint: OneParkingLocationGateEndpoint
) : Parcelable

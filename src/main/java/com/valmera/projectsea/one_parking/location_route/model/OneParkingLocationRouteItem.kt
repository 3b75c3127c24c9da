/*
 * Immutable values for one car-park location card: image asset, mall, gate and address text.
 */
package com.valmera.projectsea.one_parking.location_route.model

import com.valmera.projectsea.base.appflow.AssetFile

data class OneParkingLocationRouteItem(
    val image: AssetFile.Image,
    val mall: String,
    val gate: String,
    val address: String
)

/*
 * Holds one bottom-function entry: its icon, its title, the action run on tap and its
 * accessibility text.
 */
package com.valmera.projectsea.parking.k11.landing

import com.valmera.projectsea.base.appflow.AssetFile

data class K11ParkingLandingBottomFunctionItem(
    val icon: AssetFile.Image,
    val title: String,
    val onClick: () -> Unit,
    val contentDescription: String
)

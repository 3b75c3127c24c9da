/*
 * Holds one tappable landing-page entry: its icon, title, accessibility description and the action
 * run on click.
 */
package com.valmera.projectsea.parking.k11.landing.model

import com.valmera.projectsea.base.appflow.AssetFile

data class K11ParkingLandingFunctionItem(
    val icon: AssetFile.Image,
    val title: String,
    val onClick: () -> Unit,
    val contentDescription: String,
)

/*
 * Holds the skeleton and placeholder images for banner rows, and either can be replaced through
 * the constructor.
 */
package com.valmera.projectsea.parking.k11.landing

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

class K11ParkingLandingBannerThemeModel(
    val skeleton: AssetFile.Image = AssetFile.Image("K11oneapp_k11_placeholder_4x3_landscape_large"),
    val placeholder: AssetFile.Image = Placeholder.k11_375x290
)

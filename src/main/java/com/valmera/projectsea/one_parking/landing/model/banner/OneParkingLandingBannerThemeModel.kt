/*
 * Supplies two images for the landing banner: a skeleton asset named by string and a placeholder
 * image, both of which the constructor can override.
 */
package com.valmera.projectsea.one_parking.landing.model.banner

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

class OneParkingLandingBannerThemeModel(
    val skeleton: AssetFile.Image = AssetFile.Image("K11oneapp_k11_placeholder_4x3_landscape_large"),
    val placeholder: AssetFile.Image = Placeholder.k11_375x290,
)

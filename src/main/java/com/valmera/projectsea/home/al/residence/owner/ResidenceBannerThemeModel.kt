/*
 * Default image assets that the banner view holders use for the skeleton state and as a
 * placeholder.
 */
package com.valmera.projectsea.home.al.residence.owner

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

class ResidenceBannerThemeModel(
    val skeleton: AssetFile.Image = AssetFile.Image("K11oneapp_gen_banner_placeholder"),
    val placeholder: AssetFile.Image = Placeholder.al_375x290,
)

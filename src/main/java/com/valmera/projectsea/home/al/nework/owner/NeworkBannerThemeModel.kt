/*
 * Holds the skeleton and placeholder images for banner holders, with defaults so the adapter can
 * build it without arguments.
 */
package com.valmera.projectsea.home.al.nework.owner

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

class NeworkBannerThemeModel(
    val skeleton: AssetFile.Image = AssetFile.Image("K11oneapp_gen_banner_placeholder"),
    val placeholder: AssetFile.Image = Placeholder.al_375x290
)

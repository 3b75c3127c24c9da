/*
 * Carries a single image asset, with a fixed default image name.
 */
package com.valmera.projectsea.base.compose

import com.valmera.projectsea.base.appflow.AssetFile

data class OneAppLoadingViewModel(
    val image: AssetFile.Image = AssetFile.Image("K11oneapp_gen_loader_large_light")
)

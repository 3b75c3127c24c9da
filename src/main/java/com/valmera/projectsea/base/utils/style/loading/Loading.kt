/*
 * Chooses a loader image asset by size and theme. Each function returns the light asset only when
 * the type is OneAppLoadingType.Light; every other value falls through to the dark asset.
 */
package com.valmera.projectsea.base.utils.style.loading

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType

object Loading {

    /**
     * For example, Light returns the small light image, and any other type returns the small dark
     * one.
     */
    fun size20x20(type: OneAppLoadingType): AssetFile.Image = if (type == OneAppLoadingType.Light) AssetFile.Image("K11oneapp_gen_loader_small_light") else AssetFile.Image("K11oneapp_gen_loader_small_dark")
    fun size40x40(type: OneAppLoadingType): AssetFile.Image = if (type == OneAppLoadingType.Light) AssetFile.Image("K11oneapp_gen_loader_medium_light") else AssetFile.Image("K11oneapp_gen_loader_medium_dark")
    fun size72x72(type: OneAppLoadingType): AssetFile.Image = if (type == OneAppLoadingType.Light) AssetFile.Image("K11oneapp_gen_loader_large_light") else AssetFile.Image("K11oneapp_gen_loader_large_dark")
    /**
     * Returns the same large assets as size72x72, so the 100x100 size is not reflected in which
     * image is chosen.
     */
    fun sizeTheForest100x100(type: OneAppLoadingType): AssetFile.Image = if (type == OneAppLoadingType.Light) AssetFile.Image("K11oneapp_gen_loader_large_light") else AssetFile.Image("K11oneapp_gen_loader_large_dark")

}

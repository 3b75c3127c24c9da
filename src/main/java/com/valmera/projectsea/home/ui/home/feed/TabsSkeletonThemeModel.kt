/*
 * Picks the home tab placeholder image for an AppStyle through the companion getThemeModel, which
 * TabsSkeletonView calls once when it is built.
 */
package com.valmera.projectsea.home.ui.home.feed

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle

internal data class TabsSkeletonThemeModel(
    val tabSkeleton: AssetFile.Image
) {

    companion object {

        fun getThemeModel(appStyle: AppStyle): TabsSkeletonThemeModel {
            // With no else branch, this when must cover every AppStyle value, so a new style fails
            // to compile until it gets a branch here.
            return when (appStyle) {
                AppStyle.K11,
                AppStyle.KDP,
                AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES -> TabsSkeletonThemeModel(
                    tabSkeleton = AssetFile.Image("K11oneapp_gen_hometab_placeholder")
                )

                AppStyle.AL -> TabsSkeletonThemeModel(
                    tabSkeleton = AssetFile.Image("K11oneapp_gen_hometab_placeholder2")
                )
            }
        }
    }
}

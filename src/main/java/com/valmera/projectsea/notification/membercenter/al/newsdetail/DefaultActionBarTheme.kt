/*
 * Supplies a fixed action-bar look for the news detail screen: a heading3 title style, a back
 * image, and the common_white_100 background with common_neutral_6 title colour.
 */
package com.valmera.projectsea.notification.membercenter.al.newsdetail

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.notification.R

class DefaultActionBarTheme private constructor() :
    () -> OneAppActionBarThemeModel {
    override fun invoke(): OneAppActionBarThemeModel =
        OneAppActionBarThemeModel(
            titleStyle = Style1.heading3,
            backImage = AssetFile.Image("K11oneapp_gen_back"),
            container_background = R.color.common_white_100,
            title_Color = R.color.common_neutral_6,
        )

    companion object {
        // One shared instance; because the class is a () -> OneAppActionBarThemeModel, it can be
        // handed directly to lazy as an initializer.
        val instance = DefaultActionBarTheme()
    }
}

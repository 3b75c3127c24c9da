/*
 * Builds the notification screen's action bar theme: a heading text style, a back icon image
 * asset, a white background and a neutral colour for the document slot.
 */
package com.valmera.projectsea.notification.membercenter

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.notification.R

/**
 * Because the object is a () -> OneAppActionBarThemeModel, it can be handed straight to lazy() as
 * the initializer, and each invoke builds a new model.
 */
internal object ActionBarThemeFactory : () -> OneAppActionBarThemeModel {
    override fun invoke(): OneAppActionBarThemeModel {
        return OneAppActionBarThemeModel(
            titleStyle = Style1.heading3,
            navigationIconAssetFile = AssetFile.Image("K11oneapp_gen_back"),
            background = R.color.common_white_100,
            document = R.color.common_neutral_6
        )
    }
}

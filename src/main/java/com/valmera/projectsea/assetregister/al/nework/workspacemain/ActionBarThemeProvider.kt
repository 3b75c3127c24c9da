/*
 * A no-argument function object that builds the action bar theme, so it can be handed straight to
 * lazy; each invoke returns a new model with heading style, back icon and colors.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain

import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.Style2

object ActionBarThemeProvider : () -> OneAppActionBarThemeModel {
    override fun invoke(): OneAppActionBarThemeModel {
        return OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            leftIcon = AssetFile.Image("K11oneapp_al_back"),
            iconColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6,
        )
    }

}

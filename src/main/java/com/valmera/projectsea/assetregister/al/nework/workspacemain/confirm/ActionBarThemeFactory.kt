/*
 * Supplies the action bar look for the confirmation screen, used as a lazy initializer so the
 * model is built on first use. Each call makes a new model with a heading3 title, a back image on
 * the left and resource colors.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm

import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.Style2

object ActionBarThemeFactory : () -> OneAppActionBarThemeModel {
    override fun invoke() = OneAppActionBarThemeModel(
        centerTextStyle = Style2.heading3,
        leftIcon = AssetFile.Image("K11oneapp_al_back"),
        topBarBackgroundColorResId = R.color.common_white_100,
        centerTextColorResId = R.color.common_neutral_6
    )
}

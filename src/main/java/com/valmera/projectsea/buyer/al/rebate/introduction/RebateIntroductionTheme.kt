/*
 * Holds the fonts, colour resources and button theme for the rebate introduction layout; the
 * fragment builds it with every default, giving AL-styled buttons.
 */
package com.valmera.projectsea.buyer.al.rebate.introduction

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.R

class RebateIntroductionTheme(
    val fontTitle: FontBase = Style2.heading2,
    @ColorRes val colorTitle: Int = R.color.common_neutral_6,
    val fontDesc: FontBase = Style2.body1,
    @ColorRes val colorDesc: Int = R.color.al_blue_5,
    val oneAppButtonThemeModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
)

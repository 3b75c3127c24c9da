/*
 * Holds the default fonts, colour resources and an AL-style button theme for the rebate success
 * screen; RebateSuccessFragment builds it with all defaults and assigns it to the binding.
 */
package com.valmera.projectsea.buyer.al.rebate.success

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.buyer.R

/**
 * Any value can be overridden through the constructor; the colour fields take resource ids, not
 * resolved colour values.
 */
class RebateSuccessTheme(
    val fontTitle: FontBase = Style1.heading2,
    val fontDesc: FontBase = Style1.body1,
    @ColorRes val colorBg: Int = R.color.common_white_100,
    @ColorRes val colorTitle: Int = R.color.al_blue_6,
    @ColorRes val colorDesc: Int = R.color.al_blue_5,
    val btnThemeModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
)

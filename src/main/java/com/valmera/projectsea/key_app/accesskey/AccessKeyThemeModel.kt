/*
 * Holds the default fonts, color resources and button themes for access-key views as one immutable
 * value with every field preset.
 */
package com.valmera.projectsea.key_app.accesskey

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.R

data class AccessKeyThemeModel(
    val btnBottomModel: OneAppButtonThemeModel = OneAppButtonThemeModel(
        colorBgBtnOn = R.color.k11_brown_4,
        fontBtnOn = Style2.iconText,
        colorBtnOn = R.color.common_white_100,
        colorBgBtnOff = R.color.k11_brown_4,
        fontBtnOff = Style2.iconText,
        colorBtnOff = R.color.common_white_100,
        loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size20x20,
            OneAppLoadingType.Dark,
            isShow = false
        )
    ),

    val fontLocationTitle: FontBase = Style2.body2Emphasis,
    @ColorRes val colorLocationTitle: Int = R.color.common_neutral_4,

    val fontLocationItemTitle: FontBase = Style2.body2,
    @ColorRes val colorLocationItemTitleEnable: Int = R.color.common_white_100,
    @ColorRes val colorLocationItemTitleDisable: Int = R.color.common_white_10,

    val fontItemTopic: FontBase = Style2.body1Emphasis,
    @ColorRes val colorItemTopic: Int = R.color.common_white_100,

    val fontItemDesc: FontBase = Style2.subHeadingThin,
    @ColorRes val colorItemDesc: Int = R.color.common_neutral_3,

    val fontLocationDetail: FontBase = Style1.extraSmallText,
    @ColorRes val colorLocationDetail: Int = R.color.common_neutral_4,

    val fontTextBottomReactivation: FontBase = Style1.body2Emphasis,
    @ColorRes val colorTextBottomReactivation: Int = R.color.common_neutral_3,
    val btnReactivationModel: OneAppButtonThemeModel = OneAppButtonThemeModel(
        colorBgBtnOn = R.color.k11_brown_4,
        fontBtnOn = Style1.buttonText,
        colorBtnOn = R.color.common_white_100,
        colorBgBtnOff = R.color.k11_brown_4,
        fontBtnOff = Style1.buttonText,
        colorBtnOff = R.color.common_white_100,
        loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size20x20,
            OneAppLoadingType.Dark,
            isShow = false
        )
    ),
)

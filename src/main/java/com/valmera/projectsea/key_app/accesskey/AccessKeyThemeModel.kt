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

/**
 * Every field has a default, so AccessKeyThemeModel() gives the complete theme and copy() can
 * override single entries. Colour fields hold resource ids, not ARGB values. Both buttons use the
 * same colour and font for active and inactive states, and their loading indicator is 20x20, dark
 * and not cancelable. The bottom button uses Style2 text while the reactivation button uses
 * Style1.
 */
data class AccessKeyThemeModel(
    val btnBottomModel: OneAppButtonThemeModel = OneAppButtonThemeModel(
        activeColor = R.color.k11_brown_4,
        activeFontBase = Style2.iconText,
        activeFontColor = R.color.common_white_100,
        inActiveColor = R.color.k11_brown_4,
        inActiveFontBase = Style2.iconText,
        inActiveFontColor = R.color.common_white_100,
        loadingDisplayModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size20x20,
            OneAppLoadingType.Dark,
            isCancelable = false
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
        activeColor = R.color.k11_brown_4,
        activeFontBase = Style1.buttonText,
        activeFontColor = R.color.common_white_100,
        inActiveColor = R.color.k11_brown_4,
        inActiveFontBase = Style1.buttonText,
        inActiveFontColor = R.color.common_white_100,
        loadingDisplayModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size20x20,
            OneAppLoadingType.Dark,
            isCancelable = false
        )
    ),
)

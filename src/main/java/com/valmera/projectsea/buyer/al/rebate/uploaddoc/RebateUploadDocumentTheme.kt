/*
 * Holds the color resources and font styles for a rebate upload-document screen, with every value
 * given a default so a screen can build it with no arguments. Each text element gets a paired
 * color and font, while the input field and confirm button take whole theme models. Because it is
 * a data class, callers can use copy() to change single values and keep the rest.
 */
package com.valmera.projectsea.buyer.al.rebate.uploaddoc

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.R

/**
 * The input field model's arguments are positional, so their order must match that constructor's
 * parameters. Color and drawable IDs are all Int, so a swap still compiles but styles the wrong
 * parts.
 */
data class RebateUploadDocumentTheme(
    @ColorRes val colorBg: Int = R.color.common_white_100,

    @ColorRes val colorTitle: Int = R.color.al_blue_6,
    val fontTitle: FontBase = Style2.heading2,

    @ColorRes val colorDesc: Int = R.color.al_blue_5,
    val fontDesc: FontBase = Style2.body1,

    @ColorRes val colorProofTopic: Int = R.color.al_blue_6,
    val fontProofTopic: FontBase = Style2.heading4,

    @ColorRes val colorSelectedTitle: Int = R.color.al_brown_4,
    val fontSelectedTitle: FontBase = Style1.subHeading,

    @ColorRes val colorUploadFile: Int = R.color.al_brown_5,
    val fontUploadFile: FontBase = Style1.buttonText,
    val inputFieldModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel(
        R.color.al_brown_4,
        Style1.subHeading,
        R.color.al_blue_6,
        Style1.body1,
        R.color.common_neutral_4,
        R.color.common_neutral_3,
        R.color.common_error,
        Style1.body2,
        R.color.common_neutral_4,
        Style1.body2,
        R.color.common_black_10,
        R.color.al_brown_5,
        R.drawable.drawable_editext_cursor_al
    ),

    @ColorRes val colorItemTopic: Int = R.color.al_brown_5,
    val fontItemTopic: FontBase = Style1.body2,

    @ColorRes val colorItemAddItem: Int = R.color.al_blue_6,
    val fontItemAddItem: FontBase = Style1.buttonText,

    @ColorRes val colorItemMaxDesc: Int = R.color.common_neutral_3,
    val fontItemAddMaxDesc: FontBase = Style1.body2,
    val btnConfirmModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(
        AppStyle.AL
    ),
)

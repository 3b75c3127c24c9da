/*
 * Describes the colours and fonts of a bottom picker with a title, selected and unselected item
 * rows and a confirm button, and picks one set per AppStyle. Colour fields hold resource ids, not
 * resolved colours, so the code that draws the picker must resolve them against a Context.
 * getThemeModel in the companion is the single mapping from an AppStyle to a full theme. The model
 * is Parcelable, so it can be written to a Parcel or Bundle.
 */
package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcel reading and writing for every constructor property, so each FontBase
 * value must be a type Parcelize can write, and any new property is included automatically.
 */
@Parcelize
data class OneAppTwicePickerThemeModel (
    @ColorRes val colorBg: Int,
    @ColorRes val colorTitle: Int,
    val fontTitle: FontBase,
    @ColorRes val colorSelectedItem: Int,
    val fontSelectedItem: FontBase,
    @ColorRes val colorItem: Int,
    val fontItem: FontBase,
    @ColorRes val colorBgConfirmBtn: Int,
    val fontConfirmBtn: FontBase,
    @ColorRes val colorConfirmBtn: Int
): Parcelable {

    companion object {

        /**
         * Builds a new model on each call. Every branch shares a white background, neutral_6 for
         * the title and the selected item, neutral_4 for other items, heading3 for the title,
         * buttonText for every other font and a white confirm label. Only colorBgConfirmBtn
         * differs between branches.
         */
        fun getThemeModel(appStyle: AppStyle): OneAppTwicePickerThemeModel {
            // The when is returned as a value and has no else branch, so every AppStyle constant
            // must be listed, and a new style will not compile until it gets a branch.
            return when(appStyle) {
                // These four styles share one model, with k11_gold_4 as the confirm button
                // background.
                AppStyle.K11,
                AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.ELEVEN_SKIES -> OneAppTwicePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.k11_gold_4,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100
                )
                // AL differs from the shared values only by its al_brown_4 confirm button
                // background.
                AppStyle.AL -> OneAppTwicePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.al_brown_4,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100
                )
                // KDP uses kdp_gold_3 for the confirm button background.
                AppStyle.KDP -> OneAppTwicePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.kdp_gold_3,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100
                )
                // KLS83 has its own branch but the same values as the first, so their models are
                // equal as data classes. Editing one branch does not change the other.
                AppStyle.KLS83 -> OneAppTwicePickerThemeModel(
                    colorBg = R.color.common_white_100,
                    colorTitle = R.color.common_neutral_6,
                    fontTitle = Style1.heading3,
                    colorSelectedItem = R.color.common_neutral_6,
                    fontSelectedItem = Style1.buttonText,
                    colorItem = R.color.common_neutral_4,
                    fontItem = Style1.buttonText,
                    colorBgConfirmBtn = R.color.k11_gold_4,
                    fontConfirmBtn = Style1.buttonText,
                    colorConfirmBtn = R.color.common_white_100
                )
            }
        }
    }
}

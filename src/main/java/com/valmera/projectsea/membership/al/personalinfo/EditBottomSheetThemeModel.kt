/*
 * Parcelable colour, font and image settings for the edit bottom sheet, so a theme can travel
 * inside fragment arguments. The colour fields hold colour resource ids, as @ColorRes marks, not
 * resolved colour values. The companion supplies one default set of these values.
 */
package com.valmera.projectsea.membership.al.personalinfo

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile.Image
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.membership.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditBottomSheetThemeModel(
    @ColorRes
    val colorBg: Int,
    @ColorRes
    val colorTitle: Int,
    val fontTitle: FontBase,
    @ColorRes
    val colorSelectedItem: Int,
    //Selected Item Text
    val fontSelectedItem: FontBase,
    //Item Text
    @ColorRes
    val colorItem: Int,
    val fontItem: FontBase,
    @ColorRes
    val colorBgConfirmBtn: Int,
    val fontConfirmBtn: FontBase,
    @ColorRes
    val colorConfirmBtn: Int,
    val iconPlaceHolder: Image,

    val imgClose: Image,
): Parcelable {
    companion object {
        /**
         * A getter, not a stored value, so each access builds a new instance. Selected and normal
         * items share the same font and differ only in colour, neutral_6 against neutral_4.
         */
        val themeModel get() = EditBottomSheetThemeModel(
            colorBg = R.color.common_white_100,
            colorTitle = R.color.common_neutral_6,
            fontTitle = Style2.heading3,
            colorSelectedItem = R.color.common_neutral_6,
            fontSelectedItem = Style1.buttonText,
            colorItem = R.color.common_neutral_4,
            fontItem = Style1.buttonText,
            colorBgConfirmBtn = R.color.al_brown_4,
            colorConfirmBtn = R.color.common_white_100,
            fontConfirmBtn = Style1.buttonText,
            iconPlaceHolder = Placeholder.al_72x72,
            imgClose = Image("K11oneapp_gen_close"),
        )
    }
}

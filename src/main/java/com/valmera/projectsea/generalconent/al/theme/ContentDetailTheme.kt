/*
 * Groups the images, fonts and colour resources for a content detail screen into one immutable
 * value built by a single factory. Callers get the whole set from getThemeModel and read fields as
 * needed. Colours are resource ids that must still be resolved through a context, and images are
 * named assets rather than loaded bitmaps.
 */
package com.valmera.projectsea.generalconent.al.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.generalconent.R

data class ContentDetailTheme(
    val iconBackWhite: AssetFile.Image,
    val iconBackBlack: AssetFile.Image,
    val fontTitle: FontBase,
    @ColorRes
    val colorFontTitle: Int,
    val fontTitle2: FontBase,
    @ColorRes
    val colorFontTitle2: Int,
    val fontEditor: FontBase,
    @ColorRes
    val colorFontEditor: Int,
    val fontDescription: FontBase,
    @ColorRes
    val colorFontDescription: Int,
    @ColorRes
    val colorFontView: Int,
    val iconScanQR: AssetFile.Image,
    val fontNewWorld: FontBase,
    @ColorRes
    val colorFontNewWorld: Int,
    val fontDesHardCode: FontBase,
    @ColorRes
    val colorFontDesHardCode: Int,
    val fontButton: FontBase,
    @ColorRes
    val colorFontButton: Int,
    @ColorRes
    val colorButton: Int
) {
    companion object {

        /**
         * Builds each field from fixed Style1 or Style2 fonts, R.color entries and asset names, so
         * each call yields an equal instance.
         */
        fun getThemeModel(appStyle: AppStyle): ContentDetailTheme {
            val iconBackWhite = AssetFile.Image("K11oneapp_al_back_large")
            val iconBackBlack = AssetFile.Image("K11oneapp_al_back")
            val fontTitle = Style2.extraSmallTitle2
            val colorFontTitle = R.color.common_neutral_6
            val fontTitle2 = Style2.heading2
            val colorFontTitle2 = R.color.al_blue_6
            val fontEditor = Style1.subHeading
            val colorFontEditor = R.color.al_brown_4
            val fontDescription = Style1.body1
            // colorFontView is the only colour here with no matching font field.
            val colorFontView = R.color.common_neutral_2
            val colorFontDescription = R.color.al_blue_5
            val iconScanQR = AssetFile.Image("K11oneapp_al_contentdetails_qrscan_logo")
            val fontNewWorld = Style1.heading4
            val colorFontNewWorld = R.color.al_blue_5
            // The description, hard-coded description and new-world text all use al_blue_5, and
            // the first two also share Style1.body1.
            val fontDesHardCode = Style1.body1
            val colorFontDesHardCode = R.color.al_blue_5
            // The button text reuses the editor colour al_brown_4, drawn on a common_white_100
            // button.
            val fontButton = Style1.buttonText
            val colorFontButton = R.color.al_brown_4
            val colorButton = R.color.common_white_100

            // Named arguments let the order differ from the constructor, as colorFontView and
            // colorFontDescription do, without swapping their values.
            return ContentDetailTheme(
                iconBackWhite = iconBackWhite,
                iconBackBlack = iconBackBlack,
                fontTitle = fontTitle,
                colorFontTitle = colorFontTitle,
                fontTitle2 = fontTitle2,
                colorFontTitle2 = colorFontTitle2,
                fontEditor = fontEditor,
                colorFontEditor = colorFontEditor,
                fontDescription = fontDescription,
                colorFontView = colorFontView,
                colorFontDescription = colorFontDescription,
                iconScanQR = iconScanQR,
                fontNewWorld = fontNewWorld,
                colorFontNewWorld = colorFontNewWorld,
                fontDesHardCode = fontDesHardCode,
                colorFontDesHardCode = colorFontDesHardCode,
                fontButton = fontButton,
                colorFontButton = colorFontButton,
                colorButton = colorButton
            )
        }
    }
}

/*
 * Builds the dialog styling for each app brand: a parcelable value that holds text color resource
 * ids, a button ColorStateList, fonts and checkbox image assets, and a factory that fills it by
 * AppStyle. The factory turns three brand colors into real color ints through the Context and maps
 * them onto one shared state array. The five text colors stay as resource ids for the caller to
 * resolve later. Because the value is Parcelable, a built theme can travel in a Bundle instead of
 * being rebuilt.
 */
package com.valmera.projectsea.base.utils.style.theme

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style5
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeneralDialogTheme(
    @ColorRes val colorTitle: Int,
    @ColorRes val colorMsg: Int,
    @ColorRes val colorButtonPrimaryText: Int,
    @ColorRes val colorButtonSecondaryText: Int,
    @ColorRes val colorButtonNegativeText: Int,
    val colorStateList: ColorStateList,
    val fontTitle: FontBase,
    val fontMsg: FontBase,
    val fontButtonText: FontBase,
    val checkBoxOn: AssetFile.Image,
    val checkBoxOff: AssetFile.Image
) : Parcelable

/**
 * As an expression, the when must cover every AppStyle value, so a new style will not compile
 * until it gets a branch here. The context is read only to resolve the three state colors.
 */
fun getGeneralDialogTheme(context: Context, appStyle: AppStyle): GeneralDialogTheme {
    // ColorStateList takes the first row that matches the view's state, and a negative attribute
    // means that state must be absent. An enabled, unpressed button gets colors[0], and any
    // disabled button gets colors[1], even while pressed. An enabled, pressed button matches only
    // the last row and gets colors[2].
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed)
    )
    // In every branch the title and message are common_neutral_6 and the primary and secondary
    // button text is common_white_100. Branches differ only in state colors, fonts, checkbox
    // images and, for one style, the negative text color.
    return when (appStyle) {
        AppStyle.K11, AppStyle.ELEVEN_SKIES -> {
            // Entries must line up by index with states: gold_4 for normal, common_neutral_2 for
            // disabled and gold_5 for pressed.
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.k11_gold_4),
                ContextCompat.getColor(context, R.color.common_neutral_2),
                ContextCompat.getColor(context, R.color.k11_gold_5)
            )
            // Arguments are positional and follow the constructor order: title, message, primary,
            // secondary and negative text colors, then the state list, three fonts, and the on and
            // off checkbox images.
            GeneralDialogTheme(
                R.color.common_neutral_6,
                R.color.common_neutral_6,
                R.color.common_white_100,
                R.color.common_white_100,
                R.color.common_neutral_5,
                ColorStateList(states, colors),
                Style1.heading3,
                Style1.body1,
                Style1.buttonText,
                AssetFile.Image("K11oneapp_k11_checkbox_on"),
                AssetFile.Image("K11oneapp_k11_checkbox_off")
            )
        }

        // AL uses brown shades and is one of the styles with its own checkbox images rather than
        // the k11 ones.
        AppStyle.AL -> {
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.al_brown_4),
                ContextCompat.getColor(context, R.color.common_neutral_2),
                ContextCompat.getColor(context, R.color.al_brown_5)
            )
            GeneralDialogTheme(
                R.color.common_neutral_6,
                R.color.common_neutral_6,
                R.color.common_white_100,
                R.color.common_white_100,
                R.color.common_neutral_5,
                ColorStateList(states, colors),
                Style1.heading3,
                Style1.body1,
                Style1.buttonText,
                AssetFile.Image("K11oneapp_al_checkbox_on"),
                AssetFile.Image("K11oneapp_al_checkbox_off")
            )
        }

        AppStyle.KDP -> {
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.kdp_gold_3),
                ContextCompat.getColor(context, R.color.common_neutral_2),
                ContextCompat.getColor(context, R.color.kdp_gold_4)
            )
            GeneralDialogTheme(
                R.color.common_neutral_6,
                R.color.common_neutral_6,
                R.color.common_white_100,
                R.color.common_white_100,
                R.color.common_neutral_5,
                ColorStateList(states, colors),
                Style1.heading3,
                Style1.body1,
                Style1.buttonText,
                AssetFile.Image("K11oneapp_kdp_checkbox_on"),
                AssetFile.Image("K11oneapp_kdp_checkbox_off")
            )
        }

        // HUMANSA uses olive shades but shares the k11 checkbox images.
        AppStyle.HUMANSA -> {
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.humansa_olive_3),
                ContextCompat.getColor(context, R.color.common_neutral_2),
                ContextCompat.getColor(context, R.color.humansa_olive_4)
            )
            GeneralDialogTheme(
                R.color.common_neutral_6,
                R.color.common_neutral_6,
                R.color.common_white_100,
                R.color.common_white_100,
                R.color.common_neutral_5,
                ColorStateList(states, colors),
                Style1.heading3,
                Style1.body1,
                Style1.buttonText,
                AssetFile.Image("K11oneapp_k11_checkbox_on"),
                AssetFile.Image("K11oneapp_k11_checkbox_off")
            )
        }

        // The normal and pressed colors are the same, so pressing gives no color change. Title and
        // message fonts come from Style5, while the button text keeps Style1.
        AppStyle.FOREST -> {
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.the_forest_yellow_green_4),
                ContextCompat.getColor(context, R.color.common_neutral_2),
                ContextCompat.getColor(context, R.color.the_forest_yellow_green_4)
            )
            GeneralDialogTheme(
                R.color.common_neutral_6,
                R.color.common_neutral_6,
                R.color.common_white_100,
                R.color.common_white_100,
                R.color.common_neutral_5,
                ColorStateList(states, colors),
                Style5.heading3Emphasis,
                Style5.body1,
                Style1.buttonText,
                AssetFile.Image("K11oneapp_k11_checkbox_on"),
                AssetFile.Image("K11oneapp_k11_checkbox_off")
            )
        }

        // The normal and pressed colors are both midnight_green_1, so pressing gives no color
        // change.
        AppStyle.KLS83 -> {
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.kls83_midnight_green_1),
                ContextCompat.getColor(context, R.color.common_neutral_2),
                ContextCompat.getColor(context, R.color.kls83_midnight_green_1)
            )
            // This is the only branch whose negative button text uses kls83_brown_1 instead of
            // common_neutral_5.
            GeneralDialogTheme(
                R.color.common_neutral_6,
                R.color.common_neutral_6,
                R.color.common_white_100,
                R.color.common_white_100,
                R.color.kls83_brown_1,
                ColorStateList(states, colors),
                Style1.heading3,
                Style1.body1,
                Style1.buttonText,
                AssetFile.Image("K11oneapp_k11_checkbox_on"),
                AssetFile.Image("K11oneapp_k11_checkbox_off")
            )
        }
    }
}

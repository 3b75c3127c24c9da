/*
 * Groups the fonts and color resource ids that the registration screens use, from the question and
 * option fields and the search bottom sheet to the success message and the action button. The
 * companion's getTheme builds the complete set for one AppStyle. Being Parcelable, the result can
 * be put in a Bundle and passed between screens as one value.
 */
package com.valmera.projectsea.loginregister.ui.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.loginregister.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading for every constructor property, so each
 * FontBase must be a type the plugin can parcel. Each color Int is an R.color resource id, not an
 * ARGB value, and views must resolve it through a Context before drawing.
 */
@Parcelize
data class RegisterCircleTheme(
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontQuestionButton: FontBase,
    val fontOptionLabel: FontBase,
    val fontOption: FontBase,
    val fontBottomSheetTitle: FontBase,
    val fontBottomSheetClearButton: FontBase,
    val fontBottomSheetSearch: FontBase,
    val fontBottomSheetOptionItem: FontBase,
    val fontPersonalisedContentItem: FontBase,
    val fontSuccessTitle: FontBase,
    val fontSuccessBody: FontBase,
    val fontSuccessBodyHighlight: FontBase,
    val fontSuccessWelcomeEmailMessage: FontBase,
    val fontSuccessWelcomeEmailMessageHighlight: FontBase,
    val fontActionButton: FontBase,

    @ColorRes
    val bg: Int,
    @ColorRes
    val colorTitle: Int,
    @ColorRes
    val colorQuestionButton: Int,
    @ColorRes
    val colorQuestionButtonBg: Int,
    @ColorRes
    val colorOptionLabel: Int,
    @ColorRes
    val colorOption: Int,
    @ColorRes
    val colorOptionPlaceholder: Int,
    @ColorRes
    val colorBottomSheetTitle: Int,
    @ColorRes
    val colorBottomSheetClearButton: Int,
    @ColorRes
    val colorBottomSheetSearch: Int,
    @ColorRes
    val colorBottomSheetSearchPlaceholder: Int,
    @ColorRes
    val colorBottomSheetOptionItem: Int,
    @ColorRes
    val colorPersonalisedContentItem: Int,
    @ColorRes
    val colorSuccessTitle: Int,
    @ColorRes
    val colorSuccessBody: Int,
    @ColorRes
    val colorSuccessWelcomeEmailMessage: Int,
    @ColorRes
    val colorActionButton: Int,
    @ColorRes
    val bgActionButton: Int,
) : Parcelable {
    companion object {
        /**
         * Precondition: only AppStyle.AL produces a theme. Any other style falls to the else
         * branch and throws, so a new style needs its own branch here before callers may pass it.
         */
        fun getTheme(appStyle: AppStyle): RegisterCircleTheme {
            return when (appStyle) {
                AppStyle.AL -> {
                    // Style2 is the outer implicit receiver, so an unqualified font name falls
                    // back to it only when Style1 does not define that name.
                    with(Style2){
                        // Inside this inner receiver, unqualified names such as body1, heading4
                        // and buttonText resolve on Style1 first. The explicit Style2 prefixes on
                        // fontTitle and fontPersonalisedContentItem pin those two fonts to Style2,
                        // whatever Style1 contains.
                        with(Style1) {
                            // Several slots share one resource. al_blue_6 colors both the title
                            // and the success title, and al_brown_4 colors the question button,
                            // option label, clear button and action button background. The action
                            // button text, like the personalised content items, uses
                            // common_white_100, which is also the screen background.
                            RegisterCircleTheme(
                                fontTitle = Style2.heading2,
                                fontDesc = body1,
                                fontQuestionButton = heading4,
                                fontOptionLabel = subHeading,
                                fontOption = body1,
                                fontBottomSheetTitle = heading3,
                                fontBottomSheetClearButton = buttonText,
                                fontBottomSheetSearch = body1,
                                fontBottomSheetOptionItem = body1,
                                fontPersonalisedContentItem = Style2.heading4,

                                fontSuccessTitle = heading2,

                                fontSuccessBody = body1,
                                fontSuccessBodyHighlight = body1Emphasis,

                                fontSuccessWelcomeEmailMessage = body1,
                                fontSuccessWelcomeEmailMessageHighlight = body1Emphasis,
                                fontActionButton = buttonText,

                                bg = R.color.common_white_100,
                                colorTitle = R.color.al_blue_6,
                                colorQuestionButton = R.color.al_brown_4,
                                colorQuestionButtonBg = R.color.al_blue_2,
                                colorOptionLabel = R.color.al_brown_4,
                                colorOption = R.color.common_neutral_6,
                                colorOptionPlaceholder = R.color.common_neutral_3,
                                colorBottomSheetTitle = R.color.common_neutral_6,
                                colorBottomSheetClearButton = R.color.al_brown_4,
                                colorBottomSheetSearch = R.color.al_brown_5,
                                colorBottomSheetSearchPlaceholder = R.color.common_neutral_3,
                                colorBottomSheetOptionItem = R.color.common_neutral_6,
                                colorPersonalisedContentItem = R.color.common_white_100,
                                colorSuccessTitle = R.color.al_blue_6,
                                colorSuccessBody = R.color.al_blue_5,
                                colorSuccessWelcomeEmailMessage = R.color.al_blue_5,
                                colorActionButton = R.color.common_white_100,
                                bgActionButton = R.color.al_brown_4,
                            )
                        }
                    }
                }
                else -> throw Exception()
            }
        }
    }
}

/*
 * Groups the colour, font and background resources for an editable profile item, and picks one
 * fixed set for each supported app style.
 */
package com.valmera.projectsea.base.ui.editprofileitem

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

data class OneAppEditProfileItemThemeModel(
    @ColorRes val colorTitle:Int, val fontTitle: FontBase, @ColorRes val colorContent:Int, val fontContent: FontBase,
    @ColorRes val colorEdit:Int, val fontEdit: FontBase, @ColorRes val colorVerified: Int, val fontVerified: FontBase,
    @ColorRes val colorUnverified: Int, val fontUnverified: FontBase, val bgVerified: Int,
    val bgUnverified: Int
){
    companion object{
        /**
         * Builds a new instance on every call. Only K11 and AL are handled, and any other style
         * throws, so adding a style means adding a branch here.
         */
        fun getThemeModel(appStyle: AppStyle): OneAppEditProfileItemThemeModel {
            return when(appStyle){
                AppStyle.K11 -> {
                    // In K11, content uses heading3 and unverified text shares the blue of
                    // verified text.
                    OneAppEditProfileItemThemeModel(R.color.k11_gold_4, Style1.subHeading, R.color.common_neutral_6, Style1.heading3,
                        R.color.k11_gold_4, Style1.subHeading, R.color.al_blue_4, Style1.subHeading,
                        R.color.al_blue_4, Style1.subHeading, R.drawable.bg_edit_profile_selected_round_border_radius_8,
                        R.drawable.bg_edit_profile_unselected_round_border_radius_8)
                }
                AppStyle.AL -> {
                    // In AL, content uses body1, edit uses buttonText, and unverified text is
                    // neutral.
                    OneAppEditProfileItemThemeModel(R.color.al_brown_4, Style1.subHeading, R.color.common_neutral_6, Style1.body1,
                        R.color.al_brown_4, Style1.buttonText, R.color.al_blue_4, Style1.subHeading,
                        R.color.common_neutral_4, Style1.subHeading, R.drawable.bg_edit_profile_selected_round_border_radius_8,
                        R.drawable.bg_edit_profile_unselected_round_border_radius_8)
                }
                else -> throw Exception("Do not have app style theme")
            }
        }
    }
}

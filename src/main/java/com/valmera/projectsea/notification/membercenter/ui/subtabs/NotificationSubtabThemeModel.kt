/*
 * Builds the colour, font and drawable resources for subtab items from an app style. getThemeModel
 * chooses the selected-text colour and both background drawables for each style. K11 and KDP get
 * their own values, and every other style falls back to a shared set. The background colour, the
 * unselected text colour and both fonts are the same for every style. The resulting model is
 * passed to the subtab adapter and its view holders.
 */
package com.valmera.projectsea.notification.membercenter.ui.subtabs

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.notification.R

/**
 * These fields hold resource ids rather than resolved colours or drawables. Both fonts get the
 * same value, so the selected and unselected states differ only in colour and background.
 */
data class NotificationSubtabThemeModel(
    @ColorRes val colorBg: Int,
    @ColorRes val colorSelectedText: Int,
    @ColorRes val colorUnSelectedText: Int,
    val fontSelectedText: FontBase,
    val fontUnSelectedText: FontBase,
    @DrawableRes val selectedBg: Int,
    @DrawableRes val unSelectedBg: Int
) {
    companion object {
        fun getThemeModel(appStyle: AppStyle): NotificationSubtabThemeModel {
            // For example, AppStyle.KDP yields kdp_gold_3 text with the kdp selected and
            // unselected drawables.
            val selectedText: Int = when (appStyle) {
                AppStyle.K11 -> R.color.k11_gold_5
                AppStyle.KDP -> R.color.kdp_gold_3
                else -> R.color.al_brown_5
            }
            val selectedBg: Int = when (appStyle) {
                AppStyle.K11 -> R.drawable.bg_subtab_selected_round_border_general_radius_20
                AppStyle.KDP -> R.drawable.bg_subtab_selected_round_border_kdp_radius_20
                else -> R.drawable.bg_subtab_selected_round_border_al_radius_20
            }

            // Other styles reuse the general unselected drawable that K11 uses. Their selected
            // drawable still has its own al variant.
            val unselectedBg: Int = when (appStyle) {
                AppStyle.K11 -> R.drawable.bg_subtab_unselected_round_border_general_radius_20
                AppStyle.KDP -> R.drawable.bg_subtab_unselected_round_border_kdp_radius_20
                else -> R.drawable.bg_subtab_unselected_round_border_general_radius_20
            }

            return NotificationSubtabThemeModel(
                R.color.common_white_100,
                selectedText,
                R.color.common_neutral_4,
                Style1.body2,
                Style1.body2,
                selectedBg,
                unselectedBg
            )
        }
    }
}

/*
 * Holds the colours, fonts and images for the membership selection sheet and its rows. Every field
 * has a default, so callers set only the values that differ, and the adapter passes one instance
 * to every item holder.
 */
package com.valmera.projectsea.privileges.al.selectmembership.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.privileges.R

data class SelectMemberShipBottomTheme(
    @ColorRes
    val colorBg: Int = R.color.common_white_100,
    @ColorRes
    val colorTitle: Int = R.color.common_neutral_6,
    @ColorRes
    val colorItemText: Int = R.color.common_neutral_6,
    @ColorRes
    val colorSelectBg: Int = R.color.al_brown_1,
    val fontTitle: FontBase = Style2.heading3,
    val fontItemText: FontBase = Style1.body1,
    val iconSelected: AssetFile.Image = AssetFile.Image(
        "K11oneapp_al_check_large",
    ),
    val iconPlaceholder: AssetFile.Image = Placeholder.al_72x72,
)

/*
 * The look of the badge action bar: an optional font and icons, a required badge theme and a
 * required background colour resource, which the bar resolves with ContextCompat.getColor.
 */
package com.valmera.projectsea.base.ui.actionbar

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase

data class OneAppBadgeActionBarThemeModel(
    val fontTitle: FontBase? = null,
    val iconLeft: AssetFile.Image? = null,
    val iconResTitle: AssetFile.Image? = null,
    val badgeThemeModel: BadgeIconThemeModel,
    @ColorRes val colorBg: Int,
    @ColorRes val colorText: Int? = null,
    @ColorRes val colorTintComponent: Int? = null
)

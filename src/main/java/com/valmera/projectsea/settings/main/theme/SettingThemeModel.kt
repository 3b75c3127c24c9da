package com.valmera.projectsea.settings.main.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.utils.style.font.FontBase

/**
 * Setting theme model
 *
 * @property fontListItemTitle
 * @property fontListItemChoice
 * @property fontAppVersion
 * @property bg
 * @property colorListItemTitle
 * @property colorListItemChoiceOnSelect
 * @property colorListItemChoiceUnSelect
 * @property colorAppVersion
 */
data class SettingThemeModel(
    val fontListItemTitle: FontBase,
    val fontListItemChoice : FontBase,
    val fontAppVersion : FontBase,
    @ColorRes val bg : Int,
    @ColorRes val colorListItemTitle : Int,
    @ColorRes val colorListItemChoiceOnSelect : Int,
    @ColorRes val colorListItemChoiceUnSelect : Int,
    @ColorRes val colorAppVersion : Int,
)

/*
 * Holds the search bar's visual settings: a search icon, color resources for the icon background,
 * text, hint and bar, the main font, an image placeholder and an optional right icon.
 */
package com.valmera.projectsea.base.ui.searchbar

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

/**
 * Every field has a default, so OneAppSearchBarTheme() with no arguments gives the standard look
 * and callers override only what differs; iconRight alone defaults to none.
 */
data class OneAppSearchBarTheme(
    val searchIcon: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_search"),
    @ColorRes val colorIconBg: Int = R.color.common_white_100,
    @ColorRes val colorSearchText: Int = R.color.common_neutral_6,
    @ColorRes val colorSearchHintText: Int = R.color.common_neutral_3,
    @ColorRes val colorBg: Int = R.color.common_neutral_1,
    val fontMain: FontBase = Style1.body1,
    val imagePlaceholderItem: AssetFile.Image = Placeholder.k11_72x72,
    val iconRight: AssetFile.Image? = null
)

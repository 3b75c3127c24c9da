/*
 * Holds the resource IDs that theme the share digital key screen: title colors for on and off,
 * divider colors for normal and focused, a hint color and a cursor drawable.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.valmera.projectsea.key_app.R

/**
 * Every field has a default, so callers override only what differs.
 */
data class ShareDigitalKeyThemeModel(
    @ColorRes val colorTitleOn: Int = R.color.al_blue_5,
    @ColorRes val colorTitleOff: Int = R.color.common_black_30,
    @ColorRes val colorDivider: Int = R.color.common_black_10,
    @ColorRes val colorDividerFocus: Int = R.color.al_brown_5,
    @ColorRes val colorHintInputField: Int = R.color.common_neutral_3,
    @DrawableRes val drawableCursor: Int = R.drawable.drawable_editext_cursor_al,
)

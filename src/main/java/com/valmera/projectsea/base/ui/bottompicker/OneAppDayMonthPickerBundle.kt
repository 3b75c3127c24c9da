package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in fragment arguments; REQUEST_KEY becomes the fragment result key.
 */
@Parcelize
data class OneAppDayMonthPickerBundle(
    val REQUEST_KEY: String,
    val themeModel: OneAppTwiceBirthdayPickerThemeModel,
    val displayModel: OneAppTwicePickerDisplayModel
) : Parcelable

/*
 * Parcelable argument for the two-wheel picker sheet, holding the result key, theme and display
 * models.
 */
package com.valmera.projectsea.base.ui.bottompicker

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class OneAppTwiceBirthdayPickerBundle(
    val REQUEST_KEY: String,
    val themeModel: OneAppTwiceBirthdayPickerThemeModel,
    val displayModel: OneAppTwiceBirthdayPickerDisplayModel
) : Parcelable

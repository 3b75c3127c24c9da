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
) : Parcelable {
    // The form other screens call with: the request key named requestKey (first, as in the primary).
    constructor(
        requestKey: String, themeModel: OneAppTwiceBirthdayPickerThemeModel,
        displayModel: OneAppTwicePickerDisplayModel, REQUEST_KEY: String? = null,
    ) : this(REQUEST_KEY ?: requestKey, themeModel, displayModel)
}

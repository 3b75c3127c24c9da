package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * REQUEST_KEY names the result channel. startTime is optional.
 */
@Parcelize
data class OneAppTimePickerBundle(
    val REQUEST_KEY: String,
    val themeModel: OneAppTimePickerThemeModel,
    val displayModel: OneAppTimePickerDisplayModel,
    val startTime: String? = null,
) : Parcelable

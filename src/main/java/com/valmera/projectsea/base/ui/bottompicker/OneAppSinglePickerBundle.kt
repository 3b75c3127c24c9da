package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * REQUEST_KEY is the fragment-result key that the confirm button posts to.
 */
@Parcelize
data class OneAppSinglePickerBundle(
    val REQUEST_KEY: String,
    val themeModel: OneAppSinglePickerThemeModel,
    val displayModel: OneAppSinglePickerDisplayModel
) : Parcelable

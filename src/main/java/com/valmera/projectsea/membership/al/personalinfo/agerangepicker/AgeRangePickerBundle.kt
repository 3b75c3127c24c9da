/*
 * Parcelable arguments for the age range picker dialog. They carry the fragment-result request
 * key, the wheel's colors and font, and its item list with the default selection.
 */
package com.valmera.projectsea.membership.al.personalinfo.agerangepicker

import android.os.Parcelable
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgeRangePickerBundle(
    val REQUEST_KEY: String,
    val themeModel: OneAppSinglePickerThemeModel,
    val displayModel: AgeRangePickerDisplayModel
): Parcelable

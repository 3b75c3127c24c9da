/*
 * Parcelable arguments for the two-wheel picker: the result key plus its theme and display models.
 */
package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppTwicePickerBundle(
  val REQUEST_KEY: String,
  val themeModel: OneAppTwicePickerThemeModel,
  val displayModel: OneAppTwicePickerDisplayModel
) : Parcelable

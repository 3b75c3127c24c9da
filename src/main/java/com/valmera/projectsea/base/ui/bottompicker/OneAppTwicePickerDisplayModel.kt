/*
 * Parcelable text and data for both wheels: title, button label, start positions and item lists,
 * where the second list defaults to empty.
 */
package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppTwicePickerDisplayModel(
  val title: String,
  val buttonText: String,
  val defaultFirstPosition: Int,
  val defaultSecondPosition: Int,
  val firstPickerList: List<String>,
  val secondPickerList: List<String> = emptyList()
) : Parcelable

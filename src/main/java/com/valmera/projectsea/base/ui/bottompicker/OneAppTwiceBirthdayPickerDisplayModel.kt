/*
 * Holds the title, button text, two starting positions and two string lists for a dual-list
 * picker, and is Parcelable so it can travel in a Bundle.
 */
package com.valmera.projectsea.base.ui.bottompicker

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class OneAppTwiceBirthdayPickerDisplayModel(
    val title: String,
    val buttonText: String,
    val defaultFirstPosition: Int,
    val defaultSecondPosition: Int,
    val firstPickerList: List<String>,
    val secondPickerList: List<String> = listOf(),
) : Parcelable

package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * defaultSelectedPosition is an index into firstPickerList.
 */
@Parcelize
data class OneAppSinglePickerDisplayModel(
    val title: String,
    val buttonText: String,
    val defaultSelectedPosition: Int,
    val firstPickerList: List<String>,
    val secondPickerList: List<String> = listOf(),
) : Parcelable

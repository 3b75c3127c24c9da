/*
 * Immutable, parcelable data for the age range picker: title, button text, the list of options and
 * which position starts selected.
 */
package com.valmera.projectsea.membership.al.personalinfo.agerangepicker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgeRangePickerDisplayModel(
    val title: String,
    val buttonText: String,
    val defaultSelectedPosition: Int,
    val firstPickerList: List<String>
) : Parcelable

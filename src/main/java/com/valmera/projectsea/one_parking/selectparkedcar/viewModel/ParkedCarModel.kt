/*
 * Holds one parked car's selection and dimming flags plus nullable display and lookup strings.
 */
package com.valmera.projectsea.one_parking.selectparkedcar.viewModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkedCarModel(
    val isSelected: Boolean,
    val isDimmed: Boolean,
    val carPlate: String?,
    val parkedTime: String?,
    val estimatedHour: String?,
    val epanNo: String?,
    val parkingMallCode: String?
) : Parcelable

/*
 * Parcelable slider entry with a description, target content, item type and a from/to time range
 * held as strings.
 */
package com.valmera.projectsea.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderDetail(
    val sequence: Int?,
    val description: String,
    val targetContent: String,
    val timeTo: String,
    val timeFrom: String,
    val itemType: String
) : Parcelable

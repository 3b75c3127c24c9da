package com.valmera.projectsea.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isFilterSelected is mutable and part of equals/hashCode, so toggling it changes equality.
 */
@Parcelize
data class FilterableOptionItem constructor(
    val key: String,
    val filterType: FilterType,
    var isFilterSelected: Boolean,
    val title: String,
    val image: String?
) : Parcelable

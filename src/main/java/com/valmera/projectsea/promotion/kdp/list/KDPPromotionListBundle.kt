/*
 * A Parcelable bundle that carries the selected filter options, with an empty list as the default.
 */
package com.valmera.projectsea.promotion.kdp.list

import android.os.Parcelable
import com.valmera.projectsea.base.model.FilterableOptionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPPromotionListBundle(
    val selectedFilterOption: List<FilterableOptionItem> = listOf()
) : Parcelable

/*
 * Parcelable arguments for the KDP merchant list: where it was opened from, and any filter options
 * already chosen, empty by default.
 */
package com.valmera.projectsea.participatemerchants.kdp.list

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEntryPoint
import com.valmera.projectsea.base.model.FilterableOptionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPMerchantListBundle(
    val entryPoint: MerchantEntryPoint,
    val selectedFilterOption: List<FilterableOptionItem> = emptyList()
) : Parcelable

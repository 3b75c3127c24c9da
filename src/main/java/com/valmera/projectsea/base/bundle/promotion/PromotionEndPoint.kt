/*
 * Selects which promotion screen to open: the landing screen, a single detail by id, or a listing
 * with preset filter options. Each case is parcelable so PromotionBundle can carry it.
 */
package com.valmera.projectsea.base.bundle.promotion

import android.os.Parcelable

import com.valmera.projectsea.base.model.FilterableOptionItem

import kotlinx.parcelize.Parcelize

sealed class PromotionEndPoint : Parcelable {
    @Parcelize
    class Landing : PromotionEndPoint()

    @Parcelize
    data class Detail(val id: String) : PromotionEndPoint()

    /**
     * With no options passed, the listing starts with an empty filter list.
     */
    @Parcelize
    data class Listing(val selectedFilterOption: List<FilterableOptionItem> = listOf()) : PromotionEndPoint()
}

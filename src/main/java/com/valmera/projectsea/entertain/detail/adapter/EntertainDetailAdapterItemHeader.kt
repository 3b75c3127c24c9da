/*
 * Wraps a detail item and derives, once at construction, the tag list's visibility and one tag row
 * per tag string.
 */
package com.valmera.projectsea.entertain.detail.adapter

import android.view.View
import com.valmera.projectsea.entertain.detail.model.BaseEntertainDetailItem

data class EntertainDetailAdapterItemHeader(
    val item: BaseEntertainDetailItem
) : EntertainDetailAdapterItem() {
    /**
     * Properties declared in the body stay out of data-class equality, so two headers with the
     * same item compare equal.
     */
    val rvTagVisibility: Int =
        if (item.entertainmentTags.isNotEmpty()) View.VISIBLE else View.GONE

    val entertainmentTags: List<EntertainDetailTagAdapterItem> =
        item.entertainmentTags.map { EntertainDetailTagAdapterItem(title = it) }
}

/*
 * Wraps one BaseEntertainDetailItem as an EntertainDetailAdapterItem; data-class equality compares
 * only that item.
 */
package com.valmera.projectsea.entertain.detail.adapter

import com.valmera.projectsea.entertain.detail.model.BaseEntertainDetailItem

data class EntertainDetailAdapterItemDesc(
    val item: BaseEntertainDetailItem
) : EntertainDetailAdapterItem()

/*
 * Wraps one BaseEntertainDetailItem; the adapter tells this row from siblings by its class.
 */
package com.valmera.projectsea.entertain.detail.adapter

import com.valmera.projectsea.entertain.detail.model.BaseEntertainDetailItem

data class EntertainDetailAdapterItemShare(
    val item: BaseEntertainDetailItem
) : EntertainDetailAdapterItem()

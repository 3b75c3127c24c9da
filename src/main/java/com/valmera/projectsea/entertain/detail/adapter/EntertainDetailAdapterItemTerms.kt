/*
 * Wraps one BaseEntertainDetailItem as a distinct EntertainDetailAdapterItem subtype, equal
 * whenever items match.
 */
package com.valmera.projectsea.entertain.detail.adapter

import com.valmera.projectsea.entertain.detail.model.BaseEntertainDetailItem

data class EntertainDetailAdapterItemTerms(
    val item: BaseEntertainDetailItem
) : EntertainDetailAdapterItem()

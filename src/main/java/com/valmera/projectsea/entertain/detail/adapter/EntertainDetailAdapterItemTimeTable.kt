/*
 * Wraps one BaseEntertainDetailItem; only the class sets this row apart from the other item rows.
 */
package com.valmera.projectsea.entertain.detail.adapter

import com.valmera.projectsea.entertain.detail.model.BaseEntertainDetailItem

data class EntertainDetailAdapterItemTimeTable(
    val item: BaseEntertainDetailItem
) : EntertainDetailAdapterItem()

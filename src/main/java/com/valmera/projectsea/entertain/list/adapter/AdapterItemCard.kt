/*
 * Wraps one list item as an adapter card row, turning a null name into an empty string.
 */
package com.valmera.projectsea.entertain.list.adapter

import com.valmera.projectsea.entertain.list.model.EntertainListItem

data class AdapterItemCard(
    val item: EntertainListItem,
) : EntertainListAdapterItem {
    val name: String = item.name.orEmpty()
}

/*
 * Holds the estate code and display title for one selectable property row.
 */
package com.valmera.projectsea.general.al.cardapp.propertyselector

data class CardAppPropertyItem(
    val estateId: String,
    val title: String
)

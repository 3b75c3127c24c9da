/*
 * Pairs a display name with an icon URL for one grid entry.
 */
package com.valmera.projectsea.base.ui.view

data class OneAppExpandableGridItem(
    val name: String,
    val iconUrl: String
)

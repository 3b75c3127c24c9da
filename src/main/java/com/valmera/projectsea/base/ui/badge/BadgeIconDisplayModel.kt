/*
 * Pairs a badge icon with the display type that picks its layout.
 */
package com.valmera.projectsea.base.ui.badge

data class BadgeIconDisplayModel(
    val type: BadgeIconDisplayType
)

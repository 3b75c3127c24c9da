/*
 * Data class carrying one read-only, non-null filter string.
 */
package com.valmera.projectsea.common.event

data class PrivilegesPromotionOnFilteredEvent(val selectedFilterString: String)

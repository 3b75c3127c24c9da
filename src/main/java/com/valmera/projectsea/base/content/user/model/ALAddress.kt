/*
 * Pairs a display name with display address text; either may be null.
 */
package com.valmera.projectsea.base.content.user.model

data class ALAddress(
    val displayName: String?,
    val displayAddress: String?
)

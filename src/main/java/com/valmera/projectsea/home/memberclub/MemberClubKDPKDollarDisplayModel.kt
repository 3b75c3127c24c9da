/*
 * Holds an optional point string and exposes it as non-null display text.
 */
package com.valmera.projectsea.home.memberclub

data class MemberClubKDPKDollarDisplayModel(
    val point: String? = null,
) {
    val displayPoint: String
        get() = point.orEmpty()
}

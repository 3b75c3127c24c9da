/*
 * Immutable value holding four integer edge offsets: left, top, right, bottom.
 */
package com.valmera.projectsea.base.utils

data class InitialPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)

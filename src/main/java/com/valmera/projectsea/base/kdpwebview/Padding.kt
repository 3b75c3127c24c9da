/*
 * Holds four edge insets as floats, with a shared all-zero instance.
 */
package com.valmera.projectsea.base.kdpwebview

data class Padding(
    val top: Float,
    val left: Float,
    val bottom: Float,
    val right: Float
) {
    companion object {
        val zero = Padding(0f, 0f, 0f, 0f)
    }
}

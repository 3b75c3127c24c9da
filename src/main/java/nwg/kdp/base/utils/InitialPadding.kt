/*
 * Holds four integer padding values: left, top, right and bottom.
 */
package nwg.kdp.base.utils

data class InitialPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)

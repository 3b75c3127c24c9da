/*
 * Describes one font for the template; fontWeight alone can change after construction.
 */
package com.valmera.projectsea.base.kdpwebview

data class KdpHtmlFontConfig(
    val fontFamily: String,
    val fontFilename: String,
    val fontSize: String? = null,
    val fontColor: String? = null,
    val fontLineHeight: String? = null,
    var fontWeight: String? = null,
)

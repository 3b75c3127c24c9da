/*
 * Text style kinds for tags, with NONE meaning no style.
 */
package com.valmera.projectsea.common.content

enum class HTMLTagStyleType {
    BOLD,
    ITALICS,
    BOLD_ITALICS,
    SMALL,
    TITLE,
    SUBTITLE,
    NONE
}

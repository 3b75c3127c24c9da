/*
 * Pairs a piece of text with the style type of its HTML tag, plus a lookup from tag names to those
 * types.
 */
package com.valmera.projectsea.common.util

import com.valmera.projectsea.common.content.HTMLTagStyleType

data class StyleString(
    val typeHTMLTag: HTMLTagStyleType,
    var value: String
) {
    companion object {
        /**
         * Matching is exact, so "B" maps to NONE.
         */
        fun getHTMLTagStyleTypeByTag(tag: String): HTMLTagStyleType =
            when (tag) {
                "small" -> HTMLTagStyleType.SMALL
                "b", "strong" -> HTMLTagStyleType.BOLD
                "i", "em" -> HTMLTagStyleType.ITALICS
                "h1" -> HTMLTagStyleType.TITLE
                "h2" -> HTMLTagStyleType.SUBTITLE
                else -> HTMLTagStyleType.NONE
            }
    }
}

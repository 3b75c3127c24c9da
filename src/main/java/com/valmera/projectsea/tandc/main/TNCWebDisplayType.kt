package com.valmera.projectsea.tandc.main

/**
 * How a terms page is shown: a PDF link, a web address, or HTML text.
 */
enum class TNCWebDisplayType {
    PDF,
    URL,
    HTML_CONTENT
}

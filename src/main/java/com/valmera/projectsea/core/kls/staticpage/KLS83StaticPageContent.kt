/*
 * Pairs a static page's title with its content string as an immutable value.
 */
package com.valmera.projectsea.core.kls.staticpage

data class KLS83StaticPageContent(
    val title: String,
    val content: String
)

/*
 * Immutable record of six required strings; as a data class, equality compares all six.
 */
package com.valmera.projectsea.base.content.key.model

data class K11AstLock(
    val description: String,
    val shortName: String,
    val cardId: String,
    val appKey: String,
    val siteKey: String,
    val site: String
)

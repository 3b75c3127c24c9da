/*
 * Bundles one event's name, category, action and label as plain strings.
 */
package com.valmera.projectsea.common.model

data class EventTagging (
    val name: String,
    val category: String,
    val action: String,
    val label: String
)

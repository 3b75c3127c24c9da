package com.valmera.projectsea.core.search

/**
 * Flat view model for the global search results, which can include header views with an optional
 * view all button when required.
 */
data class GlobalSearchViewModel(
    val sectionTitle: String,
    val displayHeader: Boolean,
    val displayViewAll: Boolean,
    val type: String,
    val mallCode: List<String>,
    val title: String,
    val telephone: String,
    val location: String,
    val description: String,
    val category: String,
    val imageUrl: String,
    val destinationId: String,
    val dataId: String
)

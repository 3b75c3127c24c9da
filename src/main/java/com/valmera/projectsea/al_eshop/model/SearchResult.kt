/*
 * Pairs a search keyword with the list of simple products found for it.
 */
package com.valmera.projectsea.al_eshop.model

data class SearchResult(
    val keyword: String,
    val list: List<SimpleProduct>
)

/*
 * Lists the search screen's events: initial load, keyword edits, an API search request for a
 * keyword, and saving results.
 */
package com.valmera.projectsea.al_eshop.search

sealed class ALEshopSearchEvent {
    object InitData : ALEshopSearchEvent()
    data class OnKeywordTextChanged(val keyword: String) : ALEshopSearchEvent()
    data class RequestSearchAPI(val keyword: String) : ALEshopSearchEvent()
    object SaveSearchResult : ALEshopSearchEvent()
}

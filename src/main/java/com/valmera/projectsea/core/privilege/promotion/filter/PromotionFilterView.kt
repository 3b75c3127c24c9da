/*
 * Receives the result count as text and the list of filter groups to show.
 */
package com.valmera.projectsea.core.privilege.promotion.filter

interface PromotionFilterView {

    fun displayResultCount(resultCount: String)

    fun displayFilters(viewModelPromotions: List<PromotionFilterViewModel>)
}

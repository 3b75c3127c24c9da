/*
 * Receives the filter header groups and the matching result count as text.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.filter

interface YearRoundOfferFilterView {
    fun displayFilters(viewModelYearRoundOffers: List<YearRoundOfferFilterViewModel>)
    fun displayResultCount(resultCount: String)
}

/*
 * One selectable row in a filter group, with a mutable selected flag.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.filter

data class YearRoundOfferFilterItemViewModel(
    val id: Int,
    val title: String,
    var selected: Boolean)

package com.valmera.projectsea.core.privilege.yearroundoffer.filter

//filter header in filter dialog
data class YearRoundOfferFilterViewModel(
    val id: Int,
    val type: String,
    var title: String?,
    var haveSelectedItem: Boolean,
    var itemYearRoundOffers : List<YearRoundOfferFilterItemViewModel>?)

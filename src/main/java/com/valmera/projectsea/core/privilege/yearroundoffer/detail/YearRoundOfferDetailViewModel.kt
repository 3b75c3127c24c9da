/*
 * Holds the display data for the offer detail screen; the merchant fields are mutable so the
 * presenter can fill them after construction.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.detail

data class YearRoundOfferDetailViewModel (
    val id: Int,
    val imageUrlList: MutableList<String>,
    var name: String,
    var contact: String,
    var address: String?,
    var openingHour: String?,
    val desc: String,
    val terms: String
)

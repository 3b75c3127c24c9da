/*
 * Holds one list row; imageUrl, name, address and phone stay mutable so the presenter can fill
 * them.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.list

data class YearRoundOfferListViewModel(val id: Int, var imageUrl: String?, var name: String, val desc: String, var address: String, var phone: String)

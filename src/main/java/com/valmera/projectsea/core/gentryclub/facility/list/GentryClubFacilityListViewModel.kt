/*
 * Holds the row data for one facility list entry, built by the presenter.
 */
package com.valmera.projectsea.core.gentryclub.facility.list

data class GentryClubFacilityListViewModel(
    var id: Int,
    var imageUrl: String,
    var title: String,
    val gaTitle: String
)

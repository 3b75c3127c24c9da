/*
 * Carries the text contact details attached to a single residence marker.
 */
package com.valmera.projectsea.general.al.map.residence.base.model

data class ALResidenceMarkerInfo(
    val title: String,
    val location: String,
    val phone: String,
    val webSite: String
)

/*
 * Pairs a venue device's icon URL with its name.
 */
package com.valmera.projectsea.facilities.al.nework.detail.model

data class VenueDevice(
    val iconUrl: String,
    val name: String
) {
    companion object
}

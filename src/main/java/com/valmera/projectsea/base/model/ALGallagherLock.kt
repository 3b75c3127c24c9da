/*
 * Immutable data classes for a lock record containing a nested venue and its map entries; numeric
 * and flag fields are nullable, while every string field must be non-null.
 */
package com.valmera.projectsea.base.model

data class ALGallagherLock(
    val isCompany: Boolean?,
    val isFacility: Boolean?,
    val isPrivate: Boolean?,
    val isPublic: Boolean?,
    val venueId: Int?,
    val accessGroupId: Int?,
    val id: Int?,
    val venue: Venue?,
    val imagePath: String,
    val address: String,
    val nameGA: String,
    val name: String,
    val shortName: String
    ) {

    /**
     * Refer to this nested class from outside as ALGallagherLock.Venue.
     */
    data class Venue(
        val needAdminApprove: Boolean?,
        val maximumSession: Int?,
        val maxPeople: Int?,
        val mapList: List<Map>,
        val imagePath: String,
        val htmlText: String,
        val venueDescription: String,
        val venueAddress: String,
        val venueName: String,
        val facilityName: String
        ) {

        /**
         * Inside Venue this name shadows kotlin.collections.Map, so mapList holds these id and
         * path records, not key-value maps.
         */
        data class Map(
            val id: Int?,
            val mapPath: String
        )

    }

}

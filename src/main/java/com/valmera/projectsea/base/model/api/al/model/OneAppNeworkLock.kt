/*
 * Gson model of one lock record from JSON: four nullable flags, numeric ids, display names and
 * address, plus a nested venue object.
 */
package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * The nested "venue" object is parsed into OneAppNeworkLockVenue, separately from the flat venueId
 * number.
 */
data class OneAppNeworkLock(
    @SerializedName("isCompany") val isCompany: Boolean?,
    @SerializedName("isFacility") val isFacility: Boolean?,
    @SerializedName("isPrivate") val isPrivate: Boolean?,
    @SerializedName("isPublic") val isPublic: Boolean?,
    @SerializedName("venueId") val venueId: Int?,
    @SerializedName("accessGroupId") val accessGroupId: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("venue") val venue: OneAppNeworkLockVenue?,
    @SerializedName("address") val address: String?,
    @SerializedName("nameGA") val nameGA: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("shortName") val shortName: String?,
)

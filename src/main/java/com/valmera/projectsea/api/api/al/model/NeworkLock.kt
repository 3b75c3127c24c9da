/*
 * Models a network lock record as Gson reads it from JSON, with every field nullable so missing
 * keys become null. It converts itself, and its nested venue, into the OneAppNeworkLock response
 * model.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppNeworkLock

data class NeworkLock(@SerializedName("isCompany")
                   val isCompany: Boolean?,
                      @SerializedName("isFacility")
                   val isFacility: Boolean?,
                      @SerializedName("isPrivate")
                   val isPrivate: Boolean?,
                      @SerializedName("isPublic")
                   val isPublic: Boolean?,
                      @SerializedName("venueId")
                   val venueId: Int?,
                      @SerializedName("accessGroupId")
                   val accessGroupId: Int?,
                      @SerializedName("id")
                   val id: Int?,
                      @SerializedName("venue")
                   val venue: NeworkLockVenue?,
                      @SerializedName("address")
                   val address: String?,
                      @SerializedName("nameGA")
                   val nameGA: String?,
                      @SerializedName("name")
                   val name: String?,
                      @SerializedName("shortName")
                   val shortName: String?) {

    /**
     * Arguments are positional, so their order must match the OneAppNeworkLock constructor, or
     * same-typed fields get swapped. A null venue stays null instead of being converted.
     */
    fun toResponseModel() = OneAppNeworkLock(isCompany, isFacility, isPrivate, isPublic, venueId, accessGroupId, id, venue?.toResponseModel(), address, nameGA, name, shortName)

    companion object {
        // A null list gives an empty list, and null elements are dropped, so [lock, null] maps to
        // a one-element list.
        fun List<NeworkLock?>?.toResponseModel() = this?.mapNotNull { it?.toResponseModel() } ?: emptyList()
    }
}

/*
 * Holds one member record from JSON and converts it, alone or as a list, into the
 * OneAppCardAppMember type used elsewhere.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppCardAppMember

data class CardAppMember(
    @SerializedName("id") val id: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("estateName") val estateName: String?,
    @SerializedName("estateCode") val estateCode: String?
) {
    /**
     * Passes the four nullable fields through in the same order, without checking them.
     */
    fun toResponseModel() = OneAppCardAppMember(id, password, estateName, estateCode)

    companion object {
        fun List<CardAppMember>?.toResponseModel(): List<OneAppCardAppMember> {
            // If the list is null, the result is an empty list. Null elements are dropped by
            // mapNotNull, so the result never contains nulls.
            return this?.mapNotNull { it?.toResponseModel() } ?: emptyList()
        }
    }
}

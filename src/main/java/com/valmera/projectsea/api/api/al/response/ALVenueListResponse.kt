/*
 * Gson parses one entry of a venue list into this class, with each property tied to its JSON key.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key the reply omits becomes null.
 */
class ALVenueListResponse(
    @SerializedName("maxPeople")
    val maxPeople: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("htmlText")
    val htmlText: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("name")
    val name: String?
)

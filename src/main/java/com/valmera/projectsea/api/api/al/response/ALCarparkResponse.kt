/*
 * One car park's details decoded by Gson, with a nested CarparkType list; it extends
 * ALBaseResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.CarparkType
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * capacity arrives as a String, not a number, so any arithmetic needs an explicit parse.
 */
data class ALCarparkResponse(
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("typeList")
    val typeList: List<CarparkType>?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("capacity")
    val capacity: String?,
    @SerializedName("enquires")
    val enquires: String?,
    @SerializedName("id")
    val id: Int?
) : ALBaseResponse()

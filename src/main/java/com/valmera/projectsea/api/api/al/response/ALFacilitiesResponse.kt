/*
 * Gson fills a facility's numeric id, image path, name and nameGA; every field may be null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class ALFacilitiesResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameGA")
    val nameGA: String?,
)

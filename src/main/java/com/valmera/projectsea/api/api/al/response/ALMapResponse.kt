/*
 * Gson model pairing a numeric id with a map path string, both nullable.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALMapResponse(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("mapPath")
    val mapPath: String?

)

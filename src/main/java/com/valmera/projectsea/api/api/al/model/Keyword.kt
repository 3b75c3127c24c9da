/*
 * Gson model pairing a keyword's id and name with an estateId, all nullable.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Keyword(
    @SerializedName("estateId")
    val estateId: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)

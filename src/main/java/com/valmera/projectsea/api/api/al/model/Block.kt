/*
 * Gson-mapped block record; every field is nullable, so a missing JSON key leaves null.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Block(
    @SerializedName("blockId")
    val blockId: Int?,
    @SerializedName("isDummy")
    val isDummy: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int?
)

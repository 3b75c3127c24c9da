/*
 * Gson fills this offer from JSON keys of the same names; id is read as a string, while type is a
 * nullable integer.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Offer(

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("subTitle")
    val subTitle: String?,

    @field:SerializedName("imagePath")
    val imagePath: String?,

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("type")
    val type: Int?
)

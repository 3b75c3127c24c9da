/*
 * Gson-mapped colour entry pairing a nullable numeric id with a name.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

data class Color(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)

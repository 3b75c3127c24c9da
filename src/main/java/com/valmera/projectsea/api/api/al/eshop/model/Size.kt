/*
 * A size's id and name; Gson leaves a missing key null.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)

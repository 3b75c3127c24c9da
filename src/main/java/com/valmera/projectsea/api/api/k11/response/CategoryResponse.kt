/*
 * Gson model holding nullable id and name plus a GA value; no BaseOneAppResponse parent.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.GA

data class CategoryResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("ga")
    val ga: GA
)

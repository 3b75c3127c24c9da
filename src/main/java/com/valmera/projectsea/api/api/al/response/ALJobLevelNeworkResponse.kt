/*
 * Gson reads an id and name pair for a job level entry.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin gives a no-argument constructor, so an absent id stays
 * -1.
 */
data class ALJobLevelNeworkResponse (
    @SerializedName("id") val id: Int? = -1,
    @SerializedName("name") val name: String? = null
)

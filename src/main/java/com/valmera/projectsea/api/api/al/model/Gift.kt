/*
 * Gson model for a gift entry; is_set is its only non-nullable field and keeps the JSON key's
 * underscore name as its property name.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("base64")
    val base64: String?,
    @SerializedName("is_set")
    val is_set: Boolean
)

/*
 * Gson model for a JSON object pairing an id and password with an estate's name and code.
 */
package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName

data class OneAppCardAppMember(
    @SerializedName("id") val id: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("estateName") val estateName: String?,
    @SerializedName("estateCode") val estateCode: String?,
)

/*
 * Gson model for one JSON object whose keys are fixed by @SerializedName, so renaming a property
 * keeps the wire name.
 */
package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName

data class OneAppAstMember(
    @SerializedName("appKey") val appKey: String?,
    @SerializedName("cardId") val cardId: String?,
    @SerializedName("estateCode") val estateCode: String?,
    @SerializedName("qrcodeKey") val qrcodeKey: String?,
    @SerializedName("siteKey") val siteKey: String?,
    @SerializedName("unitIds") val unitIds: MutableList<Int>?,
)

/*
 * Gson binds JSON keys en, tc, sc and tel onto nullable strings, and absent keys stay null.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("en")
    val en: String?,
    @SerializedName("tc")
    val tc: String?,
    @SerializedName("sc")
    val sc: String?,
    @SerializedName("tel")
    val tel: String?
)

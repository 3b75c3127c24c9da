/*
 * Gson model of a country code and name, each null when absent.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null,
)

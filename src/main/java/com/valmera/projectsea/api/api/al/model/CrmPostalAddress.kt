/*
 * A postal address parsed from JSON, by parts and display text.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin null checks, so a missing key can still leave a field null.
 */
data class CrmPostalAddress(
    @SerializedName("area") val area: String,
    @SerializedName("building") val building: String,
    @SerializedName("displayAddress") val displayAddress: String,
    @SerializedName("district") val district: String,
    @SerializedName("flat") val flat: String,
    @SerializedName("street") val street: String
)

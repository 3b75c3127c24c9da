/*
 * Gson model holding mortgage application contact details: mobile and email.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Both default to null, so a no-argument constructor exists.
 */
data class ALMortgageApplicationContactUsResponse (
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("email")
    val email: String? = null,
)

/*
 * Builds the JSON body for an email check and extends ALBasePostRequest.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * The action field is 1 unless the caller sets it.
 */
data class CheckEmailRequest(
    @SerializedName("email") val email: String,
    @SerializedName("action") val action: Int = 1,
) : ALBasePostRequest()

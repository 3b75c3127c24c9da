/*
 * Request body pairing an email address with an integer action code.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALEmailCheckRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("action")
    val action: Int,
): ALBasePostRequest()

/*
 * Gson-serialized POST body that carries an email address together with a checking type string.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11EmailCheckRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("checking_type")
    val checkingType: String
) : K11BasePostRequest()

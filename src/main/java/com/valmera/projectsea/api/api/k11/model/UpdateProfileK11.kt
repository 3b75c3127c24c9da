package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * The name and email a K11 account request also sends as its "update_profile" part.
 */
data class UpdateProfileK11(
    @SerializedName("first_name")
    val first_name: String?,
    @SerializedName("last_name")
    val last_name: String?,
    @SerializedName("email")
    val email: String?
)

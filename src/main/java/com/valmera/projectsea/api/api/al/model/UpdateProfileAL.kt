package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * The name and email an AL account request also sends as its "update_profile" part.
 */
data class UpdateProfileAL(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("email")
    val email: String?
)

/*
 * Carries a tag, user id and user type, each read by Gson from the same-named JSON key.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class AnalyticsData(
    @SerializedName("specialIdentityTag")
    val specialIdentityTag: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userType")
    val userType: String,
)

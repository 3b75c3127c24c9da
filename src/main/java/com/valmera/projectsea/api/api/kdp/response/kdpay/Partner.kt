/*
 * Holds a partner's name and icon path; either may be null.
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

data class Partner(
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon_path") val iconPath: String? = null
)

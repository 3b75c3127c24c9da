/*
 * Holds a merchant's name and icon path; either may be null.
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

data class Merchant(
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon_path") val iconPath: String? = null
)

/*
 * Holds a branch's name and icon path from JSON; either stays null when absent.
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("icon_path")
    val iconPath: String? = null
)

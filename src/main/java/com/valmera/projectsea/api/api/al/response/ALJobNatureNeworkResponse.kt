/*
 * Gson reads one job nature option, including whether it asks for a text box.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys keep false, -1 and null; explicit JSON nulls still
 * override them.
 */
data class ALJobNatureNeworkResponse (
    @SerializedName("hasTextBox") val hasTextBox: Boolean? = false,
    @SerializedName("id") val id: Int? = -1,
    @SerializedName("name") val name: String? = null
)

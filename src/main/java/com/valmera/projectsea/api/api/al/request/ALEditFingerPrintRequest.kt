/*
 * Request body giving the fingerprint at the given index a new description.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALEditFingerPrintRequest(
    @SerializedName("description")
    val description: String,
    @SerializedName("index")
    val index: Int
)

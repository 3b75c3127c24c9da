/*
 * Response returning a fingerprint index, typed as a String rather than a number.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALAddFingerPrintResponse(
    @SerializedName("index") val index: String,
)

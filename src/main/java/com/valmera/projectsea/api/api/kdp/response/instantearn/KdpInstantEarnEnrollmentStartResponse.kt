/*
 * Reads only the status string of an enrollment-start reply, which is null when the key is absent.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName

data class KdpInstantEarnEnrollmentStartResponse(
    @SerializedName("status")
    val status: String? = null,
)

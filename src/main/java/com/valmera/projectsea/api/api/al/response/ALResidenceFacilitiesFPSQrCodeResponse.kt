/*
 * Gson mapping of the FPS QR code payload as a nullable string.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALResidenceFacilitiesFPSQrCodeResponse(
    @SerializedName("fps")
    val fps: String?
)

/*
 * Gson reads the member number returned after SMS verification, null when the key is absent.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse

data class ALKDPVerifySMSResponse(
    @SerializedName("kdp_member_number") val kdp_member_number: String?
) : BaseALKDPResponse()

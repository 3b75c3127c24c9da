/*
 * Request body holding an integer amount and a KDP member number for a QR code use.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

class KDPUseQRCodeRequest(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("kdp_member_number")
        val kdpMemberNumber: String
) : KDPBasePostRequest()

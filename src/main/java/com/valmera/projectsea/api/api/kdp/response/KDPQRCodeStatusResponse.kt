/*
 * Holds the parsed reply about a QR code's status. Gson fills each field from the snake_case key
 * in its @SerializedName, and any key that is absent stays null.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * status stays a raw Int here, with no mapping to named states.
 */
class KDPQRCodeStatusResponse(
    @SerializedName("kdp_member_number")
    var kdpMemberNumber: String? = null,

    @SerializedName("partner_serial_number")
    var partnerSerialNumber: String? = null,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,
) : BaseOneAppResponse()

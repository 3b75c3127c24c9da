/*
 * Gson reads the nested data object into Data and its guests array into Guest items. Every level
 * is nullable, so a missing key leaves null.
 */
package com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse

class ResidenceGuestRegistrationShareToMedia(
    @SerializedName("data") val data: Data?,
) : InAppWebBaseResponse() {
    /**
     * The JSON key QRcode feeds qrCode, and id and unitId are Ints here, not Strings.
     */
    class Data(
        @SerializedName("visitDateTime") val visitDateTime: String?,
        @SerializedName("estateName") val estateName: String?,
        @SerializedName("displayAddress") val displayAddress: String?,
        @SerializedName("unitId") val unitId: Int?,
        @SerializedName("id") val id: Int?,
        @SerializedName("guests") val guests: List<Guest>?,
        @SerializedName("QRcode") val qrCode: String?,
    )
    class Guest(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
    )
}

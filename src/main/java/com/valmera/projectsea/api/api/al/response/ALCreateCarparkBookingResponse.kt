/*
 * Carpark booking reply whose reference number Gson reads alongside BaseOneAppResponse's shared
 * fields.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class ALCreateCarparkBookingResponse(
    @SerializedName("refNo")
    val refNo: String?
): BaseOneAppResponse()

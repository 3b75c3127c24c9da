/*
 * Facilities booking reply; not a data class, so equality compares instances, not fields.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class ALCreateFacilitiesBookingResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("refNo")
    val refNo: String?
)

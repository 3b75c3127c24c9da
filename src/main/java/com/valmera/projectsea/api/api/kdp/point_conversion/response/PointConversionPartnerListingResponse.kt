/*
 * Describes the JSON body for a list of partners; a missing data key leaves the list null rather
 * than empty.
 */
package com.valmera.projectsea.api.api.kdp.point_conversion.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.base.KDPAppBaseResponse
import com.valmera.projectsea.api.api.kdp.point_conversion.model.KDPPartnerCTA

class PointConversionPartnerListingResponse(
    @SerializedName("data")
    val data: List<Partner>? = null
) : KDPAppBaseResponse() {
    /**
     * Partner is a plain class, so it compares by reference, and id has no default.
     */
    class Partner(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("partner_logo")
        val partnerLogo: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("cta")
        val cta: KDPPartnerCTA? = null
    )
}

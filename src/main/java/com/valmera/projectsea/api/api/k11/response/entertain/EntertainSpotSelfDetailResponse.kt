/*
 * Models a Gson-mapped response that adds an optional data block to BaseOneAppResponse describing
 * one spot: name, banner, mall and floor, location text, description, map, target URL and a
 * bottom-button flag.
 */
package com.valmera.projectsea.api.api.k11.response.entertain

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class EntertainSpotSelfDetailResponse(
    @SerializedName("data")
    val data: Data? = null
) : BaseOneAppResponse() {

    /**
     * Every property is nullable with a null default, so absent JSON keys, including
     * display_bottom_button, read as null rather than a default value.
     */
    data class Data(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("banner")
        val banner: String? = null,
        @SerializedName("mall")
        val mall: String? = null,
        @SerializedName("location_other_info")
        val locationOtherInfo: String? = null,
        @SerializedName("mall_floor")
        val mallFloor: String? = null,
        @SerializedName("location")
        val location: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("display_bottom_button")
        val displayBottomButton: Boolean? = null,
        @SerializedName("target_url")
        val targetUrl: String? = null,
        @SerializedName("location_map")
        val locationMap: String? = null
    )
}

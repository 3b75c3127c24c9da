/*
 * Gson fills this model from a reply whose data object holds one attraction's details; every field
 * is nullable with a null default, so keys missing from the JSON stay null.
 */
package com.valmera.projectsea.api.api.k11.response.entertain

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class EntertainAttractionsDetailResponse(
    @SerializedName("data") val data: Data? = null,
) : BaseOneAppResponse() {
    /**
     * Each property reads the snake_case JSON key named in its SerializedName; entertainmentTags
     * is a plain list of strings, and the two Boolean flags can be true, false or null when
     * absent.
     */
    data class Data(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("banner") val banner: String? = null,
        @SerializedName("support_k_dollar") val supportKDollar: Boolean? = null,
        @SerializedName("entertainment_tags") val entertainmentTags: List<String>? = null,
        @SerializedName("mall") val mall: String? = null,
        @SerializedName("location_other_info") val locationOtherInfo: String? = null,
        @SerializedName("mall_floor") val mallFloor: String? = null,
        @SerializedName("location") val location: String? = null,
        @SerializedName("telephone") val telephone: String? = null,
        @SerializedName("opening_time") val openingTime: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("timetable") val timetable: String? = null,
        @SerializedName("terms_and_conditions") val termsAndConditions: String? = null,
        @SerializedName("display_bottom_button") val displayBottomButton: Boolean? = null,
        @SerializedName("target_url") val targetUrl: String? = null,
        @SerializedName("location_map") val locationMap: String? = null,
    )
}

/*
 * Carries one ad entry parsed by Gson on top of BaseOneAppResponse, with its type, link, image
 * path, id, optional details list and member-only flag.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.DetailsItem
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Gson sets fields by reflection, so a missing type, url or photoPath key can leave these non-null
 * properties null.
 */
data class CrazyAdResponse(
    @SerializedName("type") var type: String,
    @SerializedName("url") var url: String,
    @SerializedName("photoPath") var photoPath: String,
    @SerializedName("id") var id: Int,
    @SerializedName("detailsItem") var detailsItem: List<DetailsItem>?,
    @SerializedName("destination_id") var destination_id: String?,
    @SerializedName("data_id") var data_id: String?,
    @SerializedName("is_member_only") var is_member_only: Boolean?,
    @SerializedName("name") val name: String?,
    ): BaseOneAppResponse()

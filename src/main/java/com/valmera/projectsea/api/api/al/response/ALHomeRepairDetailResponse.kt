/*
 * Gson maps a home repair detail reply into these nullable fields, covering a minimum amount,
 * images, terms, description and contact details; a key absent from the JSON stays null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Being a plain class and not a data class, it has no generated equals, hashCode, copy or
 * toString.
 */
class ALHomeRepairDetailResponse(
    @SerializedName("minAmount") val minAmount: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("bannerImage") val bannerImage: String?,
    @SerializedName("iconImage") val iconImage: String?,
    @SerializedName("tnc") val tnc: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("phone") val phone: String?
) : BaseOneAppResponse()

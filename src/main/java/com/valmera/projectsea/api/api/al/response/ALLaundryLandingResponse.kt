/*
 * Gson maps the laundry landing reply into nullable fields, including a FAQ list whose entries
 * become FAQResponse objects; every missing key leaves its field null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class ALLaundryLandingResponse(
    @SerializedName("minAmount") val minAmount: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("faq") val faq: List<FAQResponse>?,
    @SerializedName("bannerImage") val bannerImage: String?,
    @SerializedName("iconImage") val iconImage: String?,
    @SerializedName("tnc") val tnc: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("phone") val phone: String?
) : BaseOneAppResponse()

package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.model.Partner
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * The partner list with the categories and locations it can be filtered by. Each list is null
 * when its key is missing.
 */
class KDPPartnersResponse(
    @SerializedName("categories")
    val categories: List<KDPCategoryResponse?>? = null,
    @SerializedName("locations")
    val locations: List<KDPCategoryResponse?>? = null,
    @SerializedName("partners")
    val partners: List<Partner?>? = null
) : BaseOneAppResponse()

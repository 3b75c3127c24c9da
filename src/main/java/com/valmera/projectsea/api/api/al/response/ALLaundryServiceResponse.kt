/*
 * Groups laundry service items under a category number and section name, parsed by Gson. The items
 * list holds ALLaundryServiceItemResponse entries and may be null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class ALLaundryServiceResponse(
    @SerializedName("category")
    val category: Int?,
    @SerializedName("items")
    val items: List<ALLaundryServiceItemResponse>?,
    @SerializedName("section")
    val section: String?
) : BaseOneAppResponse()

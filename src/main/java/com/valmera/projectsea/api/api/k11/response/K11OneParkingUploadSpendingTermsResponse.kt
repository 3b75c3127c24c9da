/*
 * Data class reply that adds one optional content string to BaseOneAppResponse's fields.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11OneParkingUploadSpendingTermsResponse(
    @SerializedName("content")
    val content: String? = null
): BaseOneAppResponse()

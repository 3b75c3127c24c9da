/*
 * Data class reply whose only added value is a nullable content string, the same shape as
 * K11OneParkingUploadSpendingTermsResponse.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11TermsResponse(
    @SerializedName("content")
    val content: String?
): BaseOneAppResponse()

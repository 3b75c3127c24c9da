/*
 * Gson fills this response through the SerializedName keys, turning the data array into a list of
 * onboarding term entries on top of the fields from KDPAppBaseResponse.
 */
package com.valmera.projectsea.api.api.kdp.content.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.base.KDPAppBaseResponse

/**
 * Every field defaults to null, so a response without a data key yields a null list rather than an
 * empty one.
 */
data class KDPOnBoardingTermsResponse(
    @SerializedName("data")
    val data: List<KDPOnBoardingTermsResponseData>? = null,
    ) : KDPAppBaseResponse() {

    /**
     * Each entry keeps its term_id, bu_id, locale, term_type and content text; any absent key
     * stays null.
     */
    data class KDPOnBoardingTermsResponseData(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("term_type")
        val termType: String? = null,
        @SerializedName("bu_id")
        val buId: Int? = null,
        @SerializedName("locale")
        val locale: String? = null,
        @SerializedName("term_id")
        val termId: Int? = null,
        @SerializedName("content")
        val content: String? = null
    )
}

/*
 * Request body carrying a featured flag as a string, sent by Gson under the key is_featured.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

data class KDPPartnersRequest(
        @SerializedName("is_featured")
        val is_featured: String
) : KDPBasePostRequest()

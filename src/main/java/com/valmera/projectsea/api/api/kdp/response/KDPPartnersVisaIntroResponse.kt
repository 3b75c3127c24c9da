/*
 * Wraps the intro entries found under the JSON data key; the list may be null.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName

data class KDPPartnersVisaIntroResponse(
    @SerializedName("data")
    val data: MutableList<KDPPartnersVisaIntro>?
)

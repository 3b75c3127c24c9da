/*
 * Request body pairing an integer kDollar amount with an integer bankPoint amount, both keyed as
 * named.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

class KDPSubmitConversionRequest(
        @SerializedName("kDollar")
        val kDollar: Int,
        @SerializedName("bankPoint")
        val bankPoint: Int
) : KDPBasePostRequest()

/*
 * Gives KDPay replies a shared, open base holding a meta block of status strings.
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

open class KDPayBaseResponse(
    @SerializedName("meta")
    var meta: Meta? = null
) {
    /**
     * Every Meta field is a mutable string that defaults to null.
     */
    data class Meta(
        @SerializedName("result")
        var result: String? = null,
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("message")
        var message: String? = null,
    )
}

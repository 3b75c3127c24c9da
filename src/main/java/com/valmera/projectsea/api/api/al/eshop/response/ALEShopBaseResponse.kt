/*
 * Shared parent that every response in these files extends, giving each one a Gson-mapped "meta"
 * block.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName

open class ALEShopBaseResponse(
    @SerializedName("meta")
    var meta: Meta? = null
) {

    /**
     * Result, code and message are all nullable, so a body missing any of them still parses.
     */
    data class Meta(
        @SerializedName("result")
        var result: String? = null,
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("message")
        var message: String? = null

    )
}

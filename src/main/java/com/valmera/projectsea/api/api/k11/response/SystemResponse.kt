/*
 * Parses a reply giving a guest account id and access token; both are mutable and default to null.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class SystemResponse(
    @SerializedName("account_id")
    var guestUserId: String? = null,
    @SerializedName("access_token")
    var guestUserAccessToken: String? = null
) : BaseOneAppResponse() {
}

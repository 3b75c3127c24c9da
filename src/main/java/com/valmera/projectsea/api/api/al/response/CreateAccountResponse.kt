/*
 * Gson target for an account-creation reply, adding an optional apiKey and id to ALBaseResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

class CreateAccountResponse (
    @SerializedName("apiKey")
    var apiKey: String? = null,
    @SerializedName("id")
    var id: Int? = null,
) : ALBaseResponse() {
}

/*
 * Gson-mapped response that adds a nullable token to the fields inherited from ALBaseResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class ALGallagherTokenResponse(
    @SerializedName("token")
    val token: String?
    ) : ALBaseResponse()

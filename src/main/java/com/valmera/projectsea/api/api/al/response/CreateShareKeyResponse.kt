/*
 * Gson target for a share-key reply on ALBaseResponse, with one nullable string each under the zh
 * and en keys.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class CreateShareKeyResponse(
    @SerializedName("zh") val zh: String?,
    @SerializedName("en") val en: String?,
) : ALBaseResponse()

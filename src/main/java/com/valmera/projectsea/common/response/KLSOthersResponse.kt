/*
 * Gson response holding a list of promotions from "kls_privileges", null when that key is absent.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.Promotion

data class KLSOthersResponse(
    @SerializedName("kls_privileges")
    val others: ArrayList<Promotion>? = null,
    ) : BaseResponse()

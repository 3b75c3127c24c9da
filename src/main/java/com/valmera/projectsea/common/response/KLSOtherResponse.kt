/*
 * Gson response holding one promotion from "kls_privilege", null when that key is absent.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.Promotion

data class KLSOtherResponse(
    @SerializedName("kls_privilege")
    val otherPrivilege: Promotion? = null,
    ) : BaseResponse()

/*
 * Gives each OneLogin response subclass the shared JSON "meta" object, which stays null when the
 * body omits it.
 */
package com.valmera.projectsea.api.api.onelogin.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMeta

open class OneLoginBaseResponse(
    @SerializedName("meta")
    var meta: OneLoginMeta? = null
)

/*
 * Shared base for response payloads, holding only an optional meta that defaults to null.
 */
package com.valmera.projectsea.base.ui.inappwebview.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.InAppWebMeta

open class InAppWebBaseResponse(
    @SerializedName("meta") val meta: InAppWebMeta? = null
)

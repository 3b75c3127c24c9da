/*
 * Data class reply that wraps a single nullable Page, read from the page key, on top of
 * BaseOneAppResponse's fields.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11StaticPageResponse(
    @SerializedName("page")
    val page: Page?
) : BaseOneAppResponse()

/*
 * Wraps the banners array as a nullable list; as a plain class, not a data class, it has no
 * generated equals or copy.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.CarouselBanner
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11CarouselBannersResponse(
    @SerializedName("banners")
    val banners: List<CarouselBanner>?
) : BaseOneAppResponse()

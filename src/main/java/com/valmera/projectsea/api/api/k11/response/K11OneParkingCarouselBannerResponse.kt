/*
 * Holds the carousel banner list that Gson reads from the banners key; isPassedBanners is true
 * even when the list is empty or holds null entries.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingBanner
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11OneParkingCarouselBannerResponse(
    @SerializedName("banners") val banners: List<OneParkingBanner?>?
) : BaseOneAppResponse() {
    fun isPassedBanners(): Boolean {
        return banners != null
    }
}

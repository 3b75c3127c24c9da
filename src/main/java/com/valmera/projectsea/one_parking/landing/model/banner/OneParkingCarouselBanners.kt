/*
 * Converts a nullable banner API response into a non-null list of carousel banners, fills missing
 * text with empty strings and exposes whether each banner shows its button.
 */
package com.valmera.projectsea.one_parking.landing.model.banner

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.response.K11OneParkingCarouselBannerResponse

data class OneParkingCarouselBanners(
    @SerializedName("banners")
    val banners: List<OneParkingCarouselBanner>,
) {
    companion object {
        /**
         * A null banners list yields an empty list, and null entries are dropped, so a response of
         * three entries with one null gives two banners.
         */
        fun toModel(response: K11OneParkingCarouselBannerResponse) = OneParkingCarouselBanners(
            response.banners?.mapNotNull { it?.let {
                // Every string field falls back to an empty string via orEmpty, while id stays
                // nullable and is passed through as is.
                OneParkingCarouselBanner(
                    id = it.id,
                    urlBg = it.landscape_image_url.orEmpty() ,
                    title = it.title.orEmpty(),
                    subtitle = it.subtitle.orEmpty(),
                    btnText = it.btn_text.orEmpty(),
                    destinationId = it.destination_id.orEmpty(),
                    appDestinationId = it.app_destination_id.orEmpty(),
                    targetLink = it.target_link.orEmpty()
                )
            } } ?: emptyList()
        )
    }

    data class OneParkingCarouselBanner(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("urlBg")
        val urlBg: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("btnText")
        val btnText: String,
        @SerializedName("destinationId")
        val destinationId: String,
        @SerializedName("appDestinationId")
        val appDestinationId: String,
        @SerializedName("targetLink")
        val targetLink: String,
    ) {
        /**
         * True only when btnText is non-empty, so a missing btn_text in the response hides the
         * button.
         */
        val isShowBtn get() = btnText.isNotEmpty()
    }
}

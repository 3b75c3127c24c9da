/*
 * Turns a nullable carousel-banner response into a display model whose list and text fields are
 * never null. The button flag is worked out from the button text. The fallback value holds an
 * empty list.
 */
package com.valmera.projectsea.parking.k11.landing.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.response.K11CarouselBannersResponse

data class K11CarouselBanners(
    @SerializedName("banners")
    val banners: List<K11CarouselBanner>
) {
    /**
     * Only id stays nullable, because toModel copies it through without a default, while every
     * String field gets "" in its place.
     */
    data class K11CarouselBanner(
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
        val targetLink: String
    ) {
        /**
         * Since toModel turns a missing btnText into "", a banner that has no button text in the
         * response hides its button. For example, btnText null gives "" and so false, and "Book"
         * gives true.
         */
        fun isShowBtn(): Boolean = btnText.isNotEmpty()
    }

    companion object {
        // Null entries in the response are skipped; missing text fields become empty strings.
        fun toModel(response: K11CarouselBannersResponse): K11CarouselBanners = K11CarouselBanners(
            response.banners?.mapNotNull { banner ->
                banner?.let {
                    K11CarouselBanner(
                        id = it.id,
                        urlBg = it.landscapeImageUrl ?: "",
                        title = it.title ?: "",
                        subtitle = it.subtitle ?: "",
                        btnText = it.btnText ?: "",
                        destinationId = it.destinationId ?: "",
                        appDestinationId = it.appDestinationId ?: "",
                        targetLink = it.targetLink ?: ""
                    )
                }
            } ?: emptyList()
        )

        /**
         * The getter makes a new empty instance on each access. Data-class equality still treats
         * any two of them as equal.
         */
        val failK11CarouselBanners: K11CarouselBanners
            get() = K11CarouselBanners(emptyList())
    }
}

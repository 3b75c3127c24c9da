/*
 * Holds one carousel banner read by Gson, with each snake_case JSON key mapped to a nullable
 * property that stays null when absent.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so banners compare by reference.
 */
class CarouselBanner(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("landscape_image_url") var landscapeImageUrl: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("btn_text") var btnText: String? = null,
    @SerializedName("app_destination_id") var appDestinationId: String? = null,
    @SerializedName("destination_id") var destinationId: String? = null,
    @SerializedName("target_link") var targetLink: String? = null,
)

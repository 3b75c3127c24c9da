/*
 * Describes one banner entry as Gson fills it from JSON, with all nine fields nullable and
 * defaulting to null.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * The property names keep the snake_case of their JSON keys, so constructor arguments and
 * properties share those names.
 */
class OneParkingBanner {
    @SerializedName("id") var `id` : Int? = null
    /**
     * The tab before the closing parenthesis is whitespace outside the string and does not alter
     * the key.
     */
    @SerializedName("landscape_image_url"	) var `landscape_image_url` : String? = null
    @SerializedName("title") var `title` : String? = null
    @SerializedName("subtitle") var `subtitle` : String? = null
    @SerializedName("btn_text") var `btn_text` : String? = null
    @SerializedName("app_destination_id"	) var `app_destination_id` : String? = null
    @SerializedName("destination_id" ) var `destination_id` : String? = null
    @SerializedName("mall_code"	) var `mall_code` : String? = null
    @SerializedName("target_link"	) var `target_link` : String? = null

    /**
     * Every parameter defaults to null, so a caller can name only the fields it sets and the rest
     * stay null.
     */
    constructor(
        id: Int? = null, landscape_image_url: String? = null, title: String? = null, subtitle: String? = null,
        btn_text: String? = null, app_destination_id: String? = null, destination_id: String? = null,
        mall_code: String? = null, target_link: String? = null
    ) {
        this.id = id
        this.landscape_image_url = landscape_image_url
        this.title = title
        this.subtitle = subtitle
        this.btn_text = btn_text
        this.app_destination_id = app_destination_id
        this.destination_id = destination_id
        this.mall_code = mall_code
        this.target_link = target_link
    }
}

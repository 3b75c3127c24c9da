/*
 * Gson model for the update settings response: latest and minimum versions, a numeric update
 * reminder, three download or store links, and nested Modules. It extends BaseOneAppResponse, so
 * it also carries that base class's members.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Property names copy the snake_case JSON keys, and no parameter has a default value.
 */
data class ForceUpdate(
    @SerializedName("latest_version")
    var latest_version: String?,

    @SerializedName("minimum_version")
    var minimum_version: String?,

    @SerializedName("update_reminder")
    var update_reminder: Int?,

    @SerializedName("play_store_link")
    var play_store_link: String?,

    @SerializedName("android_download_link")
    var android_download_link: String?,

    @SerializedName("app_gallery_link")
    var app_gallery_link: String?,

    @SerializedName("modules")
    var modules: Modules?
) : BaseOneAppResponse()

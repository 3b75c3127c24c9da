/*
 * Read-only shape of one notification as Gson parses it; every field is nullable, so absent keys
 * come through as null.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * The backticks around the names do not change them; the JSON keys come from the annotations.
 */
class Notification(
    @SerializedName("id") val `id`: Int?,
    @SerializedName("title") val `title`: String?,
    @SerializedName("content") val `content`: String?,
    @SerializedName("created_at") val `createdAt`: String?,
    @SerializedName("destination_id") val `destination_id`: String?,
    @SerializedName("data_id") val `data_id`: String?,
    @SerializedName("images") val `images`: List<String>?,
    @SerializedName("category") val `category` : String?,
    @SerializedName("mall_code") val `mall_code` : String?,
)

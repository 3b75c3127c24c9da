/*
 * Carries one home-feed recommendation item parsed by Gson from snake_case JSON keys; every field
 * is nullable, so a missing key leaves null.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation for passing the item in bundles.
 */
@Parcelize
data class AIRecommendationHomeFeed(
    @SerializedName("title")
    val title: String?,
    @SerializedName("destination_id")
    val destination_id: String?,
    @SerializedName("mall_code")
    val mall_code: String?,
    @SerializedName("data_id")
    val data_id: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("alert_message")
    val alert_message: String?
): Parcelable

/*
 * Describes one recommended offer parsed by Gson from JSON; @Parcelize makes it Parcelable, so it
 * can be passed between Android components in a Bundle or Intent.
 */
package com.valmera.projectsea.api.api.oneApp.model.recommendation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiRecommendationOffer(
    @SerializedName("title") val title: String?,
    @SerializedName("destination_id") val destination_id: String?,
    @SerializedName("mall_code") val mall_code: String?,
    @SerializedName("data_id") val data_id: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("banner") val banner: String?
) : Parcelable

/*
 * Holds one video record that Gson fills from the JSON keys named in each annotation. Parcelize
 * makes it Parcelable, so the whole record can be passed in a Bundle or Intent.
 */
package com.valmera.projectsea.api.api.k11.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.GAWithMultipleCategory
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves null instead of failing, and
 * callers must check before use. Some keys map to other names: display_from becomes timestamp and
 * image_medium becomes imageUrl.
 */
@Parcelize
data class VideoDataResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("general_video_category_ids") val categoryIds: List<Int?>?,
    @SerializedName("image_medium") val imageUrl: String?,
    @SerializedName("display_from") val timestamp: Long?,
    @SerializedName("location") val location: String?,
    @SerializedName("view_count") val viewCount: Int?,
    @SerializedName("basic_view_count") val basicViewCount: Int?,
    @SerializedName("sd_video") val sdVideoUrl: String?,
    @SerializedName("hd_video") val hdVideoUrl: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("ga") val ga: GAWithMultipleCategory?
) : Parcelable

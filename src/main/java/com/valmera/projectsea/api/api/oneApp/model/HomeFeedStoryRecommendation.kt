/*
 * Carries one recommended home feed story as Gson maps it from JSON, keeping dates and ids as raw
 * strings.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null, and every other field is nullable.
 */
data class HomeFeedStoryRecommendation(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("banner") val banner: String?,
    @SerializedName("story_time_text") val storyTimeText: String?,
    @SerializedName("story_type") val storyType: String?,
    @SerializedName("publish_date") val publishDate: String?,
    @SerializedName("destination_id") val destinationId: String?,
    @SerializedName("data_id") val dataId: String?
)

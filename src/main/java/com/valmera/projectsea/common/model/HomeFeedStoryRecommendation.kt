/*
 * Holds one story recommendation read by Gson, mapping snake_case keys onto three fields, and
 * renders its story time as a caption in a resource-defined date format.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil

data class HomeFeedStoryRecommendation(
    val id: Long,
    val title: String?,
    val subtitle: String?,
    val tag: String?,
    val banner: String?,
    @SerializedName("story_time_text")
    val storyTimeText: String?,
    @SerializedName("story_type")
    val storyType: String?,
    @SerializedName("publish_date")
    val publishDate: String?
) {
    // Formatted story time, or the raw text when it can't be parsed.
    fun getCaption(): String {
        // Only text matching yyyyMMdd HH:mm is reformatted; a null date takes the fallback branch.
        val date = TimeUtil.getDate(storyTimeText, "yyyyMMdd HH:mm")
        val dateString = if (date != null) {
            TimeUtil.getDateStr(
                date, ResUtil.getString("v3_home_feed_content_detail_recommendations_lbl_date_format")
            )
        } else {
            // Null time text gives an empty caption.
            storyTimeText ?: ""
        }

        return dateString
    }
}

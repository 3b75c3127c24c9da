/*
 * Holds one module of a story's detail content as read from JSON by Gson, with the fields for
 * every kind kept in one flat type. Callers use getModuleType to pick the kind of list item to
 * show and getStyleType to choose how an image is laid out. Neither method changes state, so they
 * can be called in any order.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.FeedContentDetailListItemImageStyle
import com.valmera.projectsea.base.model.FeedContentDetailListModuleType

data class HomeFeedStoryModule(
    val module: String,
    val title: String?,
    val name: String?,
    val content: String?,
    val style: String?,
    val caption: String?,
    val description: String?,
    val images: List<String?>?,
    val videos: List<String?>?,
    val speakers: List<HomeFeedStoryModuleSpeaker?>?,
    val image: String?,
    val price: String?,
    val location: String?,
    val contact: String?,
    val age: String?,
    val language: String?,

    @SerializedName("going_people")
    val goingPeople: String?,
    @SerializedName("date_text")
    val eventDateString: String?,
    @SerializedName("time_text")
    val eventTimeString: String?,
    @SerializedName("tag")
    val eventTag: String?,
    @SerializedName("bottom_btn_text")
    val bottomButtonText: String?,
    @SerializedName("is_favourable")
    val isFavourable: Boolean?,
    @SerializedName("is_sharable")
    val isSharable: Boolean?,
    @SerializedName("is_available")
    val isAvailable: Boolean?,
    @SerializedName("allow_add_to_calendar")
    val allowAddToCalendar: Boolean?,
    @SerializedName("destination_id")
    val destinationId: String?,
    @SerializedName("data_id")
    val dataId: String?,
    @SerializedName("line_height")
    val lineHeight: Int?
) {
    fun getModuleType(): FeedContentDetailListModuleType {
        // Matching is exact and case-sensitive: "hero_speaker" gives SOLO_SPEAKER, while
        // "Hero_Speaker", an unlisted kind or a null value all fall to UNCLASSIFIED.
        return when (this.module as String?) {
            "story_header" -> FeedContentDetailListModuleType.MAIN_HEADER
            "share" -> FeedContentDetailListModuleType.LIKE_AND_SHARE
            "text" -> FeedContentDetailListModuleType.TEXT
            "image" -> FeedContentDetailListModuleType.IMAGE
            "video" -> FeedContentDetailListModuleType.VIDEO
            "person" -> FeedContentDetailListModuleType.PERSON
            "line_spacing" -> FeedContentDetailListModuleType.LINE_SPACING
            "event_info" -> FeedContentDetailListModuleType.EVENT_INFO
            "event_highlight" -> FeedContentDetailListModuleType.EVENT_HIGHLIGHT
            "speakers" -> FeedContentDetailListModuleType.SPEAKER_LIST
            "quote" -> FeedContentDetailListModuleType.QUOTE
            "hero_speaker" -> FeedContentDetailListModuleType.SOLO_SPEAKER
            "eshop_product" -> FeedContentDetailListModuleType.E_SHOP_PRODUCT
            else -> FeedContentDetailListModuleType.UNCLASSIFIED
        }
    }

    fun getStyleType(): FeedContentDetailListItemImageStyle {
        // Only the exact string "full_width" gives FULL_WIDTH; a null style or any other value
        // gives DEFAULT.
        return if (this.style == "full_width") {
            FeedContentDetailListItemImageStyle.FULL_WIDTH
        } else {
            FeedContentDetailListItemImageStyle.DEFAULT
        }
    }
}

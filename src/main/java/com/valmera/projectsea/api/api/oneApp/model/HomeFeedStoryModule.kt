/*
 * Holds one module of a home feed story as parsed from JSON by Gson, with each field bound to its
 * JSON key through SerializedName. The raw module and style strings are turned into the shared
 * feed detail enums by two computed properties. Most other fields are nullable, and each module
 * kind fills only the ones it uses.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.FeedContentDetailListItemImageStyle
import com.valmera.projectsea.base.model.FeedContentDetailListModuleType

/**
 * Gson fills fields by reflection and skips Kotlin's null checks. Because of this, a payload with
 * no "module" key can still leave module null at runtime, even though its type is non-null.
 */
data class HomeFeedStoryModule(
    @SerializedName("module")
    val module: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("style")
    val style: String?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("videos")
    val videos: List<String>?,
    @SerializedName("speakers")
    val speakers: List<HomeFeedStoryModuleSpeaker>?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("age")
    val age: String?,
    @SerializedName("language")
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
    val lineHeight: Int?,
    @SerializedName("bottom_btn_icon")
    val bottomButtonIcon: String?,
) {

    // The value is computed on every read and is not stored. Because it is declared in the class
    // body, it is left out of equals, hashCode and copy. The cast to String? lets a null module
    // from Gson reach else. Matching is exact and case-sensitive: "hero_speaker" gives
    // SOLO_SPEAKER and "share" gives LIKE_AND_SHARE, while "Text", an unknown key or null all give
    // UNCLASSIFIED.
    val moduleType: FeedContentDetailListModuleType
        get() =  when (module as String?) {
            "speakers" -> FeedContentDetailListModuleType.SPEAKER_LIST
            "button" -> FeedContentDetailListModuleType.BUTTON
            "person" -> FeedContentDetailListModuleType.PERSON
            "line_spacing" -> FeedContentDetailListModuleType.LINE_SPACING
            "event_highlight" -> FeedContentDetailListModuleType.EVENT_HIGHLIGHT
            "text" -> FeedContentDetailListModuleType.TEXT
            "hero_speaker" -> FeedContentDetailListModuleType.SOLO_SPEAKER
            "image" -> FeedContentDetailListModuleType.IMAGE
            "quote" -> FeedContentDetailListModuleType.QUOTE
            "share" -> FeedContentDetailListModuleType.LIKE_AND_SHARE
            "video" -> FeedContentDetailListModuleType.VIDEO
            "event_info" -> FeedContentDetailListModuleType.EVENT_INFO
            "eshop_product" -> FeedContentDetailListModuleType.E_SHOP_PRODUCT
            "story_header" -> FeedContentDetailListModuleType.MAIN_HEADER
            else -> FeedContentDetailListModuleType.UNCLASSIFIED
        }

    // The value is recomputed on each read. A null style, or any value other than the two exact
    // keys, falls to DEFAULT. For example, "full_width_3_4" gives FULL_WIDTH_3_4, but
    // "full_width_4_3" gives DEFAULT.
    val styleType: FeedContentDetailListItemImageStyle
        get() = when (style) {
            "full_width" -> FeedContentDetailListItemImageStyle.FULL_WIDTH
            "full_width_3_4" -> FeedContentDetailListItemImageStyle.FULL_WIDTH_3_4
            else -> FeedContentDetailListItemImageStyle.DEFAULT
        }
}

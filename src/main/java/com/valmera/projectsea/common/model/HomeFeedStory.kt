/*
 * Maps one home feed story from JSON through Gson, with each SerializedName giving the key; banner
 * and content arrays become lists of HomeFeedStoryHeaderMedia and HomeFeedStoryModule.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable without defaults, so a missing JSON key leaves its property null.
 */
data class HomeFeedStory(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("featured")
    val featured: Boolean?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("content_category")
    val contentCategory: String?,
    @SerializedName("editor_name")
    val editorName: String?,
    @SerializedName("publish_date")
    val publishDate: String?,
    @SerializedName("story_type")
    val storyType: String?,
    @SerializedName("is_favourite")
    val isFavourite: Boolean?,
    @SerializedName("story_banners")
    val storyBanners: List<HomeFeedStoryHeaderMedia>?,
    @SerializedName("editor_avatar")
    val editorAvatar: String?,
    @SerializedName("story_contents")
    val storyContents: List<HomeFeedStoryModule>?
) {
}

/*
 * Carries one live story's display data for the feed; only the three trailing ids are var and can
 * be reassigned after construction.
 */
package com.valmera.projectsea.core.feed

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LiveStoryType

/**
 * classObjectId has no default, so every constructor call must pass it, even as null.
 */
data class FeedLiveStoryViewModel(
    val id: Long,
    val type: LiveStoryType,
    val title: String,
    val logoImageUrl: String,
    val backgroundImageUrl: String,
    val liveStreamState: Constants.LIVE_STREAM_STATE?,
    val bottomText: String? = null,
    val bottomBackgroundColorId: Int? = null,
    var destinationId: String? = null,
    var dataId:String? = null,
    var classObjectId: String?
)

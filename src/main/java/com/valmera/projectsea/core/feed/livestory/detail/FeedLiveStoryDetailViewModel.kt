package com.valmera.projectsea.core.feed.livestory.detail

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LiveStoryType

/**
 * One live story page of the detail pager, as FeedLiveStoryDetailPresenter.mapToViewModels builds
 * it from a HomeLiveStory. The item fragment reads some fields under the names of its screen
 * (type, backgroundImageUrl, eventStartTimeString, liveStreamRemainingTag, videoData); those are
 * the same values.
 */
data class FeedLiveStoryDetailViewModel(
    val id: Long,
    val liveStoryType: LiveStoryType,
    val logoTitle: String,
    val logoImageUrl: String,
    val detailsPageBackgroundImage: String,
    val description: String?,
    val liveStreamState: Constants.LIVE_STREAM_STATE?,
    val displayBottomButton: Boolean,
    val bottomButtonText: String?,
    val detailPageTimeText: String?,
    val liveStreamRemainingDaysText: String?,
    val destinationId: String?,
    val dataId: String?,
    val classObjectId: String?,
    val feedLiveStoryDetailVideoDataViewModel: FeedLiveStoryDetailVideoDataViewModel?
) {
    val type: LiveStoryType
        get() = liveStoryType

    val backgroundImageUrl: String
        get() = detailsPageBackgroundImage

    val eventStartTimeString: String?
        get() = detailPageTimeText

    val liveStreamRemainingTag: String?
        get() = liveStreamRemainingDaysText

    val videoData: FeedLiveStoryDetailVideoDataViewModel?
        get() = feedLiveStoryDetailVideoDataViewModel
}

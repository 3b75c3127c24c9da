/*
 * Callbacks the presenter uses to push mapped view models, a list position and the latest live
 * stream URL to the screen.
 */
package com.valmera.projectsea.core.feed.livestory.detail

interface FeedLiveStoryDetailView {

    fun setContent(
        viewModel: FeedLiveStoryDetailViewModel,
        position: Int
    )

    fun setFeedLiveStoryDetailList(
        viewModes: List<FeedLiveStoryDetailViewModel>
    )

    fun setLatestLiveStreamUrl(
        liveStreamUrl: String
    )

}

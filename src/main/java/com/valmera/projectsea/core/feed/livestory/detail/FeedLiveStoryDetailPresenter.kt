/*
 * Turns HomeLiveStory models into detail view models and passes them to a FeedLiveStoryDetailView
 * held through a weak reference. setView must come first. setContent and
 * setFeedLiveStoryDetailList use !! on both the reference and the view it holds, so they throw
 * unless a view was set and is still alive. setLatestLiveStreamUrl does nothing in that case.
 */
package com.valmera.projectsea.core.feed.livestory.detail

import com.valmera.projectsea.common.model.HomeLiveStory
import java.lang.ref.WeakReference

class FeedLiveStoryDetailPresenter {

    /**
     * Held weakly, so the presenter does not keep the view from being garbage collected; get()
     * returns null once it is.
     */
    var viewReference: WeakReference<FeedLiveStoryDetailView>? = null

    fun setView(view: FeedLiveStoryDetailView) {
        viewReference = WeakReference(view)
    }

    fun setContent(story: HomeLiveStory, position: Int) {
        val viewModel =
            viewReference!!.get()

        // The single story is wrapped in a one-element list so it goes through the same mapping,
        // and element 0 is taken back out; position is passed on unchanged.
        viewModel!!.setContent(mapToViewModels(listOf(story))[0], position)
    }

    fun setFeedLiveStoryDetailList(stories: List<HomeLiveStory>) {
        val viewModel =
            viewReference!!.get()

        viewModel!!.setFeedLiveStoryDetailList(
            mapToViewModels(
                stories
            )
        )
    }

    /**
     * Nullable logo, background and button text become empty strings, and displayBottomButton
     * defaults to false. Every video field is read from model.data, so a story with null data
     * still gets a video view model, with all fields null. An empty list maps to an empty list.
     */
    fun mapToViewModels(models: List<HomeLiveStory>): List<FeedLiveStoryDetailViewModel> {
        return models.map { model ->
            FeedLiveStoryDetailViewModel(
                id = model.id,
                liveStoryType = model.liveStoryType,
                logoTitle = model.logoTitle.orEmpty(),
                logoImageUrl = model.logoImageUrl.orEmpty(),
                detailsPageBackgroundImage = model.detailsPageBackgroundImage.orEmpty(),
                description = model.description,
                liveStreamState = model.data?.liveStreamState,
                displayBottomButton = model.displayBottomButton ?: false,
                bottomButtonText = model.bottomButtonText.orEmpty(),
                detailPageTimeText = model.detailPageTimeText,
                liveStreamRemainingDaysText = model.liveStreamRemainingDaysText,
                destinationId = model.destinationId,
                dataId = model.dataId,
                classObjectId = model.classObjectId,
                feedLiveStoryDetailVideoDataViewModel = FeedLiveStoryDetailVideoDataViewModel(
                    model.data?.id,
                    model.data?.state,
                    model.data?.width,
                    model.data?.height,
                    model.data?.sdVideo,
                    model.data?.hdVideo,
                    model.data?.streamingUrl,
                    model.data?.actualStartTime,
                    model.data?.wasLive,
                )
            )
        }
    }

    fun setLatestLiveStreamUrl(
        liveStreamUrl: String
    ) {
        viewReference?.get()?.setLatestLiveStreamUrl(liveStreamUrl = liveStreamUrl)
    }

}

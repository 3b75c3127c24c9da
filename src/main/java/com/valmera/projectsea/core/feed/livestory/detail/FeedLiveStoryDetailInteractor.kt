/*
 * Keeps the live stories shown in the detail pager and turns page requests into presenter calls.
 * setFeedLiveStoryDetailList stores the non-null stories and forwards them to the presenter.
 * getStoryContent sends the story at a position to the presenter and, for a live stream marked
 * ongoing, fetches the latest stream details through VideoWorker with the shared
 * disposableManager. A stream URL is forwarded only if the fetched stream is still ongoing.
 */
package com.valmera.projectsea.core.feed.livestory.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LiveStoryType
import com.valmera.projectsea.common.model.HomeLiveStory
import com.valmera.projectsea.common.model.LiveStream
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.worker.VideoWorker

class FeedLiveStoryDetailInteractor(val disposableManager: DisposableManager, val presenter : FeedLiveStoryDetailPresenter) {

    /**
     * Indexed by pager position, since the activity builds one fragment per forwarded story in the
     * same order.
     */
    var homeStories: List<HomeLiveStory> = listOf()

    val videoWorker: VideoWorker = VideoWorker(ServerSource())

    fun setFeedLiveStoryDetailList(liveStories: List<HomeLiveStory>?) {
        liveStories?.let {
            // A null list keeps the previous stories, but they are still forwarded to the
            // presenter.
            homeStories = it.filterNotNull()
        }

        presenter.setFeedLiveStoryDetailList(homeStories)
    }


    fun getStoryContent(position: Int) {
        DIYDebug.log("[DEBUG] scrollToPage position $position")

        // Negative positions are ignored; a position at or past the list size throws.
        if (position < 0) {
            return
        }

        val liveStory = homeStories[position]
        presenter.setContent(liveStory, position)

        if (liveStory.liveStoryType == LiveStoryType.LIVE_STREAM) {
            // Get the livestream URL
            if (liveStory.data?.liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING) {
                // A missing data id becomes "", which getLiveStream turns into -1.
                getLiveStream(liveStory.data?.id ?: "")
            }
        }
    }

    fun getLiveStream(liveStreamId: String) {
        // Stays -1 when the id is not numeric, and the request is still made with it.
        var id = -1

        try {
            id = liveStreamId.toInt()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }

        videoWorker.getLiveStream(
            disposableManager,
            id,
            object : VideoWorker.LiveStreamDetailCallback {
                override fun onSuccess(liveStream: LiveStream?) {
                    liveStream?.let { stream ->
                        if (stream.state == Constants.LIVE_STREAM_STATE.ON_GOING) {
                            presenter.setLatestLiveStreamUrl(stream.streamingUrl)
                        }
                    }
                }

                // App-update and failure results deliver no URL, so the page keeps its current
                // content.
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {}
                override fun onFail(error: Error?) {}
            }
        )
    }
}

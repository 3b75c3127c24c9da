/*
 * Shows one live story as a pager page. When its view is created it asks the hosting activity for
 * content by index, and the activity later passes a view model to setContent. setContent fills the
 * views, logs a screen view, builds an ExoPlayer, and either starts a recorded video or sets up
 * the live-stream state tag. The flags contentLoaded, paused and liveStreamStarted, together with
 * the player, carry state between setContent, freezeContent, pausePlayer, resumePlayer and
 * playLiveStream. onDestroyView releases the player and clears the flags, so a recreated view is
 * built again from scratch.
 */
package com.valmera.projectsea.core.feed.livestory.detail

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LiveStoryType
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.controller.ExoPlayerController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.FeedLiveStoryDetailExoPlayerControlViewBinding
import com.valmera.projectsea.databinding.FeedLiveStoryDetailItemFragmentBinding
import org.koin.java.KoinJavaComponent

class FeedLiveStoryDetailItemFragment : Fragment() {
    /**
     * Resolved lazily through Koin on first use, which happens in setContent or in the action
     * button's click handler.
     */
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(
        AnalyticsTracker::class.java
    )

    /**
     * Set only as the last step of setContent. While true, repeat calls return early, so the views
     * are not refilled and a second player is not created.
     */
    private var contentLoaded = false
    private var storyViewModel: FeedLiveStoryDetailViewModel? = null
    /**
     * Stays -1 until onViewCreated reads the argument. setContent compares it with the pager's
     * current item to decide whether a video autoplays.
     */
    private var storyIndex = -1
    private lateinit var feedLiveStoryDetailItemFragmentBinding: FeedLiveStoryDetailItemFragmentBinding
    private lateinit var exoPlayerControlViewBinding: FeedLiveStoryDetailExoPlayerControlViewBinding
    /**
     * True when a video was prepared on a page that was not visible, or after pausePlayer. The
     * next setContent call then only resumes playback instead of rebuilding the page.
     */
    private var paused: Boolean = false
    /**
     * Created in setContent and released and set to null in onDestroyView. Every other use goes
     * through safe calls, so these calls do nothing before content is loaded.
     */
    private var player: SimpleExoPlayer? = null

    private var liveStoryType: LiveStoryType? = null

    /**
     * Ensures playLiveStream hands the URL to the player at most once per view.
     */
    private var liveStreamStarted = false

    private val screenName = "K11-Home-Livestory".lowercase()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        feedLiveStoryDetailItemFragmentBinding = FeedLiveStoryDetailItemFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        // Attached directly into the player view, so the custom controller layout, with its title,
        // is part of the player's controls.
        exoPlayerControlViewBinding = FeedLiveStoryDetailExoPlayerControlViewBinding.inflate(
            inflater,
            feedLiveStoryDetailItemFragmentBinding.exoplayer,
            true
        )
        return feedLiveStoryDetailItemFragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The player is stopped before release, then cleared so later pause or resume calls on
        // this fragment do nothing.
        player?.run {
            stop()
            release()
            player = null
        }

        // The flags are reset so that the next setContent on a new view passes the early returns
        // and builds a fresh player.
        contentLoaded = false
        paused = false
        liveStreamStarted = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, the index is -1, which never equals a pager position, so the
        // page's video does not autoplay. The host must be FeedLiveStoryDetailActivity, or the
        // cast throws.
        storyIndex = arguments?.getInt("live_stories_index") ?: -1
        (activity as FeedLiveStoryDetailActivity).requestContent(storyIndex)
    }

    fun playLiveStream(liveStreamUrl: String) {
        // Playback starts at most once per view; the flag is cleared in onDestroyView.
        if (!liveStreamStarted)
            // If setContent has not yet created a player, nothing happens and the flag stays
            // false, so a later call can still start the stream.
            player?.let {
                ExoPlayerController.playLiveStreamVideo(
                    requireContext(),
                    it,
                    liveStreamUrl,
                )
                liveStreamStarted = true
            }
    }

    fun resumePlayer() {
        // Playback resumes only if the player has been prepared with a source. The controller is
        // shown and paused is cleared even when the player is null.
        player?.playWhenReady = true
        feedLiveStoryDetailItemFragmentBinding.exoplayer.showController()
        paused = false
        DIYDebug.log("[DEBUG] resume player ${player?.playbackState}")
    }

    fun pausePlayer() {
        // Playback stops but the player keeps its source and position, so resumePlayer continues
        // from the same point.
        player?.playWhenReady = false
        feedLiveStoryDetailItemFragmentBinding.exoplayer.hideController()
        paused = true
    }

    fun freezeContent() {
        // The story type is null until setContent runs, so an unloaded page falls to the empty
        // branch.
        when (liveStoryType) {
            LiveStoryType.GENERAL_VIDEO -> {
                if (contentLoaded && player != null) {
                    pausePlayer()
                }
            }

            LiveStoryType.LIVE_STREAM -> {
                if (contentLoaded && player != null) {
                    // A live story is paused only when it is ongoing or has a recorded URL, the
                    // same two cases in which setContent shows the player container.
                    if (storyViewModel?.liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING) {
                        pausePlayer()
                    } else if (!storyViewModel?.videoData?.videoUrl.isNullOrBlank()) {
                        pausePlayer()
                    }
                }
            }

            else -> {}
        }
    }

    fun setContent(viewModel: FeedLiveStoryDetailViewModel) {
        // The checks run in a fixed order. If the fragment is detached, it returns. If the page is
        // paused, it resumes and returns. If content is already loaded, it returns. Otherwise the
        // page is built in full.
        context ?: return
        if (paused) {
            resumePlayer()
            return
        }
        if (contentLoaded)
            return

        analyticsTracker.logEvent("screen_view") {
            putParamString("live_story_name", viewModel.logoTitle)
            putParamString("live_story_id", viewModel.id.toString())
            putParamString("live_story_image_name", viewModel.backgroundImageUrl)
            // Only ON_GOING is reported as "Available"; every other state, including null, takes
            // the other label.
            putParamString("live_story_status", if(viewModel.liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING) "Available" else "Unavaliable")
            putParamString("screen_category_pageid", "K11-Home".lowercase())
            putParamString("screen_name", screenName)
            putParamString("screen_location", AppStyle.K11.screenLocation)
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
        }

        storyViewModel = viewModel
        // Both are stored for freezeContent and for callers of getStoryViewModel.
        liveStoryType = viewModel.type

        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemLogoImageView.loadImage(viewModel.logoImageUrl)
        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemLogoTitleTextView.text = viewModel.logoTitle

        // The button shows only when the flag is set and the text is non-null and not blank. For
        // example, a true flag with text " " keeps it hidden.
        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemActionButton.showOrHide(
            viewModel.displayBottomButton && viewModel.bottomButtonText?.isNotBlank() == true
        )
        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemActionButton.text = viewModel.bottomButtonText
        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemBackgroundImageView.loadImage(viewModel.backgroundImageUrl)
        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemEventTimeTextView
            .goneOrText(viewModel.eventStartTimeString)
        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemDescTextView
            .goneOrText(viewModel.description)
        // A general video always shows the player. A live stream shows it when ongoing or when it
        // has a recorded URL. An UPCOMING stream with a blank URL therefore hides it.
        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemVideoPlayerContainer.showOrHide(
            viewModel.type == LiveStoryType.GENERAL_VIDEO || (viewModel.type == LiveStoryType.LIVE_STREAM && viewModel.liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING) || (viewModel.type == LiveStoryType.LIVE_STREAM && !viewModel.videoData?.videoUrl.isNullOrBlank())
        )

        // The tag is hidden by default. Only the ON_GOING branch, the ENDED branch with wasLive,
        // and the UPCOMING callback below make it visible.
        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemDaysStateTagContainer.visibility = View.GONE
        if (viewModel.liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING) {
            feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemEventTimeTextView.visibility = View.GONE
        }

        // For general videos the description moves into the controller title. The error handler
        // below restores it to the body text.
        if (viewModel.type == LiveStoryType.GENERAL_VIDEO) {
            feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemDescTextView.visibility = View.GONE
            exoPlayerControlViewBinding.feedLiveStoryDetailExoPlayerTitle
                .goneOrText(viewModel.description)
        }

        player = ExoPlayerController.createPlayer(requireContext()).also {
            // The listener captures this call's view model. On a playback error it hides the whole
            // player container, whatever the story type.
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    DIYDebug.log("[DEBUG] onPlayerStateChanged $playbackState")
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    error.printStackTrace()

                    // Hide the player and show the description on playback error
                    feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemVideoPlayerContainer.visibility = View.GONE
                    if (viewModel.type == LiveStoryType.GENERAL_VIDEO) {
                        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemDescTextView
                            .goneOrText(viewModel.description)
                    }
                }
            })
        }
        feedLiveStoryDetailItemFragmentBinding.exoplayer.player = player

        // The tag background must be a GradientDrawable, or the cast throws. The color filters
        // below tint it red.
        val drawable =
            feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemDaysStateTagContainer.background as GradientDrawable

        when (viewModel.type) {
            LiveStoryType.GENERAL_VIDEO -> {
                // Only the page at the pager's current item autoplays. For example, with
                // storyIndex 2 and currentItem 0, playback is prepared without starting and paused
                // becomes true, so the next setContent resumes it.
                val isVisibleToUser =
                    storyIndex == (activity as FeedLiveStoryDetailActivity).feedLiveStoryDetailViewPager.currentItem
                feedLiveStoryDetailItemFragmentBinding.exoplayer.setUseController(true)
                player?.let {
                    ExoPlayerController.playNormalVideo(
                        requireContext(),
                        it,
                        viewModel.videoData?.videoUrl ?: "",
                        isVisibleToUser,
                    )
                }

                paused = !isVisibleToUser
            }

            LiveStoryType.LIVE_STREAM -> {
                // A live story with a recorded URL plays it like a normal video before its state
                // tag is set up.
                if (!viewModel.videoData?.videoUrl.isNullOrBlank()) {
                    val isVisibleToUser =
                        storyIndex == (activity as FeedLiveStoryDetailActivity).feedLiveStoryDetailViewPager.currentItem
                    feedLiveStoryDetailItemFragmentBinding.exoplayer.setUseController(true)

                    player?.let {
                        ExoPlayerController.playNormalVideo(
                            requireContext(),
                            it,
                            viewModel.videoData?.videoUrl ?: "",
                            isVisibleToUser,
                        )
                    }
                    paused = !isVisibleToUser
                }

                when (viewModel.liveStreamState) {
                    Constants.LIVE_STREAM_STATE.ON_GOING -> {
                        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemStateTagTextView.text =
                            ResUtil.getString("v3_live_story_lbl_live")
                        drawable.setColorFilter(
                            ResUtil.getColor(R.color.utility_red),
                            PorterDuff.Mode.SRC_OVER
                        )

                        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemDaysStateTagContainer.visibility = View.VISIBLE
                        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemStateTagTextView.visibility = View.VISIBLE

                        // For an ongoing stream the controls are disabled and paused is forced
                        // false, overriding any value set just above. Playback of the stream
                        // itself starts only through playLiveStream.
                        feedLiveStoryDetailItemFragmentBinding.exoplayer.setUseController(false)
                        paused = false
                    }

                    Constants.LIVE_STREAM_STATE.ENDED -> {
                        // No color filter is applied in this branch. The tag appears only when the
                        // stream is marked as was-live.
                        if (viewModel.videoData?.wasLive == true) {
                            feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemStateTagTextView.text =
                                ResUtil.getString("v3_live_story_lbl_was_live")

                            feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemDaysStateTagContainer.visibility = View.VISIBLE
                            feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemStateTagTextView.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        // Every state other than ON_GOING and ENDED gets the red tint, but only
                        // UPCOMING fills in text. The callback shows the tag container exactly
                        // when goneOrText shows the remaining-time text.
                        drawable.setColorFilter(
                            ResUtil.getColor(R.color.utility_red),
                            PorterDuff.Mode.SRC_OVER
                        )

                        if (viewModel.liveStreamState == Constants.LIVE_STREAM_STATE.UPCOMING) {
                            feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemStateTagTextView
                                .goneOrText(viewModel.liveStreamRemainingTag) { isShow ->
                                    feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemDaysStateTagContainer.showOrHide(
                                        isShow
                                    )
                                }
                        }
                    }
                }
            }

            else -> {}
        }

        // The click logs an event, then opens the destination page. The safe cast means a
        // different host simply leaves out screen_name, which is added only for the ELEVEN_SKIES
        // mall code.
        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemActionButton.onSingleClick {
            analyticsTracker.logEvent("live_story_btn_click") {
                if ((activity as? FeedLiveStoryDetailActivity)?.mallCode == MallCode.ELEVEN_SKIES) {
                    putParamString("screen_name", screenName)
                }
                putParamString("live_story_name", viewModel.logoTitle)
                putParamString("live_story_id", viewModel.id.toString())
                putParamString("screen_location", AppStyle.K11.screenLocation)
                putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
                putParamString(
                    "destination_id",
                    viewModel.destinationId
                )
                putParamString(
                    "data_id",
                    viewModel.dataId
                )
                putParamString("mall_code", GlobalOneAppData.curLocationMallCode.keyApi)
                putParamString("live_story_status", if(viewModel.liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING) "Available" else "Unavaliable")
            }
            AppFlowController.openPage(
                activity,
                viewModel.destinationId,
                viewModel.dataId,
                null
            )
        }

        feedLiveStoryDetailItemFragmentBinding.feedLiveStoryDetailItemCloseImageButton.onSingleClick {
            activity?.onBackPressed()
        }

        // Set only after the views, player and listeners are in place, so an early return
        // elsewhere leaves the page loadable again.
        contentLoaded = true
    }

    fun getStoryViewModel(): FeedLiveStoryDetailViewModel? = storyViewModel

    fun setStoryViewModel(storyViewModel: FeedLiveStoryDetailViewModel?) {
        // Only the stored model changes. The views, player and contentLoaded stay as they are, and
        // freezeContent reads the new model on its next call.
        this.storyViewModel = storyViewModel
    }
}

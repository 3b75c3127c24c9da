/*
 * Shows an existing PlayerView full screen by moving it into this fragment's container, and hands
 * it back to FeedContentDetailActivity when the user closes it or leaves full screen. The player
 * view comes from the playerView field. If that is null, it comes from the weak reference in
 * videoViewDataHolder, so one of them must be set before the view is created. When the view is
 * created, the container is emptied, the player view is added, and its control layout is bound so
 * the close and exit buttons both reach closeFullScreenPlayer. When the view is destroyed, the
 * container is emptied again so the player view has no parent here.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.CustomExoPlaybackControlViewV3Binding
import com.valmera.projectsea.databinding.FullScreenVideoFragmentBinding

class FullScreenVideoFragment : Fragment() {

    private lateinit var fullScreenVideoFragmentBinding: FullScreenVideoFragmentBinding
    private lateinit var playerViewBinding: CustomExoPlaybackControlViewV3Binding
    var playerView: PlayerView? = null
    var videoViewDataHolder: FeedContentListVideoViewHolderDataHolder? = null

    /**
     * Both the close button and the exit-full-screen button end in the same close path; clicks on
     * any other id do nothing.
     */
    val onSingleClickListener =
        object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                v?.let { view ->
                    when (view.id) {
                        playerViewBinding.exoPlayerCloseImageButton.id,
                        playerViewBinding.exoPlayExitFullScreenImageButton.id -> {
                            closeFullScreenPlayer()
                        }

                        else -> {}
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        fullScreenVideoFragmentBinding = FullScreenVideoFragmentBinding.inflate(
            inflater, container, false
        )

        DIYDebug.log("[DEBUG] FullScreenVideoFragment onCreateView")

        return fullScreenVideoFragmentBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DIYDebug.log("[DEBUG] FullScreenVideoFragment onCreate")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearPlayerContainer()
        DIYDebug.log("[DEBUG] FullScreenVideoFragment onDestroyView")
    }

    private fun setupPlayerView() {
        DIYDebug.log("[DEBUG] FullScreenVideoFragment init")
        // Emptying the container first keeps the player view from being added to it a second time,
        // which Android rejects for a view that already has a parent.
        clearPlayerContainer()
        if (playerView == null) {
            videoViewDataHolder?.let { dataHolder ->
                dataHolder.currentFullScreenPlayerView?.let {
                    playerView = it.get()
                }
            }
        }
        fullScreenVideoFragmentBinding.fullScreenVideoPlayerContainer.addView(playerView)
        // The !! throws if playerView is still null or lacks the custom control root.
        val playerLayoutView = playerView?.findViewById<View>(R.id.customExoPlaybackControlViewV3Root)!!
        playerViewBinding = CustomExoPlaybackControlViewV3Binding.bind(playerLayoutView)
        playerViewBinding.exoPlayerCloseImageButton.setOnClickListener(
            onSingleClickListener
        )
        playerViewBinding.exoPlayExitFullScreenImageButton.setOnClickListener(
            onSingleClickListener
        )
    }

    fun closeFullScreenPlayer() {
        // The player view is detached before the activity gets it back, since a view can only have
        // one parent.
        clearPlayerContainer()
        (activity as FeedContentDetailActivity).exitFullScreenVideo(
            playerView!!
        )
    }

    fun clearPlayerContainer() {
        fullScreenVideoFragmentBinding.fullScreenVideoPlayerContainer.removeAllViews()
    }


}

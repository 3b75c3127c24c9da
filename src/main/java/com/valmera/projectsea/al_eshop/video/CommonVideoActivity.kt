/*
 * Plays one video full screen, taking its URL and title from intent extras and the player from
 * ExoPlayerController. onCreate inflates the layout, binds the control layout found inside the
 * player view, keeps the screen on and then calls init, which builds the player, starts an
 * orientation listener, sets up the control buttons and starts playback. The player and
 * orientation listener are created in init and released or disabled in onDestroy, so init must
 * have run by then. Playback ending, the close button and the exit-full-screen button all lead to
 * onBackPressed, which finishes the activity.
 */
package com.valmera.projectsea.al_eshop.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseAppCompatActivity
import com.valmera.projectsea.al_eshop.common.controller.ExoPlayerController
import com.valmera.projectsea.al_eshop.common.util.DIYDebug
import com.valmera.projectsea.al_eshop.common.view.listener.OnSingleClickListener2 as OnSingleClickListener
import com.valmera.projectsea.al_eshop.databinding.AlEshopCommonVideoActivityBinding
import com.valmera.projectsea.al_eshop.databinding.AlEshopCustomExoPlaybackControlViewV3Binding
import kotlin.math.abs

class CommonVideoActivity : BaseAppCompatActivity() {
    companion object {
        /**
         * Intent extra for the URL passed to playNormalVideo.
         */
        const val VIDEO_URL_EXTRA_KEY = "video_url"
        /**
         * Intent extra for the text in the full-screen title view; if it is absent, the view gets
         * null text.
         */
        const val VIDEO_TITLE_EXTRA_KEY = "video_title"
    }

    private lateinit var binding: AlEshopCommonVideoActivityBinding
    /**
     * Bound to the control layout that sits inside the player view, not inflated on its own; init
     * needs it already bound.
     */
    private lateinit var playbackControlViewV3Binding: AlEshopCustomExoPlaybackControlViewV3Binding

    private lateinit var player: SimpleExoPlayer
    /**
     * Set in init; onDestroy casts it to a non-null listener, so it must be set before then.
     */
    private var orientationListener: OrientationEventListener? = null

    private fun init() {
        val videoUrl = intent.getStringExtra(VIDEO_URL_EXTRA_KEY)
        val videoTitle = intent.getStringExtra(VIDEO_TITLE_EXTRA_KEY)

        hideSystemBars()

        val context = this

        // The listener, views and playback are set up inside also, using the lambda's player
        // before the field is assigned.
        player = ExoPlayerController.createPlayer(context).also { player ->
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // Reaching the end of the video leaves the screen the same way the close
                    // buttons do.
                    if (state == Player.STATE_ENDED) {
                        onBackPressed()
                    }
                }
            })

            orientationListener = object : OrientationEventListener(context) {
                override fun onOrientationChanged(orientation: Int) {
                    DIYDebug.log("[DEBUG] onOrientationChanged $orientation")

                    // Only readings within 4 degrees of 90, 180 or 270, or from 356 to 4, change the
                    // requested orientation. Readings in between keep the last request.
                    if (orientation in 0..4 || orientation > 355) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else if (abs(orientation - 90) < 5) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    } else if (abs(orientation - 180) < 5) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    } else if (abs(orientation - 270) < 5) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }

            }.also {
                // The listener gets no readings until it is enabled; onDestroy disables it again.
                it.enable()
            }

            binding.exoplayer.apply {
                setPlayer(player)
                useController = true
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }.also {
                playbackControlViewV3Binding.apply {
                    exoPlayFullScreenTitleTextView.text = videoTitle

                    exoPlayTitleTextView.isVisible = false
                    exoPlayerCloseImageButton.isVisible = true

                    // INVISIBLE keeps the button's layout space, while isVisible = false would
                    // remove it as GONE.
                    exoPlayFullScreenImageButton.visibility =
                        View.INVISIBLE
                    exoPlayExitFullScreenImageButton.isVisible = true
                    exoPlayExitFullScreenImageButton.setOnClickListener(onSingleClickListener)

                    exoPlayerCloseImageButton.setOnClickListener(onSingleClickListener)
                }

                // When the URL extra is missing, an empty string is passed.
                ExoPlayerController.playNormalVideo(context, player, videoUrl ?: "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AlEshopCommonVideoActivityBinding.inflate(layoutInflater)

        // The player view must already be inflated so that findViewById can reach the control root
        // inside it.
        playbackControlViewV3Binding =
            AlEshopCustomExoPlaybackControlViewV3Binding.bind(binding.exoplayer.findViewById(
                R.id.aLEshopCustomExoPlaybackControlViewV3Root
            ))

        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // When the system bars become visible again, hide them after a short delay.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->

            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                Handler().postDelayed({ hideSystemBars() }, 1500)
            }
        }

        // Runs last because init uses both bindings set above.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stop and release free the player's resources; the field is not usable afterwards.
        player.apply {
            stop()
            release()
        }

        (orientationListener as OrientationEventListener).disable()
    }

    override fun onPause() {
        super.onPause()

        // Only clears playWhenReady; onResume hides the bars but does not restart playback.
        player.playWhenReady = false
    }

    fun hideSystemBars() {
        // Hides status and navigation bars together through the window's insets controller.
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)

        // Full-screen mode
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onResume() {
        super.onResume()
        hideSystemBars()
    }

    /**
     * One listener serves both the exit-full-screen and close buttons; both ids lead to
     * onBackPressed, and clicks from any other view do nothing.
     */
    val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            v?.run {
                when (id) {
                    playbackControlViewV3Binding.exoPlayExitFullScreenImageButton.id, playbackControlViewV3Binding.exoPlayerCloseImageButton.id -> {
                        onBackPressed()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }

}

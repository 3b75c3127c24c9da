/*
 * Plays one video full screen from a URL and title passed as intent extras. onCreate inflates the
 * binding, keeps the screen on and re-hides the system bars whenever they appear, then calls init.
 * init builds the player through ExoPlayerController, closes the activity when playback ends or a
 * close button is pressed, locks the screen orientation from sensor readings, sets up the
 * controller views and starts playback. The player and orientation listener made in init are later
 * paused in onPause and released in onDestroy.
 */
package com.valmera.projectsea.core.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.common.controller.ExoPlayerController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.CommonVideoActivityBinding
import kotlin.math.abs

class CommonVideoActivity: BaseAppCompatActivity() {

	private lateinit var player: SimpleExoPlayer
	private lateinit var binding: CommonVideoActivityBinding

	private var orientationListener: OrientationEventListener? = null

	/**
	 * Shared by the exit-fullscreen and close buttons, and either one leaves the activity. The ids
	 * it compares against are looked up from the controller view on each click.
	 */
	val onSingleClickListener = object: OnSingleClickListener() {
		override fun onSingleClick(v: View?) {
			if (v != null) {
				when (v.id) {
					binding.exoplayer.findViewById<ImageButton>(R.id.exoPlayExitFullScreenImageButton).id,
					binding.exoplayer.findViewById<ImageButton>(R.id.exoPlayerCloseImageButton).id -> {
						this@CommonVideoActivity.onBackPressed()
					}
				}
			}
		}
	}

	private fun init() {
		// A missing URL extra becomes an empty string at the playNormalVideo call, and a missing
		// title leaves the title text null.
		var videoUrl = intent.getStringExtra(VIDEO_URL_EXTRA_KEY)
		var videoTitle = intent.getStringExtra(VIDEO_TITLE_EXTRA_KEY)

		hideSystemUi()

		player = ExoPlayerController.createPlayer(context = this)
		// On STATE_ENDED the activity closes, so the video plays once and then returns to the
		// caller.
		player.addListener(object : Player.Listener {
			override fun onPlaybackStateChanged(playbackState: Int) {
				if (playbackState == Player.STATE_ENDED) {
					this@CommonVideoActivity.onBackPressed()
				}
			}
		})

		orientationListener = object : OrientationEventListener(this) {
			override fun onOrientationChanged(orientation: Int) {

				DIYDebug.log("[DEBUG] onOrientationChanged $orientation")
				// The orientation lock changes only when the angle is within 5 degrees of 0, 90,
				// 180 or 270. For example, 88 gives abs(-2) < 5 and locks reverse landscape, while
				// 45 matches no branch and keeps the current lock.
				when {
					// ORIENTATION_UNKNOWN (-1, device lying flat) matches no branch and keeps the last lock.
					orientation in 0..4 || orientation > 355 -> {
						this@CommonVideoActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
					}
					abs(orientation - 90) < 5 -> {
						this@CommonVideoActivity.requestedOrientation =
							ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
					}
					abs(orientation - 180) < 5 -> {
						this@CommonVideoActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
					}
					abs(orientation - 270) < 5 -> {
						this@CommonVideoActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
					}
				}
			}
		}
		orientationListener?.enable()

		binding.exoplayer.player = player
		binding.exoplayer.useController = true
		binding.exoplayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

		// Only this lookup uses ?., while the lookups below dereference directly, so the
		// controller layout needs those ids or init throws.
		binding.exoplayer.findViewById<TextView>(R.id.exoPlayFullScreenTitleTextView)?.text = videoTitle
		// With the inline title hidden, the full-screen button invisible and the exit and close
		// buttons shown, the controller is set up for the full-screen layout.
		binding.exoplayer.findViewById<TextView>(R.id.exoPlayTitleTextView).visibility = View.GONE
		binding
			.exoplayer
			.findViewById<ImageButton>(R.id.exoPlayerCloseImageButton)
			.visibility = View.VISIBLE
		binding
			.exoplayer
			.findViewById<ImageButton>(R.id.exoPlayFullScreenImageButton)
			.visibility = View.INVISIBLE
		binding
			.exoplayer
			.findViewById<ImageButton>(R.id.exoPlayExitFullScreenImageButton)
			.visibility = View.VISIBLE
		binding
			.exoplayer
			.findViewById<ImageButton>(R.id.exoPlayExitFullScreenImageButton)
			.setOnClickListener(onSingleClickListener)
		binding
			.exoplayer
			.findViewById<ImageButton>(R.id.exoPlayerCloseImageButton)
			.setOnClickListener(onSingleClickListener)

		ExoPlayerController.playNormalVideo(this, player, videoUrl ?: "")
	}

	/**
	 * Hides the status and navigation bars and lays content out beneath them. In IMMERSIVE mode a
	 * swipe brings the bars back and they stay until these flags are set again, which is why the
	 * visibility listener and onResume call this.
	 */
	private fun hideSystemUi() {
		window.decorView.apply {
			systemUiVisibility = (
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							or View.SYSTEM_UI_FLAG_FULLSCREEN
							or View.SYSTEM_UI_FLAG_IMMERSIVE
					)
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()

		finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = CommonVideoActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// Stops the display from sleeping while this window is visible during playback.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

		// Hide the system bars again shortly after they become visible
		window.decorView.setOnSystemUiVisibilityChangeListener { i ->
			if ((i and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
				Handler()
					.postDelayed({
						hideSystemUi()
					},
						1500
					)
			}
		}

		// init must run after setContentView because it reads controller views through binding.
		init()
	}

	override fun onDestroy() {
		super.onDestroy()
		player.stop()
		player.release()
		// Disabling the listener stops sensor callbacks that would otherwise keep setting
		// requestedOrientation.
		orientationListener!!.disable()
	}

	override fun onPause() {
		super.onPause()

		// Only pauses playback and keeps the position. onResume does not set playWhenReady back to
		// true, so the video stays paused until the user presses play.
		player.playWhenReady = false
	}

	override fun onResume() {
		super.onResume()

		// Re-applies the flags, since the bars may have been shown while the activity was in the
		// background.
		hideSystemUi()
	}

	companion object {
		/**
		 * Callers put the video URL and title into the intent under these two keys.
		 */
		const val VIDEO_URL_EXTRA_KEY = "video_url"
		const val VIDEO_TITLE_EXTRA_KEY = "video_title"
	}
}

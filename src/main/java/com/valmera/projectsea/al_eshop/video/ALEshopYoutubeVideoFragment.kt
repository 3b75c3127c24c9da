/*
 * Plays the YouTube video named by the navigation argument youtubeLink in an embedded player view.
 * Once the player view reports the player ready, onViewCreated passes it to loadVideo. loadVideo
 * extracts a video id from the link, cues the video at currentSecond and attaches a listener. The
 * listener keeps currentSecond up to date and turns player errors into long toasts. A video that
 * refuses embedded playback is instead routed to an internal WebView page, and this screen is then
 * popped.
 */
package com.valmera.projectsea.al_eshop.video

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopYoutubeFragmentBinding
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import timber.log.Timber

class ALEshopYoutubeVideoFragment : BaseALEshopFragment<FragmentAlEshopYoutubeFragmentBinding>() {
    val args: ALEshopYoutubeVideoFragmentArgs by navArgs()
    /**
     * No view model is supplied for this screen.
     */
    override val viewModel: BaseALEshopFragmentViewModel? = null
    override fun layout(): Int = R.layout.fragment_al_eshop_youtube_fragment

    /**
     * Last playback position in seconds as reported by the player. It starts at 0 and is passed to
     * cueVideo as the start time.
     */
    private var currentSecond = 0f

    private fun extractVideoId(): String {
        val url = args.youtubeLink
        // Captures the video ID from the common YouTube URL forms
        val pattern = ".*(?:youtu.be\\/|v\\/|u\\/\\w\\/|embed\\/|watch\\?v=)([^#\\&\\?]*).*"
        val matcher = Regex(pattern).matchEntire(url)
        val videoId = matcher?.groupValues?.getOrNull(1) ?: url

        if (matcher == null) {
            Timber.w("YouTube Player - Could not extract video ID from URL using regex, using raw URL as ID: $url")
        } else {
            Timber.d("YouTube Player - Successfully extracted video ID: $videoId from URL: $url")
        }

        return videoId
    }

    /**
     * Posting to the UI thread lets this be called from any thread. requireContext throws if the
     * fragment is detached by the time the runnable runs.
     */
    private fun showError(message: String) {
        activity?.runOnUiThread {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the same link in the app's WebView page with a header and no controller, using the AL
     * style and an empty mall code. It then sends a back press to the activity. Any exception from
     * routing or the back press is logged and shown as a toast instead of crashing.
     */
    fun openInWebView() {
        try {
            val videoLink = args.youtubeLink
            Timber.d("Opening video in internal WebView: $videoLink")
            
            // Open in internal WebView using ALEshop's own style
            val appStyle = AppStyle.AL
            routeToPage(
                WebViewBundle(
                    appStyle = appStyle,
                    mallCode = MallCode.Empty,
                    pageCode = PageCode.WEBVIEW,
                    WebViewFragmentArgument(
                        themeModel = appStyle.getWebViewTheme(WebViewType.WITHOUT_CONTROLLER_WITH_HEADER),
                        navigationEnterStyle = NavigationEnterStyle.DownInDownOut,
                        url = videoLink,
                        title = "Video",
                        webViewType = WebViewType.WITHOUT_CONTROLLER_WITH_HEADER
                    )
                )
            )
            
            // Go back to previous screen
            requireActivity().onBackPressed()
        } catch (e: Exception) {
            Timber.e(e, "Failed to open video in WebView")
            showError("Unable to open video. Please try again later.")
        }
    }

    fun loadVideo(youTubePlayer: YouTubePlayer) {
        val videoId = extractVideoId()
        Timber.d("YouTube Player - Loading video with ID: $videoId")

   
        // cueVideo prepares the video at currentSecond without starting playback, so the user has
        // to press play.
        youTubePlayer.cueVideo(videoId, currentSecond)


        // Each call adds a new listener to the player, so loadVideo is expected to run once per
        // player.
        youTubePlayer.addListener(object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {}
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                currentSecond = second
            }
            // The video id is extracted again only for the log line. Every error except the embed
            // restriction ends in a toast; that one case opens the WebView instead.
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                val url = args.youtubeLink
                val videoId = extractVideoId()
                Timber.e("YouTube Player Error: $error - Video Link: $url - Video ID: $videoId")
                
                when (error) {
                    PlayerConstants.PlayerError.INVALID_PARAMETER_IN_REQUEST -> {
                        Timber.e("Invalid parameter - likely invalid video ID")
                        showError("Unable to play video. Invalid video ID.")
                    }
                    PlayerConstants.PlayerError.HTML_5_PLAYER -> {
                        Timber.e("HTML5 player error")
                        showError("Video player error. Please try again later.")
                    }
                    PlayerConstants.PlayerError.VIDEO_NOT_FOUND -> {
                        Timber.e("Video not found or unavailable")
                        showError("Video not found or no longer available.")
                    }
                    PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER -> {
                        Timber.e("Video cannot be played in embedded player - Opening in browser")
                        // Open video in WebView instead of showing error
                        openInWebView()
                    }
                    else -> {
                        Timber.e("Unknown error: $error")
                        showError("Unable to play video. Please try again later.")
                    }
                }
            }
            // These callbacks are required by the YouTubePlayerListener interface and are left
            // empty.
            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlayerConstants.PlaybackQuality
            ) {}
            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlayerConstants.PlaybackRate
            ) {}
            override fun onReady(youTubePlayer: YouTubePlayer) {}
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}
            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}
            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        Timber.d("YouTube Player - Video Link: ${args.youtubeLink}")
      

        // Registering the player view as an observer lets it react to this view's lifecycle
        // events. Using viewLifecycleOwner ties it to the view rather than to the fragment
        // instance.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)


        // The callback fires only once the player is initialised, so loadVideo always receives a
        // usable player.
        binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                loadVideo(youTubePlayer)
            }
        })
    }

    /**
     * This screen does not intercept the back press.
     */
    override val shouldOverrideBackPress: Boolean = false
}

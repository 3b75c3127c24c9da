/*
 * Plays a YouTube video in a WebView, using a parcelable page bundle that getIntent stores in the
 * launching intent. onCreate themes the action bar by app style. afterView rejects a blank URL and
 * then calls loadEmbedPlayer, which extracts a video id and loads the YouTube embed page with
 * origin headers. The WebChromeClient swaps the WebView for a full-screen container and records
 * fullScreen and customViewCallback, and onBackPressed reads them to leave full screen before the
 * activity finishes. Load failures and a bad id exit through showErrorAndExit.
 */
package com.valmera.projectsea.base.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.IntentCompat
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.databinding.ActivityBasicVideoPlayerBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.style.font.Style2
import timber.log.Timber
import java.util.HashMap

class BasicYoutubeVideoActivity : BaseBindingActivity<ActivityBasicVideoPlayerBinding>() {

    /**
     * Resolved on first access, from getCurMallCode or onCreate. It throws IllegalStateException
     * if the intent lacks the extra, so the key must match the one getIntent writes.
     */
    private val pageBundle by lazy {
        IntentCompat.getParcelableExtra(
            intent,
            "BUNDLE_BASIC_VIDEO_PAGE",
            BasicVideoPageBundle::class.java
        ) ?: throw IllegalStateException("Missing bundle")
    }
    private val mallCodeLazy by lazy { pageBundle.mallCode }
    private val videoUrlLazy by lazy { pageBundle.videoUrl }
    private val titleLazy by lazy { pageBundle.title }
    /**
     * Offset in seconds. Only a value above zero adds a start parameter, truncated to whole
     * seconds, so 12.7 gives start=12.
     */
    private var startTime: Float = 0f
    /**
     * Set by the chrome client on entering full screen and cleared by onHideCustomView or
     * onBackPressed. While it is true, back leaves full screen instead of closing the activity.
     */
    private var fullScreen: Boolean = false
    private var customViewCallback: android.webkit.WebChromeClient.CustomViewCallback? = null

    override fun getCurMallCode(): MallCode = mallCodeLazy

    override fun layout() = R.layout.activity_basic_video_player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.actionbarModel = OneAppActionBarDisplayModel(
            onClickIconLeft = { onBackPressed() },
            title = titleLazy
        )
        // Only AL gets its own back icon and blue background; K11 and any other style share the
        // neutral theme.
        bindings.actionbarThemeModel = when (pageBundle.appStyle) {
            AppStyle.K11 -> OneAppActionBarThemeModel(
                fontTitle = Style2.heading3,
                iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                colorText = R.color.common_white_100,
                colorBg = R.color.common_neutral_6
            )

            AppStyle.AL -> OneAppActionBarThemeModel(
                fontTitle = Style2.heading3,
                iconLeft = AssetFile.Image("K11oneapp_al_back"),
                colorText = R.color.common_white_100,
                colorBg = R.color.al_blue_6
            )

            else -> OneAppActionBarThemeModel(
                fontTitle = Style2.heading3,
                iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                colorText = R.color.common_white_100,
                colorBg = R.color.common_neutral_6
            )
        }
    }

    override fun afterView() {
        // Debug: Log the video URL
        val videoUrl = videoUrlLazy
        Timber.d("YouTube Player - Video URL: $videoUrl")
        
        // Check if URL is empty or blank
        if (videoUrl.isBlank()) {
            Timber.e("YouTube Player - Video URL is empty or blank")
            android.widget.Toast.makeText(this, "Video URL is invalid. Please try again.", android.widget.Toast.LENGTH_LONG).show()
            finish()
            return
        }

        loadEmbedPlayer()
    }

    private fun loadEmbedPlayer() {
        val videoId = extractVideoId()
        // An empty id only arises when the regex matches but captures nothing, for example a URL
        // ending in "watch?v=". A URL the regex does not match is used whole as the id.
        if (videoId.isEmpty()) {
            showErrorAndExit("Invalid video URL")
            return
        }

        // Use the lowercased package name as an https origin
        val packageName = applicationContext.packageName
        val origin = "https://${packageName.lowercase()}"

        // Configure WebView
        val settings = bindings.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Lets the embed's autoplay start without a tap; the URL also sets mute=1.
        settings.mediaPlaybackRequiresUserGesture = false

        bindings.webView.webChromeClient = object : android.webkit.WebChromeClient() {
            // Keeps the callback so onBackPressed can tell the WebView that full screen ended. A
            // null view leaves the container visible but empty.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                fullScreen = true
                customViewCallback = callback
                bindings.webView.visibility = View.GONE
                bindings.fullScreenViewContainer.visibility = View.VISIBLE
                view?.let { bindings.fullScreenViewContainer.addView(it) }
            }

            override fun onHideCustomView() {
                fullScreen = false
                bindings.fullScreenViewContainer.removeAllViews()
                bindings.fullScreenViewContainer.visibility = View.GONE
                bindings.webView.visibility = View.VISIBLE
            }
        }

        bindings.webView.webViewClient = object : android.webkit.WebViewClient() {
            // Uses the error-code overload. Only host-lookup and connect failures close the
            // activity; other errors are only logged.
            override fun onReceivedError(view: android.webkit.WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                Timber.e("WebView Error: $errorCode - $description - URL: $failingUrl")
                // Only exit if it's a critical network error
                if (errorCode == android.webkit.WebViewClient.ERROR_HOST_LOOKUP || 
                    errorCode == android.webkit.WebViewClient.ERROR_CONNECT) {
                    showErrorAndExit("Network error. Please check your connection.")
                }
            }
        }

        val additionalHttpHeaders: MutableMap<String, String> = HashMap()
        additionalHttpHeaders.put("Referer", origin)
        additionalHttpHeaders.put("Origin", origin)

        // Standalone embed URL
        var url = "https://www.youtube.com/embed/$videoId?enablejsapi=1&autoplay=1&mute=1&playsinline=1&origin=${
            java.net.URLEncoder.encode(origin, "UTF-8")
        }${if (startTime > 0) "&start=${startTime.toInt()}" else ""}"
        
        Timber.d("YouTube Identity Referer: $origin")
        Timber.d("YouTube Embed URL: $url")

        bindings.webView.loadUrl(url, additionalHttpHeaders)
    }

    override fun onBackPressed() {
        // Pauses every video element by script and restores the normal views itself. It resets the
        // flag before calling onCustomViewHidden, then drops the callback so it is used once.
        if (fullScreen) {
            bindings.webView.evaluateJavascript(
                "(function(){ var videos = document.getElementsByTagName('video'); for(var i=0;i<videos.length;i++){videos[i].pause();} })();",
                null
            )
            bindings.fullScreenViewContainer.removeAllViews()
            bindings.fullScreenViewContainer.visibility = View.GONE
            bindings.webView.visibility = View.VISIBLE
            fullScreen = false
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
            return
        }
        // The exit animation follows finish and uses the style the page was entered with.
        finish()
        navigateExitAnimation(pageBundle.navigationEnterStyle)
    }

    private fun showMessageAndExit(message: String) {
        android.widget.Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        finish()
        navigateExitAnimation(pageBundle.navigationEnterStyle)
    }

    /**
     * Posts the toast and exit to the UI thread; when already on that thread, the block runs at
     * once.
     */
    private fun showErrorAndExit(message: String) {
        runOnUiThread {
            showMessageAndExit(message)
        }
    }

    companion object {
        /**
         * Stores the bundle under the same key that pageBundle reads.
         */
        fun getIntent(context: Context, bundle: BasicVideoPageBundle): Intent {
            val intent = Intent(context, BasicYoutubeVideoActivity::class.java)
            intent.putExtras(
                Bundle().apply {
                    putParcelable("BUNDLE_BASIC_VIDEO_PAGE", bundle)
                }
            )
            return intent
        }
    }

    private fun getVideoUrl() = videoUrlLazy

    private fun extractVideoId(): String {
        val pattern = ".*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*"
        val compiledPattern = Regex(pattern)
        val matcher = compiledPattern.matchEntire(getVideoUrl())
        // If the regex didn't match the URL format, assume the string provided is already the video ID
        val extractedId = matcher?.groupValues?.getOrNull(1) ?: getVideoUrl()
        
        if (matcher == null) {
            Timber.w("YouTube Player - Could not extract video ID from URL using regex, using raw URL as ID: ${getVideoUrl()}")
        } else {
            Timber.d("YouTube Player - Successfully extracted video ID: $extractedId from URL: ${getVideoUrl()}")
        }
        
        return extractedId
    }
}

/*
 * Sets a WebView up with a fixed set of options, attaches a BaseWebViewClient, and loads HTML
 * strings. Call configure before loading content so the settings and client apply to it.
 */
package nwg.kdp.base.ui.webview

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import nwg.kdp.base.R
import nwg.kdp.base.utils.getResColor

@SuppressLint("SetJavaScriptEnabled")
fun WebView.configure(
    isSupportZoom: Boolean = false,
    useWideViewPort: Boolean = true,
    client: BaseWebViewClient = BaseWebViewClient()
) {
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false

    settings.apply {

        setSupportZoom(isSupportZoom)
        setBuiltInZoomControls(isSupportZoom)
        // Hides the on-screen zoom buttons while still allowing pinch zoom when it is enabled.
        settings.setDisplayZoomControls(false)

        // WebSettings has no such listener, so this sets the WebView's own listener. Returning
        // true consumes the long press, so the default long-press handling never runs.
        setOnLongClickListener { view ->
            true
        }

        isLongClickable = false

        javaScriptEnabled = true

        setLoadWithOverviewMode(true)
        setUseWideViewPort(useWideViewPort)

        domStorageEnabled = true
        allowFileAccess = true

        loadsImagesAutomatically = true
        blockNetworkImage = false
        // Compatibility mode lets an HTTPS page load some HTTP subresources.
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    setBackgroundColor(getResColor(R.color.app_transparent))

    webViewClient = client

}

fun WebView.loadHtmlContent(formattedContent: String) {
    // Null base and history URLs mean relative links in the HTML have no site to resolve against.
    this.loadDataWithBaseURL(
        null,
        formattedContent,
        "text/html",
        "utf-8",
        null
    )
}

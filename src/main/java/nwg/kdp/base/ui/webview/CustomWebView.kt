/*
 * A WebView that calls onBottomReached when the user scrolls to the end of the content. It also
 * calls it when a fully loaded page is short enough to fit without scrolling. The init block
 * installs its own WebChromeClient for the load check, so assigning another webChromeClient later
 * removes that check.
 */
package nwg.kdp.base.ui.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    var loading: Boolean = true

    var onBottomReached: (() -> Unit)? = null

    override fun onScrollChanged(
        left: Int,
        top: Int,
        oldLeft: Int,
        oldTop: Int
    ) {
        val content = computeVerticalScrollRange()
        val currentHeight = computeVerticalScrollExtent()
        // Bottom means top is at least range minus extent. For example, with a range of 3000 and
        // an extent of 1000, top 2000 counts. The callback fires on every scroll event while the
        // view stays at the bottom.
        val reachedTheBottom = (top >= (content - currentHeight))

        if (reachedTheBottom)
            this.onBottomReached?.invoke()
        super.onScrollChanged(left, top, oldLeft, oldTop)
    }

    init {
        webChromeClient = object : WebChromeClient() {
            // Calculate content height after finish rendering
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress below 100 means the page is still loading.
                loading = newProgress < 100

                if (!loading && isAttachedToWindow) {
                    val content = computeVerticalScrollRange()
                    val currentHeight = measuredHeight
                    // Content no taller than the view can never be scrolled, so the bottom is
                    // reported as soon as loading completes.
                    val reachedTheBottom = (currentHeight >= content)

                    if (reachedTheBottom)
                        onBottomReached?.invoke()
                }
            }
        }
    }
}

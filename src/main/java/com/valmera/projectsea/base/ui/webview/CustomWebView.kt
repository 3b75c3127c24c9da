/*
 * Fires onBottomReached when scrolled content reaches its end, or when a fully loaded page already
 * fits inside the view.
 */
package com.valmera.projectsea.base.ui.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : WebView(context, attrs, defStyle) {
    private var loading = true
    var onBottomReached: (() -> Unit)? = null

    init {
        this.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    loading = newProgress < 100
                    // Content no taller than the view produces no scroll events, so the callback
                    // fires here once progress reaches 100.
                    if (!loading && isAttachedToWindow && measuredHeight >= computeVerticalScrollRange()) {
                        onBottomReached?.invoke()
                    }
                }
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The top offset reaching range minus extent means the viewport's bottom edge touches the
        // content's end; every such scroll change fires again.
        if (t >= (computeVerticalScrollRange() - computeVerticalScrollExtent())) {
            onBottomReached?.invoke()
        }
        super.onScrollChanged(l, t, oldl, oldt)
    }
}

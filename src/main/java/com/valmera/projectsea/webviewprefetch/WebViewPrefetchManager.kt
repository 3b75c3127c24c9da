/*
 * Loads queued URLs one after another in hidden WebViews attached to a container the caller
 * supplies, and times and logs each page load. enqueueUrl appends to the queue and, when nothing
 * is running and isPrefetched is false, calls loadNextUrl. That takes the head URL, builds a
 * JavaScript-enabled WebView with its own client and starts the load. Each client ends its load on
 * page finish, on an error for the loaded URL itself, or after a 120-second timer. Every path goes
 * through releaseWebView, which destroys the view and starts the next URL. All state lives in this
 * singleton without locking, and WebView calls belong on the UI thread, so the timer path posts
 * back to the view.
 */
package com.valmera.projectsea.webviewprefetch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

object WebViewPrefetchManager {

    // Prefetch attempts counter
    private var prefetchCount = 0

    // Prefetch already made
    var isPrefetched = false

    // Queue of URLs to process
    private val urlQueue = ArrayList<String>()

    // Currently active WebViews
    private val activeWebViews = mutableListOf<WebView>()

    // CSV Header for storing data
    private var csvHeader = "index,url,cache_time,logTime\n"

    // Maximum concurrency for WebViews
    private var maxConcurrency = 1

    // Flag to check if URLs are being processed
    private var isProcessing = false

    // Error action passed in by the caller
    private var errorAction: ((error: WebResourceError) -> Unit)? = null

    // Dummy save
    private fun saveCsvData(context: Context, csvData: String) {}
    private fun recordPrefetchResult(index: Int, url: String, cacheTime: Long) {}

    /**
     * The view is GONE but still loads; the container holds it until releaseWebView removes it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(
        webViewsContainer: ViewGroup
    ): WebView {
        val webView = WebView(webViewsContainer.context)
        webView.visibility = View.GONE
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        webViewsContainer.addView(webView)
        return webView
    }

    private fun createWebViewClient(
        webViewsContainer: ViewGroup,
        webView: WebView,
        processingUrl: String
    ): WebViewClient {

        return object : WebViewClient() {

            /**
             * Each client has its own Timer, so each URL gets its own timeout thread, which cancel
             * ends.
             */
            val timeoutTimer = Timer()
            var startTime = 0L
            var endTime = 0L

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Only the loaded URL itself arms the timeout; sub-resources are ignored.
                if (processingUrl == url) {
                    Timber.tag("WebViewPrefetchManager").d("WebView: onLoadResource: $url")
                    timeoutTimer.schedule(object : TimerTask() {
                        override fun run() {
                            // Cancelling after the single run ends the timer's thread.
                            timeoutTimer.cancel()
                            // make sure action taking place on main thread
                            webView.post {
                                Timber.tag("WebViewPrefetchManager").d("WebView: stopLoading: $url")
                                webView.stopLoading()
                                releaseWebView(webView = webView, webViewsContainer = webViewsContainer)
                            }
                        }
                    }, 120_000)
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.tag("WebViewPrefetchManager").d("WebView: PageStarted: $url")
                startTime = System.currentTimeMillis()
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Cancelled first so the timeout cannot release this WebView a second time.
                timeoutTimer.cancel()
                super.onPageFinished(view, url)
                // Elapsed milliseconds since onPageStarted: a start at 1000 and a finish at 1850
                // give 850.
                var cacheTime = System.currentTimeMillis() - startTime
                Timber.tag("WebViewPrefetchManager").d("WebView: PageFinished: $url")

                logCacheTime(prefetchCount, processingUrl, cacheTime)
                recordPrefetchResult(prefetchCount, processingUrl , cacheTime)

                releaseWebView(webView = webView, webViewsContainer = webViewsContainer)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                val requestUrl =  request.url.toString()
                // Errors on sub-resources are ignored; only a failure of the loaded URL ends the
                // load early.
                if (requestUrl == processingUrl) {
                    Timber.tag("WebViewPrefetchManager").d("WebView: onReceivedError: $processingUrl")
                    timeoutTimer.cancel()
                    releaseWebView(webView = webView, webViewsContainer = webViewsContainer)
                }
            }
        }
    }

    private fun logCacheTime(index: Int, url: String, cacheTime: Long) {
        Timber.tag("WebViewPrefetchManager").d("Cache time for ($index) $url: $cacheTime ms")
    }

    private fun releaseWebView(webView: WebView, webViewsContainer: ViewGroup) {
        // Drop the completed / failed WebView and destroy it
        activeWebViews.remove(webView)
        webViewsContainer.removeView(webView)
        webView.destroy()

        // process the next item if queue is not empty
        if (urlQueue.isNotEmpty()) {
            loadNextUrl(webViewsContainer)
        } else {
            // No URLs left, stop processing
            isProcessing = false
            saveCsvData(webViewsContainer.context,csvHeader)
        }
    }

    private fun loadNextUrl(webViewsContainer: ViewGroup) {
        // A zero or negative maxConcurrency, a full active list or an empty queue stops processing
        // instead, and a later enqueueUrl can restart it. Even with maxConcurrency 2, each trigger
        // starts at most one WebView, since loadNextUrl runs once per enqueue start and once per
        // release.
        if (maxConcurrency > 0 && activeWebViews.size < maxConcurrency && urlQueue.isNotEmpty()) {
            val urlToLoad = urlQueue.removeAt(0)
            // Counts started loads and serves as the index in the log line.
            prefetchCount++

            val newWebView = createWebView(webViewsContainer)
            newWebView.webViewClient = createWebViewClient(webViewsContainer, newWebView, urlToLoad)
            activeWebViews.add(newWebView)
            newWebView.loadUrl(urlToLoad)
        } else {
            isProcessing = false
        }
    }

    fun enqueueUrl(
        webViewsContainer: ViewGroup,
        url: String,
        maxWebViewConcurrency: Int,
        onErrorAction: (error: WebResourceError) -> Unit
    ) {
        // These values apply to the whole manager, so the latest caller's settings replace earlier
        // ones.
        maxConcurrency = maxWebViewConcurrency
        errorAction = onErrorAction
        urlQueue.add(url)

        // While a load is in progress, the new URL waits in the queue until releaseWebView picks
        // it up.
        if (!isProcessing && !isPrefetched) {
            isProcessing = true
            loadNextUrl(webViewsContainer)
        }
    }
}

package com.valmera.projectsea.kdptopup

/**
 * What a page's destination_id asks of the app: close the web view, show or hide its loading,
 * or (any other id) open the app page the id names. Close is the web pages' "WEBVIEW-BACK" (as
 * WebViewFragment's other interface reads it); ids the tree does not show carry the
 * constants' own names.
 */
enum class KdpTopUpWebViewAction(val destinationId: String?) {
    ACTION_WEBVIEW_CLOSE("WEBVIEW-BACK"),
    ACTION_WEBVIEW_LOADING("ACTION_WEBVIEW_LOADING"),
    ACTION_FALLBACK_DESTINATION(null);

    companion object {
        fun from(destinationId: String?): KdpTopUpWebViewAction =
            values().firstOrNull { it.destinationId != null && it.destinationId == destinationId }
                ?: ACTION_FALLBACK_DESTINATION
    }

    /** The web view screen's answers to the page's calls. */
    interface Callback {
        fun closeWebView()
        fun topUpResult(result: Boolean)
        fun navigateToDestination(destinationId: String?, dataId: String?)
        fun showWebViewLoading(show: Boolean)
        fun auctionWonderPresent(orderNumber: String, currency: String, amount: Double)
        fun firebaseEventTracking(eventName: String, eventParameters: Map<String, Any?>?)
    }
}

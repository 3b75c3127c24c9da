/*
 * Bridges JavaScript calls from the top-up web page to a native callback: the page passes a JSON
 * string, and the name given at construction decides how it is read. Under JSInterface,
 * destination_id picks an action and data_id carries its argument; under LogEvent, an event name
 * and optional parameters go to event tracking; under TopUpResult, a result string becomes a
 * boolean. JSON that cannot be parsed is only logged.
 */
package com.valmera.projectsea.kdptopup

import android.webkit.JavascriptInterface
import com.valmera.projectsea.kdptopup.utils.toMap
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

internal class KdpTopUpWebViewJSInterface(val name: KdpTopUpWebViewJSInterfaceName, val callback: KdpTopUpWebViewAction.Callback) {
    /**
     * Invoked by page script on a WebView background thread, so every callback method below runs
     * on that thread.
     */
    @JavascriptInterface
    fun handleJSCallback(jsonStr: String) {
        try {
            val json = JSONObject(jsonStr)
            Timber.d("jsonStr: $jsonStr")
            when (name) {
                KdpTopUpWebViewJSInterfaceName.JSInterface -> {
                    // A missing destination_id gives null, which still reaches from(), because
                    // plain let also runs on null.
                    kotlin.runCatching {
                        json.getString("destination_id")
                    }.getOrNull().let {
                        val dataId = kotlin.runCatching { json.getString("data_id") }.getOrNull()
                        Timber.d("destinationId: $it, dataId: $dataId")
                        when (KdpTopUpWebViewAction.from(it)) {
                            KdpTopUpWebViewAction.ACTION_FALLBACK_DESTINATION -> callback.navigateToDestination(it, dataId)
                            KdpTopUpWebViewAction.ACTION_WEBVIEW_CLOSE -> callback.closeWebView()
                            // Any data_id other than "1" or "0" is ignored.
                            KdpTopUpWebViewAction.ACTION_WEBVIEW_LOADING -> when (dataId) {
                                KdpTopUpConstants.webViewLoadingShow -> callback.showWebViewLoading(true)
                                KdpTopUpConstants.webViewLoadingHide -> callback.showWebViewLoading(false)
                            }
                            else -> {}
                        }
                    }
                }
                KdpTopUpWebViewJSInterfaceName.LogEvent -> {
                    val eventName = kotlin.runCatching { json.getString("event_name") }.getOrNull()
                    // optJSONObject gives null when the key is absent or not an object, so
                    // parameters may be null.
                    val eventParameters = kotlin.runCatching { json.optJSONObject("event_parameters")?.toMap() }.getOrNull()
                    Timber.d("eventName: $eventName, eventParameters: $eventParameters")
                    // Events without a name are dropped.
                    eventName?.let { callback.firebaseEventTracking(it, eventParameters) }
                }
                KdpTopUpWebViewJSInterfaceName.TopUpResult -> {
                    val result = kotlin.runCatching { json.getString("result") }.getOrNull()
                    Timber.d("result: $result")
                    // Results other than "success" or "failure" trigger no callback.
                    when (result) {
                        KdpTopUpConstants.webViewTopUpResultSuccess -> callback.topUpResult(true)
                        KdpTopUpConstants.webViewTopUpResultFailure -> callback.topUpResult(false)
                    }
                }
                else -> {}
            }
        } catch (e: JSONException) {
            // Missing keys are already absorbed by runCatching, so this mainly catches JSON that
            // cannot be parsed in the constructor.
            Timber.e(e)
        }
    }
}

/*
 * Exposes two methods that page JavaScript can call through the WebView bridge, and forwards each
 * call to the listener passed in.
 */
package com.valmera.projectsea.general.oneapp.pipl.page.model

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLData
import timber.log.Timber

class OneAppPIPLJavaScriptInterface(
    val listener: OneAppPIPLJavaScriptListener
) {
    @JavascriptInterface
    fun cnpiplConsent(jsonStr: String) {
        Timber.d("cnpiplConsent: $jsonStr")
        try {
            val gson = Gson()
            val result = gson.fromJson(jsonStr, OneAppOneLoginPIPLData::class.java)
            // If the JSON is malformed or parses to null, the exception is caught and only logged,
            // so the listener is not called.
            listener.receiveResult(result!!)
        } catch (e: Exception) {
            Timber.d("cnpiplConsent: $e")
        }
    }

    @JavascriptInterface
    fun cnpiplContent(bu: String) {
        Timber.d("cnpiplConsent: $bu")
        // Removes every double quote, so a value sent as "abc" reaches the listener as abc.
        listener.onClickToPRCAddendum(bu.replace("\"", ""))
    }
}

// Stand-in for the Authgear Android SDK's Latte links, delegate and tracking events
// (com.oursky.authgear.latte).
package com.oursky.authgear.latte

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject

sealed class LatteAppLink(val uri: Uri) {
    /** A sign-in link from an e-mail; handling it finishes the sign-in it belongs to. */
    class LoginLink(uri: Uri) : LatteAppLink(uri) {
        suspend fun handle(latte: Latte) {}
    }

    class ResetLink(uri: Uri) : LatteAppLink(uri)

    class Other(uri: Uri) : LatteAppLink(uri)

    companion object {
        fun from(uri: Uri): LatteAppLink = when {
            uri.path?.contains("reset") == true -> ResetLink(uri)
            uri.path?.contains("login") == true -> LoginLink(uri)
            else -> Other(uri)
        }
    }
}

/** A short link expands to the app link in its "link" parameter. */
class LatteShortLink(val uri: Uri) {
    suspend fun expand(): LatteAppLink =
        uri.getQueryParameter("link")?.let { LatteAppLink.from(Uri.parse(it)) } ?: throw LatteException.InvalidShortLink
}

sealed class LatteException(message: String) : Exception(message) {
    object InvalidShortLink : LatteException("invalid short link")
}

interface LatteDelegate {
    fun onOpenEmailClient(context: Context?) {}
    fun onOpenExternalURL(context: Context?, uri: Uri) {}
    fun onTrackingEvent(event: LatteTrackingEvent) {}
}

class LatteTrackingEvent(val event_name: String, val params: Map<String, String> = emptyMap()) {
    /** {"event_name": ..., "params": {key: {"content": value}}} */
    fun toJsonString(): String = JSONObject()
        .put("event_name", event_name)
        .put("params", JSONObject().apply { params.forEach { (k, v) -> put(k, JSONObject().put("content", v)) } })
        .toString()
}

class EmailClient(val packageName: String) {
    companion object {
        /** A chooser over the device's e-mail apps (or the given ones). */
        fun makeEmailClientIntentChooser(context: Context, title: String, clients: List<EmailClient>): Intent? {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
            clients.firstOrNull()?.let { intent.setPackage(it.packageName) }
            return Intent.createChooser(intent, title)
        }
    }
}

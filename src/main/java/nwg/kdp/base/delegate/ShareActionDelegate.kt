/*
 * Binds share support to a lifecycle and callback, then shares content, with the MIME type
 * defaulting to plain text.
 */
package nwg.kdp.base.delegate

import android.content.Context

import androidx.lifecycle.LifecycleOwner

interface ShareActionDelegate {
    fun attach(context: Context, lifecycleOwner: LifecycleOwner, callback: ShareIntentCallback?)
    fun shareIntent(title: String?, content: String, mimeType: String = "text/plain")
}

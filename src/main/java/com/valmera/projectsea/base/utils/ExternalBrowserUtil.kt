package com.valmera.projectsea.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Opens [url] in an outside app through ACTION_VIEW. A blank url, or one that no app can open,
 * opens nothing.
 */
fun Context.openExternalBrowser(url: String?) {
    if (url.isNullOrBlank()) return
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "openExternalBrowser: no app for $url")
    }
}

/*
 * A web-error callback that accepts any WebResourceError, null included, and ignores it.
 */
package com.valmera.projectsea.home

import android.webkit.WebResourceError

object IgnoreWebErrorAction : (WebResourceError?) -> Unit {
    override fun invoke(webResourceError: WebResourceError?) {
    }
}

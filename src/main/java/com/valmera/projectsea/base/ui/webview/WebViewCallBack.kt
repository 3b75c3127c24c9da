/*
 * Callback for web page events, where handling page finish is optional.
 */
package com.valmera.projectsea.base.ui.webview

interface WebViewCallBack {

    fun onPageFinish() {}

    fun onRedirectUrl(url: String)
}

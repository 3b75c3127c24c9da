/*
 * Routes page-finished events and link taps from a WebView to an optional WebViewCallBack. When
 * the WebView asks whether to override a load, tel, mailto and whatsapp-scheme links, the listed
 * payment and app schemes, and any URL containing ".pdf" go to the system as an ACTION_VIEW
 * intent. Any other URL goes to the callback's onRedirectUrl, or, with no callback, to
 * WebViewClient's default handling. The error overrides only defer to the superclass.
 */
package com.valmera.projectsea.base.ui.webview

import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valmera.projectsea.base.utils.AppLogger

open class BaseWebViewClient(
    private val callBack: WebViewCallBack? = null,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        callBack?.onPageFinish()
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val intent: Intent
        // A null url becomes the text "null" through toString(), so it matches no prefix and falls
        // through to the callback branch.
        val url = request?.url

        // Check plateform to open url in app or in browser
        return if (url.toString().startsWith("tel:") ||
            url.toString().startsWith("mailto:") ||
            url.toString().contains(".pdf") ||
            url?.scheme?.startsWith("whatsapp") == true ||
            url?.toString()?.matches(Regex("^alipayhk://.*")) == true ||
            url?.toString()?.matches(Regex("^alipays://.*")) == true ||
            url?.toString()?.matches(Regex("^weixin://.*")) == true ||
            url?.toString()?.matches(Regex(".*mapi-hk\\.alipay\\.com.*")) == true
        ) {
            // A launch failure, such as no app handling the scheme, is only logged, and the URL is
            // still reported as handled, so the WebView never loads it.
            try {
                intent = Intent(Intent.ACTION_VIEW).apply {
                    data = url
                }
                view?.context?.startActivity(intent)
                AppLogger.d("Launch $url")
            } catch (e: Exception) {
                AppLogger.e(e)
            }
            true
        } else {
            // With a callback set, every other URL is consumed by returning true, so the WebView
            // never navigates by itself and the callback decides what happens.
            callBack?.let {
                val stringUrl = url.toString()
                it.onRedirectUrl(stringUrl)
                return true
            } ?: return super.shouldOverrideUrlLoading(view, request)
        }
    }
}

/*
 * Decides how each link tapped in a WebView is handled. The checks run in order: phone, mail and
 * the other listed app schemes or host go to launchExternalLink; any URL containing ".pdf" goes to
 * the callback's onOpenPDF; redirects get the WebViewClient default; everything else goes to
 * onLinkClicked. A return of true means the WebView itself does not load the URL. A
 * CustomLinkCallback passed in replaces the default callback completely.
 */
package nwg.kdp.base.ui.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import nwg.kdp.base.BaseActivity
import nwg.kdp.base.inAppBrowser
import nwg.kdp.base.utils.injectAppNavigator
import nwg.kdp.base.utils.launchExternalLink

open class BaseWebViewClient(
    customLinkCallback: CustomLinkCallback? = null
) : WebViewClient() {
    private val appNavigator by injectAppNavigator()

    /**
     * The default callback opens the URL through appNavigator.inAppBrowser unless the current
     * destination label is already "InAppBrowser". In that case it returns false, so the WebView
     * loads the link in place.
     */
    val linkCallback = customLinkCallback ?: object : CustomLinkCallback {
        override fun onLinkClicked(url: String): Boolean {
            val inAppBrowser = appNavigator.currentDestinationLabel != "InAppBrowser"
            if (inAppBrowser)
                appNavigator.inAppBrowser(url)
            return inAppBrowser
        }

        override fun onPageFinish() {
            super.onPageFinish()
        }

        override fun onOpenPDF(url: String): Boolean {
            // Routes to the PDF viewer only when the navigation host's activity is a BaseActivity.
            val activity = appNavigator.navHostFragment.activity
            (activity as? BaseActivity)?.routeToPage(
                BasicPDFViewerBundle(
                    pdfUrl = url,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    appStyle = AppStyle.KDP,
                    mallCode = MallCode.Empty
                )
            )
            return true
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url

        // The external-scheme test runs first, so a mailto or tel link whose text contains ".pdf"
        // still opens externally.
        if (url?.toString()
                ?.startsWith("tel:") == true || url?.toString()
                ?.startsWith("mailto:") == true || url?.scheme?.startsWith("whatsapp") == true || url?.toString()
                ?.matches(Regex("^alipayhk://.*")) == true || url?.toString()
                ?.matches(Regex("^alipays://.*")) == true || url?.toString()
                ?.matches(Regex("^weixin://.*")) == true || url?.toString()
                ?.matches(Regex(".*mapi-hk\\.alipay\\.com.*")) == true
        ) {
            view?.context?.launchExternalLink(url.toString())
            return true
        } else if ("${request?.url}".contains(".pdf")) {
            return linkCallback.onOpenPDF("${request?.url}")
        } else if (request?.isRedirect == true) {
            return super.shouldOverrideUrlLoading(view, request)
        } else {
            // A null request sends an empty string to the callback.
            return linkCallback.onLinkClicked(request?.url?.toString() ?: "")
        }

    }


    override fun onPageFinished(view: WebView?, url: String?) {
        // The callback is notified before the default handling runs.
        linkCallback.onPageFinish()
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }
}

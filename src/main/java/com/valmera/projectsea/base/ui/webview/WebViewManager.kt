/*
 * Sets up WebViews and loads content into them, either by URL, by POST, or by filling an HTML
 * template from the app's assets. Every load path first calls configureWebView so JavaScript, zoom
 * and scrolling settings are in place before the page starts. The template path reads the asset,
 * puts the body content in place, then substitutes font size, text colour, background colour,
 * image width and optional logo tokens in turn. It finishes by loading the result against the
 * asset folder. Both loadUrl forms and the template loaders can install a BaseWebViewClient to
 * pass page events to a WebViewCallBack.
 */
package com.valmera.projectsea.base.ui.webview

import android.annotation.SuppressLint
import android.util.Patterns
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.utils.getHtmlStrFromAsset
import com.valmera.projectsea.base.utils.getResColorHexString
import com.valmera.projectsea.base.utils.style.font.FontBase

object WebViewManager {
    fun loadUrl(
        webView: WebView,
        isSupportZoom: Boolean,
        urlType: UrlType,
        url: String?,
        header: Map<String, String>? = emptyMap(),
        parametersBytes: ByteArray? = null
    ) {
        // Settings are applied before the load call so they take effect for this page.
        configureWebView(webView, isSupportZoom)
        // BASIC and WITH_HEADER share one path, and a null header map becomes an empty one; any
        // other UrlType value loads nothing.
        when (urlType) {
            UrlType.BASIC,
            UrlType.WITH_HEADER -> webView.loadUrl(url.orEmpty(), header ?: emptyMap())

            // For WITH_SSO the page is requested by POST with parametersBytes as the body; a null
            // array sends an empty body.
            UrlType.WITH_SSO    -> webView.postUrl(url.orEmpty(), parametersBytes ?: ByteArray(0))
            // For WITH_LOCAL_TEMPLE, url is treated as HTML body text for the default template,
            // not as an address, and header and parametersBytes are ignored.
            UrlType.WITH_LOCAL_TEMPLE -> loadHtmlWithContentReplacement(webView, content = url.orEmpty())
            else ->{}
        }
    }

    fun loadUrl(webView: WebView, url: String?, isSupportZoom: Boolean = false, webViewCallBack: WebViewCallBack? = null) {
        configureWebView(webView, isSupportZoom)
        // A new client is installed even when webViewCallBack is null, replacing whatever client
        // the view had.
        webView.webViewClient = BaseWebViewClient(webViewCallBack)
        webView.loadUrl(url.orEmpty())
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(wv: WebView, isSupportZoom: Boolean = false, useWideViewPort: Boolean = true) {
        wv.run {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.setSupportZoom(isSupportZoom)
            settings.builtInZoomControls = isSupportZoom
            settings.displayZoomControls = false
            // Swallow long clicks so no text selection or context menu appears
            setOnLongClickListener { true }
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = useWideViewPort
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.blockNetworkImage = false
            // Compatibility mode lets the view load some insecure-origin content inside a secure
            // page.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // This goes together with the long-click listener above to stop long presses on the
            // page.
            isLongClickable = false
        }
    }

    fun appendCustomUserAgentToWebViewSetting(webView: WebView, userAgents: List<String>) {
        // An empty list leaves the existing user agent untouched.
        if (userAgents.isEmpty()) return
        val concatenateUserAgent = userAgents.joinToString(separator = " ")
        // The joined agents are appended after a space. For example, an existing "Base/1" with
        // ["A","B"] becomes "Base/1 A B", and a blank existing agent gives just "A B".
        val withOldUa = webView.settings.userAgentString.orEmpty()
            .takeIf { it.isNotBlank() }?.plus(" $concatenateUserAgent")
            ?: concatenateUserAgent
        webView.settings.userAgentString = withOldUa
    }

    fun isValidURL(url: String): Boolean {
        // matches() requires the whole string to fit the pattern, so text with a URL embedded in
        // it fails.
        return Patterns.WEB_URL.matcher(url).matches()
    }

    /**
     * The form other screens call loadHtmlWithContentReplacement with: the web view, template, HTML
     * body, callback, font and colours under their own names (the parking info tab hands its page's
     * HTML as htmlTemplate). A call naming only the parameters of the one below takes that one.
     */
    fun loadHtmlWithContentReplacement(
        webView: WebView? = null, src: String? = null, content: String? = null, isSupportZoom: Boolean? = null,
        webViewCallBack: WebViewCallBack? = null, font: FontBase? = null, @ColorRes fontColor: Int? = null,
        @ColorRes backgroundColor: Int? = null, imageWidth: String = "100%!important", replaceKDollarIcon: Boolean = false,
        webview: WebView? = null, view: WebView? = null,
        htmlTemplate: String? = null, templateFileName: String? = null, htmlFile: String? = null, assetsPath: String? = null,
        htmlContent: String? = null, html: String? = null, htmlText: String? = null, htmlString: String? = null,
        contentHtml: String? = null, urlHtmlContent: String? = null, applyContent: String? = null, desc: String? = null,
        data: String? = null,
        supportZoom: Boolean? = null,
        callBack: WebViewCallBack? = null, callback: WebViewCallBack? = null, webViewCallback: WebViewCallBack? = null,
        onWebViewCallBack: WebViewCallBack? = null, redirectListener: WebViewCallBack? = null, undefine: WebViewCallBack? = null,
        textStyle: FontBase? = null, fontStyle: FontBase? = null, defaultFontStyle: FontBase? = null, style: FontBase? = null,
        @ColorRes textColor: Int? = null, @ColorRes defaultFontColor: Int? = null,
    ) = loadHtmlWithContentReplacement(
        webView = requireNotNull(webView ?: webview ?: view),
        src = src ?: templateFileName ?: htmlFile ?: assetsPath ?: "OneAppCommonTemplate.html",
        content = content ?: htmlTemplate ?: htmlContent ?: html ?: htmlText ?: htmlString ?: contentHtml ?: urlHtmlContent
            ?: applyContent ?: desc ?: data ?: "",
        isSupportZoom = isSupportZoom ?: supportZoom ?: false,
        webViewCallBack = webViewCallBack ?: callBack ?: callback ?: webViewCallback ?: onWebViewCallBack
            ?: redirectListener ?: undefine,
        font = font ?: textStyle ?: fontStyle ?: defaultFontStyle ?: style,
        fontColor = fontColor ?: textColor ?: defaultFontColor,
        backgroundColor = backgroundColor,
        imageWidth = imageWidth,
        replaceKDollarIcon = replaceKDollarIcon,
    )

    @SuppressLint("SetJavaScriptEnabled")
    fun loadHtmlWithContentReplacement(
        webView: WebView,
        src: String = "OneAppCommonTemplate.html",
        content: String,
        isSupportZoom: Boolean = false,
        webViewCallBack: WebViewCallBack? = null,
        font: FontBase? = null,
        @ColorRes fontColor: Int? = null,
        @ColorRes backgroundColor: Int? = null,
        imageWidth: String = "100%!important",
        replaceKDollarIcon: Boolean = false
    ) {
        // src names an asset file read through getHtmlStrFromAsset, and content is inserted at the
        // template's "[bodyString]" marker.
        configureWebView(webView, isSupportZoom)

        val bodyContent = content.ifEmpty { "" }

        // Each "<p><img" in the body gets the img-wrap class before insertion, so "<p><img src=a>"
        // becomes "<p class=\"img-wrap\"><img src=a>".
        val originalHtml =
            getHtmlStrFromAsset(webView.context, src)
                .replace(
                    "[bodyString]",
                    "<p><img".toRegex()
                        .replace(bodyContent, "<p class=\"img-wrap\"><img")
                )
        // Only the exact text "font-size: 14px;" is replaced, and textSize is truncated, so 16.7
        // gives "16px". A template without that text is left unchanged.
        val htmlWithFont = font?.let { font ->
            originalHtml.replace("font-size: 14px;", "font-size: ${font.textSize.toInt()}px;")
        } ?: originalHtml

        val htmlWithColor = htmlWithFont.let { colors ->
            fontColor?.let {
                // The colour resource is resolved to a hex string, which replaces the template's
                // literal "color: #49443A;" declaration.
                val hexColor = getResColorHexString(webView.context, fontColor)
                colors.replace("color: #49443A;", "color: $hexColor;")
            } ?: colors
        }

        val htmlWithBackgroundColor = htmlWithColor.let { colors ->
            backgroundColor?.let {
                // The same replacement is done for the literal white background declaration, and
                // it runs after the text colour step.
                val hexColor = getResColorHexString(webView.context, backgroundColor)
                colors.replace("background-color: #ffffff;", "background-color: $hexColor;")
            } ?: colors
        }

        webViewCallBack?.let {
            // The client is replaced only when a callback is given; otherwise the view keeps its
            // current client.
            webView.webViewClient = BaseWebViewClient(webViewCallBack)
        }

        // The width defaults to "100%!important" and fills every "[imgWidth]" marker.
        val afterReplaceImageWidth = htmlWithBackgroundColor.replace("[imgWidth]", imageWidth)

        val finalReplaceHtml = if (replaceKDollarIcon) {
            // Both logo tokens become img tags whose src comes from the shared HtmlTemplateBuilder
            // config store.
            afterReplaceImageWidth.replace(
                "::kdollar-gold-bg::", "<img class=\"kDollar\" src=\"${HtmlTemplateBuilder.kdpHtmlConfigStore.goldBgKDollarLogoPath}\"/>\n"
            ).replace(
                "::kdollar-white-bg::", "<img class=\"kDollar\" src=\"${HtmlTemplateBuilder.kdpHtmlConfigStore.whiteBgKDollarLogoPath}\"/>\n"
            )
        } else {
            afterReplaceImageWidth
        }

        // The asset folder is used as the base URL so relative references in the template resolve
        // to bundled files.
        webView.loadDataWithBaseURL(
            "file:///android_asset/",
            finalReplaceHtml,
            "text/html",
            "UTF-8",
            ""
        )
    }
}

package com.valmera.projectsea.base.ui.webview

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.utils.style.font.FontBase

/**
 * Display settings for an expandable web view. htmlTemplate defaults to the template file that
 * loadHtmlWithContentReplacement also uses.
 */
data class OneAppBasicExpandableWebViewDisplayModel(
    val collapsingText: String,
    val expandedText: String,
    val readMoreThreshold: Int,
    val content: String,
    val htmlTemplate: String = "OneAppCommonTemplate.html",
    val webViewCallBack: WebViewCallBack? = null,
    val webViewFontBase: FontBase? = null,
    @ColorRes val webViewFontColor: Int? = null
) {
    // The form other screens call with: the texts, threshold, HTML, callback, font and colour under their
    // own names (the threshold first so no positional call of the primary fits it).
    constructor(
        maxLines: Int, readMoreText: String, readLessText: String, contentHtml: String,
        onRedirectWebViewUrlListener: WebViewCallBack? = null, fontStyle: FontBase? = null,
        @ColorRes fontColor: Int? = null,
    ) : this(
        readMoreText, readLessText, maxLines, contentHtml, webViewCallBack = onRedirectWebViewUrlListener,
        webViewFontBase = fontStyle, webViewFontColor = fontColor,
    )
}

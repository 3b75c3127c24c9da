/*
 * Wraps raw HTML strings in a styled template through HtmlTemplateBuilder, and recolors a WebView
 * page's body background through JavaScript. The config store below is fetched from Koin when this
 * file's top-level values are first initialized, which happens on first use of any member here, so
 * Koin must be started before then.
 */
package com.valmera.projectsea.base.utils

import android.content.Context
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.kdpwebview.KdpHtmlConfigStore
import com.valmera.projectsea.base.kdpwebview.KdpHtmlFontConfig
import com.valmera.projectsea.base.kdpwebview.Padding
import org.koin.java.KoinJavaComponent

val kdpHtmlConfigStore: KdpHtmlConfigStore = KoinJavaComponent.getKoin().get()

val defaultContentPadding = Padding(16f, 20f, 20f, 20f)

fun String.formatHtmlContent(
    normalFontConfig: KdpHtmlFontConfig? = null,
    headerFontConfig: KdpHtmlFontConfig? = null,
    customHeaderFontConfig: KdpHtmlFontConfig? = null,
    boldFontConfig: KdpHtmlFontConfig? = null,
    padding: Padding = defaultContentPadding,
    fontConfig: KdpHtmlFontConfig? = null
): String {
    // normalFontConfig takes priority, and fontConfig is only a fallback used when
    // normalFontConfig is null.
    return HtmlTemplateBuilder.formattedHtmlString(
        html = this,
        normalFontConfig = normalFontConfig ?: fontConfig,
        headerFontConfig = headerFontConfig,
        customHeaderFontConfig = customHeaderFontConfig,
        boldFontConfig = boldFontConfig,
        bodyPadding = padding
    )
}

fun WebView.overrideWebBodyBackgroundColor(
    context: Context,
    @ColorRes colorResId: Int
) {
    // Resolves the resource to a packed ARGB int, with alpha in the top byte.
    val argbTransparent = ContextCompat.getColor(context, colorResId)

    // Writes the ARGB int as eight upper-case hex digits in CSS order, alpha last: 0x80FFFFFF gives
    // #FFFFFF80.
    val hexTransparent = String.format(
        "#%06X%02X",
        argbTransparent and 0xFFFFFF,
        (argbTransparent ushr 24) and 0xFF
    )

    // The page must already have a body, since the script sets document.body's style directly; the
    // null callback means no result is reported back.
    this.evaluateJavascript(
        "document.body.style.backgroundColor = '$hexTransparent';",
        null
    );
}

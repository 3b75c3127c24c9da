/*
 * Builds a complete HTML page string for a web view from an HTML fragment and optional font,
 * padding, viewport, style and script settings. The short overload is for callers that pass text
 * and a single font. It prefers content over descString and css over customizedCss, then delegates
 * to the full builder. The full builder fills a fixed template of bracketed placeholders with CSS
 * snippets, font faces from the injected config store, padding and viewport numbers. The body
 * fragment goes in last, and k-dollar markers are optionally swapped for image tags. The only
 * shared state is the config store, which every call reads.
 */
package com.valmera.projectsea.base.kdpwebview

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * As a singleton KoinComponent it pulls its dependency from the global Koin context. Koin must
 * therefore be started with a KdpHtmlConfigStore definition before any builder call, or resolving
 * the store fails.
 */
object HtmlTemplateBuilder : KoinComponent {

    /**
     * inject() is lazy, so the store is resolved on first access and then kept and shared by every
     * later call to either overload.
     */
    val kdpHtmlConfigStore: KdpHtmlConfigStore by inject()

    /**
     * The point-conversion screens' call form: the text as content or descString, the body font as
     * fontConfig, the body padding as padding and the extra style as css or customizedCss.
     */
    fun formattedHtmlString(
        fontConfig: KdpHtmlFontConfig,
        content: String? = null,
        descString: String? = null,
        padding: Padding = Padding.zero,
        css: String? = null,
        customizedCss: String? = null,
    ): String = formattedHtmlString(
        html = (content ?: descString).orEmpty(),
        normalFontConfig = fontConfig,
        bodyPadding = padding,
        extraStyle = css ?: customizedCss,
    )

    /**
     * A null font config leaves its CSS slots empty, so those elements keep only the template's
     * fixed rules. Headers take just family and weight from headerFontConfig. Because the fixed h1
     * to h3 rules come later at equal specificity, their weight of 800 wins for those levels.
     * extraStyle is placed last in the style block, so it overrides earlier rules of equal
     * specificity. A null isBodyDisplayInlineBlock is treated as true.
     */
    fun formattedHtmlString(
        html: String,
        normalFontConfig: KdpHtmlFontConfig? = null,
        headerFontConfig: KdpHtmlFontConfig? = null,
        customHeaderFontConfig: KdpHtmlFontConfig? = null,
        italicFontConfig: KdpHtmlFontConfig? = null,
        boldFontConfig: KdpHtmlFontConfig? = null,
        bodyPadding: Padding = Padding.zero,
        viewportInitialScale: Float = 1f,
        viewportMinScale: Float? = null,
        viewportMaxScale: Float? = null,
        linkConfig: KdpHtmlFontConfig? = null,
        extraStyle: String? = null,
        script: String? = null,
        isBodyDisplayInlineBlock: Boolean? = true,
        replaceKDollarIcon: Boolean = true,
    ): String {
        // This is read once because it is used twice: once for its @font-face and once as the body
        // font family when normalFontConfig is null.
        val proximaNovaRegularFontConfig = kdpHtmlConfigStore.proximaNovaRegularFontConfig

        // String.replace swaps every literal occurrence of a placeholder, and one that is absent
        // leaves the text unchanged. Padding is written top, right, bottom, left, as the CSS
        // shorthand expects. The viewport min and max fall back to the initial scale. With the
        // defaults, all three become "1.0", which fixes the zoom. The body fragment is inserted
        // last, so its own bracketed text is never treated as a placeholder.
        return """
<html>

<head>
    <meta name="viewport"
        content="width=device-width, initial-scale=[viewportInitialScale], maximum-scale=[viewportMaxScale], minimum-scale=[viewportMinScale]">
    <style>
        [proximaNovaLightFontFace] [proximaNovaRegularFontFace] [proximaNovaSemiboldFontFace] [proximaBoldFontFace] [proximaNovaExtraBoldFontFace] [sfProDisplayRegularFontFace]
        
        body {
            margin: 0px;
            padding: [bodyPaddingsTop]px [bodyPaddingsRight]px [bodyPaddingsBottom]px [bodyPaddingsLeft]px;
            [bodyFontFamily] [bodyFontSize] [bodyLineHeight] [bodyFontWeight] [bodyFontColor] [bodyDisplayInlineBlock]
        }

      
        h1, h2, h3, h4, h5, h6 {
            [headerFontFamily] [headerFontWeight]
        }
        
        .custom-header {
            [customHeaderFontFamily] [customHeaderFontSize] [customHeaderFontWeight] [customHeaderFontColor]
        }

        i,
        em {
            [emFontFamily] [emFontSize] [emFontWeight] [emFontColor]
        }

        b,
        strong {
            [boldFontFamily] [boldFontSize] [boldFontWeight] [boldFontColor]
        }

        ul,
        ol {
            list-style-position: outside;
            word-break: break-word;
        }

        img {
            width: 100%;
        }
        
        .kDollar {
            width: 0.75em;
            height: 0.75em;
            vertical-align: middle;
            position: relative;
            top: -1px;
        }

        p {
            margin: 0;
            word-break: break-word;
        }

        /* Below CSS is shared with KDP CMS */

        h1 {
            font-size: 32px;
            font-weight: 800;
            line-height: 40px;
        }
        h2 {
            font-size: 24px;
            font-weight: 800;
            line-height: 28px;
        }
        h3 {
            font-size: 20px;
            font-weight: 800;
            line-height: 24px;
        }
        .cms_subtitle {
            font-size: 12px;
            font-weight: 600;
            line-height: 14px;
        }
        .cms_body1 {
            font-size: 16px;
            font-weight: 400;
            line-height: 22px;
        }
        .cms_body2 {
            font-size: 14px;
            font-weight: 400;
            line-height: 18px;
        }
        .cms_body3 {
            font-size: 12px;
            font-weight: 400;
            line-height: 14px;
        }
        table {
            color: rgb(51, 48, 44);
            width: 100%;
            border-collapse: separate;
            border-spacing: 0px 2px;
            text-align: left;
        }
        thead {
            background-color: #33302C; 
            color: #FFFFFF;
            font-weight: 600;
        }
        thead p {
            font-weight: 600;
            color: #FFFFFF;
        }
        tbody {
            background-color: #F0ECE3; 
            font-weight: 400;
        }
        td, th {
            text-align: left;
            padding: 12px 20px;
        }
        .cms_links { 
            color: #877750; 
            text-decoration: underline
        }

        [extraStyle]
    </style>
</head>

<body>[bodyString]</body>
[script]
</html>
"""
            .replace("[proximaNovaLightFontFace]", fontFaceCss(fontConfig = kdpHtmlConfigStore.proximaNovaLightFontConfig))
            .replace("[proximaNovaRegularFontFace]", fontFaceCss(fontConfig = proximaNovaRegularFontConfig))
            .replace("[proximaNovaSemiboldFontFace]", fontFaceCss(fontConfig = kdpHtmlConfigStore.proximaNovaSemiboldFontConfig))
            .replace("[proximaBoldFontFace]", fontFaceCss(fontConfig = kdpHtmlConfigStore.proximaNovaBoldFontConfig))
            .replace("[proximaNovaExtraBoldFontFace]", fontFaceCss(fontConfig = kdpHtmlConfigStore.proximaNovaExtraBoldFontConfig))
            .replace("[sfProDisplayRegularFontFace]", fontFaceCss(fontConfig = kdpHtmlConfigStore.sFProDisplayRegularFontConfig))
            .replace("[bodyFontColor]", normalFontConfig?.let { colorCss(it) } ?: "")
            .replace("[bodyFontFamily]", normalFontConfig?.let { fontFamilyCss(it) } ?: fontFamilyCss(fontConfig = proximaNovaRegularFontConfig))
            .replace("[bodyFontSize]", normalFontConfig?.let { fontSizeCss(it) } ?: "")
            .replace("[bodyLineHeight]", normalFontConfig?.let { lineHeightCss(it) } ?: "")
            .replace("[bodyFontWeight]", normalFontConfig?.let { fontWeightCss(it) } ?: "")
            .replace("[headerFontColor]", headerFontConfig?.let { colorCss(it) } ?: "")
            .replace("[headerFontFamily]", headerFontConfig?.let { fontFamilyCss(it) } ?: "")
            .replace("[headerFontSize]", headerFontConfig?.let { fontSizeCss(it) } ?: "")
            .replace("[headerLineHeight]", headerFontConfig?.let { lineHeightCss(it) } ?: "")
            .replace("[headerFontWeight]", headerFontConfig?.let { fontWeightCss(it) } ?: "")
            .replace("[customHeaderFontColor]", customHeaderFontConfig?.let { colorCss(it) } ?: "")
            .replace("[customHeaderFontFamily]", customHeaderFontConfig?.let { fontFamilyCss(it) } ?: "")
            .replace("[customHeaderFontSize]", customHeaderFontConfig?.let { fontSizeCss(it) } ?: "")
            .replace("[customHeaderLineHeight]", customHeaderFontConfig?.let { lineHeightCss(it) } ?: "")
            .replace("[customHeaderFontWeight]", customHeaderFontConfig?.let { fontWeightCss(it) } ?: "")
            .replace("[emFontColor]", italicFontConfig?.let { colorCss(it) } ?: "")
            .replace("[emFontFamily]", italicFontConfig?.let { fontFamilyCss(it) } ?: "")
            .replace("[emFontSize]", italicFontConfig?.let { fontSizeCss(it) } ?: "")
            .replace("[emFontWeight]", italicFontConfig?.let { fontWeightCss(it) } ?: "")
            .replace("[boldFontColor]", boldFontConfig?.let { colorCss(it) } ?: "")
            .replace("[boldFontFamily]", boldFontConfig?.let { fontFamilyCss(it) } ?: "")
            .replace("[boldFontSize]", boldFontConfig?.let { fontSizeCss(it) } ?: "")
            .replace("[boldFontWeight]", boldFontConfig?.let { fontWeightCss(it) } ?: "")
            .replace("[bodyPaddingsTop]", bodyPadding.top.toString())
            .replace("[bodyPaddingsLeft]", bodyPadding.left.toString())
            .replace("[bodyPaddingsBottom]", bodyPadding.bottom.toString())
            .replace("[bodyPaddingsRight]", bodyPadding.right.toString())
            .replace("[viewportInitialScale]", viewportInitialScale.toString())
            .replace("[viewportMinScale]", viewportMinScale?.toString() ?: viewportInitialScale.toString())
            .replace("[viewportMaxScale]", viewportMaxScale?.toString() ?: viewportInitialScale.toString())
            .replace("[linkColor]", linkConfig?.let { colorCss(it) } ?: "")
            .replace("[extraStyle]", extraStyle ?: "")
            .replace("[script]", script ?: "")
            .replace("[bodyDisplayInlineBlock]", displayInlineBlockCss(isBodyDisplayInlineBlock ?: true))
            .replace("[bodyString]", html)
            // Convert the k-dollar placeholders into their image tags
            .run {
                // This pass runs on the whole page, including the body, extraStyle and script. The
                // .kDollar rule above sizes each inserted image to 0.75em.
                if (replaceKDollarIcon) {
                    // Every tag ends in a newline, which HTML collapses into a space after the
                    // image when it sits in running text.
                    replace("::kdollar-gold-bg::", "<img class=\"kDollar\" src=\"${kdpHtmlConfigStore.goldBgKDollarLogoPath}\"/>\n")
                        .replace("::kdollar-white-bg::", "<img class=\"kDollar\" src=\"${kdpHtmlConfigStore.whiteBgKDollarLogoPath}\"/>\n")
                } else {
                    // With the flag off, the marker text stays in the page as written.
                    this
                }
            }
    }
}

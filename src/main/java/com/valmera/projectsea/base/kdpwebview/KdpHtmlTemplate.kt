/*
 * Builds CSS text from a KdpHtmlFontConfig for inlining into HTML. Each property helper yields one
 * declaration, or an empty string when its value is null, so concatenating them emits only the
 * properties that are set.
 */
package com.valmera.projectsea.base.kdpwebview

internal fun lineHeightCss(fontConfig: KdpHtmlFontConfig) =
    fontConfig.fontLineHeight?.let { "line-height: $it;" } ?: ""

internal fun displayInlineBlockCss(isBodyDisplayInlineBlock: Boolean) =
    if (isBodyDisplayInlineBlock) "display: inline-block;" else ""

internal fun colorCss(fontConfig: KdpHtmlFontConfig) =
    fontConfig.fontColor?.let { "color: $it;" } ?: ""

internal fun fontWeightCss(fontConfig: KdpHtmlFontConfig) =
    fontConfig.fontWeight?.let { "font-weight: $it;" } ?: ""

/**
 * The px unit is added here, so a size of 14 yields "font-size: 14px;".
 */
internal fun fontSizeCss(fontConfig: KdpHtmlFontConfig) = fontConfig.fontSize?.let { "font-size: ${it}px;" } ?: ""

internal fun fontFamilyCss(fontConfig: KdpHtmlFontConfig) =  "font-family: \"${fontConfig.fontFamily}\";"

internal fun fontFaceCss(fontConfig: KdpHtmlFontConfig) = """
            @font-face {
                ${fontFamilyCss(fontConfig)}
                src: url("${fontConfig.fontFilename}");
                font-weight: ${fontConfig.fontWeight};
            }
            """

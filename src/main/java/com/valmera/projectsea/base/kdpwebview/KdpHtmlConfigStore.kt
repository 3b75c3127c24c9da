/*
 * Supplies the k-dollar image paths and font configs that HtmlTemplateBuilder reads through Koin
 * for font faces, the default body family and k-dollar icons.
 */
package com.valmera.projectsea.base.kdpwebview

interface KdpHtmlConfigStore {

    val whiteBgKDollarLogoPath: String

    val goldBgKDollarLogoPath: String

    val proximaNovaLightFontConfig: KdpHtmlFontConfig

    val proximaNovaRegularFontConfig: KdpHtmlFontConfig

    val proximaNovaSemiboldFontConfig: KdpHtmlFontConfig

    val proximaNovaBoldFontConfig: KdpHtmlFontConfig

    val proximaNovaExtraBoldFontConfig: KdpHtmlFontConfig

    val sFProDisplayRegularFontConfig: KdpHtmlFontConfig
}

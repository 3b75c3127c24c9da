package com.valmera.projectsea.base.ui.webview

/** How WebViewManager loads a LoadUrlItem's url. */
enum class UrlType {
    BASIC,
    WITH_HEADER,
    WITH_SSO,
    WITH_LOCAL_TEMPLE,
}

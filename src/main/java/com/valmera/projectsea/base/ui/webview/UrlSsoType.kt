package com.valmera.projectsea.base.ui.webview

/** How a web page gets the user's sign-on: the basic SSO query, or the AL game's. */
enum class UrlSsoType {
    BASIC,
    AL_GAME
}

/*
 * Holds optional click callbacks for the bar's forward, backward and reload controls.
 */
package com.valmera.projectsea.webview.ui

data class WebViewControlBarModel(
    val onClickForward: (() -> Unit)? = null,
    val onClickBackward: (() -> Unit)? = null,
    val onClickReload: (() -> Unit)? = null
)

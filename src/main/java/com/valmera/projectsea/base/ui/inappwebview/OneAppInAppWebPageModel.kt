package com.valmera.projectsea.base.ui.inappwebview

import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage

/**
 * Bundles the page to show with its callback listener, and dialogManager may be null.
 */
data class OneAppInAppWebPageModel(
    val inAppWebPage: OneAppInAppWebPage,
    val listener: OneAppInAppWebView.OneAppInAppWebListener,
    val dialogManager: DialogManagerInterface?
)

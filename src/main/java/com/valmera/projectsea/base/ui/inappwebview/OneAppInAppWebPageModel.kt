/*
 * Bundles the web page to open, its listener and an optional dialog manager for the in-app web
 * view. The secondary constructor accepts several alias names for each of these values and merges
 * them into the three fields. The page and listener are required, and the dialog manager may stay
 * null.
 */
package com.valmera.projectsea.base.ui.inappwebview

import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage

/**
 * In the secondary constructor, each field takes the first non-null value in its elvis chain, in
 * declaration order. For example, with page = p and type = q, the field gets p. If no page or no
 * listener is given, requireNotNull throws IllegalArgumentException. An Any? argument of the wrong
 * type throws ClassCastException.
 */
data class OneAppInAppWebPageModel(
    val inAppWebPage: OneAppInAppWebPage,
    val listener: OneAppInAppWebView.OneAppInAppWebListener,
    val dialogManager: DialogManagerInterface?
) {
    /**
     * The form other screens call with: the page, listener and dialog manager under their own names.
     * The fields' own names are typed Any? here, so a call naming only those takes the primary
     * constructor.
     */
    constructor(
        inAppWebPage: Any? = null, listener: Any? = null, dialogManager: Any? = null,
        page: OneAppInAppWebPage? = null, oneAppInAppWebPage: OneAppInAppWebPage? = null,
        startPage: OneAppInAppWebPage? = null, webPage: OneAppInAppWebPage? = null, type: OneAppInAppWebPage? = null,
        webListener: OneAppInAppWebView.OneAppInAppWebListener? = null,
        inAppWebListener: OneAppInAppWebView.OneAppInAppWebListener? = null,
        onListener: OneAppInAppWebView.OneAppInAppWebListener? = null,
        oneAppInAppWebListener: OneAppInAppWebView.OneAppInAppWebListener? = null,
        callback: OneAppInAppWebView.OneAppInAppWebListener? = null,
        bridgeDialog: DialogManagerInterface? = null, onOneAppErrorDialogListener: DialogManagerInterface? = null,
    ) : this(
        inAppWebPage = requireNotNull(inAppWebPage as OneAppInAppWebPage? ?: page ?: oneAppInAppWebPage ?: startPage
            ?: webPage ?: type),
        listener = requireNotNull(listener as OneAppInAppWebView.OneAppInAppWebListener? ?: webListener
            ?: inAppWebListener ?: onListener ?: oneAppInAppWebListener ?: callback),
        dialogManager = dialogManager as DialogManagerInterface? ?: bridgeDialog ?: onOneAppErrorDialogListener,
    )
}

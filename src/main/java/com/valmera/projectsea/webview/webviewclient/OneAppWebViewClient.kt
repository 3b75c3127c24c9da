/*
 * Declares no members, so it behaves exactly as BaseWebViewClient while staying open to
 * subclasses.
 */
package com.valmera.projectsea.webview.webviewclient

import com.valmera.projectsea.base.ui.webview.BaseWebViewClient

open class OneAppWebViewClient : BaseWebViewClient()

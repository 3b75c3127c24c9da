/*
 * Bundles a URL, its type, optional headers and optional body bytes.
 */
package com.valmera.projectsea.webview

import com.valmera.projectsea.base.ui.webview.UrlType

class LoadUrlItem (
    val urlType: UrlType,
    val url: String?,
    val header: Map<String, String>? = emptyMap(),
    val parameters: ByteArray? = null
)

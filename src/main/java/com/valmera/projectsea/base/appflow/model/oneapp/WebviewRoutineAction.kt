/*
 * Wraps one callback that builds a Fragment from a given WebViewBundle.
 */
package com.valmera.projectsea.base.appflow.model.oneapp

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.bundle.webview.WebViewBundle

data class WebviewRoutineAction(
    val createWebViewFragment: (WebViewBundle) -> Fragment
)

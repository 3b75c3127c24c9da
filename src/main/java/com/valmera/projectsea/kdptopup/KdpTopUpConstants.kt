/*
 * Fixed strings the web page sends for loading and top-up result messages, compared in the JS
 * bridge.
 */
package com.valmera.projectsea.kdptopup

internal object KdpTopUpConstants {
    const val webViewLoadingShow = "1"
    const val webViewLoadingHide = "0"
    const val webViewTopUpResultSuccess = "success"
    const val webViewTopUpResultFailure = "failure"
}

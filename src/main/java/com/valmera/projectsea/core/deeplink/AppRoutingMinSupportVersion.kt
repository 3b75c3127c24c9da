package com.valmera.projectsea.core.deeplink

/**
 * The lowest app version a routed link is meant for; each has its own link prefixes
 * (InterAppRouter.buildUrlPrefixes).
 */
enum class AppRoutingMinSupportVersion {
    V11510,
    V11610
}

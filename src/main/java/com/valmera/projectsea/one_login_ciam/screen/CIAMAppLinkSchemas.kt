package com.valmera.projectsea.one_login_ciam.screen

/**
 * Which listener of OneAppCIAMDeepLinkActivity a CIAM link result came from: the app link
 * (NORMAL_LINK) or the short link (SHORT_LINK). An invalid OTP code shows the expiry dialog only
 * for a normal link.
 */
enum class CIAMAppLinkSchemas {
    NORMAL_LINK,
    SHORT_LINK
}

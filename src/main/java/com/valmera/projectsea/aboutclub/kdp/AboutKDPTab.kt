package com.valmera.projectsea.aboutclub.kdp

/**
 * The tabs of the About K Dollar page: apiKey is the content id the page asks for,
 * tabNameKey the app-string key of the tab's title.
 */
enum class AboutKDPTab(val apiKey: String, val tabNameKey: String) {
    ABOUT_KDP("ABOUT_KDP", "ABOUT_KDP"),
    FAQ("FAQ", "FAQ"),
    CONTACT_US("CONTACT_US", "CONTACT_US"),
    TNC("TNC", "TNC"),
    PRIVACY_POLICY("PRIVACY_POLICY", "PRIVACY_POLICY")
}

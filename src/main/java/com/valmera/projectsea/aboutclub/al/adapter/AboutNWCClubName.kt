package com.valmera.projectsea.aboutclub.al.adapter

/**
 * The tabs of the About New World Club page: tabNameKey is the app-string key of the tab's title,
 * firebasePageName the screen name its page logs.
 */
enum class AboutNWCClubName(val tabNameKey: String, val firebasePageName: String) {
    NEW_WORLD_CLUB("NEW_WORLD_CLUB", "NEW_WORLD_CLUB"),
    ARTISANAL_LIVING("ARTISANAL_LIVING", "ARTISANAL_LIVING"),
    NEW_WORLD_DEVELOPMENT("NEW_WORLD_DEVELOPMENT", "NEW_WORLD_DEVELOPMENT"),
    THE_ARTISANAL_MOVEMENT("THE_ARTISANAL_MOVEMENT", "THE_ARTISANAL_MOVEMENT"),
    MORE_PROPERTY_INFORMATION("MORE_PROPERTY_INFORMATION", "MORE_PROPERTY_INFORMATION"),
    FAQ("FAQ", "FAQ")
}

package com.valmera.projectsea.base.bundle.key_app

/** A tab of the shared digital keys page; tabNameKey is the app-string key of its title. */
enum class ShareDigitalKeyLandingTab(val tabNameKey: String) {
    ACTIVE("v4_al_share_digital_key_landing_active_tab"),
    SCHEDULE("v4_al_share_digital_key_landing_schedule_tab")
}

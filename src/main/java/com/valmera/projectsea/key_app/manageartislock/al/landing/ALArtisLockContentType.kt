package com.valmera.projectsea.key_app.manageartislock.al.landing

/** The entries of the smart lock's manage page. */
enum class ALArtisLockContentType {
    SHARE_DIGITAL_KEY,
    MANAGE_FINGER_PRINT,
    ACCESS_HISTORY,
    EDIT_LOCK_NAME
}

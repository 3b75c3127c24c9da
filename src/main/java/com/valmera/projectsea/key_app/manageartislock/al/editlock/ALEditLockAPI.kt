package com.valmera.projectsea.key_app.manageartislock.al.editlock

/** The lock edit page's calls, each made after a fresh token. */
enum class ALEditLockAPI {
    EDIT_LOCK,
    UNPAIR_ARTIS_LOCK
}

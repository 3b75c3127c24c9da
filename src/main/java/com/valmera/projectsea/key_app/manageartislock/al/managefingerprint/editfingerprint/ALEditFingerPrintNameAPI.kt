package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint

/** The fingerprint edit page's calls. */
enum class ALEditFingerPrintNameAPI {
    EDIT_FINGER_PRINT,
    DELETE_FINGER_PRINT
}

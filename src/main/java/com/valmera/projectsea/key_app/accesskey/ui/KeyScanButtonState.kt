package com.valmera.projectsea.key_app.accesskey.ui

/** What the key page's scan button shows. */
enum class KeyScanButtonState {
    Idle,
    NoBluetooth,
    Scanning,
    UnLockSuccess,
    UnLockOther,
    UnLockLoadingArtisLock,
    UnLockSuccessArtisLock,
    UnLockFailArtisLock,
    UnLockOtherArtisLock
}

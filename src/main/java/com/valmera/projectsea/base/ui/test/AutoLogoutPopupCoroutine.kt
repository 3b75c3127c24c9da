package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.content.user.KDPAutoLogoutState
import com.valmera.projectsea.base.content.user.KDPUserManager

// Triggers the auto-logout popup; any failure is ignored.
suspend fun AutoLogoutPopupCoroutine() {
    // The catch also covers CancellationException, so cancellation stops here instead of being
    // rethrown.
    try {
        KDPUserManager.showAutoLogoutPopupEvent.emit(KDPAutoLogoutState())
    } catch (e:Exception) { }
}

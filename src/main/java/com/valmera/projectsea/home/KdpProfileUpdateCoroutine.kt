/*
 * After 500 ms, refreshes the KDP member profile through the home view model, but only if
 * K11UserManager.isBindedKDPUser() is true.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.base.content.user.K11UserManager
import kotlinx.coroutines.delay

suspend fun kdpProfileUpdate(activity: HomeActivity) {
    delay(500)
    if (K11UserManager.isBindedKDPUser()) {
        activity.viewModel.updateKDPMemberProfile()
    }
}

/*
 * After 500 ms, refreshes the KDP member profile through the home view model, but only if
 * ALUserManager.isBindedKDPUser() is true.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.base.content.user.ALUserManager
import kotlinx.coroutines.delay

suspend fun alProfileUpdate(activity: HomeActivity) {
    delay(500)
    if (ALUserManager.isBindedKDPUser()) {
        activity.viewModel.updateKDPMemberProfile()
    }
}

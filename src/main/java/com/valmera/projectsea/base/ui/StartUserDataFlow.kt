/*
 * Suspends while UserDataFlowManager.startK11 runs, so callers need a coroutine.
 */
package com.valmera.projectsea.base.ui

import com.valmera.projectsea.base.appflow.userdataflow.UserDataFlowManager

internal suspend fun startUserDataFlow() {
    UserDataFlowManager.startK11()
}

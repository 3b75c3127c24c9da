/*
 * Wraps one suspending no-argument callback, so it must be called from a coroutine.
 */
package com.valmera.projectsea.base.appflow.onelogin.banner

class OneLoginBannerAction(
    val onResumeMemberCenter: suspend () -> Unit
)

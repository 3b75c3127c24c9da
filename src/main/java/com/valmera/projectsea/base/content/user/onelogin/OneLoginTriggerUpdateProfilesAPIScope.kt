package com.valmera.projectsea.base.content.user.onelogin

/**
 * Why the one-login profiles were fetched: at login, or once on another occasion.
 */
enum class OneLoginTriggerUpdateProfilesAPIScope {
    Login, OneOff
}

/*
 * Holds a member's avatar URL, name and email for the settings screen.
 */
package com.valmera.projectsea.core.setting

class SettingUserViewModel {
    var userAvatarUrl: String? = null
    var userName: String? = null
    var userEmail: String? = null
}

/*
 * Cached login status for two variants, each pairing a translated label with an optional
 * LoginStatus.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow.model

import com.valmera.projectsea.base.utils.getAppString

sealed class LoginStatusCache (open val translationKey: String) {
    /**
     * When no key is passed, getAppString runs at each construction to fill the default label.
     */
    data class AL(
        override val translationKey: String = getAppString("v5_one_login_general_new_world_club"),
        val alLoginStatus: LoginStatus? = null
    ) : LoginStatusCache(translationKey = translationKey)
    data class K11(
        override val translationKey: String = getAppString("v5_one_login_general_klub_11"),
        val k11Status: LoginStatus? = null
    ) : LoginStatusCache(translationKey = translationKey)
}

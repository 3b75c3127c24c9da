/*
 * Adapts the K11 logout to a (String) -> Unit callback, passing the access token to
 * KDPUserManagerUseCase, which is resolved from the Koin scope per call.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.oneapp.general.usecase.KDPUserManagerUseCase

import org.koin.core.scope.Scope

class K11LogoutCallback(
    private val scope: Scope
) : (String) -> Unit {

    override fun invoke(accessTokenK11: String) {
        scope.get<KDPUserManagerUseCase>().logoutK11Async(accessTokenK11)
    }
}

/*
 * Lets callers typed as a (String, String) function trigger an AL logout; invoke forwards both
 * strings in the same order to logoutAL.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.oneapp.general.usecase.KDPUserManagerUseCase

import org.koin.core.scope.Scope

class ALLogoutCallback(
    private val scope: Scope
) : (String, String) -> Unit {

    override fun invoke(apiKeyAL: String, memberIdAL: String) {
        logoutAL(apiKeyAL, memberIdAL)
    }

    fun logoutAL(apiKeyAL: String, memberIdAL: String) {
        // KDPUserManagerUseCase is looked up in the Koin scope on each call, not held by this
        // object.
        scope.get<KDPUserManagerUseCase>().logoutALAsync(apiKeyAL, memberIdAL)
    }
}

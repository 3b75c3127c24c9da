/*
 * Wraps OneAppPIPLPageUseCase.getKDPUser as a no-argument callback, resolving the use case from
 * the Koin scope each time it runs.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.general.oneapp.pipl.page.usecase.OneAppPIPLPageUseCase
import org.koin.core.scope.Scope

class KDPUserFunction(private val scope: Scope) : () -> Unit {
    override fun invoke() { getKDPUser() }
    fun getKDPUser() { scope.get<OneAppPIPLPageUseCase>().getKDPUser() }
}

/*
 * Wraps K11UserManagerUseCase.clearOldUser as a no-argument function, looking the use case up in
 * the scope on each call.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.oneapp.general.usecase.K11UserManagerUseCase
import org.koin.core.scope.Scope

class K11UserClearFunction(private val scope: Scope) : () -> Unit {
    override fun invoke() { scope.get<K11UserManagerUseCase>().clearOldUser() }
}

/*
 * Passes a K11User to K11UserManagerUseCase.updateOldUser through a (K11User) -> Unit function,
 * resolving the use case from the scope on every invocation.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.oneapp.general.usecase.K11UserManagerUseCase
import org.koin.core.scope.Scope

class K11UserUpdateFunction(private val scope: Scope) : (K11User) -> Unit {
    override fun invoke(user: K11User) { updateUser(user) }

    fun updateUser(user: K11User) { scope.get<K11UserManagerUseCase>().updateOldUser(user) }
}

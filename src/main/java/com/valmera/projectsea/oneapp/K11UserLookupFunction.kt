/*
 * Turns a user id into a call to OneAppPIPLPageUseCase.getK11User; nothing is returned, so any
 * result must come back through the use case itself.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.general.oneapp.pipl.page.usecase.OneAppPIPLPageUseCase
import org.koin.core.scope.Scope

class K11UserLookupFunction(private val scope: Scope) : (String) -> Unit {
    override fun invoke(userId: String) { getK11User(userId) }
    /**
     * The id is forwarded unchecked, so an empty string reaches the use case as is.
     */
    fun getK11User(userId: String) { scope.get<OneAppPIPLPageUseCase>().getK11User(userId) }
}

/*
 * Wraps OneAppPIPLPageUseCase.getALUserInfo as a no-argument callback bound to a Koin scope.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.general.oneapp.pipl.page.usecase.OneAppPIPLPageUseCase
import org.koin.core.scope.Scope

class ALUserInfoFunction(private val scope: Scope) : () -> Unit {
    override fun invoke() { getALUserInfo() }
    /**
     * The use case is resolved at each call, so it need not exist when this object is built.
     */
    fun getALUserInfo() { scope.get<OneAppPIPLPageUseCase>().getALUserInfo() }
}

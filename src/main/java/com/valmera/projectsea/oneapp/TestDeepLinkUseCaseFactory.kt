/*
 * Creates TestDeepLinkUseCaseImpl with the OneLoginRepository taken from the scope when the
 * factory is invoked. That repository must be registered beforehand, and the instance is handed
 * out as the TestDeepLinkUseCase interface.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.oneapp.general.usecase.TestDeepLinkUseCase
import com.valmera.projectsea.oneapp.general.usecase.TestDeepLinkUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TestDeepLinkUseCaseFactory : (Scope, DefinitionParameters) -> TestDeepLinkUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TestDeepLinkUseCase = TestDeepLinkUseCaseImpl(
        oneLoginRepository = scope.get<OneLoginRepository>()
    )
}

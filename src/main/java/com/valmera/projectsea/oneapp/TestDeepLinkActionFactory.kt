/*
 * Builds the test deep-link action from two callbacks, the first calling postRegAndBind and the
 * second postProfile, each resolving the test deep-link use case from the scope only when invoked.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.ui.test.TestDeepLinkAction
import com.valmera.projectsea.oneapp.general.usecase.TestDeepLinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TestDeepLinkActionFactory : (Scope, DefinitionParameters) -> TestDeepLinkAction {
    override fun invoke(scope: Scope, params: DefinitionParameters): TestDeepLinkAction {
        return TestDeepLinkAction(
            { scope.get<TestDeepLinkUseCase>().postRegAndBind() },
            { scope.get<TestDeepLinkUseCase>().postProfile() }
        )
    }
}

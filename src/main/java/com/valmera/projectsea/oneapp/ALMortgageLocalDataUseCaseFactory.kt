/*
 * Koin definition that returns a new ALMortgageLocalDataUseCaseImpl on every invocation, taking
 * nothing from the scope or the parameters.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.oneapp.general.usecase.ALMortgageLocalDataUseCase
import com.valmera.projectsea.oneapp.general.usecase.ALMortgageLocalDataUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALMortgageLocalDataUseCaseFactory : (Scope, DefinitionParameters) -> ALMortgageLocalDataUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALMortgageLocalDataUseCase {
        return ALMortgageLocalDataUseCaseImpl()
    }
}

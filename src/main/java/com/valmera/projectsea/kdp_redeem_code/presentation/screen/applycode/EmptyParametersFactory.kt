/*
 * Produces an empty Koin parameter set for callers that expect a function returning
 * DefinitionParameters but need no arguments.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object EmptyParametersFactory : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf()
    }
}

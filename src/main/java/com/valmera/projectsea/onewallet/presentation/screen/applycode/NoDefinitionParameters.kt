/*
 * Supplies an empty Koin parameter set for definitions that take no parameters.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object NoDefinitionParameters : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf()
}

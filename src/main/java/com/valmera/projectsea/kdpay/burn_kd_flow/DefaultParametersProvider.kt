/*
 * A callable that returns empty Koin definition parameters, building a new empty set on each call.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object DefaultParametersProvider : () -> DefinitionParameters {
    override fun invoke() = parametersOf()
}

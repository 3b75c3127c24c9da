package com.valmera.projectsea

import com.valmera.projectsea.base.bundle.kls.KLS83StaticPageEndPoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Passes the static page path of the end point given to the view model on to the use case.
 */
class KLS83StaticPageParametersFactory(private val parameters : DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        // Expects the end point at index 0. The use case receives only its path, as its own first
        // parameter.
        return parametersOf(parameters.get<KLS83StaticPageEndPoint>(0).staticPagePath)
    }
}

/*
 * Creates the KLS83 static page use case from the K11Repository in scope and a page path that
 * arrives as the first definition parameter.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageStaticPageUseCaseImpl
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KLS83StaticPageUseCaseFactory : (Scope, DefinitionParameters) -> KLS83StaticPageUseCase {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): KLS83StaticPageUseCase {
        // Index 0 must hold a String. The view model factory puts the end point's staticPagePath
        // there through KLS83StaticPageParametersFactory.
        val staticPagePath =  parameter.elementAt<String>(0,String::class)
        return KLS83StaticPageStaticPageUseCaseImpl(scope.get<K11Repository>(), staticPagePath)
    }
}

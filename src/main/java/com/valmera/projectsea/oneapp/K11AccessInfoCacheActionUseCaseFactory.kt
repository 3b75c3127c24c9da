/*
 * Supplies a new K11AccessInfoCacheActionUseCaseImpl, which takes no injected dependencies.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.oneapp.general.usecase.K11AccessInfoCacheActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.K11AccessInfoCacheActionUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11AccessInfoCacheActionUseCaseFactory : BeanFactory<K11AccessInfoCacheActionUseCase> {
    /**
     * Neither the scope nor the parameters are read. Each invocation constructs a new instance,
     * and the result never depends on what the scope contains.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): K11AccessInfoCacheActionUseCase =
        K11AccessInfoCacheActionUseCaseImpl()
}

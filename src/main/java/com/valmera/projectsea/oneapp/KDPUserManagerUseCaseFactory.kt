/*
 * Constructs KDPUserManagerUseCaseImpl with the OneSignal helper and the KDP, K11 and AL
 * repositories, all pulled from the scope once when the factory runs. The use case therefore keeps
 * those instances for its whole lifetime. Each dependency must already be registered in the scope,
 * or the lookup fails at creation.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.oneapp.general.usecase.KDPUserManagerUseCase
import com.valmera.projectsea.oneapp.general.usecase.KDPUserManagerUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KDPUserManagerUseCaseFactory : (Scope, DefinitionParameters) -> KDPUserManagerUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): KDPUserManagerUseCase = KDPUserManagerUseCaseImpl(
        oneSignalHelper = scope.get<OneSignalHelper>(),
        kdpRepository = scope.get<KDPRepository>(),
        k11Repository = scope.get<K11Repository>(),
        alRepository = scope.get<ALRepository>()
    )
}

/*
 * Supplies Koin with the member-profile use case by constructing a new
 * GetKDPMemberProfileUseCaseImpl around the KDPRepository that the calling scope resolves.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.oneapp.general.usecase.GetKDPMemberProfileUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetKDPMemberProfileUseCaseProvider : (Scope, DefinitionParameters) -> GetKDPMemberProfileUseCase {

    override fun invoke(scope: Scope, definition: DefinitionParameters): GetKDPMemberProfileUseCase {
        // The definition parameters are not used, and resolution fails if the scope has no
        // KDPRepository definition.
        return GetKDPMemberProfileUseCaseImpl(
            scope.get<KDPRepository>()
        )
    }
}

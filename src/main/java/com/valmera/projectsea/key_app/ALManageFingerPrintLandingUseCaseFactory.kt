/*
 * Binds the fingerprint landing use case interface to its implementation for Koin, so consumers
 * such as the fingerprint landing view model factory receive it by interface type.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.usecase.ALManageFingerPrintLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.usecase.ALManageFingerPrintLandingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALManageFingerPrintLandingUseCaseFactory : Function2<Scope, DefinitionParameters, ALManageFingerPrintLandingUseCase> {
    /**
     * The repository comes from the scope, and the parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALManageFingerPrintLandingUseCase =
            ALManageFingerPrintLandingUseCaseImpl(scope.get<ALRepository>())
}
